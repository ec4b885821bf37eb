/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.shared_ui.proposals;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * A proposal that replaces a region of the document with its text and puts the cursor at a
 * position relative to the region's start.
 */
public class PyCompletionProposal implements ICompletionProposal {

    private final String replacementString;
    private final int replacementOffset;
    private final int replacementLength;
    private final int cursorPosition;
    private final Image image;
    private final String displayString;
    private final IContextInformation contextInformation;
    private final String additionalProposalInfo;

    /**
     * @param replacementString the text put in
     * @param replacementOffset the start of the replaced region
     * @param replacementLength the length of the replaced region
     * @param cursorPosition the cursor after applying, relative to replacementOffset
     * @param image the icon shown
     * @param displayString the text shown
     * @param contextInformation context information, or null
     * @param additionalProposalInfo more text about the proposal, or null
     * @param priority the order among proposals (this stand-in does not sort)
     */
    public PyCompletionProposal(String replacementString, int replacementOffset, int replacementLength,
        int cursorPosition, Image image, String displayString, IContextInformation contextInformation,
        String additionalProposalInfo, int priority) {
        this.replacementString = replacementString;
        this.replacementOffset = replacementOffset;
        this.replacementLength = replacementLength;
        this.cursorPosition = cursorPosition;
        this.image = image;
        this.displayString = displayString;
        this.contextInformation = contextInformation;
        this.additionalProposalInfo = additionalProposalInfo;
    }

    public void apply(IDocument document) {
        try {
            document.replace(replacementOffset, replacementLength, replacementString);
        } catch (BadLocationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Point getSelection(IDocument document) {
        return new Point(replacementOffset + cursorPosition, 0);
    }

    public String getAdditionalProposalInfo() {
        return additionalProposalInfo;
    }

    public String getDisplayString() {
        return displayString;
    }

    public Image getImage() {
        return image;
    }

    public IContextInformation getContextInformation() {
        return contextInformation;
    }
}
