/*
 * Holds one set of JDBC credentials and one target table. It opens connections through
 * DriverManager and reads that table's column layout into headers, column definitions and a
 * structure key. Callers run queries through runQuery1, which opens a fresh connection for each
 * query. Credentials, the last connection and the layout live in instance fields that set() fills
 * and disconnect() clears. The listener list is static, so every registered listener hears
 * hostReset from set() and disconnect() on any instance. getDefault hands out the single shared
 * instance. set() must succeed before getHeaders, getColumnDefinitions or getStructureKey return
 * anything but their empty defaults.
 */
package com.ibm.cics.pa.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;

public class Host {

	private static final Logger				logger				= Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	/**
	 * JDBC URL from set(). Its text decides whether the source is treated as DB2, both here and in
	 * accessMetaData.
	 */
	private String							uri;

	public static String					BASIC_AUTH_SCHEME	= "Basic";

	// connection status if it can be detected
	public static int						DISCONNECTED		= 0;
	public static int						CONNECTING			= 1;
	public static int						CONNECTED			= 2;

	/**
	 * Filled only while DEBUG_CONNECTION is on, so connectionsDebug can count connections that are
	 * still open.
	 */
	private List<Connection>				connections			= new ArrayList<Connection>();

	/**
	 * Column labels from the last accessMetaData run. Entries with a known ColumnDefinition are
	 * replaced by that definition's label.
	 */
	private String[]						headers				= null;
	private ColumnDefinition[]				columnDefinitions;
	/**
	 * Stays null until accessMetaData runs. getConnectionStatus reads non-null as CONNECTED, so
	 * the NONE value assigned at the start of accessMetaData already counts.
	 */
	private DataProviderKey					structureKey		= null;
	/**
	 * Last connection opened by getSQLConnection. accessMetaData closes the same object in its
	 * finally block without clearing this field.
	 */
	private Connection						conn;
	private String							schema;

	private String							table;

	/**
	 * Guards runQuery1 so a failed query is retried at most once and the recursion cannot repeat.
	 */
	private boolean							isAttemptingReconnection = false;

	private static final String				MEMENTO_USERID			= "user";

	private static final String				MEMENTO_PASSWORD		= "password";

	private static Host						defaultHost;

	/**
	 * Static and created lazily on the first addListener call, so it stays null until then and
	 * callers check for null before iterating.
	 */
	private static List<Listener>			listeners;

	private String							userID;

	private String							password;

	/**
	 * Decided in set() by whether the URL contains "db2". It picks the FETCH FIRST ROW ONLY suffix
	 * and is passed to DataProviderKey.matchOn.
	 */
	private boolean							isDBSource			= true;

	/**
	 * Add A listener for this object
	 * 
	 * @param aListener
	 */
	public static void addListener(Listener aListener) {
		// Because the list is created lazily here, removeListener and the notify loops must
		// tolerate a null list.
		if (listeners == null) {
			listeners = new ArrayList<Listener>();
		}
		listeners.add(aListener);
	}

	/**
	 * Remove a listener from this object
	 * 
	 * @param aListener
	 */
	public static void removeListener(Listener aListener) {
		if (listeners != null) {
			listeners.remove(aListener);
		}
	}

	/**
	 * Synchronized so two threads cannot each create an instance. initializeAsDefault runs once,
	 * on first creation.
	 */
	public static synchronized Host getDefault() {
		if (defaultHost == null) {
			defaultHost = new Host();
			defaultHost.initializeAsDefault();
		}
		return defaultHost;
	}

	public String getSchema( ) {
		return schema;
	}

	public void set(String uri, String userID, String password, String table, String schema) throws ConnectionException {
		this.uri = uri;
		this.userID = userID;
		this.password = password;
		this.schema = schema;
		this.table = table;
		
		isDBSource = uri.indexOf("db2") > -1;
		
		// Closes the previous connection and clears structureKey before the new table is read, so
		// a failed read leaves no stale key.
		close();

		// Any exception thrown here propagates out of set(), so listeners are notified only after
		// the metadata read succeeds.
		accessMetaData();

		if (listeners != null) {
			Iterator<Listener> iter = listeners.iterator();
			while (iter.hasNext()) {
				Listener aListener = iter.next();
				aListener.hostReset(this);
			}
		}
	}

	private void initializeAsDefault() {
		close();
	}

