/*
 * Flushes the trace through the common Activator when run from the workbench window, then reports
 * completion on the status line of the current part when one is available. The init, dispose and
 * selectionChanged methods do nothing, so the action holds no window or selection state between
 * runs.
 */
package com.ibm.cics.core.ui.actions;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.WorkbenchUtilities;

import java.util.logging.Logger;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Flush the trace
 */
public class FlushTraceAction implements IWorkbenchWindowActionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(FlushTraceAction.class.getPackage().getName());

	public FlushTraceAction() {
		super();
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow im_window) {
	}

	public void run(IAction action) {
		Debug.enter(logger, FlushTraceAction.class.getName(), "run", this, action);

		// The flush runs before the message is set, so the completed message appears only after
		// flushTrace returns.
		Activator.flushTrace();

		IStatusLineManager statusLineManager = WorkbenchUtilities.getStatusLineManagerForCurrentPart();
		// With no status line manager for the current part, the trace is still flushed but no
		// message is shown.
		if(statusLineManager != null) {
			statusLineManager.setMessage(Messages.getString("FlushTraceAction.completed"));
		}
		
		Debug.exit(logger, FlushTraceAction.class.getName(), "run");

		return;
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
