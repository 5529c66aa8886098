// Stand-in for the transaction server's endpoint controller (com.ibm.cics.jvmserver.spi.CICSJVMEndpointController):
// the endpoints one part of the JVM server owns. Called members only.
package com.ibm.cics.jvmserver.spi;

import java.util.Collection;

public interface CICSJVMEndpointController {

    Collection<String> getEndpointNames();

    CICSJVMEndpoint getEndpoint(String name) throws EndpointNotFoundException;

    void setEndpoint(String name, boolean paused) throws EndpointNotFoundException, EndpointSetFailedException,
            ImmutableEndpointException;
}
