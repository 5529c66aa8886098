package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A source of connection definitions (the local connections, a file, a URL), which tells its
 * listeners when its connections change.
 */
public interface IConnectionProvider {

	public static abstract class ConnectionProviderEvent {
	}

	/**
	 * An event about one connection of the provider.
	 */
	public static abstract class ConnectionParametersEvent extends ConnectionProviderEvent {

		private final ConnectionParameters connectionParameters;

		protected ConnectionParametersEvent(ConnectionParameters connectionParameters) {
			this.connectionParameters = connectionParameters;
		}

		/**
		 * @return the connection the event is about (the new one for an update)
		 */
		public ConnectionParameters getConnectionParameters() {
			return connectionParameters;
		}
	}

	public static class ConnectionParametersAddedEvent extends ConnectionParametersEvent {
		public ConnectionParametersAddedEvent(ConnectionParameters connectionParameters) {
			super(connectionParameters);
		}
	}

	public static class ConnectionParametersRemovedEvent extends ConnectionParametersEvent {
		public ConnectionParametersRemovedEvent(ConnectionParameters connectionParameters) {
			super(connectionParameters);
		}
	}

	public static class ConnectionParametersUpdatedEvent extends ConnectionParametersEvent {

		private final ConnectionParameters oldConnectionParameters;

		public ConnectionParametersUpdatedEvent(ConnectionParameters oldConnectionParameters, ConnectionParameters newConnectionParameters) {
			super(newConnectionParameters);
			this.oldConnectionParameters = oldConnectionParameters;
		}

		public ConnectionParameters getOldConnectionParameters() {
			return oldConnectionParameters;
		}
	}

	/**
	 * The provider's connections may have changed at their source and should be read again.
	 */
	public static class ConnectionProviderStaleEvent extends ConnectionProviderEvent {
	}

	public static class ConnectionProviderStatusChangedEvent extends ConnectionProviderEvent {

		private final IStatus status;

		public ConnectionProviderStatusChangedEvent(IStatus status) {
			this.status = status;
		}

		public IStatus getStatus() {
			return status;
		}
	}

	public static abstract class ConnectionProviderListener extends StaleableEventListener<ConnectionProviderEvent> {
	}

	String getId();

	String getDescription();

	/**
	 * @return the provider's connections, as last read
	 */
	List<ConnectionParameters> getConnections();

	/**
	 * Reads the connections again from their source and tells the listeners what changed.
	 */
	IStatus refresh(IProgressMonitor monitor);

	void addListener(ConnectionProviderListener listener);
}
