package com.ibm.cics.core.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *
 * The configuration of a connection.
 */

public class ConnectionConfiguration {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM "+ //$NON-NLS-1$
		"5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users "+ //$NON-NLS-1$
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String configID;

	private String name;
	private String host;
	private int port;
	private String credentialsID;
	private Map<String, String> extendedAttributes = Collections.emptyMap();

	private final static Debug DEBUG = new Debug(ConnectionConfiguration.class);

	private String userID;
	private String password;

	private boolean ssl;

	/**
	 * Whether the user has confirmed the connection's SSL setting (a secure hint that was tried
	 * and answered).
	 */
	private boolean sslConfirmed;

	/**
	 * Non-null marks a remote configuration; toString then shows the provider ID, and copies carry
	 * the same provider.
	 */
	public IConnectionProvider connectionProvider;

	/**
	 *
	 * @param name
	 *            the name of the Connection Model API definition
	 * @param host
	 *            the network host host
	 * @param port
	 *            the network host port number
	 * @param userID
	 *            the account id (may be null)
	 * @param password
	 *            the account password (may be null)
	 */
	public ConnectionConfiguration(String name, String host, int port, String userID, String password) {
		// The secure hint defaults to true when not given.
		this(name, host, port, userID, password, true);
	}

	/**
	 *
	 * @param name
	 *            the name of the Connection Model API definition
	 * @param host
	 *            the network host host
	 * @param port
	 *            the network host port number
	 * @param userID
	 *            the account id (may be null)
	 * @param password
	 *            the account password (may be null)
	 */
	public ConnectionConfiguration(String name, String host, int port, String userID, String password, boolean secureHint) {
		super();
		this.configID = name;
		this.name = name;
		this.host = host;
		this.port = port;
		// Null user ID and password become empty strings, so getters return non-null unless a
		// setter stores null.
		this.userID = userID!=null ? userID : ""; //$NON-NLS-1$
		this.password = password!=null ? password : ""; //$NON-NLS-1$
		// This constructor sets no credentials, so the ID is empty rather than null.
		this.credentialsID = "";
		this.ssl = secureHint;
	}

	/**
	 *
	 * @param name
	 *            the ID and name of the Connection Model API definition
	 * @param host
	 *            the network host host
	 * @param port
	 *            the network host port number
	 * @param credentialsID
	 *            the credentialsID
	 */
	public ConnectionConfiguration(String name, String host, int port, String credentialsID) {
		// The name is used as the configuration ID too.
		this(name, name, host, port, credentialsID, true);
	}

	/**
	 *
	 * @param id
	 *            the ID of the Connection Model API definition
	 * @param name
	 *            the name of the Connection Model API definition
	 * @param host
	 *            the network host host
	 * @param port
	 *            the network host port number
	 * @param credentialsID
	 *            the credentialsID
	 */
	public ConnectionConfiguration(String id, String name, String host, int port, String credentialsID) {
		this(id, name, host, port, credentialsID, true);
	}

	/**
	 *
	 * @param id
	 *            the ID of the Connection Model API definition
	 * @param name
	 *            the name of the Connection Model API definition
	 * @param host
	 *            the network host host
	 * @param port
	 *            the network host port number
	 * @param credentialsID
	 *            the credentialsID
	 */
	public ConnectionConfiguration(String id, String name, String host, int port, String credentialsID, boolean secureHint) {
		super();
		this.configID = id;
		this.name = name;
		this.host = host;
		this.port = port;
		this.userID = ""; //$NON-NLS-1$
		this.password = ""; //$NON-NLS-1$
		this.credentialsID = credentialsID;
		this.ssl = secureHint;
	}

	public ConnectionConfiguration(String id, String name, String host, int port, String credentialsID, boolean secureHint, boolean sslConfirmed) {
		this(id, name, host, port, credentialsID, secureHint);
		this.sslConfirmed = sslConfirmed;
	}

	public ConnectionConfiguration(String newID, ConnectionConfiguration other) {
		this.configID = newID;
		this.name = other.name;
		this.host = other.host;
		this.port = other.port;
		this.userID = other.userID;
		this.password = other.password;
		this.credentialsID = other.credentialsID;
		this.connectionProvider = other.connectionProvider;
		this.ssl = other.ssl;
		this.sslConfirmed = other.sslConfirmed;
		// Copies each entry into a new HashMap, so later changes to either object's attributes do
		// not show in the other; with no entries the shared empty map is kept.
		Iterator<String> otherKeys = other.extendedAttributes.keySet().iterator();
		while (otherKeys.hasNext()) {
			String key = otherKeys.next();
			extendedAttributesNeedToBeMutable();
			extendedAttributes.put(key, other.extendedAttributes.get(key));
		}
	}

	public ConnectionConfiguration(ConnectionConfiguration other) {
		this(other.configID, other);
	}

	/**
	 * Identity check against the shared empty map; any other map is already a private HashMap and
	 * can be written to.
	 */
	private void extendedAttributesNeedToBeMutable() {
		if (extendedAttributes == Collections.EMPTY_MAP) {
			extendedAttributes = new HashMap<String, String>();
		}
	}

