/*
 * Implements a link that adds no features to Link and reports its own metamodel class.
 */
package com.callelor.voiceartisan.dialog.impl;

import com.callelor.voiceartisan.dialog.DialogPackage;
import com.callelor.voiceartisan.dialog.LinkDefault;

import org.eclipse.emf.ecore.EClass;

public class LinkDefaultImpl extends LinkImpl implements LinkDefault {

    protected LinkDefaultImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DialogPackage.Literals.LINK_DEFAULT;
    }

}
