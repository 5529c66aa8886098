/*
 * Manages one read-only DB2 JDBC connection per host object and keeps a static registry of named
 * hosts reached through getDefault. Callers store connection details with set, which closes any
 * current connection, opens a new one through getDB2Connection, tells listeners the host was reset
 * and reads the fetch size from plugin preferences. runQuery and callStoredProcedure reuse or
 * reopen that connection and retry once after an SQL failure by dropping it. getProcedures turns
 * stored procedure metadata into definitions, and isProcedureAvailable caches answers per
 * definition class until disconnect. The listener list is static, so every host notifies the same
 * listeners.
 */
package com.ibm.cics.dbfunc;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.dbfunc.command.StoredProcParameter;
import com.ibm.cics.dbfunc.command.StoredProcParameter.SPParameterType;
import com.ibm.cics.dbfunc.command.StoredProcedureDefinition;
import com.ibm.db2.jcc.DB2SimpleDataSource;

import java.io.IOException;
import java.net.SocketException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.eclipse.core.runtime.Platform;

public class DB2Host {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp. All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Status codes; getConnectionStatus only ever yields DISCONNECTED or CONNECTED.
	 */
	public static int DISCONNECTED = 0;
	public static int CONNECTING = 1;
	public static int CONNECTED = 2;

	/**
	 * hostReset follows a successful set or any disconnect. hostConnected fires when
	 * getDB2Connection changes whether a connection object is held. hostConnectionException fires
	 * when an attempt that started with no connection records an exception.
	 */
	public static interface Listener {
		void hostReset(DB2Host aHost);
		void hostConnected(DB2Host aHost);
		void hostConnectionException(DB2Host aHost, Exception aException);
	}

	/**
	 * Shared by all hosts and created on the first addListener, so it is null until then and every
	 * notifier checks for null first.
	 */
	protected static List<Listener> listeners;

	protected static Logger logger = Logger
			.getLogger(DB2Host.class.getPackage().getName());

	/**
	 * runQuery needs this map, and getDefault is the only code shown that creates it.
	 */
	protected Map<ResultSet, Statement> resultSetToStatement;

	protected String serverName;
	protected int portNumber;
	protected String databaseName;
	protected String userID;
	protected String password;
	protected String schema;
	/**
	 * Null while no connection is held; close and the retry paths set it to null so that the next
	 * getDB2Connection opens a new one.
	 */
	protected Connection db2Conn;
	/**
	 * Set only when opening a connection throws an IOException, and cleared at the start of every
	 * getDB2Connection call.
	 */
	protected Exception connectionException;
	/**
	 * Fetch size for runQuery statements, reread from the SIGNAL_THRESHOLD preference after each
	 * successful set; the default of 0 lets the JDBC driver choose.
	 */
	protected int statementFetchSize;
	
	/**
	 * While true, a second failure inside runQuery or callStoredProcedure is thrown instead of
	 * retried, so each call makes at most one retry.
	 */
	private boolean isAttemptingReconnection = false;

	/**
	 * A listener added twice is notified twice; removeListener removes only one occurrence.
	 */
	public static void addListener(Listener aListener) {
		if (listeners == null) listeners = new ArrayList<Listener>();
		listeners.add(aListener);
	}
	
	public static void removeListener(Listener aListener) {
		if (listeners != null) listeners.remove(aListener);
	}

	public String getConnectionErrorMessage() {
		if (connectionException == null) return DBUtilities.EMPTY_STRING;

		return connectionException.getMessage();
	}

	/**
	 * A recorded exception wins over a held connection, and the connection is not checked for
	 * being closed, so a closed connection still referenced reports CONNECTED.
	 */
	public int getConnectionStatus() {
		if (connectionException != null) return DISCONNECTED;
		else if (db2Conn != null) return CONNECTED;
		else return DISCONNECTED;
	}

	/**
	 * Hosts keyed by the caller's id; an entry is created on the first getDefault for that id and
	 * kept for good.
	 */
	private static Map<String, DB2Host> defaultHosts = new HashMap<String, DB2Host>();

	/**
	 * Keyed by definition class, so all definitions of one class share one cached answer.
	 */
	private Map<Class,Boolean> availableStoredProcedures = new HashMap<Class, Boolean>();
	/**
	 * Set only by the seven-argument set; the six-argument set keeps whatever value was there
	 * before.
	 */
	private boolean ssl = false;

