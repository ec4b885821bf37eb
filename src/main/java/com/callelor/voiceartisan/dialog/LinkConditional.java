package com.callelor.voiceartisan.dialog;

/**
 * A representation of the model object '
 * <em><b>Link Conditional</b></em>'.
 * 
 */
public interface LinkConditional extends Link, Comparable<LinkConditional> {

    /**
     * Returns the value of the '<em><b>Method Name</b></em>' attribute.
     *
     * @return the value of the '<em>Method Name</em>' attribute.
     * @see #setMethodName(String)
     */
    String getMethodName();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.LinkConditional#getMethodName <em>Method Name</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Method Name</em>' attribute.
     * @see #getMethodName()
     */
    void setMethodName(String value);

    /**
     * Returns the value of the '<em><b>Execution Order</b></em>' attribute.
     * @return the value of the '<em>Execution Order</em>' attribute.
     * @see #setExecutionOrder(Integer)
     */
    Integer getExecutionOrder();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.LinkConditional#getExecutionOrder <em>Execution Order</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Execution Order</em>' attribute.
     * @see #getExecutionOrder()
     */
    void setExecutionOrder(Integer value);


    /**
     * Sets the Execution Order of this link to a new value.
     * @param newExecutionOrder the new execution order number for the link.
     * @param updateGroup true if the Execution Order values of the link and the
     * rest of the group are to be updated so they stay properly sequential
     * when a change to this link causes the sequencing to be broken.
     */
    void setExecutionOrder(Integer newExecutionOrder, boolean updateGroup);
} // LinkConditional
