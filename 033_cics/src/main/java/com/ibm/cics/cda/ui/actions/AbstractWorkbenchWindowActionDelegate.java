package com.ibm.cics.cda.ui.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.actions.ActionFactory;

/** 
 * Abstract implementation of {@link IWorkbenchWindowActionDelegate} that wraps
 * an {@link IAction} and simply delegates {@link #run(IAction)} and
 * {@link #selectionChanged(IAction, ISelection)}.
 *
 */
public abstract class AbstractWorkbenchWindowActionDelegate implements IWorkbenchWindowActionDelegate {

	/**
	 * Set by subclasses in init; it stays null until then, which is why every use is guarded.
	 */
	protected IAction wrappedAction;
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		if (wrappedAction != null) wrappedAction.run();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		// The delegate's own action mirrors the wrapped action's enablement; the selection itself
		// is ignored.
		if (wrappedAction != null)
			action.setEnabled(wrappedAction.isEnabled());
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		// Only workbench actions hold listeners that need releasing, so plain actions are left
		// alone.
		if (wrappedAction instanceof ActionFactory.IWorkbenchAction)
			((ActionFactory.IWorkbenchAction)wrappedAction).dispose();
	}
}
