package com.ibm.cics.common.log;

/**
 * Hands out the {@link Logger} of a class.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        // Each call makes a new Logger, but java.util.logging hands back one shared logger per
        // name.
        return new Logger(type.getName());
    }
}
