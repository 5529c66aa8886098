/*
 * Keeps one shared instance holding the cached result of checking the schema's version table
 * against the range of levels this code supports. isDBValid runs checkVersion once and caches its
 * outcome until reset, unless a VersionException is thrown. checkVersion reads the minimum
 * expected level, then the database version and APAR level, and then adjusts each registered SQL
 * attribute set. getVersionName and getName turn the stored version into display text.
 */
package com.ibm.cics.ia.runtime;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.query.AdjustableSqlAttributes;
import com.ibm.cics.ia.query.SQLDefinitions;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

public class Version {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(Version.class.getPackage().getName());

	/**
	 * Numeric version codes compared against values parsed from the version table; getVersionName
	 * maps exactly these five codes to display text.
	 */
	public static final int CIU_31_VERSION = 3100;
	public static final int CIU_32_VERSION = 3200;
	public static final int CIU_51_VERSION = 5100;
	public static final int CIU_511_VERSION = 5110;
	public static final int CIU_52_VERSION = 5200;
	
	/**
	 * Lowest EXP_MIN_VER the table may hold, since a smaller table value makes checkVersion throw;
	 * CIU_EXP_LATEST_VER is the upper bound, so a table minimum above 5200 is rejected too.
	 */
	public static final int CIU_EXP_MIN_DB_VER = 3100;
	public static final int CIU_EXP_MIN_VER = CIU_52_VERSION;
	public static final int CIU_EXP_LATEST_VER = CIU_52_VERSION;
	public static final String CIU_31_DB_APAR_LEVEL_PM65421 = "PM65421";
	public static final String CIU_32_DB_APAR_LEVEL_PM55568 = "PM55568";

	private static Version instance = new Version();
	
	/**
	 * Cache state guarded by the synchronized reset and isDBValid; while dbChecked is false, the
	 * next isDBValid call queries the database.
	 */
	private boolean dbChecked = false;
	private boolean dbValid = false;
	private int dbVersion = 0;
	private String dbAparLevel = "";
	/**
	 * Attribute sets adjusted, in this order, after each successful version check.
	 */
	private static List<AdjustableSqlAttributes> adjustableSqlAttributes = new LinkedList<AdjustableSqlAttributes>();
	
	static {
		adjustableSqlAttributes.add(SQLDefinitions.CMDFLOW_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.CICS_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.DB2_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.IMS_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.MQ_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.NATURAL_ATTRIBUTES);
		adjustableSqlAttributes.add(SQLDefinitions.SCANNER_DETAILS_ATTRIBUTES);
	}
	
	private Version() {
	}
	
	public static Version getInstance() {
		return instance;
	}

	/**
	 * @return the dbVersion
	 */
	public int getDBVersion() {
		return dbVersion;
	}
	
	/**
	 * @return the dbAparLevel
	 */
	public String getDbAparLevel() {
		return dbAparLevel;
	}

	/**
	 * The next isDBValid call queries again; dbAparLevel keeps its last value.
	 */
	public synchronized void reset() {
		dbChecked = false;
		dbValid = false;
		dbVersion = 0;
	}

	public synchronized boolean isDBValid() throws VersionException {
		Debug.enter(logger, Version.class.getName(), "isDBValid", "Thread ID: " + Thread.currentThread().getId());
		// After a SQLException the check is still marked done, so later calls return the cached
		// false until reset; a VersionException leaves dbChecked false, so the next call tries
		// again.
		if (!dbChecked) {
			try {
				dbValid = checkVersion();
			} catch (SQLException e) {
				Debug.warning(logger, Version.class.getName(), "isDBValid", e, new HashMap<String, Boolean>());
			} catch (VersionException ve) {
				Debug.warning(logger, Version.class.getName(), "isDBValid", ve, new HashMap<String, Boolean>());
				throw ve;
			}
			dbChecked = true;
		}
		Debug.exit(logger, Version.class.getName(), "isDBValid");
		return dbValid;
	}

