/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion.revisited.modules;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.python.pydev.core.IModule;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.IToken;
import org.python.pydev.parser.jython.SimpleNode;

/**
 * A module parsed from source.
 */
public class SourceModule implements IModule {

    private final IToken[] globalTokens;

    private final IToken[] importedModules;

    /**
     * @param name the module's dotted name, or null
     * @param f the module's file, or null
     * @param n the parsed tree (PyParser)
     * @param parseError the parse's error, or null
     * @param nature the nature of the module's project, or null
     */
    public SourceModule(String name, File f, SimpleNode n, Throwable parseError, IPythonNature nature) {
        globalTokens = SourceToken.of(n);
        List<IToken> imports = new ArrayList<IToken>();
        for (IToken token : globalTokens) {
            if (token.getType() == IToken.TYPE_IMPORT) {
                imports.add(token);
            }
        }
        importedModules = imports.toArray(new IToken[0]);
    }

    public IToken[] getGlobalTokens() {
        return globalTokens;
    }

    public IToken[] getTokenImportedModules() {
        return importedModules;
    }
}
