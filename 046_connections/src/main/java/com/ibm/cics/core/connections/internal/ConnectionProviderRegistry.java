/*
 * Keeps one process-wide set of connection providers, each mapped to its last reported status, and
 * tells registry listeners when providers are added, removed or change status. Construction fills
 * the set in a fixed order: a local file-backed provider, an explorer provider if its file exists,
 * providers persisted under CONNECTION_SOURCES in preferences, then extension-point contributions.
 * Each one goes through addConnectionProvider, which attaches a listener, refreshes the provider
 * synchronously and fires an added event. Providers added by path get a fresh unique id, and their
 * location is written to preferences so the next load re-creates them. Removal drops both the map
 * entry and that persisted node.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionProviderRegistry;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

/**
 * The singleton registry, populated by extension point contributions and those persisted on a previous load.
 *
 */
public class ConnectionProviderRegistry implements IConnectionProviderRegistry {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655EXP (c) Copyright Acme Systems Ltd. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ConnectionProviderRegistry.class);

	/**
	 * Preference child node that holds one child per persisted provider, named by provider id,
	 * each with a LOCATION value.
	 */
	static final String CONNECTION_SOURCES = "CONNECTION_SOURCES"; //$NON-NLS-1$
	private static final String LOCATION = "LOCATION"; //$NON-NLS-1$

	private static final String TAG_CONNECTION_PROVIDER = "connectionProvider"; //$NON-NLS-1$

	/**
	 * The id of the local connection provider.
	 */
	public static final String LOCAL_PROVIDER_ID = "local"; //$NON-NLS-1$

	/**
	 * SINGLETON is built during class initialization, so all provider loading and the synchronous
	 * refreshes run on the first thread that uses this class.
	 */
	public static ConnectionProviderRegistry getDefault() {
		return SINGLETON;
	}

	private final static ConnectionProviderRegistry SINGLETON = new ConnectionProviderRegistry();

	/**
	 * The event manager for notifying of changes to the registry or connection providers.
	 */
	private EventManager<ConnectionProviderRegistryEvent> eventManager = new EventManager<ConnectionProviderRegistryEvent>();

	/**
	 * Registered providers. The status field is the most recent status reported by the connection provider
	 * or null if no status has been reported.
	 */
	private Map<IConnectionProvider, IStatus> connectionProviders = new HashMap<IConnectionProvider, IStatus>();

	/**
	 * Assigned once in the constructor, inside the call that registers it, and never replaced.
	 */
	private WritableConnectionProvider localConnectionProvider;

	/**
	 * Shared by persistConnectionProvider and removeFileConnectionProviderPersistence; flushing it
	 * writes only the instance scope.
	 */
	private ConnectionPreferences connectionPreferences;

	/**
	 * Resolves a file in this plug-in's data area under the workspace instance location, e.g.
	 * "local.xml" gives <dataArea>/local.xml. If the data area cannot be resolved (IOException),
	 * it returns the instance location's own path without the file name.
	 */
	static IPath getPluginMetadataPath(String fileName) {
		debug.enter("getLocalProviderPath"); //$NON-NLS-1$
		IPath pluginMetadataPath = null;
		try {
			pluginMetadataPath = new Path(Platform.getInstanceLocation().getDataArea("com.ibm.cics.core.connections").getFile()); //$NON-NLS-1$
			pluginMetadataPath = pluginMetadataPath.append("/" + fileName); //$NON-NLS-1$
		} catch (IOException e) {
			debug.error("getLocalProviderPath", e); //$NON-NLS-1$
			pluginMetadataPath = new Path(Platform.getInstanceLocation().getURL().getFile());
		}
		debug.exit("getLocalProviderPath", pluginMetadataPath); //$NON-NLS-1$
		return pluginMetadataPath;
	}

	/**
	 * Creates a registry and adds the local, persisted and extension point providers, the latter from the extension point with Id of
	 * <code>com.ibm.cics.core.comm.connectionproviders</code>.
	 */
	private ConnectionProviderRegistry() {
		connectionPreferences = new ConnectionPreferences("com.ibm.cics.core.connections"); //$NON-NLS-1$
		// The local provider is registered first, so it exists before any persisted or contributed
		// provider is refreshed.
		addConnectionProvider(localConnectionProvider = new WritableFileConnectionProvider(LOCAL_PROVIDER_ID, getPluginMetadataPath("local.xml"))); //$NON-NLS-1$

		// Check to see whether there is a CICS Explorer Model file present
		// and add as a connection provider if needed
		if (ExplorerConnectionProvider.fileExists()) {
			addConnectionProvider(new ExplorerConnectionProvider());
		}

		// This will pull up connection providers from previous sessions.
		addPersistedConnectionProviders();

		addExtensionPointProviders();
	}

	private void addExtensionPointProviders() {
		debug.enter("addExtensionPointProviders"); //$NON-NLS-1$
		// Null when no plug-in declares this extension point; in that case no contributed
		// providers are added.
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("com.ibm.cics.core.comm", "connectionproviders"); //$NON-NLS-1$ //$NON-NLS-2$
		if (point != null) {
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++) {
				readExtension(extensions[i]);
			}
		}
		debug.exit("addExtensionPointProviders"); //$NON-NLS-1$
	}

	private void readExtension(IExtension extension) {
		debug.enter("readExtension", extension); //$NON-NLS-1$
		IConfigurationElement[] elements = extension.getConfigurationElements();
		for (int i = 0; i < elements.length; i++) {
			readElement(elements[i]);
		}
		debug.exit("readExtension"); //$NON-NLS-1$
	}

	private void readElement(IConfigurationElement element) {
		debug.enter("readElement", element); //$NON-NLS-1$
		// Only elements named connectionProvider are used; any other element in the extension is
		// ignored.
		if (element.getName().equals(TAG_CONNECTION_PROVIDER)) {
			readConnectionProvider(element);
		}
		debug.exit("readElement"); //$NON-NLS-1$
	}

	private void readConnectionProvider(IConfigurationElement element) {
		debug.enter("readConnectionProvider", element); //$NON-NLS-1$
		IConnectionProvider connectionProvider = null;
		// An element without a class attribute is skipped silently. If instantiation fails with a
		// CoreException, it is logged and the rest of the elements are still read.
		if (element.getAttribute("class") != null) { //$NON-NLS-1$
			try {
				connectionProvider = (IConnectionProvider) element.createExecutableExtension("class"); //$NON-NLS-1$
				addConnectionProvider(connectionProvider);
				debug.event("readConnectionProvider", "added" + connectionProvider); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (CoreException e) {
				debug.error("readConnection(IConfigurationElement)", "Unable to instantiate connection provider '" + element.getAttribute("class") + "'", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		debug.exit("readConnectionProvider"); //$NON-NLS-1$
	}

	/*
	 * See if you can find any connections that were persisted in the preferences and if so add them again.
	 */
	private void addPersistedConnectionProviders() {
		debug.enter("addPersistedFileConnectionProviders"); //$NON-NLS-1$
		// Reading through ConnectionPreferences means ids flagged as removed are left out of
		// childrenNames, ids with default-scope keys are included, and LOCATION falls back to the
		// default scope.
		ConnectionPreferences connectionPreferences = new ConnectionPreferences("com.ibm.cics.core.connections"); //$NON-NLS-1$
		Preferences preferences = connectionPreferences.node(CONNECTION_SOURCES);
		try {
			// A bad location is caught for each id, so the other providers still load; a
			// BackingStoreException ends the whole scan.
			for (String providerId : preferences.childrenNames()) {
				Preferences node = preferences.node(providerId);
				// Null when neither scope holds LOCATION, which makes createConnectionProvider
				// throw BadLocationException("Null location").
				String location = node.get(LOCATION, null);
				try {
					createConnectionProvider(providerId, location);
				} catch (BadLocationException ex) {
					debug.warning("addPersistedConnectionProviders", "Couldn't create a connection provider for location: " + location, ex); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (BackingStoreException e) {
			debug.error("getPersistedConnectionProviders", e); //$NON-NLS-1$
		}

		debug.exit("addPersistedFileConnectionProviders"); //$NON-NLS-1$
	}

	private IConnectionProvider createConnectionProvider(String providerId, String location) throws BadLocationException {
		if (location != null) {
			if (location.startsWith("http://") || location.startsWith("https://")) { //$NON-NLS-1$ //$NON-NLS-2$
				debug.event("addPersistedConnectionProviders", "The preferences loaded a connection source with ID=" + providerId + " and location=" + location); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				try {
					URL url = new URL(location);
					URLConnectionProvider connectionProvider = URLConnectionProvider.create(providerId, url, getCacheLocation(providerId));
					addConnectionProvider(connectionProvider);
					return connectionProvider;
				} catch (MalformedURLException e) {
					debug.warning("addPersistedConnectionProvider", "Failed to add persisted URL connection provider for location: " + location, e); //$NON-NLS-1$ //$NON-NLS-2$
					// A malformed http(s) location is wrapped, so callers handle only
					// BadLocationException.
					throw new BadLocationException(e);
				}
			} else {
				FileConnectionProvider connectionProvider = new FileConnectionProvider(providerId, new Path(location));
				debug.event("addPersistedConnectionProviders", "The preferences loaded a connection source with ID=" + providerId + " and location=" + location); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				addConnectionProvider(connectionProvider);
				return connectionProvider;
			}
		} else {
			throw new BadLocationException("Null location"); //$NON-NLS-1$
		}
	}

	/**
	 * Stores a null status, which getConnectionProviderStatus reports as OK. The listener
	 * schedules a background refresh on a stale event, or stores the new status and fires an
	 * updated event on a status change. Its isStale turns true once the provider has been removed
	 * from the map.
	 */
	private void addConnectionProvider(final IConnectionProvider connectionProvider) {
		debug.enter("addConnectionProvider", connectionProvider); //$NON-NLS-1$

		connectionProviders.put(connectionProvider, null);
		connectionProvider.addListener(new IConnectionProvider.ConnectionProviderListener() {
			@Override
			public void event(IConnectionProvider.ConnectionProviderEvent event) {
				if (event instanceof IConnectionProvider.ConnectionProviderStaleEvent) {
					refreshConnectionProvider(connectionProvider);
				} else if (event instanceof IConnectionProvider.ConnectionProviderStatusChangedEvent) {
					IStatus status = ((IConnectionProvider.ConnectionProviderStatusChangedEvent) event).getStatus();
					connectionProviders.put(connectionProvider, status);
					eventManager.notifyListeners(new ConnectionProviderUpdatedEvent(connectionProvider));
				}
			}

			public synchronized boolean isStale() {
				return !connectionProviders.containsKey(connectionProvider);
			}
		});
		// This synchronous refresh only logs its status; the stored status stays null until the
		// provider sends a status-changed event.
		IStatus status = connectionProvider.refresh(new NullProgressMonitor());
		// Any severity above OK (INFO, WARNING, ERROR or CANCEL) is written to the plug-in log.
		if (status.getSeverity() > IStatus.OK) {
			ConnectionsPlugin.getDefault().getLog().log(status);
		}
		eventManager.notifyListeners(new ConnectionProviderAddedEvent(connectionProvider));
		debug.exit("addConnectionProvider"); //$NON-NLS-1$
	}

	/**
	 * removes a connection provider from the registry and the persisted stores.
	 */
	public void removeConnectionProvider(IConnectionProvider connectionProvider) {
		debug.enter("removeConnectionProvider", connectionProvider); //$NON-NLS-1$
		// An unregistered provider is ignored: nothing is unpersisted and no event fires.
		if (connectionProviders.containsKey(connectionProvider)) {
			connectionProviders.remove(connectionProvider);

			// Removal is keyed by provider id; providers that were never persisted have no node,
			// so nothing changes for them.
			removeFileConnectionProviderPersistence(connectionProvider.getId());

			eventManager.notifyListeners(new ConnectionProviderRemovedEvent(connectionProvider));
		}
		debug.exit("addConnectionProvider"); //$NON-NLS-1$
	}

	@Override
	public IStatus getConnectionProviderStatus(IConnectionProvider connectionProvider) {
		debug.enter("getConnectionProviderStatus", connectionProvider); //$NON-NLS-1$
		IStatus status = null;
		if (connectionProviders.containsKey(connectionProvider)) {
			status = connectionProviders.get(connectionProvider);
			if (status == null) {
				status = Status.OK_STATUS;
			}
		} else {
			status = Status.CANCEL_STATUS;
		}
		debug.exit("getConnectionProviderStatus", status); //$NON-NLS-1$
		return status;
	}

	@Override
	public WritableConnectionProvider getLocalConnectionProvider() {
		return localConnectionProvider;
	}

	/**
	 * The job is scheduled immediately; the stale-event listener ignores the returned handle.
	 */
	private Job refreshConnectionProvider(IConnectionProvider connectionProvider) {
		debug.enter("refreshConnectionProvider", connectionProvider); //$NON-NLS-1$
		Job job = new RefreshConnectionProviderJob(connectionProvider);
		job.schedule();
		debug.exit("refreshConnectionProvider", job); //$NON-NLS-1$
		return job;
	}

	@Override
	public List<IConnectionProvider> getConnectionProviders() {
		// Returns a copy, so callers can iterate while providers are added or removed; the order
		// follows the HashMap, not the order of registration.
		return new ArrayList<IConnectionProvider>(connectionProviders.keySet());
	}

	@Override
	public void addListener(ConnectionProviderRegistryListener connectionProviderRegistyListener) {
		debug.enter("addListener", connectionProviderRegistyListener); //$NON-NLS-1$
		eventManager.addListener(connectionProviderRegistyListener);
		debug.exit("addListener"); //$NON-NLS-1$
	}

	/**
	 * The provider is created before its location is persisted, so a location that throws
	 * BadLocationException leaves preferences untouched.
	 */
	public IConnectionProvider addConnectionProvider(String path) throws BadLocationException {
		debug.enter("addFileConnectionProvider", path); //$NON-NLS-1$

		// find a unique id.
		String id = newId();
		IConnectionProvider connectionProvider = createConnectionProvider(id, path);
		persistConnectionProvider(path, id);
		debug.exit("addFileConnectionProvider"); //$NON-NLS-1$
		return connectionProvider;
	}

	/*
	 * gets the path of the cache file for the connection provider with the given id.
	 */
	private IPath getCacheLocation(String providerId) {
		IPath cacheLocation = getPluginMetadataPath("ConnectionProviderCache-" + providerId + ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		return cacheLocation;
	}

	private String newId() {
		// Collects the ids of every registered provider, then draws from IDFactory until it gets
		// an id not in that list.
		List<String> usedIds = CollectionUtils.transform(connectionProviders.keySet(), new Function<IConnectionProvider, String>() {
			@Override
			public String evaluate(IConnectionProvider v) {
				return v.getId();
			}
		});
		String newId = IDFactory.createNewId();
		while (usedIds.contains(newId)) {
			newId = IDFactory.createNewId();
		}
		return newId;
	}

	private void removeFileConnectionProviderPersistence(String id) {
		// ConnectionPreferences.node clears the removed flag on the child it wraps. removeNode
		// then deletes both scopes when the default node has no keys; otherwise it clears the
		// instance values and sets the removed flag, so the id stays hidden on the next load.
		Preferences connectionSourcesNode = connectionPreferences.node(CONNECTION_SOURCES);
		try {
			connectionSourcesNode.childrenNames();
			boolean nodeExists = connectionSourcesNode.nodeExists(id);
			if (nodeExists) {
				Preferences provider = connectionSourcesNode.node(id);
				provider.removeNode();
				connectionPreferences.flush();
			}
		} catch (BackingStoreException e) {
			debug.error("removeFileConnectionProviderPersistence", e);//$NON-NLS-1$
		}
	}

	private void persistConnectionProvider(String filePath, String id) {
		Preferences connectionSourcesNode = connectionPreferences.node(CONNECTION_SOURCES);
		try {
			connectionSourcesNode.childrenNames();
			// An existing node is not overwritten, so a reused id keeps its first location.
			boolean nodeExists = connectionSourcesNode.nodeExists(id);
			if (!nodeExists) {
				Preferences providerNode = connectionSourcesNode.node(id);
				// Goes through ConnectionPreferences.put, which removes the key instead of storing
				// it when the value equals the default-scope value.
				providerNode.put(LOCATION, filePath);
				connectionPreferences.flush();
			}
		} catch (BackingStoreException e) {
			debug.error("persistConnectionProvider", e);//$NON-NLS-1$
		}
	}
}
