/*
 * Stand-in for PyDev, which no registry serves: only what com.callelor.voiceartisan.dialog uses.
 */
package org.python.pydev.core;

/**
 * Finds the modules of a project.
 */
public interface IModulesManager {

    /**
     * @param name dotted module name, e.g. "voice" or "pkg.mod"
     * @param nature the nature of the project
     * @param dontSearchInit true not to take a package's __init__.py for its name
     * @return the parsed module, or null if there is none of that name
     */
    IModule getModule(String name, IPythonNature nature, boolean dontSearchInit);
}
