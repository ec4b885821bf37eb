/*
 * Drives the property-sheet cell editors of a voice dialog inside a running workbench, using one
 * project that holds a Python script and a saved dialog that calls its functions. The helper
 * `editor` builds an EMF item descriptor for a feature and lets CustomizedPropertyDescriptor
 * choose the cell editor. Tests then feed synthetic SWT events to the controls and check the
 * outcome through `selectionInEditor` and `find`. The project and loaded dialog are static and
 * shared by every test, while each test gets its own shell, which is disposed afterwards along
 * with any open editors.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callelor.voiceartisan.dialog.ui.CustomizedPropertyDescriptor;
import com.callelor.voiceartisan.dialog.ui.TextCellEditorVAPythonAutoComplete;
import com.callelor.voiceartisan.dialog.ui.TextCellEditorWithContentProposal;
import com.callelor.voiceartisan.dialog.ui.VocabularyFeatureEditorDialog;
import com.callelor.voiceartisan.dialog.util.DialogAdapterFactory;
import com.callelor.voiceartisan.dialog.util.MethodNameUtil;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.texteditor.ITextEditor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The property-sheet cell editors in the running workbench.
 */
public class PropertyEditorsUITest {

    /**
     * Created once for all tests; `gotoDefinition` resolves function names against its
     * src/actions.py.
     */
    private static IProject project;
    /**
     * The same model instance is used by every test, so the vocabulary that
     * `vocabularyIsEditedInItsDialog` writes back stays visible to tests that run after it.
     */
    private static Dialog dialog;
    /**
     * Parent of the cell editors created in one test; F3 key events are also sent to it.
     */
    private Shell shell;

    @BeforeAll
    public static void makeProject() throws Exception {
        project = Projects.create("editors");
        Projects.write(project, "src/actions.py", Projects.ACTIONS);
        Projects.save(project, "dialogs/main.vid", Projects.dialog("Welcome", "actions.greet", "yes", "no"));
        dialog = Projects.load(project, "dialogs/main.vid");
    }

    @BeforeEach
    public void openShell() {
        shell = new Shell(Display.getDefault());
        shell.open();
    }

    @AfterEach
    public void close() {
        shell.dispose();
        // Closing without saving leaves no open editor for the next test, which
        // `gotoDefinitionSelectsTheFunctionNameOnlyWhenItExists` depends on when it asserts that
        // zero editor references remain.
        page().closeAllEditors(false);
    }

    private static IWorkbenchPage page() {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    }

    /**
     * Passing `settable` as false makes the item descriptor read-only; the tests expect a null
     * editor in that case.
     */
    private CellEditor editor(EObject object, EStructuralFeature feature, boolean settable) {
        ItemPropertyDescriptor item = new ItemPropertyDescriptor(new DialogAdapterFactory(), feature.getName(), "",
            feature, settable);
        return new CustomizedPropertyDescriptor(object, item).createPropertyEditor(shell);
    }

    private static void send(Control control, int type, int keyCode) {
        Event event = new Event();
        event.keyCode = keyCode;
        // Only Enter carries a character as well as a key code, matching what a real Return key
        // press delivers; other keys such as F3 get character 0.
        event.character = keyCode == SWT.CR ? SWT.CR : 0;
        control.notifyListeners(type, event);
    }

    /** @return the selected text of the active editor, and its line */
    private static String selectionInEditor() {
        ITextEditor editor = (ITextEditor) page().getActiveEditor();
        ITextSelection selection = (ITextSelection) editor.getSelectionProvider().getSelection();
        // Start lines are 0-based, so 1 is added; a selection of "greet" on the fifth line reads
        // "actions.py:5:greet".
        return editor.getEditorInput().getName() + ":" + (selection.getStartLine() + 1) + ":" + selection.getText();
    }

