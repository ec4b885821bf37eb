package com.callelor.voiceartisan.dialog.ui;

import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.Node;
import com.callelor.voiceartisan.dialog.impl.LinkConditionalImpl;
import com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl;
import com.callelor.voiceartisan.dialog.impl.NodeImpl;
import com.callelor.voiceartisan.dialog.util.MethodNameUtil;
import com.callelor.voiceartisan.dialog.util.VidFileUtil;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * 
 * This class is to customize the property descriptor
 *
 */
public class CustomizedPropertyDescriptor extends PropertyDescriptor 
implements IPropertyDescriptor {
	/** Temporary variable of KeyListener. */
	private static KeyListener readOnlyKeyListener;
	/**
	 * Create a new instance of this property descriptor.
	 * @param object - object that is modified by this descriptor
	 * @param itemPropertyDescriptor - descriptor for the actual property
	 */
	public CustomizedPropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
		
	}

	/**
	 * This method creates an auto complete editor for a method link
	 * 
	 * @param parent the composite control this cell editor is created in.
	 * @return the new cell editor.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		// The listener is held in one static field shared by every descriptor, so each new editor
		// first unhooks the F3 listener left by the previous one; without this, listeners would
		// pile up on the parent.
		if (readOnlyKeyListener != null) {
			parent.removeKeyListener(readOnlyKeyListener);
			readOnlyKeyListener = null;
		}		
		// Clearing the read-only map lets the superclass build an editor for resources it would
		// otherwise treat as read-only.
		if (itemPropertyDescriptor instanceof ItemPropertyDescriptor) {
			EditingDomain editingDomain = ((ItemPropertyDescriptor) itemPropertyDescriptor).getEditingDomain(object);
			if (editingDomain instanceof AdapterFactoryEditingDomain) {
				((AdapterFactoryEditingDomain) editingDomain).setResourceToReadOnlyMap(null);
			}
		}
		
		CellEditor editor = super.createPropertyEditor(parent);
		EStructuralFeature eStruct = (EStructuralFeature) itemPropertyDescriptor.getFeature(object);
		if ((object instanceof LinkConditionalImpl && eStruct.getFeatureID() == 
			DialogPackage.LINK_CONDITIONAL__METHOD_NAME) || (object instanceof NodeImpl 
			&& eStruct.getFeatureID() == DialogPackage.NODE__METHOD_NAME)) {
			// The project scopes the method proposals and the F3 lookup to the file the object
			// belongs to.
			IProject project = VidFileUtil.getProjectFromEObject((EObject) object);
			// A null editor means the property is not editable, so only F3 navigation is offered
			// instead of auto-complete.
			if (editor != null) {
				editor.dispose();
				editor = new TextCellEditorVAPythonAutoComplete(parent, project);
			} else {
				addKeyListener(parent);
			}
		} else if (editor != null && object instanceof LinkVocabularyImpl 
				&& eStruct.getFeatureID() == DialogPackage.LINK_VOCABULARY__VOCABULARY) {
			final EStructuralFeature feature = (EStructuralFeature) itemPropertyDescriptor.getFeature(object);
			final ILabelProvider editLabelProvider = getEditLabelProvider();
			editor.dispose();
			// The vocabulary is a list value, so it is edited in a dialog rather than
			// inline; the dialog result becomes the new cell value.
			editor = new ExtendedDialogCellEditor(parent, editLabelProvider) {
				protected Object openDialogBox(Control cellEditorWindow) {
					VocabularyFeatureEditorDialog dialog =
							new VocabularyFeatureEditorDialog(cellEditorWindow.getShell(),
									editLabelProvider, object, feature.getEType(), (List<?>) doGetValue(),
									CustomizedPropertyDescriptor.this.getDisplayName());
							dialog.open();
							return dialog.getResult();
				}		
			};
		}	
		return editor;
	}

	/**
	 * This method adds a key listener to the table for 
	 * jumping to source code of selected method
	 * 
	 * @param control - Table's parent control
	 */
	private void addKeyListener(Control control) {		
		KeyListener newListener = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// F3 jumps to the method named by the selected conditional link or node; other
				// objects are ignored.
				if (e.keyCode == SWT.F3) {
					if (object instanceof LinkConditional) {
						LinkConditional condition = (LinkConditional) object;
						IProject project = VidFileUtil.getProjectFromEObject(condition);
						MethodNameUtil.gotoDefinition(condition.getMethodName(), project);
					} else if (object instanceof Node) {
						Node node = (Node) object;
						IProject project = VidFileUtil.getProjectFromEObject(node);
						MethodNameUtil.gotoDefinition(node.getMethodName(), project);
					}
				}
			}
		};
		// Stored so the next createPropertyEditor call can remove it.
		readOnlyKeyListener = newListener;
		control.addKeyListener(newListener);
	}
	
}
