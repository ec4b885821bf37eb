package com.callelor.voiceartisan.dialog.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.FindReplaceDocumentAdapter;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.ITextEditor;
import org.python.pydev.core.IToken;
import org.python.pydev.editor.codecompletion.revisited.modules.SourceModule;
import org.python.pydev.parser.PyParser;
import org.python.pydev.parser.jython.SimpleNode;
import org.python.pydev.shared_core.parsing.BaseParser;

/**
 * This class contains utility methods for reading method names and method text from Python script source files.
 * @see SourceModule.
 * 
 */
@SuppressWarnings("restriction")
public final class MethodNameUtil {

    /**
     * ".py".
     */
    public static final String PY_FILE_EXTENSION = ".py";

    /**
     * Parsed module functions cached per project, keyed by module name (file name without ".py")
     * to its top-level function names. Entries stay until removeAuoCompleteCache is called or the
     * project leaves the workspace, so edits to scripts are not seen until then.
     */
    private static Map<IProject, Map<String, List<String>>> autoMethods = 
        new HashMap<IProject, Map<String, List<String>>>();

    /**
     * Private constructor for utility class.
     */
    private MethodNameUtil() {

    }

    /**
     * Gets the Python source method from the active workbench page and goes to the definition in the Python editor. If
     * the method does not exist in a Python script, no action occurs.
     * @param methodName String
     * @param project IProject
     */
    public static void gotoDefinition(String methodName, IProject project) {
        // Requires a dotted "module.function" name whose script exists and defines the function;
        // otherwise nothing happens.
        if (validGotoMethod(methodName, project)) {
            // A fresh visited set per lookup keeps the search through referenced projects from
            // looping on cycles.
            IFile pyFile = getFile(methodName, project, new HashSet<String>());

            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            try {
                // Opening first makes sure an editor reference exists for getEditor below.
                IDE.openEditor(page, pyFile);
            } catch (PartInitException e1) {
                VoiceArtisanDialogLogger.logWarning("Part init exception occured " + e1.getMessage());
                return;
            }
            IEditorReference editorRef = getEditor(page, pyFile);

            // The returned line is 1-based; -1 means the function was not found.
            int lineNumber = findMethodLineNumber(pyFile, methodName, true);
            int offset = 0;
            if (editorRef != null) {
                try {
                    ITextEditor editor = (ITextEditor) editorRef.getEditor(false);
                    IDocument newDoc = editor.getDocumentProvider().getDocument(editor.getEditorInput());
                    // Line numbers from the parser are 1-based, so getLineOffset(lineNumber) gives
                    // the start of the line after the def; the offset - 1 below steps back onto
                    // the def line itself. Example: def on line 5, getLineOffset(5) is the start
                    // of line 6, and offset - 1 falls at the end of line 5.
                    if (lineNumber != -1) {
                        // All offsets are from 0, while lines are from 1
                        offset = newDoc.getLineOffset(lineNumber);
                    } else {
                        // With offset 1, offset - 1 is 0, so the region becomes the first line of
                        // the file.
                        offset = 1; // Just select the first character in
                        // File
                    }
                    IRegion region = newDoc.getLineInformationOfOffset(offset - 1);
                    selectMethod(editorRef.getEditor(false), methodName, region);

                } catch (Exception e) {
                    VoiceArtisanDialogLogger.logWarning("Could not open editor for file " + pyFile.getName());
                }
            } else {
                VoiceArtisanDialogLogger.logWarning("Could not open editor for file " + pyFile.getName());
            }

        }
    }

    /**
     * @param methodName String
     * @param proj Project
     * @return String, the text of the method in Python or null if the method is not found
     */
    public static String getMethodText(String methodName, IProject proj) {

        // Only the project's own scripts are checked (no referenced projects), but getFile below
        // still searches referenced ones.
        if (!validMethodName(methodName, proj, false)) {
            return null;
        }

        IFile pyFile = getFile(methodName, proj, new HashSet<String>());

        int lineNumber = findMethodLineNumber(pyFile, methodName, true);

        // Both -1 (not found) and 0 are treated as missing.
        if (lineNumber <= 0) {
            return null;
        }

        int methodDefLine = lineNumber - 1; // lineNumber is from 1, not 0

        BufferedReader textBuf = null;
        String methodText = null;

        // Start at the beginning of the method
        try {
            textBuf = new BufferedReader(new InputStreamReader(pyFile.getContents()));
            // Skips the lines before the def so the reader is positioned on it. A read error
            // leaves the reader partly advanced and extraction still runs.
            for (int i = 0; i < methodDefLine; i++) {
                textBuf.readLine();
            }
        } catch (Exception e) {
            // Ignore read errors
        }

        if (textBuf != null) {
            methodText = extractMethodText(textBuf, methodDefLine);
            try {
                textBuf.close();
            } catch (IOException e) {
                // Ignore close errors
            }
        }
        return methodText;
    }

