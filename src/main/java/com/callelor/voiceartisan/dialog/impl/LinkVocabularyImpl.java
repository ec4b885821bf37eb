/*
 * Extends the dialog link with a list of vocabulary words and an echo flag. Both are stored as EMF
 * features 5 and 6 after the inherited ones. Its validate adds vocabulary checks (words shared
 * between links from the same origin, words that repeat across the dialog when case is ignored, an
 * empty word list, and the reserved word below) and then runs the inherited link checks, so "all"
 * covers both sets.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkVocabulary;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Link Vocabulary</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>
 *       {@link com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl#getVocabulary <em>Vocabulary</em>}</li>
 *   <li>{@link com.callelor.voiceartisan.dialog.impl.LinkVocabularyImpl#isEcho <em>Echo</em>}</li>
 * </ul>
 */
public class LinkVocabularyImpl extends LinkImpl implements LinkVocabulary {
    /**
     * The cached value of the '{@link #getVocabulary() <em>Vocabulary</em>}' attribute list.
     * @see #getVocabulary()
     */
    protected EList<String> vocabulary;

    /**
     * The default value of the '{@link #isEcho() <em>Echo</em>}' attribute.
     * @see #isEcho()
     */
    protected static final boolean ECHO_EDEFAULT = false;

    /**
     * Vocabulary word that no link may use; the check ignores case.
     */
    protected static final String TALKMAN_VOCAB = "talkman";

    /**
     * The cached value of the '{@link #isEcho() <em>Echo</em>}' attribute.
     * @see #isEcho()
     */
    protected boolean echo = ECHO_EDEFAULT;

    protected LinkVocabularyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.LINK_VOCABULARY;
    }

    @Override
    public EList<String> getVocabulary() {
        if (vocabulary == null) {
            // The list is created lazily and is owned by the vocabulary feature, so changes to it notify
            // through this object. As a unique list it does not take the same word twice.
            vocabulary = new EDataTypeUniqueEList<String>(String.class, this, DialogPackage.LINK_VOCABULARY__VOCABULARY);
        }
        return vocabulary;
    }

    @Override
    public boolean isEcho() {
        return echo;
    }

    @Override
    public void setEcho(boolean newEcho) {
        boolean oldEcho = echo;
        echo = newEcho;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DialogPackage.LINK_VOCABULARY__ECHO, oldEcho, echo));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DialogPackage.LINK_VOCABULARY__VOCABULARY:
            return getVocabulary();
        case DialogPackage.LINK_VOCABULARY__ECHO:
            return isEcho();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DialogPackage.LINK_VOCABULARY__VOCABULARY:
            getVocabulary().clear();
            // The whole list is replaced, clearing it first, so the new collection's words take
            // the place of the old ones.
            getVocabulary().addAll((Collection<? extends String>) newValue);
            return;
        case DialogPackage.LINK_VOCABULARY__ECHO:
            setEcho((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DialogPackage.LINK_VOCABULARY__VOCABULARY:
            getVocabulary().clear();
            return;
        case DialogPackage.LINK_VOCABULARY__ECHO:
            setEcho(ECHO_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DialogPackage.LINK_VOCABULARY__VOCABULARY:
            // A list that was created but is empty still counts as unset.
            return vocabulary != null && !vocabulary.isEmpty();
        case DialogPackage.LINK_VOCABULARY__ECHO:
            return echo != ECHO_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (vocabulary: ");
        result.append(vocabulary);
        result.append(", echo: ");
        result.append(echo);
        result.append(')');
        return result.toString();
    }

    @Override
    public boolean validate(String validationName) {
        if ("sharedVocab".equals(validationName) || "all".equals(validationName)) {
            // Compares this link with every other vocabulary link in the parent dialog; links are
            // told apart by id.
            for (Link l : getParent().getLinks()) {
                // check only LinkVocabulary instances.
                if (l instanceof LinkVocabulary) {
                    // skip this link.
                    if (!l.getId().equals(this.getId())) {
                        // Only links leaving the same origin node, matched by node id, compete for
                        // words, since a spoken word there must pick one link.
                        if (l.getOriginNode().getId().equals(this.getOriginNode().getId())) {
                            if (vocabulary != null) {
                                for (String word : getVocabulary()) {
                                    // return false if any word exists in another LinkVocabulary.
                                    if (((LinkVocabulary) l).getVocabulary().contains(word)) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // checks all link vocabulary words against the entire dialog word list and returns false if an instances is
        // found
        if ("duplicateVocab".equals(validationName) || "all".equals(validationName)) {
            // The dialog's words come back as a Set, so exact repeats are already merged and only
            // words that differ in case are still separate entries.
            Set<String> allWords = getParent().getAllVocabularyWords();
            List<String> thisLinkWords = getVocabulary();
            Set<String> allLowerWords = new HashSet<String>();
            Set<String> dupedWords = new HashSet<String>();

            for (String word : allWords) {
                // A failed add means a word that differs only in case was seen earlier. For
                // example, {"Yes", "yes", "no"} gives dupedWords {"yes"}, and a link holding "YES"
                // then fails.
                if (!allLowerWords.add(word.toLowerCase())) {
                    dupedWords.add(word.toLowerCase());
                }
            }
            for (String word : thisLinkWords) {
                if (dupedWords.contains(word.toLowerCase())) {
                    return false;
                }

            }

        }

        if ("vocabNotEmpty".equals(validationName) || "all".equals(validationName)) {
            // A vocabulary link needs at least one word; a list that was never created counts as
            // empty.
            if (vocabulary == null || vocabulary.isEmpty()) {
                return false;
            }
        }

        if ("linkVocabDoesNotContainTalkman".equals(validationName) || "all".equals(validationName)) {
            if (vocabulary != null) {
                for (String vocab : vocabulary) {
                    if (vocab.equalsIgnoreCase(TALKMAN_VOCAB)) {
                        return false;
                    }
                }
            }
        }

        // The inherited name and loop checks run last and decide the result when every vocabulary
        // check passes.
        return super.validate(validationName);
    }
} // LinkVocabularyImpl
