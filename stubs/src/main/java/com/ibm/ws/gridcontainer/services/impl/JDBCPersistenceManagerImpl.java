// Stand-in for the grid container's JDBC persistence base (com.ibm.ws.gridcontainer.services.impl.JDBCPersistenceManagerImpl):
// keeps the configuration; a subclass supplies the connection.
package com.ibm.ws.gridcontainer.services.impl;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.exceptions.PersistenceException;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class JDBCPersistenceManagerImpl {

    protected IPGCConfig config;

    public void init(IPGCConfig pgcConfig) throws PersistenceException {
        config = pgcConfig;
    }

    protected abstract Connection _getConnection() throws SQLException;
}
