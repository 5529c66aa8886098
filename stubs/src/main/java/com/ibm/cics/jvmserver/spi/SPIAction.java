// Stand-in for the transaction server's JVM-server action service (com.ibm.cics.jvmserver.spi.SPIAction).
package com.ibm.cics.jvmserver.spi;

public interface SPIAction {

    SPIResponse driveCommand(SPICommand command);
}
