// Stand-in for the grid container's persistence failure (com.ibm.ws.gridcontainer.exceptions.PersistenceException):
// a database failure with the method, probe id and message text where it arose.
package com.ibm.ws.gridcontainer.exceptions;

import java.sql.SQLException;

public class PersistenceException extends SQLException {

    private static final long serialVersionUID = 1L;

    public PersistenceException(Throwable cause, String method, String probeId, String message, Object[] inserts) {
        super(method + " (" + probeId + "): " + message, cause);
    }
}
