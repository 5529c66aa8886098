/*
 * Opens a z/OS object in an editor from an Eclipse object action, or brings an editor already
 * showing it to the front. selectionChanged records the first selected object and setActivePart
 * records the part whose page is used. run scans that page's open editors for one whose input is
 * for the object. If none matches, run stores the subclass's createEditorInput result in
 * editorInput and then calls openEditor, so openEditor can read that input.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.ui.editor.ZEditor;
import com.ibm.cics.zos.ui.editor.ZOSObjectEditorInput;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Superclass for action to initialise and open an editor. This enables instances of those
 * classes to be used both for opening elements in editors and for the default handler in
 * menus
 */
public abstract class OpenZLocationAction implements IObjectActionDelegate {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug DEBUG = new Debug(OpenZLocationAction.class);

	/**
	 * Null after an empty selection, and run then does nothing.
	 */
	protected IZOSObject zosLocation;
	protected ZOSObjectEditorInput editorInput;
	protected IWorkbenchPart targetPart;

	@Override
	public void setActivePart(IAction anAction, IWorkbenchPart aTargetPart) {
		targetPart = aTargetPart;
	}

	protected abstract ZOSObjectEditorInput createEditorInput();

	protected abstract ZEditor openEditor(IWorkbenchPage aPage) throws PartInitException;
	
	public void run(IAction aAction) {
		if(zosLocation == null) {
			DEBUG.error("run", "Nothing to do - null zosLocation");
			return; // protect against odd selection types
		}
		// With no part recorded, as when used as a menu default handler, the active workbench
		// window's page is used.
		IWorkbenchPage page = targetPart==null ? PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() : targetPart.getSite().getPage();
		for(IEditorReference editorReference : page.getEditorReferences()) {
			try {
				IEditorInput openEditorInput = editorReference.getEditorInput();
				if(openEditorInput instanceof ZOSObjectEditorInput && ((ZOSObjectEditorInput)openEditorInput).isFor(zosLocation)) {
					// getPart(true) restores the editor if it is not yet instantiated, so it can
					// be activated.
					page.activate(editorReference.getPart(true));
					return;
				}
			} catch (PartInitException e) {
				// uh-oh. We've broken if this happens so log it an go home
				DEBUG.error("run", "Unable to cycle through open editors");
				// One unreadable editor input ends the whole run, so no new editor is opened.
				return;
			}
		}

		editorInput = createEditorInput();
		// zosLocation is already known to be non-null here, and path is used only in the error
		// message.
		String path = zosLocation != null ? zosLocation.getPath() : "";
		try {
			openEditor(page);
		} catch (PartInitException e) {
			DEBUG.error("run", "Unable to open " + path, e);
		}
	}

	@Override
	public void selectionChanged(IAction aAction, ISelection aSelection) {
		if(aSelection.isEmpty()) {
			setZOSLocation(null);
		} else {
			// Only the first element of a multiple selection is kept.
			setZOSLocation((IZOSObject) ((StructuredSelection) aSelection).getFirstElement());
		}
	}

	public void setZOSLocation(IZOSObject aZOSLocation) {
		zosLocation = aZOSLocation;
	}

}
