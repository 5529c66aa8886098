package com.ibm.cics.core.connections;

import com.ibm.cics.common.util.EventManager;
import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.connections.internal.ConnectionParametersCache;
import com.ibm.cics.core.connections.internal.ConnectionParametersExporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A connection provider that keeps its connections in a cache. Its connections carry external IDs
 * (the ID within the provider, '@', the provider's ID), so IDs are unique across providers;
 * subclasses read and store them with the IDs within the provider.
 */
public abstract class AbstractConnectionProvider implements IConnectionProvider {

	/**
	 * Used as the suffix of every external ID this provider hands out.
	 */
	private final String id;
	protected final ConnectionRegistry registry;
	private final ConnectionParametersCache cache = new ConnectionParametersCache();
	private final EventManager<ConnectionProviderEvent> eventManager = new EventManager<ConnectionProviderEvent>();

	protected AbstractConnectionProvider(String id, ConnectionRegistry registry) {
		this.id = id;
		this.registry = registry;
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * @return the connections as they are now at the source, with the IDs within the provider
	 */
	protected abstract List<ConnectionParameters> getUpdatedConfigurations(IProgressMonitor monitor);

	/**
	 * @return the status of the last read
	 */
	protected abstract IStatus getStatus();

	@Override
	public IStatus refresh(IProgressMonitor monitor) {
		IStatus oldStatus = getStatus();
		List<ConnectionParameters> external = new ArrayList<ConnectionParameters>();
		List<ConnectionParameters> updated = getUpdatedConfigurations(monitor);
		// References to connections of this provider are stored with their internal IDs (see
		// WritableConnectionProvider.save); they are read back in the external form profiles have.
		Map<String, String> idsMap = new HashMap<String, String>();
		// The whole map is built first, so a reference from one connection to any other connection
		// of this provider is rewritten, whatever order they come in.
		for (ConnectionParameters parameters : updated) {
			// With provider ID "p", an ID "a1" or "a1@x" maps from "a1" to "a1@p".
			idsMap.put(getInternalId(parameters.getId()), getExternalId(getInternalId(parameters.getId())));
		}
		for (ConnectionParameters parameters : updated) {
			external.add(ConnectionParametersExporter.updateReferences(parameters, registry, idsMap).setId(getExternalId(getInternalId(parameters.getId()))));
		}
		// The cache takes the whole new list before the first event is sent, so listeners already
		// see the new set.
		for (ConnectionProviderEvent event : cache.update(external)) {
			eventManager.notifyListeners(event);
		}
		IStatus status = getStatus();
		// Compared by identity: a status event is sent whenever getStatus returns a different
		// object, even an equal one.
		if (status != oldStatus) {
			eventManager.notifyListeners(new ConnectionProviderStatusChangedEvent(status));
		}
		return status;
	}

	@Override
	public List<ConnectionParameters> getConnections() {
		// A copy, so callers can change the list without touching the cache.
		return new ArrayList<ConnectionParameters>(cache.getConfigurations());
	}

	@Override
	public void addListener(ConnectionProviderListener listener) {
		eventManager.addListener(listener);
	}

	public void clear() {
		// Updating to an empty list leaves the cache with no connections.
		for (ConnectionProviderEvent event : cache.update(new ArrayList<ConnectionParameters>())) {
			eventManager.notifyListeners(event);
		}
	}

	protected void removeConnectionParameters(String connectionId) {
		// When the cache returns no event, no listener is told.
		ConnectionProviderEvent event = cache.remove(connectionId);
		if (event != null) {
			eventManager.notifyListeners(event);
		}
	}

	protected void putConnectionParameters(ConnectionParameters parameters) {
		// The ID may be internal or external. Either way it is stored as this provider's external
		// ID.
		eventManager.notifyListeners(cache.update(parameters.setId(getExternalId(getInternalId(parameters.getId())))));
	}

	protected ConnectionParameters createNewConnectionParameters(String localId, String name, String connectionTypeId, Map<String, String> attributes) {
		// localId is used as given, without being stripped, so it must be the ID within the
		// provider.
		ConnectionParameters parameters = new ConnectionParameters(getExternalId(localId), name, connectionTypeId, attributes);
		eventManager.notifyListeners(cache.update(parameters));
		return parameters;
	}

	/**
	 * @return an ID within the provider that none of its connections has
	 */
	protected String getUnusedLocalId() {
		// Loops until the cache holds no connection under the external form of the candidate ID.
		String localId = IDFactory.createNewId();
		while (cache.getConfiguration(getExternalId(localId)) != null) {
			localId = IDFactory.createNewId();
		}
		return localId;
	}

	/**
	 * @return the ID within the provider of an external (or already internal) ID
	 */
	protected String getInternalId(String connectionId) {
		return ConfigurationUtils.getInternalId(connectionId);
	}

	private String getExternalId(String localId) {
		// Local ID "a1" in provider "p" gives "a1@p".
		return localId + '@' + id;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
