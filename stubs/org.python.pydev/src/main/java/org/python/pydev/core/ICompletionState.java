/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

import java.util.List;

/**
 * The state of one completion request.
 */
public interface ICompletionState {

    /**
     * @return the nature of the project being completed in
     */
    IPythonNature getNature();

    /**
     * @return the imports of the module being edited
     */
    List<IToken> getTokenImportedModules();

    /**
     * @return the expression before the dot being completed, as typed, e.g. "voice.current_node()"
     */
    String getFullActivationToken();

    /**
     * @return the token resolved in a module, at first the full activation token
     */
    String getActivationToken();

    /**
     * @param activationToken the token to resolve instead, e.g. "mod.Klass"
     */
    void setActivationToken(String activationToken);
}
