/*
 * Holds one dialog graph as an EMF model object: an ID counter, the owned nodes and links, a
 * trimmed Python class name and a start-node reference. The node and link lists are created on
 * first use as containment lists whose inverse is each child's parent feature, so adding a child
 * sets its parent, and eInverseAdd/eInverseRemove keep both ends in step. The reflective
 * eGet/eSet/eUnset/eIsSet switches route generic EMF access to the typed accessors. The id field
 * doubles as the counter that getNextID advances to hand out child IDs, and getName derives a
 * dotted name from the resource path.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Node;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Dialog</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.callelor.voiceartisan.dialog.impl.DialogImpl#getId <em>Id</em>}
 * </li>
 * <li>{@link com.callelor.voiceartisan.dialog.impl.DialogImpl#getNodes <em>Nodes</em>}
 * </li>
 * <li>{@link com.callelor.voiceartisan.dialog.impl.DialogImpl#getLinks
 * <em>Links</em>}</li>
 * <li>{@link com.callelor.voiceartisan.dialog.impl.DialogImpl#getPythonClass
 * <em>Python Class</em>}</li>
 * <li>{@link com.callelor.voiceartisan.dialog.impl.DialogImpl#getStartNode
 * <em>Start Node</em>}</li>
 * </ul>
 * </p>
 */
