/*
 * Decorates another base context provider with connection state for one connection category. While
 * connected, it returns the decorated context and description and forwards the decorated
 * provider's events. While disconnected, it returns a null context with a fixed disconnected
 * description and drops those events. Connected and disconnected events for the category flip the
 * flag and broadcast a matching ContextChangedEvent. Dispose makes both listeners stale and
 * disposes the decorated provider.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectedState;
import com.ibm.cics.sm.comm.IContext;

/**
 * A base context provider that listens for connect/disconnect events from a {@link IConnectionService} for a specified category and changes the context depending on the connection status
 */
public class ConnectionStateContextProvider extends BaseContextProvider {
	
	/**
	 * A static nested class holding an explicit provider reference, which makeStale can null out.
	 * An inner class would keep its outer instance for as long as the listener lived.
	 */
	private static class ConnectionStateContextConnectionServiceListener extends ConnectionServiceListener {
		private final String connectionCategoryId;
		private ConnectionStateContextProvider connectionStateContextProvider;
		
		private ConnectionStateContextConnectionServiceListener(ConnectionStateContextProvider connectionStateContextProvider, String connectionCategoryId) {
			this.connectionStateContextProvider = connectionStateContextProvider;
			this.connectionCategoryId = connectionCategoryId;
		}

		@Override
		public void event(ConnectionServiceEvent event) {
			// Events for any other category are ignored, so one service can feed providers for
			// several categories.
			if (connectionCategoryId.equals(event.getConnectionCategoryId())) {
				if (event instanceof ConnectedEvent) {
					// The flag is set before notifying, so a listener that calls getContext sees
					// the new state.
					connectionStateContextProvider.connected = true;
					connectionStateContextProvider.eventManager.notifyListeners(new IBaseContextProvider.ContextChangedEvent(connectionStateContextProvider.decorated.getContext(), connectionStateContextProvider.decorated.getDescription()));
				} else if (event instanceof DisconnectedEvent) {
					connectionStateContextProvider.connected = false;
					// Sends the same null context and description that getContext and
					// getDescription return while disconnected.
					connectionStateContextProvider.eventManager.notifyListeners(new IBaseContextProvider.ContextChangedEvent(null, DISCONNECTED_DESCRIPTION));
				}
			}
		}

		@Override
		public synchronized void makeStale() {
			// Drops the provider reference before the superclass marks the listener stale.
			connectionStateContextProvider = null;
			super.makeStale();
		}
	}

	private static final String DISCONNECTED_DESCRIPTION = Messages.getString("ResourcesView.status.disconnected"); //$NON-NLS-1$
	
	private boolean connected;
	private final IBaseContextProvider decorated;
	private final ConnectionServiceListener connectionServiceListener;
	private IBaseContextProvider.Listener decoratedListener;
	
	public ConnectionStateContextProvider(String connectionCategoryId, IConnectionService connectionService, IBaseContextProvider decoratedProvider) {
		this.decorated = decoratedProvider;
		// Only a ConnectedState counts as connected. Any other state, including null, starts the
		// provider disconnected.
		connected = connectionService.getConnectionState(connectionCategoryId) instanceof ConnectedState;
		connectionService.addConnectionServiceListener(connectionServiceListener = new ConnectionStateContextConnectionServiceListener(this, connectionCategoryId));
		// Decorated events are forwarded only while connected. After a reconnect, listeners learn
		// the current context from the ConnectedEvent, which reads it from the decorated provider.
		decorated.addListener(decoratedListener = new IBaseContextProvider.Listener() {
			@Override
			public void event(Event event) {
				if (connected) {
					eventManager.notifyListeners(event);
				}
			}
		});
	}
	
	@Override
	public void dispose() {
		// Detaches both listeners before disposing the decorated provider, so events arriving
		// during disposal are not relayed through this provider.
		super.dispose();
		connectionServiceListener.makeStale();
		decoratedListener.makeStale();
		decorated.dispose();
	}

	@Override
	public IContext getContext() {
		// While disconnected, this returns null even if the decorated provider holds a context.
		if (connected) {
			return decorated.getContext();
		} else {
			return null;
		}
	}
	
	@Override
	public String getDescription() {
		if (connected) {
			return decorated.getDescription();
		} else {
			return DISCONNECTED_DESCRIPTION;
		}
	}

	
}
