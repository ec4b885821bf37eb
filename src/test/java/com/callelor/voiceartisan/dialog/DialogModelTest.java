/*
 * Exercises the dialog model in memory: how a dialog hands ids and default names to the nodes and
 * links it owns, how nodes sort their links into entry and exit lists by kind, how conditional
 * links keep a gapless execution order, which named validations pass or fail, and how the
 * generated adapter factory picks an adapter. Each test gets a new empty dialog from the field
 * initialiser. The helpers add each element to that dialog before setting anything else on it, the
 * same order the file fixtures use.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelor.voiceartisan.dialog.util.DialogAdapterFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.junit.jupiter.api.Test;

/**
 * Building, ordering and validating dialogs through the registered factory.
 */
public class DialogModelTest {

    private static final DialogFactory FACTORY = DialogFactory.eINSTANCE;

    /**
     * JUnit makes a new instance for each test, so every test starts from its own empty dialog.
     */
    private final Dialog dialog = FACTORY.createDialog();

    /**
     * The node is named after it joins the dialog, which is when it receives its id and default
     * name.
     */
    private Node node(String name) {
        Node node = FACTORY.createNode();
        dialog.getNodes().add(node);
        node.setName(name);
        return node;
    }

    /**
     * The link is owned by the dialog before its ends are set. The type parameter lets callers
     * keep the concrete link class, as with the LinkDefault made in nodesListTheirLinksByKind.
     */
    private <T extends Link> T link(T link, Node from, Node to) {
        dialog.getLinks().add(link);
        link.setOriginNode(from);
        link.setDestinationNode(to);
        return link;
    }

    private LinkVocabulary vocabulary(Node from, Node to, String... words) {
        LinkVocabulary link = link(FACTORY.createLinkVocabulary(), from, to);
        link.getVocabulary().addAll(Arrays.asList(words));
        return link;
    }

    /**
     * Every conditional gets a non-empty method name, so methodNotEmpty passes unless a test
     * clears it.
     */
    private LinkConditional conditional(Node from, Node to) {
        LinkConditional link = link(FACTORY.createLinkConditional(), from, to);
        link.setMethodName("rules.check");
        return link;
    }

    /**
     * Execution orders in list order, used to check that the sequence runs 1, 2, 3 with no gap.
     */
    private static List<Integer> orders(List<LinkConditional> links) {
        return links.stream().map(LinkConditional::getExecutionOrder).toList();
    }

    @Test
    public void elementsGetIdsAndDefaultNamesFromTheirDialog() {
        // Ids are counted per dialog across nodes and links together. The node gets 1, and the
        // link, attached with setParent instead of through the list, gets 2. Each default name is
        // the kind followed by the id.
        Node first = FACTORY.createNode();
        dialog.getNodes().add(first);
        Link link = FACTORY.createLinkDefault();
        link.setParent(dialog);
        assertEquals(1L, first.getId());
        assertEquals("Node1", first.getName());
        assertSame(dialog, link.getParent());
        assertEquals(2L, link.getId());
        assertEquals("Link2", link.getName());

        // An id set before joining is kept when it is free. The node with id 1 clashes and is
        // given 3, not 201, so a new id does not follow the highest id in use.
        Node kept = FACTORY.createNode();
        kept.setId(200L);
        kept.setParent(dialog);
        assertEquals(200L, kept.getId());
        Node clashing = FACTORY.createNode();
        clashing.setId(1L);
        dialog.getNodes().add(clashing);
        assertEquals(3L, clashing.getId());
        assertEquals("Node3", clashing.getName());

        // Names are trimmed on set, for nodes and links alike.
        kept.setName("  Ask  ");
        link.setName(" Next ");
        assertEquals("Ask", kept.getName());
        assertEquals("Next", link.getName());
        // setting the id it has keeps the name
        kept.setId(Long.valueOf(200L));
        assertEquals("Ask", kept.getName());
        // far never joins a dialog, so it shows that keeping the name does not depend on having
        // one.
        Link far = FACTORY.createLinkDefault();
        far.setId(Long.valueOf(300L));
        far.setName("Far");
        far.setId(Long.valueOf(300L));
        assertEquals("Far", far.getName());
    }

