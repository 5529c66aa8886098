/*
 * Stand-in for the database maker's JDBC driver class com.ibm.db2.jcc.DB2Driver (not served).
 * It takes the driver's URLs, jdbc:db2://host:port/database, and hands them on to the embedded
 * H2 database served by stubs.db2.DatabaseServer on that host and port (H2 TCP server, DB2 mode);
 * procedure calls with output parameters go through ProcedureCalls.
 */
package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DB2Driver implements Driver {

	private static final Pattern URL = Pattern.compile("jdbc:db2://([^:/]+)(?::(\\d+))?/([^:;]+).*"); //$NON-NLS-1$

	static {
		try {
			DriverManager.registerDriver(new DB2Driver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * The H2 URL of the database a driver URL names, or null for a URL of another driver. OFFSET,
	 * a column name the database maker allows (the command flow table has one), is a plain name.
	 */
	static String toH2(String host, int port, String database) {
		return "jdbc:h2:tcp://" + host + ':' + port + "/mem:" + database.toUpperCase() //$NON-NLS-1$ //$NON-NLS-2$
				+ ";MODE=DB2;IFEXISTS=TRUE;NON_KEYWORDS=OFFSET"; //$NON-NLS-1$
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		Matcher m = URL.matcher(url);
		if (!m.matches()) {
			return null;
		}
		int port = m.group(2) == null ? 50000 : Integer.parseInt(m.group(2));
		try {
			return ProcedureCalls.wrap(new org.h2.Driver().connect(toH2(m.group(1), port, m.group(3)), info));
		} catch (SQLException e) {
			if ("28000".equals(e.getSQLState())) { //$NON-NLS-1$
				// A refused sign-on is reported in the driver's form: client error codes in brackets, no SQLCA.
				throw new DB2Exception("[jcc][t4][2013][11249] Connection authorization failure occurred. Reason: User ID or Password invalid. ERRORCODE=-4214, SQLSTATE=28000", //$NON-NLS-1$
						"28000", -4214, null, e); //$NON-NLS-1$
			}
			throw e;
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return URL.matcher(url).matches();
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 4;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
