/*
 * Gives customizers the shared parts of the interface: a listener list, the info provider, and
 * do-nothing versions of the remaining methods. By default, OK always succeeds, dirty, clear and
 * defaults do nothing, and validation returns null. Subclasses override only what they need.
 * Attribute defaults are read through the provider's current descriptor, which is why the provider
 * must be set before getDefaultValue can return anything but an empty string.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A connection customizer that keeps its listeners and the information provider.
 */
public abstract class AbstractConnectionCustomizer implements IConnectionCustomizer {

	/**
	 * A plain list, so adding the same listener twice stores it twice, and remove takes out only
	 * the first match.
	 */
	protected List<IConnectionCustomizerListener> listeners = new ArrayList<IConnectionCustomizerListener>();
	protected IConnectionsInfoProvider connectionsInfoProvider;
	protected ConnectionConfiguration connectionConfiguration;

	/**
	 * Ignores any data from the extension definition.
	 */
	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
	}

	@Override
	public void addListener(IConnectionCustomizerListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeListener(IConnectionCustomizerListener listener) {
		// Does nothing if the listener was never added.
		listeners.remove(listener);
	}

	@Override
	public void setConnectionsInfoProvider(IConnectionsInfoProvider provider) {
		this.connectionsInfoProvider = provider;
	}

	@Override
	public boolean performOk() {
		return true;
	}

	@Override
	public void setDirty(boolean isDirty) {
	}

	@Override
	public void clear() {
	}

	@Override
	public void performDefaults() {
	}

	@Override
	public String validateEnteredData() {
		return null;
	}

	/**
	 * Returns the live list, not a copy, so a subclass that notifies while listeners are added or
	 * removed sees those changes.
	 */
	protected List<IConnectionCustomizerListener> getListeners() {
		return listeners;
	}

	/**
	 * @return the default of the extended attribute in the connection type being edited, or ""
	 */
	protected String getDefaultValue(String extendedAttributeName) {
		// With no provider set, or no descriptor being edited, the method skips straight to the
		// empty string.
		IConnectionDescriptor currentDescriptor = connectionsInfoProvider == null ? null : connectionsInfoProvider.getCurrentDescriptor();
		if (currentDescriptor != null) {
			IConnectionDescriptor.ExtendedAttribute extendedAttribute = currentDescriptor.getExtendedAttribute(extendedAttributeName);
			if (extendedAttribute != null) {
				// Returns the descriptor's default for the named attribute as it is given.
				return extendedAttribute.getDefault();
			}
		}
		// Reached when there is no descriptor or the descriptor has no attribute of that name. For
		// example, an unknown name gives "".
		return ""; //$NON-NLS-1$
	}
}
