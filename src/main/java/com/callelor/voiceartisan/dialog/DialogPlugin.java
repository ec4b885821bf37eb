package com.callelor.voiceartisan.dialog;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle 
 */
public class DialogPlugin extends AbstractUIPlugin {

    // The plug-in ID
    public static final String PLUGIN_ID = "com.callelor.voiceartisan.dialog"; //$NON-NLS-1$

    // The shared instance
    private static DialogPlugin plugin;
    
    /**
     * The constructor
     */
    public DialogPlugin() {
        super();
        plugin = this;
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        // Clearing the shared instance here means getDefault returns null once the bundle has
        // stopped. Callers that may run during shutdown must check for null.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     *
     * @return the shared instance
     */
    public static DialogPlugin getDefault() {
        // This can be null after stop. The field is filled when the framework creates the activator.
        return plugin;
    }

    /**
     * Returns an image descriptor for the image file at the given
     * plug-in relative path
     *
     * @param path the path
     * @return the image descriptor
     */
    public static ImageDescriptor getImageDescriptor(String path) {
        return imageDescriptorFromPlugin(PLUGIN_ID, path);
    }

    /**
     * Create a new status object.
     * @param errorLevel code for error
     * @param message string message for error
     * @param e exception to report
     * @return status state that has the provided values
     */
    public static Status makeStatus(int errorLevel, String message, Throwable e) {
        // errorLevel fills both the severity and the status code. Pass one of the IStatus severity
        // constants, such as IStatus.ERROR.
        return new Status(errorLevel, PLUGIN_ID, errorLevel, message, e);
    }

    /**
     * Create a new core exception for this plugin.
     * @param t Throwable (exception)
     * @param msg String error message
     * @return CoreException
     */
    public static CoreException createCoreException(Throwable t, String msg) {
        IStatus s = makeStatus(IStatus.ERROR, msg, t);
        return new CoreException(s);
    }

    /**
     * Create a new core exception for this plugin.
     * @param msg String error message
     * @return CoreException
     */
    public static CoreException createCoreException(String msg) {
        // A null detail makes the overload below reuse msg as the detail text.
        return createCoreException(msg, null);
    }

    /**
     * Create a new core exception for this plugin.
     * @param msg String error message
     * @param detailMsg String message to be used during exception stacktrace
     * @return CoreException
     */
    public static CoreException createCoreException(String msg, String detailMsg) {
        if (detailMsg == null) {
            detailMsg = msg;
        }
        // The detail is wrapped in a RuntimeException so the status carries a stack trace even
        // when no real exception was caught.
        return createCoreException(new RuntimeException(detailMsg), msg);
    }
}
