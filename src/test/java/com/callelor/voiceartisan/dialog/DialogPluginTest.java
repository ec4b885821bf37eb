/*
 * Checks the bundle inside a running Eclipse platform. Its package and the .vid resource factory
 * are registered through extensions, and the bundle is active. Its activator exposes a shared
 * instance after a restart, and the plugin builds error statuses wrapped in CoreException.
 */
package com.callelor.voiceartisan.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * The bundle, its activator and its registered package in the Eclipse runtime.
 */
public class DialogPluginTest {

    @Test
    public void bundleStartsAndRegistersItsPackage() {
        // The generated_package extension must list this package's namespace URI together with its
        // class name.
        assertTrue(List.of(Platform.getExtensionRegistry().getConfigurationElementsFor(
            "org.eclipse.emf.ecore.generated_package")).stream().anyMatch(
                e -> DialogPackage.eNS_URI.equals(e.getAttribute("uri"))
                    && DialogPackage.class.getName().equals(e.getAttribute("class"))));
        // .vid files get a resource factory from the global extension map, which lets plain
        // resource sets load them.
        assertTrue(Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey("vid"));
        assertSame(DialogPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(DialogPackage.eNS_URI));
        assertSame(DialogPackage.eINSTANCE, DialogFactory.eINSTANCE.getEPackage());
        assertEquals(Bundle.ACTIVE, Platform.getBundle(DialogPlugin.PLUGIN_ID).getState());
    }

    @Test
    public void sharedInstanceIsTheActivatorThatTheFrameworkStarts() throws Exception {
        Bundle bundle = Platform.getBundle(DialogPlugin.PLUGIN_ID);
        // After a stop and a start, getDefault must again return an instance.
        bundle.stop();
        bundle.start();
        assertNotNull(DialogPlugin.getDefault());
    }

    @Test
    public void coreExceptionsCarryAnErrorOfThePlugin() {
        // With one string, that string is both the status message and the message of the wrapped
        // exception. A second string becomes only the wrapped exception's message.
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
