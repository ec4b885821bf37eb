/*
 * Tests the plug-in's PyDev completion participant the way the Python editor calls it. Setup
 * builds one project with voice.py, dialog_objects.py and two saved dialogs, one in a subfolder.
 * It then picks the participant from the extension registry by class name. Each test writes its
 * script to the same src/script.py and completes at the cursor marked | in the text. complete
 * sorts proposals by display string so tests can pick them by index, and apply checks both the
 * inserted text and where the cursor ends up.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelor.voiceartisan.dialog.python.VoiceArtisanCompletionParticipant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.python.pydev.core.IToken;
import org.python.pydev.editor.codecompletion.CompletionRequest;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant2;
import org.python.pydev.editor.codecompletion.CompletionState;
import org.python.pydev.core.PythonNature;

/**
 * The participant that the Python editor finds at its extension point, asked as the editor asks.
 */
public class CompletionParticipantTest {

    private static IProject project;
    /**
     * Stays null if no registered element names the participant's class;
     * participantIsRegisteredAtTheExtensionPoint then fails.
     */
    private static IPyDevCompletionParticipant participant;
    /**
     * The document of the latest request; apply edits it in place.
     */
    private IDocument document;

    @BeforeAll
    public static void findParticipant() throws Exception {
        project = Projects.create("completion");
        Projects.write(project, "src/voice.py", Projects.VOICE);
        Projects.write(project, "src/dialog_objects.py", Projects.DIALOG_OBJECTS);
        Projects.save(project, "dialogs/main.vid", Projects.dialog("Welcome", null, "yes"));
        Projects.save(project, "dialogs/sub/order.vid", Projects.dialog("Order", null, "pizza"));
        for (IConfigurationElement element
            : Platform.getExtensionRegistry().getConfigurationElementsFor("org.python.pydev.pydev_completion")) {
            // Matches the full class name, so other participants registered at the same point are
            // skipped.
            if (VoiceArtisanCompletionParticipant.class.getName().equals(element.getAttribute("class"))) {
                participant = (IPyDevCompletionParticipant) element.createExecutableExtension("class");
            }
        }
        // the editor asks in its display's thread
        Display.getDefault();
    }

    /** A request in a script of the project at the cursor, marked | in the text. */
    private CompletionRequest request(String textWithCursor) throws Exception {
        // indexOf finds the first |, so the marked text must contain exactly one. Text before the
        // marker is unchanged, so its index is the offset in the stripped text.
        String text = textWithCursor.replace("|", "");
        IFile script = Projects.write(project, "src/script.py", text);
        document = new Document(text);
        return new CompletionRequest(script.getLocation().toFile(), new PythonNature(project), document,
            textWithCursor.indexOf('|'));
    }

    private List<ICompletionProposal> complete(String textWithCursor, boolean inString) throws Exception {
        CompletionRequest request = request(textWithCursor);
        CompletionState state = new CompletionState(request);
        // The cast holds only for participants implementing IPyDevCompletionParticipant2, which
        // the first test checks.
        Collection<?> proposals = inString
            ? ((IPyDevCompletionParticipant2) participant).getStringGlobalCompletions(request, state)
            : participant.getGlobalCompletions(request, state);
        List<ICompletionProposal> sorted = new ArrayList<ICompletionProposal>();
        for (Object proposal : proposals) {
            sorted.add((ICompletionProposal) proposal);
        }
        // Sorting fixes indexes: "main   - [ Dialog ]" comes before "sub.order   - [ Dialog ]".
        sorted.sort(Comparator.comparing(ICompletionProposal::getDisplayString));
        return sorted;
    }

    private static List<String> shown(List<ICompletionProposal> proposals) {
        return proposals.stream().map(ICompletionProposal::getDisplayString).toList();
    }

    /** Applies a proposal; returns the text with the cursor marked |. */
    private String apply(ICompletionProposal proposal) {
        proposal.apply(document);
        // The selection's x is where the cursor lands after the proposal is applied.
        int cursor = proposal.getSelection(document).x;
        String text = document.get();
        return text.substring(0, cursor) + "|" + text.substring(cursor);
    }

    @Test
    public void participantIsRegisteredAtTheExtensionPoint() {
        assertTrue(participant instanceof IPyDevCompletionParticipant2);
    }

