/*
 * Stand-in for the database maker's driver class com.ibm.db2.jcc.DB2Sqlca (not served): the SQL
 * code and state of a failed statement.
 */
package com.ibm.db2.jcc;

public class DB2Sqlca {

	private final int sqlCode;
	private final String sqlState;

	public DB2Sqlca(int sqlCode, String sqlState) {
		this.sqlCode = sqlCode;
		this.sqlState = sqlState;
	}

	public int getSqlCode() {
		return sqlCode;
	}

	public String getSqlState() {
		return sqlState;
	}
}
