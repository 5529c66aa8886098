/*
 * Opens database connections for the inherited persistence manager by loading the configured JDBC
 * driver class and calling DriverManager with the configured URL. init hands the config to the
 * base class, then reads the driver and URL and rejects null or empty values. _getConnection
 * relies on those two fields, so init must have succeeded first. Each call opens a new connection
 * with auto-commit turned off.
 */
package com.ibm.cics.CN11.services.impl;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.exceptions.PersistenceException;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JDBC persistence manager that extends the base grid container one and
 * opens its connections directly through DriverManager, using the JDBC
 * driver and URL from the PGC database configuration.
 */
public class JDBCPersistenceManagerImpl extends com.ibm.ws.gridcontainer.services.impl.JDBCPersistenceManagerImpl {
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"CICS SupportPac CN11 " +
	"(c) Copyright IBM Corporation 2010." + " All Rights Reserved" +
	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
	" Contract with IBM Corporation";


	private static final String CLASSNAME = JDBCPersistenceManagerImpl.class.getName();
	private static Logger logger = Logger.getLogger(JDBCPersistenceManagerImpl.class.getPackage().getName());

	private String jdbcDriver;
	private String jdbcURL;
	private IPGCConfig _pgcConfig = null;
	private boolean _isInited = false;

	@Override
	public void init(IPGCConfig pgcConfig) throws PersistenceException {
		String method = "init";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);

		// The base class is always initialised with the given config; the
		// driver and URL used by _getConnection are read from it afterwards.
		super.init(pgcConfig);

		if (!_isInited) {
			_pgcConfig = pgcConfig;
			jdbcDriver = _pgcConfig.getPGCDatabaseInfo().getJdbcDriver();
			jdbcURL =  _pgcConfig.getPGCDatabaseInfo().getJdbcURL();
			// Null is tested before equals so that equals is never called on null; for example a
			// driver name with an empty URL fails here.
			if ((jdbcDriver == null) || (jdbcURL == null) || (jdbcDriver.equals("")) || (jdbcURL.equals("")) ){
				String msg = new StringBuilder("ERROR-->error invalid jdbc Driver ")
										.append(jdbcDriver)
										.append(" or url : ")
										.append(jdbcURL).toString();
				Exception e = new Exception(msg);
				// Thrown after super.init has already run, so the base class stays initialised
				// with this config even though this init fails.
				throw new PersistenceException(e, method, "91", msg, new Object[0]);
			}
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
	}

	protected  java.sql.Connection _getConnection()
	throws SQLException {

		String method = "_getConnection";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);

		java.sql.Connection conn = null;


		try {
			// Empty properties pass no user or password apart from whatever the URL carries.
			Properties properties = new Properties();

			// Loading the driver class on each call lets drivers that register themselves in a
			// static initialiser become visible to DriverManager.
			Class.forName(jdbcDriver);
			conn = DriverManager.getConnection(jdbcURL, properties);
			// With auto-commit off, the caller must commit or roll back; work left uncommitted on
			// this connection is not saved automatically.
			conn.setAutoCommit(false);

			if (logger.isLoggable(Level.FINE)) logger.fine("Got Local connection");

		}
		catch (ClassNotFoundException e) {
			throw new PersistenceException(e,"_getConnection","151","driver class not found!", new Object[0]);

		}

		catch (SQLException e) {
			// Covers failures from both getConnection and setAutoCommit; on either error the exit
			// log line is not written.
			throw new PersistenceException(e,"_getConnection","164","SQL Exception getting local connection!", new Object[0]);
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
		// The caller owns the returned open connection and is responsible for closing it.
		return conn;
	}

}
