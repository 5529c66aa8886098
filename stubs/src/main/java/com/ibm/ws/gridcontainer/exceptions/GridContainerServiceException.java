// Stand-in for the grid container's GridContainerServiceException (com.ibm.ws.gridcontainer.exceptions): a failure with the
// method, probe id and message text where it arose (unchecked).
package com.ibm.ws.gridcontainer.exceptions;

public class GridContainerServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public GridContainerServiceException(Throwable cause, String method, String probeId, String message, Object[] inserts) {
        super(method + " (" + probeId + "): " + message, cause);
    }
}
