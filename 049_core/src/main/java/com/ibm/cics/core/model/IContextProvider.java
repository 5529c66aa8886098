package com.ibm.cics.core.model;

import com.ibm.cics.sm.comm.IContext;

/**
 * Objects implementing this interface provide an IContext
 * 
 * <br>
 * This class is not intended to be extended or implemented by clients.
 * 
 */
public interface IContextProvider {
	
	/** Copyright statement */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted"
			+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Get the context
	 * 
	 * @return the context
	 */
	public IContext getIContext();
}
