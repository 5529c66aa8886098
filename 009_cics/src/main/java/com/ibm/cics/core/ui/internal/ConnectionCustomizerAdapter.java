/*
 * Wraps a UI-side connection customizer so that code expecting the connections-layer
 * IConnectionCustomizer can drive it. The five base operations (initialization data,
 * configuration, control creation, performOk, dirty flag) pass straight through to the wrapped
 * object. The remaining operations act only when the wrapped object also implements
 * IConnectionCustomizer2; otherwise they do nothing, and validateEnteredData returns null.
 * Listeners and the info provider are wrapped in further adapters before they are handed on, so
 * each layer sees only its own interface types.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionsInfoProvider;
import com.ibm.cics.core.ui.IConnectionCustomizer2;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.widgets.Composite;

/**
 * An adapter to wrap instances of {@link com.ibm.cics.core.ui.IConnectionCustomizer} as regular {@link com.ibm.cics.core.connections.IConnectionCustomizer} instances 
 * @see com.ibm.cics.core.connections.IConnectionCustomizer
 */
public class ConnectionCustomizerAdapter implements IConnectionCustomizer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The wrapped customizer, set once in the constructor; every method in this class delegates to
	 * it.
	 */
	private final com.ibm.cics.core.ui.IConnectionCustomizer connectionCustomizer;

	public ConnectionCustomizerAdapter(com.ibm.cics.core.ui.IConnectionCustomizer connectionCustomizer) {
		this.connectionCustomizer = connectionCustomizer;
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		connectionCustomizer.setInitializationData(config, propertyName, data);
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		connectionCustomizer.setConfiguration(connectionConfiguration);
	}

	@Override
	public void createControl(Composite parent) {
		connectionCustomizer.createControl(parent);
	}

	@Override
	public boolean performOk() {
		return connectionCustomizer.performOk();
	}

	public void setDirty(boolean isDirty) {
		connectionCustomizer.setDirty(isDirty);
	}

	/**
	 * Each call wraps the listener in a fresh ConnectionCustomizerListenerAdapter, so the wrapped
	 * customizer receives a new object per registration. Customizers without
	 * IConnectionCustomizer2 silently ignore the listener.
	 */
	public void addListener(IConnectionCustomizerListener aListener) {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2) connectionCustomizer).addListener(new ConnectionCustomizerListenerAdapter(aListener));
	}

	/**
	 * Like addListener, this builds a new adapter around the given listener before passing it on,
	 * rather than reusing the adapter passed at registration.
	 */
	public void removeListener(IConnectionCustomizerListener aListener) {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2)connectionCustomizer).removeListener(new ConnectionCustomizerListenerAdapter(aListener));
	}

	public void clear() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2)connectionCustomizer).clear();
	}

	public void performDefaults() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2)connectionCustomizer).performDefaults();
	}

	/**
	 * The connections-layer provider is converted to the UI-layer provider interface through
	 * ConnectionsInfoProviderAdapter before being given to the customizer.
	 */
	public void setConnectionsInfoProvider(IConnectionsInfoProvider provider) {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2)connectionCustomizer).setConnectionsInfoProvider(new ConnectionsInfoProviderAdapter(provider));
	}

	public void updateCurrentConfiguration() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			((IConnectionCustomizer2)connectionCustomizer).updateCurrentConfiguration();
	}

	public String validateEnteredData() {
		if (connectionCustomizer instanceof IConnectionCustomizer2) 
			return ((IConnectionCustomizer2)connectionCustomizer).validateEnteredData();
		// Customizers that lack IConnectionCustomizer2 have no validation step, so null is
		// returned for them.
		return null;
	}
	
}