	/**
	 * Opens a new connection on every call and stores it in conn, replacing any earlier reference.
	 * Returns null instead of throwing when either credential is missing.
	 */
	public synchronized Connection getSQLConnection() throws ConnectionException {
		if (userID == null || password == null) {
			return null;
		}

		try {
			
			Properties properties = new Properties();
			properties.put("user", userID);
			properties.put("password", password);
		
			// Create connection
			conn = DriverManager.getConnection(uri, properties);

			// Warnings attached to a new connection are logged one by one along the getNextWarning
			// chain, but they do not stop the connect.
			SQLWarning sqlWarning = conn.getWarnings();
			while (sqlWarning != null) {
				Debug.warning(logger, getClass().getName(), "getConnection", MessagePackage.presentSQLException(sqlWarning));
				sqlWarning = sqlWarning.getNextWarning();
			}

		}
		catch (SQLException se) {
			// Both checks run on the message text. Either match turns the failure into an
			// AuthenticationException, which is logged at INFO. Any other failure is logged at
			// SEVERE.
			boolean isUserIDInvalid = isUserIDInvalid(se);
			boolean isPasswordInvalid = isPasswordInvalid(se);
			
			if (isPasswordInvalid | isUserIDInvalid) {
				logger.log(Level.INFO, "getConnection", MessagePackage.presentSQLException(se));
				throw new AuthenticationException(se.getMessage());
			}
			else {
				logger.log(Level.SEVERE, "getConnection", MessagePackage.presentSQLException(se));
				throw new ConnectionException(se);
			}
		}

		// Tracking only happens in debug mode, so the connections list stays empty otherwise.
		if (com.ibm.cics.core.ui.Debug.DEBUG_CONNECTION) {
			connections.add(conn);
		}

		return conn;
	}

