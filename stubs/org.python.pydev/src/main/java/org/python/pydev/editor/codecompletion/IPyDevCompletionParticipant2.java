/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion;

import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.python.pydev.core.ICompletionState;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.MisconfigurationException;
import org.python.pydev.core.docutils.PySelection;
import org.python.pydev.shared_interactive_console.console.ui.IScriptConsoleViewer;

/**
 * Completions inside strings and in the interactive console.
 */
@SuppressWarnings("rawtypes")
public interface IPyDevCompletionParticipant2 {

    /**
     * @return proposals for a completion inside a string
     */
    Collection getStringGlobalCompletions(CompletionRequest request, ICompletionState state)
        throws MisconfigurationException;

    /**
     * @return proposals in the interactive console
     */
    Collection<ICompletionProposal> computeConsoleCompletions(
        PySelection.ActivationTokenAndQual activationTokenAndQual, Set<IPythonNature> natures,
        IScriptConsoleViewer viewer, int offset);
}
