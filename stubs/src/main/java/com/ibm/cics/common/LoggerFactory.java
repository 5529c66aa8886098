// Stand-in for the transaction server JVM's older logger factory (com.ibm.cics.common.LoggerFactory).
package com.ibm.cics.common;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
