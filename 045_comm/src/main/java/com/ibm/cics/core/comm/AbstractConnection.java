package com.ibm.cics.core.comm;

/**
 * This is a convenience class to implement IConnection.
 */
public abstract class AbstractConnection  implements IConnection{

	/**
	 * Shared sentinel standing for "no configuration"; its host is null, port 0, and user ID and
	 * password empty strings.
	 */
	private static ConnectionConfiguration nullConfiguration = new ConnectionConfiguration(null, null, 0, null, null);
	private ConnectionConfiguration configuration = nullConfiguration;

	/**
	 * Passing null restores the sentinel rather than storing null, so the getters below never
	 * dereference null.
	 */
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		if (connectionConfiguration != null) {
			this.configuration = connectionConfiguration;
		} else {
			this.configuration = nullConfiguration;
		}
	}

	public ConnectionConfiguration getConfiguration() {
		// Callers get a copy, so changing the returned object does not alter this connection; the
		// sentinel is returned as is so identity checks against it still work.
		return (configuration == nullConfiguration) ? nullConfiguration : new ConnectionConfiguration(configuration);
	}

	public String getName() {
		return configuration.getName();
	}
	
	public String toString() {
		String host = this.getHost();
		// The user@host:port part is left out when host is null, as it is under the sentinel.
		return getClass().getName() + "@" + Integer.toHexString(this.hashCode()) +
			"[" + (host != null ? (this.getUserID() + "@" + this.getHost() + ":" + this.getPort()) : "") + "]";
	}
	
	public boolean isSecure() {
		return false;
	}
	
    /**
     * Host name of the current configuration.
     * 
     * @return the host name, or null if no configuration has been set.
     */
	public String getHost() {
		return configuration.getHost();
	}

    /**
     * Port number of the current configuration.
     * 
     * @return the port number, or 0 if no configuration has been set.
     */
	public int getPort() {
		return configuration.getPort();
	}
	
    /**
     * User ID of the current configuration.
     * @return the user ID, or an empty string if no configuration has been set.
     */
	public String getUserID() {
		return configuration.getUserID();
	}

	/**
     * Password of the current configuration.
     * @return the password, or an empty string if no configuration has been set.
     */

	protected String getPassword() {
		return configuration.getPassword();
	}
	
	/**
	 * @return whether no configuration has been set.
	 */
	protected boolean hasNullConfiguration(){
		// Relies on getConfiguration handing back the sentinel itself, not a copy, when none is
		// set.
		if (getConfiguration() == nullConfiguration) {
			return true;
		}else{
			return false;
		}
	}
}
