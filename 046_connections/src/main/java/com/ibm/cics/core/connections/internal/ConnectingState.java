/*
 * Reports a category whose connection is still being made. It keeps only the profile, since no
 * connection exists yet, derives the ID, name and message from that profile, and always shows the
 * fixed connecting image.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IConnectionState;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;

/**
 * The state of a connection category while its connection is being made.
 */
public class ConnectingState implements IConnectionState {

	private final ConnectionProfile configuration;

	public ConnectingState(ConnectionProfile configuration) {
		// The profile is not checked for null, yet every getter except getImage and toString
		// dereferences it.
		this.configuration = configuration;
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
		// The profile's description fills the placeholder of the connecting message.
		return MessageFormat.format(Messages.ConnectingState_IZE0102IConnecting, configuration.getDescription());
	}

	@Override
	public String getMenuMessage() {
		return getMessage();
	}

	@Override
	public Image getImage() {
		return ConnectionsImages.getImage("CONNECTING"); //$NON-NLS-1$
	}

	@Override
	public ConnectionProfile getConnectionProfile() {
		return configuration;
	}

	@Override
	public String toString() {
		return "CONNECTING"; //$NON-NLS-1$
	}
}
