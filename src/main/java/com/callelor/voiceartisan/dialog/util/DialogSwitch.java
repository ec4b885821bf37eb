package com.callelor.voiceartisan.dialog.util;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkDefault;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Node;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.callelor.voiceartisan.dialog.DialogPackage
 * @generated
 */
public class DialogSwitch<T> extends Switch<T> {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected static DialogPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DialogSwitch() {
        if (modelPackage == null) {
            modelPackage = DialogPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case DialogPackage.LINK: {
                Link link = (Link) theEObject;
                T result = caseLink(link);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case DialogPackage.NODE: {
                Node node = (Node) theEObject;
                T result = caseNode(node);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case DialogPackage.DIALOG: {
                Dialog dialog = (Dialog) theEObject;
                T result = caseDialog(dialog);
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case DialogPackage.LINK_DEFAULT: {
                LinkDefault linkDefault = (LinkDefault) theEObject;
                T result = caseLinkDefault(linkDefault);
                if (result == null) {
                    result = caseLink(linkDefault);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case DialogPackage.LINK_VOCABULARY: {
                LinkVocabulary linkVocabulary = (LinkVocabulary) theEObject;
                T result = caseLinkVocabulary(linkVocabulary);
                if (result == null) {
                    result = caseLink(linkVocabulary);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            case DialogPackage.LINK_CONDITIONAL: {
                LinkConditional linkConditional = (LinkConditional) theEObject;
                T result = caseLinkConditional(linkConditional);
                if (result == null) {
                    result = caseLink(linkConditional);
                }
                if (result == null) {
                    result = defaultCase(theEObject);
                }
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Link</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Link</em>'.
     * @generated
     */
    public T caseLink(Link object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Node</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Node</em>'.
     * @generated
     */
    public T caseNode(Node object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Dialog</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Dialog</em>'.
     * @generated
     */
    public T caseDialog(Dialog object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Link Default</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
     * -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Link Default</em>'.
     * @generated
     */
    public T caseLinkDefault(LinkDefault object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Link Vocabulary</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Link Vocabulary</em>'.
     * @generated
     */
    public T caseLinkVocabulary(LinkVocabulary object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Link Conditional</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Link Conditional</em>'.
     * @generated
     */
    public T caseLinkConditional(LinkConditional object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch, but this is the last
     * case anyway. <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @generated
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

}
