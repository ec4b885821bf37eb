/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.editor.codecompletion;

import java.util.Collection;

import org.python.pydev.core.ICompletionState;
import org.python.pydev.core.ILocalScope;
import org.python.pydev.core.IToken;
import org.python.pydev.core.MisconfigurationException;
import org.python.pydev.core.structure.CompletionRecursionException;

/**
 * Adds proposals to the Python editor's code completion. Participants are registered at the
 * extension point org.python.pydev.pydev_completion.
 */
@SuppressWarnings("rawtypes")
public interface IPyDevCompletionParticipant {

    /**
     * @return proposals (ICompletionProposal or IToken) for a completion outside a string
     */
    Collection getGlobalCompletions(CompletionRequest request, ICompletionState state)
        throws MisconfigurationException;

    /**
     * @return members for an activation token whose type is known
     */
    Collection<IToken> getCompletionsForType(ICompletionState state) throws CompletionRecursionException;

    /**
     * @return members for an activation token whose type could not be found
     */
    Collection<IToken> getCompletionsForTokenWithUndefinedType(ICompletionState state, ILocalScope localScope,
        Collection<IToken> interfaceForLocal);

    /**
     * @return proposals for a method's parameter
     */
    Collection getCompletionsForMethodParameter(ICompletionState state, ILocalScope localScope,
        Collection<IToken> interfaceForLocal);

    /**
     * @return proposals for a call's arguments
     */
    Collection<Object> getArgsCompletion(ICompletionState state, ILocalScope localScope,
        Collection<IToken> interfaceForLocal);
}
