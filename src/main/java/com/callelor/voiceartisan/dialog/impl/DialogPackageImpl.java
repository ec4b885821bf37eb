/*
 * Builds and registers the Ecore metamodel for dialogs, which has three concrete classes (Link,
 * Node and Dialog) and three Link subclasses (LinkDefault, LinkVocabulary and LinkConditional).
 * init() reuses or constructs the single package instance and then runs two steps in order.
 * createPackageContents creates each EClass with empty features in feature-ID order.
 * initializePackageContents then sets names, types, multiplicities, supertypes and validate
 * operations. Finally init() freezes the package and puts it in the global EPackage registry under
 * its namespace URI. Each feature getter looks its feature up by position in the class's own
 * feature list, so those indexes must match the creation order in createPackageContents.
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DialogPackageImpl extends EPackageImpl implements DialogPackage {

    /**
     * Each of these six EClass fields stays null until createPackageContents runs, so the class
     * getters return null before init() has completed.
     */
    private EClass linkEClass = null;

    private EClass nodeEClass = null;

    private EClass dialogEClass = null;

    private EClass linkDefaultEClass = null;

    private EClass linkVocabularyEClass = null;

    private EClass linkConditionalEClass = null;

    /**
     * Private, so instances come only through init(); the namespace URI and factory passed here
     * identify the package in the registry.
     */
    private DialogPackageImpl() {
        super("http:///com/callelor/voiceartisan/dialog.ecore", DialogFactory.eINSTANCE);
    }

    /**
     * Static flag that makes init() run its build steps once per class loader; later calls only
     * look up the registry.
     */
    private static boolean isInited = false;

    public static DialogPackage init() {
        // A repeat call returns whatever the registry holds for the URI, cast to DialogPackage,
        // rather than building anything again.
        if (isInited) {
            return (DialogPackage) EPackage.Registry.INSTANCE
                    .getEPackage("http:///com/callelor/voiceartisan/dialog.ecore");
        }

        // The registry entry may be a lazy descriptor rather than a built package, so it is reused
        // only when it is already a DialogPackageImpl; otherwise a fresh instance is constructed.
        DialogPackageImpl theDialogPackage = (DialogPackageImpl) (EPackage.Registry.INSTANCE
                .get("http:///com/callelor/voiceartisan/dialog.ecore") instanceof DialogPackageImpl ? EPackage.Registry.INSTANCE
                .get("http:///com/callelor/voiceartisan/dialog.ecore")
                : new DialogPackageImpl());

        // Set before the contents are built, so any call to init() from this point takes the early
        // return above.
        isInited = true;

        // Creation must come before initialization, because initializePackageContents fetches
        // features by index and they exist only after this call.
        theDialogPackage.createPackageContents();

        theDialogPackage.initializePackageContents();

        // Marks the metamodel as complete once it is fully built.
        theDialogPackage.freeze();

        // Replaces any descriptor under the URI with the built package, so the registry lookup in
        // the early return finds this instance.
        EPackage.Registry.INSTANCE.put("http:///com/callelor/voiceartisan/dialog.ecore", theDialogPackage);
        return theDialogPackage;
    }

    @Override
    public EClass getLink() {
        return linkEClass;
    }

    @Override
    public EReference getLink_Parent() {
        // Index 0 to 4 follow the order of the createEReference and createEAttribute calls for
        // linkEClass in createPackageContents: parent, id, originNode, destinationNode, name.
        return (EReference) linkEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getLink_Id() {
        return (EAttribute) linkEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getLink_OriginNode() {
        return (EReference) linkEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getLink_DestinationNode() {
        return (EReference) linkEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getLink_Name() {
        return (EAttribute) linkEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getNode() {
        return nodeEClass;
    }

    @Override
    public EReference getNode_Parent() {
        // Node features sit at indexes 0 to 6 in creation order: parent, id, name, prompt,
        // methodName, helpPrompt, priorityPrompt.
        return (EReference) nodeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getNode_Id() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getNode_Name() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getNode_Prompt() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getNode_MethodName() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getNode_HelpPrompt() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getNode_PriorityPrompt() {
        return (EAttribute) nodeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getDialog() {
        return dialogEClass;
    }

    @Override
    public EAttribute getDialog_Id() {
        // Dialog features sit at indexes 0 to 4 in creation order: id, nodes, links, pythonClass,
        // startNode.
        return (EAttribute) dialogEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDialog_Nodes() {
        return (EReference) dialogEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDialog_Links() {
        return (EReference) dialogEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDialog_PythonClass() {
        return (EAttribute) dialogEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getDialog_StartNode() {
        return (EReference) dialogEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getLinkDefault() {
        return linkDefaultEClass;
    }

    @Override
    public EClass getLinkVocabulary() {
        return linkVocabularyEClass;
    }

    @Override
    public EAttribute getLinkVocabulary_Vocabulary() {
        // getEStructuralFeatures holds only the features declared on this class, not those
        // inherited from Link, so vocabulary is index 0 and echo is index 1 here.
        return (EAttribute) linkVocabularyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getLinkVocabulary_Echo() {
        return (EAttribute) linkVocabularyEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getLinkConditional() {
        return linkConditionalEClass;
    }

    @Override
    public EAttribute getLinkConditional_MethodName() {
        // Index 0 of the class's own features, before executionOrder at index 1; the five
        // inherited Link features are not counted in this list.
        return (EAttribute) linkConditionalEClass.getEStructuralFeatures()
                .get(0);
    }

    @Override
    public EAttribute getLinkConditional_ExecutionOrder() {
        return (EAttribute) linkConditionalEClass.getEStructuralFeatures()
                .get(1);
    }

    @Override
    public DialogFactory getDialogFactory() {
        // Returns the factory passed to the constructor, cast back to its dialog-specific
        // interface.
        return (DialogFactory) getEFactoryInstance();
    }

    /**
     * Guard that makes createPackageContents run only once per instance.
     */
    private boolean isCreated = false;

    /**
     * Creates each EClass and its structural features, identified only by the ID constants from
     * DialogPackage; names and types are added later by initializePackageContents.
     */
    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        isCreated = true;

        // Class IDs and feature IDs; subclasses of Link continue after its five features
        linkEClass = createEClass(LINK);
        createEReference(linkEClass, LINK__PARENT);
        createEAttribute(linkEClass, LINK__ID);
        createEReference(linkEClass, LINK__ORIGIN_NODE);
        createEReference(linkEClass, LINK__DESTINATION_NODE);
        createEAttribute(linkEClass, LINK__NAME);

        // Node's seven features are created in the same order that the getNode_ getters index
        // into.
        nodeEClass = createEClass(NODE);
        createEReference(nodeEClass, NODE__PARENT);
        createEAttribute(nodeEClass, NODE__ID);
        createEAttribute(nodeEClass, NODE__NAME);
        createEAttribute(nodeEClass, NODE__PROMPT);
        createEAttribute(nodeEClass, NODE__METHOD_NAME);
        createEAttribute(nodeEClass, NODE__HELP_PROMPT);
        createEAttribute(nodeEClass, NODE__PRIORITY_PROMPT);

        // Dialog's five features are created in the order that the getDialog_ getters index into.
        dialogEClass = createEClass(DIALOG);
        createEAttribute(dialogEClass, DIALOG__ID);
        createEReference(dialogEClass, DIALOG__NODES);
        createEReference(dialogEClass, DIALOG__LINKS);
        createEAttribute(dialogEClass, DIALOG__PYTHON_CLASS);
        createEReference(dialogEClass, DIALOG__START_NODE);

        // LinkDefault declares no features of its own; everything it has comes from Link once the
        // supertype is added.
        linkDefaultEClass = createEClass(LINK_DEFAULT);

        linkVocabularyEClass = createEClass(LINK_VOCABULARY);
        createEAttribute(linkVocabularyEClass, LINK_VOCABULARY__VOCABULARY);
        createEAttribute(linkVocabularyEClass, LINK_VOCABULARY__ECHO);

        linkConditionalEClass = createEClass(LINK_CONDITIONAL);
        createEAttribute(linkConditionalEClass, LINK_CONDITIONAL__METHOD_NAME);
        createEAttribute(linkConditionalEClass,
                         LINK_CONDITIONAL__EXECUTION_ORDER);
    }

    /**
     * Guard that makes initializePackageContents run only once per instance.
     */
    private boolean isInitialized = false;

    /**
     * Fills in the classes and features created earlier with names, types, bounds, flags,
     * supertypes and operations, then attaches the package to a resource.
     */
    public void initializePackageContents() {
        if (isInitialized) {
            return;
        }
        isInitialized = true;

        // Name, prefix and URI identify the package when models are saved and loaded; the URI
        // matches the one used for registry lookup in init().
        setName("dialog");
        setNsPrefix("com.callelor.voiceartisan.dialog");
        setNsURI("http:///com/callelor/voiceartisan/dialog.ecore");

        // Supertypes are added before the classes are initialized, so the three Link subclasses
        // inherit Link's five features and its validate operation.
        linkDefaultEClass.getESuperTypes().add(getLink());
        linkVocabularyEClass.getESuperTypes().add(getLink());
        linkConditionalEClass.getESuperTypes().add(getLink());

        initEClass(linkEClass,
                   Link.class,
                   "Link",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Container side of Dialog.links, bounded 0..1; it is transient so it is not written out,
        // and it is rebuilt from the containment when a model is loaded.
        initEReference(getLink_Parent(),
                       this.getDialog(),
                       this.getDialog_Links(),
                       "parent",
                       null,
                       0,
                       1,
                       Link.class,
                       IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Long object type, so an unset id is null; marking it as the ID attribute makes it the
        // identifier EMF uses for Link objects.
        initEAttribute(getLink_Id(),
                       ecorePackage.getELongObject(),
                       "id",
                       null,
                       0,
                       1,
                       Link.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Plain cross-reference with no opposite and proxy resolution on, so a Node does not learn
        // about its links through this feature.
        initEReference(getLink_OriginNode(),
                       this.getNode(),
                       null,
                       "originNode",
                       null,
                       0,
                       1,
                       Link.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_COMPOSITE,
                       IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getLink_DestinationNode(),
                       this.getNode(),
                       null,
                       "destinationNode",
                       null,
                       0,
                       1,
                       Link.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_COMPOSITE,
                       IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getLink_Name(),
                       ecorePackage.getEString(),
                       "name",
                       null,
                       0,
                       1,
                       Link.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Declares a boolean validate operation with one String parameter, validationName,
        // matching the validate method the implementation classes override.
        EOperation op = addEOperation(linkEClass,
                                      ecorePackage.getEBoolean(),
                                      "validate",
                                      0,
                                      1,
                                      IS_UNIQUE,
                                      IS_ORDERED);
        addEParameter(op,
                      ecorePackage.getEString(),
                      "validationName",
                      0,
                      1,
                      IS_UNIQUE,
                      IS_ORDERED);

        initEClass(nodeEClass,
                   Node.class,
                   "Node",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Container side of Dialog.nodes, transient and bounded 0..1, like Link.parent.
        initEReference(getNode_Parent(),
                       this.getDialog(),
                       this.getDialog_Nodes(),
                       "parent",
                       null,
                       0,
                       1,
                       Node.class,
                       IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getNode_Id(),
                       ecorePackage.getELongObject(),
                       "id",
                       null,
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getNode_Name(),
                       ecorePackage.getEString(),
                       "name",
                       null,
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getNode_Prompt(),
                       ecorePackage.getEString(),
                       "prompt",
                       null,
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       !IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getNode_MethodName(),
                       ecorePackage.getEString(),
                       "methodName",
                       null,
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getNode_HelpPrompt(),
                       ecorePackage.getEString(),
                       "helpPrompt",
                       null,
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Boolean attribute whose default literal is "false", so a new Node starts with
        // priorityPrompt off.
        initEAttribute(getNode_PriorityPrompt(),
                       ecorePackage.getEBoolean(),
                       "priorityPrompt",
                       "false",
                       0,
                       1,
                       Node.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Node gets its own validate operation with the same signature as Link's.
        op = addEOperation(nodeEClass,
                           ecorePackage.getEBoolean(),
                           "validate",
                           0,
                           1,
                           IS_UNIQUE,
                           IS_ORDERED);
        addEParameter(op,
                      ecorePackage.getEString(),
                      "validationName",
                      0,
                      1,
                      IS_UNIQUE,
                      IS_ORDERED);

        initEClass(dialogEClass,
                   Dialog.class,
                   "Dialog",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Dialog id defaults to the literal "0" and, unlike Link and Node ids, is not marked as
        // the ID attribute.
        initEAttribute(getDialog_Id(),
                       ecorePackage.getELongObject(),
                       "id",
                       "0",
                       0,
                       1,
                       Dialog.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Containment list with an unbounded upper limit (-1), paired with Node.parent; adding a
        // node here sets its parent, and removing it clears the parent.
        initEReference(getDialog_Nodes(),
                       this.getNode(),
                       this.getNode_Parent(),
                       "nodes",
                       null,
                       0,
                       -1,
                       Dialog.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Containment list of links, paired with Link.parent in the same way as nodes.
        initEReference(getDialog_Links(),
                       this.getLink(),
                       this.getLink_Parent(),
                       "links",
                       null,
                       0,
                       -1,
                       Dialog.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Defaults to the empty string and is Dialog's ID attribute.
        initEAttribute(getDialog_PythonClass(),
                       ecorePackage.getEString(),
                       "pythonClass",
                       "",
                       0,
                       1,
                       Dialog.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       IS_ID,
                       !IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Non-containment reference to one Node, so the start node is owned by whatever contains
        // it, such as the nodes list.
        initEReference(getDialog_StartNode(),
                       this.getNode(),
                       null,
                       "startNode",
                       null,
                       0,
                       1,
                       Dialog.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_COMPOSITE,
                       IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        op = addEOperation(dialogEClass,
                           ecorePackage.getEBoolean(),
                           "validate",
                           0,
                           1,
                           IS_UNIQUE,
                           IS_ORDERED);
        addEParameter(op,
                      ecorePackage.getEString(),
                      "validationName",
                      0,
                      1,
                      IS_UNIQUE,
                      IS_ORDERED);

        initEClass(linkDefaultEClass,
                   LinkDefault.class,
                   "LinkDefault",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);

        initEClass(linkVocabularyEClass,
                   LinkVocabulary.class,
                   "LinkVocabulary",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Upper bound -1 makes vocabulary a list of strings; because it is unique, a word already
        // in the list is not added again.
        initEAttribute(getLinkVocabulary_Vocabulary(),
                       ecorePackage.getEString(),
                       "vocabulary",
                       null,
                       0,
                       -1,
                       LinkVocabulary.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Primitive boolean type with no default literal.
        initEAttribute(getLinkVocabulary_Echo(),
                       ecorePackage.getEBoolean(),
                       "echo",
                       null,
                       0,
                       1,
                       LinkVocabulary.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);

        initEClass(linkConditionalEClass,
                   LinkConditional.class,
                   "LinkConditional",
                   !IS_ABSTRACT,
                   !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getLinkConditional_MethodName(),
                       ecorePackage.getEString(),
                       "methodName",
                       null,
                       0,
                       1,
                       LinkConditional.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);
        // Integer object type, so a link with no execution order holds null.
        initEAttribute(getLinkConditional_ExecutionOrder(),
                       ecorePackage.getEIntegerObject(),
                       "executionOrder",
                       null,
                       0,
                       1,
                       LinkConditional.class,
                       !IS_TRANSIENT,
                       !IS_VOLATILE,
                       IS_CHANGEABLE,
                       !IS_UNSETTABLE,
                       !IS_ID,
                       IS_UNIQUE,
                       !IS_DERIVED,
                       IS_ORDERED);

        // Creates a resource whose URI is the namespace URI and puts the package in it, so
        // references to this metamodel resolve by that URI.
        createResource("http:///com/callelor/voiceartisan/dialog.ecore");
    }

}
