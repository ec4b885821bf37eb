package com.callelor.voiceartisan.dialog.ui;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A text cell editor with a content proposal popup on its text.
 *
 */
public class TextCellEditorWithContentProposal extends TextCellEditor {

	private ContentProposalAdapter contentProposalAdapter;

	/**
	 * @param parent parent composite of this TextCellEditor
	 * @param contentProposalProvider gives the proposals
	 * @param keyStroke the key stroke that opens the popup, or null
	 * @param autoActivationCharacters the characters that open the popup, or null; with no key
	 * stroke either, every letter or digit typed opens it
	 */
	public TextCellEditorWithContentProposal(Composite parent, IContentProposalProvider contentProposalProvider,
			KeyStroke keyStroke, char[] autoActivationCharacters) {
		super(parent);
		contentProposalAdapter = new ContentProposalAdapter(text, new TextContentAdapter(),
				contentProposalProvider, keyStroke, autoActivationCharacters);
	}

	/**
	 * @return the content proposal adapter of the text
	 */
	public ContentProposalAdapter getContentProposalAdapter() {
		return contentProposalAdapter;
	}

	/**
	 * Enter while the popup is open accepts a proposal, not the cell's value.
	 */
	@Override
	protected void handleDefaultSelection(SelectionEvent event) {
		if (!contentProposalAdapter.isProposalPopupOpen()) {
			super.handleDefaultSelection(event);
		}
	}

	/**
	 * The popup takes the focus when it opens; that doesn't end the edit.
	 */
	@Override
	protected void focusLost() {
		if (!contentProposalAdapter.isProposalPopupOpen()) {
			super.focusLost();
		}
	}

	/**
	 * Focus loss is handled by focusLost, not by a listener of the viewer.
	 */
	@Override
	protected boolean dependsOnExternalFocusListener() {
		return false;
	}
}