    /**
     * @param bf BufferedReader
     * @param methodDefLine int
     * @return String
     */
    private static String extractMethodText(BufferedReader bf, int methodDefLine) {
        String methodText = "";
        // Platform line separator, so the returned text uses the OS line ending rather than the
        // file's.
        String newLine = String.format("%n");

        try {
            // Read the method definition line
            String firstLine = bf.readLine() + newLine;
            // The def line's indent is the baseline; the body is every following line indented
            // deeper.
            int indentLevel = getIndentLevel(firstLine);

            // Check it is a valid method and not just a specified method
            // name in a different context
            // The line starts with def, or its first colon is the last character of the line
            int colonIndex = firstLine.indexOf(":");
            // Otherwise (for example an assignment or an import of the name), only this single
            // line is returned. A one-line def gives its single line too, as no deeper line follows.
            if (colonIndex != firstLine.trim().length() - 1 && !firstLine.trim().startsWith("def ")) {
                // Just a method name specified not a definition
                return firstLine;
            }

            methodText += firstLine;

            String curLine = bf.readLine();
            while (curLine != null) {
                // Get the indent level
                int curIndentLevel = getIndentLevel(curLine);

                // Return when end of the method is found; a blank line does not end it
                if (curIndentLevel <= indentLevel && !curLine.trim().isEmpty()) {
                    break;
                }

                methodText += curLine + newLine;
                curLine = bf.readLine();
            }
            // Blank lines after the method's last line are not part of it
            methodText = methodText.replaceAll("(" + newLine + "[ \t]*)+$", newLine);

        } catch (IOException e) {
            // On a read error, null is returned rather than partial text.
            methodText = null;
        }

        return methodText;
    }

    /**
     * @param line String
     * @return int
     */
    private static int getIndentLevel(String line) {

        int numSpaces = 0;
        int numTabs = 0;

        for (int i = 0; i < line.length(); i++) {
            if (line.charAt(i) == '\t') {
                numTabs++;
            } else if (line.charAt(i) == ' ') {
                numSpaces++;
            } else {
                // Stop counting if we get a non whitespace character
                break;
            }
        }

        return (numSpaces / 4) + numTabs;
    }

    /**
     * @param methodName String
     * @param project IProject
     * @return boolean
     */
    private static boolean validGotoMethod(String methodName, IProject project) {

        boolean validMethod = true;

        if (methodName == null) {
            return false;
        } else {
            // The first period must come after at least one character; ".foo" and "foo" are
            // rejected.
            int periodPosition = methodName.indexOf('.');
            if (periodPosition > 0) {
                IFile pyFile = getFile(methodName, project, new HashSet<String>());
                if (!pyFile.exists()) {
                    return false;
                }
                IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
                IEditorReference editorRef = getEditor(page, pyFile);
                // An open editor is searched in its live, possibly unsaved, text. Otherwise the
                // saved file is parsed.
                if (editorRef != null) {
                    IRegion region = getRegionInEditor(editorRef.getEditor(false), methodName);
                    if (region == null) {
                        return false;
                    }
                } else {
                    Integer lineNumber = findMethodLineNumber(pyFile, methodName, true);
                    if (lineNumber < 0) {
                        return false;
                    }
                }
            } else {
                return false; // If no module included, not a valid method
            }
        }
        return validMethod;
    }

    /**
     * @param editor IEditorPart
     * @param methodName String
     * @return IRegion
     */
    private static IRegion getRegionInEditor(IEditorPart editor, String methodName) {
        // Searches by regular expression from the start of the document, forward, case-sensitive.
        return getRegionInEditor(editor, getSearchString(methodName), 0, true);
    }

