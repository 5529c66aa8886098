/*
 * Opens the search dialog in list-search mode, mode 2, using the shell and workbench window of the
 * part recorded by setActivePart. getResourceType supplies the resource type given to the dialog
 * and returns null in this class. selectionChanged keeps the latest structured selection.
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

public class SearchForListsActionDelegate extends Action implements
		IObjectActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set by setActivePart; run needs it because the dialog's shell and window come from this
	 * part's site.
	 */
	private IWorkbenchPart targetPart;

	private StructuredSelection selection;

	public SearchForListsActionDelegate() {
	}

	public void run(IAction action) {
		// mode 2 searches for lists
		CMSearchDialog searchDialog = new CMSearchDialog(targetPart.getSite()
				.getShell(), targetPart.getSite().getWorkbenchWindow(),
				getResourceType(), 2);
		searchDialog.open();

	}

	/**
	 * Protected hook that returns null here; a subclass that overrides it decides the type handed
	 * to the dialog.
	 */
	protected ICICSType getResourceType() {
		return null;
	}

	public void selectionChanged(IAction action, ISelection aSelection) {
		if (aSelection instanceof StructuredSelection) {
			// A non-structured selection leaves the previously stored selection in place.
			this.selection = (StructuredSelection) aSelection;
		}
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

}
