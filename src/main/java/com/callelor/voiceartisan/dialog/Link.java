package com.callelor.voiceartisan.dialog;

import org.eclipse.emf.ecore.EObject;

/**
 * A directed edge in a dialog, running from an origin node to a destination node. LinkDefault,
 * LinkVocabulary and LinkConditional extend it and reuse its feature ids, parent 0 through name 4,
 * as laid out in DialogPackage. Keep these accessors in step with those ids when adding or moving
 * features.
 */
public interface Link extends EObject {

    /**
     * String used in calls to {@link #validate} to specify whether all
     * validations should be run or only those for filtering.
     */
    static final String ALL_VALIDATIONS = "all";

    /**
     * @return the parent
     */
    Dialog getParent();

    /**
     * @param parent the parent to set
     */
    void setParent(Dialog parent);

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * 
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(Long)
     */
    Long getId();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.Link#getId <em>Id</em>}'
     * attribute.
     * 
     * @param value
     *            the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     */
    void setId(Long value);

    /**
     * @return the origin node for this link
     */
    Node getOriginNode();

    /**
     * @param originNode the origin node to set
     */
    void setOriginNode(Node originNode);

    /**
     * @return the destination node for this link
     */
    Node getDestinationNode();

    /**
     * @param destinationNode the destination node to set
     */
    void setDestinationNode(Node destinationNode);

    /**
     * @return name the name of the link
     */
    String getName();

    /**
     * @param linkName Link name
     */
    void setName(String linkName);

    /**
     * Run validations for the link object and all of the contained objects.
     * @param types Types of validation to run
     * @return True if all of the validations are OK
     */
    boolean validate(String types);

} // Link
