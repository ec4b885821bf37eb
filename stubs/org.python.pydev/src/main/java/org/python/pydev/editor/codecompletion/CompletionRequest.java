/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion;

import java.io.File;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.MisconfigurationException;

/**
 * A completion asked for at an offset of a script's document.
 */
public class CompletionRequest {

    /** The document being edited. */
    public final IDocument doc;

    /** The offset of the cursor. */
    public final int documentOffset;

    /** The length of the qualifier, the part of a name typed just before the cursor. */
    public final int qlen;

    /**
     * The expression before the qualifier, without its closing dot, e.g. "voice.current_node()"
     * for "voice.current_node().na"; "d.nodes[" when the qualifier follows an open bracket; an item
     * access closed before it as a call, "d.links.__getitem__()" for "d.links['a'].na".
     */
    public final String activationToken;

    private final File editorFile;

    private final IPythonNature nature;

    /**
     * @param editorFile the script's file
     * @param nature the nature of the script's project
     * @param doc the script's document
     * @param documentOffset the offset of the cursor
     */
    public CompletionRequest(File editorFile, IPythonNature nature, IDocument doc, int documentOffset) {
        this.editorFile = editorFile;
        this.nature = nature;
        this.doc = doc;
        this.documentOffset = documentOffset;
        int start = documentOffset;
        while (start > 0 && isNameChar(charAt(start - 1))) {
            start--;
        }
        qlen = documentOffset - start;
        activationToken = findActivationToken(start);
    }

    private String findActivationToken(int end) {
        int start = end;
        if (start > 0 && charAt(start - 1) == '[') {
            start--;
        }
        int depth = 0;
        while (start > 0) {
            char c = charAt(start - 1);
            if (c == ')' || c == ']') {
                depth++;
            } else if (c == '(' || c == '[') {
                if (depth == 0) {
                    break;
                }
                depth--;
            } else if (depth == 0 && !isNameChar(c) && c != '.') {
                break;
            }
            start--;
        }
        String token = get(start, end - start);
        // a closed item access reads as PyDev gives it: "d.links['a']" as "d.links.__getitem__()"
        String inner;
        do {
            inner = token;
            token = inner.replaceAll("\\[[^\\[\\]]*\\]", ".__getitem__()");
        } while (!token.equals(inner));
        return token.endsWith(".") ? token.substring(0, token.length() - 1) : token;
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    private char charAt(int offset) {
        try {
            return doc.getChar(offset);
        } catch (BadLocationException e) {
            return ' ';
        }
    }

    private String get(int offset, int length) {
        try {
            return doc.get(offset, length);
        } catch (BadLocationException e) {
            return "";
        }
    }

    /**
     * @return the script's file
     */
    public File getEditorFile() {
        return editorFile;
    }

    /**
     * @return the nature of the script's project
     */
    public IPythonNature getNature() {
        return nature;
    }

    /**
     * @return the script's dotted module name
     * @throws MisconfigurationException if the script is not in its project's source folder
     */
    public String resolveModule() throws MisconfigurationException {
        return nature.resolveModule(editorFile);
    }
}
