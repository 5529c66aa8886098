package com.ibm.cics.cda.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by {@link IDEActionFactory#CLOSE_PROJECT}.
 *
 */
public class CloseProjectActionDelegate extends AbstractWorkbenchWindowActionDelegate {

	/**
	 * Needed because the workbench creates delegates reflectively.
	 */
	public CloseProjectActionDelegate() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Creates the Close Project workbench action bound to this window.
		wrappedAction = IDEActionFactory.CLOSE_PROJECT.create(window);
	}
}
