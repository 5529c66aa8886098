// Stand-in for the transaction server's JVM-server endpoint (com.ibm.cics.jvmserver.spi.CICSJVMEndpoint). Called members only.
package com.ibm.cics.jvmserver.spi;

public interface CICSJVMEndpoint {

    String getId();

    boolean isPaused();

    String getType();

    int getPort();

    int getSecurePort();

    String getHost();
}
