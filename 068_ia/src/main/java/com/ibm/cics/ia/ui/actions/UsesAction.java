/*
 * Opens the execution tree editor for a resource and, optionally, a region. The cascading menu
 * builder creates one instance per menu item through the two-argument constructor. The workbench
 * uses the no-argument constructor and feeds the resource in through selectionChanged. The two run
 * methods differ: run() passes the stored region, while run(IAction) always passes null.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.ExecutionTree;

import java.util.logging.Logger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class UsesAction extends Action implements IWorkbenchWindowActionDelegate  {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Logger logger = Logger.getLogger(UsesAction.class.getPackage().getName());
	private Resource resource;
	private Region region;

	public static final String ID = "com.ibm.cics.ia.action.uses"; //$NON-NLS-1$
	
	/**
	 * Used for menu items. The region may be null, as for the all-regions entry.
	 */
	public UsesAction(Resource aResource, Region aRegion) {
		this.resource = aResource;
		this.region = aRegion;
	}

	public UsesAction() {
	}

	@Override
	public void run() {
		// A null editor means it could not be opened, and no input is set.
		IEditorPart editor = Activator.openEditor(ExecutionTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.executiontree", true);
		if (editor != null) {
			((ExecutionTree)editor).setInput(resource, region);
		}
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		// nothing to do
	}

	/**
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// no need to do anything
	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// The stored region is not used here; the editor always receives null for the region.
		IEditorPart editor = Activator.openEditor(ExecutionTree.DEFAULT_EDITOR_INPUT, "com.ibm.cics.ia.ui.executiontree", true);
		if (editor != null) {
			((ExecutionTree)editor).setInput(resource, null);
		}
	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, UsesAction.class.getName(),"selectionChanged", new String[] { "Thread ID: " + Thread.currentThread().getId()});
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection)selection;
			Object element = structuredSelection.getFirstElement();
			// Keeps the earlier resource when the first element is not a Resource.
			if (element instanceof Resource) {
				resource = (Resource)element;
			}
		}
		Debug.exit(logger, UsesAction.class.getName(),"selectionChanged", "selection : "+selection);
	}

}
