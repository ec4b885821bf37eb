/*
 * Provides a text cell editor whose proposal popup offers method names from a project, rebuilt
 * each time the text changes and sized to the space below the field. The constructor stores the
 * project and then adds a modify listener and an F3 key listener to the same Text control, both of
 * which use that project.
 */
package com.callelor.voiceartisan.dialog.ui;

import com.callelor.voiceartisan.dialog.util.MethodNameUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * This class enables auto complete for method names in the property tab.
 *
 */
public class TextCellEditorVAPythonAutoComplete extends TextCellEditorWithContentProposal {

	private IProject project = null;
	private ContentProposalAdapter adapter = null;

	/* (non-Javadoc)
	 * @param parent parent composite of this TextCellEditor
	 * @param proj the IProject that the method belongs to
	 */
	public TextCellEditorVAPythonAutoComplete(Composite parent, IProject proj) {
		 // The single empty proposal is only a starting list, since the modify listener replaces
		 // it on every edit.
		 super(parent, new SimpleContentProposalProvider(new String[] {""}), null, null);
		 this.project = proj;
		 // The project must be assigned first, because the autocomplete listener copies it into a
		 // local at registration time.
		 addAutoCompleteListeners();
		 addKeyListener();
	}

	/* (non-Javadoc)
	 * adding main modify listener to the cell editor for autocompletion
	 *
	 */
	@SuppressWarnings("deprecation")
	private void addAutoCompleteListeners() {
        adapter = getContentProposalAdapter();
        final SimpleContentProposalProvider proposalProvider = (SimpleContentProposalProvider) adapter.getContentProposalProvider();
        // Filtering narrows the proposals to those matching the typed text, and PROPOSAL_REPLACE
        // makes an accepted proposal replace the whole field.
        proposalProvider.setFiltering(true);
        adapter.setPropagateKeys(true);
		adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		final Text methodText = (Text) this.getControl();
		final IProject proj = this.project;
		methodText.addModifyListener(new ModifyListener () {
			public void modifyText(ModifyEvent event) {
				try {
					proposalProvider.setProposals(MethodNameUtil.getMethodProposals(proj,
							true, methodText.getText()));
					Point hidePoint = new Point(0, 0);

					// The value y adds the control's bottom edge plus a 100 margin to each
					// ancestor's y offset, and hidePoint.y ends as the outermost ancestor's
					// height.
					int y = adapter.getControl().getBounds().y
					+ adapter.getControl().getBounds().height + 100;
					Composite parent = adapter.getControl().getParent();
					while (parent != null) {
						y += parent.getBounds().y;
						hidePoint.y = parent.getBounds().height;
						parent = parent.getParent();
					}
					// With an outer height of 600 and y at 400, this gives 200, which is clamped
					// to 150.
					int height = hidePoint.y - y;
					if (height > 150) {
						height = 150;
					} else if (height < 30) {
						height = 30;
					}
					adapter.setPopupSize(new Point(300, height));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/* (non-Javadoc)
	 * adding key listener for escaping to method definition in *.py script
	 *
	 */
	private void addKeyListener() {
		final Text methodText = (Text) this.getControl();
		KeyListener newListener = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.F3) {
					// The project field is read when the key is pressed, so navigation uses
					// whatever project is stored at that moment.
					MethodNameUtil.gotoDefinition(methodText.getText(), project);
				}
			}
		};
		methodText.addKeyListener(newListener);
	}
}
