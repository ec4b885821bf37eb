/*
 * Checks what a project's Python scripts under src offer as method names: which modules and
 * top-level functions count, how referenced projects add modules, how proposals and whole
 * definitions are returned, when cached results are read again, and how dialog validations use
 * them. Two projects are made once for all tests. library and scripts reference each other.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelor.voiceartisan.dialog.util.MethodNameUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Method names defined by a project's Python scripts.
 */
public class MethodNameUtilTest {

    private static IProject scripts;
    private static IProject library;

    @BeforeAll
    public static void makeProjects() throws Exception {
        library = Projects.create("library");
        scripts = Projects.create("scripts", library);
        // library also references scripts, so the two form a cycle.
        Projects.reference(library, scripts);
        Projects.write(scripts, "src/actions.py", Projects.ACTIONS);
        Projects.write(scripts, "src/voice.py", Projects.VOICE);
        Projects.write(scripts, "src/dialog_objects.py", Projects.DIALOG_OBJECTS);
        // Not a .py file, so it adds no module.
        Projects.write(scripts, "src/notes.txt", "def not_python():\n");
        Projects.write(library, "src/common.py", "def log_event(name):\n    pass\n");
        // Same module name as in scripts, to show which project's copy wins.
        Projects.write(library, "src/actions.py", "def library_only():\n    pass\n");
    }

    @Test
    public void scriptsOfferTheirTopLevelFunctions() throws Exception {
        // The flag adds modules of referenced projects. dialog_objects is not offered, and
        // notes.txt is skipped.
        Map<String, List<String>> modules = MethodNameUtil.getAutoCompletes(scripts, true);
        assertEquals(Set.of("actions", "voice", "common"), modules.keySet());
        // Only top-level defs, in source order. The def inside the docstring, the method of Helper
        // and the def under if are all left out.
        assertEquals(List.of("greet", "check_age"), modules.get("actions"));
        assertEquals(Set.of("actions", "voice"), MethodNameUtil.getAutoCompletes(scripts, false).keySet());

        assertTrue(MethodNameUtil.validMethodName("actions.check_age", scripts, true));
        assertTrue(MethodNameUtil.validMethodName("common.log_event", scripts, true));
        assertFalse(MethodNameUtil.validMethodName("common.log_event", scripts, false));
        // scripts' own actions module hides library's, so library_only is not found.
        assertFalse(MethodNameUtil.validMethodName("actions.library_only", scripts, true));
        assertFalse(MethodNameUtil.validMethodName("actions.inner", scripts, true));
        assertFalse(MethodNameUtil.validMethodName("actions.hidden", scripts, true));
        assertFalse(MethodNameUtil.validMethodName("actions.not_a_function", scripts, true));
        // A name needs a module and a function joined by a dot, and a null name is simply invalid.
        assertFalse(MethodNameUtil.validMethodName("greet", scripts, true));
        assertFalse(MethodNameUtil.validMethodName("missing.greet", scripts, true));
        assertFalse(MethodNameUtil.validMethodName(null, scripts, true));
    }

    @Test
    public void proposalsAreModulesThenTheirFunctions() {
        // With no dot, every module is proposed, sorted, whatever the prefix. After a module and a
        // dot, all its functions are proposed, sorted. An unknown module gives none.
        assertArrayEquals(new String[] {"actions", "common", "voice"},
            MethodNameUtil.getMethodProposals(scripts, true, "act"));
        assertArrayEquals(new String[] {"actions.check_age", "actions.greet"},
            MethodNameUtil.getMethodProposals(scripts, true, "actions.gr"));
        assertArrayEquals(new String[0], MethodNameUtil.getMethodProposals(scripts, true, "nothing.here"));
    }

    @Test
    public void methodTextIsTheWholeDefinition() {
        // The whole def, blank line inside included, up to its last body line, with platform line
        // separators.
        assertEquals(String.format("def check_age(node):%n    if node:%n        return True%n%n    return False%n"),
            MethodNameUtil.getMethodText("actions.check_age", scripts));
        // Counting the process's open descriptors on Linux shows that 100 calls leave at most a
        // few files open.
        int openFiles = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 100; i++) {
            MethodNameUtil.getMethodText("actions.check_age", scripts);
        }
        assertTrue(new File("/proc/self/fd").list().length < openFiles + 50);
        assertNull(MethodNameUtil.getMethodText("actions.missing", scripts));
        // Only the project itself is searched here, so the module from library gives null, like a
        // missing function.
        assertNull(MethodNameUtil.getMethodText("common.log_event", scripts));
    }

    @Test
    public void editedScriptIsReadAgainOnceItsCacheIsRemoved() throws Exception {
        IProject edited = Projects.create("edited");
        Projects.write(edited, "src/steps.py", "def first():\n    pass\n");
        assertTrue(MethodNameUtil.validMethodName("steps.first", edited, true));
        // The new contents are not seen while the project's cached functions remain.
        Projects.write(edited, "src/steps.py", "def second():\n    pass\n");
        assertTrue(MethodNameUtil.validMethodName("steps.first", edited, true));
        // Removing the cache makes the next lookup read the file again.
        MethodNameUtil.removeAuoCompleteCache(edited);
        assertFalse(MethodNameUtil.validMethodName("steps.first", edited, true));
        assertTrue(MethodNameUtil.validMethodName("steps.second", edited, true));
    }

    @Test
    public void methodNamesOfALoadedDialogAreValidatedAgainstItsProject() throws Exception {
        // Saved into scripts, so the loaded dialog's file places it in that project, and its
        // method names are checked against the modules of scripts.
        Projects.save(scripts, "dialogs/main.vid", Projects.dialog("Welcome", "actions.greet", "yes"));
        Dialog dialog = Projects.load(scripts, "dialogs/main.vid");
        Node welcome = dialog.getStartNode();
        LinkConditional check = dialog.getNodes().get(1).getExitConditionalLinks().get(0);
        assertTrue(welcome.validate("methodExist"));
        assertTrue(check.validate("methodExist"));
        assertTrue(welcome.validate(Node.ALL_VALIDATIONS));
        assertTrue(check.validate(Link.ALL_VALIDATIONS));

        // A missing function in a known module and an unknown function in a referenced module both
        // fail, and each failure also fails the full validation sets.
        welcome.setMethodName("actions.missing");
        check.setMethodName("common.nothing");
        assertFalse(welcome.validate("methodExist"));
        assertFalse(check.validate("methodExist"));
        assertFalse(welcome.validate(Node.ALL_VALIDATIONS));
        assertFalse(check.validate(Link.ALL_VALIDATIONS));
    }
}
