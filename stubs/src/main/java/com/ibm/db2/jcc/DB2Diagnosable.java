/*
 * Stand-in for the database maker's driver interface com.ibm.db2.jcc.DB2Diagnosable (not served):
 * an SQL exception that carries the database's communication area.
 */
package com.ibm.db2.jcc;

public interface DB2Diagnosable {

	DB2Sqlca getSqlca();
}
