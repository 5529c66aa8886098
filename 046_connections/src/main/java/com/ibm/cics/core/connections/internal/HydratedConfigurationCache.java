/*
 * Keeps connection profiles in a map keyed by profile id and tells registered listeners about each
 * change. update adds or replaces a profile: it fires an added event when the id was new, or an
 * updated event carrying both the old and new profiles when it replaced one. remove fires a
 * removed event only when a profile was actually held under that id. Reads return either the
 * stored profile or a new list of all of them.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.core.connections.ConnectionManagerListener;
import com.ibm.cics.core.connections.ConnectionProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache of hydrated connection configurations
 *
 */
class HydratedConfigurationCache {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private final EventManager<ConnectionManagerListener.ConnectionManagerEvent> eventManager = new EventManager<>();
	
	/**
	 * Not synchronized; profiles are looked up by the id their getId returned when update stored
	 * them.
	 */
	private Map<String, ConnectionProfile> cache = new HashMap<>();

	public HydratedConfigurationCache() {
	}

	void remove(String configurationId) {
		ConnectionProfile oldConfiguration = cache.remove(configurationId);
		
		if (oldConfiguration != null) {
			eventManager.notifyListeners(new ConnectionManagerListener.ConnectionProfileRemovedEvent(oldConfiguration));
		}
	}

	void update(ConnectionProfile configuration) {
		// put returns the profile previously held under the same id, and that result chooses the
		// event. The map changes before listeners are told, so a listener calling getConfiguration
		// sees the new profile.
		ConnectionProfile oldConfiguration = cache.put(configuration.getId(), configuration);
		
		if (oldConfiguration != null) {
			eventManager.notifyListeners(new ConnectionManagerListener.ConnectionProfileUpdatedEvent(oldConfiguration, configuration));
		} else {
			eventManager.notifyListeners(new ConnectionManagerListener.ConnectionProfileAddedEvent(configuration));
		}
	}

	/**
	 * Returns a snapshot copy of the configurations in the cache.  Subsequent modifications to the cache will not be reflected.
	 */
	public List<ConnectionProfile> getConfigurations() {
		return new ArrayList<>(cache.values());
	}
	
	public ConnectionProfile getConfiguration(String configurationId) {
		return cache.get(configurationId);
	}

	public void addListener(ConnectionManagerListener listener) {
		eventManager.addListener(listener);
	}
}
