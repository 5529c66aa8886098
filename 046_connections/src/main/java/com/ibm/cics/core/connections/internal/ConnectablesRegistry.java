/*
 * Indexes every "connectable" element contributed to the "connectable" extension point of
 * "com.ibm.cics.core.connections" by its categoryId attribute, and later builds an IConnectable
 * for a category from that element's "class" attribute. The constructor reads the whole registry
 * through registerConnectables, readExtension and readConfigurationElement before any lookup can
 * happen. loadConnectable then only reads the map and creates a new object on each call, so
 * nothing instantiated is cached here.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Class to read in all the connectable extensions
 * and create the appropriate {@link IConnectable}.
 * 
 *
 */
public class ConnectablesRegistry {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2014 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static Debug debug = new Debug(ConnectablesRegistry.class);
	/**
	 * Keyed by categoryId; if two elements share an ID, the one read later replaces the earlier
	 * one, following the registry's extension order.
	 */
	private Map<String, IConfigurationElement> connectableElements = new HashMap<String, IConfigurationElement>();
	
	public ConnectablesRegistry() {
		// Filling the map eagerly means loadConnectable needs no lazy-loading or synchronisation
		// for the read step.
		registerConnectables();
	}

	private void registerConnectables() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint ep = registry.getExtensionPoint("com.ibm.cics.core.connections", "connectable");
		for(IExtension extension : ep.getExtensions()) {
			readExtension(extension);
		}
	}

	private void readExtension(IExtension extension) {
		for (IConfigurationElement configurationElement: extension.getConfigurationElements()) {
			readConfigurationElement(configurationElement);
		}
	}

	private void readConfigurationElement(IConfigurationElement configurationElement) {
		// Elements with any other name under the same extension are ignored.
		if (configurationElement.getName().equals("connectable")) {
			String categoryId = configurationElement.getAttribute("categoryId");
			if (categoryId != null) {
				connectableElements.put(categoryId, configurationElement);
			} else {
				// An element without a categoryId is skipped; the contributor name is logged so
				// the contributing plug-in can be found.
				debug.warning("registerConnectables", "Category ID was null "  + configurationElement.getContributor().getName());
			}
		}
	}
	
	/**
	 * Returns null both for an unregistered category and when creating the extension throws
	 * CoreException, so callers must treat null as "no connectable available".
	 */
	public IConnectable loadConnectable(String connectionCategoryId) {
		IConnectable answer = null;
		IConfigurationElement connectableElement = connectableElements.get(connectionCategoryId);
		if (connectableElement != null) {
			try {
				answer = (IConnectable) connectableElement.createExecutableExtension("class");
			} catch (CoreException e) {
				debug.error("loadConnectable", "failed loading connectable for category '"+connectionCategoryId+"'", e);
			}
		}
		return answer;
	}
}
