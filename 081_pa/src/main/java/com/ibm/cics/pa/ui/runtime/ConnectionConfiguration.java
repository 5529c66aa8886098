/*
 * Adds DB2 database, schema and table settings and a JDBC URI to the core connection
 * configuration. It also builds a static cache of the saved connections from the
 * "connections/com.ibm.cics.pa.connection.db" preference node. The cache is filled on first lookup
 * and kept until resetConfigurationLookup clears it, after which the next lookup reads preferences
 * again.
 */
package com.ibm.cics.pa.ui.runtime;

import com.ibm.cics.pa.ui.Activator;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.osgi.service.prefs.Preferences;

public class ConnectionConfiguration extends
		com.ibm.cics.core.comm.ConnectionConfiguration {
	
	protected final static Logger logger = Logger
			.getLogger("com.ibm.cics.pa.ui");
	
	private String dbname;
	private String dbschema;
	private String tableName;
	private boolean passwordSaved;
	private boolean isDefault;
	private String uri;

	public static final String PACONNECTION = "PARef";
	
	public static final String INSTANCE_NAME = "INSTANCE_NAME";
	public static final String DEFAULT_INSTANCE = "DEFAULT_INSTANCE";

	public static final String SERVER_NAME = "SERVER_NAME";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String USER_ID = "USER_ID";

	public static final String PASSWORD = "PASSWORD";
	
	public static String HISTORY_CACHE_SIZE = "HISTORY_CACHE_SIZE";
	  
	public static final String SCHEMA_NAME = "SCHEMA_NAME";

	public static final String PORT_NUMBER = "PORT_NUMBER";
	
	public static final String URI = "URI";
	
	public static final String LOG_COMMAND_PREF = "LOG_COMMAND";
	public static final String PAGE_SIZE = "PAGE_SIZE";

	private static Map<String, ConnectionConfiguration> connectionConfigurations = null;
	
	public static void resetConfigurationLookup() {
		connectionConfigurations = null;
	}
	
	/**
	 * Each child node name becomes both the map key and the instance name. The port is read from
	 * the PORT_NAME key with a default of "0"; text that is not a number throws
	 * NumberFormatException. Every entry is created with isDefault false.
	 */
	public static Map<String, ConnectionConfiguration> connectionConfigurationLookup() throws NumberFormatException,
	Exception {
		if (connectionConfigurations == null) {
			connectionConfigurations = new HashMap<String, ConnectionConfiguration>();
			Preferences connections = Activator.getDefault()
					.getPluginInstancePreferences()
					.node("connections");
			Preferences names = connections
					.node("com.ibm.cics.pa.connection.db");
			for (String hostName : names.childrenNames()) {
				Preferences prefNode = names.node(hostName);
				String instanceName = hostName;
				String serverName = prefNode.get(SERVER_NAME, null);
				int portNumber = new Integer(prefNode.get("PORT_NAME", "0"));
				String credentialId = prefNode.get("CREDENTIAL_ID", null);
				String databaseName = prefNode.get(DATABASE_NAME, null);
				String schemaName = prefNode.get(SCHEMA_NAME, null);
				String tableName = prefNode.get("TABLE_NAME", null);
				
				connectionConfigurations.put(instanceName, new ConnectionConfiguration(instanceName, serverName, portNumber, databaseName, schemaName, tableName, credentialId, false));
			}
		}
		return connectionConfigurations;
	}
	/**
	 * Takes the first configuration in map iteration order, then replaces it with any marked
	 * default, so the last default seen wins. Returns null when no connections are saved. HashMap
	 * order is unspecified, so the choice among several candidates can vary.
	 */
	public static ConnectionConfiguration getDefault() throws NumberFormatException,
			Exception{
		ConnectionConfiguration defaultConnection = null;
		int ctr = 0;
		for (ConnectionConfiguration connConf : connectionConfigurationLookup()
				.values()) {
			if (connConf.isDefault() || ctr == 0) {
				defaultConnection = connConf;
			}
			ctr++;
		}
		return defaultConnection;
	}

	public ConnectionConfiguration(String name,
			String host, int port, String dbname, String dbschema, String tableName, String credentialId, boolean isDefault) {
		super(name, host, port, credentialId);

		this.dbname = dbname;
		this.dbschema = dbschema;
		this.tableName = tableName;
		this.uri = "jdbc:db2://" + host + ":" + port + "/" + dbname;
		this.isDefault = isDefault;
	}

	/**
	 * Copies the database, schema, table and URI; isDefault and passwordSaved are not copied and
	 * start out false.
	 */
	public ConnectionConfiguration(ConnectionConfiguration config) {
		super(config);
		this.dbname = config.dbname;
		this.dbschema = config.dbschema;
		this.tableName = config.tableName;
		this.uri = config.uri;
	}

	public String getDbname() {
		return dbname;
	}

	public void setDbname(String dbname) {
		this.dbname = dbname;
	}

	public String getDbschema() {
		return dbschema;
	}

	public void setDbschema(String dbschema) {
		this.dbschema = dbschema;
	}

	public String getTableName() {
		return tableName;
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public boolean getPasswordSaved() {
		return this.passwordSaved;
	}

	public void setPasswordSaved(boolean saved) {
		this.passwordSaved = saved;
	}

	public String getUri() {
		return uri;
	}
	
	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * Replaces the URI built by the constructor; later changes to host, port or dbname do not
	 * rebuild it.
	 */
	public void setUri(String uri) {
		this.uri = uri;
	}	
}
