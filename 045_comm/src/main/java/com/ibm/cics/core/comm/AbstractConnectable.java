package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

/**
 * An abstract implementation of the {@link IConnectable} interface that keeps the connection it is given.
 */
public abstract class AbstractConnectable implements IConnectable {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5655EXP (c) Copyright Example Systems 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$


	/**
	 * Shares the plug-in's logger, whose level Activator.start sets to FINER.
	 */
	private static Logger logger = Logger.getLogger(Activator.PLUGIN_ID);

	/**
	 * Store the connection in order to implement disconnect
	 */
	private IConnection connection;

	@Override
	public void setConnection(IConnection connection) {
		Debug.event(logger, getClass().getName(), "setConnection", this, connection); //$NON-NLS-1$
		this.connection = connection;
	}

	@Override
	public IConnection getConnection() {
		return connection;
	}

	@Override
	public boolean isConnected() {
		// False until a connection is set, and also while the set connection reports itself as not
		// connected.
		if (connection != null && connection.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void disconnect() throws ConnectionException {
		if (connection != null) {
			// Locks the connection itself, so this disconnect is serialised with any other code
			// synchronising on the same connection.
			synchronized (connection) {
				connection.disconnect();
			}
		}
	}

	/*
	 * Listeners are not supported
	 */
	@Override
	@Deprecated
	public void addListener(IConnectableListener connectableListener) {
	}

	@Deprecated
	public void removeListener(IConnectableListener listener) {
	}
}
