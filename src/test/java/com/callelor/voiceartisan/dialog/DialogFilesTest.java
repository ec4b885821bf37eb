/*
 * Checks how dialogs behave once stored as .vid files in workspace projects: a dialog saved and
 * loaded back keeps its nodes, links, words and order, and the utilities gather dialogs, words and
 * names over a project and the projects it references. The projects are built once before all
 * tests. core holds one file that does not parse, so lookups must skip it and log it while still
 * returning the rest.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelor.voiceartisan.dialog.util.VidFileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Dialogs saved as .vid files in workspace projects, and the project utilities over them.
 */
public class DialogFilesTest {

    private static IProject app;
    private static IProject core;

    @BeforeAll
    public static void makeProjects() throws Exception {
        core = Projects.create("core");
        app = Projects.create("app", core);
        // core is made first so that app can reference it; this call then makes core reference app
        // as well, so every lookup below runs over a cycle of references.
        Projects.reference(core, app);
        Projects.save(app, "dialogs/main.vid", Projects.dialog("Welcome", "actions.greet", "yes", "no"));
        Projects.save(app, "dialogs/sub/order.vid", Projects.dialog("Order", null, "pizza"));
        // Both projects hold a shared.vid with different start node names, so the tests can tell
        // which copy a lookup picks.
        Projects.save(app, "dialogs/shared.vid", Projects.dialog("Mine", null, "mine"));
        Projects.save(core, "dialogs/shared.vid", Projects.dialog("Theirs", null, "theirs"));
        Projects.save(core, "dialogs/common/help.vid", Projects.dialog("Help", null, "help"));
        // Raw text rather than a saved model, so this one file fails to load.
        Projects.write(core, "dialogs/broken.vid", "<not a dialog");
    }

    @Test
    public void dialogSurvivesSaveAndLoad() throws Exception {
        DialogFactory factory = DialogFactory.eINSTANCE;
        Dialog dialog = Projects.dialog("Ask", "actions.greet", "yes", "Yes please");
        Node ask = dialog.getStartNode();
        ask.setPrompt("Do you want it?");
        ask.setHelpPrompt("Say yes or no");
        ask.setPriorityPrompt(true);
        LinkVocabulary yes = (LinkVocabulary) dialog.getLinks().get(0);
        yes.setEcho(true);
        Node end = yes.getDestinationNode();
        LinkConditional second = factory.createLinkConditional();
        dialog.getLinks().add(second);
        second.setOriginNode(end);
        second.setDestinationNode(ask);
        second.setMethodName("actions.greet");
        // With a content adapter on the dialog, setting the execution order below moves this
        // conditional ahead of the one made by Projects.dialog. That is why, after loading, greet
        // comes first with order 1 and check_age second with order 2.
        dialog.eAdapters().add(new EContentAdapter());
        second.setExecutionOrder(1);
        // Surrounding spaces are trimmed, as the loaded value Ordering shows.
        dialog.setPythonClass(" Ordering ");
        // The dialog has no name until it is saved. The name then comes from the path under the
        // dialogs folder, with folders joined by dots and the extension dropped, so
        // dialogs/sub/saved.vid gives sub.saved.
        assertNull(dialog.getName());
        IProject saving = Projects.create("saving");
        Projects.save(saving, "dialogs/sub/saved.vid", dialog);
        assertEquals("sub.saved", dialog.getName());

        // Loaded through a fresh resource set, so everything checked below comes from the file,
        // not from the objects in memory.
        Dialog loaded = Projects.load(saving, "dialogs/sub/saved.vid");
        assertEquals("sub.saved", loaded.getName());
        assertEquals("Ordering", loaded.getPythonClass());
        assertEquals(2, loaded.getNodes().size());
        Node loadedAsk = loaded.getStartNode();
        // Node order, ids, default link names and references between nodes and links all survive,
        // and the references resolve to objects of the loaded dialog itself.
        assertSame(loaded.getNodes().get(0), loadedAsk);
        assertEquals(ask.getId(), loadedAsk.getId());
        assertEquals("Ask", loadedAsk.getName());
        assertEquals("Do you want it?", loadedAsk.getPrompt());
        assertEquals("Say yes or no", loadedAsk.getHelpPrompt());
        assertTrue(loadedAsk.isPriorityPrompt());
        assertEquals("actions.greet", loadedAsk.getMethodName());

        LinkVocabulary loadedYes = (LinkVocabulary) loaded.getLinks().get(0);
        assertEquals(yes.getName(), loadedYes.getName());
        assertSame(loadedAsk, loadedYes.getOriginNode());
        assertSame(loaded.getNodes().get(1), loadedYes.getDestinationNode());
        assertEquals(List.of("yes", "Yes please"), loadedYes.getVocabulary());
        assertTrue(loadedYes.isEcho());

        List<LinkConditional> conditionals = loadedYes.getDestinationNode().getExitConditionalLinks();
        assertEquals(2, conditionals.size());
        assertEquals("actions.greet", conditionals.get(0).getMethodName());
        assertEquals(1, conditionals.get(0).getExecutionOrder());
        assertEquals("actions.check_age", conditionals.get(1).getMethodName());
        assertEquals(2, conditionals.get(1).getExecutionOrder());
        assertSame(loadedAsk, conditionals.get(0).getDestinationNode());
    }

