/*
 * Holds one JDBC connection, opened on first request from the DB2 host registered under the
 * connection.db2 ID and cached in a single shared instance for later callers.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;

import java.sql.Connection;
import java.util.logging.Logger;

public class ConnectionManager {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	Logger logger = Logger.getLogger(ConnectionManager.class.getPackage().getName());

	/**
	 * Built when the class loads, so getSingleton never returns null.
	 */
	private static ConnectionManager singleton = new ConnectionManager();
	
	private Connection connection;
	
	private ConnectionManager() {
	}
	
	public static ConnectionManager getSingleton() {
		return singleton;
	}
	
	/**
	 * If opening fails, the field stays null, null is returned, and the next call tries again.
	 */
	public Connection getConnection() {
		if (connection == null) {
			initializeConnection();
		}
		return connection;
	}
	
	private void initializeConnection() {
		// Entry, error and exit are logged under the DB2Host class name, not this one.
		Debug.enter(logger, DB2Host.class.getName(), "initializeConnection"); //$NON-NLS-1$
		try {
			DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2"); //$NON-NLS-1$
			connection = host.getDB2Connection();
		} catch (Exception e) {
			Debug.error(logger, DB2Host.class.getName(), "initializeConnection", e); //$NON-NLS-1$
			IAPlugin.getDefault().logError("Unable to get connection", e); //$NON-NLS-1$
		}
		Debug.exit(logger, DB2Host.class.getName(), "initializeConnection"); //$NON-NLS-1$
	}
}
