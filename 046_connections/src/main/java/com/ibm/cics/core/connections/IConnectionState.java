package com.ibm.cics.core.connections;

import org.eclipse.swt.graphics.Image;

/**
 * The state of a connection category (not connected, connecting, connected, failed), as shown in
 * the connection status widgets and views.
 */
public interface IConnectionState {

	/**
	 * Returns the ID of the profile the state is about.
	 */
	String getID();

	String getName();

	String getMessage();

	/**
	 * Text for menus. The states in this plug-in return the same text as getMessage.
	 */
	String getMenuMessage();

	Image getImage();

	/**
	 * @return the connection profile the state is about, or null
	 */
	ConnectionProfile getConnectionProfile();
}
