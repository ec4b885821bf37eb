/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.parser.jython;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement of a parsed module: a def, a class with the statements of its body, an imported
 * name or an assigned name; the module itself is the root.
 */
public class SimpleNode {

    /** The kind of statement, an IToken TYPE_ constant; -1 for the module. */
    public final int kind;

    /** The name the statement binds. */
    public final String name;

    /** For an import the dotted name imported, else the name. */
    public final String original;

    /** The 1-based line of the statement. */
    public final int beginLine;

    /** The statements of a class's body, or of the module. */
    public final List<SimpleNode> body = new ArrayList<SimpleNode>();

    /**
     * @param kind an IToken TYPE_ constant; -1 for the module
     * @param name the name the statement binds
     * @param original for an import the dotted name imported, else the name
     * @param beginLine the 1-based line of the statement
     */
    public SimpleNode(int kind, String name, String original, int beginLine) {
        this.kind = kind;
        this.name = name;
        this.original = original;
        this.beginLine = beginLine;
    }
}
