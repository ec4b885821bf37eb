/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

import java.io.File;

/**
 * The Python side of a project.
 */
public interface IPythonNature {

    /**
     * @return the completion manager of the project's modules
     */
    ICodeCompletionASTManager getAstManager();

    /**
     * @param file a script of the project
     * @return its dotted module name, e.g. "pkg.mod" for src/pkg/mod.py
     * @throws MisconfigurationException if the file is not in the project's source folder
     */
    String resolveModule(File file) throws MisconfigurationException;
}
