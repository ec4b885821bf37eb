package com.callelor.voiceartisan.dialog;

import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '
 * <em><b>Dialog</b></em>'.
 * 
 */
public interface Dialog extends EObject {

    /**
     * String used in calls to {@link #validate} to specify whether all
     * validations should be run or only those for filtering.
     */
    String ALL_VALIDATIONS = "all";

    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     * 
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(Long)
     * @see com.callelor.voiceartisan.dialog.DialogPackage#getDialog_Id()
     */
    Long getId();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.Dialog#getId <em>Id</em>}'
     * attribute.
     * 
     * @param value
     *            the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     */
    void setId(Long value);

    /**
     * Returns the value of the '<em><b>Nodes</b></em>' reference
     * list. The list contents are of type {@link Node}.
     * 
     * @return the value of the '<em>Nodes</em>' reference list.
     */
    EList<Node> getNodes();

    /**
     * Returns the value of the '<em><b>Links</b></em>' reference
     * list. The list contents are of type {@link Link}.
     * 
     * @return the value of the '<em>Links</em>' reference list.
     */
    EList<Link> getLinks();

    /**
     * Returns the value of the '<em><b>Python Class</b></em>' attribute.
     *
     * @return the value of the '<em>Python Class</em>' attribute.
     * @see #setPythonClass(String)
     */
    String getPythonClass();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.Dialog#getPythonClass <em>Python Class</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Python Class</em>' attribute.
     * @see #getPythonClass()
     */
    void setPythonClass(String value);

    /**
     * The start node for this dialog.
     * @return the start node.
     */
    Node getStartNode();

    /**
     * Sets the start node for this dialog.
     * @param startNode the node to use for the start node.
     */
    void setStartNode(Node startNode);

    /**
     * Run validations for the dialog object and all of the contained objects.
     * @param types A string that describes which sets of validations to run,
     * such as <code>{@value #ALL_VALIDATIONS}</code>.
     * @return <code>true</code> if no problems are found.
     */
    boolean validate(String types);

    /**
     * @return the dialog name
     */
    String getName();

    /**
     * Gets the nextID to be assigned to a link or node.
     *
     * @param listCheckedForIDs a NodeList or LinkList with the new IDs
     * @param currentMax the current highest ID
     * @return the next ID
     */
    Long getNextID(Object listCheckedForIDs, Long currentMax);

    /**
     * Gets all Vocabulary Links from all nodes from the dialog.
     * @return A string set of all the vocabulary for a dialog.
     */
    Set<String> getAllVocabularyWords();
} // Dialog
