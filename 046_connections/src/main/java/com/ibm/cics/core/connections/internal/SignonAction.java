package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionState;

import org.eclipse.jface.action.IAction;

/**
 * Action to sign on to a connection This really does the same thing as
 * connecting but is not disabled if there are no connections available - having
 * "Sign On" disabled is misleading since it does something
 * 
 */
public class SignonAction extends AbstractSignonSignoffAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655EXP (c) Copyright Northwind Systems 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private static final Debug debug = new Debug(SignonAction.class);


	public SignonAction() {
		super();
	}

	public void run(IAction action) {
		debug.enter("run", action); //$NON-NLS-1$
		ConnectionsPlugin connectionsPlugin = ConnectionsPlugin.getDefault();
		String activeConnectionCategory = connectionsPlugin.getActiveConnectionCategoryService().getActiveConnectionCategory();
		IConnectionState state = connectionsPlugin.getConnectionService().getConnectionState(activeConnectionCategory);
		// A null state here would throw; the action relies on the connection service always
		// returning a state for the active category.
		ConnectionProfile configuration = state.getConnectionProfile();
		// if the configuration is null, sign on will be disabled
		if (configuration != null) {
			// Connection proceeds asynchronously, so run returns before sign-on finishes or fails.
			connectionsPlugin.getConnectionService().connectAsync(configuration.getId());
		}

		debug.exit("run"); //$NON-NLS-1$
	}

	@Override
	boolean enabledWhenConnected() {
		// Sign-on is enabled while not connected, even when no profile is active, in which case
		// run does nothing.
		return false;
	}

}
