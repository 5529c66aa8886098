/*
 * Turns a filtered context into a key that can be compared with another key through matches.
 */
package com.ibm.cics.sm.comm;

public interface IPrimaryKey extends IFilteredContext {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public boolean matches(IPrimaryKey other);
}
