/*
 * Copies connection parameters read from a deserializer into the local writable provider. The copy
 * has two passes: the first creates every connection and records old id to new id, and the second
 * rewrites id references between them and stores the results. References are rewritten only after
 * all connections exist, so a connection can refer to one that appears later in the input.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.ConnectionParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Add exported Connection Parameters to the collection.
 */
public class ConnectionParameterImporter {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EXP " +
		"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Every imported connection is created and stored through this provider.
	 */
	private final WritableConnectionProvider localConnectionProvider;
	/**
	 * Used to find descriptors when deciding which attributes hold id references.
	 */
	private final ConnectionRegistry registry;

	/**
	 * Constructor.
	 * @param registry connection registry
	 * @param localConnectionProvider 
	 */
	public ConnectionParameterImporter(ConnectionRegistry registry, WritableConnectionProvider localConnectionProvider) {
		this.registry = registry;
		this.localConnectionProvider = localConnectionProvider;
	}
	
	/**
	 * Importer exported connection parameters to local connections.
	 * @param deser 
	 * @param keepDuplicates 
	 * @throws IOException 
	 */
	public void importConnections(IConnectionDeserializer deser, boolean keepDuplicates) throws IOException {
		// Maps each imported connection's original id to the id it was given locally; skipped
		// connections get no entry.
		Map<String, String> idsMap = new HashMap<String, String>();
		List<ConnectionParameters> newParametersList = new ArrayList<ConnectionParameters>();
		for (ConnectionParameters parameters : deser.load()) {
			ConnectionParameters newParameters = createNewParameters(parameters, keepDuplicates);
			if (newParameters != null) {
				idsMap.put(parameters.getId(), newParameters.getId());
				newParametersList.add(newParameters);
			}
		}
		for (ConnectionParameters newParameters : newParametersList) {
			// References to ids not in idsMap, including skipped duplicates, are left as they
			// were.
			newParameters = ConnectionParametersExporter.updateReferences(newParameters, registry, idsMap);
			localConnectionProvider.updateConnectionParameters(newParameters);
		}
	}

	private ConnectionParameters createNewParameters(ConnectionParameters oldParameters, boolean keepDuplicates) {
		ConnectionParameters newParameters;
		try {
			// First tries to keep the original id, in its internal form.
			newParameters = localConnectionProvider.createConnectionParameters(getInternalId(oldParameters.getId()), oldParameters.getName(), oldParameters.getConnectionTypeId(), oldParameters.getAttributes());
		} catch (IllegalArgumentException e) {
			// If the provider rejects that id with IllegalArgumentException, the connection is
			// either recreated under an id the provider chooses, or skipped when keepDuplicates is
			// false, in which case null is returned.
			if (keepDuplicates) {
				newParameters = localConnectionProvider.createConnectionParameters(oldParameters.getName(), oldParameters.getConnectionTypeId(), oldParameters.getAttributes());
			} else {
				newParameters = null;
			}
		}
		return newParameters;
	}

	private String getInternalId(String id) {
		// Ids already in internal form are kept, so converting an id never happens twice.
		return ConnectionUtils.isInternalId(id) ? id : ConnectionUtils.getInternalId(id);
	}

}
