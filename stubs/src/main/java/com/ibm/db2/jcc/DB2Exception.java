/*
 * Stand-in for the SQL exceptions of the database maker's JDBC driver (not served): an
 * SQLException that is DB2Diagnosable, with the SQLCA the database returned (none for errors the
 * driver finds itself, such as a refused sign-on).
 */
package com.ibm.db2.jcc;

import java.sql.SQLException;

public class DB2Exception extends SQLException implements DB2Diagnosable {

	private static final long serialVersionUID = 1L;

	private final DB2Sqlca sqlca;

	public DB2Exception(String message, String sqlState, int errorCode, DB2Sqlca sqlca, Throwable cause) {
		super(message, sqlState, errorCode, cause);
		this.sqlca = sqlca;
	}

	@Override
	public DB2Sqlca getSqlca() {
		return sqlca;
	}
}
