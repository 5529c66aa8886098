package com.ibm.cics.core.connections;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.connections.internal.IConnectionParameters;

import java.util.Map;

/**
 * A connection as the program uses it ("hydrated"): its stored parameters joined with the
 * connection type's descriptor, the credentials it signs on with and the provider it comes from.
 */
public class ConnectionProfile implements IConnectionParameters {

	private final ConnectionParameters parameters;
	private final IConnectionDescriptor descriptor;
	private final CredentialsConfiguration credentials;
	private final IConnectionProvider provider;

	public ConnectionProfile(ConnectionParameters parameters, IConnectionDescriptor descriptor, CredentialsConfiguration credentials, IConnectionProvider provider) {
		this.parameters = parameters;
		this.descriptor = descriptor;
		this.credentials = credentials;
		this.provider = provider;
	}

	public String getId() {
		return parameters.getId();
	}

	@Override
	public String getName() {
		return parameters.getName();
	}

	@Override
	public String getAttribute(String key) {
		return parameters.getAttribute(key);
	}

	@Override
	public Map<String, String> getAttributes() {
		return parameters.getAttributes();
	}

	/**
	 * @return the name, with the provider's description for a connection not defined locally
	 */
	public String getDescription() {
		// With no provider, or with a writable one, the plain name is shown. Name "Prod" from a
		// provider described as "shared" gives "Prod (shared)".
		if (provider == null || !(provider instanceof IWritableConnectionProvider)) {
			return provider == null ? getName() : getName() + " (" + provider.getDescription() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return getName();
	}

	public ConnectionParameters getConnectionParameters() {
		return parameters;
	}

	public IConnectionDescriptor getConnectionDescriptor() {
		return descriptor;
	}

	/**
	 * @return the credentials the connection signs on with, or null
	 */
	public CredentialsConfiguration getCredentials() {
		return credentials;
	}

	public IConnectionProvider getConnectionProvider() {
		return provider;
	}

	/**
	 * @return whether the connection may be changed (its provider is writable)
	 */
	public boolean isWritable() {
		// False when there is no provider.
		return provider instanceof IWritableConnectionProvider;
	}

	/**
	 * @return a new connection configuration of this profile, with the user ID and password of its
	 *         credentials, which the connection is made with
	 */
	public ConnectionConfiguration getConnectionConfiguration() {
		// A new configuration on every call, so changes made to it never reach this profile. A
		// port that can't be parsed becomes 0, and with no credentials the credentials ID is null.
		ConnectionConfiguration configuration = new ConnectionConfiguration(getId(), getName(), ConfigurationUtils.getHost(this), ConfigurationUtils.getPort(this),
				credentials == null ? null : credentials.getID(), ConfigurationUtils.isSecureHint(this),
				Boolean.parseBoolean(parameters.getAttribute("ssl_confirmed"))); //$NON-NLS-1$
		for (Map.Entry<String, String> attribute : parameters.getAttributes().entrySet()) {
			// Fixed attributes already went into the constructor, so only the rest become extended
			// attributes.
			if (!ConfigurationUtils.FIXED_ATTRIBUTES.contains(attribute.getKey())) {
				configuration.setExtendedAttribute(attribute.getKey(), attribute.getValue());
			}
		}
		// Without credentials, no user ID or password is set on the configuration.
		if (credentials != null) {
			configuration.setUserID(credentials.getUserID());
			configuration.setPassword(credentials.getPassword());
		}
		return configuration;
	}

	@Override
	public String toString() {
		return "ConnectionProfile[" + getId() + ", " + getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
