/*
 * Stand-in for the class of the same name in EMF's org.eclipse.emf.edit.ui bundle, which no
 * registry serves: only what com.callelor.voiceartisan.dialog uses, and what the interface needs.
 */
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A property-sheet descriptor of one feature of an object, answered by the item property
 * descriptor of EMF.Edit.
 */
public class PropertyDescriptor implements IPropertyDescriptor {

    /** The object whose property this describes. */
    protected Object object;

    /** The EMF.Edit descriptor of the property. */
    protected IItemPropertyDescriptor itemPropertyDescriptor;

    /**
     * @param object the object whose property this describes
     * @param itemPropertyDescriptor the EMF.Edit descriptor of the property
     */
    public PropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
        this.object = object;
        this.itemPropertyDescriptor = itemPropertyDescriptor;
    }

    /**
     * A text cell editor when the property can be set, none when it is read-only.
     */
    public CellEditor createPropertyEditor(Composite composite) {
        if (!itemPropertyDescriptor.canSetProperty(object)) {
            return null;
        }
        return new TextCellEditor(composite);
    }

    /**
     * @return a label provider giving the item label provider's text of a value
     */
    protected ILabelProvider getEditLabelProvider() {
        final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);
        return new LabelProvider() {
            @Override
            public String getText(Object element) {
                return itemLabelProvider.getText(element);
            }
        };
    }

    public String getDisplayName() {
        return itemPropertyDescriptor.getDisplayName(object);
    }

    public String getCategory() {
        return itemPropertyDescriptor.getCategory(object);
    }

    public String getDescription() {
        return itemPropertyDescriptor.getDescription(object);
    }

    public String[] getFilterFlags() {
        return itemPropertyDescriptor.getFilterFlags(object);
    }

    public Object getHelpContextIds() {
        return itemPropertyDescriptor.getHelpContextIds(object);
    }

    public Object getId() {
        return itemPropertyDescriptor.getId(object);
    }

    public ILabelProvider getLabelProvider() {
        return getEditLabelProvider();
    }

    public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
        return false;
    }
}
