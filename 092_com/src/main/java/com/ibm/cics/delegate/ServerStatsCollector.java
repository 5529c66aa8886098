/*
 * Starts the collection of server statistics and collects them.
 */
package com.ibm.cics.delegate;

public interface ServerStatsCollector {
    void collectServerStats();
    void startCollecting();
}
