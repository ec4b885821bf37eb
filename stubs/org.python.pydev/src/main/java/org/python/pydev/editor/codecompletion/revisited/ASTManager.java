/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion.revisited;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.Document;
import org.python.pydev.core.ICodeCompletionASTManager;
import org.python.pydev.core.ICompletionState;
import org.python.pydev.core.IModule;
import org.python.pydev.core.IModulesManager;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.IToken;
import org.python.pydev.core.structure.CompletionRecursionException;
import org.python.pydev.editor.codecompletion.revisited.modules.SourceModule;
import org.python.pydev.editor.codecompletion.revisited.modules.SourceToken;
import org.python.pydev.parser.PyParser;
import org.python.pydev.parser.jython.SimpleNode;

/**
 * Finds a project's modules in its src/ folder and resolves dotted names through their imports
 * to the globals of a module or the members of a class.
 */
public class ASTManager implements ICodeCompletionASTManager, IModulesManager {

    /** Imports followed before a loop of imports is assumed. */
    private static final int MAX_DEPTH = 20;

    private final IProject project;

    /**
     * @param project the project whose src/ folder holds the modules
     */
    public ASTManager(IProject project) {
        this.project = project;
    }

    public IModulesManager getModulesManager() {
        return this;
    }

    public IModule getModule(String name, IPythonNature nature, boolean dontSearchInit) {
        // Modules are looked up only under the project's src/ folder in this stub, and read as
        // UTF-8 source, whereas PyDev searches the source folders and interpreter paths configured
        // for the project's Python nature.
        String path = "src/" + name.replace('.', '/');
        IFile file = project.getFile(path + ".py");
        if (!file.exists() && !dontSearchInit) {
            file = project.getFile(path + "/__init__.py");
        }
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = file.getContents()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            PyParser.ParserInfo info = new PyParser.ParserInfo(new Document(text), 0, name);
            return new SourceModule(name, null, (SimpleNode) PyParser.reparseDocument(info).ast, null, nature);
        } catch (CoreException | IOException e) {
            return null;
        }
    }

    public IToken[] getCompletionsForModule(IModule module, ICompletionState state)
        throws CompletionRecursionException {
        return resolve(module, state.getActivationToken(), state.getNature(), 0);
    }

    private IToken[] resolve(IModule module, String token, IPythonNature nature, int depth)
        throws CompletionRecursionException {
        if (depth > MAX_DEPTH) {
            throw new CompletionRecursionException("Imports go round in a loop resolving " + token);
        }
        if (token == null || token.isEmpty()) {
            return module.getGlobalTokens();
        }
        int dot = token.indexOf('.');
        String first = dot < 0 ? token : token.substring(0, dot);
        String rest = dot < 0 ? "" : token.substring(dot + 1);
        for (IToken global : module.getGlobalTokens()) {
            if (!global.getRepresentation().equals(first)) {
                continue;
            }
            if (global.getType() == IToken.TYPE_CLASS && rest.isEmpty()) {
                return ((SourceToken) global).getMembers();
            }
            if (global.getType() == IToken.TYPE_IMPORT) {
                // "import a.b" names a module; "from a import b" a module or a name in module a
                String imported = global.getOriginalRep();
                IModule target = getModule(imported, nature, false);
                if (target != null) {
                    return resolve(target, rest, nature, depth + 1);
                }
                int lastDot = imported.lastIndexOf('.');
                target = lastDot > 0 ? getModule(imported.substring(0, lastDot), nature, false) : null;
                if (target != null) {
                    String name = imported.substring(lastDot + 1);
                    return resolve(target, rest.isEmpty() ? name : name + "." + rest, nature, depth + 1);
                }
            }
        }
        return new IToken[0];
    }
}