    @Test
    public void nodesListTheirLinksByKind() {
        Node ask = node("Ask");
        Node yes = node("Yes");
        Node no = node("No");
        LinkVocabulary sayYes = vocabulary(ask, yes, "yes", "sure");
        LinkVocabulary sayNo = vocabulary(ask, no, "no");
        LinkConditional check = conditional(yes, no);
        LinkDefault back = link(FACTORY.createLinkDefault(), no, ask);

        // Exit and entry lists keep the order in which links were wired. ask has two vocabulary
        // exits and one entry, the default link back from no.
        assertEquals(List.of(sayYes, sayNo), ask.getExitLinks());
        assertEquals(List.of(sayYes, sayNo), ask.getExitVocabularyLinks());
        assertEquals(List.of(back), ask.getEntryLinks());
        assertEquals(List.of(back), ask.getEntryDefaultLinks());
        // A single default exit is returned, so a node with none gives null.
        assertNull(ask.getExitDefaultLink());
        assertSame(back, no.getExitDefaultLink());
        assertEquals(List.of(check), yes.getExitConditionalLinks());
        assertEquals(List.of(check), no.getEntryConditionalLinks());
        assertEquals(List.of(sayYes), yes.getEntryVocabularyLinks());
        // The words of all vocabulary links, merged as a set.
        assertEquals(Set.of("yes", "sure", "no"), dialog.getAllVocabularyWords());

        // A dialog with no start node fails startNodeDefined. ALL_VALIDATIONS runs every check, so
        // clearing the start node again makes it fail.
        assertFalse(dialog.validate("startNodeDefined"));
        dialog.setStartNode(ask);
        assertSame(ask, dialog.getStartNode());
        assertTrue(dialog.validate(Dialog.ALL_VALIDATIONS));
        dialog.setStartNode(null);
        assertFalse(dialog.validate(Dialog.ALL_VALIDATIONS));
    }

    @Test
    public void conditionalLinksKeepTheirExecutionOrderInSequence() {
        // The diagram editor listens to the whole dialog; orders are kept while it does.
        dialog.eAdapters().add(new EContentAdapter());
        Node ask = node("Ask");
        Node other = node("Other");
        LinkConditional first = conditional(ask, other);
        LinkConditional second = conditional(ask, other);
        LinkConditional third = conditional(ask, other);
        // Each conditional added from the same origin is appended with the next order.
        assertEquals(List.of(1, 2, 3), orders(ask.getExitConditionalLinks()));

        // Moving third to 1 pushes first and second down to 2 and 3. Moving first to 2 then swaps
        // it with second, and each time the list is renumbered 1, 2, 3.
        third.setExecutionOrder(1);
        assertEquals(List.of(third, first, second), ask.getExitConditionalLinks());
        assertEquals(List.of(1, 2, 3), orders(ask.getExitConditionalLinks()));
        third.setExecutionOrder(3);
        assertEquals(List.of(first, second, third), ask.getExitConditionalLinks());
        first.setExecutionOrder(2);
        assertEquals(List.of(second, first, third), ask.getExitConditionalLinks());
        assertEquals(List.of(1, 2, 3), orders(ask.getExitConditionalLinks()));

        LinkConditional elsewhere = conditional(other, ask);
        // Changing origin appends the link at the end of the new origin's list, order 2 after
        // elsewhere, and closes the gap in the old list.
        first.setOriginNode(other);
        assertEquals(List.of(elsewhere, first), other.getExitConditionalLinks());
        assertEquals(List.of(1, 2), orders(other.getExitConditionalLinks()));
        assertEquals(List.of(second, third), ask.getExitConditionalLinks());
        assertEquals(List.of(1, 2), orders(ask.getExitConditionalLinks()));

        // A link whose origin is cleared and set again goes back to its place.
        second.setOriginNode(null);
        // Clearing the origin drops second from ask's list, and third moves up from 2 to 1.
        assertEquals(List.of(third), ask.getExitConditionalLinks());
        assertEquals(1, third.getExecutionOrder());
        // Set back, second retakes order 1 ahead of third, which returns to 2.
        second.setOriginNode(ask);
        assertEquals(List.of(second, third), ask.getExitConditionalLinks());
        assertEquals(List.of(1, 2), orders(ask.getExitConditionalLinks()));
    }

