package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.ui.IConnectionCustomizer2;

/**
 * Passes property changes of an old-style customizer on to a connections-plug-in listener. Two
 * adapters of the same listener are equal, so a listener added through one adapter is removed
 * through another.
 */
public class ConnectionCustomizerListenerAdapter implements IConnectionCustomizer2.Listener {

	private final IConnectionCustomizerListener listener;

	public ConnectionCustomizerListenerAdapter(IConnectionCustomizerListener listener) {
		this.listener = listener;
	}

	@Override
	public void propertyChanged(String name, Object value) {
		listener.propertyChanged(name, value);
	}

	@Override
	public boolean equals(Object obj) {
		// equals and hashCode call the wrapped listener, so a null listener makes them throw. Both
		// depend only on the listener, keeping them consistent.
		return obj instanceof ConnectionCustomizerListenerAdapter && ((ConnectionCustomizerListenerAdapter) obj).listener.equals(listener);
	}

	@Override
	public int hashCode() {
		return listener.hashCode();
	}

}
