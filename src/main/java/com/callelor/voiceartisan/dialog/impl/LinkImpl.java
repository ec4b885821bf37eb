/*
 * Implements the dialog model's link, an EMF object contained in a Dialog that joins an origin
 * Node to a destination Node and carries a numeric id and a display name. Attaching a link to a
 * parent dialog, whether through setParent or through EMF's inverse-add path, first asks the
 * dialog for the next id, and setting an id regenerates the default name. Every setter posts EMF
 * SET notifications under feature ids 0 to 4, and the node setters also post a second notification
 * with feature id 1000. The reflective eGet, eSet, eUnset and eIsSet methods map those same ids to
 * the typed accessors, and equality and hashing depend on the id alone.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.Messages;
import com.callelor.voiceartisan.dialog.Node;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Link</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkImpl#getOriginNode <em>Origin Node</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkImpl#getDestinationNode <em>Destination Node</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class LinkImpl extends EObjectImpl implements Link {
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final Long ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected Long id = ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getOriginNode() <em>Origin Node</em>}' reference.
     * @see #getOriginNode()
     */
    protected Node originNode;

    /**
     * The cached value of the '{@link #getDestinationNode() <em>Destination Node</em>}' reference.
     * @see #getDestinationNode()
     */
    protected Node destinationNode;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    protected LinkImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.LINK;
    }

    @Override
    public Dialog getParent() {
        // The container counts as the parent only when this link is held under container feature
        // 0; under any other containing feature the result is null.
        if (eContainerFeatureID() != DialogPackage.LINK__PARENT) {
            return null;
        }
        return (Dialog) eContainer();
    }

    public NotificationChain basicSetParent(Dialog newParent, NotificationChain msgs) {
        if (newParent != null) {
            // The dialog picks this link's id before containment is recorded, and the current id
            // is passed as a hint. Through setId this can also replace the name.
            setId(newParent.getNextID(this, getId()));
        }
        return basicSetParentGen(newParent, msgs);
    }

    /**
     * This method can be overwritten to override any bi-directional relationship behavior.
     */
    public NotificationChain basicSetParentGen(Dialog newParent, NotificationChain msgs) {
        // Records the dialog as container under feature 0 and adds the resulting notification to
        // the chain; the dialog's own list is not touched here.
        msgs = eBasicSetContainer((InternalEObject) newParent, DialogPackage.LINK__PARENT, msgs);
        return msgs;
    }

    @Override
    public void setParent(Dialog newParent) {
        if (newParent != null) {
            // getNextID is asked here and again in basicSetParent, which setParentGen reaches when
            // the parent actually changes, so a changing parent consults the dialog twice.
            setId(newParent.getNextID(this, getId()));
        }
        setParentGen(newParent);
    }

    /**
     * This method can be overwritten to override any bi-directional relationship behavior.
     */
    public void setParentGen(Dialog newParent) {
        // Containment work is done only when the container changes, or when the link is already
        // held under another feature and a real dialog is given; otherwise only a touch
        // notification is sent.
        if (newParent != eInternalContainer()
                || (eContainerFeatureID() != DialogPackage.LINK__PARENT && newParent != null)) {
            // Stops a link from being placed under a dialog that this link itself contains, which
            // would make a containment cycle.
            if (EcoreUtil.isAncestor(this, newParent)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                // Detaching from the old container must happen before adding to the new one,
                // because an EMF object has at most one container.
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newParent != null) {
                // Adds the link to the dialog's feature 2 so the dialog side of the containment is
                // updated too; the collected notifications are dispatched together at the end.
                msgs = ((InternalEObject) newParent).eInverseAdd(this, DialogPackage.DIALOG__LINKS, Dialog.class, msgs);
            }
            msgs = basicSetParent(newParent, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__PARENT, newParent, newParent));
        }
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long newId) {
        Long oldId = id;
        id = newId;

        // Regenerate the default name when there is none or the id changed.
        if (name == null || (newId == null ? oldId != null : !newId.equals(oldId))) {
            name = Messages.Link_linkNamePrefix + getId();
        }

        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__ID, oldId, id));
        }
    }

    /**
     * Stores the id and notifies like setId but leaves the name untouched.
     */
    public void setIdGen(Long newId) {
        Long oldId = id;
        id = newId;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__ID, oldId, id));
        }
    }

    @Override
    public Node getOriginNode() {
        // A proxy reference is resolved lazily on first read, and the field is overwritten with
        // the resolved object. A RESOLVE notification is sent only when resolution actually
        // returned a different object.
        if (originNode != null && originNode.eIsProxy()) {
            InternalEObject oldOriginNode = (InternalEObject) originNode;
            originNode = (Node) eResolveProxy(oldOriginNode);
            if (originNode != oldOriginNode) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DialogPackage.LINK__ORIGIN_NODE, oldOriginNode, originNode));
                }
            }
        }
        return originNode;
    }

    /**
     * Returns the raw field, which may still be an unresolved proxy; eGet uses it when resolve is
     * false.
     */
    public Node basicGetOriginNode() {
        return originNode;
    }

    @Override
    public void setOriginNode(Node newOriginNode) {
        Node oldOriginNode = originNode;
        setOriginNodeGen(newOriginNode);

        // Notify the parent dialog of the change as well.
        if (eNotificationRequired() && getParent() != null) {
            eNotify(new ENotificationImpl((EObjectImpl) getParent(), Notification.SET, DialogPackage.DIALOG__REFRESH,
                oldOriginNode, originNode));
        }

    }

    public void setOriginNodeGen(Node newOriginNode) {
        Node oldOriginNode = originNode;
        originNode = newOriginNode;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__ORIGIN_NODE, oldOriginNode,
                originNode));
        }
    }

    @Override
    public Node getDestinationNode() {
        // Same lazy proxy resolution as getOriginNode, reported under feature 3.
        if (destinationNode != null && destinationNode.eIsProxy()) {
            InternalEObject oldDestinationNode = (InternalEObject) destinationNode;
            destinationNode = (Node) eResolveProxy(oldDestinationNode);
            if (destinationNode != oldDestinationNode) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DialogPackage.LINK__DESTINATION_NODE, oldDestinationNode, destinationNode));
                }
            }
        }
        return destinationNode;
    }

    public Node basicGetDestinationNode() {
        return destinationNode;
    }

    @Override
    public void setDestinationNode(Node newDestinationNode) {
        Node oldDestinationNode = destinationNode;
        setDestinationNodeGen(newDestinationNode);

        // Notify the parent dialog of the change as well.
        if (eNotificationRequired() && getParent() != null) {
            eNotify(new ENotificationImpl((EObjectImpl) getParent(), Notification.SET, DialogPackage.DIALOG__REFRESH,
                oldDestinationNode, destinationNode));
        }

    }

    public void setDestinationNodeGen(Node newDestinationNode) {
        Node oldDestinationNode = destinationNode;
        destinationNode = newDestinationNode;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__DESTINATION_NODE,
                oldDestinationNode, destinationNode));
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // Only surrounding whitespace is removed and null is kept: "  Pick  " is stored as "Pick".
        String trimmedName = newName == null ? newName : newName.trim();
        setNameGen(trimmedName);
    }

    public void setNameGen(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK__NAME, oldName, name));
        }
    }

    @Override
    public boolean validate(String validationName) {
        if ("uniqueLinkName".equals(validationName) || "all".equals(validationName)) {
            for (Link link : getParent().getLinks()) {
                // Two link names clash when they match ignoring case. Only non-empty names are
                // compared, and the loop skips every link that equals this one, which means every
                // link with the same id.
                if (!this.equals(link) && name != null && name.length() > 0 && name.equalsIgnoreCase(link.getName())) {
                    return false;
                }
            }
        }

        if ("loopLink".equals(validationName) || "all".equals(validationName)) {
            // A link whose origin equals its destination is rejected; with no origin this check
            // always passes.
            if (getOriginNode() != null && getOriginNode().equals(getDestinationNode())) {
                return false;
            }
        }

        if ("linkNameNotEmpty".equals(validationName) || "all".equals(validationName)) {
            if (getName() == null || getName().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        // The container feature is the only bidirectional one. Leaving any old container first
        // keeps single containment, and basicSetParent then assigns a fresh id from the new
        // dialog.
        case DialogPackage.LINK__PARENT:
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetParent((Dialog) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case DialogPackage.LINK__PARENT:
            // Clears the container through basicSetParent; with a null parent no id is requested.
            return basicSetParent(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
        case DialogPackage.LINK__PARENT:
            // Asks the containing dialog to drop this link from its feature 2, the mirror of the
            // inverse add in setParentGen.
            return eInternalContainer().eInverseRemove(this, DialogPackage.DIALOG__LINKS, Dialog.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DialogPackage.LINK__PARENT:
            return getParent();
        case DialogPackage.LINK__ID:
            return getId();
        case DialogPackage.LINK__ORIGIN_NODE:
            if (resolve) {
                return getOriginNode();
            }
            return basicGetOriginNode();
        case DialogPackage.LINK__DESTINATION_NODE:
            if (resolve) {
                return getDestinationNode();
            }
            return basicGetDestinationNode();
        case DialogPackage.LINK__NAME:
            return getName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DialogPackage.LINK__PARENT:
            setParent((Dialog) newValue);
            return;
        case DialogPackage.LINK__ID:
            setId((Long) newValue);
            return;
        case DialogPackage.LINK__ORIGIN_NODE:
            setOriginNode((Node) newValue);
            return;
        case DialogPackage.LINK__DESTINATION_NODE:
            setDestinationNode((Node) newValue);
            return;
        case DialogPackage.LINK__NAME:
            setName((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DialogPackage.LINK__PARENT:
            setParent((Dialog) null);
            return;
        case DialogPackage.LINK__ID:
            setId(ID_EDEFAULT);
            return;
        case DialogPackage.LINK__ORIGIN_NODE:
            setOriginNode((Node) null);
            return;
        case DialogPackage.LINK__DESTINATION_NODE:
            setDestinationNode((Node) null);
            return;
        case DialogPackage.LINK__NAME:
            setName(NAME_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DialogPackage.LINK__PARENT:
            return getParent() != null;
        case DialogPackage.LINK__ID:
            // With a null default, the id counts as set whenever it is non-null.
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        case DialogPackage.LINK__ORIGIN_NODE:
            // Reads the raw fields so that checking whether a reference is set never resolves a
            // proxy.
            return originNode != null;
        case DialogPackage.LINK__DESTINATION_NODE:
            return destinationNode != null;
        case DialogPackage.LINK__NAME:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        // Only the id is added to the base description; the name and nodes are left out.
        result.append(id);
        result.append(')');
        return result.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes on the id alone so it stays consistent with equals; a null id hashes to 31.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LinkImpl)) {
            return false;
        }
        LinkImpl other = (LinkImpl) obj;
        // Links are equal when their ids are equal, or when both ids are null, whatever their
        // names, nodes or parents.
        if (id == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if (!id.equals(other.getId())) {
            return false;
        }
        return true;
    }
} // LinkImpl
