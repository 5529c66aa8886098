/*
 * Opens the CM search dialog on the shell and workbench window of the part it was last attached
 * to. setActivePart must supply a part before run is called, because run reads that part's site.
 * The dialog's resource type comes from getResourceType, which returns null here and is protected
 * so a subclass can supply its own type.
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
 * The delegate for CM history search action
 * 
 */
public class SearchHistoryActionDelegate extends Action implements
		IObjectActionDelegate {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "5697-CIC (c) Copyright Examplesoft Inc. 2011 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	private StructuredSelection selection;
	/**
	 * The part set by setActivePart. Its site provides both the parent shell and the workbench
	 * window for the dialog.
	 */
	private IWorkbenchPart targetPart;

	/**
	 * Runs the actual command
	 * 
	 * @param action
	 *            (unused)
	 */
	public void run(IAction action) {
		// The last argument here is 3, whereas SearchObjectActionDelegate builds the same dialog
		// with 0.
		CMSearchDialog searchDialog = new CMSearchDialog(targetPart.getSite()
				.getShell(), targetPart.getSite().getWorkbenchWindow(),
				getResourceType(), 3);
		searchDialog.open();
	}

	/**
	 * Overriding in subclass allows plugging in different context
	 * 
	 * @return null;
	 */
	protected ICICSType getResourceType() {
		// Returning null means the dialog receives no resource type.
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

		if (aSelection instanceof StructuredSelection) {
			selection = (StructuredSelection) aSelection;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.
	 * action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Each call replaces the stored part, so the dialog always opens against the most recent
		// one.
		this.targetPart = targetPart;
	}

}
