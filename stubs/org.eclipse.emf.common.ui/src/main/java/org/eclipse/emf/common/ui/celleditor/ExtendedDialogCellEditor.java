/*
 * Stand-in for the class of the same name in EMF's org.eclipse.emf.common.ui bundle, which no
 * registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.eclipse.emf.common.ui.celleditor;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * A dialog cell editor that shows its value through a label provider. The subclass opens the
 * dialog in openDialogBox; DialogCellEditor takes a non-null result as the new value.
 */
public abstract class ExtendedDialogCellEditor extends DialogCellEditor {

    /** Gives the text shown for the value. */
    protected ILabelProvider labelProvider;

    /**
     * @param composite the parent of the editor's control
     * @param labelProvider gives the text shown for the value
     */
    public ExtendedDialogCellEditor(Composite composite, ILabelProvider labelProvider) {
        super(composite);
        this.labelProvider = labelProvider;
    }

    @Override
    protected void updateContents(Object value) {
        if (getDefaultLabel() != null && labelProvider != null) {
            getDefaultLabel().setText(labelProvider.getText(value));
        }
    }
}
