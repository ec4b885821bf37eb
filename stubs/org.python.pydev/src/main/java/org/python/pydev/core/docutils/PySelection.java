/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core.docutils;

/**
 * Selections in a Python document. Only the type of the console's completion argument is here.
 */
public final class PySelection {

    private PySelection() {
    }

    /**
     * The activation token and qualifier typed in the interactive console (the participant offers
     * nothing there).
     */
    public static final class ActivationTokenAndQual {
    }
}
