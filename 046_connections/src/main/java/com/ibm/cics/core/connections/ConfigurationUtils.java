package com.ibm.cics.core.connections;

import com.ibm.cics.core.connections.internal.IConnectionParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the common attributes of connection profiles, and works with connection IDs: an external
 * ID is the ID within a provider, '@', the provider's ID.
 */
public class ConfigurationUtils {

	/**
	 * These attributes have their own fields in a connection configuration. Every other attribute
	 * is passed on as an extended attribute.
	 */
	static final Set<String> FIXED_ATTRIBUTES = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("host", "port", "ATTEMPT_SECURE", "ssl_confirmed"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private static final String LOCAL_PROVIDER_ID = "local"; //$NON-NLS-1$

	public static String getHost(IConnectionParameters parameters) {
		return parameters.getAttribute("host"); //$NON-NLS-1$
	}

	public static String getHost(ConnectionProfile profile) {
		return getHost(profile.getConnectionParameters());
	}

	public static int getPort(IConnectionParameters parameters) {
		// A missing or non-numeric port gives 0.
		try {
			return Integer.parseInt(parameters.getAttribute("port")); //$NON-NLS-1$
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static int getPort(ConnectionProfile profile) {
		return getPort(profile.getConnectionParameters());
	}

	public static boolean isSecureHint(ConnectionParameters parameters) {
		// Only "true", in any case, gives true. Null and any other value give false.
		return Boolean.parseBoolean(parameters.getAttribute("ATTEMPT_SECURE")); //$NON-NLS-1$
	}

	public static boolean isSecureHint(ConnectionProfile profile) {
		return isSecureHint(profile.getConnectionParameters());
	}

	public static boolean isExternalId(String id) {
		// Any '@' makes an ID external. Null is not external.
		return id != null && id.indexOf('@') >= 0;
	}

	public static boolean isLocalProviderExternalId(String id) {
		// The provider ID follows the last '@', so "a@b@p" belongs to provider "p".
		return isExternalId(id) && LOCAL_PROVIDER_ID.equals(id.substring(id.lastIndexOf('@') + 1));
	}

	/**
	 * @return the ID within its provider of an external ID; an internal ID is returned as it is
	 */
	public static String getInternalId(String id) {
		// Cuts at the last '@': "a@b@p" gives "a@b", while "a1" and null come back unchanged.
		return isExternalId(id) ? id.substring(0, id.lastIndexOf('@')) : id;
	}

	/**
	 * @return the external IDs of the profiles of the connection type whose ID within their
	 *         provider is the given internal ID
	 */
	public static List<String> getPotentialExternalIds(String internalId, String connectionTypeId) {
		List<String> ids = new ArrayList<String>();
		for (ConnectionProfile profile : ConnectionsPlugin.getDefault().getConnectionManager().getConnectionProfiles(connectionTypeId)) {
			// internalId must not be null. The same internal ID in several providers gives several
			// results.
			if (internalId.equals(getInternalId(profile.getId()))) {
				ids.add(profile.getId());
			}
		}
		return ids;
	}
}
