/*
 * Context-menu delegate for a Used By entry that does no work itself. run and setResource are
 * empty, and selectionChanged only disables the action when the selection is not exactly one
 * Resource.
 */
package com.ibm.cics.ia.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Resource;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class UsedByObjectActionDelegate implements IObjectActionDelegate {

	
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-YB1 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final static Logger logger = Logger.getLogger(UsedByObjectActionDelegate.class.getPackage().getName());
	
	public UsedByObjectActionDelegate() {
	}
	
	/**
	 * @param aResource the resource to set
	 */
	public void setResource(Resource aResource) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// don't need to do anything
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		Debug.enter(logger, UsedByObjectActionDelegate.class.getName(), "selectionChanged", "Thread ID: " + Thread.currentThread().getId());
		// The selection is cast to IStructuredSelection without a type check. Any size other than
		// one disables the action; for example, an empty or two-item selection.
		if (((IStructuredSelection)selection).size() != 1) {
			action.setEnabled(false);
		} else {
			Object selectedObject = ((IStructuredSelection)selection).getFirstElement();
			// A single element that is not a Resource also disables it. This method never sets the
			// action enabled, so a single Resource leaves the enabled state as it was.
			if ((selectedObject instanceof Resource)==false) {
				action.setEnabled(false);
			} 
		}
		Debug.exit(logger, UsedByObjectActionDelegate.class.getName(), "selectionChanged");
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// nothing to do
	}

}
