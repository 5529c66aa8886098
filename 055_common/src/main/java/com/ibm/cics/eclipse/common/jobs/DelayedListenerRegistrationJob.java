package com.ibm.cics.eclipse.common.jobs;

import org.eclipse.ui.IWorkbenchWindow;

/**
 * One-time delayed job to run when a window is available to add a listener using a particular API
 * 
 *
 */
public abstract class DelayedListenerRegistrationJob extends DelayedWorkbenchWindowJob {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final Object listener;
	
	public DelayedListenerRegistrationJob(Object listener) {
		// The job name includes the listener's toString so that separate registration jobs can be
		// told apart.
		super(DelayedListenerRegistrationJob.class.getSimpleName() + " : " +listener);
		this.listener = listener;
	}

	/**
	 * Check the API and add the listener
	 */
	@Override
	protected boolean performWorkWith(IWorkbenchWindow activeWorkbenchWindow) {
		// Returning false makes the parent job retry later with whichever window is active then.
		return addListener(activeWorkbenchWindow, listener);
	}

	/**
	 * 
	 * @param activeWorkbenchWindow
	 * @param listener
	 * @return true if the window can handle this kind of listener
	 */
	protected abstract boolean addListener(IWorkbenchWindow activeWorkbenchWindow, Object listener);

}
