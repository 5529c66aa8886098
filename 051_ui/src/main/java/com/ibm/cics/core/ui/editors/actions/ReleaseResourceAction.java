package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Placeholder action for releasing resources; it currently does nothing.
 */
public class ReleaseResourceAction extends Action implements IObjectActionDelegate {

	/**
	 * Every delegate method is empty, so choosing this action in the UI has no effect and
	 * selection changes are ignored.
	 */
	public ReleaseResourceAction() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Do nothing
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// Do nothing
	}
	
	public void selectionChanged(IAction action, ISelection selection) {
		// Do nothing
	}

}
