/*
 * Builds the dialog model's objects. init returns the factory that the global EMF package registry
 * holds for this model's namespace, or a fresh instance if there is none. create maps a
 * metaclass's classifier ID to the matching create method, and each of those returns a new
 * implementation object.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogFactory;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkDefault;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Node;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DialogFactoryImpl extends EFactoryImpl implements DialogFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DialogFactory init() {
		try {
			// Casts whatever the registry holds for this namespace URI; a non-DialogFactory entry
			// throws a ClassCastException, which is caught below.
			DialogFactory theDialogFactory = (DialogFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/callelor/voiceartisan/dialog.ecore"); 
			if (theDialogFactory != null) {
				return theDialogFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry had no factory or the lookup threw; this instance is not
		// registered here.
		return new DialogFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DialogFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Dispatches on DialogPackage's classifier IDs; any ID without a case here ends in the
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case DialogPackage.LINK: return createLink();
			case DialogPackage.NODE: return createNode();
			case DialogPackage.DIALOG: return createDialog();
			case DialogPackage.LINK_DEFAULT: return createLinkDefault();
			case DialogPackage.LINK_VOCABULARY: return createLinkVocabulary();
			case DialogPackage.LINK_CONDITIONAL: return createLinkConditional();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	public Node createNode() {
		NodeImpl node = new NodeImpl();
		return node;
	}

	public Dialog createDialog() {
		DialogImpl dialog = new DialogImpl();
		return dialog;
	}

	public LinkDefault createLinkDefault() {
		LinkDefaultImpl linkDefault = new LinkDefaultImpl();
		return linkDefault;
	}

	public LinkVocabulary createLinkVocabulary() {
		LinkVocabularyImpl linkVocabulary = new LinkVocabularyImpl();
		return linkVocabulary;
	}

	public LinkConditional createLinkConditional() {
		LinkConditionalImpl linkConditional = new LinkConditionalImpl();
		return linkConditional;
	}

	public DialogPackage getDialogPackage() {
		// Casts the package held by EFactoryImpl to the dialog package type.
		return (DialogPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static DialogPackage getPackage() {
		// Static shortcut to the package singleton, independent of any factory instance.
		return DialogPackage.eINSTANCE;
	}

} //DialogFactoryImpl
