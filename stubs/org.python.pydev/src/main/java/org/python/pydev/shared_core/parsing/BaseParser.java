/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.shared_core.parsing;

/**
 * The base of the parsers; only the type of a parse's result is here.
 */
public abstract class BaseParser {

    /**
     * The result of a parse.
     */
    public static class ParseOutput {

        /** The root of the parsed tree. */
        public final Object ast;

        /**
         * @param ast the root of the parsed tree
         */
        public ParseOutput(Object ast) {
            this.ast = ast;
        }
    }
}
