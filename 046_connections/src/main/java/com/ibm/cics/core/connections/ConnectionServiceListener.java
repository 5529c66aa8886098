/*
 * Defines the events a connection service sends to its listeners, each naming a connection
 * category, that category's connectable and the profile the connection was made with. A listener
 * subclasses this type and receives the events; the kind of event is told by its class.
 * DisconnectingEvent is the only event whose state can change after it is built. Any listener may
 * set its veto flag, and the sender can read the flag once delivery is over. The fields of all the
 * other events are final.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;

/**
 * Listener to the connection service: told when the connectable of a connection category is
 * connecting, connected, disconnecting (which a listener may veto), disconnected or failed.
 */
public abstract class ConnectionServiceListener extends StaleableEventListener<ConnectionServiceListener.ConnectionServiceEvent> {

	/**
	 * An event of one connection category's connectable, made with one connection profile.
	 */
	public static class ConnectionServiceEvent {

		private final IConnectionCategory category;
		private final IConnectable connectable;
		private final ConnectionProfile connectionProfile;

		public ConnectionServiceEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile) {
			this.category = category;
			this.connectable = connectable;
			this.connectionProfile = connectionProfile;
		}

		public String getConnectionCategoryId() {
			// This dereferences the category, so an event built with a null category throws a
			// NullPointerException here, and also in toString.
			return category.getId();
		}

		public IConnectionCategory getConnectionCategory() {
			return category;
		}

		public IConnectable getConnectable() {
			return connectable;
		}

		public ConnectionProfile getConnectionProfile() {
			return connectionProfile;
		}

		public ConnectionConfiguration getConnectionConfiguration() {
			// A new configuration is built from the profile on each call, so two calls never share
			// one object and changing one leaves the other unchanged; an event with no profile
			// gives null.
			return connectionProfile == null ? null : connectionProfile.getConnectionConfiguration();
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + "[" + category.getId() + ", " + connectionProfile + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	public static class ConnectingEvent extends ConnectionServiceEvent {
		public ConnectingEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile) {
			super(category, connectable, connectionProfile);
		}
	}

	public static class ConnectedEvent<T extends IConnectable> extends ConnectionServiceEvent {
		public ConnectedEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile) {
			super(category, connectable, connectionProfile);
		}
	}

	/**
	 * Sent before a disconnection; a listener that vetoes it keeps the connection.
	 */
	public static class DisconnectingEvent extends ConnectionServiceEvent {

		/**
		 * The flag starts false, and veto only ever sets it to true. A single veto from any
		 * listener therefore holds for the rest of the delivery, and later listeners cannot undo
		 * it.
		 */
		private boolean vetoed;

		public DisconnectingEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile) {
			super(category, connectable, connectionProfile);
		}

		public void veto() {
			vetoed = true;
		}

		public boolean isVetoed() {
			return vetoed;
		}
	}

	public static class DisconnectedEvent extends ConnectionServiceEvent {
		public DisconnectedEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile) {
			super(category, connectable, connectionProfile);
		}
	}

	public static class ExceptionEvent extends ConnectionServiceEvent {

		private final Exception exception;

		public ExceptionEvent(IConnectionCategory category, IConnectable connectable, ConnectionProfile connectionProfile, Exception exception) {
			super(category, connectable, connectionProfile);
			this.exception = exception;
		}

		public Exception getException() {
			return exception;
		}
	}
}
