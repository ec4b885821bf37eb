package com.callelor.voiceartisan.dialog.util;

import com.callelor.voiceartisan.dialog.DialogPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

/**
 * Writes the plug-in's errors and warnings to the Eclipse error log.
 */
public final class VoiceArtisanDialogLogger {

    /**
     * private constructor.
     */
    private VoiceArtisanDialogLogger() {

    }

    /**
     * Logs an error.
     * @param message what failed
     * @param e the cause, or null
     */
    public static void logError(String message, Throwable e) {
        Platform.getLog(DialogPlugin.class).log(DialogPlugin.makeStatus(IStatus.ERROR, message, e));
    }

    /**
     * Logs a warning.
     * @param message what went wrong
     */
    public static void logWarning(String message) {
        Platform.getLog(DialogPlugin.class).log(DialogPlugin.makeStatus(IStatus.WARNING, message, null));
    }
}
