package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * The bundle, its activator and its registered package in the Eclipse runtime.
 */
public class DialogPluginTest {

    @Test
    public void bundleStartsAndRegistersItsPackage() {
        assertSame(DialogPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(DialogPackage.eNS_URI));
        assertSame(DialogPackage.eINSTANCE, DialogFactory.eINSTANCE.getEPackage());
        assertEquals(Bundle.ACTIVE, Platform.getBundle(DialogPlugin.PLUGIN_ID).getState());
    }

    @Test
    public void coreExceptionsCarryAnErrorOfThePlugin() {
        CoreException e = DialogPlugin.createCoreException("cannot save");
        assertEquals(IStatus.ERROR, e.getStatus().getSeverity());
        assertEquals(DialogPlugin.PLUGIN_ID, e.getStatus().getPlugin());
        assertEquals("cannot save", e.getStatus().getMessage());
        assertEquals("cannot save", e.getStatus().getException().getMessage());

        e = DialogPlugin.createCoreException("cannot save", "disk full");
        assertEquals("cannot save", e.getStatus().getMessage());
        assertEquals("disk full", e.getStatus().getException().getMessage());
    }
}
