/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

/**
 * A name that a module defines or imports.
 */
public interface IToken {

    /** An imported name. */
    int TYPE_IMPORT = 0;

    /** A class. */
    int TYPE_CLASS = 1;

    /** A function. */
    int TYPE_FUNCTION = 2;

    /** An assigned name. */
    int TYPE_ATTR = 3;

    /**
     * @return the name as it is bound in the module, e.g. "func", or "c" for "import a.b as c"
     */
    String getRepresentation();

    /**
     * @return the full name: for an import the dotted name imported, e.g. "a.b" or "m.func" for
     *         "from m import func", else the representation
     */
    String getOriginalRep();

    /**
     * @return one of the TYPE_ constants
     */
    int getType();

    /**
     * @return the 1-based line of the definition
     */
    int getLineDefinition();
}
