package com.ibm.cics.cda.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by {@link IDEActionFactory#BUILD}.
 *
 */
public class BuildAllActionDelegate extends AbstractWorkbenchWindowActionDelegate {

	/**
	 * Needed because the workbench creates delegates reflectively.
	 */
	public BuildAllActionDelegate() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Creates the shared Build All workbench action bound to this window.
		wrappedAction = IDEActionFactory.BUILD.create(window);
	}
}
