// Stand-in for the grid container's unchecked batch failure (com.ibm.ws.gridcontainer.exceptions).
package com.ibm.ws.gridcontainer.exceptions;

public class BatchContainerRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BatchContainerRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
