/*
 * Keeps one default ConnectionProfile per IConnectionCategory in memory. Every set notifies
 * listeners with a DefaultConnectionChangedEvent carrying the category, old profile and new
 * profile. It also listens to the IConnectionManager. When the profile that is its category's
 * default is removed, the default is set to null. When that profile is updated, the default moves
 * to the updated profile object. DefaultConnectionDeserializer depends on these events to persist
 * changes, so defaults should be changed only through setDefaultConnectionProfile.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keep track of the default connection for each category
 *
 */
public class DefaultConnectionService {

	/**
	 * A missing key and a key mapped to null both read as "no default"; clearing leaves the key
	 * present with a null value.
	 */
	private final Map<IConnectionCategory, ConnectionProfile> defaultConnections = new HashMap<IConnectionCategory, ConnectionProfile>();

	private boolean isConnectAutomatically = false;

	private EventManager<DefaultConnectionChangedEvent> eventManager = new EventManager<DefaultConnectionChangedEvent>();
	private IConnectionManager connectionManager;
	
	public DefaultConnectionService(IConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
		connectionManager.addListener(new ConnectionManagerListener() {
			
			@Override
			public void event(ConnectionManagerEvent event) {
				if (event instanceof ConnectionProfileRemovedEvent) {
					ConnectionProfileRemovedEvent connectionProfileRemovedEvent = (ConnectionProfileRemovedEvent) event;
					updateDefault(connectionProfileRemovedEvent.getConnectionProfile(), null);
				} else if (event instanceof ConnectionProfileUpdatedEvent) {
					ConnectionProfileUpdatedEvent connectionProfileUpdatedEvent = (ConnectionProfileUpdatedEvent) event;
					updateDefault(connectionProfileUpdatedEvent.getOldConnectionProfile(), connectionProfileUpdatedEvent.getConnectionProfile());
				}
			}

			// Example: category C has default P, and P is updated to P2. isDefault(P) is true, so
			// C is set to P2 and listeners get an event with old P and new P2. If P was not the
			// default, nothing happens.
			public void updateDefault(ConnectionProfile oldConnectionProfile, ConnectionProfile newConnectionProfile) {
				if (isDefault(oldConnectionProfile)) {
					setDefaultConnectionProfile(oldConnectionProfile.getConnectionDescriptor().getCategory(), newConnectionProfile);
				}
			}
		});
	}

	/**
	 * True only for a non-null profile that equals the default of its own descriptor's category;
	 * null input gives false.
	 */
	public boolean isDefault(ConnectionProfile connectionProfile) {
		if (connectionProfile != null) {
			IConnectionCategory category = connectionProfile.getConnectionDescriptor().getCategory();
			final ConnectionProfile defaultConnectionProfile = getDefaultConnectionProfile(category);
			if (defaultConnectionProfile != null) {
				return connectionProfile.equals(defaultConnectionProfile);
			} else if (connectionProfile == null) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public ConnectionProfile getDefaultConnectionProfile(IConnectionCategory category) {
		return defaultConnections.get(category);
	}

	public void setDefaultConnectionProfile(IConnectionCategory category, ConnectionProfile profile) {
		// put returns the previous default or null, which becomes the event's old profile. An
		// event is sent even if the same profile is set again.
		ConnectionProfile oldProfile = defaultConnections.put(category, profile);	
		eventManager.notifyListeners(new DefaultConnectionChangedEvent(category, oldProfile, profile));
	}

	public void addDefaultConnectionServiceListener(DefaultConnectionServiceListener defaultConnectionServiceListener) {
		eventManager.addListener(defaultConnectionServiceListener);
	}

	public static abstract class DefaultConnectionServiceListener extends StaleableEventListener<DefaultConnectionChangedEvent> { }

	/**
	 * Immutable snapshot of one change; old is null when no default existed, and new is null when
	 * the default was cleared.
	 */
	public static class DefaultConnectionChangedEvent {

		private final IConnectionCategory category;
		private final ConnectionProfile oldProfile;
		private final ConnectionProfile newProfile;

		DefaultConnectionChangedEvent(IConnectionCategory category, ConnectionProfile oldProfile, ConnectionProfile newProfile) {
			this.category = category;
			this.oldProfile = oldProfile;
			this.newProfile = newProfile;
		}
		
		public IConnectionCategory getCategory() {
			return category;
		}
		
		public ConnectionProfile getNewProfile() {
			return newProfile;
		}
		
		public ConnectionProfile getOldProfile() {
			return oldProfile;
		}
	}

}
