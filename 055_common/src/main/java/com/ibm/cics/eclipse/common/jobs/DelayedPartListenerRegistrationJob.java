package com.ibm.cics.eclipse.common.jobs;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * One-time delayed job to run when a window is available to add a part listener
 * 
 *
 */
public class DelayedPartListenerRegistrationJob extends DelayedListenerRegistrationJob {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public DelayedPartListenerRegistrationJob(IPartListener2 partListener) {
		super(partListener);
	}

	/**
	 * Check the API and add the part listener
	 */
	@Override
	protected boolean addListener(IWorkbenchWindow activeWorkbenchWindow,
			Object listener) {

		// With no part service the window cannot take the listener yet, so returning false asks
		// for a retry.
		if (activeWorkbenchWindow.getPartService() != null) {
			// The cast holds because the constructor accepts only an IPartListener2.
			activeWorkbenchWindow.getPartService().addPartListener((IPartListener2) listener);
			return true;
		}
		else {
			return false;
		}

	}

}
