/*
 * Represents having no active connection for one connection category. It supplies a display name,
 * a message and an inactive-connection image, with no ID or profile.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.IConnectionState;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Image;

public class NoConnection implements IConnectionState {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private String name;
	private String connectionCategoryID;

	public NoConnection(String connectionCategory) {
		connectionCategoryID = connectionCategory;
	}
	
	/**
	 * Looks the category up in the registry. If the category isn't registered or has no
	 * abbreviated name, the generic noSMConnection text is used; otherwise the abbreviated name is
	 * formatted into noConnection.
	 */
	private void calculateName() {
		IConnectionCategory connectionCategory = ConnectionRegistry.getConnectionRegistry().findCategory(connectionCategoryID);
		String abbreviatedName = connectionCategory != null ? connectionCategory.getAbbreviatedName() : null;
		if (abbreviatedName != null) {
			this.name = MessageFormat.format(Messages.NoConnection_noConnection, abbreviatedName);
		} else {
			this.name = Messages.NoConnection_noSMConnection;
		}
	}

	@Override
	public String getName() {
		// The name is computed on first use and cached. A category registered or changed
		// afterwards doesn't alter the name of an existing instance.
		if (name == null) {
			calculateName();
		}
		return name;
	}

	@Override
	public String getMessage() {
		return getName();
	}

	@Override
	public Image getImage() {
		return ConnectionsImages.getImage("IN_ACTIVE_CONNECTION"); //$NON-NLS-1$
	}

	@Override
	public String getMenuMessage() {
		return getMessage();
	}

	@Override
	public String toString() {
		return "NO_CONNECTION"; //$NON-NLS-1$
	}

	/**
	 * No sensible ID for this state, apart from the ones callers shouldn't know
	 * about anyway.
	 */
	@Override
	public String getID() {
		return null;
	}

	/**
	 * No sensible connection profile associated with this state.  Simply return
	 * null
	 */
	@Override
	public ConnectionProfile getConnectionProfile() {
		return null;
	}

}
