package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.internal.ConnectionCategory;
import com.ibm.cics.core.comm.internal.ConnectionDescriptor;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * Registry of connection descriptors.
 */
public class ConnectionRegistry {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5655EXP (c) Copyright Example Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	private static final String TAG_CONNECTION = "connection"; //$NON-NLS-1$

	private static final String TAG_CATEGORY = "category"; //$NON-NLS-1$

	/**
	 * Set of all connection descriptors known to the registry
	 */
	private Set<IConnectionDescriptor> connections = new HashSet<IConnectionDescriptor>();

	private static final Debug debug = new Debug(ConnectionRegistry.class);

	/**
	 * The set of connection categories known to the registry
	 */
	private Set<IConnectionCategory> categories = new HashSet<IConnectionCategory>();

	/**
	 * Create a connection registry. Singleton use only.
	 */
	private ConnectionRegistry() {
	}

	/**
	 * Initialise the registry by reading the connection extension points
	 */
	private void init() {
		// read connections and categories
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(Activator.PLUGIN_ID, "connections"); //$NON-NLS-1$
		// Fails with a NullPointerException if the connections extension point is not declared by
		// this plug-in.
		IExtension[] extensions = point.getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			readExtension(extensions[i]);
		}

		// fix up category references from connections
		mapConnectionsToCategories();
	}

	/**
	 * Runs after every extension is read; the cast requires each descriptor's category to be a
	 * non-null ConnectionCategory, or init throws.
	 */
	private void mapConnectionsToCategories() {
		for (IConnectionDescriptor descriptor : connections) {
			ConnectionCategory category = (ConnectionCategory) findCategory(((AbstractConnectionDescriptor) descriptor).getCategoryId());
			if (category != null) {
				((AbstractConnectionDescriptor) descriptor).setCategory(category);
				category.addConnection(descriptor);
			}
		}
	}

	private void readExtension(IExtension extension) {
		IConfigurationElement[] elements = extension.getConfigurationElements();
		for (int i = 0; i < elements.length; i++) {
			readElement(elements[i]);
		}
	}

	private void readElement(IConfigurationElement element) {
		// Elements with any other name are skipped without a trace.
		if (element.getName().equals(TAG_CONNECTION)) {
			readConnection(element);
		} else if (element.getName().equals(TAG_CATEGORY)) {
			readCategory(element);
		}
	}

	private void readConnection(IConfigurationElement element) {
		debug.enter("readConnection", element); //$NON-NLS-1$
		ConnectionDescriptor connectionDescriptor = new ConnectionDescriptor();
		connectionDescriptor.setConfigurationElement(element);
		connections.add(connectionDescriptor);
		debug.exit("readConnection", "added: " + connectionDescriptor); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void readCategory(IConfigurationElement element) {
		categories.add(new ConnectionCategory(element));
	}

	/**
	 * Attempt to find the connection category which can wrap the specified connection class.
	 * 
	 * @param connectionType
	 *            the connection class requiring categorisation
	 * @return a connection category that is compatible with the presented connectionType, or null if no such category exists
	 */
	public IConnectionCategory findCategory(Class<? extends IConnection> connectionType) {
		debug.enter("findCategory", connectionType); //$NON-NLS-1$
		// HashSet order is unspecified, so if several categories' types are supertypes of
		// connectionType, any one of them may be returned.
		for (IConnectionCategory category : categories) {
			try {
				Class<? extends IConnection> categoryConnectionClass = category.getType();
				if (categoryConnectionClass.isAssignableFrom(connectionType)) {
					debug.exit("findCategory", "return: " + category); //$NON-NLS-1$ //$NON-NLS-2$
					return category;
				}
			} catch (ClassNotFoundException e) {
				debug.error("findCategory", "couldn't determine category class for category \"" + category.getId() + "\"", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				debug.error("findCategory", "couldn't determine category class for category \"" + category.getId() + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		debug.exit("findCategory", "return: null"); //$NON-NLS-1$ //$NON-NLS-2$
		return null;
	}

	/**
	 * Attempt to find a connection descriptor with the specified id
	 * 
	 * @param id the connection descriptor id
	 * @return a descriptor whose id matches this param, or null if no such descriptor exists
	 */
	public IConnectionDescriptor find(String id) {
		debug.enter("find", id); //$NON-NLS-1$
		for (IConnectionDescriptor connection : connections) {
			// A null id matches nothing, and a miss returns without an exit trace.
			if (connection.getId().equals(id)) {
				debug.exit("find", "return: " + connection); //$NON-NLS-1$ //$NON-NLS-2$
				return connection;
			}
		}
		return null;
	}

	/**
	 * Obtain the set of connection descriptors known to the registry
	 * 
	 * @return the set of known connection descriptors
	 */
	public IConnectionDescriptor[] getConnections() {
		// Returns a new array on each call; changing it does not alter the registry.
		return connections.toArray(new IConnectionDescriptor[connections.size()]);
	}

	/**
	 * Obtain the set of connection categories known to the registry
	 * 
	 * @return the connection categories available
	 */
	public IConnectionCategory[] getConnectionCategories() {
		return categories.toArray(new IConnectionCategory[categories.size()]);
	}

	/**
	 * Attempt to find the connection category that has the specified id
	 * 
	 * @param id the category id
	 * @return the category whose id matches this param, or null if no such category exists
	 * @deprecated
	 */
	@Deprecated
	public IConnectionCategory findCategory(String id) {
		for (IConnectionCategory connectionCategory : categories) {
			if (connectionCategory.getId().equals(id)) {
				return connectionCategory;
			}
		}
		return null;
	}

	private static ConnectionRegistry registry;

	private static IConnectionConfigurationStore configurationStore = ConfigurationStoreNotYetInitialized.INSTANCE;

	private static ICredentialsConfigurationStore credentialsStore = ConfigurationStoreNotYetInitialized.INSTANCE;

	/**
	 * Sets the stores the connection configurations and credentials are read from; until then
	 * they are read from a store that logs each use and holds nothing.
	 */
	public static void initStores(IConnectionConfigurationStore aConfigurationStore, ICredentialsConfigurationStore aCredentialsStore) {
		configurationStore = aConfigurationStore;
		credentialsStore = aCredentialsStore;
	}

	public static IConnectionConfigurationStore getConfigurationStore() {
		return configurationStore;
	}

	public static ICredentialsConfigurationStore getCredentialsStore() {
		return credentialsStore;
	}

	/**
	 * Locate the singleton connection registry
	 * 
	 * @return the singleton connection registry for this VM
	 */
	public synchronized static ConnectionRegistry getConnectionRegistry() {
		// Creation and init run under the class lock, so concurrent first callers get one registry
		// and wait until its extensions are read.
		if (registry == null) {
			registry = new ConnectionRegistry();
			registry.init();
		}
		return registry;
	}
	
	
	public IConnectionCategory getConnectionCategory(String aCategoryID) {
		// Iterates a copy, giving the same result as the deprecated findCategory(String).
		for (IConnectionCategory category : getConnectionCategories()) {
			if (category.getId().equals(aCategoryID)) {
				return category;
			}
		}
		return null;
	}

}
