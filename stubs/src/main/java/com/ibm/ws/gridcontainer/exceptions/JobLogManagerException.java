// Stand-in for the grid container's JobLogManagerException (com.ibm.ws.gridcontainer.exceptions): a failure with the
// method, probe id and message text where it arose (unchecked).
package com.ibm.ws.gridcontainer.exceptions;

public class JobLogManagerException extends GridContainerServiceException {

    private static final long serialVersionUID = 1L;

    public JobLogManagerException(Throwable cause, String method, String probeId, String message, Object[] inserts) {
        super(cause, method, probeId, message, inserts);
    }
}
