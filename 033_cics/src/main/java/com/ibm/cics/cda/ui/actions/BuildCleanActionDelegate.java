package com.ibm.cics.cda.ui.actions;

import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by {@link IDEActionFactory#BUILD_CLEAN}.
 *
 */
public class BuildCleanActionDelegate extends AbstractWorkbenchWindowActionDelegate {

	/**
	 * Needed because the workbench creates delegates reflectively.
	 */
	public BuildCleanActionDelegate() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		// Creates the Build Clean workbench action bound to this window.
		wrappedAction = IDEActionFactory.BUILD_CLEAN.create(window);
	}
}
