/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion.revisited.modules;

import org.python.pydev.core.IToken;
import org.python.pydev.parser.jython.SimpleNode;

/**
 * A name defined or imported by a statement of a parsed module.
 */
public class SourceToken implements IToken {

    private final SimpleNode ast;

    /**
     * @param ast the statement
     */
    public SourceToken(SimpleNode ast) {
        this.ast = ast;
    }

    /**
     * @param scope a module or class
     * @return the tokens of the statements in its body
     */
    public static IToken[] of(SimpleNode scope) {
        IToken[] tokens = new IToken[scope.body.size()];
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = new SourceToken(scope.body.get(i));
        }
        return tokens;
    }

    /**
     * @return the tokens of a class's body: its methods and attributes
     */
    public IToken[] getMembers() {
        return of(ast);
    }

    public String getRepresentation() {
        return ast.name;
    }

    public String getOriginalRep() {
        return ast.original;
    }

    public int getType() {
        return ast.kind;
    }

    public int getLineDefinition() {
        return ast.beginLine;
    }

    @Override
    public String toString() {
        return ast.name;
    }
}
