package com.ibm.cics.core.connections;

/**
 * Told when the connection category the user works with changes.
 */
public interface IActiveConnectionCategoryListener {

	/**
	 * Receives the ID of the category that is now active.
	 */
	void activeConnectionCategoryChanged(String connectionCategoryId);
}
