/*
 * Builds a connection name that no configuration of one connection type in a store already uses,
 * by adding a bracketed counter to it. The class holds no state. Its one static method reads the
 * store once per call.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionConfigurationStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConnectionImporter {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public static String ensureNameIsUniqueWithinConnectionType(IConnectionConfigurationStore store,
			String connectionType, String name) {

		// Names are matched with equals, so the check is case-sensitive; a null name in the store
		// matches only a null input.
		List<String> existingNames = new ArrayList<String>();
		Collection<ConnectionConfiguration> configs = store.getConfigurations(connectionType);
		for (ConnectionConfiguration connectionConfiguration : configs) {
			existingNames.add(connectionConfiguration.getName());
		}

		String newName = name;
		int i = 2;
		// Example: with "A" and "A (2)" stored, "A" and then "A (2)" are taken, so "A (3)" is
		// returned.
		while (existingNames.contains(newName)) {
			// The suffix is always added to the original name, never to an earlier try, and the
			// counter starts at 2.
			newName = name + " (" + (i++) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return newName;
	}
}
