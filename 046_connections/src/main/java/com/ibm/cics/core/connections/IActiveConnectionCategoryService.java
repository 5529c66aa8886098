package com.ibm.cics.core.connections;

/**
 * Knows the connection category the user works with (the one the status widget shows).
 */
public interface IActiveConnectionCategoryService {

	/**
	 * Returns the ID of the active connection category.
	 */
	String getActiveConnectionCategory();

	void addActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener);

	void removeActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener);
}