    /**
     * Searches depth-first in child order and returns the first match, or null. A non-null `text`
     * matches only Buttons with exactly that label, so a Text or List can be found only with null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Control> T find(Composite parent, Class<T> type, String text) {
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)
                && (text == null || child instanceof Button && ((Button) child).getText().equals(text))) {
                return (T) child;
            }
            if (child instanceof Composite) {
                T found = find((Composite) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Button button) {
        // Calls the listeners directly, without a real mouse click, so the button does not need
        // focus or to be visible on screen.
        button.notifyListeners(SWT.Selection, new Event());
    }

    @Test
    public void methodNameEditorProposesScriptFunctionsAndGoesToTheirDefinition() {
        CellEditor editor = editor(dialog.getStartNode(), DialogPackage.Literals.NODE__METHOD_NAME, true);
        assertTrue(editor instanceof TextCellEditorVAPythonAutoComplete);
        ContentProposalAdapter adapter = ((TextCellEditorVAPythonAutoComplete) editor).getContentProposalAdapter();
        Text text = (Text) editor.getControl();

        text.setText("act");
        // Position 3 is the end of "act", so only names starting with those three letters are
        // proposed.
        IContentProposal[] proposals = adapter.getContentProposalProvider().getProposals("act", 3);
        assertEquals(List.of("actions"), List.of(proposals).stream().map(IContentProposal::getContent).toList());
        text.setText("actions.");
        adapter.openProposalPopup();
        assertTrue(adapter.isProposalPopupOpen());
        // Enter while the popup is open accepts the first proposal, giving the script's first
        // function after the dot.
        send(text, SWT.KeyDown, SWT.CR);
        assertEquals("actions.check_age", text.getText());

        // F3 is sent as KeyUp because that is the event type the editor's go-to-definition
        // handling is tested with.
        send(text, SWT.KeyUp, SWT.F3);
        assertEquals("actions.py:15:check_age", selectionInEditor());
    }

    @Test
    public void cellEditorStaysOpenWhileItsProposalsAre() {
        TextCellEditorWithContentProposal editor = new TextCellEditorWithContentProposal(shell,
            new SimpleContentProposalProvider("one", "two"), null, null);
        int[] applied = new int[1];
        editor.addListener(new ICellEditorListener() {
            public void applyEditorValue() {
                applied[0]++;
            }

            public void cancelEditor() {
            }

            public void editorValueChanged(boolean oldValidState, boolean newValidState) {
            }
        });
        Text text = (Text) editor.getControl();
        assertEquals(text, editor.getContentProposalAdapter().getControl());
        // as the viewer activates it
        editor.activate();
        text.setVisible(true);
        editor.getContentProposalAdapter().openProposalPopup();
        text.notifyListeners(SWT.DefaultSelection, new Event());
        text.notifyListeners(SWT.FocusOut, new Event());
        // While proposals are shown, neither Enter (DefaultSelection) nor losing focus applies the
        // value, since the user is still choosing.
        assertEquals(0, applied[0]);
        editor.getContentProposalAdapter().closeProposalPopup();
        text.notifyListeners(SWT.FocusOut, new Event());
        // Once the popup is closed, the same FocusOut applies the value exactly once.
        assertEquals(1, applied[0]);
    }

    @Test
    public void gotoDefinitionSelectsTheFunctionNameOnlyWhenItExists() throws Exception {
        MethodNameUtil.gotoDefinition("greet", project);
        MethodNameUtil.gotoDefinition("missing.greet", project);
        MethodNameUtil.gotoDefinition("actions.inner", project);
        // A name with no module part, an unknown module, and a name that is not selected as a
        // definition each open no editor at all.
        assertEquals(0, page().getEditorReferences().length);

        // Opening an unrelated temporary script first shows that `gotoDefinition` switches to
        // actions.py rather than reusing the editor that was already active.
        IDE.openEditor(page(), File.createTempFile("outside", ".py").toURI(), "org.python.pydev.editor.PythonEditor", true);
        MethodNameUtil.gotoDefinition("actions.greet", project);
        assertEquals("actions.py:5:greet", selectionInEditor());
        MethodNameUtil.gotoDefinition("actions.nothing", project);
        // A missing function neither moves the selection nor changes the active editor.
        assertEquals("actions.py:5:greet", selectionInEditor());
    }

    @Test
    public void readOnlyMethodNameGetsNoEditorButF3() {
        Node welcome = dialog.getStartNode();
        assertNull(editor(welcome, DialogPackage.Literals.NODE__METHOD_NAME, false));
        // No editor is returned, yet F3 on the parent shell still jumps to the method, so the
        // descriptor handles the key even for a read-only property.
        send(shell, SWT.KeyUp, SWT.F3);
        assertEquals("actions.py:5:greet", selectionInEditor());

        LinkConditional check = dialog.getNodes().get(1).getExitConditionalLinks().get(0);
        assertNull(editor(check, DialogPackage.Literals.LINK_CONDITIONAL__METHOD_NAME, false));
        send(shell, SWT.KeyUp, SWT.F3);
        assertEquals("actions.py:15:check_age", selectionInEditor());
    }

    @Test
    public void vocabularyIsEditedInItsDialog() {
        LinkVocabulary link = (LinkVocabulary) dialog.getLinks().get(0);
        EStructuralFeature feature = DialogPackage.Literals.LINK_VOCABULARY__VOCABULARY;
        ItemPropertyDescriptor item = new ItemPropertyDescriptor(new DialogAdapterFactory(), "Vocabulary", "",
            feature, true);
        CellEditor editor = new CustomizedPropertyDescriptor(link, item).createPropertyEditor(shell);
        editor.setValue(link.getVocabulary());
        // Queued before the click because the vocabulary dialog is modal and blocks inside its own
        // event loop; this runnable runs within that loop and drives the dialog.
        Display.getDefault().asyncExec(() -> {
            Shell vocabulary = List.of(Display.getDefault().getShells()).stream()
                .filter(s -> "Vocabulary".equals(s.getText())).findFirst().orElseThrow();
            try {
                // Trace: [yes, no], then Add gives [yes, no, maybe], Add 0-9 appends 0 to 9, and
                // removing index 1 drops "no", giving the expected list.
                find(vocabulary, Text.class, null).setText("maybe");
                click(find(vocabulary, Button.class, "Add"));
                click(find(vocabulary, Button.class, "Add 0-9"));
                find(vocabulary, org.eclipse.swt.widgets.List.class, null).setSelection(1);
                click(find(vocabulary, Button.class, "Remove"));
                click(find(vocabulary, Button.class, IDialogConstants.OK_LABEL));
            } finally {
                // Closing here if a step failed lets the blocking open return, so the test can
                // fail instead of hanging.
                if (!vocabulary.isDisposed()) {
                    vocabulary.close();
                }
            }
        });
        // The first Button inside the editor's control is the one that opens the dialog.
        click(find((Composite) editor.getControl(), Button.class, null));

        List<String> expected = List.of("yes", "maybe", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        assertEquals(expected, editor.getValue());
        item.setPropertyValue(link, editor.getValue());
        assertEquals(expected, link.getVocabulary());
    }

    @Test
    public void vocabularyDialogAddsOnlyNewWordsAndGivesNothingOnCancel() {
        VocabularyFeatureEditorDialog vocabulary = new VocabularyFeatureEditorDialog(shell, new LabelProvider(),
            null, EcorePackage.Literals.ESTRING, List.of("yes"), "Words");
        // Not blocking lets the test drive the dialog's widgets on the same thread.
        vocabulary.setBlockOnOpen(false);
        vocabulary.open();
        Shell dialogShell = vocabulary.getShell();
        assertEquals("Words", dialogShell.getText());
        Text word = find(dialogShell, Text.class, null);
        // The blank entry is ignored, "yes" already exists, and " no " is trimmed to "no", so only
        // one word is added.
        for (String typed : new String[] {"  ", "yes", " no "}) {
            word.setText(typed);
            click(find(dialogShell, Button.class, "Add"));
        }
        click(find(dialogShell, Button.class, "Add a-z"));
        // Count: yes, no and the 26 letters a to z make 28 entries.
        assertEquals(28, find(dialogShell, org.eclipse.swt.widgets.List.class, null).getItemCount());
        assertEquals("no", find(dialogShell, org.eclipse.swt.widgets.List.class, null).getItem(1));
        click(find(dialogShell, Button.class, IDialogConstants.CANCEL_LABEL));
        assertTrue(dialogShell.isDisposed());
        // Cancel disposes the dialog and leaves no result, so the caller keeps the old value.
        assertNull(vocabulary.getResult());
    }
}