	/**
	 * The name of this configuration
	 *
	 * @return the name of the Connection Model API definition
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The host name of the configuration
	 *
	 * @return the host name
	 */
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * The port number of the configuration
	 *
	 * @return the port number
	 */
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}


	/**
	 * The credentialsID of the configuration
	 *
	 * @return the credentialsID
	 */
	public String getCredentialsID() {
		return credentialsID;
	}

	public void setCredentialsID(String credentialsID) {
		this.credentialsID = credentialsID;
	}

	/**
	 * The user id
	 *
	 * @return the user id
	 */
	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * the password
	 *
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("{"); //$NON-NLS-1$
		Iterator<Map.Entry<String, String>> iter = extendedAttributes.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String> entry = iter.next();
			buffer.append(entry.getKey());
			buffer.append("="); //$NON-NLS-1$
			buffer.append(entry.getValue());
			buffer.append(","); //$NON-NLS-1$
		}
		buffer.append("}"); //$NON-NLS-1$

		String title = connectionProvider==null ?
			"ConnectionConfiguration" : "RemoteConnectionConfiguration"; //$NON-NLS-1$
		String providerName = connectionProvider==null ?
			"" : connectionProvider.getId(); //$NON-NLS-1$
		// hashCode is derived from this text; it leaves out user ID and password, and equal
		// objects give equal strings only while attribute iteration order matches.
		return title + "[" + getID() + ", " + getName() + ", Creds=" + getCredentialsID() + "@" + getHost() + ":" + getPort() + "," + ssl + "," //$NON-NLS-1$
			+ providerName + " " + buffer.toString() + "]"; //$NON-NLS-1$
	}

	/**
	 * Returns a live key view; while no attribute has been set it is an immutable empty set.
	 */
	public Set<String> getExtendedKeys() {
		return extendedAttributes.keySet();
	}

	public boolean equals(Object obj) {
		DEBUG.enter("equals", obj); //$NON-NLS-1$
		if(obj instanceof ConnectionConfiguration){
			boolean equal = equals((ConnectionConfiguration) obj);
			DEBUG.exit("equals", "ObjA: " + equal); //$NON-NLS-1$
			return equal;
		} else {
			// Falls back to identity comparison for other types.
			boolean equal = super.equals(obj);
			DEBUG.exit("equals", "ObjB: " + equal); //$NON-NLS-1$
			return equal;
		}
		
		
	}

	/**
	 * As {@link #staticallyEquals(ConnectionConfiguration)}, but also comparing the secure hint, the user name and the password.
	 *
	 */
	private boolean equals(ConnectionConfiguration other) {
		DEBUG.enter("equals", other); //$NON-NLS-1$
		// Full equality: the static fields plus secure hint, user ID and password.
		boolean equal = staticallyEquals(other)
			&& ssl == other.ssl
			&& StringUtil.safeEquals(userID, other.userID)
			&& StringUtil.safeEquals(password, other.password);
		DEBUG.exit("equals", "CC: " + equal); //$NON-NLS-1$
		return equal;
	}

	/**
	 * As {@link #equals(Object)}, except <I>excluding</I> the secure hint, the user name and the password from the comparison.
	 *
	 */
	public boolean staticallyEquals(ConnectionConfiguration other) {
		DEBUG.enter("staticallyEquals"); //$NON-NLS-1$
		if (other == null) {
			DEBUG.exit("staticallyEquals", "null"); //$NON-NLS-1$
			return false;
		}
		boolean result = StringUtil.safeEquals(configID, other.configID)
			&& StringUtil.safeEquals(name, other.name)
			&& StringUtil.safeEquals(credentialsID, other.credentialsID)
			&& StringUtil.safeEquals(host, other.host)
			&& StringUtil.safeEquals(extendedAttributes,other.extendedAttributes)
			&& port == other.port;
		DEBUG.exit("staticallyEquals",result); //$NON-NLS-1$
		return result;
	}

	public int hashCode() {
		return toString().hashCode();
	}
	
	public boolean getSecureHint(){
		return ssl;
	}

	public void setSecureHint(boolean hint){
		ssl = hint;
	}

	public boolean isSSLConfirmed() {
		return sslConfirmed;
	}

	public void setSslConfirmation(boolean confirmed) {
		sslConfirmed = confirmed;
	}

	public String getExtendedAttribute(String key) {
		return extendedAttributes.get(key);
	}

	public void setExtendedAttribute(String key, String value) {
		DEBUG.enter("setExtendedAttribute", key, value); //$NON-NLS-1$
		// Must run before put, or the put on the shared empty map throws
		// UnsupportedOperationException.
		extendedAttributesNeedToBeMutable();
		extendedAttributes.put(key, value);
		DEBUG.exit("setExtendedAttribute"); //$NON-NLS-1$
	}

	public String getID() {
		return configID;
	}


}
