package com.ibm.cics.ia.sm.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.comm.DB2Connection;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Messages;
import com.ibm.cics.ia.runtime.Version;
import com.ibm.cics.ia.runtime.VersionException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * Handle a connection to an IA DB2 database
 */
public class IADB2DataConnection extends AbstractConnection implements DB2Connection {

	/** The copyright statement. */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** The class logger. */
	private static final Logger logger = Logger.getLogger(IADB2DataConnection.class.getName());

	/**
	 * Read from the configuration's extended attributes; null until setConfiguration has run, and
	 * passed as-is to DB2Host and into the test SQL.
	 */
	String databaseName;
	String schemaName;

	/**
	 * Set only by connect; isConnected needs both a connected host and this flag, so a host
	 * connected by another path without the version check does not count.
	 */
	boolean dbValid = false;

	/**
	 * Constructor
	 */
	public IADB2DataConnection() {
		super();
		// The result is discarded; the call has effect only if an override of toString does
		// something.
		toString();
	}

	@Override
	public void setConfiguration(ConnectionConfiguration configuration) {
		super.setConfiguration(configuration);
		
		// Set database name and schema name so it is available to this object
		databaseName = configuration.getExtendedAttribute("DATABASE_NAME");
		schemaName = configuration.getExtendedAttribute("SCHEMA_NAME");
	}
	
	/**
	 * Perform the connection and any preparatory work.
	 * @throws ConnectionException
	 *             if an error occurs
	 */
	@Override
	public void connect() throws ConnectionException {
		Debug.enter(logger, IADB2DataConnection.class.getName(), "connect");

		// Attempt to access the database, which should drive the logon process, and set up the host
		// details
		String hostname = getConfiguration().getHost();
		int port = getConfiguration().getPort();
		String password = getConfiguration().getPassword();

		// An empty or missing password fails before any host details are set, so the shared
		// DB2Host keeps its previous settings.
		if (password == null || password.equals("")) {
			throw new AuthenticationException(Messages.getString("PasswordRequiredException.passwordRequired"));
		} else {
			String userid = getConfiguration().getUserID();
			
			// The host is shared under this category key; the stored procedure runners use the
			// same key, so connecting here changes the connection they see.
			DB2Host.getDefault("com.ibm.cics.ia.connection.db2").set(hostname, port, userid, 
				password, databaseName, schemaName, getConfiguration().getSecureHint());

			// Run a test SQL statement, just to check that everything is working
			String testSQL = "SELECT DISTINCT TYPE " + "FROM " + schemaName + ".CIU_RESOURCE";

			DB2Host dbHost = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");

			// The test query runs only when the host reports CONNECTED; otherwise it is skipped
			// with no error and the version check below still runs.
			if (dbHost != null && dbHost.getConnectionStatus() == DB2Host.CONNECTED) {
				try {
					// Use required database connection
					dbHost.getDB2Connection();
					ResultSet rs = dbHost.runQuery(testSQL);
					rs.close();

				} catch (ConnectionException ce) {
					// Rethrown first so it is not handled by the SQLException branch and
					// reclassified.
					throw ce;
				} catch (SQLException sqle) {
					/*
					 * Notes: There may be other reasons for authentication failures; only the common ones are checked here.
					 */
					if (DBUtilities.isPasswordInvalid(sqle) | DBUtilities.isUserIDInvalid(sqle) | DBUtilities.isUserIDRevoked(sqle) | DBUtilities.isPasswordExpired(sqle)) {

						// Checks joined with the non-short-circuit |, so all four run; the result
						// is the same as with ||.
						throw new AuthenticationException(sqle.getMessage());

					} else if (DBUtilities.isUserIDInvalidPrivelege(sqle)) {

						throw new AuthenticationException(DBUtilities.getCommonSQLExceptionMessage(sqle));

					} else {

						// Any SQL error not matched as an authentication problem is reported as a
						// general connection failure.
						throw new ConnectionException(sqle.getMessage());
					}
				}
			}

			// The database version method is used to determine the db version
			Version.getInstance().reset();
			// The version is reset and cached resources cleared before isDBValid, so the check and
			// later lookups use this database, not a previous one.
			ResourceFactory.getSingleton().clear();

			// Verify that you have access to the right version of the database
			boolean connectionExceptionThrown = false;

			try {

				dbValid = Version.getInstance().isDBValid();

			} catch (VersionException e) {

				// Set connection as invalid and throw an exception.
				dbValid = false;
				connectionExceptionThrown = true;
				throw new ConnectionException(e.getMessage(), e);
			}

			// connectionExceptionThrown is always false here, since the catch block throws; the
			// test only depends on dbValid.
			if (!dbValid && !connectionExceptionThrown) {

				// The message reports the found version against 5200, the minimum also used for
				// the PLATFORM parameter in ProcedureCIUSPAP1.
				throw new ConnectionException(MessageFormat.format(Messages.getString("Host.versionIncompatible"), Integer.toString(Version.getInstance().getDBVersion()), Integer
						.toString(Version.CIU_EXP_LATEST_VER)));
			}

			Debug.exit(logger, IADB2DataConnection.class.getName(), "connect");
		}
	}

	@Override
	public void disconnect() throws ConnectionException {

		// Disconnects the shared host for every user of this category key, then drops cached
		// resources so none outlive the connection.
		DB2Host.getDefault("com.ibm.cics.ia.connection.db2").disconnect();

		ResourceFactory.getSingleton().clear();

	}
	
	/**
	 * Are we connected?
	 * 
	 * @return true for connected
	 */
	@Override
	public boolean isConnected() {
		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2").getConnectionStatus() == DB2Host.CONNECTED && dbValid) {
			return true;
		}

		return false;
	}

}
