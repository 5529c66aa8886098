/*
 * Lets the user pick a region for the selected Resource and opens the execution tree editor on
 * that resource and region. selectionChanged records a single selected Resource, or callers use
 * the constructor or setResource; getRegion and getRegion(boolean) open a MoreRegionsDialog and
 * leave its result code in returnCode, which run and subclasses check after the call. Subclasses
 * override run(IAction) and reuse these region and resource helpers.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ExecutionTree;
import com.ibm.cics.ia.ui.MoreRegionsDialog;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class MoreRegionsAction extends Action implements IWorkbenchWindowActionDelegate {
	 static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(MoreRegionsAction.class.getPackage().getName());

	private Resource resource;

	/**
	 * Dialog title; null for an action built from a resource until setTitle is called.
	 */
	private String title;
	
	/** What the return code of "open" was in getRegion() */
	protected int returnCode;
	
	public MoreRegionsAction (String aTitle){
		title = aTitle;
	}
	
	public MoreRegionsAction(Resource aResource) {
		resource = aResource;
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Runs with this object as the IAction, so direct calls take the same path as the workbench.
	 */
	public void run() {
		run(this);
	}

	public void run(IAction action) {
		Debug.enter(logger, MoreRegionsAction.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Resource resource = getResource();
		Region region = getRegion();

		// Only CANCEL ends run here; a null region from the dialog is still handed to the editor.
		if (returnCode == Dialog.CANCEL) // user cancelled
		{
			Debug.exit(logger, MoreRegionsAction.class.getName(), "run"); //$NON-NLS-1$
			return;
		}

		Resource input = resource;
		
		// openEditor may return null, and then nothing is shown; otherwise the editor is cast to
		// ExecutionTree, so this id must name that editor.
		IEditorPart editor = Activator.openEditor(ExecutionTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.executiontree", true); //$NON-NLS-1$
		if (editor != null) {
			((ExecutionTree)editor).setInput(input, region);
		}

		Debug.exit(logger, MoreRegionsAction.class.getName(), "run"); //$NON-NLS-1$

	}
	
	/**
	 * Get the region to use.
	 * 
	 * @return the selected region
	 */
	public Region getRegion() {
		// Passes true as the last flag, allowing the all-regions search; the region is returned
		// whatever the return code.
		MoreRegionsDialog regionSelectionDialog = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), resource, title, true);
		returnCode = regionSelectionDialog.open();
		return regionSelectionDialog.getRegion();
	}

	/**
	 * Get the region to use.
	 * 
	 * @param isSearchAllowed true if "Search All Regions" is to be allowed
	 * 
	 * @return the selected region
	 */
	public Region getRegion(boolean isSearchAllowed) {
		// Same as getRegion() except the caller chooses the last dialog flag.
		MoreRegionsDialog regionSelectionDialog = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), resource, title, isSearchAllowed);
		returnCode = regionSelectionDialog.open();
		return regionSelectionDialog.getRegion();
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


	/**
	 * Disables the action for zero or several elements, a non-Action action, or a non-Resource
	 * element, and never enables it; the previous resource stays when a selection is rejected.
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

}
