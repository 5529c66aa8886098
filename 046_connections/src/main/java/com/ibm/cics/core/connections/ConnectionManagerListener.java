/*
 * Defines the listener type for connection profile changes and the events it receives. All events
 * share a base that holds one profile. The added and removed events carry just that profile. The
 * updated event also keeps the old profile, and it stores the new one in the base, so
 * getConnectionProfile returns the current profile for every kind of event.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;

/**
 * Listener to the connection manager: told when a connection profile is added, updated or removed.
 */
public abstract class ConnectionManagerListener extends StaleableEventListener<ConnectionManagerListener.ConnectionManagerEvent> {

	/**
	 * Abstract, so an event can only be one of its subclasses.
	 */
	public static abstract class ConnectionManagerEvent {

		private final ConnectionProfile connectionProfile;

		protected ConnectionManagerEvent(ConnectionProfile connectionProfile) {
			this.connectionProfile = connectionProfile;
		}

		/**
		 * @return the profile the event is about (the new one for an update)
		 */
		public ConnectionProfile getConnectionProfile() {
			return connectionProfile;
		}
	}

	/**
	 * Carries the profile that was added.
	 */
	public static class ConnectionProfileAddedEvent extends ConnectionManagerEvent {
		public ConnectionProfileAddedEvent(ConnectionProfile connectionProfile) {
			super(connectionProfile);
		}
	}

	/**
	 * Carries the profile that was removed.
	 */
	public static class ConnectionProfileRemovedEvent extends ConnectionManagerEvent {
		public ConnectionProfileRemovedEvent(ConnectionProfile connectionProfile) {
			super(connectionProfile);
		}
	}

	public static class ConnectionProfileUpdatedEvent extends ConnectionManagerEvent {

		private final ConnectionProfile oldConnectionProfile;

		public ConnectionProfileUpdatedEvent(ConnectionProfile oldConnectionProfile, ConnectionProfile newConnectionProfile) {
			// The new profile goes to the base, so code that handles any event through
			// getConnectionProfile sees the new profile, not the old one.
			super(newConnectionProfile);
			this.oldConnectionProfile = oldConnectionProfile;
		}

		public ConnectionProfile getOldConnectionProfile() {
			return oldConnectionProfile;
		}

		/**
		 * Another name for getConnectionProfile, kept next to getOldConnectionProfile so the two
		 * can be read as a pair.
		 */
		public ConnectionProfile getNewConnectionProfile() {
			return getConnectionProfile();
		}
	}
}