    @Test
    public void nodeValidations() {
        Node ask = node("Ask");
        Node other = node("Other");
        // Two distinct names and no links pass all node checks.
        assertTrue(ask.validate(Node.ALL_VALIDATIONS));

        // Names are compared ignoring case, so ASK clashes with Ask.
        other.setName("ASK");
        assertFalse(ask.validate("uniqueName"));
        // An empty name fails only for its own node and no longer clashes, so ask passes
        // everything again.
        other.setName("");
        assertFalse(other.validate("nodeNameNotEmpty"));
        assertTrue(ask.validate(Node.ALL_VALIDATIONS));

        link(FACTORY.createLinkDefault(), ask, other);
        // One default exit is allowed; a second one fails.
        assertTrue(ask.validate("multipleDefaultLinks"));
        LinkDefault second = link(FACTORY.createLinkDefault(), ask, other);
        assertFalse(ask.validate("multipleDefaultLinks"));
        // Detaching the second link from the dialog leaves one default exit. A vocabulary exit
        // next to a default one then fails defaultAndVocab.
        second.setParent(null);
        assertTrue(ask.validate("defaultAndVocab"));
        vocabulary(ask, other, "go");
        assertFalse(ask.validate("defaultAndVocab"));
    }

    @Test
    public void linkValidations() {
        Node ask = node("Ask");
        Node other = node("Other");
        LinkVocabulary go = vocabulary(ask, other, "go");
        LinkVocabulary stop = vocabulary(ask, other, "stop");
        LinkVocabulary back = vocabulary(other, ask, "back");
        assertTrue(go.validate(Link.ALL_VALIDATIONS));

        // Link names clash ignoring case too.
        stop.setName(go.getName().toUpperCase());
        assertFalse(go.validate("uniqueLinkName"));
        stop.setName("");
        assertFalse(stop.validate("linkNameNotEmpty"));
        stop.setName("Stop");
        // A link whose destination is its own origin fails loopLink.
        back.setDestinationNode(other);
        assertFalse(back.validate("loopLink"));
        back.setDestinationNode(ask);

        // words: shared from one node, repeated in another case, none, the reserved word
        stop.getVocabulary().add("go");
        // The same word on two links leaving one node fails sharedVocab, but on links leaving
        // different nodes it passes.
        assertFalse(go.validate("sharedVocab"));
        stop.getVocabulary().remove("go");
        back.getVocabulary().add("go");
        assertTrue(go.validate("sharedVocab"));
        // The same word in another case anywhere in the dialog, here go and GO, still fails
        // duplicateVocab.
        back.getVocabulary().set(1, "GO");
        assertFalse(go.validate("duplicateVocab"));
        back.getVocabulary().clear();
        // A vocabulary link needs at least one word, and Talkman may not be one of them.
        assertFalse(back.validate("vocabNotEmpty"));
        back.getVocabulary().add("Talkman");
        assertFalse(back.validate("linkVocabDoesNotContainTalkman"));
        back.getVocabulary().set(0, "back");
        // back now has only the word back, so every link check passes.
        assertTrue(back.validate(Link.ALL_VALIDATIONS));

        LinkConditional check = conditional(ask, other);
        // Conditional links have their own checks: a method name must be set, and loops fail here
        // too.
        assertTrue(check.validate("methodNotEmpty"));
        check.setMethodName("");
        assertFalse(check.validate("methodNotEmpty"));
        check.setMethodName("rules.check");
        check.setDestinationNode(ask);
        assertFalse(check.validate("loopLink"));
    }

    @Test
    public void adapterFactoryDispatchesToTheClassOfTheObject() {
        final Adapter vocabularyAdapter = new AdapterImpl();
        final Adapter linkAdapter = new AdapterImpl();
        final Adapter otherAdapter = new AdapterImpl();
        // Only three create methods are overridden. The others return null, and the generated
        // switch then falls back to the supertype's method and finally to createEObjectAdapter.
        DialogAdapterFactory factory = new DialogAdapterFactory() {
            @Override
            public Adapter createLinkVocabularyAdapter() {
                return vocabularyAdapter;
            }

            @Override
            public Adapter createLinkAdapter() {
                return linkAdapter;
            }

            @Override
            public Adapter createEObjectAdapter() {
                return otherAdapter;
            }
        };
        Node ask = node("Ask");
        // The factory serves the dialog package and objects of it, but not Ecore's own package or
        // classes.
        assertTrue(factory.isFactoryForType(DialogPackage.eINSTANCE));
        assertTrue(factory.isFactoryForType(ask));
        assertFalse(factory.isFactoryForType(EcorePackage.eINSTANCE));
        assertFalse(factory.isFactoryForType(EcorePackage.eINSTANCE.getEClass()));

        assertSame(vocabularyAdapter, factory.createAdapter(FACTORY.createLinkVocabulary()));
        // LinkDefault has no override of its own, so it gets the Link adapter. A Node has none
        // anywhere up its chain and gets the EObject adapter.
        assertSame(linkAdapter, factory.createAdapter(FACTORY.createLinkDefault()));
        assertSame(otherAdapter, factory.createAdapter(ask));
    }
}
