package com.ibm.cics.eclipse.common.jobs;

import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * One-time delayed job to run when a window is available to add a selection listener
 * 
 *
 */
public class DelayedSelectionListenerRegistrationJob extends DelayedListenerRegistrationJob {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public DelayedSelectionListenerRegistrationJob(ISelectionListener selectionListener) {
		super(selectionListener);
	}

	/**
	 * Check the API and add the selection listener
	 */
	@Override
	protected boolean addListener(IWorkbenchWindow activeWorkbenchWindow,
			Object listener) {

		// With no selection service the window cannot take the listener yet, so returning false
		// asks for a retry.
		if (activeWorkbenchWindow.getSelectionService() != null) {
			// The cast holds because the constructor accepts only an ISelectionListener.
			activeWorkbenchWindow.getSelectionService().addSelectionListener((ISelectionListener) listener);
			return true;
		}
		else {
			return false;
		}

	}

}
