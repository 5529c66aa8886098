package com.ibm.cics.core.comm;

import java.util.Collection;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Object used to store and retrieve configured connections.
 *
 */
public interface IConnectionConfigurationStore {

	/**
	 * Returns a collection of ID Strings which identify all the known Connection Descriptors for the product / target runtime environment.
	 * <p>
	 * These IDs should correspond with the {@link com.ibm.cics.core.comm.IConnectionDescriptor} object's id property so that 
	 * it can quickly and easily find the right Descriptor.
	 * 
	 * @return A collection of String Ids used by Connection Descriptors. May be empty but never <code>null</code>
	 */
	Collection<String> getDescriptorIds();

	/**
	 * Get a list of all the {@link ConnectionConfiguration}s which belong to the {@link  IConnectionDescriptor} of the Specified id, if any
	 * @param descriptorId the id of the relevant {@link  IConnectionDescriptor}
	 * @return non-null collection is returned which may be empty
	 */
	Collection<ConnectionConfiguration> getConfigurations(String descriptorId);

	/**
	 * Look for a particular {@link ConnectionConfiguration} for the product / target runtime environment
	 * @param descriptorId the id of the relevant {@link  IConnectionDescriptor}
	 * @param configurationId the id of the relevant {@link ConnectionConfiguration}
	 * @return a configuration or null
	 */
	ConnectionConfiguration findConfiguration(String descriptorId, String configurationId);

	/**
	 * Update or insert a configuration into the store, such that it can be retrieved and used in a connection
	 * @param descriptorId the id of the relevant {@link IConnectionDescriptor}
	 * @param configuration the configuration to store
	 * @throws BackingStoreException
	 */
	void update(String descriptorId, ConnectionConfiguration configuration) throws BackingStoreException;

	/**
	 * Throw away an entry from the configuration store
	 * <p>
	 * No action should be taken if the ID specified is not in the configuration store
	 * @param descriptorId the id of the relevant {@link IConnectionDescriptor}
	 * @param configurationId  the id of the relevant {@link ConnectionConfiguration}
	 * @throws BackingStoreException
	 */
	void remove(String descriptorId, String configurationId) throws BackingStoreException;
}
