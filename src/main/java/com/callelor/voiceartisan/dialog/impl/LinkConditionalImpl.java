/*
 * Implements a link that carries a method name and an execution order among its origin node's
 * outgoing conditional links. When one link's order changes, it shifts the sibling links around
 * the new slot through the non-renumbering setter and then asks the origin node to renumber. When
 * its origin changes, it takes the next free number from the new node, or reopens its old slot
 * after having been detached, and asks the old node to renumber. The validate method checks the
 * method name before delegating to Link's checks, and the eGet, eSet, eUnset and eIsSet methods
 * route reflective access for the two features through the same setters.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.Node;
import com.callelor.voiceartisan.dialog.util.MethodNameUtil;
import com.callelor.voiceartisan.dialog.util.VidFileUtil;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class LinkConditionalImpl extends LinkImpl implements LinkConditional {

    protected static final String METHOD_NAME_EDEFAULT = null;

    protected String              methodName          = METHOD_NAME_EDEFAULT;

    protected static final Integer EXECUTION_ORDER_EDEFAULT = null;

    protected Integer              executionOrder     = EXECUTION_ORDER_EDEFAULT;

    /**
     * True after the origin was set to null; the next non-null origin then makes room for this
     * link at its kept order instead of assigning a new number.
     */
    private boolean removed = false;

    protected LinkConditionalImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.LINK_CONDITIONAL;
    }

    @Override
    public String getMethodName() {
        return methodName;
    }

    @Override
    public void setMethodName(String newMethodName) {
        String oldMethodName = methodName;
        methodName = newMethodName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    DialogPackage.LINK_CONDITIONAL__METHOD_NAME, oldMethodName,
                    methodName));
        }
    }


    /**
     * Getter for the ExecutionOrder property.
     * @return ExecutionOrder value
     */
    @Override
    public Integer getExecutionOrder() {
        return executionOrder;
    }

    /**
     * Execution order needs to be maintained to be the same as default sort on
     * conditional link collection.
     * @param newExecutionOrder , the unique execution order of link
     * @param renumber , true to also renumber the other conditional links of
     *        the origin node, false to set only this link's order.
     */
    @Override
    public void setExecutionOrder(Integer newExecutionOrder, boolean renumber) {
        // With renumber false, only the field is written and notified; the shifting loops use that
        // path so that moving one sibling does not cascade into further shifts.
        if (renumber) {
            setExecutionOrder(newExecutionOrder);
        } else {
            setExecutionOrderGen(newExecutionOrder);
        }
    }

    /**
     * Setter for the ExecutionOrder property.
     * @param newExecutionOrder the new ExecutionOrder value
     */
    @Override
    public void setExecutionOrder(Integer newExecutionOrder) {Integer oldExecutionOrder = getExecutionOrder();
    // Order of the sibling last moved; a sibling is shifted only if its order equals the target
    // slot or this value, so the moves form one contiguous chain.
    int lastSetNumber = 0;
    // Shift the other conditional links only while notifications are active.
    if (eNotificationRequired() && newExecutionOrder != null && oldExecutionOrder != null
            && !newExecutionOrder.equals(oldExecutionOrder)) {
        // Needs a non-null origin node and non-null orders on every sibling whenever notifications
        // are on and the order really changes.
        List<LinkConditional> otherCondLinks = this.getOriginNode()
                .getExitConditionalLinks();
        // Moving earlier: walk forward and push siblings up by one. Example: siblings 1,2,3 and
        // this link at 4, moved to 2. Sibling 1 matches neither 2 nor 0 and stays; sibling 2
        // becomes 3; sibling 3 matches lastSetNumber 3 and becomes 4; this link takes 2.
        if (oldExecutionOrder>newExecutionOrder) {
            for (LinkConditional otherLink : otherCondLinks) {
                if (otherLink.getId() != this.getId()) {
                    int otherLinkOrder = otherLink.getExecutionOrder();
                    if (otherLinkOrder == newExecutionOrder || otherLinkOrder == lastSetNumber) {
                        lastSetNumber = otherLinkOrder + 1;
                        otherLink.setExecutionOrder(otherLinkOrder + 1, false);
                    }
                }
            }
        } else {
            // Moving later: walk backward and pull siblings down by one. Example: this link at 1
            // and siblings 2,3,4, moved to 3. Sibling 4 stays; sibling 3 becomes 2; sibling 2
            // matches lastSetNumber 2 and becomes 1; this link takes 3.
            if (!otherCondLinks.isEmpty()) {
                for (int i = otherCondLinks.size() - 1; i >= 0; i--) {
                    LinkConditional otherLink = otherCondLinks.get(i);
                    if (otherLink.getId() != this.getId()) {
                        int otherLinkOrder = otherLink.getExecutionOrder();
                        if (otherLinkOrder == newExecutionOrder || otherLinkOrder == lastSetNumber) {
                            lastSetNumber = otherLinkOrder - 1;
                            otherLink.setExecutionOrder(otherLinkOrder - 1,
                                    false);
                        }
                    }
                }
            }
        }
    }

    // Next set the order for this link
    setExecutionOrderGen(newExecutionOrder);
    // Renumber the origin node's conditional links when an existing order changed.
    if (eNotificationRequired() && oldExecutionOrder != null && !oldExecutionOrder.equals(newExecutionOrder)) {
        // Also fires when the new order is null, for example from eUnset, even though no siblings
        // were shifted in that case.
        this.getOriginNode().renumberExitingConditionalLinks();
    }
}

