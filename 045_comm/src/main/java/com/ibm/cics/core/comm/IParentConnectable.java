package com.ibm.cics.core.comm;

/**
 * A connectable whose connection also provides the connections of child categories, which are
 * connected and disconnected with it.
 */
public interface IParentConnectable extends IConnectable {

	String[] getChildCategories();

	/**
	 * Expects one of the category IDs returned by getChildCategories.
	 */
	IConnection getChildConnection(String childCategory);
}
