/*
 * Window delegate that wraps the IDE build-automatically toggle, created in init, and keeps the
 * menu item's check mark in step with it in both directions.
 */
package com.ibm.cics.cda.ui.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.ide.IDEActionFactory;

/** 
 * An {@link IWorkbenchWindowActionDelegate} that creates the
 * {@link IWorkbenchAction} provided by
 * {@link IDEActionFactory#BUILD_AUTOMATICALLY}.
 * 
 */
public class BuildAutomaticallyActionDelegate extends
		AbstractWorkbenchWindowActionDelegate {

	public BuildAutomaticallyActionDelegate() {
	}

	@Override
	public void run(IAction action) {
		// Copies the menu item's new check state onto the wrapped toggle before the base class
		// runs it.
		if (wrappedAction != null)
			wrappedAction.setChecked(action.isChecked());
		super.run(action);
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// Refreshes the menu check mark from the wrapped toggle; the base call then mirrors its
		// enablement.
		if (wrappedAction != null)
			action.setChecked(wrappedAction.isChecked());
		super.selectionChanged(action, selection);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
		wrappedAction = IDEActionFactory.BUILD_AUTOMATICALLY.create(window);
	}
}
