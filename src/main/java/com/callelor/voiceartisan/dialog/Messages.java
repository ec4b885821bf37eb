/*
 * Holds label strings as public static fields that the NLS static initializer fills from the named
 * properties bundle when the class first loads, so callers read the fields directly.
 */
package com.callelor.voiceartisan.dialog;

import org.eclipse.osgi.util.NLS;

/**
 * Provides type-safe access to resource strings for this package.
 * 
 */
public class Messages extends NLS {

    /**
     * Base name of the properties bundle, and each public String field below is looked up in it by
     * its exact field name.
     */
    private static final String BUNDLE_NAME = 
        "com.callelor.voiceartisan.dialog.messages";

   
    /**
     * Renaming any of these fields needs the same rename of its key in the bundle, or its text no
     * longer loads from there.
     */
    public static String VocabularyFeatureEditorDialog_labelAdd;
    public static String VocabularyFeatureEditorDialog_labelAddAlpha;
    public static String VocabularyFeatureEditorDialog_labelAddVocab;
    public static String VocabularyFeatureEditorDialog_labelCurrentVocab;
    public static String VocabularyFeatureEditorDialog_labelddNumbers;
    public static String VocabularyFeatureEditorDialog_labelRemove;

    public static String VoiceArtisanCompletionParticipant_labelFromDialog;

    public static String VoiceArtisanCompletionParticipant_labelDialog;

    public static String Node_nodeNamePrefix;

    public static String Link_linkNamePrefix;
    
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Message constructor.
     */
    private Messages() {
    }
}
