// Stand-in host (the transaction server's unit of work): the stand-in keeps no recoverable resources, so
// commit and rollback have nothing to do; the JDBC and JTA flags are kept.
package com.ibm.cics.host;

public class HostUnitOfWork {

    private boolean db2JdbcActive;
    private boolean jtaTranActive;

    public void commit() {
    }

    public void rollback() {
    }

    public boolean isDB2JDBCActive() {
        return db2JdbcActive;
    }

    public void setDB2JDBCActive(boolean active) {
        db2JdbcActive = active;
    }

    public boolean isJTATranActive() {
        return jtaTranActive;
    }

    public void setJTATranActive(boolean active) {
        jtaTranActive = active;
    }
}
