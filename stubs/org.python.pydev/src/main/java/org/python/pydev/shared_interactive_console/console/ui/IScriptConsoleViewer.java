/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.shared_interactive_console.console.ui;

/**
 * The interactive console's viewer (passed along, not used by the participant).
 */
public interface IScriptConsoleViewer {
}
