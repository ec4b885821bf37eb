/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

/**
 * The project is not set up so that a module can be found.
 */
public class MisconfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what is wrong
     */
    public MisconfigurationException(String message) {
        super(message);
    }
}
