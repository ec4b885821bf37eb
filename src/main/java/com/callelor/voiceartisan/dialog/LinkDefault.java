package com.callelor.voiceartisan.dialog;

/**
 * A representation of the model object '
 * <em><b>Link Default</b></em>'.
 * 
 */
public interface LinkDefault extends Link {

} // LinkDefault
