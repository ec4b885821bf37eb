package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkDefault;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Messages;
import com.callelor.voiceartisan.dialog.Node;
import com.callelor.voiceartisan.dialog.util.MethodNameUtil;
import com.callelor.voiceartisan.dialog.util.VidFileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getId <em>id</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getName <em>name</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getPrompt <em>prompt</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getMethodName <em>Method Name</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#getHelpPrompt <em>Help Prompt</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.NodeImpl#isPriorityPrompt <em>Priority Prompt</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NodeImpl extends EObjectImpl implements Node {
    /**
     * The default value of the '{@link #getId() <em>id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final Long ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected Long id = ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getPrompt() <em>prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrompt()
     * @generated
     * @ordered
     */
    protected static final String PROMPT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPrompt() <em>prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPrompt()
     * @generated
     * @ordered
     */
    protected String prompt = PROMPT_EDEFAULT;

    /**
     * The default value of the '{@link #getMethodName() <em>Method Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMethodName()
     * @generated
     * @ordered
     */
    protected static final String METHOD_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMethodName() <em>Method Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMethodName()
     * @generated
     * @ordered
     */
    protected String methodName = METHOD_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getHelpPrompt() <em>Help Prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHelpPrompt()
     * @generated
     * @ordered
     */
    protected static final String HELP_PROMPT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHelpPrompt() <em>Help Prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getHelpPrompt()
     * @generated
     * @ordered
     */
    protected String helpPrompt = HELP_PROMPT_EDEFAULT;

    /**
     * The default value of the '{@link #isPriorityPrompt() <em>Priority Prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPriorityPrompt()
     * @generated
     * @ordered
     */
    protected static final boolean PRIORITY_PROMPT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPriorityPrompt() <em>Priority Prompt</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPriorityPrompt()
     * @generated
     * @ordered
     */
    protected boolean priorityPrompt = PRIORITY_PROMPT_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected NodeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.NODE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Dialog getParent() {
        if (eContainerFeatureID() != DialogPackage.NODE__PARENT) return null;
        return (Dialog)eContainer();
    }

    /**
     * Assigns an ID obtained from the new parent before setting the container.
     */
    public NotificationChain basicSetParent(Dialog newParent, NotificationChain msgs) {
        if (newParent != null) {
            this.setId(newParent.getNextID(this, this.getId()));
        }
        return basicSetParentGen(newParent, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetParentGen(Dialog newParent, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newParent, DialogPackage.NODE__PARENT, msgs);
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void setParent(Dialog newParent) {
        if (newParent != null) {
            this.setId(newParent.getNextID(this, this.getId()));
        }
        setParentGen(newParent);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setParentGen(Dialog newParent) {
        if (newParent != eInternalContainer() || (eContainerFeatureID() != DialogPackage.NODE__PARENT && newParent != null)) {
            if (EcoreUtil.isAncestor(this, newParent))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newParent != null)
                msgs = ((InternalEObject)newParent).eInverseAdd(this, DialogPackage.DIALOG__NODES, Dialog.class, msgs);
            msgs = basicSetParent(newParent, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__PARENT, newParent, newParent));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Long getId() {
        return id;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void setId(Long newId) {
        Long oldId = id;
        id = newId;
        if (name == null || (newId == null ? oldId != null : !newId.equals(oldId))) {
            name = Messages.Node_nodeNamePrefix + this.getId();
        }
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__ID, oldId, id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setIdGen(Long newId) {
        Long oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__ID, oldId, id));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void setName(String newName) {
        setNameGen(newName==null ? newName : newName.trim());
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setNameGen(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__NAME, oldName, name));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPrompt(String newPrompt) {
        String oldPrompt = prompt;
        prompt = newPrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__PROMPT, oldPrompt, prompt));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setMethodName(String newMethodName) {
        String oldMethodName = methodName;
        methodName = newMethodName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__METHOD_NAME, oldMethodName, methodName));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getHelpPrompt() {
        return helpPrompt;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setHelpPrompt(String newHelpPrompt) {
        String oldHelpPrompt = helpPrompt;
        helpPrompt = newHelpPrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__HELP_PROMPT, oldHelpPrompt, helpPrompt));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isPriorityPrompt() {
        return priorityPrompt;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPriorityPrompt(boolean newPriorityPrompt) {
        boolean oldPriorityPrompt = priorityPrompt;
        priorityPrompt = newPriorityPrompt;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.NODE__PRIORITY_PROMPT, oldPriorityPrompt, priorityPrompt));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public boolean validate(String validationName) {
        if (
                ("nodeNameNotEmpty".equals(validationName) || "all".equals(validationName)) 
                &&
                 (getName() == null
                 || getName().isEmpty())) {
            return false;
        }

        if ("uniqueName".equals(validationName) || "all".equals(validationName)) {
            EList<Node> nodes = getParent().getNodes();
            for (Node node : nodes) {
                if (!this.equals(node)
                    && name != null
                        && name.length() > 0
                        && name.equalsIgnoreCase(node.getName())) {
                    return false;
                }
            }
        }

        if ("multipleDefaultLinks".equals(validationName) || "all".equals(validationName)) {
            int numDefaults = 0;
            EList<Link> links = getParent().getLinks();
            for (Link link : links) {
                if (this.equals(link.getOriginNode())
                && (link instanceof LinkDefault)) {
                    numDefaults = numDefaults + 1;
                    if (numDefaults > 1) {
                        return false;
                    }
                }
            }
        }

        if ("defaultAndVocab".equals(validationName) || "all".equals(validationName)) {
            boolean defaultLinkExists = false;
            boolean vocabLinkExists = false;            
            EList<Link> links = getParent().getLinks();
            for (Link link : links) {
                if (this.equals(link.getOriginNode())
                && (link instanceof LinkDefault)) {
                    defaultLinkExists = true;
                }
                if (this.equals(link.getOriginNode())
                        && (link instanceof LinkVocabulary)) {
                    vocabLinkExists = true;
                }
                if (defaultLinkExists && vocabLinkExists) {
                    return false;
                }
            }
        }

        if (("methodExist".equals(validationName) || "all".equals(validationName))
                && (getMethodName() != null
                && getMethodName().length() > 0)
                && !MethodNameUtil.validMethodName(
                        getMethodName(), VidFileUtil.getProjectFromEObject(this), true)) {
            return false;
        }
        return true;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetParent((Dialog)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                return basicSetParent(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DialogPackage.NODE__PARENT:
                return eInternalContainer().eInverseRemove(this, DialogPackage.DIALOG__NODES, Dialog.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                return getParent();
            case DialogPackage.NODE__ID:
                return getId();
            case DialogPackage.NODE__NAME:
                return getName();
            case DialogPackage.NODE__PROMPT:
                return getPrompt();
            case DialogPackage.NODE__METHOD_NAME:
                return getMethodName();
            case DialogPackage.NODE__HELP_PROMPT:
                return getHelpPrompt();
            case DialogPackage.NODE__PRIORITY_PROMPT:
                return isPriorityPrompt();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                setParent((Dialog)newValue);
                return;
            case DialogPackage.NODE__ID:
                setId((Long)newValue);
                return;
            case DialogPackage.NODE__NAME:
                setName((String)newValue);
                return;
            case DialogPackage.NODE__PROMPT:
                setPrompt((String)newValue);
                return;
            case DialogPackage.NODE__METHOD_NAME:
                setMethodName((String)newValue);
                return;
            case DialogPackage.NODE__HELP_PROMPT:
                setHelpPrompt((String)newValue);
                return;
            case DialogPackage.NODE__PRIORITY_PROMPT:
                setPriorityPrompt((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                setParent((Dialog)null);
                return;
            case DialogPackage.NODE__ID:
                setId(ID_EDEFAULT);
                return;
            case DialogPackage.NODE__NAME:
                setName(NAME_EDEFAULT);
                return;
            case DialogPackage.NODE__PROMPT:
                setPrompt(PROMPT_EDEFAULT);
                return;
            case DialogPackage.NODE__METHOD_NAME:
                setMethodName(METHOD_NAME_EDEFAULT);
                return;
            case DialogPackage.NODE__HELP_PROMPT:
                setHelpPrompt(HELP_PROMPT_EDEFAULT);
                return;
            case DialogPackage.NODE__PRIORITY_PROMPT:
                setPriorityPrompt(PRIORITY_PROMPT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DialogPackage.NODE__PARENT:
                return getParent() != null;
            case DialogPackage.NODE__ID:
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case DialogPackage.NODE__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case DialogPackage.NODE__PROMPT:
                return PROMPT_EDEFAULT == null ? prompt != null : !PROMPT_EDEFAULT.equals(prompt);
            case DialogPackage.NODE__METHOD_NAME:
                return METHOD_NAME_EDEFAULT == null ? methodName != null : !METHOD_NAME_EDEFAULT.equals(methodName);
            case DialogPackage.NODE__HELP_PROMPT:
                return HELP_PROMPT_EDEFAULT == null ? helpPrompt != null : !HELP_PROMPT_EDEFAULT.equals(helpPrompt);
            case DialogPackage.NODE__PRIORITY_PROMPT:
                return priorityPrompt != PRIORITY_PROMPT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(", name: ");
        result.append(name);
        result.append(", prompt: ");
        result.append(prompt);
        result.append(", methodName: ");
        result.append(methodName);
        result.append(", helpPrompt: ");
        result.append(helpPrompt);
        result.append(", priorityPrompt: ");
        result.append(priorityPrompt);
        result.append(')');
        return result.toString();
    }

    /* (non-Javadoc)
     * @see com.callelor.voiceartisan.dialog.Node#getExitLinks()
     */
    public List<Link> getExitLinks() {
        List<Link> exitLinks = new ArrayList<Link>();
        if (getParent() != null) {
            EList<Link> allLinks = getParent().getLinks();
            if (allLinks != null) {
                for (Link link : allLinks) {
                    if (this.equals(link.getOriginNode())) {
                        exitLinks.add(link);
                    }
                }
            }
        }
        return exitLinks;
    }

    /* (non-Javadoc)
     * @see com.callelor.voiceartisan.dialog.Node#getEntryLinks()
     */
    public List<Link> getEntryLinks() {
        List<Link> entryLinks = new ArrayList<Link>();
        if (getParent() != null) {
            EList<Link> allLinks = getParent().getLinks();
            if (allLinks != null) {
                for (Link link : allLinks) {
                    if (this.equals(link.getDestinationNode())) {
                        entryLinks.add(link);
                    }
                }
            }
        }
        return entryLinks;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof NodeImpl)) {
            return false;
        }
        NodeImpl other = (NodeImpl) obj;
        if (id == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if (!id.equals(other.getId())) {
            return false;
        }
        return true;
    }

    public List<LinkConditional> getEntryConditionalLinks() {
        return getConditionalLinksInList(getEntryLinks());
    }

    public List<LinkDefault> getEntryDefaultLinks() {
        return getDefaultLinksInList(getEntryLinks());
    }

    public List<LinkVocabulary> getEntryVocabularyLinks() {
        return getVocabularyLinksInList(getEntryLinks());
    }

    public List<LinkConditional> getExitConditionalLinks() {
        List<LinkConditional> returnLinks = getConditionalLinksInList(getExitLinks());
        Collections.sort(returnLinks);
        return returnLinks;
    }

    /**
     * @return default exit link for the node, null if none found.
     */
    public LinkDefault getExitDefaultLink() {
        List<LinkDefault> list = getDefaultLinksInList(getExitLinks());
        if (list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public List<LinkVocabulary> getExitVocabularyLinks() {
        return getVocabularyLinksInList(getExitLinks());
    }

    private List<LinkConditional> getConditionalLinksInList(List<Link> allLinks) {
        List<LinkConditional> returnLinks = new ArrayList<LinkConditional>();
        for (Link link : allLinks) {
            if (link instanceof LinkConditional) {
                returnLinks.add((LinkConditional) link);
            }
        }
        return returnLinks;
    }

    private List<LinkVocabulary> getVocabularyLinksInList(List<Link> allLinks) {
        List<LinkVocabulary> returnLinks = new ArrayList<LinkVocabulary>();
        for (Link link : allLinks) {
            if (link instanceof LinkVocabulary) {
                returnLinks.add((LinkVocabulary) link);
            }
        }
        return returnLinks;
    }

    /**
     * @param allLinks links to filter
     * @return the default links contained in the given list
     */
    private List<LinkDefault> getDefaultLinksInList(List<Link> allLinks) {
        List<LinkDefault> returnLinks = new ArrayList<LinkDefault>();
        for (Link link : allLinks) {
            if (link instanceof LinkDefault) {
                returnLinks.add((LinkDefault) link);
            }
        }
        return returnLinks;
    }

    /**
     * Renumber all existing exiting conditional links.
     * Start count at 1 and increment by 1.
     */
    public void renumberExitingConditionalLinks() {
        int i = 1;
        for (LinkConditional link : getExitConditionalLinks()) {
            link.setExecutionOrder(i++, false);
        }
    }

    /* (non-Javadoc)
     * @see com.callelor.voiceartisan.dialog.Node#getNextConditionalExecOrderNumber()
     */
    public int getNextConditionalExecOrderNumber() {
        List<LinkConditional> condLinks = getExitConditionalLinks();
        if (!condLinks.isEmpty()) {
            return condLinks.get(condLinks.size() - 1).getExecutionOrder() + 1;
        }
        return 1;
    }

} //NodeImpl
