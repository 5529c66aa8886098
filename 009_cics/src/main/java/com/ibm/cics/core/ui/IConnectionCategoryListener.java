package com.ibm.cics.core.ui;

/**
 * Implemented by clients who are interested to be notified when the current configuration category changes.
 *
 */
@Deprecated
public interface IConnectionCategoryListener {

	/**
	 * Category changes are reported as plain strings.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Notified of the current configuration category
	 * @param category the current configuration category
	 */
	public void currentConnectionCategory(String category);

}
