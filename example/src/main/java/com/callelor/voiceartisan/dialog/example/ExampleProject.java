/*
 * Replaces the workspace project named "example" with a fresh one holding a recursive copy of a
 * folder on disk. importFolder deletes any existing project first, so each run starts from the
 * folder's current contents. copy walks the folder depth first and creates each workspace folder
 * before copying files into it.
 */
package com.callelor.voiceartisan.dialog.example;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

/**
 * Makes the workspace project "example" as a copy of a folder of dialogs and scripts.
 */
final class ExampleProject {

    private ExampleProject() {
    }

    static IProject importFolder(File folder) throws Exception {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("example");
        if (project.exists()) {
            // Forced deletion that also removes the project's contents on disk, so no files from
            // an earlier run remain.
            project.delete(true, true, null);
        }
        project.create(null);
        project.open(null);
        copy(folder, project);
        return project;
    }

    private static void copy(File folder, IContainer container) throws Exception {
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            throw new IllegalArgumentException("Not a folder: " + folder);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                IFolder child = container.getFolder(new Path(file.getName()));
                child.create(true, true, null);
                copy(file, child);
            } else {
                try (InputStream in = new FileInputStream(file)) {
                    // A CoreException from the workspace is rethrown unchecked with the file's
                    // path; I/O errors pass through as they are.
                    container.getFile(new Path(file.getName())).create(in, true, null);
                } catch (CoreException e) {
                    throw new IllegalStateException("Cannot copy " + file, e);
                }
            }
        }
    }
}
