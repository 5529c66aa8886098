/*
 * Pairs a live connection with the profile it was made from. The ID, name and message come from
 * the profile, and the image depends on whether the connection reports itself secure. Other code
 * in this document detects a made connection by testing for this class, as the sign-on action and
 * the connection edit launcher both do.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IConnectionState;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;

/**
 * The state of a connection category whose connection is made.
 */
public class ConnectedState implements IConnectionState {

	private final IConnection connection;
	private final ConnectionProfile configuration;

	public ConnectedState(IConnection connection, ConnectionProfile configuration) {
		// The connection is required because getImage dereferences it. The profile is not checked
		// here, but getID, getName and getMessage all call it.
		if (connection == null) {
			throw new NullPointerException("ConnectedState(IConnection)"); //$NON-NLS-1$
		}
		this.connection = connection;
		this.configuration = configuration;
	}

	public IConnection getConnection() {
		return connection;
	}

	@Override
	public String getID() {
		return configuration.getId();
	}

	@Override
	public String getName() {
		return configuration.getName();
	}

	@Override
	public String getMessage() {
		// The profile's description fills the placeholder of the connected message.
		return MessageFormat.format(Messages.IZE0100I_connected, configuration.getDescription());
	}

	@Override
	public String getMenuMessage() {
		// Menus show the same text as the status message.
		return getMessage();
	}

	@Override
	public Image getImage() {
		return ConnectionsImages.getImage(connection.isSecure() ? "ACTIVE_SECURE_CONNECTION" : "ACTIVE_CONNECTION"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public ConnectionProfile getConnectionProfile() {
		return configuration;
	}

	@Override
	public String toString() {
		return "CONNECTED"; //$NON-NLS-1$
	}
}
