package com.ibm.cics.core.connections;

/**
 * Shows the state of the current connection category in a status widget and acts on it.
 */
public interface IConnectionWidgetManager {

	void setCurrentCategory(String connectionCategoryId);

	void setConnectionStateViewer(IConnectionStateViewer viewer);

	com.ibm.cics.core.connections.internal.IConnectionStatusController getConnectionStatusController();

	/**
	 * Call this once the status widget is no longer used.
	 */
	void dispose();
}
