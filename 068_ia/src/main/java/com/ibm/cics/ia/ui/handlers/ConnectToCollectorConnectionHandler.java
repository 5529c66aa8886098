/*
 * Opens a connection for the profile named by the command's configuration id parameter. execute
 * looks the profile up through the connection manager and returns null if none exists. Otherwise
 * it asks the connection service to connect using the profile's own id and returns that id.
 */
package com.ibm.cics.ia.ui.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;

import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class ConnectToCollectorConnectionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " +
			"5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp." ;

	private static final Logger logger = Logger.getLogger(ConnectToCollectorConnectionHandler.class.getPackage()
			.getName());

	/**
	 * Name of the command parameter that carries the profile id; it must match the command's
	 * declared parameter.
	 */
	private static final String CONFIGURATION_ID = "configurationid";

	public ConnectToCollectorConnectionHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}

	@Override
	public void dispose() {
		// NA		
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.enter(logger, ConnectToCollectorConnectionHandler.class.getName(), "execute",
				"Thread ID: " + Thread.currentThread().getId());
		
		String configurationId = event.getParameter(CONFIGURATION_ID);
		
		// Get the connection profile
		ConnectionProfile conf =
				ConnectionsPlugin.getDefault()
				.getConnectionService()
				.getConnectionManager()
				.getConnectionProfile(configurationId);

		// An unknown or absent id yields no profile, so the handler does nothing and returns null.
		if (conf == null) {
			Debug.exit(logger, ConnectToCollectorConnectionHandler.class.getName(), "execute");
			return null;
		}		
		// connect is called with conf.getId(), and that same id is what the caller receives as the
		// result, so callers can tell which profile was connected.
		IConnectionService connectionService= ConnectionsPlugin.getDefault().getConnectionService();
		connectionService.connect(conf.getId());		
		return conf.getId();
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// NA		
	}
}
