package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersAddedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersRemovedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionParametersUpdatedEvent;
import com.ibm.cics.core.connections.IConnectionProvider.ConnectionProviderEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Conveniently manage the map of saved connections 
 */
public class ConnectionParametersCache {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655EXP " +
		"(c) Copyright IBM Corp. 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private Map<String, ConnectionParameters> connectionCacheMap = new HashMap<String, ConnectionParameters>();
	
	public ConnectionParametersCache() {
	}

	public synchronized Collection<ConnectionParameters> getConfigurations() {
		// The view is read-only and holds a copy taken under this lock, so later updates do not
		// show through it.
		return Collections.unmodifiableCollection(new ArrayList<ConnectionParameters>(connectionCacheMap.values()));
	}

	public synchronized ConnectionParameters getConfiguration(String configurationId) {
		return connectionCacheMap.get(configurationId);
	}
	
	/**
	 * Update C, the new one. Based on id of the C, listeners can be notified of a change.
	 * @param parameters
	 * @return
	 */
	public synchronized ConnectionProviderEvent update(ConnectionParameters parameters) {
		// put returns the previous value, which decides between an updated and an added event in
		// one map access.
		ConnectionParameters oldParameters = connectionCacheMap.put(parameters.getId(), parameters);
		if (oldParameters != null) {
			return new ConnectionParametersUpdatedEvent(oldParameters, parameters);
		} else {
			return new ConnectionParametersAddedEvent(parameters);
		}	
	}
	
	/**
	 * Update this cache with new Cs and as a side effect add, update and remove any events needed to update
	 * 
	 * @param newCsList
	 * @return events that update/add/remove any Cs associated with this collection
	 */
	public synchronized List<ConnectionProviderEvent> update(List<ConnectionParameters> newCsList) {
		List<ConnectionProviderEvent> events = new ArrayList<ConnectionProviderEvent>();
		// Iterates a copy of the keys because the loop removes entries from the map.
		Set<String> cacheKeys = new HashSet<String>(connectionCacheMap.keySet());
		// Duplicate ids in the new list collapse to the last one given.
		Map<String, ConnectionParameters> newCs = map(newCsList);
		
		for (String configurationId : cacheKeys) {
			ConnectionParameters cachedC = connectionCacheMap.get(configurationId);
			ConnectionParameters newC = newCs.get(configurationId);
			//We have a C but not a dried C, so remove it from the cache and return a removed event
			if (newC == null) {
				connectionCacheMap.remove(configurationId);
				events.add(new ConnectionParametersRemovedEvent(cachedC));
			} else if (newC != null) {
				//IF the two dried C aren't the same, update the cache and return
				//an updated event
				if (!newC.equals(cachedC) ) {
					connectionCacheMap.put(configurationId, newC);
					events.add(new ConnectionParametersUpdatedEvent(cachedC, newC));
				}
			}
			//remove this, so that we don't repeat it later
			newCs.remove(configurationId);
		}
		
		//now lets just add in anything in we didn't have in our initial set
		for (ConnectionParameters newC : newCs.values()) {
			connectionCacheMap.put(newC.getId(), newC);
			events.add(new ConnectionParametersAddedEvent(newC));
		}

		return events;
	}

	private Map<String, ConnectionParameters> map(List<ConnectionParameters> newCsList) {
		Map<String, ConnectionParameters> newCs = new HashMap<String, ConnectionParameters>();
		for (ConnectionParameters newC : newCsList) {
			newCs.put(newC.getId(), newC);
		}
		return newCs;
	}

	public synchronized ConnectionProviderEvent remove(String id) {
		ConnectionParameters connectionParameters = connectionCacheMap.remove(id);
		if (connectionParameters != null) {
			return new ConnectionParametersRemovedEvent(connectionParameters);
		} else {
			// Returns null rather than an event when the id was not cached.
			return null;
		}
	}

	
}
