package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Connection provider that has the ability to add to and modify its connection
 * parameter list.
 */
public class WritableConnectionProvider extends ReadableConnectionProvider implements IWritableConnectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/** Tracing variable */
	private final static Debug debug = new Debug(WritableConnectionProvider.class);
	
	/**
	 * Writes the whole connection list on every save; each mutating method below relies on it.
	 */
	private final IConnectionSerializer serializer;
	
	/**
	 * Kept here as well as in the superclass because save() needs it to rewrite references between
	 * connections.
	 */
	private final ConnectionRegistry registry;

	private final String description;
	
	/**
	 * @param id the provider ID
	 * @param description the provider description
	 * @param serializer used to save the connections
	 * @param deserializer used to load the connections
	 * @param registry the connection registry
	 */
	public WritableConnectionProvider(String id, String description, IConnectionSerializer serializer, 
			IConnectionDeserializer deserializer, ConnectionRegistry registry) {
		super(id, deserializer, registry);
		this.description = description;
		this.serializer = serializer;
		this.registry = registry;
	}
	
	@Override
	public void clear() {
		super.clear();
		save();
	}

	@Override
	public void removeConfiguration(String id) {
		super.removeConnectionParameters(id);
		save();
	}

	@Override
	public void updateConnectionParameters(ConnectionParameters newConfiguration) {
		super.putConnectionParameters(newConfiguration);
		save();
	}

	/**
	 * @param localId the local ID, which must not already be in use
	 * @param name
	 * @param connectionTypeId
	 * @param attributes see {@link ConnectionParameters.AttributeValue#mapify(List)}
	 * @return new connection profile
	 * @see com.ibm.cics.core.connections.internal.ReadableConnectionProvider#createNewConnectionParameters(java.lang.String, java.lang.String,
	 * java.lang.String, java.util.Map)
	 */
	public ConnectionParameters createConnectionParameters(String localId, String name, String connectionTypeId, Map<String, String> attributes) {
		
		// Collects the local part of every existing ID so the supplied one can be checked before
		// anything is created.
		List<String> usedIds = CollectionUtils.transform(getConnections(), new Function<ConnectionParameters, String>(){
			public String evaluate(ConnectionParameters v) {
				return getInternalId(v.getId());
			}
			
		});
		
		// The check happens before creation, so a duplicate ID leaves the list unchanged and
		// nothing is saved.
		if (usedIds.contains(localId)) {
			throw new IllegalArgumentException("Supplied ID \"" + localId + "\"was not unique for " + getDescription()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		ConnectionParameters newConfiguration = super.createNewConnectionParameters(localId, name, connectionTypeId, attributes);

		save();
		
		return newConfiguration;
	}
	
	
	
	/**
	 * Concatenate this connection provider's ID to the supplied internal id.
     * @param internalId The internal ID
 	 * @return the external id - E.g. "MYID_TAKEN@myProviderId"  
	 */
	private String getExternalId(String internalId) {
		debug.enter("getExternalId", internalId); //$NON-NLS-1$
		String externalId = internalId + '@' + getId();
		debug.exit("getExternalId", externalId); //$NON-NLS-1$
		return externalId;
	}



	@Override
	public ConnectionParameters createConnectionParameters(String name, String connectionTypeId,
			Map<String, String> attributes) {
		
		// A fresh local ID is chosen here, so this overload cannot fail on a duplicate the way the
		// one taking localId can.
		ConnectionParameters newConfiguration = super.createNewConnectionParameters(getUnusedLocalId(), name, connectionTypeId, attributes);
		save();
		return newConfiguration;
	}


	@Override
	public ConnectionParameters createConnectionParameters(String name, String connectionTypeId, ConnectionParameters.AttributeValue... attributes) {
		// Converts the varargs into the map form and delegates, so the save happens only once.
		return createConnectionParameters(name, connectionTypeId, ConnectionParameters.AttributeValue.mapify(Arrays.asList(attributes)));
	}


	/**
	 * Save the collection of connections held by this provider
	 */
	private void save() {
		
		List<String> idsList = CollectionUtils.transform(getConnections(), new Function<ConnectionParameters, String>(){
			public String evaluate(ConnectionParameters v) {
				return getInternalId(v.getId());
			}
			
		});
		
		// Maps each internal ID to its external form, letting references between connections be
		// rewritten through idsMap.
		final Map<String, String> idsMap = CollectionUtils.map(idsList, new Function<String, String>() {

			@Override
			public String evaluate(String v) {
				return getExternalId(v);
			}
			
		});
		
		// Each saved entry carries only its internal ID and has its references rewritten, so the
		// stored form does not include this provider's ID.
		List<ConnectionParameters> connections = CollectionUtils.transform(getConnections(), 
				new Function<ConnectionParameters, ConnectionParameters>(){
					@Override
					public ConnectionParameters evaluate(ConnectionParameters v) {
						return ConnectionParametersExporter.updateReferences(v, registry, idsMap).setId(getInternalId(v.getId()));
					}
		});
		
		// A failed write is only traced; the in-memory change stays and the caller gets no
		// exception.
		try {
			serializer.save(connections);
		} catch (IOException e) {
			debug.error("Unable to save connection provider: " + getClass() +  ", " + getId() + ", " + serializer, e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.cics.core.connections.internal.ReadableConnectionProvider#getDescription()
	 */
	@Override
	public String getDescription() {
		return this.description;
	}
}
