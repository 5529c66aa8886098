package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.ia.model.ResourceFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Preferences;

/**
 * Class to hold details of the server and connection
 */
public class Host {

	//debug logger for this class
	static Logger logger = Logger.getLogger(Host.class.getPackage().getName());
	
	public static String BASIC_AUTH_SCHEME = "Basic"; //$NON-NLS-1$

	/**
	 * The type of listener interested in Host events
	 */
	public interface Listener {

		/**
		 * Called by Host on a connection event
		 * 
		 * @param host
		 */
		public void hostConnected(Host host);

		/**
		 * Called by Host on a connection error
		 * 
		 * @param host
		 * @param aException
		 */
		public void hostConnectionException(Host host, Exception aException);

		/**
		 * Called by Host on a reset event
		 * 
		 * @param host
		 */
		public void hostReset(Host host);
	}

	// Listeners that want callbacks
	private static List listeners;

	public static void addListener(Listener aListener) {
		if (listeners == null) {
			listeners = new ArrayList();
		}
		listeners.add(aListener);
	}

	public static void removeListener(Listener aListener) {
		if (listeners != null)
			listeners.remove(aListener);
	}

	/**
	 * Re-reads the preferences and closes the connection, but keeps the server and credential
	 * fields.
	 */
	public static void resetDefault() {
		if (defaultHost != null) {
			defaultHost.initializeAsDefault();
			if (listeners != null) {
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((Listener) iter.next()).hostReset(defaultHost);
				}
			}
		}
	}

	// Save all ResultSet to Statement mappings
	private static HashMap resultSetToStatement;

	public static int DISCONNECTED = 0;

	public static int CONNECTING = 1;

	public static int CONNECTED = 2;

	public static String FILE_PREFIX = "CIU"; //$NON-NLS-1$
	
	// Instance of host used in plug in
	private static Host defaultHost;

	// This server name
	private String serverName;

	// port number of server
	private int portNumber;

	// DB2 connection
	private Connection db2Conn;
	private Exception connectionException;

	// DB2 values for connection
	private String databaseName;

	private String userID;

	private String password;

	private String schema;
	
	private boolean isAttemptingReconnection = false;

	private int FETCH_SIZE;

	/**
	 * Get the shared Host instance, creating it if necessary
	 * 
	 * @return the default host
	 */
	public static synchronized Host getDefault() {
		// The result-set map is created only here, so runQuery and closeStatement need getDefault
		// to have run first.
		if (defaultHost == null) {
			defaultHost = new Host();
			defaultHost.initializeAsDefault();
			resultSetToStatement = new HashMap();
		}
		return defaultHost;
	}

	/**
	 * Get the current schema
	 * 
	 * @return the schema
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * Set values for the host
	 * 
	 * @param host
	 *            the IP host name
	 * @param port
	 *            the port to use
	 * @throws AuthenticationException
	 *             if the user ID or password is rejected
	 * @throws com.ibm.cics.core.comm.ConnectionException
	 *             if unable to contact host
	 */
	public void set(String host, int port, String userID, String password, String databaseName, String schema) throws com.ibm.cics.core.comm.ConnectionException {
		Debug.enter(logger, Host.class.getName(), "set", host, port, userID, databaseName, schema); //$NON-NLS-1$

		this.serverName = host;
		this.portNumber = port;
		this.userID = userID;
		this.password = password;
		this.databaseName = databaseName;
		this.schema = schema;

		// close any existing connection then try to get one with new
		// details
		close();

		// Try to connect and verify details are okay
		try {
			getDB2Connection();
		} catch (SQLException e) {
			// Non-short-circuit OR, so both checks always run; either match turns the failure into
			// an AuthenticationException.
			if (isPasswordInvalid(e) | isUserIDInvalid(e)) {
				throw new AuthenticationException(e.getMessage());
			} else {
				throw new com.ibm.cics.core.comm.ConnectionException(e);
			}
		} catch (com.ibm.cics.ia.runtime.ConnectionException e) {
			throw new com.ibm.cics.core.comm.ConnectionException(e);
		}

		// Listeners get hostReset only after a successful connection; any failure throws before
		// they are notified.
		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				((Listener) iter.next()).hostReset(this);
			}
		}

		Debug.exit(logger, Host.class.getName(), "set"); //$NON-NLS-1$
	}

	/**
	 * Reset values of the host to the default
	 */
	private void initializeAsDefault() {
		Debug.enter(logger, Host.class.getName(), "initializeAsDefault"); //$NON-NLS-1$

		// When host is reset close the existing connection
		close();

		// FILE_PREFIX is static but set from a preference here, so a reset changes the table names
		// for every Host.
		Preferences prefs = RuntimePlugin.getDefault().getPluginPreferences();

		String customFilePrefix = prefs.getString("INTERNAL_USE_ONLY_FILE_PREFIX"); //$NON-NLS-1$
		if (Utilities.hasContent(customFilePrefix)) {
			FILE_PREFIX = customFilePrefix.trim();
		}

		// Zero or an unset preference gives fetch size 0, which JDBC treats as leaving the choice
		// to the driver.
		FETCH_SIZE = prefs.getInt("PAGE_SIZE"); //$NON-NLS-1$

		Debug.exit(logger, Host.class.getName(), "initializeAsDefault"); //$NON-NLS-1$
	}

	/**
	 * Get a connection to a DB2 host
	 * 
	 * @param host
	 * @param port
	 * @param databaseName
	 * @param userID
	 * @param password
	 * @return a JDBC Connection
	 * @throws SQLException
	 */
	static public Connection getConnection(String host, int port, String databaseName, String userID, String password) throws SQLException {
		Debug.enter(logger, Host.class.getName(), "getConnection", host, port, databaseName, userID); //$NON-NLS-1$

		Properties properties = new Properties();
		properties.put("user", userID); //$NON-NLS-1$
		properties.put("password", password); //$NON-NLS-1$
		Debug.exit(logger, Host.class.getName(), "getConnection"); //$NON-NLS-1$
		String uri = new StringBuilder().append("jdbc:db2://").append(host.trim()).append(":").append(port).append("/").append(databaseName.trim()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
		return DriverManager.getConnection(uri, properties);
	}

	/**
	 * The schemas of the database that hold the analyser's tables (a version table), in name order.
	 */
	static public List getSchemas(Connection aConnection) throws SQLException {
		List schemas = new ArrayList();
		ResultSet tables = aConnection.getMetaData().getTables(null, null, FILE_PREFIX + "_VERSION", null); //$NON-NLS-1$
		try {
			while (tables.next()) {
				if (!schemas.contains(tables.getString("TABLE_SCHEM").trim())) { //$NON-NLS-1$
					schemas.add(tables.getString("TABLE_SCHEM").trim()); //$NON-NLS-1$
				}
			}
		} finally {
			tables.close();
		}
		java.util.Collections.sort(schemas);
		return schemas;
	}

	/**
	 * Check that the version table exists and is compatible
	 * 
	 * @param aConnection
	 * @param schemaName
	 * @return always <code>null</code>
	 * @throws VersionException
	 */
	public String checkVersion(Connection aConnection, String schemaName) throws VersionException {
		Debug.enter(logger, Host.class.getName(), "checkVersion", aConnection, schemaName); //$NON-NLS-1$

		Statement statement = null;
		ResultSet resultSet = null;

		// The schema and FILE_PREFIX are concatenated straight into the SQL text, so they must be
		// plain identifiers.
		try {			
			// check that the version table exists.
			statement = aConnection.createStatement();
			resultSet = statement.executeQuery("SELECT * FROM " + schemaName + "." + FILE_PREFIX + "_VERSION");  //$NON-NLS-1$ //$NON-NLS-2$
			// An empty version table is treated the same as a missing one.
			if (resultSet.next() == false) {
				resultSet.close();
				throw new VersionException(MessageFormat.format(Messages.getString("Host.versionTableMessage"), new Object[] { FILE_PREFIX, schemaName }));
			}
			resultSet.close();

			// Now check the version
			statement = aConnection.createStatement();
			resultSet = statement.executeQuery("SELECT EXP_MIN_VER FROM " + getVersionTableName(schemaName)); //$NON-NLS-1$

			resultSet.next();
			// EXP_MIN_VER is stored as text and must parse as an int; a NumberFormatException is
			// not caught here.
			int minDBLevel = Integer.parseInt(resultSet.getString(1));

			// Check if the remote db requires a newer level than this one
			if (3100 < minDBLevel) {
				// Load the message to report from the version table
				resultSet = statement.executeQuery("SELECT VER_CUST_DESC FROM " + getVersionTableName(schemaName)); //$NON-NLS-1$
				resultSet.next();
				String message = resultSet.getString(1).trim();
				resultSet.close();
				
				throw new VersionException(message);
			}

			resultSet.close();

			// Levels below 2205 are refused as too old, so the accepted range is 2205 to 3100
			// inclusive.
			if (minDBLevel < 2205) {
				Debug.warning(logger, Host.class.getName(), "checkVersion", minDBLevel); //$NON-NLS-1$
				RuntimePlugin.getDefault().logInformation("Minimum database level " + minDBLevel + " expecting " + 2205);
				throw new VersionException(MessageFormat.format(Messages.getString("Host.versionIncompatible"), new Object[] { Integer.toString(minDBLevel), Integer.toString(3100) })); //$NON-NLS-1$
			}
		} catch (SQLException e) {
			Debug.error(logger, Host.class.getName(), "checkVersion", e); //$NON-NLS-1$
			RuntimePlugin.getDefault().logError("Unable to check version table", e);
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e1) {
					// Ignore

				}
			}
			// Any SQL failure, including a missing table, is reported as the version-table
			// message, not as the driver error.
			throw new VersionException(MessageFormat.format(Messages.getString("Host.versionTableMessage"), new Object[] { FILE_PREFIX, schemaName })); //$NON-NLS-1$
		}

		Debug.exit(logger, Host.class.getName(), "checkVersion", null); //$NON-NLS-1$
		return null;
	}

	/**
	 * Get connection to this IP host
	 * 
	 * @return the Connection
	 * @throws SQLException
	 */
	public Connection getDB2Connection() throws SQLException, com.ibm.cics.ia.runtime.ConnectionException {
		Debug.enter(logger, Host.class.getName(), "getDB2Connection"); //$NON-NLS-1$

		// save previous connected state. Used to notify listeners if changed
		boolean isConnected = db2Conn != null;

		// Cleared up front so getConnectionStatus does not report a stale error from an earlier
		// attempt.
		connectionException = null;

		try {
			// Validation and the version check run only when no connection is cached, so a
			// connection that was closed underneath is reopened below without them.
			if (db2Conn == null) {

				if (Utilities.hasContent(serverName) == false)
					throw new com.ibm.cics.ia.runtime.ConnectionException(Messages.getString("Host.serverNameNeeded")); //$NON-NLS-1$

				if (Utilities.hasContent(databaseName) == false)
					throw new com.ibm.cics.ia.runtime.ConnectionException(Messages.getString("Host.DB2DatabaseNeeded")); //$NON-NLS-1$

				if (Utilities.hasContent(userID) == false)
					throw new com.ibm.cics.ia.runtime.ConnectionException(Messages.getString("Host.noUserID")); //$NON-NLS-1$

				if (Utilities.hasContent(password) == false)
					throw new PasswordRequiredException();

				if (Utilities.hasContent(schema) == false)
					throw new com.ibm.cics.ia.runtime.ConnectionException(Messages.getString("Host.schemaNeeded"));  //$NON-NLS-1$

				// check the schema is valid.
				Connection versionConnection = getConnection(serverName, portNumber, databaseName, userID, password);
				try {
					checkVersion(versionConnection, schema);
				} finally {
					versionConnection.close();
				}
			}

			if (db2Conn == null || db2Conn.isClosed()) {
				db2Conn = getConnection(serverName, portNumber, databaseName, userID, password);
				db2Conn.setReadOnly(true);
				db2Conn.toString();
			}
		} catch (ViewException exc) {
			connectionException = exc;
			throw exc;
		} catch (com.ibm.cics.ia.runtime.ConnectionException exc) {
			connectionException = exc;
			throw exc;
		} catch (SQLException exc) {
			connectionException = exc;
			// Dropping the cached connection on an SQL failure makes the next call rebuild and
			// revalidate it.
			db2Conn = null;
			throw exc;
		} finally {
			if (listeners != null) {
				// A connection state change is reported through hostConnected even when the change
				// is a disconnect; errors are reported only if no connection existed before this
				// call.
				if (isConnected != (db2Conn != null)) {
					Iterator iter = listeners.iterator();
					while (iter.hasNext()) {
						((Listener) iter.next()).hostConnected(this);
					}
				} else if (isConnected == false && connectionException != null) {
					Iterator iter = listeners.iterator();
					while (iter.hasNext()) {
						// notify listeners of the connection error
						((Listener) iter.next()).hostConnectionException(this, connectionException);
					}
				}
			}
		}

		Debug.exit(logger, Host.class.getName(), "getDB2Connection", db2Conn); //$NON-NLS-1$
		return db2Conn;
	}

	public synchronized ResultSet runQuery(String queryString) throws SQLException, com.ibm.cics.ia.runtime.ConnectionException {
		Debug.enter(logger, Host.class.getName(), "runQuery", queryString); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		buffer.append(queryString);
		buffer.append(" FOR READ ONLY"); //$NON-NLS-1$

		if (RuntimePlugin.getDefault().isSQLLoggingActive()) {
			RuntimePlugin.getDefault().logInformation(queryString + " - reconnecting=" + isAttemptingReconnection);
		}
		
		try {
			Connection connection = getDB2Connection();
			connection.setReadOnly(true);

			Statement statement = connection.createStatement();
			statement.setFetchSize(FETCH_SIZE);
			// The query runs without the FOR READ ONLY suffix built into the buffer above;
			// read-only access is enforced only by setReadOnly on the connection.
			ResultSet rs = statement.executeQuery(queryString);
			// Each result set is mapped to its statement so closeStatement can later close the
			// statement from the result set alone; callers that skip closeStatement leave entries
			// in this map.
			resultSetToStatement.put(rs, statement);

			Debug.exit(logger, Host.class.getName(), "runQuery", rs); //$NON-NLS-1$
			return rs;
		} catch (SQLException e) {

			//Try to reconnect if we fail for a reason other than a bad password
			//Only attempt once then pass exception back up
			if (!isPasswordInvalid(e) && !isAttemptingReconnection) {
				isAttemptingReconnection = true;
				close();
				ResultSet rs;
				try {
					rs = runQuery(queryString);
				} finally {
					// Reset in finally so that a failed retry does not leave later calls unable to
					// reconnect.
					isAttemptingReconnection = false;
				}
				Debug.exit(logger, Host.class.getName(), "runQuery", rs); //$NON-NLS-1$
				return rs;
			}

			throw e;
		}
	}

	private boolean isPasswordInvalid(SQLException e) {

		// Matches driver messages split on '[' into exactly five pieces, where the third and
		// fourth pieces carry the error codes; any other message shape is treated as "not a
		// password error".
		StringTokenizer tokenizer = new StringTokenizer(e.getMessage(), "["); //$NON-NLS-1$
		if (tokenizer.countTokens() == 5) {
			tokenizer.nextToken();
			tokenizer.nextToken();
			String firstErrorToken = tokenizer.nextToken();
			String secondErrorToken = tokenizer.nextToken();
			if (firstErrorToken.startsWith("2013") && secondErrorToken.startsWith("11249")) {
				return true;
			}
			return false;
		}
		return false;

	}

	private boolean isUserIDInvalid(SQLException e) {

		// Same message layout as isPasswordInvalid, but with the code pair that signals a rejected
		// user ID.
		StringTokenizer tokenizer = new StringTokenizer(e.getMessage(), "["); //$NON-NLS-1$
		if (tokenizer.countTokens() == 5) {
			tokenizer.nextToken();
			tokenizer.nextToken();
			String firstErrorToken = tokenizer.nextToken();
			String secondErrorToken = tokenizer.nextToken();
			if (firstErrorToken.startsWith("2016") && secondErrorToken.startsWith("11252")) {
				return true;
			}
			return false;
		}
		return false;

	}

	/**
	 * Force disconnection
	 */
	public void disconnect() {
		Debug.enter(logger, Host.class.getName(), "disconnect"); //$NON-NLS-1$

		close();

		// The credentials are cleared, so a later getDB2Connection fails validation until set is
		// called again.
		schema = null;
		password = null;
		userID = null;
		databaseName = null;
		serverName = null;
		portNumber = 0;
		ResourceFactory.getSingleton().clear();

		if (listeners != null) {
			Iterator iter = listeners.iterator();
			while (iter.hasNext()) {
				((Host.Listener) iter.next()).hostReset(this);
			}
		}

		Debug.exit(logger, Host.class.getName(), "disconnect"); //$NON-NLS-1$
	}

	/**
	 * Close the server's connection
	 */
	public void close() {
		Debug.enter(logger, Host.class.getName(), "close"); //$NON-NLS-1$

		// Close failures are only logged; the reference is always dropped so the next use
		// reconnects.
		if (db2Conn != null) {
			try {
				db2Conn.close();
			} catch (SQLException e) {
				Debug.error(logger, Host.class.getName(), "close", e); //$NON-NLS-1$
				RuntimePlugin.getDefault().logError("Unable to close DB2 connection ", e); //$NON-NLS-1$
			}
			db2Conn = null;
		}

		db2Conn = null;

		Debug.exit(logger, Host.class.getName(), "close"); //$NON-NLS-1$
	}

	public String commaSeparate(String[] data) {
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < data.length; i++) {
			result.append(data[i]);
			if (i < data.length - 1)
				result.append(',');
		}

		return result.toString();
	}

	/**
	 * Return the command table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getAffinityCommandTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_AFF_CMD_DATA" : FILE_PREFIX + "_AFF_CMD_DATA";  //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the affinity group data table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getAffinityGroupDataTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_AFF_GRP_DATA" : FILE_PREFIX + "_AFF_GRP_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the CICS data table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getCICSDataTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_CICS_DATA" : FILE_PREFIX + "_CICS_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the DB2 data table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getDB2DataTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_DB2_DATA" : FILE_PREFIX + "_DB2_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the Application description table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getApplicationDescriptionTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_APPLS_DESC" : FILE_PREFIX + "_APPLS_DESC"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the Application resources table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getApplicationResourcesTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_APPLS_RESOURCE" : FILE_PREFIX + "_APPLS_RESOURCE"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the MQ data table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getMQDataTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_MQ_DATA" : FILE_PREFIX + "_MQ_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the IMS data table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified table name
	 */
	public String getIMSDataTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_IMS_DATA" : FILE_PREFIX + "_IMS_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Return the affinity view table name qualified with the schema name if necessary
	 * 
	 * @return the fully qualified view name
	 */
	public String getAffinityViewName() {
		return schema != null ? schema + ".V_" + FILE_PREFIX + "_AFFINITY" : "V_" + FILE_PREFIX + "_AFFINITY"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Set the current password
	 * 
	 * @param password
	 */
	public static void setCurrentPassword(String password) {
		// These static accessors work on the default host and fail with a NullPointerException if
		// getDefault has never been called.
		defaultHost.password = password;
	}

	/**
	 * Set the current userID
	 * 
	 * @param aUserID
	 *            the new userID
	 */
	public static void setCurrentUserID(String aUserID) {
		defaultHost.userID = aUserID;
	}

	/**
	 * Get the current password
	 * 
	 * @return the currently set password
	 */
	public static String getCurrentPassword() {
		return defaultHost.password;
	}

	/**
	 * Return the server name / address
	 * 
	 * @return the server name or <code>null</code>
	 */
	public String getServerName() {
		return serverName;
	}

	public int getConnectionStatus() {
		// A recorded error overrides a cached connection; CONNECTING is never returned.
		if (connectionException != null) {
			return DISCONNECTED;
		} else if (db2Conn != null) {
			return CONNECTED;
		} else {
			return DISCONNECTED;
		}
	}

	public String getConnectionErrorMessage() {
		return connectionException == null ? Utilities.EMPTY_STRING : connectionException.getMessage();
	}

	public String getProgramPropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_PROGRAM_DETAIL" : FILE_PREFIX + "_PROGRAM_DETAIL"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getTransactionPropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_TRANSID_DETAIL" : FILE_PREFIX + "_TRANSID_DETAIL"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getFilePropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_FILE_DETAIL" : FILE_PREFIX + "_FILE_DETAIL"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getTDQueuePropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_TDQUEUE_DETAIL" : FILE_PREFIX + "_TDQUEUE_DETAIL"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getTSQueuePropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_TSQUEUE_DETAIL" : FILE_PREFIX + "_TSQUEUE_DETAIL"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getExitPropertyTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_EXIT_INFO" : FILE_PREFIX + "_EXIT_INFO"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getRegionInfoName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_REGION_INFO" : FILE_PREFIX + "_REGION_INFO"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getVersionTableName(String schemaName) {
		// Tests the stored schema field but qualifies with the schemaName argument, so passing a
		// different schema yields that schema's table.
		return schema != null ? schemaName + "." + FILE_PREFIX + "_VERSION" : FILE_PREFIX + "_VERSION"; //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
	}

	public String getResourcesTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_RESOURCE" : FILE_PREFIX + "_RESOURCE"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void closeStatement(ResultSet resultSet) {
		Debug.enter(logger, Host.class.getName(), "closeStatement", resultSet); //$NON-NLS-1$
		Statement statement = (Statement) resultSetToStatement.remove(resultSet);
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				Debug.error(logger, Host.class.getName(), "closeStatement", e); //$NON-NLS-1$
				RuntimePlugin.getDefault().logError("Unable to close statement ", e); //$NON-NLS-1$  
			}
		}

		Debug.exit(logger, Host.class.getName(), "closeStatement"); //$NON-NLS-1$
	}

	public String getCommandFlowTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_CMDFLOW_DATA" : FILE_PREFIX + "_CMDFLOW_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	public String getNaturalTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_NATURAL_DATA" : FILE_PREFIX + "_NATURAL_DATA"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getCommandFlowIndexTableName() {
		return schema != null ? schema + "." + FILE_PREFIX + "_CMDFLOW_INDEX" : FILE_PREFIX + "_CMDFLOW_INDEX"; //$NON-NLS-1$ //$NON-NLS-2$
	}

}