public class DialogImpl extends EObjectImpl implements Dialog {
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final Long ID_EDEFAULT = new Long(0L);

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected Long id = ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getNodes() <em>Nodes</em>}' containment
     * reference list.
     * @see #getNodes()
     */
    protected EList<Node> nodes;

    /**
     * The cached value of the '{@link #getLinks() <em>Links</em>}' containment
     * reference list.
     * @see #getLinks()
     */
    protected EList<Link> links;

    /**
     * The default value of the '{@link #getPythonClass() <em>Python Class</em>}'
     * attribute.
     * @see #getPythonClass()
     */
    protected static final String PYTHON_CLASS_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPythonClass() <em>Python Class</em>}'
     * attribute.
     * @see #getPythonClass()
     */
    protected String pythonClass = PYTHON_CLASS_EDEFAULT;

    /**
     * The cached value of the '{@link #getStartNode() <em>Start Node</em>}'
     * reference.
     * @see #getStartNode()
     */
    protected Node startNode;

    /**
     * Protected, so instances come from the factory's createDialog.
     */
    protected DialogImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.DIALOG;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long newId) {
        Long oldId = id;
        id = newId;
        // The old value is captured first so that the notification carries both values; it is only
        // built when delivery is on and adapters are attached.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                DialogPackage.DIALOG__ID, oldId, id));
        }
    }

    public EList<Node> getNodes() {
        // Created on first access, so an untouched dialog keeps nodes null, which eIsSet relies
        // on; with the inverse feature NODE__PARENT, adding a node here sets that node's parent to
        // this dialog, and removing it clears the parent.
        if (nodes == null) {
            nodes = new EObjectContainmentWithInverseEList<Node>(Node.class,
                this, DialogPackage.DIALOG__NODES, DialogPackage.NODE__PARENT);
        }
        return nodes;
    }

    public EList<Link> getLinks() {
        // Same lazy containment list for links, bound to each link's LINK__PARENT feature.
        if (links == null) {
            links = new EObjectContainmentWithInverseEList<Link>(Link.class, this,
                DialogPackage.DIALOG__LINKS, DialogPackage.LINK__PARENT);
        }
        return links;
    }

    public String getPythonClass() {
        return pythonClass;
    }

    /**
     * Raw setter without trimming; setPythonClass funnels into it, and eSet and eUnset go through
     * setPythonClass.
     */
    public void setPythonClassGen(String newPythonClass) {
        String oldPythonClass = pythonClass;
        pythonClass = newPythonClass;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                DialogPackage.DIALOG__PYTHON_CLASS, oldPythonClass, pythonClass));
        }
    }

    public void setPythonClass(String newPythonClass) {
        // do some cleanup on setting the python class
        String setVal = null;
        // Trims surrounding whitespace, e.g. "  Greeting " is stored as "Greeting"; null passes
        // through unchanged.
        if (newPythonClass != null) {
            setVal = newPythonClass.trim();
        } else {
            setVal = newPythonClass;
        }
        setPythonClassGen(setVal);
    }

    public Node getStartNode() {
        // A start node from another resource may still be a proxy; resolving overwrites the field,
        // so later calls return the loaded node, and RESOLVE is sent only when resolution yielded
        // a different object.
        if (startNode != null && startNode.eIsProxy()) {
            InternalEObject oldStartNode = (InternalEObject) startNode;
            startNode = (Node) eResolveProxy(oldStartNode);
            if (startNode != oldStartNode) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        DialogPackage.DIALOG__START_NODE, oldStartNode, startNode));
                }
            }
        }
        return startNode;
    }

    /**
     * Returns the field without proxy resolution; eGet uses it when resolve is false.
     */
    public Node basicGetStartNode() {
        return startNode;
    }

    public void setStartNode(Node newStartNode) {
        Node oldStartNode = startNode;
        startNode = newStartNode;
        if (eNotificationRequired()) {
            // After the usual SET on this dialog, two extra notifications use the
            // DIALOG__STARTNODE_CHANGED feature ID: UNSET with the old node as notifier and SET
            // with the new one, each carrying both nodes. Both go through this dialog's eNotify,
            // so this dialog's adapters receive them and can tell from the notifier which node
            // lost or gained the start role.
            eNotify(new ENotificationImpl(this, Notification.SET,
                DialogPackage.DIALOG__START_NODE, oldStartNode, startNode));
            // Also report the change with the old and new start nodes as notifiers
            if (oldStartNode != null) {
                eNotify(new ENotificationImpl((EObjectImpl) oldStartNode, Notification.UNSET,
                    DialogPackage.DIALOG__STARTNODE_CHANGED, oldStartNode, newStartNode));
            }
            if (newStartNode != null) {
                eNotify(new ENotificationImpl((EObjectImpl) newStartNode, Notification.SET,
                    DialogPackage.DIALOG__STARTNODE_CHANGED, oldStartNode, newStartNode));
            }
        }
    }

    /**
     * Returns false only when the check name is "startNodeDefined" or "all" and no start node is
     * set; any other name, null included, passes. The raw field is read, so an unresolved proxy
     * still counts as defined.
     */
    public boolean validate(String val) {
        if ("startNodeDefined".equals(val) || "all".equals(val)) {
            // check that start node is defined
            if (null == startNode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
        NotificationChain msgs) {
        // EMF calls this when a child sets its parent from its own side; basicAdd inserts the
        // child without triggering another inverse update, which avoids a loop.
        switch (featureID) {
            case DialogPackage.DIALOG__NODES:
                return ((InternalEList<InternalEObject>) (InternalEList<?>) getNodes())
                    .basicAdd(otherEnd, msgs);
            case DialogPackage.DIALOG__LINKS:
                return ((InternalEList<InternalEObject>) (InternalEList<?>) getLinks())
                    .basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
        NotificationChain msgs) {
        // Mirror of eInverseAdd: basicRemove drops the child without calling back into the child's
        // parent feature.
        switch (featureID) {
            case DialogPackage.DIALOG__NODES:
                return ((InternalEList<?>) getNodes()).basicRemove(otherEnd, msgs);
            case DialogPackage.DIALOG__LINKS:
                return ((InternalEList<?>) getLinks()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DialogPackage.DIALOG__ID:
                return getId();
            case DialogPackage.DIALOG__NODES:
                return getNodes();
            case DialogPackage.DIALOG__LINKS:
                return getLinks();
            case DialogPackage.DIALOG__PYTHON_CLASS:
                return getPythonClass();
            case DialogPackage.DIALOG__START_NODE:
                // With resolve false, a proxy start node is returned as it is rather than loaded.
                if (resolve) {
                    return getStartNode();
                }
                return basicGetStartNode();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DialogPackage.DIALOG__ID:
                setId((Long) newValue);
                return;
            case DialogPackage.DIALOG__NODES:
                // Replaces the whole list: clear first detaches the existing children, then addAll
                // adopts the new ones; a value that is not a Collection fails the cast.
                getNodes().clear();
                getNodes().addAll((Collection<? extends Node>) newValue);
                return;
            case DialogPackage.DIALOG__LINKS:
                getLinks().clear();
                getLinks().addAll((Collection<? extends Link>) newValue);
                return;
            case DialogPackage.DIALOG__PYTHON_CLASS:
                // Goes through setPythonClass, so reflective writes are trimmed too.
                setPythonClass((String) newValue);
                return;
            case DialogPackage.DIALOG__START_NODE:
                setStartNode((Node) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DialogPackage.DIALOG__ID:
                setId(ID_EDEFAULT);
                return;
            case DialogPackage.DIALOG__NODES:
                getNodes().clear();
                return;
            case DialogPackage.DIALOG__LINKS:
                getLinks().clear();
                return;
            case DialogPackage.DIALOG__PYTHON_CLASS:
                setPythonClass(PYTHON_CLASS_EDEFAULT);
                return;
            case DialogPackage.DIALOG__START_NODE:
                setStartNode((Node) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DialogPackage.DIALOG__ID:
                // Set means unequal to the default 0 by equals, so a null id also counts as set.
                return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
            case DialogPackage.DIALOG__NODES:
                // A list never created and an empty list both count as unset.
                return nodes != null && !nodes.isEmpty();
            case DialogPackage.DIALOG__LINKS:
                return links != null && !links.isEmpty();
            case DialogPackage.DIALOG__PYTHON_CLASS:
                return PYTHON_CLASS_EDEFAULT == null ? pythonClass != null
                    : !PYTHON_CLASS_EDEFAULT.equals(pythonClass);
            case DialogPackage.DIALOG__START_NODE:
                return startNode != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base form, without reading feature values.
        if (eIsProxy()) {
            return super.toString();
        }

        // Example: id 4 and pythonClass "Menu" append " (id: 4, pythonClass: Menu)" to the base
        // string.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(", pythonClass: ");
        result.append(pythonClass);
        result.append(')');
        return result.toString();
    }

    /**
     * This method returns the next available ID for objects. <br/>
     * NOTE: All portions of dialog IDs should use this method when creating an
     * ID for this dialog.
     * @return the next available ID
     */
    public Long getNextID() {
        // Increments the stored id and returns it, e.g. 7 becomes 8; because this goes through
        // setId, every issued ID sends a SET notification, and the dialog's own id equals the last
        // ID handed out.
        this.setId(this.getId() + 1);
        return this.getId();
    }

    /*
     * (non-Javadoc)
     * @see com.callelor.voiceartisan.dialog.Dialog#getNextID(Object, Long)
     */
    public Long getNextID(Object obj, Long currId) {
        Long newId = currId;
        // Keeps currId when it is non-null and no other child of the same kind uses it; otherwise
        // draws a fresh counter value. Example: a node passing 3 while another node has 3 gets
        // getNextID's value instead.
        if (currId == null || !idIsUnique(obj, currId)) {
            newId = this.getNextID();
        }

        return newId;
    }

    /**
     * Private method to check if objects ID is unique.
     * @param obj - Object to check ID
     * @param currId - ID to check
     * @return a boolean representing if ID is unique
     */
    private boolean idIsUnique(Object obj, Long currId) {
        // Figure out which list to use
        if (obj instanceof Link) {
            // Compares ids with equals and skips obj itself by identity, so re-checking a child
            // already in the list does not clash with its own ID; nodes and links are checked
            // separately, so a node and a link may share an ID.
            for (Link l : this.getLinks()) {
                if (l.getId().equals(currId) && (l != obj)) {
                    return false;
                }
            }
        } else if (obj instanceof Node) {
            for (Node n : this.getNodes()) {
                if (n.getId().equals(currId) && (n != obj)) {
                    return false;
                }
            }
        }

        // An obj that is neither a link nor a node counts as unique.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.callelor.voiceartisan.dialog.Dialog#getAllVocabularyWords()
     */
    public Set<String> getAllVocabularyWords() {
        // Gathers words from every vocabulary link into a set, so a word used on several links
        // appears once; other links are skipped.
        Set<String> allWords = new HashSet<String>();
        for (Link l : this.getLinks()) {
            if (l instanceof LinkVocabulary) {
                for (String word : ((LinkVocabulary) l).getVocabulary()) {
                    allWords.add(word);
                }
            }
        }
        return allWords;
    }

    /**
     * Returns the dialog name.
     * @return the dialog name
     */
    public String getName() {
        // Returns null when the dialog belongs to no resource.
        Resource file = eResource();
        if (file != null) {                    
            // get rid of extraneous directories, adjust name accordingly
            String filePath = file.getURI().path();
            // Keeps what follows the first "dialogs" plus one separator character; e.g.
            // "/proj/dialogs/menu/main.vid" becomes "menu/main.vid", then "menu/main", then
            // "menu.main". A path without "dialogs" keeps its leading slash, which becomes a
            // leading dot.
            int dialogsDirIndex = filePath.indexOf("dialogs");
            if (dialogsDirIndex != -1) {
                filePath = filePath.substring(dialogsDirIndex + "dialogs".length() + 1);
            }
         
            // replace extension and forward slashes in forming the resourceID
            filePath = filePath.replace(".vid", "");
            // Also strips the upper-case form ".VID".
            filePath = filePath.replace(".vid".toUpperCase(), "");

            filePath = filePath.replaceAll("/", ".");

            return filePath;
        }
        
        return null;
    }

} // DialogImpl
