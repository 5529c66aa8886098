/*
 * Commits or rolls back the unit of work and tracks the DB2 JDBC and JTA activity flags. jdbcReset
 * returns a DelegateApplicationReturnCode.
 */
package com.ibm.cics.delegate;

import com.ibm.cics.delegate.jdbc.DelegateApplicationReturnCode;

public interface DelegateUnitOfWork {
    void commit();
    String getTransactionName();
    boolean isDB2JDBCActive();
    boolean isJTATranActive();
    DelegateApplicationReturnCode jdbcReset();
    void rollback();
    void setDB2JDBCActive(boolean status);
    void setJTATranActive(boolean active);
}
