package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.IConnectionCustomizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * The connection customizers contributed to the extension point
 * com.ibm.cics.core.connections.connectionCustomizers (elements with id, name, connectionId and
 * class).
 */
public class ConnectionCustomizerRegistry {

	private static final String EXTENSION_POINT = "com.ibm.cics.core.connections.connectionCustomizers"; //$NON-NLS-1$

	/**
	 * @return the customizer of the connection type, or null
	 */
	public IConnectionCustomizerDescriptor find(String connectionId) {
		// Every call reads the extension registry again and returns the first contribution whose
		// connectionId matches, so later contributions for the same connection type are never
		// used.
		for (final IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT)) {
			// A null connectionId matches nothing, so the method returns null.
			if (connectionId != null && connectionId.equals(element.getAttribute("connectionId"))) { //$NON-NLS-1$
				// The descriptor reads the element's attributes on each call instead of copying
				// them when it is made.
				return new IConnectionCustomizerDescriptor() {

					public String getId() {
						return element.getAttribute("id"); //$NON-NLS-1$
					}

					public String getName() {
						return element.getAttribute("name"); //$NON-NLS-1$
					}

					public String getConnectionId() {
						return element.getAttribute("connectionId"); //$NON-NLS-1$
					}

					public IConnectionCustomizer createConnectionCustomizer() throws CoreException {
						// Each call creates a new customizer instance from the contribution's
						// class attribute.
						return (IConnectionCustomizer) element.createExecutableExtension("class"); //$NON-NLS-1$
					}
				};
			}
		}
		return null;
	}
}
