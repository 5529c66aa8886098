package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.IConnectingInfo;

/**
 * Provides authentication when connecting.
 * 
 */
public interface IConnectionAuthenticationProvider {
	/* COPYRIGHT */public static final String COPYRIGHT = "Licensed Materials - Property of IBM CSZE (c) Copyright IBM Corp. 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Authenticate against the supplied connectable.
	 * 
	 * @param connectable
	 *            something with a connection to authorise
	 * @return true if authentication was performed correctly
	 */
	public boolean authenticate(IConnectingInfo connectable);
}
