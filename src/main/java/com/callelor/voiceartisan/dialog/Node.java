package com.callelor.voiceartisan.dialog;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A step in a dialog, owned by its parent Dialog. Links are held by the Dialog, not the node. The
 * entry and exit lists are views over those links, filtered by origin or destination and by link
 * subtype. A node has at most one default exit link, which is returned as a single value or null.
 * It may have any number of default entry links. Exiting conditional links carry an execution
 * order. renumberExitingConditionalLinks and getNextConditionalExecOrderNumber keep that sequence
 * in order. Change them together with LinkConditional.setExecutionOrder(Integer, boolean).
 * ALL_VALIDATIONS uses the same literal as Dialog and Link, so one string runs every validation
 * across the model.
 */
public interface Node extends EObject {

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
     * {@link com.callelor.voiceartisan.dialog.Node#getId <em>Id</em>}'
     * attribute.
     * 
     * @param value
     *            the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     */
    void setId(Long value);

    /**
     * @return the name of the node
     */
    String getName();

    /**
     * @param name of the Node
     */
    void setName(String name);
    
    /**
     * @return the prompt assigned to this node
     */
    String getPrompt();
    
    /**
     * @param prompt text assigned to this node
     */
    void setPrompt(String prompt);

    /**
     * @return the method name assigned to this node
     */
    String getMethodName();

    /**
     * @param methodName of the Node
     */
    void setMethodName(String methodName);

    /**
     * @return the help prompt assigned to this node
     */
    String getHelpPrompt();
    
    /**
     * @param helpPrompt help prompt text assigned to this node
     */
    void setHelpPrompt(String helpPrompt);

    /**
     * @return whether this node's prompt is a priority prompt
     */
    boolean isPriorityPrompt();
    
    /**
     * @param priorityPrompt whether this node's prompt is a priority prompt
     */
    void setPriorityPrompt(boolean priorityPrompt);

    /**
     * Run validations for the node object.
     * @param types Types of validation to run
     * @return True if all of the validations are OK
     */
    boolean validate(String types);
    
    /**
     * Gets all exiting links from this node.
     * @return the list of all the exiting links.
     */
    List<Link> getExitLinks();

    /**
     * Gets all entry links to this node.
     * @return the list of all the entry links.
     */
    List<Link> getEntryLinks();

    /**
     * Gets all conditional exiting links from this node.
     * @return the list of all the exiting links.
     */
    List<LinkConditional> getExitConditionalLinks();

    /**
     * Gets all entry conditional links from this node.
     * @return the list of all the entry links.
     */
    List<LinkConditional> getEntryConditionalLinks();

    /**
     * Gets all vocabulary exiting links from this node.
     * @return the list of all the exiting links.
     */
    List<LinkVocabulary> getExitVocabularyLinks();

    /**
     * Gets all vocabulary entry links from this node.
     * @return the list of all the entry links.
     */
    List<LinkVocabulary> getEntryVocabularyLinks();

    /**
     * Gets the default exiting link.
     * @return the default exit link or null if it doesn't exist.
     */
    LinkDefault getExitDefaultLink();

    /**
     * Gets all the default entry links.
     * @return the list of all the default entry links.
     */
    List<LinkDefault> getEntryDefaultLinks();

    /**
     * Renumbers the execution orders of exiting conditional links.
     */
    void renumberExitingConditionalLinks();

    /**
     * Gets the next conditional link execution order number.
     * @return the next execution order number.
     */
    int getNextConditionalExecOrderNumber();
} // Node
