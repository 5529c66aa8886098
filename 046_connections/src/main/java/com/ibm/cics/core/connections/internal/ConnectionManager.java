/*
 * Keeps a cache of connection profiles built from the raw connection parameters of each registered
 * connection provider, each paired with the descriptor registered for its type id and the
 * credentials associated with its id. Provider registry events, per-provider parameter events and
 * credential change events all lead to hydrateAndUpdate or to a cache removal, so the cache
 * follows all three sources. Listeners added here are attached to that cache. The same profiles
 * also serve as a configuration store: reads turn profiles into configurations, while update and
 * remove write to the local connection provider and the credential associations, not to the cache.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionConfigurationStore;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersAddedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersRemovedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersUpdatedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionProviderEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionProviderListener;
import com.ibm.cics.core.connections.IConnectionProviderRegistry.ConnectionProviderAddedEvent;
import com.ibm.cics.core.connections.IConnectionProviderRegistry.ConnectionProviderRegistryEvent;
import com.ibm.cics.core.connections.IConnectionProviderRegistry.ConnectionProviderRegistryListener;
import com.ibm.cics.core.connections.IConnectionProviderRegistry.ConnectionProviderRemovedEvent;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.core.connections.internal.ConnectionCredentialsManager.ConnectionCredentialsChangedEvent;
import com.ibm.cics.core.connections.internal.ConnectionCredentialsManager.ConnectionCredentialsManagerEvent;
import com.ibm.cics.core.connections.internal.ConnectionCredentialsManager.ConnectionCredentialsManagerListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionManager implements IConnectionManager, IConnectionConfigurationStore {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5655EXP " +
			"(c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * One instance is made per provider, in connectionProviderAdded. It turns that provider's
	 * added, removed and updated parameter events into cache changes, and remembers the provider
	 * so each rebuilt profile keeps its source.
	 */
	private final class CacheUpdatingListener extends ConnectionProviderListener {

		private final IConnectionProvider connectionProvider;

		private CacheUpdatingListener(
				IConnectionProvider connectionProvider) {
			this.connectionProvider = connectionProvider;
		}

		public void event(ConnectionProviderEvent event) {
			if (event instanceof ConnectionParametersAddedEvent) {
				ConnectionParameters driedConfig = ((ConnectionParametersAddedEvent) event).getConnectionParameters();
				// Credentials are looked up by the connection id, so a new connection that already
				// has an association gets it at once.
				hydrateAndUpdate(driedConfig, connectionProvider, connectionCredentialsManager.getCredentials(driedConfig.getId()));
			} else if (event instanceof ConnectionParametersRemovedEvent) {
				String id = ((ConnectionParametersRemovedEvent) event).getConnectionParameters().getId();
				// A removal needs only the id, because the cache is keyed by connection id.
				hydratedCache.remove(id);
			} else if (event instanceof ConnectionParametersUpdatedEvent) {
				ConnectionParameters driedConfig = ((ConnectionParametersUpdatedEvent) event).getConnectionParameters();
				//technically we might have changed the descriptor of an object, lets lookup the Descriptor
				hydrateAndUpdate(driedConfig, connectionProvider, connectionCredentialsManager.getCredentials(driedConfig.getId()));
			}
		}

		/**
		 * @return true if the connectionProvider has been removed from the registry
		 */
		public synchronized boolean isStale() {
			return !connectionProviderRegistry.getConnectionProviders().contains(connectionProvider);
		}
	}

	private final static Debug debug = new Debug(ConnectionManager.class);
	private final ConnectionCredentialsManager connectionCredentialsManager;
	/**
	 * Written only by hydrateAndUpdate and the removal paths in this class; every query method
	 * reads from it.
	 */
	private final HydratedConfigurationCache hydratedCache = new HydratedConfigurationCache();
	private final ConnectionProviderRegistry connectionProviderRegistry;
	private ConnectionRegistry connectionRegistry;

	public ConnectionManager(ConnectionProviderRegistry connectionProviderRegistry, ConnectionRegistry connectionRegistry, ConnectionCredentialsManager connectionCredentialsManager) {
		debug.enter("<init>");
		this.connectionProviderRegistry = connectionProviderRegistry;
		this.connectionRegistry = connectionRegistry;
		this.connectionCredentialsManager = connectionCredentialsManager;

		// Registered before any provider is loaded. A credentials change rebuilds only profiles
		// that are already cached; an id with no cached profile is ignored here and gets its
		// credentials when its parameters are next hydrated.
		this.connectionCredentialsManager.addListener(new ConnectionCredentialsManagerListener() {
			public void event(ConnectionCredentialsManagerEvent event) {
				if (event instanceof ConnectionCredentialsManager.ConnectionCredentialsChangedEvent) {
					String connectionId = ((ConnectionCredentialsChangedEvent) event).getConnectionId();
					ConnectionProfile oldConfiguration = hydratedCache.getConfiguration(connectionId);
					if (oldConfiguration != null) {
						//We have to refind our Cs information so we can notify the model that we changed 
						IConnectionProvider provider = oldConfiguration.getConnectionProvider();
						// The stored raw parameters and provider are reused unchanged, so only the
						// credentials part of the profile differs.
						ConnectionParameters dried = oldConfiguration.getConnectionParameters();
						hydrateAndUpdate(dried, provider, ((ConnectionCredentialsChangedEvent) event).getCredentials());
					}
				}
			}		
		});
		
		// Providers already in the registry are loaded at construction; the listener below handles
		// providers added or removed later.
		for (IConnectionProvider connectionProvider : connectionProviderRegistry.getConnectionProviders()) {
			connectionProviderAdded(connectionProvider);
		}

		connectionProviderRegistry.addListener(new ConnectionProviderRegistryListener() {
			public void event(ConnectionProviderRegistryEvent event) {
				if (event instanceof ConnectionProviderAddedEvent) {
					connectionProviderAdded(event.getConnectionProvider());
				} else if (event instanceof ConnectionProviderRemovedEvent) {
					connectionProviderRemoved(event.getConnectionProvider());
				}

			}
		});

		debug.exit("<init>", this);
	}

	public void addListener(ConnectionManagerListener listener) {
		if (DebugOptions.DEBUG_CONNECTION) {
			debug.enter("addListener", "listener=" + listener);
		}
		// Listeners attach to the cache, so they hear about changes made by every path that
		// updates or removes a profile.
		this.hydratedCache.addListener(listener);
		if (DebugOptions.DEBUG_CONNECTION) {
			debug.exit("addListener", "listener=" + listener);
		}
	}

	public ICredentialsManager getCredentialsManager() {
		return connectionCredentialsManager.getCredentialsManager();
	}

	
	public List<ConnectionProfile> getConnectionProfiles() {
		return this.hydratedCache.getConfigurations();
	}

	private List<List<ConnectionProfile>> getConfigurationsGroupedByDescriptor() {
		return CollectionUtils.groupBy(getConnectionProfiles(), new Function<ConnectionProfile, IConnectionDescriptor> (){
			public IConnectionDescriptor evaluate(ConnectionProfile v) {
				return v.getConnectionDescriptor();
			}
		});
	}
	
	/**
	 * Groups profiles by descriptor, then keys each group by its first profile's descriptor. For
	 * example, three profiles of one type and one of another give a map of two entries, with lists
	 * of three and one.
	 */
	public Map<IConnectionDescriptor, List<ConnectionProfile>> getConnectionProfilesByDescriptor() {
		return CollectionUtils.map(getConfigurationsGroupedByDescriptor(), new Function<List<ConnectionProfile>, IConnectionDescriptor> (){
			public IConnectionDescriptor evaluate(List<ConnectionProfile> v) {
				return v.get(0).getConnectionDescriptor();
			}
		});
	}
	
	private void connectionProviderAdded(IConnectionProvider connectionProvider) {
		CacheUpdatingListener listener = new CacheUpdatingListener(connectionProvider);
		// Existing connections are hydrated before the listener is added.
		for (ConnectionParameters freezeDried : connectionProvider.getConnections()) {
			hydrateAndUpdate(freezeDried, connectionProvider, connectionCredentialsManager.getCredentials(freezeDried.getId()));
		}
		connectionProvider.addListener(listener);
	}

	private void connectionProviderRemoved(IConnectionProvider provider) {
		// Drops every profile whose id the departing provider still lists.
		for (ConnectionParameters config : provider.getConnections()) {
			hydratedCache.remove(config.getId());
		}
	}

	/*
	 * To hydrate/update single C
	 */
	private void hydrateAndUpdate(ConnectionParameters dried,
			IConnectionProvider connectionProvider,
			CredentialsConfiguration credentials) {
		// The type id must resolve to a registered descriptor. If it does not, any cached profile
		// with this id is removed instead, so the cache never holds a profile without a
		// descriptor.
		IConnectionDescriptor descriptor = connectionRegistry.find(dried.getConnectionTypeId());
		if (descriptor != null) {
			// A fresh profile replaces the cached one for the same id rather than being edited in
			// place.
			ConnectionProfile hydratedConfig = new ConnectionProfile(dried, descriptor, credentials, connectionProvider);
			hydratedCache.update(hydratedConfig);
		} else {
			hydratedCache.remove(dried.getId());
		}
	}

	/*
	 * Returns a C object based on provided cId
	 */
	public ConnectionProfile getConnectionProfile(String id) {
		return hydratedCache.getConfiguration(id);
	}

	public ConnectionCredentialsManager getConnectionCredentialsManager() {
		return connectionCredentialsManager;
	}

	/*
	 * To fetch list of Cs for provided CDId
	 */
	public List<ConnectionProfile> getConnectionProfiles(String connectionTypeId) {
		// An unknown type id gives a null descriptor. Cached profiles always have a descriptor, so
		// the result is then an empty list.
		final IConnectionDescriptor targetDescriptor = connectionRegistry.find(connectionTypeId);
		return CollectionUtils.filter(getConnectionProfiles(), new Function<ConnectionProfile, Boolean>() {
			public Boolean evaluate(ConnectionProfile v) {
				// Compares by identity, which relies on the registry returning the same descriptor
				// object that was stored when the profile was hydrated.
				if (v.getConnectionDescriptor() == targetDescriptor) {
					return true;
				} else {
					return false;
				}
			}
		});
	}

	/*
	 * The profiles as ConnectionRegistry's configuration store, through which one configuration
	 * finds another it names by id (initStores in InternalConnectionsPlugin.start).
	 */
	public Collection<String> getDescriptorIds() {
		List<String> ids = new ArrayList<String>();
		// Only types that have at least one cached profile appear, because the ids come from the
		// grouped profiles.
		for (IConnectionDescriptor descriptor : getConnectionProfilesByDescriptor().keySet()) {
			ids.add(descriptor.getId());
		}
		return ids;
	}

	public Collection<ConnectionConfiguration> getConfigurations(String descriptorId) {
		List<ConnectionConfiguration> configurations = new ArrayList<ConnectionConfiguration>();
		for (ConnectionProfile profile : getConnectionProfiles(descriptorId)) {
			configurations.add(profile.getConnectionConfiguration());
		}
		return configurations;
	}

	public ConnectionConfiguration findConfiguration(String descriptorId, String configurationId) {
		ConnectionProfile profile = getConnectionProfile(configurationId);
		// Returns null when no profile has the id, or when it belongs to a different descriptor.
		// For example, a known id asked for under the wrong descriptor id gives null.
		return profile == null || !profile.getConnectionDescriptor().getId().equals(descriptorId) ? null : profile.getConnectionConfiguration();
	}

	public void update(String descriptorId, ConnectionConfiguration configuration) {
		Map<String, String> attributes = new HashMap<String, String>();
		// Extended attributes are copied first, so the four fixed keys written next replace any
		// extended attribute of the same name.
		for (String key : configuration.getExtendedKeys()) {
			attributes.put(key, configuration.getExtendedAttribute(key));
		}
		attributes.put("host", configuration.getHost()); //$NON-NLS-1$
		// Numbers and flags are stored as strings, for example port 1490 becomes "1490".
		attributes.put("port", String.valueOf(configuration.getPort())); //$NON-NLS-1$
		attributes.put("ATTEMPT_SECURE", String.valueOf(configuration.getSecureHint())); //$NON-NLS-1$
		attributes.put("ssl_confirmed", String.valueOf(configuration.isSSLConfirmed())); //$NON-NLS-1$
		// Changes go only to the local provider, whatever provider the profile came from.
		connectionProviderRegistry.getLocalConnectionProvider().updateConnectionParameters(
				new ConnectionParameters(configuration.getID(), configuration.getName(), descriptorId, attributes));
		// Credentials are associated after the parameters are stored, using the configuration's
		// own id.
		connectionCredentialsManager.associate(configuration.getID(), configuration.getCredentialsID());
	}

	public void remove(String descriptorId, String configurationId) {
		// The descriptor id is not used; the local provider removes by configuration id alone.
		connectionProviderRegistry.getLocalConnectionProvider().removeConfiguration(configurationId);
	}
}
