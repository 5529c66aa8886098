/*
 * Opens the workbench view whose id equals the invoking action's id. init stores the window, and
 * run shows the view on that window's active page. Entry, errors and exit are traced to the plugin
 * package logger. Failures are logged and not passed on.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;

/**
 * Action delegate that opens a specific resource view
 *
 */
public class OpenResourceViewActionDelegate implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Set by init; run relies on init having been called first.
	 */
	private IWorkbenchWindow window;

	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());
	
	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void run(IAction action) {
		Debug.enter(logger, OpenResourceViewActionDelegate.class.getName(), "run", action); //$NON-NLS-1$
		try {
			// Any exception, including PartInitException from showView, is logged so run always
			// returns normally and still traces its exit.
			runWithException(action);
		} catch (Exception ex){
			Debug.error(logger, OpenResourceViewActionDelegate.class.getName(), "run", ex); //$NON-NLS-1$
		}
		Debug.exit(logger, OpenResourceViewActionDelegate.class.getName(), "run", action); //$NON-NLS-1$
	}

	protected IViewPart runWithException(IAction action) throws PartInitException {
		// The action id doubles as the view id, so the contributed action must be declared with
		// the target view's id.
		return window.getActivePage().showView(action.getId());
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// deliberately empty
	}
}
