// Stand-in for the grid container's GridCommunicationException (com.ibm.ws.gridcontainer.exceptions): a failure with the
// method, probe id and message text where it arose.
package com.ibm.ws.gridcontainer.exceptions;

public class GridCommunicationException extends Exception {

    private static final long serialVersionUID = 1L;

    public GridCommunicationException(Throwable cause, String method, String probeId, String message, Object[] inserts) {
        super(method + " (" + probeId + "): " + message, cause);
    }
}
