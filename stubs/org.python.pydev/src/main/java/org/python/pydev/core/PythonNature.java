/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.python.pydev.editor.codecompletion.revisited.ASTManager;

/**
 * The Python side of a project whose modules are in its src/ folder.
 */
public class PythonNature implements IPythonNature {

    private final IProject project;

    private final ASTManager astManager;

    /**
     * @param project the project
     */
    public PythonNature(IProject project) {
        this.project = project;
        this.astManager = new ASTManager(project);
    }

    public ICodeCompletionASTManager getAstManager() {
        return astManager;
    }

    public String resolveModule(File file) throws MisconfigurationException {
        IPath src = project.getFolder("src").getLocation();
        IPath path = IPath.fromOSString(file.getAbsolutePath());
        if (src == null || !src.isPrefixOf(path) || !"py".equals(path.getFileExtension())) {
            throw new MisconfigurationException(file + " is not a script in " + project.getName() + "/src");
        }
        return path.removeFirstSegments(src.segmentCount()).removeFileExtension().toString().replace('/', '.');
    }
}
