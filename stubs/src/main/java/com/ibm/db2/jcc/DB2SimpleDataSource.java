/*
 * Stand-in for the database maker's data source com.ibm.db2.jcc.DB2SimpleDataSource (not served):
 * keeps the settings the callers make and connects through the DB2Driver stand-in. The SSL
 * settings are kept; the stand-in database is reached on localhost without SSL.
 */
package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DB2SimpleDataSource {

	private String serverName;
	private int portNumber = 50000;
	private String databaseName;
	private String user;
	private int loginTimeout;
	private int driverType = 4;
	private boolean sslConnection;
	private String sslTrustStoreLocation;
	private String sslTrustStorePassword;

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setLoginTimeout(int loginTimeout) {
		this.loginTimeout = loginTimeout;
	}

	public void setDriverType(int driverType) {
		this.driverType = driverType;
	}

	public void setSslConnection(boolean sslConnection) {
		this.sslConnection = sslConnection;
	}

	public void setSslTrustStoreLocation(String location) {
		this.sslTrustStoreLocation = location;
	}

	public void setSslTrustStorePassword(String password) {
		this.sslTrustStorePassword = password;
	}

	public Connection getConnection(String userID, String password) throws SQLException {
		Properties properties = new Properties();
		properties.put("user", userID != null ? userID : user); //$NON-NLS-1$
		properties.put("password", password); //$NON-NLS-1$
		// This sets the timeout for the whole JVM through DriverManager, where the real data
		// source keeps its own.
		DriverManager.setLoginTimeout(loginTimeout);
		return new DB2Driver().connect("jdbc:db2://" + serverName + ':' + portNumber + '/' + databaseName, properties); //$NON-NLS-1$
	}
}
