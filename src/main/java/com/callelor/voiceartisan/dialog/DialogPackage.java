package com.callelor.voiceartisan.dialog;

import com.callelor.voiceartisan.dialog.impl.DialogPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.callelor.voiceartisan.dialog.DialogFactory
 * @model kind="package"
 * @generated
 */
public interface DialogPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "dialog";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///com/callelor/voiceartisan/dialog.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "com.callelor.voiceartisan.dialog";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DialogPackage eINSTANCE = DialogPackageImpl.init();

	/**
	 * The feature id for the '<em><b>Refresh</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int DIALOG__REFRESH = 1000;

	/**
	 * The feature id for the '<em><b>Start Node Changed</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int DIALOG__STARTNODE_CHANGED = 1001;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.LinkImpl <em>Link</em>}'
	 * class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.LinkImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLink()
	 * @generated
	 */
	int LINK = 0;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK__PARENT = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK__ID = 1;

	/**
	 * The feature id for the '<em><b>Origin Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK__ORIGIN_NODE = 2;

	/**
	 * The feature id for the '<em><b>Destination Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK__DESTINATION_NODE = 3;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK__NAME = 4;

	/**
	 * The number of structural features of the '<em>Link</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.NodeImpl <em>Node</em>}'
	 * class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.NodeImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getNode()
	 * @generated
	 */
	int NODE = 1;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__PARENT = 0;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__ID = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__NAME = 2;

	/**
	 * The feature id for the '<em><b>Prompt</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__PROMPT = 3;

	/**
	 * The feature id for the '<em><b>Method Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__METHOD_NAME = 4;

	/**
	 * The feature id for the '<em><b>Help Prompt</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__HELP_PROMPT = 5;

	/**
	 * The feature id for the '<em><b>Priority Prompt</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE__PRIORITY_PROMPT = 6;

	/**
	 * The number of structural features of the '<em>Node</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NODE_FEATURE_COUNT = 7;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.DialogImpl
	 * <em>Dialog</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.DialogImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getDialog()
	 * @generated
	 */
	int DIALOG = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIALOG__ID = 0;

	/**
	 * The feature id for the '<em><b>Nodes</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIALOG__NODES = 1;

	/**
	 * The feature id for the '<em><b>Links</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIALOG__LINKS = 2;

	/**
	 * The feature id for the '<em><b>Python Class</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIALOG__PYTHON_CLASS = 3;

    /**
     * The feature id for the '<em><b>Start Node</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DIALOG__START_NODE = 4;

    /**
	 * The number of structural features of the '<em>Dialog</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DIALOG_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.LinkDefaultImpl
	 * <em>Link Default</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.LinkDefaultImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkDefault()
	 * @generated
	 */
	int LINK_DEFAULT = 3;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT__PARENT = LINK__PARENT;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT__ID = LINK__ID;

	/**
	 * The feature id for the '<em><b>Origin Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT__ORIGIN_NODE = LINK__ORIGIN_NODE;

	/**
	 * The feature id for the '<em><b>Destination Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT__DESTINATION_NODE = LINK__DESTINATION_NODE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT__NAME = LINK__NAME;

	/**
	 * The number of structural features of the '<em>Link Default</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_DEFAULT_FEATURE_COUNT = LINK_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl
	 * <em>Link Vocabulary</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkVocabulary()
	 * @generated
	 */
	int LINK_VOCABULARY = 4;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__PARENT = LINK__PARENT;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__ID = LINK__ID;

	/**
	 * The feature id for the '<em><b>Origin Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__ORIGIN_NODE = LINK__ORIGIN_NODE;

	/**
	 * The feature id for the '<em><b>Destination Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__DESTINATION_NODE = LINK__DESTINATION_NODE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__NAME = LINK__NAME;

	/**
	 * The feature id for the '<em><b>Vocabulary</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__VOCABULARY = LINK_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Echo</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY__ECHO = LINK_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Link Vocabulary</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_VOCABULARY_FEATURE_COUNT = LINK_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '
	 * {@link com.callelor.voiceartisan.dialog.impl.LinkConditionalImpl
	 * <em>Link Conditional</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.callelor.voiceartisan.dialog.impl.LinkConditionalImpl
	 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkConditional()
	 * @generated
	 */
	int LINK_CONDITIONAL = 5;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__PARENT = LINK__PARENT;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__ID = LINK__ID;

	/**
	 * The feature id for the '<em><b>Origin Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__ORIGIN_NODE = LINK__ORIGIN_NODE;

	/**
	 * The feature id for the '<em><b>Destination Node</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__DESTINATION_NODE = LINK__DESTINATION_NODE;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__NAME = LINK__NAME;

	/**
	 * The feature id for the '<em><b>Method Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__METHOD_NAME = LINK_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Execution Order</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL__EXECUTION_ORDER = LINK_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Link Conditional</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int LINK_CONDITIONAL_FEATURE_COUNT = LINK_FEATURE_COUNT + 2;


	/**
	 * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.Link <em>Link</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Link</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link
	 * @generated
	 */
	EClass getLink();

	/**
	 * Returns the meta object for the container reference '{@link com.callelor.voiceartisan.dialog.Link#getParent <em>Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link#getParent()
	 * @see #getLink()
	 * @generated
	 */
	EReference getLink_Parent();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Link#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link#getId()
	 * @see #getLink()
	 * @generated
	 */
	EAttribute getLink_Id();

	/**
	 * Returns the meta object for the reference '{@link com.callelor.voiceartisan.dialog.Link#getOriginNode <em>Origin Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Origin Node</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link#getOriginNode()
	 * @see #getLink()
	 * @generated
	 */
	EReference getLink_OriginNode();

	/**
	 * Returns the meta object for the reference '{@link com.callelor.voiceartisan.dialog.Link#getDestinationNode <em>Destination Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Destination Node</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link#getDestinationNode()
	 * @see #getLink()
	 * @generated
	 */
	EReference getLink_DestinationNode();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Link#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.callelor.voiceartisan.dialog.Link#getName()
	 * @see #getLink()
	 * @generated
	 */
	EAttribute getLink_Name();

	/**
	 * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.Node <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Node</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node
	 * @generated
	 */
	EClass getNode();

	/**
	 * Returns the meta object for the container reference '{@link com.callelor.voiceartisan.dialog.Node#getParent <em>Parent</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getParent()
	 * @see #getNode()
	 * @generated
	 */
	EReference getNode_Parent();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getId()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getName()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#getPrompt <em>Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Prompt</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getPrompt()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_Prompt();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#getMethodName <em>Method Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Method Name</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getMethodName()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_MethodName();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#getHelpPrompt <em>Help Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Help Prompt</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#getHelpPrompt()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_HelpPrompt();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Node#isPriorityPrompt <em>Priority Prompt</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Priority Prompt</em>'.
	 * @see com.callelor.voiceartisan.dialog.Node#isPriorityPrompt()
	 * @see #getNode()
	 * @generated
	 */
	EAttribute getNode_PriorityPrompt();

	/**
	 * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.Dialog <em>Dialog</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dialog</em>'.
	 * @see com.callelor.voiceartisan.dialog.Dialog
	 * @generated
	 */
	EClass getDialog();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Dialog#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.callelor.voiceartisan.dialog.Dialog#getId()
	 * @see #getDialog()
	 * @generated
	 */
	EAttribute getDialog_Id();

	/**
	 * Returns the meta object for the containment reference list '{@link com.callelor.voiceartisan.dialog.Dialog#getNodes <em>Nodes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Nodes</em>'.
	 * @see com.callelor.voiceartisan.dialog.Dialog#getNodes()
	 * @see #getDialog()
	 * @generated
	 */
	EReference getDialog_Nodes();

	/**
	 * Returns the meta object for the containment reference list '{@link com.callelor.voiceartisan.dialog.Dialog#getLinks <em>Links</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Links</em>'.
	 * @see com.callelor.voiceartisan.dialog.Dialog#getLinks()
	 * @see #getDialog()
	 * @generated
	 */
	EReference getDialog_Links();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.Dialog#getPythonClass <em>Python Class</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Python Class</em>'.
	 * @see com.callelor.voiceartisan.dialog.Dialog#getPythonClass()
	 * @see #getDialog()
	 * @generated
	 */
	EAttribute getDialog_PythonClass();

    /**
     * Returns the meta object for the reference '{@link com.callelor.voiceartisan.dialog.Dialog#getStartNode <em>StartNode</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>StartNode</em>'.
     * @see com.callelor.voiceartisan.dialog.Dialog#getStartNode()
     * @see #getDialog()
     * @generated
     */
    EReference getDialog_StartNode();

    /**
     * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.LinkDefault <em>Link Default</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Link Default</em>'.
     * @see com.callelor.voiceartisan.dialog.LinkDefault
     * @generated
     */
	EClass getLinkDefault();

	/**
	 * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.LinkVocabulary <em>Link Vocabulary</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Link Vocabulary</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkVocabulary
	 * @generated
	 */
	EClass getLinkVocabulary();

	/**
	 * Returns the meta object for the attribute list '{@link com.callelor.voiceartisan.dialog.LinkVocabulary#getVocabulary <em>Vocabulary</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Vocabulary</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkVocabulary#getVocabulary()
	 * @see #getLinkVocabulary()
	 * @generated
	 */
	EAttribute getLinkVocabulary_Vocabulary();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.LinkVocabulary#isEcho <em>Echo</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Echo</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkVocabulary#isEcho()
	 * @see #getLinkVocabulary()
	 * @generated
	 */
	EAttribute getLinkVocabulary_Echo();

	/**
	 * Returns the meta object for class '{@link com.callelor.voiceartisan.dialog.LinkConditional <em>Link Conditional</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Link Conditional</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkConditional
	 * @generated
	 */
	EClass getLinkConditional();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.LinkConditional#getMethodName <em>Method Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Method Name</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkConditional#getMethodName()
	 * @see #getLinkConditional()
	 * @generated
	 */
	EAttribute getLinkConditional_MethodName();

	/**
	 * Returns the meta object for the attribute '{@link com.callelor.voiceartisan.dialog.LinkConditional#getExecutionOrder <em>Execution Order</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Execution Order</em>'.
	 * @see com.callelor.voiceartisan.dialog.LinkConditional#getExecutionOrder()
	 * @see #getLinkConditional()
	 * @generated
	 */
	EAttribute getLinkConditional_ExecutionOrder();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    DialogFactory getDialogFactory();

    /**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	 interface Literals {
		/**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.LinkImpl
		 * <em>Link</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.LinkImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLink()
		 * @generated
		 */
		EClass LINK = eINSTANCE.getLink();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LINK__PARENT = eINSTANCE.getLink_Parent();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK__ID = eINSTANCE.getLink_Id();

		/**
		 * The meta object literal for the '<em><b>Origin Node</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LINK__ORIGIN_NODE = eINSTANCE.getLink_OriginNode();

		/**
		 * The meta object literal for the '<em><b>Destination Node</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference LINK__DESTINATION_NODE = eINSTANCE.getLink_DestinationNode();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK__NAME = eINSTANCE.getLink_Name();

		/**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.NodeImpl
		 * <em>Node</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.NodeImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getNode()
		 * @generated
		 */
		EClass NODE = eINSTANCE.getNode();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference NODE__PARENT = eINSTANCE.getNode_Parent();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__ID = eINSTANCE.getNode_Id();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__NAME = eINSTANCE.getNode_Name();

		/**
		 * The meta object literal for the '<em><b>Prompt</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__PROMPT = eINSTANCE.getNode_Prompt();

		/**
		 * The meta object literal for the '<em><b>Method Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__METHOD_NAME = eINSTANCE.getNode_MethodName();

		/**
		 * The meta object literal for the '<em><b>Help Prompt</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__HELP_PROMPT = eINSTANCE.getNode_HelpPrompt();

		/**
		 * The meta object literal for the '<em><b>Priority Prompt</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute NODE__PRIORITY_PROMPT = eINSTANCE.getNode_PriorityPrompt();

		/**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.DialogImpl
		 * <em>Dialog</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.DialogImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getDialog()
		 * @generated
		 */
		EClass DIALOG = eINSTANCE.getDialog();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIALOG__ID = eINSTANCE.getDialog_Id();

		/**
		 * The meta object literal for the '<em><b>Nodes</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIALOG__NODES = eINSTANCE.getDialog_Nodes();

		/**
		 * The meta object literal for the '<em><b>Links</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DIALOG__LINKS = eINSTANCE.getDialog_Links();

		/**
		 * The meta object literal for the '<em><b>Python Class</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DIALOG__PYTHON_CLASS = eINSTANCE.getDialog_PythonClass();

        /**
         * The meta object literal for the '<em><b>Start Node</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DIALOG__START_NODE = eINSTANCE.getDialog_StartNode();

        /**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.LinkDefaultImpl
		 * <em>Link Default</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.LinkDefaultImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkDefault()
		 * @generated
		 */
		EClass LINK_DEFAULT = eINSTANCE.getLinkDefault();

		/**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl
		 * <em>Link Vocabulary</em>}' class. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkVocabulary()
		 * @generated
		 */
		EClass LINK_VOCABULARY = eINSTANCE.getLinkVocabulary();

		/**
		 * The meta object literal for the '<em><b>Vocabulary</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK_VOCABULARY__VOCABULARY = eINSTANCE.getLinkVocabulary_Vocabulary();

		/**
		 * The meta object literal for the '<em><b>Echo</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK_VOCABULARY__ECHO = eINSTANCE.getLinkVocabulary_Echo();

		/**
		 * The meta object literal for the '
		 * {@link com.callelor.voiceartisan.dialog.impl.LinkConditionalImpl
		 * <em>Link Conditional</em>}' class. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.callelor.voiceartisan.dialog.impl.LinkConditionalImpl
		 * @see com.callelor.voiceartisan.dialog.impl.DialogPackageImpl#getLinkConditional()
		 * @generated
		 */
		EClass LINK_CONDITIONAL = eINSTANCE.getLinkConditional();

		/**
		 * The meta object literal for the '<em><b>Method Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK_CONDITIONAL__METHOD_NAME = eINSTANCE.getLinkConditional_MethodName();

		/**
		 * The meta object literal for the '<em><b>Execution Order</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute LINK_CONDITIONAL__EXECUTION_ORDER = eINSTANCE.getLinkConditional_ExecutionOrder();

	}

} //DialogPackage
