package com.ibm.cics.core.connections.internal;

import java.util.Map;

/**
 * Basic connection parameters, which are common to all types.
 * <p>
 * In general, clients should only need to call {@link #getName()}.  The remaining methods are only used by providers.
 */
public interface IConnectionParameters {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The display name of the connection, and the only method ordinary clients are expected to
	 * call.
	 */
	public String getName();
	
	/**
	 * Returns the value of an attribute, or <code>null</code> if the attribute is not present. 
	 * @param key
	 * @return the value of the attribute, or <code>null</code>
	 */
	public String getAttribute(String key);
	
	/**
	 * Returns all the attributes for this connection profile as a map
	 */
	public Map<String, String> getAttributes();
}
