/*
 * Runs as an Eclipse application that reproduces what the Python editor asks for at a given spot.
 * It copies a folder into a fresh workspace project and reads one script from it as UTF-8. It then
 * asks every participant registered at PyDev's completion extension point for proposals at an
 * offset. Each proposal is applied to a copy of the document, and its display string is printed
 * with the text it inserts.
 */
package com.callelor.voiceartisan.dialog.example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.swt.widgets.Display;
import org.python.pydev.core.IToken;
import org.python.pydev.core.PythonNature;
import org.python.pydev.editor.codecompletion.CompletionRequest;
import org.python.pydev.editor.codecompletion.CompletionState;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant2;

/**
 * Does the Python editor's part: asks the completion participants registered at PyDev's extension
 * point for the completions at an offset of a script, and prints them.
 * Arguments: a folder of dialogs and scripts, a script's path in it, an offset in the script.
 */
public class CompletionsApp implements IApplication {

    public Object start(IApplicationContext context) throws Exception {
        // The arguments are the folder, the script's path inside the project, and the offset; with
        // fewer than three, indexing args throws.
        String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
        IProject project = ExampleProject.importFolder(new File(args[0]));
        IFile script = project.getFile(args[1]);
        IDocument document = new Document(new String(script.getContents().readAllBytes(), StandardCharsets.UTF_8));
        int offset = Integer.parseInt(args[2]);
        // the editor asks in its display's thread
        Display.getDefault();
        CompletionRequest request = new CompletionRequest(script.getLocation().toFile(), new PythonNature(project),
            document, offset);
        CompletionState state = new CompletionState(request);
        // qlen is the length of the qualifier the request found before the offset, so start is
        // where the typed word begins: for "Dialog('ma|" qlen is 2 and start is the offset minus
        // 2.
        int start = offset - request.qlen;
        // The character just before the typed word decides string mode: in "Dialog('ma|" it is a
        // single quote. The start > 0 test keeps getChar away from offset -1 when the word begins
        // the document.
        boolean inString = start > 0 && "'\"".indexOf(document.getChar(start - 1)) >= 0;
        int lineStart = document.getLineOffset(document.getLineOfOffset(offset));
        // Prints the line up to the cursor with | marking the cursor.
        System.out.println("Completing " + args[1] + " at " + offset + ": " + document.get(lineStart, offset - lineStart)
            + "|");
        for (IConfigurationElement element
            : Platform.getExtensionRegistry().getConfigurationElementsFor("org.python.pydev.pydev_completion")) {
            IPyDevCompletionParticipant participant =
                (IPyDevCompletionParticipant) element.createExecutableExtension("class");
            System.out.println("Participant " + participant.getClass().getName());
            // Participants without IPyDevCompletionParticipant2 are asked for global completions
            // even inside a string.
            Collection<?> proposals = inString && participant instanceof IPyDevCompletionParticipant2
                ? ((IPyDevCompletionParticipant2) participant).getStringGlobalCompletions(request, state)
                : participant.getGlobalCompletions(request, state);
            for (Object proposal : proposals) {
                // A fresh copy for each proposal, so every proposal is applied to the unchanged
                // text.
                IDocument applied = new Document(document.get());
                ((ICompletionProposal) proposal).apply(applied);
                // Reads from start the qualifier's length plus the growth of the document, taking
                // the proposal to replace the qualifier. For "ma" (2) replaced by "main')" the
                // text grows by 4, so 6 characters are read.
                String inserted = applied.get(start, request.qlen + applied.getLength() - document.getLength());
                System.out.println("  " + ((ICompletionProposal) proposal).getDisplayString() + "   inserts: " + inserted);
            }
            // A non-empty activation token, as in "voice.current_node().|", means members of an
            // object are wanted, so the participant's member tokens are listed too.
            if (!request.activationToken.isEmpty()) {
                for (IToken token : participant.getCompletionsForTokenWithUndefinedType(state, null, null)) {
                    System.out.println("  " + token.getRepresentation() + "   inserts: " + token.getRepresentation());
                }
            }
        }
        return EXIT_OK;
    }

    public void stop() {
    }
}