	/**
	 * Reads the version table and checks that the database level is supported.
	 * 
	 * @return true if the database level is supported
	 * @throws SQLException
	 * @throws VersionException
	 */
	private boolean checkVersion() throws SQLException, VersionException {
		Debug.enter(logger, Version.class.getName(), "checkVersion", "Thread ID: " + Thread.currentThread().getId());
		boolean result = false;
		// With no host, or a host that is not connected, the result is false without any query,
		// and isDBValid caches that false.
		DB2Host host = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");
		if (host != null && host.getConnectionStatus() == DB2Host.CONNECTED) {
			Connection connection = null;
			try {
				connection = host.getDB2Connection();
			} catch (SQLException e) {
				Debug.warning(logger, Version.class.getName(), "checkVersion", e, new HashMap<String, Boolean>());
			} catch (com.ibm.cics.core.comm.ConnectionException e) {
				Debug.warning(logger, Version.class.getName(), "checkVersion", e, new HashMap<String, Boolean>());
			}
			// Connection failures above are only logged, so a missing connection gives false
			// rather than an exception.
			if (connection == null) {
				return false;
			}
			Debug.enter(logger, Version.class.getName(), "checkVersion");
			Statement statement = null;
			ResultSet resultSet = null;
			try {
				/* check if version table exists */					
				statement = connection.createStatement();
				/* execute simple query to see if table version exists */
				resultSet = statement.executeQuery("SELECT * FROM " + host.getSchema() + '.' + IAUtilities.getVersionTableName());
				if (!resultSet.next()) {
					resultSet.close();
					VersionException ex = new VersionException(MessageFormat.format(Messages.getString("Host.versionTableMessage"), "CIU", host.getSchema()));
					Debug.warning(logger, Version.class.getName(), "checkVersion", ex, new HashMap<String, Boolean>());
					throw ex;
				}
				resultSet.close();					
				
				statement = connection.createStatement();
				/* read the minimum version the database expects */
				resultSet = statement.executeQuery("SELECT EXP_MIN_VER FROM " + host.getSchema()
						+ '.' + IAUtilities.getVersionTableName());

				/* move to first row */
				resultSet.next();
				// Only the first row is read, and text that is not a number throws
				// NumberFormatException out through isDBValid. Example: a stored 5300 exceeds
				// CIU_EXP_LATEST_VER 5200, so the VER_CUST_DESC text becomes the exception
				// message; a stored 3000 passes that test but is below 3100 and fails the next
				// one.
				int minDBLevel = Integer.parseInt(resultSet.getString(1));
				if (Version.CIU_EXP_LATEST_VER < minDBLevel) {
					resultSet = statement.executeQuery("SELECT VER_CUST_DESC FROM " + host.getSchema() + '.'
							+ IAUtilities.getVersionTableName());
					resultSet.next();
					String message = resultSet.getString(1).trim();
					resultSet.close();
					VersionException ex = new VersionException(message);
					Debug.warning(logger, Version.class.getName(), "checkVersion", ex,
							new HashMap<String, Boolean>());
					throw ex;
				}
				resultSet.close();
				
				if (minDBLevel < Version.CIU_EXP_MIN_DB_VER) {
					Debug.warning(logger, Version.class.getName(), "checkVersion", minDBLevel);
					IAPlugin.getDefault().logInformation("Minimum database level expected (" + Version.CIU_EXP_MIN_DB_VER + ") greater than database found (" + minDBLevel + ")");
					throw new VersionException(
							MessageFormat.format(Messages.getString("Host.versionIncompatible"), Integer
									.toString(minDBLevel), Integer.toString(Version.CIU_EXP_LATEST_VER)));
				}
				
				statement = connection.createStatement();
				/* read the database version and APAR level */
				resultSet = statement.executeQuery("SELECT EXP_LATEST_VER, DB_APAR_LEVEL FROM " + host.getSchema()
						+ '.' + IAUtilities.getVersionTableName());

				/* move to first row */
				resultSet.next();
				// Reached only when the minimum lies in 3100..5200; dbVersion comes from
				// EXP_LATEST_VER, not from the minimum just checked.
				dbVersion = Integer.parseInt(resultSet.getString(1));
				dbAparLevel = resultSet.getString(2);
				/* version check passed */
				for (AdjustableSqlAttributes attrs : adjustableSqlAttributes) {
					attrs.adjustToCurrentVersion();
				}
				result = true;
			} catch (SQLException e) {
				Debug.error(logger, Version.class.getName(), "checkVersion", e);
				IAPlugin.getDefault().logError("Unable to check version table", e);
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException e1) {
						Debug.warning(logger, Version.class.getName(), "checkVersion", e1, new HashMap<String, Boolean>());
					}
				}
				throw e;
			}
		}
		Debug.exit(logger, Version.class.getName(), "checkVersion", null);
		return result;
	}
	
	/**
	 * Example: 5110 gives the Version.5110 message text, while any code outside the five
	 * constants, such as 0 before any check, gives Version.unknown.
	 */
	public static String getVersionName(int version) {
		switch (version) {
		case CIU_31_VERSION:
			return Messages.getString("Version.3100");
		case CIU_32_VERSION:
			return Messages.getString("Version.3200");
		case CIU_51_VERSION:
			return Messages.getString("Version.5100");
		case CIU_511_VERSION:
			return Messages.getString("Version.5110");
		case CIU_52_VERSION:
			return Messages.getString("Version.5200");
		default:
			return Messages.getString("Version.unknown");
		}
	}
	
	/**
	 * Example: after a check that stored 5200 and APAR level X, this returns the Version.5200 text
	 * followed by ", DB APAR LEVEL [X]".
	 */
	public String getName() {
		StringBuilder sb = new StringBuilder();
		sb.append(getVersionName(dbVersion));
		sb.append(", DB APAR LEVEL [");
		sb.append(dbAparLevel);
		sb.append("]");
		return sb.toString();
	}
}
