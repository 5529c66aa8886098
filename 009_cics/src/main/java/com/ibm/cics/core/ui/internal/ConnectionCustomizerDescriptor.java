/*
 * Describes one extension of the UI-side connection customizer point by reading the id, name and
 * connectionId attributes of its configuration element once, in the constructor. The getters serve
 * those cached values without touching the element again. Only createConnectionCustomizer goes
 * back to the element: it instantiates the class named by its "class" attribute and wraps that
 * instance in ConnectionCustomizerAdapter, so callers always get the connections-layer interface.
 */
package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.connections.IConnectionCustomizer;
import com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Wrapper around <code>IConfigurationElement</code>
 * representing an extension of <code>com.ibm.cics.core.ui.IConnectionCustomizer</code>
 * 
 * @deprecated wraps extensions of <code>com.ibm.cics.core.ui.IConnectionCustomizer</code>
 */
@Deprecated
public class ConnectionCustomizerDescriptor implements IConnectionCustomizerDescriptor {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private IConfigurationElement element;
	private String id;
	private String name;
	private String connectionId;

	public ConnectionCustomizerDescriptor(
			IConfigurationElement configurationElement) {
		// The element is kept so that the customizer can be created later. Any attribute missing
		// from the extension is read as null by getAttribute, so the getters below may return
		// null.
		this.element = configurationElement;
		this.id = element.getAttribute("id"); //$NON-NLS-1$
		this.name = element.getAttribute("name"); //$NON-NLS-1$
		this.connectionId = element.getAttribute("connectionId"); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getId()
	 */
	public String getId() {
		return id;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getName()
	 */
	public String getName() {
		return name;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#getConnectionId()
	 */
	public String getConnectionId() {
		return connectionId;
	}

	/**
	 * @see com.ibm.cics.core.connections.internal.IConnectionCustomizerDescriptor#createConnectionCustomizer()
	 */
	public IConnectionCustomizer createConnectionCustomizer() throws CoreException {
		// The cast requires the "class" attribute to name an implementation of the UI-side
		// IConnectionCustomizer; any other type fails here with a ClassCastException. A
		// CoreException from the creation step is passed on to the caller unchanged.
		com.ibm.cics.core.ui.IConnectionCustomizer customizer = (com.ibm.cics.core.ui.IConnectionCustomizer) element.createExecutableExtension("class"); //$NON-NLS-1$
		return new ConnectionCustomizerAdapter(customizer);
	}
	
}
