// Stand-in for the transaction server's endpoint failure EndpointSetFailedException (com.ibm.cics.jvmserver.spi).
package com.ibm.cics.jvmserver.spi;

public class EndpointSetFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public EndpointSetFailedException(String endpoint, Throwable cause) {
        super(endpoint, cause);
    }
}
