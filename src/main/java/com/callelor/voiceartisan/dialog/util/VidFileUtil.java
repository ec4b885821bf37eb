package com.callelor.voiceartisan.dialog.util;

import com.callelor.voiceartisan.dialog.Dialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Utility class for calculations and conversions for vid modules.
 * 
 */
public final class VidFileUtil {

    /**
     * static final String DIALOG_DIAGRAM_FILE_EXTENSION.
     */
    public static final String DIALOG_DIAGRAM_FILE_EXTENSION = ".vid";

    /**
     * private constructor.
     */
    private VidFileUtil() {

    }

    /**
     * Validate that the dialog name is valid in the project.
     * @param project IProject reference
     * @param dialogName the dialog name to check
     * @return a Boolean indicating if the name is valid.
     * @throws CoreException thrown if there is a problem accessing project
     */
    public static boolean validateVidDialogName(IProject project, String dialogName) throws CoreException {
        // Returns true if any Dialog in any .vid file of this project (not its references) has the
        // given name. The .vid file is loaded eagerly, and a load failure propagates.
        ResourceSet rs = new ResourceSetImpl();
        List<IResource> dialogs = new ArrayList<IResource>();
        buildResourceFileList(project.members(), DIALOG_DIAGRAM_FILE_EXTENSION, dialogs);

        for (IResource dialog : dialogs) {
            IFile file = (IFile) dialog;
            if (file.exists()) {
                URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
                Resource resource = rs.getResource(fileURI, true);
                for (EObject obj : resource.getContents()) {
                    // getName() returning null throws here.
                    if (obj instanceof Dialog && ((Dialog) obj).getName().equals(dialogName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks the vid filename for validity.
     * @param vidFilename String
     * @return boolean indicating if the file is valid.
     */
    public static boolean validVidFilename(String vidFilename) {
        boolean retValue = true;
        // Splits on periods: "a.vid" has 2 parts and passes, "a.b.vid" has 3 and fails. A name
        // with no period also passes.
        String[] nameParts = vidFilename.split("\\.");
        if (nameParts.length > 2) {
            // more than one period in the file name
            retValue = false;
        }
        return retValue;

    }

    /**
     * Check to see if the vid file is in a /dialogs/ folder path.
     * @param path IPath
     * @return boolean indicating if correct location.
     */
    public static boolean vidUnderDialogsFolder(IPath path) {
        boolean retValue = true;
        // Segment 0 is the project, so a workspace path "/Proj/dialogs/x.vid" passes; a deeper
        // folder still passes if segment 1 is "dialogs".
        String[] paths = path.segments();
        int numPaths = paths.length;
        // make sure second directory is dialogs
        if (numPaths < 2 || !paths[1].equals("dialogs")) {
            retValue = false;
        }
        return retValue;
    }

    /**
     * Get all the dialogs from the specified project. Includes all dialogs defined in referenced projects as well.
     * @param project IProject
     * @return Map sting that includes filenames and the dialog objects.
     * @throws CoreException CoreException
     */
    public static Map<String, Dialog> getDialogsForProject(IProject project) throws CoreException {
        Map<String, Dialog> dialogMap = new HashMap<String, Dialog>();
        fillDialogMap(project, dialogMap, new HashSet<String>());
        return dialogMap;
    }

    /**
     * Referenced projects are filled first, so this project's dialogs with the same file name
     * overwrite theirs. The map key is the bare file name, so identically named files in different
     * folders also overwrite each other.
     */
    private static void fillDialogMap(IProject project, 
        Map<String, Dialog> dialogMap, Set<String> searchedProjectNames) throws CoreException {
        // Search for dialog files in the current project
        if (searchedProjectNames.contains(project.getName())) {
            return;
        }
        searchedProjectNames.add(project.getName());
        for (IProject refProject : project.getReferencedProjects()) {
            if (!refProject.isAccessible()) {
                continue;
            }
            fillDialogMap(refProject, dialogMap, searchedProjectNames);
        }
        ResourceSet rs = new ResourceSetImpl();
        List<IResource> dialogs = new ArrayList<IResource>();
        buildResourceFileList(project.members(), DIALOG_DIAGRAM_FILE_EXTENSION, dialogs);
        for (IResource dialog : dialogs) {
            IFile file = (IFile) dialog;
            if (file.exists()) {
                URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
                try {
                    Resource resource = rs.getResource(fileURI, true);

                    for (EObject obj : resource.getContents()) {
                        if (obj instanceof Dialog) {
                            // Only the last Dialog root in a file is kept.
                            dialogMap.put(dialog.getName(), (Dialog) obj);
                        }
                    }
                } catch (Exception e) {
                    VoiceArtisanDialogLogger.logError("Couldn't retrieve words from VID file: " 
                        + file.getFullPath().toOSString(), e);
                }
            }
        }

    }

    /**
     * Create a list of all dialog files in the specified folder.
     * @param resources IResource[]
     * @param extension String
     * @param resourceList List<IResource>
     * @throws CoreException CoreException
     */
    private static void buildResourceFileList(IResource[] resources, String extension, List<IResource> resourceList)
        throws CoreException {
        for (int i = 0; i < resources.length; i++) {
            // Suffix match is case-sensitive, unlike the ".py" scan.
            if (resources[i] instanceof IFile && resources[i].getName().endsWith(extension)) {
                resourceList.add(resources[i]);
            }
            if (resources[i] instanceof IFolder) {
                buildResourceFileList(((IFolder) resources[i]).members(), extension, resourceList);
            }
        }

    }

    /**
     * Attempt to retrieve the project that a model element belongs to.
     * @param obj EObject
     * @return IProject belongs to
     */
    public static IProject getProjectFromEObject(EObject obj) {
        // Requires the model to be loaded from a platform URI for a resource in the workspace;
        // otherwise findMember returns null and this throws.
        return (ResourcesPlugin.getWorkspace().getRoot().findMember(obj.eResource().getURI().toPlatformString(true)))
            .getProject();
    }

    /**
     * Retrieve all the vocabulary words for all VID files in the specified project.
     * @param project IProject that will be searched.
     * @return the set of vocabulary words or empty Set if none are found.
     */
    public static Set<String> getAllVidVocabularyForProject(IProject project) {
        // Insertion order is kept, but dialogs come from a HashMap, so the order across dialogs is
        // not stable.
        Set<String> wordsFromVID = new LinkedHashSet<String>();

        try {
            Map<String, Dialog> dialogMap = getDialogsForProject(project);
            Collection<Dialog> dialogs = dialogMap.values();
            for (Dialog dialog : dialogs) {
                Set<String> vocabWords = dialog.getAllVocabularyWords();
                wordsFromVID.addAll(vocabWords);
            }
            return wordsFromVID;
        } catch (CoreException e) {
            VoiceArtisanDialogLogger.logError("Couldn't retrieve words from VID files", e);
        }

        return wordsFromVID;
    }
}
