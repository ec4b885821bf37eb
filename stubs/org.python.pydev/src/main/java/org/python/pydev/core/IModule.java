/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

/**
 * A parsed Python module.
 */
public interface IModule {

    /**
     * @return the names the module defines or imports at its top level
     */
    IToken[] getGlobalTokens();

    /**
     * @return the imports of the module
     */
    IToken[] getTokenImportedModules();
}
