package com.ibm.cics.sm.comm;

import java.util.Iterator;

/**
 * Stores SM connection data and provide methods to access them.
 */
public interface IMutableSMConnectionRecord {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-S97 (c) Copyright IBM Corp. 2009 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Returns an attribute's value for this connection.
	 * 
	 * 
	 * @param attributeName
	 *            The name of the attribute to retrieve
	 * @return The value of the attribute for this connection.
	 */
	public String get(String attributeName);

	/**
	 * Sets an attribute's value for this connection.
	 */
	public void set(String attributeName, String value);

	/**
	 * The element type is not declared, so callers must cast each element.
	 */
	public Iterator iterator();

}
