/*
 * Action that signs off through the internal plugin's connection service, tracing entry and exit
 * with the debug logger.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.action.IAction;

/**
 * Signs off from the active connection
 * 
 */
public class SignoffAction extends AbstractSignonSignoffAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private static final Debug debug = new Debug(SignoffAction.class);


	public SignoffAction() {
		super();
	}

	@Override
	public void run(IAction action) {
		debug.enter("run", action); //$NON-NLS-1$
		try {
			// Any exception from signing off is logged rather than thrown, so run always reaches
			// the exit trace.
			InternalConnectionsPlugin.getDefault().getConnectionService().signOff();
		} catch (Exception ex) {
			debug.error("run", ex); //$NON-NLS-1$
		}
		debug.exit("run"); //$NON-NLS-1$
	}

	/**
	 * Returns true, the opposite of the sign-on action's answer.
	 */
	@Override
	boolean enabledWhenConnected() {
		return true;
	}
}
