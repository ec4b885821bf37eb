/*
 * Builds real workspace projects, files and dialogs for the tests, using the resources API and EMF
 * resource sets. Projects are created fresh and linked by references. Text files are written along
 * with any missing folders. Dialogs are saved to and loaded from .vid files, each through a
 * resource set of its own. The three Python texts feed the method-name tests: actions mixes
 * top-level functions with text that looks like functions but is not, and voice and dialog_objects
 * give further modules.
 */
package com.callelor.voiceartisan.dialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Workspace projects with dialogs and scripts, made as the dialog editor and a user would.
 */
final class Projects {

    /** The scripts' module of actions: functions, a class and a docstring. */
    static final String ACTIONS = "import voice\n"
        + "GREETING = ('hello',\n"
        + "'there')\n"
        + "\n"
        + "def greet(node):\n"
        + "    \"\"\"Says hello.\n"
        + "def not_a_function():\n"
        + "    \"\"\"\n"
        + "    voice.say(GREETING)\n"
        + "\n"
        + "class Helper(object):\n"
        + "    def inner(self):\n"
        + "        pass\n"
        + "\n"
        + "def check_age(node):\n"
        + "    if node:\n"
        + "        return True\n"
        + "\n"
        + "    return False\n"
        + "\n"
        + "if GREETING:\n"
        + "    def hidden():\n"
        + "        pass\n";

    /** The voice module as scripts see it. */
    static final String VOICE = "import dialog_objects\n"
        + "from dialog_objects import Node, Link, Dialog as VoiceDialog\n"
        + "\n"
        + "def current_node():\n"
        + "    return Node()\n"
        + "\n"
        + "def current_dialog():\n"
        + "    return VoiceDialog()\n";

    /** The classes of the voice module. */
    static final String DIALOG_OBJECTS = "class Node(object):\n"
        + "    name = ''\n"
        + "\n"
        + "    def say(self, text):\n"
        + "        pass\n"
        + "\n"
        + "    def out_links(self):\n"
        + "        return []\n"
        + "\n"
        + "class Link(object):\n"
        + "    def source_node(self):\n"
        + "        pass\n"
        + "\n"
        + "class Dialog(object):\n"
        + "    nodes = {}\n";

    private Projects() {
    }

    /**
     * @return a new open project referencing the given ones (any old one of that name is deleted)
     */
    static IProject create(String name, IProject... references) throws CoreException {
        // Deleting an existing project with its contents lets each run start from an empty one.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
        if (project.exists()) {
            project.delete(true, true, null);
        }
        project.create(null);
        project.open(null);
        // Called even with no references, which leaves the list empty.
        reference(project, references);
        return project;
    }

    static void reference(IProject project, IProject... references) throws CoreException {
        IProjectDescription description = project.getDescription();
        // Replaces the whole list of references rather than adding to it.
        description.setReferencedProjects(references);
        project.setDescription(description, null);
    }

    static IFile write(IProject project, String path, String text) throws CoreException {
        IFile file = project.getFile(path);
        // Missing parent folders are made first, since a file cannot be created in a folder that
        // does not exist.
        makeFolders(file.getParent());
        if (file.exists()) {
            // An existing file is overwritten with force on and no local history kept, which lets
            // a test change a script in place.
            file.setContents(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, false, null);
        } else {
            file.create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
        }
        return file;
    }

    private static void makeFolders(IContainer container) throws CoreException {
        // Recurses to the outermost missing folder and creates folders on the way back, so parents
        // exist before children. The project itself is never created here.
        if (!container.exists() && container instanceof IFolder) {
            makeFolders(container.getParent());
            ((IFolder) container).create(true, true, null);
        }
    }

    /**
     * Saves a dialog as the editor does, at a path of the project.
     */
    static Resource save(IProject project, String path, Dialog dialog) throws IOException {
        // An encoded platform resource URI of the workspace path, whose .vid extension selects the
        // registered resource factory.
        URI uri = URI.createPlatformResourceURI(project.getFullPath().append(path).toString(), true);
        // A fresh resource set for each save, so dialogs saved here share nothing with one
        // another.
        Resource resource = new ResourceSetImpl().createResource(uri);
        // Adding the dialog places it in this resource, which is what the save writes.
        resource.getContents().add(dialog);
        resource.save(null);
        return resource;
    }

    /**
     * @return the dialog of a .vid file, loaded in a new resource set
     */
    static Dialog load(IProject project, String path) {
        URI uri = URI.createPlatformResourceURI(project.getFullPath().append(path).toString(), true);
        // getResource with loading on reads the file now, and its first root object is taken as
        // the dialog.
        return (Dialog) new ResourceSetImpl().getResource(uri, true).getContents().get(0);
    }

    /**
     * @return a dialog with a start node, a vocabulary link and a conditional link
     */
    static Dialog dialog(String startName, String nodeMethod, String... words) {
        DialogFactory factory = DialogFactory.eINSTANCE;
        Dialog dialog = factory.createDialog();
        // Nodes and links join the dialog before their fields are set. The end node keeps the
        // default name it gets there.
        Node start = factory.createNode();
        dialog.getNodes().add(start);
        start.setName(startName);
        // nodeMethod may be null, leaving the start node with no method.
        start.setMethodName(nodeMethod);
        Node end = factory.createNode();
        dialog.getNodes().add(end);
        LinkVocabulary say = factory.createLinkVocabulary();
        dialog.getLinks().add(say);
        say.setOriginNode(start);
        say.setDestinationNode(end);
        // With no words given, the link has an empty vocabulary.
        say.getVocabulary().addAll(java.util.Arrays.asList(words));
        LinkConditional check = factory.createLinkConditional();
        dialog.getLinks().add(check);
        // The conditional always runs back from end to start and calls actions.check_age, which
        // the ACTIONS script defines.
        check.setOriginNode(end);
        check.setDestinationNode(start);
        check.setMethodName("actions.check_age");
        // Set last, once start belongs to the dialog.
        dialog.setStartNode(start);
        return dialog;
    }
}