	private Connection getConnection(String serverName, int portNumber, String databaseName, String userID, String password) throws SQLException, IOException {
		Debug.enter(logger, DB2Host.class.getName(), "getConnection", serverName, Integer.valueOf(portNumber), databaseName, userID); //$NON-NLS-1$
		Connection connection = null;

		if (ssl) {
			System.getProperties().put("javax.net.ssl.keyStore", ExplorerSecurityHelper.getCurrentKeyStore()); //$NON-NLS-1$
			System.getProperties().put("javax.net.ssl.keyStorePassword", ExplorerSecurityHelper.getCurrentKeyStorePassphrase()); //$NON-NLS-1$
			DB2SimpleDataSource dataSource = new DB2SimpleDataSource();
			dataSource.setSslConnection(true);
			dataSource.setPortNumber(portNumber);
			dataSource.setLoginTimeout(30);
			dataSource.setDatabaseName(databaseName.trim());
			dataSource.setServerName(serverName.trim());
			dataSource.setDriverType(4); //Type 4 driver
			dataSource.setSslTrustStoreLocation(ExplorerSecurityHelper.getCurrentTrustStore());
			dataSource.setSslTrustStorePassword(ExplorerSecurityHelper.getCurrentTrustStorePassphrase());
			dataSource.setUser(userID);
			connection = dataSource.getConnection(userID, password);

		} else {
			Properties properties = new Properties();
			properties.put("user", userID); //$NON-NLS-1$
			properties.put("password", password); //$NON-NLS-1$

			String uri = new StringBuilder("jdbc:db2://").append(serverName.trim()).append(":").append(portNumber).append("/").append(databaseName.trim()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			connection = DriverManager.getConnection(uri, properties);
		}
		Debug.exit(logger, DB2Host.class.getName(), "getConnection", connection); //$NON-NLS-1$
		return connection;
	}

	/**
	 * Synchronized so that concurrent callers passing the same id receive the same instance. A new
	 * host has no connection details until set is called.
	 */
	public static synchronized DB2Host getDefault(String id) {
		if (defaultHosts.get(id) == null) {
			DB2Host host = new DB2Host();
			host.initializeAsDefault();
			host.resultSetToStatement = new HashMap<ResultSet, Statement>();
			defaultHosts.put(id, host);
		}
		return defaultHosts.get(id);
	}

	/**
	 * A new host holds no connection, so this only leaves db2Conn null.
	 */
	private void initializeAsDefault() {
		Debug.enter(logger, DB2Host.class.getName(), "closeStatement"); //$NON-NLS-1$
		close();
		Debug.exit(logger, DB2Host.class.getName(), "closeStatement"); //$NON-NLS-1$
	}

	/**
	 * The new details are stored and the old connection closed before reconnecting, so on failure
	 * the host keeps the new details but has no connection. An invalid or expired password or an
	 * invalid or revoked user ID becomes AuthenticationException; other SQL failures become
	 * ConnectionException with the same message. hostReset and the fetch size refresh happen only
	 * after a successful connect.
	 */
	public void set(String host, int port, String userID, String password, String databaseName, String schema) throws ConnectionException {
		Debug.enter(logger, DB2Host.class.getName(), "set", host, Integer.valueOf(port), userID, databaseName, schema); //$NON-NLS-1$
		this.serverName = host;
		this.portNumber = port;
		this.userID = userID;
		this.password = password;
		this.databaseName = databaseName;
		this.schema = schema;

		close();

		try{
			getDB2Connection();
		}catch(SQLException e){
			if (DBUtilities.isPasswordInvalid(e) | DBUtilities.isUserIDInvalid(e) | DBUtilities.isUserIDRevoked(e) | DBUtilities.isPasswordExpired(e)) {
				throw new AuthenticationException(e.getMessage(),null);
			} else {
				throw new ConnectionException(e.getMessage());
			}

		}catch(ConnectionException e){
			// Only the message is carried over into the new exception, not the original as its
			// cause.
			throw new ConnectionException(e.getMessage());
		}

		if (listeners != null) {
			Iterator<Listener> iter = listeners.iterator();
			while (iter.hasNext()) {
				iter.next().hostReset(this);
			}
		}


		statementFetchSize = Platform.getPreferencesService().getInt(DBFuncPlugin.getDefault().getBundle().getSymbolicName(), "SIGNAL_THRESHOLD", 0, null); //$NON-NLS-1$
		Debug.exit(logger, DB2Host.class.getName(), "set"); //$NON-NLS-1$
	}


	/**
	 * Works like the six-argument set but also records ssl. When ssl is true it copies the trust
	 * and key store locations and passphrases into JVM-wide system properties before connecting. A
	 * ConnectionException from getDB2Connection propagates unchanged here.
	 */
	public void set(String host, int port, String userID, String password, String databaseName, String schema, boolean ssl) throws ConnectionException {
		Debug.enter(logger, DB2Host.class.getName(), "set", userID, databaseName, schema, Boolean.valueOf(ssl)); //$NON-NLS-1$
		this.serverName = host;
		this.portNumber = port;
		this.userID = userID;
		this.password = password;
		this.databaseName = databaseName;
		this.schema = schema;
		this.ssl  = ssl;

		close();
		if(ssl){
			Properties sysProp = System.getProperties();
			sysProp.put("javax.net.ssl.trustStore", ExplorerSecurityHelper.getCurrentTrustStore());
			sysProp.put("javax.net.ssl.trustStorePassword", ExplorerSecurityHelper.getCurrentTrustStorePassphrase());
			sysProp.put("javax.net.ssl.keyStore", ExplorerSecurityHelper.getCurrentKeyStore());
			sysProp.put("javax.net.ssl.keyStorePassword", ExplorerSecurityHelper.getCurrentKeyStorePassphrase());
		}

		try{
			getDB2Connection();
		}catch(SQLException e){
			if (DBUtilities.isPasswordInvalid(e) | DBUtilities.isUserIDInvalid(e) | DBUtilities.isUserIDRevoked(e) | DBUtilities.isPasswordExpired(e)) {
				throw new AuthenticationException(e.getMessage(),null);
			} else {
				throw new ConnectionException(e.getMessage());
			}

		}

		if (listeners != null) {
			Iterator<Listener> iter = listeners.iterator();
			while (iter.hasNext()) {
				iter.next().hostReset(this);
			}

		}


		statementFetchSize = Platform.getPreferencesService().getInt(DBFuncPlugin.getDefault().getBundle().getSymbolicName(), "SIGNAL_THRESHOLD", 0, null); //$NON-NLS-1$
		Debug.exit(logger, DB2Host.class.getName(), "set"); //$NON-NLS-1$
	}

	/**
	 * Returns the held connection if it is open, otherwise opens a read-only one. The required
	 * fields are checked in order server, database, user, password, schema, and only when no
	 * connection object is held; the first one that is empty throws, and an empty password throws
	 * PasswordRequiredException. A held but closed connection is reopened without these checks.
	 */
	public synchronized Connection getDB2Connection() throws SQLException, ConnectionException {
		Debug.enter(logger, DB2Host.class.getName(), "getDB2Connection"); //$NON-NLS-1$
		// Snapshot taken so that the finally block can tell whether this call gained or lost the
		// connection object.
		boolean isConnected = db2Conn != null;
		connectionException = null;

		try {
			if (db2Conn == null) {
				if (!DBUtilities.hasContent(serverName)) throw new ConnectionException(Messages.getString("DB2Host.serverNameNeeded")); //$NON-NLS-1$

				if (!DBUtilities.hasContent(databaseName)) throw new ConnectionException(Messages.getString("DB2Host.DB2DatabaseNeeded")); //$NON-NLS-1$

				if (!DBUtilities.hasContent(userID)) throw new ConnectionException(Messages.getString("DB2Host.noUserID")); //$NON-NLS-1$

				if (!DBUtilities.hasContent(password)) throw new PasswordRequiredException();

				if (!DBUtilities.hasContent(schema)) throw new ConnectionException(Messages.getString("DB2Host.schemaNeeded")); //$NON-NLS-1$
			}

			if ((db2Conn == null) || db2Conn.isClosed()) {
				db2Conn = getConnection(serverName, portNumber, databaseName, userID, password);

				db2Conn.setReadOnly(true);

				db2Conn.toString();
			}


		}catch (IOException exc) {
			connectionException = exc;
			throw new ConnectionException(exc);
		}catch (SQLException exc) {
			// Handshake, socket and other SSL causes are rethrown as ConnectionException and leave
			// db2Conn as it was; any other SQL failure clears db2Conn and is rethrown unchanged.
			// SSLHandshakeException is a subclass of SSLException, so it must be tested before the
			// SSLException branch.
			if( exc.getCause() != null && exc.getCause() instanceof SSLHandshakeException){
				Debug.error(logger, DB2Host.class.getName(), "getDB2Connection", exc.getCause()); //$NON-NLS-1$
				throw new ConnectionException((SSLHandshakeException) exc.getCause());
			}else if( exc.getCause() != null && exc.getCause() instanceof SocketException){
				Debug.error(logger, DB2Host.class.getName(), "getDB2Connection", exc.getCause()); //$NON-NLS-1$
				throw new ConnectionException((SocketException) exc.getCause());
			}else if( exc.getCause() != null && exc.getCause() instanceof SSLException){
				Debug.error(logger, DB2Host.class.getName(), "getDB2Connection", exc.getCause()); //$NON-NLS-1$
				throw new ConnectionException((SSLException) exc.getCause());
			}else{
				db2Conn = null;
				throw exc;
			}
		} finally {
			// Runs on success and failure alike. hostConnected fires whenever db2Conn went from
			// null to set or back, including when the generic SQL branch dropped a held
			// connection. hostConnectionException fires only when nothing was held before or after
			// and an IOException was recorded.
			if (listeners != null) {
				if (isConnected != (db2Conn != null)) {
					Iterator<Listener> iter = listeners.iterator();
					while (iter.hasNext())	iter.next().hostConnected(this);
				}
				else if (!isConnected) {
					if (connectionException != null) {
						Iterator<Listener> iter = listeners.iterator();
						while (iter.hasNext())	iter.next().hostConnectionException(this, connectionException);
					}
				}
			}
		}

		Debug.exit(logger, DB2Host.class.getName(), "getDB2Connection", db2Conn); //$NON-NLS-1$
		return db2Conn;
	}

	/**
	 * A failed close is logged and the reference is still cleared, so the host never keeps a
	 * connection it tried to close.
	 */
	private void close() {
		Debug.enter(logger, DB2Host.class.getName(), "close"); //$NON-NLS-1$

		if (db2Conn != null) {
			try {
				db2Conn.close();
			} catch (SQLException e) {
				Debug.error(logger, DB2Host.class.getName(), "close", e); //$NON-NLS-1$
				DBFuncPlugin.getDefault().logError("Unable to close DB2 connection ", e); //$NON-NLS-1$
			}

			db2Conn = null;
		}
		db2Conn = null;
		Debug.exit(logger, DB2Host.class.getName(), "close"); //$NON-NLS-1$
	}

	public String getSchema() {
		return schema;
	}
	
	public String getServerName(){
		return serverName;
	}

	/**
	 * Runs the query on a scroll-insensitive, read-only statement and returns its result set,
	 * which the caller must close. A ConnectionException is not retried; only SQLExceptions reach
	 * the retry path below.
	 */
	public synchronized ResultSet runQuery(String queryString) throws SQLException, ConnectionException{
		Debug.enter(logger, DB2Host.class.getName(), "runQuery", queryString); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		buffer.append(queryString);
		buffer.append(" FOR READ ONLY"); //$NON-NLS-1$

		if(DBFuncPlugin.getDefault().isSQLLoggingActive()){
			DBFuncPlugin.getDefault().logInformation(new StringBuilder(String.valueOf(queryString)).append(" - reconnecting=").append(this.isAttemptingReconnection).toString()); //$NON-NLS-1$
		}

		try{
			Connection connection = getDB2Connection();
			// Set again because a reused connection may not be read-only; getDB2Connection sets it
			// only when it opens a new one.
			connection.setReadOnly(true);

			Statement statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			statement.setFetchSize(statementFetchSize);
			// The caller closes the result set when it has read it; that closes the statement too.
			statement.closeOnCompletion();

			ResultSet executeQuery = statement.executeQuery(queryString);
			// The statement is kept keyed by its result set so it can be found from the result set
			// later; entries whose result set the caller has closed are dropped here.
			for (Iterator<ResultSet> iterator = resultSetToStatement.keySet().iterator(); iterator.hasNext();) {
				if (iterator.next().isClosed()) {
					iterator.remove();
				}
			}
			resultSetToStatement.put(executeQuery, statement);

			Debug.exit(logger, DB2Host.class.getName(), "runQuery", executeQuery); //$NON-NLS-1$

			return executeQuery;
		}catch (SQLException e) {
			// Example: a stale connection fails, so the flag is set, db2Conn is dropped without
			// being closed, and the nested call opens a fresh connection and returns its result.
			// If the nested call also fails, its own catch sees the flag and throws
			// ReadableDB2SQLException, and the finally resets the flag either way. An invalid
			// password is never retried.
			if (!DBUtilities.isPasswordInvalid(e) && !isAttemptingReconnection) {
				isAttemptingReconnection = true;
				db2Conn = null;
				ResultSet result;
				try {
					result = runQuery(queryString);
				} finally {
					isAttemptingReconnection = false;
				}
				Debug.exit(logger, DB2Host.class.getName(), "runQuery", result); //$NON-NLS-1$
				return result;
			} else throw new DBUtilities.ReadableDB2SQLException(e);
		}
	}

	/**
	 * Only prepares the call on a scroll-insensitive, read-only statement; the caller binds
	 * parameters, executes it and closes it. The retry works as in runQuery, but a failed retry
	 * throws the raw SQLException rather than a wrapped one.
	 */
	public synchronized CallableStatement callStoredProcedure(String procCallString) throws SQLException, ConnectionException {
		Debug.enter(logger, this.getClass().getName(), "callStoredProcedure", procCallString); //$NON-NLS-1$
		if(DBFuncPlugin.getDefault().isSQLLoggingActive()){
			DBFuncPlugin.getDefault().logInformation(new StringBuilder(String.valueOf(procCallString)).append(" - reconnecting=").append(this.isAttemptingReconnection).toString()); //$NON-NLS-1$
		}

		try {
			Connection connection = getDB2Connection();
			CallableStatement result = connection.prepareCall(procCallString,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			Debug.exit(logger, this.getClass().getName(), "callStoredProcedure"); //$NON-NLS-1$
			return result;
		} catch (SQLException e) {
			if (!DBUtilities .isPasswordInvalid(e) && !isAttemptingReconnection) {
				isAttemptingReconnection = true;
				db2Conn = null;
				CallableStatement result;
				try {
					result = callStoredProcedure(procCallString);
				} finally {
					isAttemptingReconnection = false;
				}
				Debug.exit(logger, DB2Host.class.getName(), "runQuery", result); //$NON-NLS-1$
				return result;
			} else {
				throw e;
			}
		}

	}

	/**
	 * Clears the connection details, so the next getDB2Connection fails at the server name check
	 * until set is called again. The ssl flag and the listeners are kept. Listeners get hostReset,
	 * and the procedure availability cache is emptied.
	 */
	public void disconnect() {
		Debug.enter(logger, DB2Host.class.getName(), "disconnect"); //$NON-NLS-1$
		close();

		schema = null;
		password = null;
		userID = null;
		databaseName = null;
		serverName = null;
		portNumber = 0;

		if (listeners != null) {
			Iterator<Listener> iter = listeners.iterator();
			while (iter.hasNext())	iter.next().hostReset(this);
		}
		this.availableStoredProcedures.clear();
		Debug.exit(logger, DB2Host.class.getName(), "disconnect"); //$NON-NLS-1$
	}

	/**
	 * Each host stays in the registry, so getDefault later returns the same, now empty, objects.
	 */
	public static void disconnectAll() {
		Debug.enter(logger, DB2Host.class.getName(), "disconnectAll"); //$NON-NLS-1$
		Iterator<DB2Host> hosts = defaultHosts.values().iterator();
		while (hosts.hasNext()) hosts.next().disconnect();
		Debug.exit(logger, DB2Host.class.getName(), "disconnectAll"); //$NON-NLS-1$
	}

	/**
	 * The first query for a definition class asks the definition itself and caches its answer.
	 * Later queries for that class reuse the answer even after set points the host at another
	 * server, until disconnect clears the cache.
	 */
	public boolean isProcedureAvailable(StoredProcedureDefinition proc) {
		boolean result;
		if (availableStoredProcedures.containsKey(proc.getClass())) {
			result = availableStoredProcedures.get(proc.getClass()).booleanValue();
		} else {
			result = proc.isAvailable();
			availableStoredProcedures.put(proc.getClass(), Boolean.valueOf(result));
		}
		return result;
	}

	/**
	 * Searches this host's schema for procedures with the given name and stops at the first whose
	 * counts match. A negative count skips that test, e.g. (name, 2, -1, 1) matches a procedure
	 * with 2 inputs and 1 result set, whatever its outputs. It returns false if none match,
	 * including when getProcedures returns an empty list after a failure.
	 */
	public boolean isProcedureAvailable(String procedureName, int inputParams, int outputParams, int resultSets) {
		boolean result = false;
		List<StoredProcedureDefinition> procedures = getProcedures(getSchema(), procedureName);
		Iterator iterator = procedures.iterator();
		while (!result && iterator.hasNext()) {
			StoredProcedureDefinition current = (StoredProcedureDefinition) iterator.next();
			result = true;
			if (inputParams > -1 && result) result = current.getParametersFiltered(null, SPParameterType.Input).size() == inputParams;
			if (outputParams > -1 && result) result = current.getParametersFiltered(null, SPParameterType.Output).size() == outputParams;
			if (resultSets > -1 && result) result = current.getResultSetCount() == resultSets;
		}
		return result;
	}

	/**
	 * Both filters are passed to the metadata query as patterns; a null filter matches every
	 * schema or name. Any SQL or
	 * connection failure is only logged and yields the procedures read so far, possibly an empty
	 * list.
	 */
	public List<StoredProcedureDefinition> getProcedures(String schemaFilterIn, String nameFilterIn) {
		Debug.enter(logger, this.getClass().getName(), "getProcedures", schemaFilterIn, nameFilterIn); //$NON-NLS-1$
		List<StoredProcedureDefinition> results = new ArrayList<StoredProcedureDefinition>();
		DatabaseMetaData metaData;
		try {
			metaData = getDB2Connection().getMetaData();
			// A null catalog argument applies no catalog filter.
			ResultSet procResults = metaData.getProcedures(null, schemaFilterIn, nameFilterIn);
			procResults.getMetaData();
			while (procResults.next()) {
				String procedure = procResults.getString("PROCEDURE_NAME"); //$NON-NLS-1$
				int inputParamCount = procResults.getInt("NUM_INPUT_PARAMS"); //$NON-NLS-1$
				int outputParamCount = procResults.getInt("NUM_OUTPUT_PARAMS"); //$NON-NLS-1$
				int resultSetCount = procResults.getInt("NUM_RESULT_SETS"); //$NON-NLS-1$
				Map<Integer, StoredProcParameter> allParams = new HashMap<Integer, StoredProcParameter>();
				// Keys start at 1 with inputs first, then outputs; e.g. 2 inputs and 1 output give
				// keys 1 and 2 as Input and key 3 as Output. Each parameter carries only its
				// direction, because only the counts are read from the metadata.
				int key = 1;
				List<StoredProcParameter> temp = getBlankParams(SPParameterType.Input, inputParamCount);
				for (StoredProcParameter current : temp) {
					allParams.put(Integer.valueOf(key), current);
					key++;
				}
				temp = getBlankParams(SPParameterType.Output,outputParamCount);
				for (StoredProcParameter current : temp) {
					allParams.put(Integer.valueOf(key), current);
					key++;
				}
				StoredProcedureDefinition current = new StoredProcedureDefinition(procedure, allParams);
				current.setResultSetCount(resultSetCount);
				results.add(current);
			}
		} catch (SQLException e) {
			Debug.event(logger, this.getClass().getName(), "getProcedures", e.getCause(), null); //$NON-NLS-1$
		} catch (ConnectionException e) {
			Debug.event(logger, this.getClass().getName(), "getProcedures", e.getCause(), null); //$NON-NLS-1$
		}
		Debug.exit(logger, this.getClass().getName(), "getProcedures"); //$NON-NLS-1$
		return results;
	}

	/**
	 * A count of zero or less gives an empty list.
	 */
	private List<StoredProcParameter> getBlankParams(SPParameterType type, int count) {
		ArrayList<StoredProcParameter> result = new ArrayList<StoredProcParameter>();
		for (int i = 0; i < count; i++) {
			result.add(new StoredProcParameter(type));
		}
		return result;
	}
	
}
