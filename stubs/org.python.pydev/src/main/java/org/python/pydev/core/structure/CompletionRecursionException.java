/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core.structure;

/**
 * Resolving a name went round in a loop.
 */
public class CompletionRecursionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what was being resolved
     */
    public CompletionRecursionException(String message) {
        super(message);
    }
}
