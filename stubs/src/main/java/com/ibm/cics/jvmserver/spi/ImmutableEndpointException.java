// Stand-in for the transaction server's endpoint failure ImmutableEndpointException (com.ibm.cics.jvmserver.spi).
package com.ibm.cics.jvmserver.spi;

public class ImmutableEndpointException extends Exception {

    private static final long serialVersionUID = 1L;

    public ImmutableEndpointException(String endpoint, Throwable cause) {
        super(endpoint, cause);
    }
}
