/*
 * Restores the saved default connection of each category from a "defaultConnections" child
 * preferences node, then keeps that node in step with DefaultConnectionService. The constructor
 * first resolves each stored profile ID through the ConnectionManager and pushes it into the
 * service. Only after that does it register a listener that writes later default changes back.
 * Because of that order, the restore calls do not echo back into the preferences they came from.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionProfile;

import org.osgi.service.prefs.Preferences;

/**
 * Handles reading default connections from permanent storage onto objects
 *
 */
public class DefaultConnectionDeserializer {

	private static final String DEFAULT_CONNECTIONS = "defaultConnections";

	/**
	 * Holds category ID keys mapped to the ID of that category's default profile.
	 */
	private Preferences defaultConnectionsNode;

	public DefaultConnectionDeserializer(final DefaultConnectionService defaultConnectionService, ConnectionManager connectionManager, Preferences prefsNode, ConnectionRegistry connectionRegistry) {
		 defaultConnectionsNode = prefsNode.node(DEFAULT_CONNECTIONS);
		
		// Only categories known to the registry are checked, so keys for unknown categories are
		// neither restored nor pruned.
		for (IConnectionCategory category: connectionRegistry.getConnectionCategories()) {
			String defaultConnectionID = defaultConnectionsNode.get(category.getId(), null);
			if (defaultConnectionID != null) {
				ConnectionProfile defaultConnection = connectionManager.getConnectionProfile(defaultConnectionID);
				if (defaultConnection != null) {
					defaultConnectionService.setDefaultConnectionProfile(category, defaultConnection);
				} else {
					defaultConnectionsNode.remove(category.getId()); // the default went away but the preference was left behind
				}
			}
		}
		
		defaultConnectionService.addDefaultConnectionServiceListener(new DefaultConnectionService.DefaultConnectionServiceListener() {
			
			@Override
			public void event(DefaultConnectionService.DefaultConnectionChangedEvent event) {
				// A null new profile means the default was cleared, for example after its profile
				// was removed. The key is deleted because OSGi Preferences.put rejects a null
				// value.
				if (event.getNewProfile() == null) {
					defaultConnectionsNode.remove(event.getCategory().getId());
				} else {
					defaultConnectionsNode.put(event.getCategory().getId(), event.getNewProfile().getId());
				}
			}
		});
	}
}
