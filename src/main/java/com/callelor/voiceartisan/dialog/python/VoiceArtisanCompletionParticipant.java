package com.callelor.voiceartisan.dialog.python;

import com.callelor.voiceartisan.dialog.Dialog;
import com.callelor.voiceartisan.dialog.DialogPlugin;
import com.callelor.voiceartisan.dialog.Link;
import com.callelor.voiceartisan.dialog.LinkConditional;
import com.callelor.voiceartisan.dialog.LinkDefault;
import com.callelor.voiceartisan.dialog.LinkVocabulary;
import com.callelor.voiceartisan.dialog.Messages;
import com.callelor.voiceartisan.dialog.Node;
import com.callelor.voiceartisan.dialog.util.VidFileUtil;
import com.callelor.voiceartisan.dialog.util.VoiceArtisanDialogLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.swt.graphics.Image;
import org.python.pydev.core.ICodeCompletionASTManager;
import org.python.pydev.core.ICompletionState;
import org.python.pydev.core.ILocalScope;
import org.python.pydev.core.IModule;
import org.python.pydev.core.IModulesManager;
import org.python.pydev.core.IPythonNature;
import org.python.pydev.core.IToken;
import org.python.pydev.core.MisconfigurationException;
import org.python.pydev.core.docutils.PySelection;
import org.python.pydev.core.structure.CompletionRecursionException;
import org.python.pydev.editor.codecompletion.CompletionRequest;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant;
import org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant2;
import org.python.pydev.shared_interactive_console.console.ui.IScriptConsoleViewer;
import org.python.pydev.shared_ui.proposals.PyCompletionProposal;

