/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

import org.python.pydev.core.structure.CompletionRecursionException;

/**
 * Resolves names in the modules of a project for code completion.
 */
public interface ICodeCompletionASTManager {

    /**
     * @return the modules manager of the project
     */
    IModulesManager getModulesManager();

    /**
     * @see IModulesManager#getModule(String, IPythonNature, boolean)
     */
    IModule getModule(String name, IPythonNature nature, boolean dontSearchInit);

    /**
     * @param module the module the activation token is resolved in
     * @param state carries the activation token, e.g. "mod.Klass"; empty for the module itself
     * @return the names the token offers: a module's globals or a class's members
     * @throws CompletionRecursionException when resolving goes round in a loop of imports
     */
    IToken[] getCompletionsForModule(IModule module, ICompletionState state) throws CompletionRecursionException;
}
