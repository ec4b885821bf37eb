/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

/**
 * The local scope at the completion point (passed along, not used by the participant).
 */
public interface ILocalScope {
}