	/**
	 * Splits the message on '[' and requires exactly five tokens. For "a[b[2013x[11249y[z" the
	 * third token "2013x" and fourth "11249y" match, so it returns true. Any other token count
	 * returns false.
	 */
	private boolean isPasswordInvalid(SQLException e) {
		StringTokenizer tokenizer = new StringTokenizer(e.getMessage(), "[");
		if (tokenizer.countTokens() == 5) {
			// filter the tokens 
			tokenizer.nextToken();
			tokenizer.nextToken();
			String firstErrorToken = tokenizer.nextToken();
			String secondErrorToken = tokenizer.nextToken();
			if (firstErrorToken.startsWith("2013") && secondErrorToken.startsWith("11249")) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	
	/**
	 * Uses the same five-token layout as isPasswordInvalid but checks different prefixes on the
	 * third and fourth tokens.
	 */
	private boolean isUserIDInvalid(SQLException e) {
		StringTokenizer tokenizer = new StringTokenizer(e.getMessage(), "[");
		if (tokenizer.countTokens() == 5) {
			// filter the tokens 
			tokenizer.nextToken();
			tokenizer.nextToken();
			String firstErrorToken = tokenizer.nextToken();
			String secondErrorToken = tokenizer.nextToken();
			
			if (firstErrorToken.startsWith("2016") && secondErrorToken.startsWith("11252")) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

	/**
	 * Clears schema and credentials after closing, so getConnectionStatus reports DISCONNECTED
	 * afterwards. getSQLConnection returns null until set() runs again.
	 */
	public void disconnect() {
		close();

		schema = null;
		password = null;
		userID = null;

		if (listeners != null) {
			Iterator<Listener> iter = listeners.iterator();
			while (iter.hasNext()) {
				Listener aListener = iter.next();
				aListener.hostReset(this);
			}
		}

		connectionsDebug();
	}

	private void connectionsDebug() {
		if (com.ibm.cics.core.ui.Debug.DEBUG_CONNECTION) {
			// Iterates over an array copy, so removing closed entries from the list during the
			// loop does not disturb the iteration.
			for (Connection connection : connections.toArray(new Connection[connections.size()])) {
				try {
					if (connection == null || connection.isClosed())
						connections.remove(connection);
				}
				catch (SQLException e) {
					Debug.error(logger, Host.class.getName(), "connectionsDebug", e);
				}
			}
			Debug.event(logger, Host.class.getName(), "connectionsDebug", "Open connections " + connections.size());
		}
	}

	/**
	 * Does nothing when conn is already null. A failed close is logged and the field is still
	 * cleared.
	 */
	private void close() {

		if (conn != null) {
			try {
				conn.close();
			}
			catch (SQLException e) {
				logger.log(Level.SEVERE, "close", e);
			}
			conn = null;

			// The key belongs to the connection just dropped, so getConnectionStatus can no longer
			// report CONNECTED.
			structureKey = null;
		}
	}

	/**
	 * For {"A","B","C"} this gives "A,B,C". An empty array gives an empty string.
	 */
	public String commaSeparate(String[] data) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < data.length; i++) {
			result.append(data[i]);
			if (i < data.length - 1) {
				result.append(','); //add the comma
			}
		}
		return result.toString();
	}

	/**
	 * Reads defaultHost directly, so getDefault must have run first.
	 */
	public static void setCurrentUserID(String aUserID) {
		defaultHost.userID = aUserID;
	}

	/**
	 * Any missing credential or schema means DISCONNECTED. Otherwise a connection with a structure
	 * key is CONNECTED, a connection without one is CONNECTING, and no connection is DISCONNECTED.
	 */
	public int getConnectionStatus() {
		if (userID == null || password == null || schema == null) {
			return DISCONNECTED;
		}
		else {
			if (conn != null) {
				if (structureKey != null) {
					return CONNECTED;
				}
				return CONNECTING;
			}
			else {
				return DISCONNECTED;
			}
		}
	}

	/**
	 * Read the metadata of the configured table
	 */
	private synchronized void accessMetaData() throws ConnectionException {
		// Expected to run off the UI thread. A current Display only produces a logged warning, and
		// the method carries on.
		Debug.enter(logger, getClass().getName(), "accessMetaData");

		if (Display.getCurrent() != null) {
			Debug.warning(logger, getClass().getName(), "accessMetaData", "Incorrect thread access in " + this);
		}

		// Empty defaults are assigned first, so an early return or exception leaves callers with
		// zero headers and the NONE key.
		structureKey = DataProviderKey.NONE;
		headers = new String[0];
		columnDefinitions = new ColumnDefinition[0];

		ResultSet rs = null;

		synchronized (this) {

			// The connection is used only for this read and is closed in the finally block.
			Connection connection = getSQLConnection();

			// A null connection means missing credentials. The method then returns quietly with
			// the empty defaults.
			if (connection == null)
				return;

			try {

				SQLWarning se = connection.getWarnings();
				while (se != null) {
					Debug.warning(logger, getClass().getName(), "accessMetaData", MessagePackage.presentSQLException(se));
					se = se.getNextWarning();
				}

				// Check we have all the information we need
				if (!Utilities.hasContent(table)) {
					throw new ConnectionException((Messages.getString("PAConnectionsPage.txt.noTableName")));
				}

				List<String> cols = new ArrayList<String>();

				// obtain primary key columns for DB2
				if (uri.indexOf("db2") > 0) {
					// Primary-key columns of the configured schema and table are the first choice
					// for the structure key.
					DatabaseMetaData dbData = connection.getMetaData();
					rs = dbData.getPrimaryKeys(null, schema, table);
					while (rs.next()) {
						String primarykey = rs.getString("COLUMN_NAME");
						cols.add(primarykey);
					}
					rs.close();
					
					structureKey = DataProviderKey.matchOn(cols.toArray(new String[cols.size()]), true);
				}
				
				// For schema "S" and table "T" this queries S.T. DB2 sources fetch only one row,
				// because only the column metadata is needed.
				String sql = "SELECT * FROM " + getFullTableReference();
				if (isDBSource) {
					sql += " FETCH FIRST ROW ONLY";
				}

				Statement statement = connection.createStatement();
				rs = statement.executeQuery(sql);

				// An empty table is treated as a connection failure, even though the column
				// metadata would still be readable.
				if (!rs.next()) {
					if (rs != null) {
						rs.close();
					}
					logger.log(Level.SEVERE, "No rows in table " + uri);
					throw new ConnectionException("No rows in table");
				}

				// read the meta data
				ResultSetMetaData rsmd = rs.getMetaData();
				
				cols = new ArrayList<String>();
				
				for (int i = 1; i <= rsmd.getColumnCount(); i++) {
					cols.add(rsmd.getColumnName(i));
				}
				rs.close();

				headers = cols.toArray(new String[cols.size()]);
				
				// no key from the primary keys, match on the first four columns
				if (structureKey == null || structureKey.equals(DataProviderKey.NONE)) {
					// Falls back to the first four column names, so the table must have at least
					// four columns. With fewer, the resulting index exception is caught below and
					// rethrown as a ConnectionException.
					structureKey = DataProviderKey.matchOn(new String[] {headers[0],headers[1],headers[2],headers[3]}, isDBSource);
				}

				// obtain definitions
				columnDefinitions = new ColumnDefinition[headers.length];
				
				for (int i = 0; i < headers.length; i++) {
					// Each column maps to a known definition or to UNKNOWN, so columnDefinitions
					// has no null entries and lines up index for index with headers.
					ColumnDefinition defn = ColumnDefinition.getBySourceAwareColumnRef(headers[i]);
					if (defn != null) {
						columnDefinitions[i] = defn;
						headers[i] = defn.getLabel(table);
					}
					else {
						columnDefinitions[i] = ColumnDefinition.UNKNOWN;
					}
				}

			}
			catch (SQLException se) {

				logger.log(Level.SEVERE, "SQL Exception ", se);

				// Applies the same credential classification as getSQLConnection to failures that
				// occur while reading.
				boolean isUserIDInvalid = isUserIDInvalid(se);
				boolean isPasswordInvalid = isPasswordInvalid(se);

				if (isPasswordInvalid | isUserIDInvalid) {
					throw new AuthenticationException(se.getMessage());
				}
				else {
					throw new ConnectionException(se);
				}
			}
			catch (Exception e) {
				logger.log(Level.SEVERE, "Exception", e);
				throw new ConnectionException(e);
			}
			finally {
				// Always make sure the connection is closed
				try {
					// Runs on success and on failure. A failure while closing replaces any earlier
					// exception with a new ConnectionException.
					if (connection != null)
						if (!connection.isClosed()) {
							connection.close();
						}
				}
				catch (SQLException e) {
					logger.log(Level.SEVERE, "SQL Exception while closing", e);
					throw new ConnectionException(e);
				}
			}
		}// synchronized
		Debug.exit(logger, getClass().getName(), "accessMetaData");
	}

	/**
	 * Uses schema.table only when the schema has content. Otherwise the bare table name is used.
	 */
	public String getFullTableReference()
	{
		return Utilities.hasContent(schema) ? (schema + "." + table) : table; 
	}

    /**
     * Runs the query on a new connection, retrying once unless the password is invalid
     * 
     * @param queryString
     * @return the result set, or null if there is no connection
     */
    public synchronized ResultSet runQuery1(String queryString) throws SQLException, ConnectionException {
    	
    	StringBuffer buffer = new StringBuffer();

    	buffer.append(queryString);
    	
		logger.log(Level.INFO, queryString);

    	// A null connection, from missing credentials, makes the method return null.
    	Connection connection = getSQLConnection();

    	try {
    		if (connection != null) {
    			// Creates a statement object for executing SQL statements
    			Statement statement = connection.createStatement();
    			// The connection reference is cleared before returning, so the finally block
    			// leaves it open for the caller's result set.
    			ResultSet executeQuery = statement.executeQuery(queryString);
    			// The caller reads the result set, so its connection stays open
    			connection = null;
    			return executeQuery;
    		}
    		else {
    			return null;
    		}
    	}
    	catch (SQLException e) {
    		boolean isPasswordInvalid = isPasswordInvalid(e);
    		
    		// Rethrows at once on an invalid password or on a failure during the single retry.
    		// Otherwise it runs the query once more on a new connection and resets the flag even
    		// if the retry throws.
    		if (isPasswordInvalid || isAttemptingReconnection) {
    			throw e;
    		}
    		else {
    			isAttemptingReconnection  = true;
    			ResultSet result;
    			try {
    				result = runQuery1(queryString);
    			}
    			finally {
    				isAttemptingReconnection = false;
    			}
    			return result;
    		}
    	}
    	finally {
    		// The connection closes here unless its ResultSet was returned to the caller.
    		if (connection != null && !connection.isClosed()) {
    			// Reached with a live connection only when the query failed or a retry result is
    			// being returned.
    			connection.close();
    		}
    	}
   
    }

	public String[] getHeaders() {
		return headers;
	}
	
	public DataProviderKey getStructureKey() {
		return structureKey;
	}

	public ColumnDefinition[] getColumnDefinitions() {
		return columnDefinitions;
	}
	
	/**
	 * True if the source URI is a DB2 one
	 */
	public boolean isDBSource() {
		return isDBSource;
	}


	/**
	 * listener interface for change notification
	 */
	public interface Listener {
		/**
		 * indicates the host has changed
		 * 
		 * @param data
		 */
		public void hostReset(Host data);

		/**
		 * Declared for connect notifications. Host itself calls only hostReset.
		 */
		public void hostConnected(final Host data);
		
		/**
		 * Declared for failure notifications. Host itself calls only hostReset.
		 */
		public void hostConnectionException(final Host data, Exception e);
	}
	
}