    @Test
    public void projectDialogsIncludeReferencedProjects() throws Exception {
        // Keys are bare file names across app and core. app's own shared.vid wins over core's, and
        // broken.vid is left out.
        Map<String, Dialog> dialogs = VidFileUtil.getDialogsForProject(app);
        assertEquals(Set.of("main.vid", "order.vid", "shared.vid", "help.vid"), dialogs.keySet());
        assertEquals("Mine", dialogs.get("shared.vid").getStartNode().getName());
        // A dialog from a referenced project is still named relative to that project's own dialogs
        // folder.
        assertEquals("common.help", dialogs.get("help.vid").getName());
        assertSame(app, VidFileUtil.getProjectFromEObject(dialogs.get("order.vid").getStartNode()));
        assertSame(core, VidFileUtil.getProjectFromEObject(dialogs.get("help.vid")));

        // Words come from the dialogs returned above, so theirs, found only in core's hidden
        // shared.vid, is not in the set.
        assertEquals(Set.of("yes", "no", "pizza", "mine", "help"), VidFileUtil.getAllVidVocabularyForProject(app));

        // Only full dotted names of dialogs in app itself are accepted: the bare order lacks its
        // folder, and common.help lives in core.
        assertTrue(VidFileUtil.validateVidDialogName(app, "sub.order"));
        assertTrue(VidFileUtil.validateVidDialogName(app, "main"));
        assertFalse(VidFileUtil.validateVidDialogName(app, "order"));
        assertFalse(VidFileUtil.validateVidDialogName(app, "common.help"));
    }

    @Test
    public void namesAndPlacesOfDialogFiles() {
        assertTrue(VidFileUtil.validVidFilename("order.vid"));
        // Only one dot, before the extension, is accepted; dots in dialog names stand for folders,
        // as sub.order shows.
        assertFalse(VidFileUtil.validVidFilename("my.order.vid"));
        assertTrue(VidFileUtil.vidUnderDialogsFolder(new Path("/app/dialogs/sub/order.vid")));
        // The dialogs folder must sit right under the project, and a path with nothing below the
        // project is refused.
        assertFalse(VidFileUtil.vidUnderDialogsFolder(new Path("/app/src/dialogs/order.vid")));
        assertFalse(VidFileUtil.vidUnderDialogsFolder(new Path("/app")));
    }

    @Test
    public void brokenDialogFileIsLoggedAndTheOthersLoad() throws Exception {
        // The listener sees every status logged while the project is read. It is removed in
        // finally so that it cannot collect statuses from later tests.
        List<IStatus> logged = new ArrayList<IStatus>();
        ILogListener listener = (status, plugin) -> logged.add(status);
        Platform.addLogListener(listener);
        try {
            // Reading core still yields its good dialogs even though broken.vid fails.
            EList<Node> nodes = VidFileUtil.getDialogsForProject(core).get("help.vid").getNodes();
            assertEquals("Help", nodes.get(0).getName());
        } finally {
            Platform.removeLogListener(listener);
        }
        // The logged error names the full workspace path of the bad file and comes from this
        // plugin.
        IStatus error = logged.stream().filter(s -> s.getMessage().contains("/core/dialogs/broken.vid"))
            .findFirst().orElseThrow();
        assertEquals(IStatus.ERROR, error.getSeverity());
        assertEquals(DialogPlugin.PLUGIN_ID, error.getPlugin());
    }
}