    @Test
    public void dialogNamesInsideAString() throws Exception {
        List<ICompletionProposal> proposals = complete("import voice\nd = voice.Dialog('ma|", true);
        // Both dialogs are offered although only main starts with "ma". The subfolder dialog is
        // named with a dot, as sub.order.
        assertEquals(List.of("main   - [ Dialog ]", "sub.order   - [ Dialog ]"), shown(proposals));
        assertEquals(16, proposals.get(0).getImage().getBounds().width);
        // The typed prefix is replaced, and the quote and parenthesis are closed, leaving the
        // cursor after them.
        assertEquals("import voice\nd = voice.Dialog('main')|", apply(proposals.get(0)));

        proposals = complete("import voice\nd = voice.Dialog(\"|\")", true);
        // With a closing quote already present, it is reused rather than doubled, and the existing
        // parenthesis stays after the cursor.
        assertEquals("import voice\nd = voice.Dialog(\"sub.order\"|)", apply(proposals.get(1)));
        proposals = complete("import voice\nd = voice.Dialog('|)", true);
        // With only the parenthesis present, the quote is added and the existing parenthesis is
        // reused.
        assertEquals("import voice\nd = voice.Dialog('main')|", apply(proposals.get(0)));
    }

    @Test
    public void nodeAndLinkNamesOfEveryDialog() throws Exception {
        // Node names from every dialog are offered, whatever the typed prefix, each labelled with
        // its dialog.
        List<ICompletionProposal> proposals = complete("from voice import *\nn = d.nodes[\"W|", true);
        assertEquals(List.of("Node2   - [from dialog main]", "Node2   - [from dialog sub.order]",
            "Order   - [from dialog sub.order]", "Welcome   - [from dialog main]"), shown(proposals));
        assertEquals("from voice import *\nn = d.nodes[\"Welcome\"]|", apply(proposals.get(3)));

        proposals = complete("import voice\nl = d.links[|", false);
        assertEquals(4, proposals.size());
        // Outside a string, the name is inserted with its quotes and the closing bracket.
        assertEquals("import voice\nl = d.links['Link3']|", apply(proposals.get(0)));
        proposals = complete("import voice\nl = d.links[|]", false);
        // An existing closing bracket is reused.
        assertEquals("import voice\nl = d.links['Link3']|", apply(proposals.get(0)));
        proposals = complete("import voice\nd = voice.Dialog(|", false);
        assertEquals("import voice\nd = voice.Dialog('main')|", apply(proposals.get(0)));
    }

    @Test
    public void nothingWithoutVoiceOrOutsideItsCalls() throws Exception {
        // The script does not import voice, so nothing is offered even in a voice.Dialog call.
        assertEquals(List.of(), complete("import os\nd = voice.Dialog('|", true));
        assertEquals(List.of(), complete("n = d.nodes[|", false));
        // Inside a string, but not in a voice call.
        assertEquals(List.of(), complete("import voice\nprint('|", true));
        assertEquals(List.of(), complete("import voice\nx = len(|", false));

        IDocument outside = new Document("import voice\nd = voice.Dialog('");
        // A temporary file outside the project, so the request has a script that is not in the
        // project.
        CompletionRequest request = new CompletionRequest(File.createTempFile("outside", ".py"),
            new PythonNature(project), outside, outside.getLength());
        assertEquals(List.of(), List.copyOf(((IPyDevCompletionParticipant2) participant)
            .getStringGlobalCompletions(request, new CompletionState(request))));
    }

    private Set<String> members(String textWithCursor) throws Exception {
        // The two trailing arguments are null, as in the example application.
        Collection<IToken> tokens = participant.getCompletionsForTokenWithUndefinedType(
            new CompletionState(request(textWithCursor)), null, null);
        return tokens.stream().map(IToken::getRepresentation).collect(Collectors.toSet());
    }

    @Test
    public void voiceObjectsOfUnknownTypeOfferTheirClassMembers() throws Exception {
        // A call result of unknown type offers the members of its voice class, whether nothing or
        // a prefix follows the dot.
        assertEquals(Set.of("name", "say", "out_links"), members("import voice\nvoice.current_node().|"));
        assertEquals(Set.of("name", "say", "out_links"), members("import voice\nlink.source_node.s|"));
        assertEquals(Set.of("nodes"), members("from voice import current_dialog\ncurrent_dialog().|"));
        // Indexing links gives a link, whose member is source_node.
        assertEquals(Set.of("source_node"), members("import voice\nd.links[|"));
        assertEquals(Set.of("name", "say", "out_links"), members("import voice\nd.nodes['Cart'].|"));
        // An element of out_links is a link too.
        assertEquals(Set.of("source_node"), members("import voice\nvoice.current_node().out_links[0].|"));
        // Without importing voice, no members are offered.
        assertEquals(Set.of(), members("import os\nvoice.current_node().|"));
    }
}
