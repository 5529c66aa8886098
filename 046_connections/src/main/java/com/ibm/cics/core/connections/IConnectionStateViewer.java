package com.ibm.cics.core.connections;

/**
 * A widget that shows the state of a connection category.
 */
public interface IConnectionStateViewer {

	/**
	 * Shows the given state for the category that was set.
	 */
	void showState(IConnectionState state);

	void setConnectionCategory(String connectionCategoryId);
}
