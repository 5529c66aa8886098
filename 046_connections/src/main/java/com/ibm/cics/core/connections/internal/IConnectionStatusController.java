package com.ibm.cics.core.connections.internal;

import org.eclipse.swt.widgets.Menu;

/**
 * Acts on the user's input in a connection status widget.
 */
public interface IConnectionStatusController {

	/**
	 * Fills the menu with the connections of the current category, to connect to one.
	 */
	void fillConnectionsMenu(Menu menu);

	/**
	 * Connects the current category's last connection, or disconnects it when connected.
	 */
	void toggleSelectionState();
}
