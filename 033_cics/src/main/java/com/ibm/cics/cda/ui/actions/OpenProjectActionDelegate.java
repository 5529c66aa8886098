package com.ibm.cics.cda.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by {@link IDEActionFactory#OPEN_PROJECT}.
 *
 */
public class OpenProjectActionDelegate extends AbstractWorkbenchWindowActionDelegate {

	public OpenProjectActionDelegate() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Creates the Open Project workbench action bound to this window.
		wrappedAction = IDEActionFactory.OPEN_PROJECT.create(window);
	}
}
