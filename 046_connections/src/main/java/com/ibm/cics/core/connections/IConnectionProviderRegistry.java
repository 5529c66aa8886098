/*
 * Describes the registry of connection providers along with the events it sends. Listeners receive
 * subclasses of one base event, each naming a single provider that was added, removed or updated.
 * Each provider's status is read separately through getConnectionProviderStatus.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.StaleableEventListener;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * The connection providers in use: the local one, the preset and persisted ones and those
 * contributed by extensions.
 */
public interface IConnectionProviderRegistry {

	/**
	 * A single abstract base lets one listener type receive every kind of event and tell the kinds
	 * apart by their class.
	 */
	public static abstract class ConnectionProviderRegistryEvent {

		private final IConnectionProvider connectionProvider;

		protected ConnectionProviderRegistryEvent(IConnectionProvider connectionProvider) {
			this.connectionProvider = connectionProvider;
		}

		public IConnectionProvider getConnectionProvider() {
			return connectionProvider;
		}
	}

	public static class ConnectionProviderAddedEvent extends ConnectionProviderRegistryEvent {
		public ConnectionProviderAddedEvent(IConnectionProvider connectionProvider) {
			super(connectionProvider);
		}
	}

	public static class ConnectionProviderRemovedEvent extends ConnectionProviderRegistryEvent {
		public ConnectionProviderRemovedEvent(IConnectionProvider connectionProvider) {
			super(connectionProvider);
		}
	}

	/**
	 * The provider's status changed (its connections could or could not be read).
	 */
	public static class ConnectionProviderUpdatedEvent extends ConnectionProviderRegistryEvent {
		public ConnectionProviderUpdatedEvent(IConnectionProvider connectionProvider) {
			super(connectionProvider);
		}
	}

	/**
	 * This type adds no members; it only fixes the event type that these listeners receive.
	 */
	public static abstract class ConnectionProviderRegistryListener extends StaleableEventListener<ConnectionProviderRegistryEvent> {
	}

	List<IConnectionProvider> getConnectionProviders();

	void addListener(ConnectionProviderRegistryListener listener);

	IStatus getConnectionProviderStatus(IConnectionProvider connectionProvider);

	/**
	 * The local provider is typed as writable, so profiles that come from it report isWritable as
	 * true.
	 */
	IWritableConnectionProvider getLocalConnectionProvider();

	void removeConnectionProvider(IConnectionProvider connectionProvider);
}
