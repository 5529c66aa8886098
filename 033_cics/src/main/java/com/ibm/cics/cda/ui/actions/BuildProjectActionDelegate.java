package com.ibm.cics.cda.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by {@link IDEActionFactory#BUILD_PROJECT}.
 *
 */
public class BuildProjectActionDelegate extends AbstractWorkbenchWindowActionDelegate {

	/**
	 * Needed because the workbench creates delegates reflectively.
	 */
	public BuildProjectActionDelegate() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Creates the Build Project workbench action bound to this window.
		wrappedAction = IDEActionFactory.BUILD_PROJECT.create(window);
	}
}
