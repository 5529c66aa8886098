/*
 * Runnable that delivers one connection service event to the table held by a listener, calling the
 * table method that matches the event's class. The table is read when run executes, not at
 * construction, so an event is dropped if the listener has no table by then. Event classes other
 * than the five checked are ignored.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.connections.ConnectionServiceListener;

/**
 * Forwards a connection service event to the listener's table.
 */
class ResourcesTableResourcesTableConnectionServiceListenerClosure implements Runnable {
	final ResourcesTable.ResourcesTableConnectionServiceListener listener;
	private final ConnectionServiceListener.ConnectionServiceEvent event;

	ResourcesTableResourcesTableConnectionServiceListenerClosure(ResourcesTable.ResourcesTableConnectionServiceListener listener, ConnectionServiceListener.ConnectionServiceEvent event) {
		this.listener = listener;
		this.event = event;
	}

	@Override
	public void run() {
		if (listener.table != null) {
			if (event instanceof ConnectionServiceListener.ConnectedEvent) {
				listener.table.connected(event.getConnectable());
			} else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
				listener.table.connecting(event.getConnectable());
			} else if (event instanceof ConnectionServiceListener.DisconnectingEvent) {
				listener.table.disconnecting(event.getConnectable());
			} else if (event instanceof ConnectionServiceListener.DisconnectedEvent) {
				listener.table.disconnected(event.getConnectable());
			} else if (event instanceof ConnectionServiceListener.ExceptionEvent) {
				// Exception events pass their exception along with the connectable.
				listener.table.exception(event.getConnectable(),((ConnectionServiceListener.ExceptionEvent)event).getException());
			}
		}
	}
}
