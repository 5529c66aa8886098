/*
 * Stands in for both the connection and the credentials configuration store while no real store
 * exists. Each method logs an error through the class's Debug and then returns an empty
 * collection, null or nothing, so callers see no data instead of an exception. Writes and removals
 * are dropped and never throw BackingStoreException. The class has no state, so all callers share
 * the one INSTANCE.
 */
package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;

import java.util.Collection;
import java.util.Collections;

import org.osgi.service.prefs.BackingStoreException;

/**
 * A singleton instance representing a stub configuration store which is used
 * while no real configuration store is available.
 * Every call logs an error and returns an empty or null result.
 *
 */
class ConfigurationStoreNotYetInitialized implements
		IConnectionConfigurationStore, ICredentialsConfigurationStore {
	
	private static final Debug DEBUG = new Debug(ConfigurationStoreNotYetInitialized.class);

	@Override
	public Collection<String> getDescriptorIds() {
		DEBUG.error("getDescriptorIds", "ConfigurationStore not yet initialized");
		return Collections.emptyList();
	}

	@Override
	public Collection<ConnectionConfiguration> getConfigurations(String descriptorId) {
		DEBUG.error("getConfigurations", "ConfigurationStore not yet initialized");
		return Collections.emptyList();
	}

	@Override
	public ConnectionConfiguration findConfiguration(String descriptorId, String configurationId) {
		DEBUG.error("findConfiguration", "ConfigurationStore not yet initialized");
		return null;
	}

	@Override
	public void update(String descriptorId, ConnectionConfiguration configuration) throws BackingStoreException {
		DEBUG.error("update", "ConfigurationStore not yet initialized");
	}

	@Override
	public void remove(String descriptorId, String configurationId) throws BackingStoreException {
		DEBUG.error("remove", "ConfigurationStore not yet initialized");
	}

	/**
	 * One stateless object serves every caller of either store interface.
	 */
	public static ConfigurationStoreNotYetInitialized INSTANCE = new ConfigurationStoreNotYetInitialized();

	@Override
	public CredentialsConfiguration findCredentialsConfigurationByID(
			String credentialsID) {
		DEBUG.error("findCredentialsConfigurationByID", "ConfigurationStore not yet initialized");
		return null;
	}

	@Override
	public void update(CredentialsConfiguration configuration) {
		DEBUG.error("update(CredentialsConfiguration)", "ConfigurationStore not yet initialized");
	}	
}
