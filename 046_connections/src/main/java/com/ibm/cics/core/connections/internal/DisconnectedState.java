/*
 * Connection state for a profile that is not connected. The name and ID come from the wrapped
 * profile, and one fixed disconnected message serves as both the status and the menu text. The
 * image switches to a secure variant when ConfigurationUtils.isSecureHint reports the profile as
 * secure. ExceptionState extends this class to reuse the profile handling.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IConnectionState;

import org.eclipse.swt.graphics.Image;

/**
 * A disconnected state
 */
public class DisconnectedState implements IConnectionState {


	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Shared with subclasses through getConnectionProfile.
	 */
	private final ConnectionProfile configuration;

	public DisconnectedState(ConnectionProfile configuration) {
		this.configuration = configuration;
	}

	@Override
	public String getName() {
		return configuration.getName();
	}

	@Override
	public String getMessage() {
		return Messages.IZE0103I_disconnected;
	}

	@Override
	public Image getImage() {
		// Secure and non-secure profiles get different inactive images.
		if (ConfigurationUtils.isSecureHint(configuration)) {
			return ConnectionsImages.getImage("IN_ACTIVE_SECURE_CONNECTION"); //$NON-NLS-1$
		}
		return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
	}

	@Override
	public String getMenuMessage() {
		return getMessage();
	}

	@Override
	public String toString() {
		return "DISCONNECTED"; //$NON-NLS-1$
	}

	@Override
	public String getID() {
		return configuration.getId();
	}

	@Override
	public ConnectionProfile getConnectionProfile() {
		return configuration;
	}

}
