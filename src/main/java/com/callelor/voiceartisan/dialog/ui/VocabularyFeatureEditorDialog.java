package com.callelor.voiceartisan.dialog.ui;

import com.callelor.voiceartisan.dialog.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the vocabulary of a vocabulary link: words are typed and added, the letters a to z or
 * the digits 0 to 9 added at once, and selected words removed.
 *
 */
public class VocabularyFeatureEditorDialog extends Dialog {

	private final ILabelProvider labelProvider;
	private final EClassifier eClassifier;
	private final String displayName;
	/** The words while the dialog is open. */
	private final List<Object> values;
	private EList<?> result = null;

	private Text wordText;
	private org.eclipse.swt.widgets.List vocabList;

	/**
	 * @param parent the parent shell
	 * @param labelProvider gives the text of a word
	 * @param object the link whose vocabulary is edited
	 * @param eClassifier the type of a word
	 * @param currentValues the current words
	 * @param displayName the property's name, the dialog's title
	 */
	public VocabularyFeatureEditorDialog(Shell parent, ILabelProvider labelProvider, Object object,
			EClassifier eClassifier, List<?> currentValues, String displayName) {
		super(parent);
		this.labelProvider = labelProvider;
		this.eClassifier = eClassifier;
		this.displayName = displayName;
		this.values = new ArrayList<Object>();
		if (currentValues != null) {
			values.addAll(currentValues);
		}
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(displayName);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		area.setLayout(new GridLayout(3, false));

		new Label(area, SWT.NONE).setText(Messages.VocabularyFeatureEditorDialog_labelAddVocab);
		wordText = new Text(area, SWT.BORDER);
		wordText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button add = new Button(area, SWT.PUSH);
		add.setText(Messages.VocabularyFeatureEditorDialog_labelAdd);
		add.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addWord(wordText.getText());
				wordText.setText("");
			}
		});

		new Label(area, SWT.NONE);
		Composite ranges = new Composite(area, SWT.NONE);
		ranges.setLayout(new GridLayout(2, true));
		ranges.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		addRangeButton(ranges, Messages.VocabularyFeatureEditorDialog_labelAddAlpha, 'a', 'z');
		addRangeButton(ranges, Messages.VocabularyFeatureEditorDialog_labelddNumbers, '0', '9');

		Label current = new Label(area, SWT.NONE);
		current.setText(Messages.VocabularyFeatureEditorDialog_labelCurrentVocab);
		current.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 3, 1));
		vocabList = new org.eclipse.swt.widgets.List(area, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		GridData listData = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		listData.heightHint = 150;
		listData.widthHint = 250;
		vocabList.setLayoutData(listData);
		Button remove = new Button(area, SWT.PUSH);
		remove.setText(Messages.VocabularyFeatureEditorDialog_labelRemove);
		remove.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		remove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int[] selected = vocabList.getSelectionIndices();
				for (int i = selected.length - 1; i >= 0; i--) {
					values.remove(selected[i]);
				}
				refreshList();
			}
		});
		refreshList();
		return area;
	}

	/**
	 * Adds a button that adds each character of a range as a word.
	 */
	private void addRangeButton(Composite parent, String label, final char first, final char last) {
		Button button = new Button(parent, SWT.PUSH);
		button.setText(label);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				for (char c = first; c <= last; c++) {
					addWord(String.valueOf(c));
				}
			}
		});
	}

	/**
	 * Adds a word unless it is empty or already there.
	 * @param word the word typed
	 */
	private void addWord(String word) {
		String trimmed = word.trim();
		if (trimmed.isEmpty()) {
			return;
		}
		Object value = eClassifier instanceof EDataType
				? EcoreUtil.createFromString((EDataType) eClassifier, trimmed) : trimmed;
		if (!values.contains(value)) {
			values.add(value);
			refreshList();
		}
	}

	private void refreshList() {
		vocabList.removeAll();
		for (Object value : values) {
			vocabList.add(labelProvider.getText(value));
		}
	}

	@Override
	protected void okPressed() {
		result = new BasicEList<Object>(values);
		super.okPressed();
	}

	/**
	 * @return the new words after OK, null after Cancel
	 */
	public EList<?> getResult() {
		return result;
	}
}
