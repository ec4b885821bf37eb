/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.parser;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.IDocument;
import org.python.pydev.core.IToken;
import org.python.pydev.parser.jython.SimpleNode;
import org.python.pydev.shared_core.parsing.BaseParser;

/**
 * Parses a Python document into its statements: a small scanner in place of PyDev's grammar.
 * It reads the top-level defs, classes (with the defs and assignments of their bodies), imports
 * and assignments, skipping the bodies of functions and of compound statements, continued
 * lines, decorators, comments and triple-quoted strings.
 */
public class PyParser extends BaseParser {

    private static final Pattern DEF = Pattern.compile("(?:async\\s+)?def\\s+(\\w+)\\b.*");
    private static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\b.*");
    private static final Pattern IMPORT = Pattern.compile("import\\s+(.+)");
    private static final Pattern FROM = Pattern.compile("from\\s+([\\w.]+)\\s+import\\s+(.+)");
    private static final Pattern ASSIGN = Pattern.compile("(\\w+(?:\\s*,\\s*\\w+)*)\\s*(?::[^=]*)?=(?!=).*");
    private static final Pattern ALIAS = Pattern.compile("([\\w.*]+)(?:\\s+as\\s+(\\w+))?");

    /**
     * What to parse.
     */
    public static class ParserInfo {

        /** The document to parse. */
        public final IDocument document;

        /** The grammar version (the scanner reads every version alike). */
        public final int grammarVersion;

        /** The module's name, if known. */
        public final String moduleName;

        /**
         * @param document the document to parse
         * @param grammarVersion the grammar version
         * @param moduleName the module's name, or null
         */
        public ParserInfo(IDocument document, int grammarVersion, String moduleName) {
            this.document = document;
            this.grammarVersion = grammarVersion;
            this.moduleName = moduleName;
        }
    }

    /** A scope whose statements are collected: the module or a class body. */
    private static final class Scope {
        final SimpleNode node;
        final int indent;
        int bodyIndent = -1;

        Scope(SimpleNode node, int indent) {
            this.node = node;
            this.indent = indent;
        }
    }

    /**
     * @param info what to parse
     * @return the module's tree, a SimpleNode
     */
    public static ParseOutput reparseDocument(ParserInfo info) {
        SimpleNode module = new SimpleNode(-1, info.moduleName, info.moduleName, 0);
        Deque<Scope> scopes = new ArrayDeque<Scope>();
        scopes.push(new Scope(module, -1));
        scopes.peek().bodyIndent = 0;
        String[] lines = info.document.get().split("\\r\\n|\\r|\\n", -1);
        String openQuote = null;
        boolean continued = false;
        int brackets = 0;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            String text = line.trim();
            boolean statementStart = openQuote == null && !continued && brackets == 0;
            // Follow strings and brackets, so that continued lines are not read as statements
            for (int c = 0; c < line.length(); c++) {
                char ch = line.charAt(c);
                if (openQuote != null) {
                    if (ch == '\\') {
                        c++;
                    } else if (line.startsWith(openQuote, c)) {
                        c += openQuote.length() - 1;
                        openQuote = null;
                    }
                } else if (ch == '#') {
                    break;
                } else if (line.startsWith("\"\"\"", c) || line.startsWith("'''", c)) {
                    openQuote = line.substring(c, c + 3);
                    c += 2;
                } else if (ch == '"' || ch == '\'') {
                    openQuote = String.valueOf(ch);
                } else if (ch == '(' || ch == '[' || ch == '{') {
                    brackets++;
                } else if ((ch == ')' || ch == ']' || ch == '}') && brackets > 0) {
                    brackets--;
                }
            }
            if (openQuote != null && openQuote.length() == 1) {
                openQuote = null; // a one-quote string ends with its line
            }
            continued = text.endsWith("\\");
            if (!statementStart || text.isEmpty() || text.startsWith("#") || text.startsWith("@")) {
                continue;
            }
            int indent = line.indexOf(text.charAt(0));
            while (indent <= scopes.peek().indent) {
                scopes.pop();
            }
            Scope scope = scopes.peek();
            if (scope.bodyIndent < 0) {
                scope.bodyIndent = indent;
            }
            if (indent == scope.bodyIndent) {
                SimpleNode statement = addStatement(scope.node, text, i + 1);
                if (statement != null && statement.kind == IToken.TYPE_CLASS) {
                    scopes.push(new Scope(statement, indent));
                }
            }
        }
        return new ParseOutput(module);
    }

    private static SimpleNode addStatement(SimpleNode parent, String text, int line) {
        Matcher m;
        if ((m = DEF.matcher(text)).matches()) {
            return add(parent, IToken.TYPE_FUNCTION, m.group(1), m.group(1), line);
        }
        if ((m = CLASS.matcher(text)).matches()) {
            return add(parent, IToken.TYPE_CLASS, m.group(1), m.group(1), line);
        }
        String code = text.replaceFirst("\\s*#.*$", "").replaceAll("[()\\\\]", " ").trim();
        if ((m = FROM.matcher(code)).matches()) {
            addImports(parent, m.group(2), m.group(1) + ".", line);
        } else if ((m = IMPORT.matcher(code)).matches()) {
            addImports(parent, m.group(1), "", line);
        } else if ((m = ASSIGN.matcher(text)).matches()) {
            for (String name : m.group(1).split(",")) {
                add(parent, IToken.TYPE_ATTR, name.trim(), name.trim(), line);
            }
        }
        return null;
    }

    /**
     * Adds each name of an import list ("a, b as c"), bound as its alias if it has one; its full
     * name is the prefix ("m." for "from m import", else empty) and the name.
     */
    private static void addImports(SimpleNode parent, String names, String prefix, int line) {
        for (String part : names.split(",")) {
            Matcher alias = ALIAS.matcher(part.trim());
            if (alias.matches()) {
                String bound = alias.group(2) != null ? alias.group(2) : alias.group(1);
                add(parent, IToken.TYPE_IMPORT, bound, prefix + alias.group(1), line);
            }
        }
    }

    private static SimpleNode add(SimpleNode parent, int kind, String name, String original, int line) {
        SimpleNode node = new SimpleNode(kind, name, original, line);
        parent.body.add(node);
        return node;
    }
}
