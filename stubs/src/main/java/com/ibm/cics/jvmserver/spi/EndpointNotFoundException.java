// Stand-in for the transaction server's endpoint failure EndpointNotFoundException (com.ibm.cics.jvmserver.spi).
package com.ibm.cics.jvmserver.spi;

public class EndpointNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public EndpointNotFoundException(String endpoint, Throwable cause) {
        super(endpoint, cause);
    }
}
