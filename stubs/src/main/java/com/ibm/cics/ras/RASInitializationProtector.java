// Stand-in for the transaction server JVM's RAS start-up guard (com.ibm.cics.ras.RASInitializationProtector):
// trace passes to the server only once the RAS services are up, which the stand-in's always are.
package com.ibm.cics.ras;

public final class RASInitializationProtector {

    private static volatile boolean ready;

    private RASInitializationProtector() {
    }

    public static void reset() {
        ready = true;
    }

    public static boolean passTraceToCICS() {
        return ready;
    }
}
