// Stand-in host (the transaction server's JVM server statistics): counts the collections asked for.
package com.ibm.cics.host;

public class HostServerStatsCollector {

    private int collections;

    public void startCollecting() {
        collections++;
    }

    public void collectServerStats() {
        collections++;
    }
}