    /**
     * @param editor IEditorPart
     * @param findString String
     * @param offset int
     * @param regExpr boolean
     * @return IRegion
     */
    public static IRegion getRegionInEditor(IEditorPart editor, String findString, int offset, boolean regExpr) {
        // Non-text editors must supply an ITextEditor through getAdapter.
        ITextEditor textEdit;
        if (editor instanceof ITextEditor) {
            textEdit = (ITextEditor) editor;
        } else {
            textEdit = (ITextEditor) editor.getAdapter(ITextEditor.class);
        }

        IDocument doc = textEdit.getDocumentProvider().getDocument(textEdit.getEditorInput());
        FindReplaceDocumentAdapter findAndReplace = new FindReplaceDocumentAdapter(doc);
        try {
            // When regExpr is false, the string is matched as a whole word; a bad pattern or a
            // failed search returns null.
            IRegion region = findAndReplace
                .find(offset, findString, true, true, !regExpr, regExpr);

            // If there is an error finding the region, the above line
            // will throw an exception, so the return statement below
            // will not be reached
            return region;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @param methodName String
     * @return String
     */
    private static String getSearchString(String methodName) {
        int periodPosition = methodName.lastIndexOf('.');
        String funcName = methodName.substring(periodPosition + 1);
        // Matches "def name(" with any whitespace around the name. funcName is inserted as regex
        // text, so its characters are not escaped.
        String searchString = "(def\\s+)(" + funcName + ")(\\s*)(\\()";
        return searchString;
    }

    /**
     * Searches for the file reference in the current set of open editors that corresponds to the passed-in file, and
     * returns the file reference if found.
     * @param page to check
     * @param file to search for
     * @return the reference to the file, or null if not found
     */
    public static IEditorReference getEditor(IWorkbenchPage page, IFile file) {
        for (IEditorReference editorRef : page.getEditorReferences()) {
            // Passing true restores editors that are not yet loaded so their inputs can be
            // compared.
            IEditorPart editor = editorRef.getEditor(true);
            // Editors of other inputs, such as a file outside the workspace, are skipped.
            if (editor != null && editor.getEditorInput() instanceof FileEditorInput) {
                IFile editorFile = ((FileEditorInput) editor.getEditorInput()).getFile();
                if (file.equals(editorFile)) {
                    return editorRef;
                }
            }
        }
        return null;
    }

    /**
     * @param pyFile IFile
     * @param methodName String
     * @param hasDefInMethod boolean
     * @return Integer
     */
    private static Integer findMethodLineNumber(IFile pyFile, String methodName, boolean hasDefInMethod) {
        String funcName;
        int line = -1;
        // For dotted names only the part after the last period is matched against the parsed
        // top-level tokens.
        if (hasDefInMethod) {
            int periodPosition = methodName.lastIndexOf('.');
            funcName = methodName.substring(periodPosition + 1);
        } else {
            funcName = methodName;

        }
        try {
            SourceModule module = getSourceModule(pyFile.getLocation().toOSString());
            IToken[] nodes = module.getGlobalTokens();
            for (int i = 0; i < nodes.length; i++) {
                if (nodes[i].getRepresentation().equals(funcName)) {
                    // The first top-level token with that name wins, whatever its kind.
                    return nodes[i].getLineDefinition();
                }
            }

        } catch (Exception e) {
            // Should not occur for valid Python source file heading to
            // find a method name in
            e.printStackTrace();
        }
        return line;
    }

    /**
     * Finds the file reference corresponding to the specified method name.
     * @param methodName to search for
     * @param project IProject
     * @param searchedProjectNames set of project names already searched
     * @return the file reference corresponding to the specified method name
     */
    private static IFile getFile(String methodName, IProject project, Set<String> searchedProjectNames) {
        // Already-visited projects return null so reference cycles end the search.
        if (searchedProjectNames.contains(project.getName())) {
            return null;
        }
        searchedProjectNames.add(project.getName());
        int periodPosition = methodName.lastIndexOf('.');

        IFile pyFile = null;
        if (periodPosition > 0) {
            // "pkg.mod.func" maps to "src/pkg/mod.py" under the project.
            String pyFilename = "src/" + methodName.substring(0, periodPosition).replace('.', '/') + PY_FILE_EXTENSION;

            pyFile = project.getFile(pyFilename);
            if (!pyFile.exists()) {
                // Check the referenced projects
                try {
                    for (IProject refProject : project.getReferencedProjects()) {
                        if (!refProject.isAccessible()) {
                            continue;
                        }
                        // If no referenced project has the file, this project's nonexistent file
                        // is returned.
                        IFile refFile = getFile(methodName, refProject, searchedProjectNames);
                        if (refFile != null && refFile.exists()) {
                            return refFile;
                        }
                    }
                } catch (CoreException e) {
                    VoiceArtisanDialogLogger.logWarning("Could not access referenced projects for project: " 
                        + project.getName());
                }
            }
        }
        return pyFile;
    }

    /**
     * Finds the region in the editor corresponding to the specified method name.
     * @param editor to search
     * @param methodName the method to search for
     * @param region to find text in
     */
    private static void selectMethod(IEditorPart editor, String methodName, IRegion region) {

        // The first period is used here, unlike getSearchString's last, so "a.b.c" selects "b.c".
        int periodPosition = methodName.indexOf(".");
        String funcName = methodName.substring(periodPosition + 1);

        if (region != null && editor instanceof ITextEditor) {

            // Does a plain-text whole-word search for the name, starting at the def line, to
            // select just the name. If it is not found, the whole line is selected.
            IRegion regionFunc = getRegionInEditor(editor, funcName, region.getOffset(), false);
            if (regionFunc == null) {
                regionFunc = region;
            }

            TextSelection sel = new TextSelection(regionFunc.getOffset(), regionFunc.getLength());
            ((ITextEditor) editor).getSelectionProvider().setSelection(sel);
        }
    }

    /**
     * Checks if the given method name is valid.
     * @param methodName to check
     * @param project the project
     * @param searchReferencedProjects whether to search referenced projects
     * @return whether the given method name is valid
     */
    public static boolean validMethodName(String methodName, IProject project, boolean searchReferencedProjects) {
        boolean validMethod = true;

        if (methodName == null) {
            return false;
        } else {
            // Splits on the first period; "a.b.c" looks up module "a" and method "b.c", which
            // never match because keys come from flat file names.
            int periodPosition = methodName.indexOf('.');
            if (periodPosition > 0) {
                String module = methodName.substring(0, periodPosition);
                String method = methodName.substring(periodPosition + 1);
                try {
                    Map<String, List<String>> values = getAutoCompletes(project, searchReferencedProjects);
                    // A module and function in this project that share a name with ones in
                    // referenced projects are found in this project first.
                    if (!values.containsKey(module) || !values.get(module).contains(method)) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false; // If no module included, not a valid method
            }
        }
        return validMethod;
    }

    /**
     * Removes cached values for a project.
     * @param project the project to remove values for.
     */
    public static void removeAuoCompleteCache(IProject project) {
        if (autoMethods.containsKey(project)) {
            autoMethods.remove(project);
        }
    }

    /**
     * @param project IProject
     * @param searchReferencedProjects boolean
     * @return Map<String, List<String>>
     * @throws CoreException CoreException
     * @throws IOException IOException
     */
    public static Map<String, List<String>> getAutoCompletes(IProject project, boolean searchReferencedProjects)
        throws CoreException, IOException {

        Map<String, List<String>> values = new HashMap<String, List<String>>();
        getAutoCompletesForProject(project, values, searchReferencedProjects, new HashSet<String>());
        return values;
    }

    /**
     * @param project IProject
     * @param searchReferencedProjects boolean
     * @param currentText String
     * @return String[]
     */
    public static String[] getMethodProposals(IProject project, boolean searchReferencedProjects, String currentText) {
        List<String> hints = new ArrayList<String>();
        try {
            // Always includes referenced projects; the searchReferencedProjects parameter is not
            // used.
            Map<String, List<String>> validScripts = getAutoCompletes(project, true);

            int periodPosition = currentText.lastIndexOf('.');
            // With no period after the first character, module names are offered. Otherwise the
            // text before the last period is taken as the module, and its functions are offered.
            if (periodPosition <= 0) {
                // Return module names
                for (String temp : validScripts.keySet()) {
                    hints.add(temp);
                }
            } else {
                String method = currentText.substring(0, periodPosition);
                // Find the module
                if (validScripts.containsKey(method)) {
                    for (String temp : validScripts.get(method)) {
                        hints.add(method + '.' + temp);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sort the results we have found
        String[] proposals = hints.toArray(new String[0]);
        Arrays.sort(proposals, String.CASE_INSENSITIVE_ORDER);
        return proposals;
    }

    /**
     * @param project IProject
     * @param autoCompletes Map<String, List<String>>
     * @param searchReferencedProjects boolean
     * @param searchedProjectNames set of project names already searched
     * @throws CoreException CoreException
     * @throws IOException IOException
     */
    private static void getAutoCompletesForProject(IProject project, Map<String, List<String>> autoCompletes,
                                                   boolean searchReferencedProjects, Set<String> searchedProjectNames)
                                                                                       throws CoreException,
                                                                                       IOException {

        if (searchedProjectNames.contains(project.getName())) {
            return;
        }
        searchedProjectNames.add(project.getName());
        Map<String, List<String>> values = getMethodsInProject(project);

        // First project visited wins for a module name, so this project shadows its references.
        for (String key : values.keySet()) {
            if (!autoCompletes.containsKey(key)) {
                autoCompletes.put(key, values.get(key));
            }
        }

        if (searchReferencedProjects) {
            for (IProject refProject : project.getReferencedProjects()) {
                if (!refProject.isAccessible()) {
                    continue;
                }
                getAutoCompletesForProject(refProject, autoCompletes, searchReferencedProjects, searchedProjectNames);
            }
        }
    }

    /**
     * @param project IProject
     * @return Map<String, List<String>>
     * @throws CoreException CoreException
     * @throws IOException IOException
     */
    private static Map<String, List<String>> getMethodsInProject(IProject project) throws CoreException, IOException {

        if (autoMethods.containsKey(project)) {
            return autoMethods.get(project);
        }

        // Remove older unused values
        List<IProject> projects = new ArrayList<IProject>(Arrays.asList(ResourcesPlugin.getWorkspace().getRoot()
            .getProjects()));
        // Drops cache entries for projects no longer in the workspace before adding a new one.
        for (Iterator<IProject> keys = autoMethods.keySet().iterator(); keys.hasNext();) {
            IProject tempProj = keys.next();
            if (!projects.contains(tempProj)) {
                keys.remove();
            }
        }

        // src is assumed to be the code folder. It would be nice to do
        // this generically but that is too complicated
        Map<String, List<String>> values = new HashMap<String, List<String>>();
        IFolder src = project.getFolder("src");
        if (src.exists()) {
            // Only files directly in "src" are read; subfolders are not scanned.
            for (IResource resource : Arrays.asList(src.members())) {
                // Get the file names
                if (resource instanceof IFile) {
                    if (resource.getName().toLowerCase().endsWith(PY_FILE_EXTENSION)) {
                        List<String> methods = new ArrayList<String>();
                        SourceModule srcModule = getSourceModule(((IFile) resource).getLocation().toOSString());
                        for (IToken node : srcModule.getGlobalTokens()) {
                            if (node.getType() == IToken.TYPE_FUNCTION) {
                                methods.add(node.getRepresentation());
                            }
                        }
                        // Scripts with no functions are left out, so they are never offered as
                        // modules.
                        if (!methods.isEmpty()) {
                            String name = ((IFile) resource).getName()
                                .substring(0, 
                                           ((IFile) resource).getName().length() - PY_FILE_EXTENSION.length());
                            values.put(name, methods);
                        }
                    }
                }
            }
        }
        autoMethods.put(project, values);
        return values;
    }

    /**
     * Make an {@link IDocument} from a file name.
     * @param fileName to read
     * @return a new {@link IDocument} with the text content of the file
     * @throws IOException on read of the file
     */
    public static IDocument documentFromFileName(String fileName) throws IOException {
        File f = new File(fileName);
        // Files are read as UTF-8 whatever the project encoding.
        String contents = FileUtils.readFileToString(f, "UTF-8");
        IDocument doc = new Document(contents);
        return doc;
    }

    /**
     * Creates a {@link SourceModule} object from the given file.
     * @param fileName to read and parse
     * @return {@link SourceModule} object
     * @throws IOException on error in file read
     */
    public static SourceModule getSourceModule(String fileName) throws IOException {
        return getSourceModule(documentFromFileName(fileName));
    }

    /**
     * Creates a {@link SourceModule} object from the given document.
     * @param doc IDocument to reparse
     * @return {@link SourceModule} object
     */
    public static SourceModule getSourceModule(IDocument doc) {

        // 99 is the grammar version passed to the parser
        PyParser.ParserInfo info = new PyParser.ParserInfo(doc, 99, null);
        // Parse errors may leave the ast incomplete; token lookups then simply find fewer names.
        BaseParser.ParseOutput parseTree = PyParser.reparseDocument(info);
        SourceModule module = new SourceModule(null, null, (SimpleNode) parseTree.ast, null, null);
        return module;
    }

}
