/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion;

import java.util.Arrays;
import java.util.List;

import org.python.pydev.core.ICompletionState;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.IToken;
import org.python.pydev.editor.codecompletion.revisited.modules.SourceModule;
import org.python.pydev.parser.PyParser;
import org.python.pydev.parser.jython.SimpleNode;

/**
 * The state of a completion request: its activation token, the project's nature and the
 * imports of the script being edited.
 */
public class CompletionState implements ICompletionState {

    private final String fullActivationToken;

    private final IPythonNature nature;

    private final List<IToken> importedModules;

    private String activationToken;

    /**
     * @param request the request, whose document is parsed for its imports
     */
    public CompletionState(CompletionRequest request) {
        this.fullActivationToken = request.activationToken;
        this.activationToken = request.activationToken;
        this.nature = request.getNature();
        SimpleNode ast = (SimpleNode) PyParser.reparseDocument(new PyParser.ParserInfo(request.doc, 0, null)).ast;
        this.importedModules = Arrays.asList(new SourceModule(null, null, ast, null, nature).getTokenImportedModules());
    }

    public IPythonNature getNature() {
        return nature;
    }

    public List<IToken> getTokenImportedModules() {
        return importedModules;
    }

    public String getFullActivationToken() {
        return fullActivationToken;
    }

    public String getActivationToken() {
        return activationToken;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }
}
