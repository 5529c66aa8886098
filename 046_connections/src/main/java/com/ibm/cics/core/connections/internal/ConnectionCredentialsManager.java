/*
 * Maps each connection ID to a credentials ID in a preferences node and republishes changes as
 * ConnectionCredentialsChangedEvents through a single event manager. Changes arrive by two paths.
 * First, associate writes or removes a mapping, flushes the node and notifies with the credentials
 * resolved afresh. Second, a listener on the underlying credentials manager scans every stored
 * mapping and notifies each connection that points at the changed credentials. getCredentials
 * resolves a connection's stored ID through that same credentials manager.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.CredentialsManagerListener;
import com.ibm.cics.core.connections.IConnectionCredentialsManager;
import com.ibm.cics.core.connections.ICredentialsManager;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * Keeps, in the preferences, the ID of the credentials each connection signs on with, and tells
 * its listeners when the credentials of a connection change (associated anew, or the credentials
 * themselves changed).
 */
public class ConnectionCredentialsManager implements IConnectionCredentialsManager {

	public static abstract class ConnectionCredentialsManagerEvent {
	}

	public static class ConnectionCredentialsChangedEvent extends ConnectionCredentialsManagerEvent {

		private final String connectionId;
		/**
		 * This is null when the event reports removed credentials.
		 */
		private final CredentialsConfiguration credentials;

		public ConnectionCredentialsChangedEvent(String connectionId, CredentialsConfiguration credentials) {
			this.connectionId = connectionId;
			this.credentials = credentials;
		}

		public String getConnectionId() {
			return connectionId;
		}

		public CredentialsConfiguration getCredentials() {
			return credentials;
		}
	}

	public static abstract class ConnectionCredentialsManagerListener extends StaleableEventListener<ConnectionCredentialsManagerEvent> {
	}

	private static final Debug debug = new Debug(ConnectionCredentialsManager.class);
	private static final String NODE_NAME = "connectionCredentials"; //$NON-NLS-1$

	private final ICredentialsManager credentialsManager;
	private final Preferences node;
	private final EventManager<ConnectionCredentialsManagerEvent> eventManager = new EventManager<ConnectionCredentialsManagerEvent>();

	public ConnectionCredentialsManager(ICredentialsManager credentialsManager) {
		this.credentialsManager = credentialsManager;
		// The node is instance scope, so it is per workspace, under the plugin's node. Its keys
		// are connection IDs and its values are credentials IDs.
		this.node = InstanceScope.INSTANCE.getNode("com.ibm.cics.core.connections").node(NODE_NAME); //$NON-NLS-1$
		credentialsManager.addCredentialsManagerListener(new CredentialsManagerListener() {
			@Override
			public void event(CredentialsManagerEvent event) {
				String credentialsId = event.getCredentialsConfiguration().getID();
				// A removal is passed on as null credentials; any other event passes the updated
				// configuration along.
				CredentialsConfiguration credentials = event instanceof CredentialRemovedEvent ? null : event.getCredentialsConfiguration();
				try {
					// Every key is scanned because the node is keyed by connection, not by
					// credentials. For example, if connections A and B both map to credentials X,
					// a change to X produces two events.
					for (String connectionId : node.keys()) {
						if (credentialsId.equals(node.get(connectionId, null))) {
							eventManager.notifyListeners(new ConnectionCredentialsChangedEvent(connectionId, credentials));
						}
					}
				} catch (BackingStoreException e) {
					debug.error("event", e); //$NON-NLS-1$
				}
			}
		});
	}

	public void addListener(ConnectionCredentialsManagerListener listener) {
		eventManager.addListener(listener);
	}

	@Override
	public void associate(String connectionId, String credentialsId) {
		// A null credentials ID removes the mapping, since Preferences.put rejects a null value.
		if (credentialsId == null) {
			node.remove(connectionId);
		} else {
			node.put(connectionId, credentialsId);
		}
		try {
			// The flush persists the change at once. If it fails, the failure is logged, and
			// listeners are still notified from the in-memory node.
			node.flush();
		} catch (BackingStoreException e) {
			debug.error("associate", e); //$NON-NLS-1$
		}
		// The credentials are looked up again from the node after the write, not taken from the
		// argument.
		eventManager.notifyListeners(new ConnectionCredentialsChangedEvent(connectionId, getCredentials(connectionId)));
	}

	@Override
	public CredentialsConfiguration getCredentials(String connectionId) {
		// node.get yields null when the connection has no mapping; what the lookup returns for
		// null is decided by the credentials manager.
		return credentialsManager.findCredentialsConfigurationByID(node.get(connectionId, null));
	}

	@Override
	public ICredentialsManager getCredentialsManager() {
		return credentialsManager;
	}
}