/**
 * Stores the value and sends a SET notification without touching sibling links or the origin node.
 */
public void setExecutionOrderGen(Integer newExecutionOrder) {
    Integer oldExecutionOrder = executionOrder;
    executionOrder = newExecutionOrder;
    if (eNotificationRequired()) {
        eNotify(new ENotificationImpl(this, Notification.SET,
                DialogPackage.LINK_CONDITIONAL__EXECUTION_ORDER,
                oldExecutionOrder, executionOrder));
    }
}

    @Override
    public void setOriginNode(Node newOriginNode) {
        // Captured before the change so that the old node can be renumbered after
        // super.setOriginNode runs.
        Node oldOriginNode = this.getOriginNode();
        if (newOriginNode != null) {
            // Originnode was changed
            if (oldOriginNode != null
                    && !oldOriginNode.getId().equals(newOriginNode.getId())) {
                this.setExecutionOrder(newOriginNode
                        .getNextConditionalExecOrderNumber(), false);
            // This is a new link insertion
            } else if (oldOriginNode == null && !removed) {
                this.setExecutionOrder(newOriginNode
                        .getNextConditionalExecOrderNumber(), false);
            // The origin node was cleared before, so move up the new origin
            // node's links whose order is at or above this link's order.
            } else if (removed) {
                // Example: after this link was detached at order 2, the new origin's links at 1, 2
                // and 3 become 1, 3 and 4, and this link keeps 2.
                removed = false;
                List<LinkConditional> otherCondLinks = newOriginNode
                        .getExitConditionalLinks();
                for (LinkConditional otherLink : otherCondLinks) {
                    int otherLinkOrder = otherLink.getExecutionOrder();
                    if (otherLinkOrder >= this.getExecutionOrder()) {
                        otherLink.setExecutionOrder(otherLinkOrder + 1, false);
                    }
                }
            }
        } else {
            // Detaching keeps the current order, so the slot can be reopened if the link is
            // attached again.
            removed = true;
        }
        super.setOriginNode(newOriginNode);
        // testing oldOriginNode so that it doesn't get triggered by initial setup
        if (oldOriginNode != null && oldOriginNode != newOriginNode) {
            oldOriginNode.renumberExitingConditionalLinks();
        }
    }

    /**
     *
     * {@inheritDoc}
     * @see com.callelor.voiceartisan.dialog.Link#validate(java.lang.String)
     */
    @Override
    public boolean validate(String validationName) {
        // Not empty
        if (("methodNotEmpty".equals(validationName) || "all".equals(validationName))
                && (this.methodName == null || this
                        .methodName.length() == 0)) {
            return false;
        }
        // Method exists
        if (("methodExist".equals(validationName) || "all".equals(validationName))
            && this.methodName != null && this
                    .methodName.length() != 0
                    && !MethodNameUtil.validMethodName(this.methodName, VidFileUtil
                            .getProjectFromEObject(this), true)) {
           return false;
        }
        // Only reached once the checks above pass; Link's own validation decides the result from
        // here.
        return super.validate(validationName);
    }
    /**
     *
     * {@inheritDoc}
     * @see com.callelor.voiceartisan.dialog.Link#compareTo(com.callelor.voiceartisan.dialog.LinkConditional)
     */
    @Override
    public int compareTo(LinkConditional o) {
        // A null argument sorts after this link; otherwise links are ordered by ascending
        // execution order.
        if (o == null) {
            return 1;
        }
        int comp = Integer.valueOf(this.getExecutionOrder())
                          .compareTo(o.getExecutionOrder());
        return comp;
    }
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature IDs not declared on this class, such as the inherited Link features, fall
        // through to LinkImpl.
        switch (featureID) {
            case DialogPackage.LINK_CONDITIONAL__METHOD_NAME:
                return getMethodName();
            case DialogPackage.LINK_CONDITIONAL__EXECUTION_ORDER:
                return getExecutionOrder();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DialogPackage.LINK_CONDITIONAL__METHOD_NAME:
                setMethodName((String) newValue);
                return;
            case DialogPackage.LINK_CONDITIONAL__EXECUTION_ORDER:
                // Reflective sets go through the renumbering setter, so they shift siblings just
                // as a direct call would.
                setExecutionOrder((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DialogPackage.LINK_CONDITIONAL__METHOD_NAME:
                // Both defaults are null, so unsetting clears the value; for executionOrder this
                // still goes through the renumbering setter.
                setMethodName(METHOD_NAME_EDEFAULT);
                return;
            case DialogPackage.LINK_CONDITIONAL__EXECUTION_ORDER:
                setExecutionOrder(EXECUTION_ORDER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DialogPackage.LINK_CONDITIONAL__METHOD_NAME:
                // Since both defaults are null, a feature counts as set exactly when its value is
                // non-null.
                return METHOD_NAME_EDEFAULT == null ? methodName != null
                        : !METHOD_NAME_EDEFAULT.equals(methodName);
            case DialogPackage.LINK_CONDITIONAL__EXECUTION_ORDER:
                return EXECUTION_ORDER_EDEFAULT == null ? executionOrder != null
                        : !EXECUTION_ORDER_EDEFAULT.equals(executionOrder);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        // Extends LinkImpl's text with this class's two fields; a proxy shows only the inherited
        // form.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (methodName: ");
        result.append(methodName);
        result.append(", executionOrder: ");
        result.append(executionOrder);
        result.append(')');
        return result.toString();
    }

}
