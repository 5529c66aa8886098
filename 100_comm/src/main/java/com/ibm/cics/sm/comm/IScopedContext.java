package com.ibm.cics.sm.comm;

/**
 * Extends {@link IContext} with knowledge of a operational scope within the CICSPlex.
 */
public interface IScopedContext extends IContext {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return The operaitonal scope identifier, or <code>null</code> if there is no current 
	 * scope identifier.
	 */
	public String getScope();
}