public class VoiceArtisanCompletionParticipant implements 
	IPyDevCompletionParticipant, IPyDevCompletionParticipant2 {

	/**
	 * Simple enum for dialog-related code completions
	 */
	private enum DialogCompletions {
		Dialogs, Links, Nodes, None
	}
	
	
	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant2#computeConsoleCompletions
	 *     (org.python.pydev.core.docutils.PySelection.ActivationTokenAndQual, java.util.Set,
	 *     org.python.pydev.shared_interactive_console.console.ui.IScriptConsoleViewer, int)
	 */
	public Collection<ICompletionProposal> computeConsoleCompletions(
			PySelection.ActivationTokenAndQual activationTokenAndQual, Set<IPythonNature> natures,
			IScriptConsoleViewer viewer, int offset) {
		// There are no dialog completions in the interactive console.
		return Collections.emptyList();
	}


	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant#
	 *     getCompletionsForType(org.python.pydev.core.ICompletionState)
	 */
	public Collection<IToken> getCompletionsForType(ICompletionState state)
			throws CompletionRecursionException {
		return Collections.emptyList();
	}


	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant#
	 *     getGlobalCompletions(org.python.pydev.editor.codecompletion.CompletionRequest, 
	 *     org.python.pydev.core.ICompletionState)
	 */
	public Collection getGlobalCompletions(CompletionRequest request, ICompletionState state)
			throws MisconfigurationException {
		
		// Make sure voice imported.
		if (voiceImported(request, state)) {		
			DialogCompletions type = dialogCompletionsWanted(request);
			
			if (type != DialogCompletions.None) {
				try {
				
					// Offer the required closing characters when auto-inserting:
					// the closing quote, plus a closing bracket (a parenthesis for a dialog)
					// unless one already follows.
					int length = 1;
					// Outside a string the proposal is wrapped in quotes. The opening quote comes
					// from preInsertion, and the closing one is this character.
					String postInsertion = "'";
					String closer = type == DialogCompletions.Dialogs ? ")" : "]";
					String nextChar = "";
					try {
						nextChar = request.doc.get(request.documentOffset, 1);
					} catch (BadLocationException e) {} // at the end of the document; treat as no next character
				
					if (!nextChar.equals(closer)) {
						postInsertion += closer;
					} else {
						// The closer already follows, so none is inserted and the cursor moves one
						// more character to step past it.
						length++;
					}
					
					return makeProposals(request, type, length, "'", postInsertion);
					
				} catch (CoreException e) {
					VoiceArtisanDialogLogger.logWarning("Unable to suggest completions from Dialogs");
				}
			} 
		}
		return Collections.emptyList();
	}


	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant2#
	 *     getStringGlobalCompletions(org.python.pydev.editor.codecompletion.CompletionRequest,
	 *     org.python.pydev.core.ICompletionState)
	 */
	public Collection getStringGlobalCompletions(CompletionRequest request,
			ICompletionState state) throws MisconfigurationException {
		
		// Make sure voice imported.
		if (voiceImported(request, state)) {
			DialogCompletions type = dialogCompletionsWanted(request);
			
			if (type != DialogCompletions.None) {
				try {
				
					int length = 0;
					String postInsertion = "";
					String nextChar = "";
					String startOfString = "";
					try {
						// Look behind the typed qualifier for the opening quote.
						startOfString = request.doc.get(request.documentOffset - 1 - request.qlen, 1);
						nextChar = request.doc.get(request.documentOffset, 1);
					} catch (BadLocationException e) {} // out of the document; treat as no character
					
					// If a quote already follows the cursor, nothing is inserted, and the cursor
					// moves one extra character to step over that existing quote.
					if (nextChar.equals("'") || nextChar.equals("\"")) {
						length++;
					} else {
						if (startOfString.equals("'")) {
							postInsertion = "'";
						} else if (startOfString.equals("\"")) {
							postInsertion = "\"";
						} 
						
						// Dialogs are opened with Dialog( and closed with ), while nodes and links
						// are opened with [ and closed with ]. The closer is appended only when it
						// is not already the next character; otherwise the cursor skips over the
						// existing one.
						if (type != DialogCompletions.Dialogs && !nextChar.equals("]")) {
							postInsertion += "]";
						} else if (type == DialogCompletions.Dialogs && !nextChar.equals(")")) {
							postInsertion += ")";
						} else {
							length++;
						}
					}			
					
					return makeProposals(request, type, length, "", postInsertion);
					
				} catch (CoreException e) {
					VoiceArtisanDialogLogger.logWarning("Unable to suggest completions from Dialogs");
				}
			}
		}

		return Collections.emptyList();
	}
	
	
	
	/**
	 * Make the actual auto-completion dropdown.
	 * @param request The originating CompletionRequest
	 * @param type A type determining whether to return links, nodes, or dialogs
	 * @param length Extra characters to move the cursor past the inserted text
	 * @param preInsertion A string to place before the suggestion
	 * @param postInsertion A string to place after the suggestion
	 * @return The completion proposals
	 * @throws CoreException
	 */
	private Collection<ICompletionProposal> makeProposals(
			CompletionRequest request, DialogCompletions type, int length, String preInsertion, String postInsertion)
			throws CoreException {
		
		Map<String, Dialog> dialogs = getDialogMap(request);
		Collection<ICompletionProposal> completions = new ArrayList<ICompletionProposal>();
		
		// One pass is made over every dialog in the project. Nodes and links are therefore offered
		// from all dialogs, and each label names the dialog they come from.
		for (Dialog dialog : dialogs.values()) {
			if (type == DialogCompletions.Nodes) {
				for (Node node : dialog.getNodes()) {
					
					// Remember: cntrl+space likely invoked to beyond what the user 
					// has typed, so offset backwards by the request length.  Pass 
					// the position to insert, length to replace, and the number of 
					// characters to move the cursor.
					completions.add(buildProposal(
						preInsertion + node.getName() + postInsertion,
						request.documentOffset - request.qlen, 
						request.qlen, 
						node.getName().length() + length + postInsertion.length(),
						getImage(node), 
						node.getName() + "   - [" 
							+ Messages.VoiceArtisanCompletionParticipant_labelFromDialog 
							+ " " + dialog.getName() + "]"));
				}
			} else if (type == DialogCompletions.Links) {
				for (Link link : dialog.getLinks()) {
					completions.add(buildProposal(
						preInsertion + link.getName() + postInsertion,		
						request.documentOffset - request.qlen,
						request.qlen,
						link.getName().length() + length + postInsertion.length(),
						getImage(link),
						link.getName() + "   - ["
							+ Messages.VoiceArtisanCompletionParticipant_labelFromDialog
							+ " " + dialog.getName() + "]"));
				}
			} else if (type == DialogCompletions.Dialogs) {
				
				completions.add(buildProposal(
					preInsertion + dialog.getName() + postInsertion,
					request.documentOffset - request.qlen,
					request.qlen,
					dialog.getName().length() + length + postInsertion.length(),
					getImage(dialog),
					dialog.getName() + "   - [ "
						+ Messages.VoiceArtisanCompletionParticipant_labelDialog
						+ " ]"));
			}
		}
		return completions;
	}
	
	
	
	private ICompletionProposal buildProposal(
			String proposal, int docOffset, int length, int cursorPos, Image image, String displayStr) {
		
		return new PyCompletionProposal(proposal, docOffset, length, cursorPos,
				image, displayStr, null, null, -51);
		
	}
	

	
	/**
	 * Build a map of file name -> dialog object for all files in the project.
	 * @return A map of <File Name, Dialog>
	 * @throws CoreException 
	 */
	private Map<String, Dialog> getDialogMap(CompletionRequest request) throws CoreException {
		IProject project = getProjectForFile(request.getEditorFile());
		// The map keys are file names and the values are the parsed dialogs. Only the values are
		// used for proposals. A script outside the workspace has no project, so no dialogs.
		return project == null ? Collections.<String, Dialog>emptyMap() : VidFileUtil.getDialogsForProject(project);
	}
	
	
	/**
	 * Determine whether nodes, links or dialogs should be offered, based on
	 * the text just before the completion point.
	 * @param request
	 * @return The kind of dialog completions wanted, or None
	 */
	private DialogCompletions dialogCompletionsWanted(CompletionRequest request) {
		String text;
		try {
			text = getTextRegion(request);
		} catch (BadLocationException e) {
			return DialogCompletions.None;
		}
		if (text != null) {
			// The three endings cover no quote yet, a single quote and a double quote. These match
			// the global and string completion paths respectively.
			if (text.endsWith(".nodes[") || text.endsWith(".nodes['") || text.endsWith(".nodes[\"")) {
				return DialogCompletions.Nodes;
			} else if (text.endsWith(".links[") || text.endsWith(".links['") || text.endsWith(".links[\"")) {
				return DialogCompletions.Links;
			} else if (text.endsWith("Dialog(") || text.endsWith("Dialog('") || text.endsWith("Dialog(\"")) {
				return DialogCompletions.Dialogs;
			}
		}
	
		return DialogCompletions.None;
	}

	
	/**
	 * Return the IProject associated with a File.
	 */
	private IProject getProjectForFile(File editorFile) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IPath location = Path.fromOSString(editorFile.getAbsolutePath());
		// The editor file is located through its absolute path in the workspace.
		// getFileForLocation returns null when the path is outside the workspace, and so does this.
		IFile file = workspace.getRoot().getFileForLocation(location);
		return file == null ? null : file.getProject();
	}
	
	
	
	/**
	 * @param dialog
	 * @return An image associated with the dialog
	 */
	private Image getImage(Dialog dialog) {
		return getImage("Dialog");
	}
	
	
	
	/**
	 * @param node
	 * @return An image associated with the node
	 */
	private Image getImage(Node node) {
		return getImage("Node");
	}
	
	
	
	/**
	 * @param link
	 * @return An image associated with a link
	 */
	private Image getImage(Link link) {
		if (link instanceof LinkConditional) {
			return getImage("LinkConditional");
		} else if (link instanceof LinkVocabulary) {
			return getImage("LinkVocabulary");
		} else if (link instanceof LinkDefault) {
			return getImage("LinkDefault");
		}
		// Link subtypes other than those three get no icon.
		return null;
	}
	
	
	
	/**
	 * Load an image, to be shown next to each proposal in the dropdown
	 * @param image The name of the image to load as String  
	 * @return An image as Image
	 */
	private Image getImage(String image) {	
		ImageRegistry reg = DialogPlugin.getDefault().getImageRegistry();
		
		Image img = reg.get(image);
		// Each image is loaded into the plugin registry on first use and reused afterwards. The
		// registry owns the images, so they are not disposed here.
		if (img == null) {
			reg.put(image, DialogPlugin.getImageDescriptor("icons/obj16/" + image + ".gif"));
			img = reg.get(image);
		}

		return img;
	}

	
	
	/**
	 * Get text from which to make guesses about what types of completions to provide.
	 * @param request
	 * @return The text before the typed qualifier
	 * @throws BadLocationException 
	 */
	private String getTextRegion(CompletionRequest request) throws BadLocationException {
		// Take the text before the typed qualifier, limited to 20 characters
		// when there is enough text before it.
		int start = 0;
		int len = request.documentOffset - request.qlen;
		// The window holds at most 20 characters ending just before the qualifier. For example,
		// with documentOffset 100 and qlen 3, it starts at 77 and covers 20 characters. When len
		// is not above 20 + qlen, the whole text from the document start up to the qualifier is
		// used, which can be longer than 20.
		if (len > 20 + request.qlen) {
			start = request.documentOffset - 20 - request.qlen;
			len = 20;
		}
		String text = request.doc.get(start, len);
		
		return text;
	}
	
	
	

	/**
	 * Completions for tokens whose type is not known, resolved against the voice module.
	 * 
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant#
	 *     getCompletionsForTokenWithUndefinedType(org.python.pydev.core.ICompletionState, 
	 *     org.python.pydev.core.ILocalScope, java.util.Collection)
	 */
	public Collection<IToken> getCompletionsForTokenWithUndefinedType(ICompletionState state,
			ILocalScope localScope, Collection<IToken> interfaceForLocal) {		

		// Avoid polluting scripts that don't even import voice
		if (voiceImported(null, state)) {
		
			List<IToken> completionProposals = new ArrayList<IToken>();
	
			// TODO: cheese out if type inference not already done for this request?
			
			IPythonNature nature = state.getNature(); 
			ICodeCompletionASTManager astManager = nature.getAstManager();
			IModulesManager modulesManager = astManager.getModulesManager();
			// This looks up the voice module, whose completions are offered for tokens of
			// undefined type.
			IModule module = modulesManager.getModule("voice", nature, false);
			
			// This rewrites the activation token in the shared completion state before asking the
			// voice module for completions, so the lookup resolves against the expected dialog
			// object type.
			replaceActivationToken(state);

			IToken[] cs;
			try {
				cs = astManager.getCompletionsForModule(module, state);
				
				for (int i = 0; i < cs.length; i++) {				
					completionProposals.add(cs[i]);				
				}
				
				return completionProposals;
				
			} catch (CompletionRecursionException e) {
				// If recursion stops completion, this falls through to an empty result.
				e.printStackTrace();
			} 			
		}
		return Collections.emptyList();
	}
	
	
	
	/**
	 * Determine if we can offer voice completions based on whether the voice
	 * module has been imported or not.  A bit of work just to avoid polluting
	 * the normal completions.
	 * @param request
	 * @return true if voice was imported, false otherwise
	 */
	private boolean voiceImported(CompletionRequest request, ICompletionState state) {
		IToken[] imports = null;
		
		// Go with state, if it seems to know something ...
		List<IToken> t_imports = state.getTokenImportedModules();
		// The imports known to the completion state are preferred. The module resolved from the
		// request is used only when the state lists none, and for the undefined-type path request
		// is null, so only the state is checked.
		if (t_imports != null && !t_imports.isEmpty()) {
			imports = t_imports.toArray(new IToken[0]);
		} else if (request != null) {						
			// Then try the request, if we have one.
			try {
				IModule mod = request.getNature().getAstManager().getModule(request.resolveModule(), request.getNature(), false);
				imports = mod.getTokenImportedModules();
			} catch (MisconfigurationException e) {
				// Treated as not imported
			}
		}

		// Finally, determine if we imported ...
		if (imports != null) {
			for (IToken iToken : imports) {
				// This matches both import voice and any submodule import such as voice.x.
				if (iToken.getOriginalRep().equals("voice") || iToken.getOriginalRep().startsWith("voice.")) {				
					return true;				
				}
			}
		}

		return false;		
	}
	

	
	/**
	 * Infer the type of some activation tokens whose type PyDev cannot resolve,
	 * by setting the activation token to the dialog object type we expect
	 * to be returned.
	 */
	private void replaceActivationToken(ICompletionState state) {
		
		if (state.getFullActivationToken() != null) {
			
			// The checks run in order and the first matching suffix wins. A token matching several
			// suffixes therefore takes the earliest branch.
			if (state.getFullActivationToken().endsWith("current_node()")) {
				state.setActivationToken("dialog_objects.Node");
			} else if (state.getFullActivationToken().endsWith("current_dialog()")) {
				state.setActivationToken("dialog_objects.Dialog");
			}
			
			// Other infer-able completions.
			else if (state.getFullActivationToken().endsWith(".nodes[")) {
				state.setActivationToken("dialog_objects.Node");
			} else if (state.getFullActivationToken().endsWith(".links[")) {
				state.setActivationToken("dialog_objects.Link");
			} else if (state.getFullActivationToken().endsWith("nodes.__getitem__()")) {
				state.setActivationToken("dialog_objects.Node");
			} else if (state.getFullActivationToken().endsWith("links.__getitem__()")) {
				state.setActivationToken("dialog_objects.Link");
			} else if (state.getFullActivationToken().endsWith(".out_links.__getitem__()")) {
				state.setActivationToken("dialog_objects.Link");
			} else if (state.getFullActivationToken().endsWith(".in_links.__getitem__()")) {
				state.setActivationToken("dialog_objects.Link");
			} else if (state.getFullActivationToken().endsWith(".source_node")) {
				state.setActivationToken("dialog_objects.Node");
			} else if (state.getFullActivationToken().endsWith(".dest_node")) {
				state.setActivationToken("dialog_objects.Node");
			}
		}
	}
	

	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant#
	 *     getCompletionsForMethodParameter(org.python.pydev.core.ICompletionState, 
	 *     org.python.pydev.core.ILocalScope, java.util.Collection)
	 */
	@SuppressWarnings("unchecked")
	public Collection getCompletionsForMethodParameter(ICompletionState state, ILocalScope localScope,
			Collection<IToken> interfaceForLocal) {		
		return Collections.emptyList();
	}


	
	/**
	 * @see org.python.pydev.editor.codecompletion.IPyDevCompletionParticipant#
	 *     getArgsCompletion(org.python.pydev.core.ICompletionState, 
	 *     org.python.pydev.core.ILocalScope, java.util.Collection)
	 */
	public Collection<Object> getArgsCompletion(ICompletionState state, ILocalScope localScope,
			Collection<IToken> interfaceForLocal) {
		// This always throws, so callers must not reach it.
		throw new RuntimeException("Deprecated");
	}
	
}
