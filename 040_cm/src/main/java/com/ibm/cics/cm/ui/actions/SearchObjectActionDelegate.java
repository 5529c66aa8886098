/*
 * Opens the CM search dialog, with the shell of the most recently attached workbench part as its
 * parent and that part's workbench window. setActivePart must store a part before run is called,
 * because run reads the part's site. The resource type given to the dialog comes from
 * getResourceType, which returns null here and is protected so a subclass can supply one.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.ui.search.CMSearchDialog;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Shows dialog used to search for CM resources.
 * 
 */
public class SearchObjectActionDelegate extends Action implements IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	private StructuredSelection selection;
	/**
	 * Set by setActivePart and read by run to get the shell and the window.
	 */
	private IWorkbenchPart targetPart;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// Builds the dialog with 0 as its last argument and opens it straight away.
		CMSearchDialog searchDialog = new CMSearchDialog(targetPart.getSite().getShell(), targetPart.getSite().getWorkbenchWindow(), getResourceType(), 0);
		searchDialog.open();
	}

	/**
	 * A hook for subclasses. Returning null means the dialog receives no resource type.
	 */
	protected ICICSType getResourceType() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action
	 * .IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection aSelection) {

		// A selection that is not a StructuredSelection keeps the previously stored value.
		if (aSelection instanceof StructuredSelection) {
			selection = (StructuredSelection) aSelection;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface
	 * .action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

}
