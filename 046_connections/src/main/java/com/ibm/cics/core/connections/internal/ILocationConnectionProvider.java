package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.IConnectionProvider;

/**
 * Interface for connections providers which connect to a single location
 */
public interface ILocationConnectionProvider extends IConnectionProvider {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The single location this provider connects to.
	 */
	String getLocation();

}
