package com.callelor.voiceartisan.dialog;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Link Vocabulary</b></em>'.
 * 
 */
public interface LinkVocabulary extends Link {

    /**
     * Returns the value of the '<em><b>Vocabulary</b></em>' attribute list. The
     * list contents are of type {@link String}.
     * 
     * @return the value of the '<em>Vocabulary</em>' attribute list.
     */
    EList<String> getVocabulary();

    /**
     * Returns the value of the '<em><b>Echo</b></em>' attribute.
     * 
     * @return the value of the '<em>Echo</em>' attribute.
     * @see #setEcho(boolean)
     */
    boolean isEcho();

    /**
     * Sets the value of the '
     * {@link com.callelor.voiceartisan.dialog.LinkVocabulary#isEcho
     * <em>Echo</em>}' attribute.
     * 
     * @param value
     *            the new value of the '<em>Echo</em>' attribute.
     * @see #isEcho()
     */
    void setEcho(boolean value);

} // LinkVocabulary
