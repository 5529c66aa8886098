// Stand-in for the transaction server's JVM dump action (com.ibm.cics.jvmserver.spi.JVMDumpAction): here a dump of
// every thread's stack to standard error.
package com.ibm.cics.jvmserver.spi;

import java.util.Map;

public class JVMDumpAction implements SPIAction {

    public SPIResponse driveCommand(SPICommand command) {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            System.err.println("Thread " + thread.getKey().getName() + " (" + thread.getKey().getState() + ")");
            for (StackTraceElement frame : thread.getValue()) {
                System.err.println("    at " + frame);
            }
        }
        return SPIResponse.ok();
    }
}
