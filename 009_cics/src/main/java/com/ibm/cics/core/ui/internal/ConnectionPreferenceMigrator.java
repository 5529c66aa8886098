/*
 * Moves connection definitions and credentials out of the old preference storage into the new
 * connection and credentials managers. migrate does this in a fixed order: push the old
 * credentials into the new manager, optionally clear the old credentials, blank credential ids
 * that match no credentials, register each configuration whose key has a descriptor, then flush.
 * When Utilities.isRDZPresent is false, old entries are removed as they are migrated. When it is
 * true, old entries are kept, and listeners mirror later credential and connection changes back
 * into the "com.ibm.cics.core.ui" instance preferences.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.connections.internal.CredentialsManager;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.preferences.internal.ConnectionPreferences;
import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Some basic migration of connection preferences
 */
public class ConnectionPreferenceMigrator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The logger is created for ConnectionPreferences, so messages from this class are reported
	 * under that class.
	 */
	Debug debug = new Debug(ConnectionPreferences.class);

	private final ICredentialsManager credentialsManager;
	private final IConnectionManager connectionManager;
	private final OldConnectionReader connectionReader;
	private final OldCredentialsReader credentialsReader;

	/**
	 * Created lazily by getOldConnectionPreferences on the first mirrored connection event.
	 */
	private ConnectionPreferences oldConnectionPreferences;

	private static final String CREDENTIALS_PREFIX = "CREDENTIALS/"; //$NON-NLS-1$
	/**
	 * In the old node each credential is stored under CREDENTIALS/<id>, and CREDENTIALS/ids holds
	 * a comma-separated list of every stored id, for example "a,b".
	 */
	private static final String IDS_KEY = CREDENTIALS_PREFIX + "ids"; //$NON-NLS-1$

	private static final String ENCODING_TYPE = "UTF8"; //$NON-NLS-1$

	/**
	 * Standard constructor
	 * @param connectionManager new connection manager
	 * @param credentialsManager new credentials manager
	 * @param connectionReader pre-constructed reader for old CICS connection definitions
	 * @param credentialsReader pre-constructed reader for old credentials
	 */
	public ConnectionPreferenceMigrator(IConnectionManager connectionManager, ICredentialsManager credentialsManager, OldConnectionReader connectionReader,
			OldCredentialsReader credentialsReader) {
		this.connectionManager = connectionManager;
		this.credentialsManager = credentialsManager;
		this.connectionReader = connectionReader;
		this.credentialsReader = credentialsReader;
	}

	/**
	 * @return true if we think we should be updating (i.e. remove) old connections
	 */
	public boolean shouldRemoveOldConnectionsFromPreferences() {
		// This method and shouldShadowNewConnectionsToOldConnections always return opposite
		// values, so a run either removes old entries or mirrors new ones, never both.
		return !Utilities.isRDZPresent();
	}
	
	/**
	 * @return true if we think we should be shadowing new connections onto old connections in Preferences
	 */
	public boolean shouldShadowNewConnectionsToOldConnections() {
		return Utilities.isRDZPresent();
	}

	/**
	 * Perform actual migration
	 */
	public void migrate() {
		boolean shouldRemoveOldConnections = shouldRemoveOldConnectionsFromPreferences();

		List<CredentialsConfiguration> credentialsConfigurations = credentialsReader.getCredentialsConfigurations();
		Map<String, List<ConnectionConfiguration>> connectionConfigurations = connectionReader.getConnectionConfigurations();
		
		Set<String> credentialsConfigurationIds = new HashSet<String>();
		for (CredentialsConfiguration credentialsConfiguration : credentialsConfigurations) {
			credentialsConfigurationIds.add(credentialsConfiguration.getID());
		}

		// Credentials are pushed into the new manager before the orphan check below, so
		// connections that refer to migrated credentials keep their credential id.
		for (CredentialsConfiguration credentialsConfiguration : credentialsConfigurations) {
			credentialsManager.update(credentialsConfiguration);
		}

		if (shouldRemoveOldConnections) {
			// The old credentials are cleared only after all of them have been passed to the new
			// manager.
			credentialsReader.clear();
		}

		// Don't create orphan credentials
		Collection<List<ConnectionConfiguration>> allConfigurations = connectionConfigurations.values();
		for (List<ConnectionConfiguration> configurations : allConfigurations) {
			for (ConnectionConfiguration connectionConfiguration : configurations) {
				// A connection whose credential id (for example "X") is not found in the new
				// manager has its credential id blanked. The lookup covers credentials already
				// held by the new manager as well as the ones just migrated.
				if (credentialsManager.findCredentialsConfigurationByID(connectionConfiguration.getCredentialsID()) == null) {
					connectionConfiguration.setCredentialsID(""); //$NON-NLS-1$
				}
			}
		}

		if (connectionConfigurations.size() > 0) {
			Map<String, IConnectionDescriptor> descriptors = connectionManager.getConnectionDescriptors();
			for (Entry<String, List<ConnectionConfiguration>> thisConfig : connectionConfigurations.entrySet()) {
				// Keys with no registered descriptor are skipped entirely, so their configurations
				// are neither migrated nor removed from the old storage, even in removal mode.
				if (descriptors.containsKey(thisConfig.getKey())) {
					// A descriptor is registered for this configuration
					for (ConnectionConfiguration connectionConfiguration : thisConfig.getValue()) {
						connectionManager.updateConfiguration(thisConfig.getKey(), connectionConfiguration);					
						if (shouldRemoveOldConnections) {
							// Each old entry is removed only after its configuration has been
							// passed to updateConfiguration.
							connectionReader.remove(thisConfig.getKey(), connectionConfiguration.getID());
						}
					}
				}
			}
		}

		// The old connection store is flushed on every run, including runs where nothing was
		// removed.
		connectionReader.flush();
		
		// The listeners are registered only in mirroring mode, and each call to migrate in that
		// mode adds another pair of them.
		if (shouldShadowNewConnectionsToOldConnections()) {
			listenToNewCredentialsAndShadowToOldCredentials();
			listenToNewConnectionsAndShadowToOldConnections();
		}
	}

	/**
	 * Mirrors credential additions, modifications and removals from the new credentials manager
	 * into the old "com.ibm.cics.core.ui" preference node. Added and modified credentials share
	 * one path: the credential's id is registered in the ids list and its serialized form is
	 * stored under its own key.
	 */
	private void listenToNewCredentialsAndShadowToOldCredentials() {
		getNewCredentialsManager().addCredentialsManagerListener(new CredentialsManagerListener() {
			@Override
			public void event(CredentialsManagerEvent event) {
				if (event instanceof CredentialAddedEvent || event instanceof CredentialModifiedEvent) {

					CredentialsConfiguration credentialsConfiguration;
					if (event instanceof CredentialAddedEvent) {
						credentialsConfiguration = ((CredentialAddedEvent) event).getCredentialsConfiguration();
					} else {
						// For a modification, the replacement configuration is the one written to
						// the old store.
						credentialsConfiguration = ((CredentialsManagerListener.CredentialModifiedEvent) event).getReplacement();
					}

					// Fetch existing ids
					Preferences credentialsPreferences = new InstanceScope().getNode("com.ibm.cics.core.ui"); //$NON-NLS-1$

					String idsString = credentialsPreferences.get(IDS_KEY, null);

					String[] ids;
					if (idsString == null) {
						ids = new String[0];
					} else {
						// Splits the stored list on commas; for example, "a,b" gives ["a","b"].
						ids = idsString.split(","); //$NON-NLS-1$
					}

					boolean credentialAlreadyExists = false;
					for (String existingID : ids) {
						if (existingID.equals(credentialsConfiguration.getID())) {
							credentialAlreadyExists = true;
							break;
						}
					}
					
					// Example: with ids "a,b" and new id "c", the list becomes "a,b,c". When the
					// list is null or empty it becomes just "c". A modified credential whose id is
					// already listed leaves the list unchanged.
					if (!credentialAlreadyExists) {
						// Add a new ID to the end of the list
						if (StringUtil.hasContent(idsString)) {
							idsString = idsString + "," + credentialsConfiguration.getID(); //$NON-NLS-1$
						} else {
							idsString = credentialsConfiguration.getID();
						}
						credentialsPreferences.put(IDS_KEY, idsString);
					}

					IConnectionPasswordStorage passwordStorage = IConnectionPasswordStorage.Factory.create("com.ibm.cics.core.ui"); //$NON-NLS-1$

					// Construct a CredentialsManager pointed at the old Preferences
					CredentialsManager credentialsManager = new CredentialsManager(credentialsPreferences, passwordStorage, true);

					credentialsManager.update(credentialsConfiguration);

					String credentialsValue = credentialsManager.serialize(credentialsConfiguration);
					credentialsPreferences.put(CREDENTIALS_PREFIX + credentialsConfiguration.getID(), credentialsValue);
				} else if (event instanceof CredentialRemovedEvent) {

					CredentialsConfiguration removedCredentialConfiguration = ((CredentialRemovedEvent) event).getRemoved();

					Preferences credentialsPreferences = new InstanceScope().getNode("com.ibm.cics.core.ui"); //$NON-NLS-1$

					String idsString = credentialsPreferences.get(IDS_KEY, null);

					String[] ids;
					if (idsString == null) {
						ids = new String[0];
					} else {
						ids = idsString.split(","); //$NON-NLS-1$
					}

					// Rebuilds the list without the removed id. For example, removing "b" from
					// "a,b,c" gives "a,c"; a comma is added only once newIDs already holds an id.
					StringBuffer newIDs = new StringBuffer();
					for (String existingID : ids) {
						if (!existingID.equals(removedCredentialConfiguration.getID())) {
							if (StringUtil.hasContent(newIDs.toString())) {
								// Separate from the previous ID
								newIDs.append(","); //$NON-NLS-1$
							}
							// Append the existing ID to the list
							newIDs.append(existingID);
						}
					}

					// Both the ids list and the credential's own CREDENTIALS/<id> entry are
					// updated, so the old store no longer refers to the removed id.
					credentialsPreferences.put(IDS_KEY, newIDs.toString());
					credentialsPreferences.remove(CREDENTIALS_PREFIX + removedCredentialConfiguration.getID());
				}
			}
		});
	}

	/**
	 * Mirrors configuration events from the new connection manager into the old
	 * ConnectionPreferences. Each descriptor id gets its own child node, and each configuration id
	 * gets a node beneath it.
	 */
	private void listenToNewConnectionsAndShadowToOldConnections() {
		getNewConnectionManager().addListener(new ConnectionManagerListener() {
			@Override
			public void event(ConnectionManagerEvent event) {

				if (event instanceof ConfigurationAddedEvent) {
					Preferences connectionPrefs = getOldConnectionPreferences().node(event.getDescriptor().getId());
					ConnectionConfiguration addedConfiguration = ((ConfigurationAddedEvent) event).getAddedConfiguration();
					// Added and updated configurations both go through persist, which overwrites
					// the keys it writes but leaves any other existing keys in that node in place.
					persist(connectionPrefs, addedConfiguration);
				} else if (event instanceof ConfigurationUpdatedEvent) {
					Preferences connectionPrefs = getOldConnectionPreferences().node(event.getDescriptor().getId());
					ConnectionConfiguration addedConfiguration = ((ConfigurationUpdatedEvent) event).getNewConfiguration();
					persist(connectionPrefs, addedConfiguration);
				} else if (event instanceof ConfigurationRemovedEvent) {
					Preferences connectionPrefs = getOldConnectionPreferences().node(event.getDescriptor().getId());
					ConnectionConfiguration removedConfiguration = ((ConfigurationRemovedEvent) event).getRemovedConfiguration();
					try {
						// Removal drops only the node of the removed configuration.
						connectionPrefs.node(removedConfiguration.getID()).removeNode();
						// Flushing pushes the node removal to the backing store; a failure is only
						// logged, and the event is otherwise treated as handled.
						connectionPrefs.flush();
					} catch (BackingStoreException e) {
						debug.error("listenToNewConnectionsAndShadowToOldConnections", e); //$NON-NLS-1$
					}
				}
			}
		});
	}

	/**
	 * Creates the old-preferences wrapper on first use and reuses the same instance for every
	 * later event.
	 */
	private ConnectionPreferences getOldConnectionPreferences() {
		if (oldConnectionPreferences == null) {
			oldConnectionPreferences = new ConnectionPreferences("com.ibm.cics.core.ui"); //$NON-NLS-1$
		}
		return oldConnectionPreferences;
	}

	/**
	 * Writes one configuration into a child node named by its id. OVERRIDE_SSL is stored as the
	 * inverse of the secure hint: a secure hint of true stores false. Extended attributes with
	 * null values are skipped, so any value already stored under that key stays.
	 */
	private void persist(Preferences preferences, ConnectionConfiguration configuration) {

		Preferences config = preferences.node(configuration.getID());
		config.put("CONFIG_NAME", configuration.getName()); //$NON-NLS-1$
		config.put("SERVER_NAME", configuration.getHost()); //$NON-NLS-1$
		config.putInt("PORT_NAME", configuration.getPort()); //$NON-NLS-1$
		config.put("CREDENTIAL_ID", configuration.getCredentialsID()); //$NON-NLS-1$
		config.putBoolean("OVERRIDE_SSL", !configuration.getSecureHint()); //$NON-NLS-1$

		for (String extendedAttributeKey : configuration.getExtendedKeys()) {
			String extendedAttributeValue = configuration.getExtendedAttribute(extendedAttributeKey);
			if (extendedAttributeValue != null) {
				config.put(extendedAttributeKey, extendedAttributeValue);
			}
		}

		try {
			// Flushing the parent node also writes the child node filled in above; a failure is
			// logged and not rethrown.
			preferences.flush();
		} catch (BackingStoreException e) {
			debug.error("persist(Preferences,ConnectionConfiguration", e); //$NON-NLS-1$
		}
	}

	private ConnectionManager getOldConnectionManager() {
		return UIPlugin.getDefault().getConnectionManager();
	}

	/**
	 * These managers are looked up through ConnectionsPlugin on each call rather than taken from
	 * the constructor arguments, and the mirroring listeners attach to them.
	 */
	private IConnectionManager getNewConnectionManager() {
		return ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
	}

	private ICredentialsManager getNewCredentialsManager() {
		return ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager();
	}

}
