package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a collection of Envs that can be exported to a local provider
 *
 * The new objects are created within a separate provider under new id's, and references between them
 * are updated to those new id's
 */
public class ConnectionParametersExporter {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EXP " +
		"(c) Copyright IBM Corp. 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private IWritableConnectionProvider exportConnectionProvider;
	private MemoryConnectionSerializer serializer;
	private final ConnectionRegistry registry;

	/**
	 * Constructor.
	 * @param parametersList 
	 * @param registry connection registry
	 */
	public ConnectionParametersExporter(Collection<ConnectionParameters> parametersList, ConnectionRegistry registry) {
		this.registry = registry;
		this.serializer = new MemoryConnectionSerializer();
		// Writes to an in-memory serializer and loads nothing, so the export provider starts empty
		// and holds only the copies made here.
		this.exportConnectionProvider = new WritableConnectionProvider("self", "exporter", serializer, NullConnectionDeserializer.getInstance(), registry);
		createNewParameters(parametersList);
	}

	private void createNewParameters(Collection<ConnectionParameters> parametersList) {
		HashMap<String,String> idsMap = new HashMap<String, String>();
		for (ConnectionParameters parameters : parametersList) {
			IConnectionDescriptor descriptor = registry.find(parameters.getConnectionTypeId());
			// Only transient connections are skipped; connections with no registered descriptor are kept.
			if (descriptor != null && descriptor.isTransient()) {
				//don't export objects if we have the descriptor but it's transient
				continue;
			} else {
				// No id is passed, so each copy gets a new id from the export provider, recorded
				// in idsMap.
				ConnectionParameters exportParams = exportConnectionProvider.createConnectionParameters(parameters.getName(), parameters.getConnectionTypeId(), parameters.getAttributes());
				idsMap.put(parameters.getId(), exportParams.getId());
			}		
		}
		
		// References can only be rewritten once all copies exist and idsMap is complete.
		for (ConnectionParameters parameters : exportConnectionProvider.getConnections()) {
			parameters = updateReferences(parameters, registry, idsMap);
			exportConnectionProvider.updateConnectionParameters(parameters);
		}
	}

	public static ConnectionParameters updateReferences(ConnectionParameters parameters, ConnectionRegistry registry, Map<String, String> idsMap) {
		IConnectionDescriptor descriptor = registry.find(parameters.getConnectionTypeId());
		if (descriptor != null) {
			for (Map.Entry<String, String> attribute : parameters.getAttributes().entrySet()) {
				// Only attributes the descriptor marks as id references are rewritten; references
				// to connections not in idsMap keep their old id.
				if (ConnectionUtils.isIdReference(descriptor, attribute.getKey())) {
					//this looks like a reference to a C that we have also exported
					//update the reference to be to the exported id
					if (idsMap.containsKey(attribute.getValue())) {
						// setAttribute returns a value that replaces parameters, and the updated
						// value is what the method returns.
						parameters = parameters.setAttribute(attribute.getKey(), idsMap.get(attribute.getValue()));
					}
				}
			}
			return parameters;
		} else {
			return parameters;
		}		
	}

	public List<ConnectionParameters> getConnections() {
		return serializer.getConnections();
	}

	private static class NullConnectionDeserializer implements IConnectionDeserializer {
		
		private static NullConnectionDeserializer instance = new NullConnectionDeserializer();
		
		public static NullConnectionDeserializer getInstance() {
			return instance;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.core.connections.internal.IConnectionDeserializer#load()
		 */
		public List<ConnectionParameters> load() throws IOException {
			return Collections.emptyList();
		}
		
	}
}
