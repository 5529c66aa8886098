/*
 * Abstract base for actions that let the user pick a platform for a Resource. selectionChanged
 * records a single selected Resource, or a caller sets one; getPlatform then opens a
 * MorePlatformsDialog with that resource and title and stores the dialog's result in returnCode,
 * which subclasses read after the call to tell a cancel from a choice.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.MorePlatformsDialog;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class MorePlatformsAction extends Action implements IWorkbenchWindowActionDelegate {
	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MorePlatformsAction.class.getPackage().getName());

	private Resource resource;

	private String title;
	
	/** What the return code of "open" was in getPlatform() */
	protected int returnCode;
	
	/**
	 * Each constructor sets only one of title and resource; the other stays null until setTitle or
	 * setResource is called.
	 */
	public MorePlatformsAction (String aTitle){
		title = aTitle;
	}
	
	public MorePlatformsAction(Resource aResource) {
		resource = aResource;
	}
	
	/**
	 * Get the platform to use.
	 * 
	 * @return the selected platform
	 */
	public Platform getPlatform() {
		MorePlatformsDialog platformSelectionDialog = new MorePlatformsDialog(Display.getCurrent().getActiveShell(), resource, title, true);
		returnCode = platformSelectionDialog.open();
		// The dialog's platform is returned whatever the return code, so callers check returnCode
		// themselves.
		return platformSelectionDialog.getPlatform();
	}

	
	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Only ever disables the action: for a selection of other than exactly one element, an action
	 * that isn't a JFace Action, or a single element that isn't a Resource. A non-structured
	 * selection changes nothing, and a rejected selection leaves the previous resource in place.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, MoreRegionsAction.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		if (selection instanceof IStructuredSelection){
			IStructuredSelection structuredSelection = (IStructuredSelection)selection;
			if (structuredSelection.size() != 1) {
				action.setEnabled(false);
			} else {
				if (action instanceof Action) {
					Object selectedObject = structuredSelection.getFirstElement();
					if (selectedObject instanceof Resource) {
						resource = (Resource)selectedObject;
					}else {
						action.setEnabled(false);
					}
				} else {
					action.setEnabled(false);
				}
			}
		}

		Debug.exit(logger, MoreRegionsAction.class.getName(), "selectionChanged"); //$NON-NLS-1$

	}
	
	/**
	 * Get the resource to use.
	 * 
	 * @return the resource selected.
	 */
	public Resource getResource() {
		return resource;
	}
	
	public void setTitle(String aTitle) {
		title = aTitle;
	}
	
	public void setResource(Resource aResource){
		resource = aResource;
	}
}
