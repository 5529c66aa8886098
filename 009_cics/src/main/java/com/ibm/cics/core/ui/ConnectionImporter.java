/*
 * Offers a static entry point for making a connection name unique within its connection type, and
 * forwards each call unchanged to the internal importer method of the same name.
 */
package com.ibm.cics.core.ui;

/**
 * Import helpers for connection configurations.
 * 
 * 
 * @deprecated
 */
@Deprecated
public class ConnectionImporter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * @param realStore
	 * @param connectionType
	 * @param name
	 * @return
	 * @see com.ibm.cics.core.connections.internal.ConnectionImporter#ensureNameIsUniqueWithinConnectionType(com.ibm.cics.core.comm.IConnectionConfigurationStore,
	 *      java.lang.String, java.lang.String)
	 */
	public static String ensureNameIsUniqueWithinConnectionType(com.ibm.cics.core.comm.IConnectionConfigurationStore realStore, String connectionType, String name) {
		// The result comes entirely from the internal implementation, and this layer adds no
		// checks, so null or duplicate names get whatever handling that method gives them.
		return com.ibm.cics.core.connections.internal.ConnectionImporter.ensureNameIsUniqueWithinConnectionType(realStore, connectionType, name);
	}
}
