package com.callelor.voiceartisan.dialog.util;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkDefault;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Node;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the
 * model. <!-- end-user-doc -->
 * @see com.callelor.voiceartisan.dialog.DialogPackage
 * @generated
 */
public class DialogAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected static DialogPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DialogAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = DialogPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
     * returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
     * end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true; 
            } else {
                return false;
            }
        } 
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected DialogSwitch<Adapter> modelSwitch = new DialogSwitch<Adapter>() {
        public Adapter caseLink(Link object) {
            return createLinkAdapter();
        }
        public Adapter caseNode(Node object) {
            return createNodeAdapter();
        }
        public Adapter caseDialog(Dialog object) {
            return createDialogAdapter();
        }
        public Adapter caseLinkDefault(LinkDefault object) {
            return createLinkDefaultAdapter();
        }
        public Adapter caseLinkVocabulary(LinkVocabulary object) {
            return createLinkVocabularyAdapter();
        }
        public Adapter caseLinkConditional(LinkConditional object) {
            return createLinkConditionalAdapter();
        }
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.Link <em>Link</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.Link
     * @generated
     */
    public Adapter createLinkAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.Node <em>Node</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.Node
     * @generated
     */
    public Adapter createNodeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.Dialog <em>Dialog</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.Dialog
     * @generated
     */
    public Adapter createDialogAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.LinkDefault
     * <em>Link Default</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
     * -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.LinkDefault
     * @generated
     */
    public Adapter createLinkDefaultAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.LinkVocabulary
     * <em>Link Vocabulary</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc
     * -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.LinkVocabulary
     * @generated
     */
    public Adapter createLinkVocabularyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.callelor.voiceartisan.dialog.LinkConditional
     * <em>Link Conditional</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * @return the new adapter.
     * @see com.callelor.voiceartisan.dialog.LinkConditional
     * @generated
     */
    public Adapter createLinkConditionalAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!--
     * end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
