// Stand-in for the transaction server JVM's older trace logger (com.ibm.cics.common.Logger): java.util.logging under the
// class name.
package com.ibm.cics.common;

import java.util.Arrays;
import java.util.logging.Level;

public class Logger {

    private final java.util.logging.Logger log;

    Logger(String name) {
        log = java.util.logging.Logger.getLogger(name);
    }

    private void write(Level level, String kind, String method, Object... data) {
        if (log.isLoggable(level)) {
            Throwable thrown = data.length > 0 && data[data.length - 1] instanceof Throwable ? (Throwable) data[data.length - 1] : null;
            log.logp(level, log.getName(), method, kind + " " + Arrays.deepToString(data), thrown);
        }
    }

    public void logEntry(String method, Object... data) {
        write(Level.FINER, "ENTRY", method, data);
    }

    public void logExit(String method, Object... data) {
        write(Level.FINER, "EXIT", method, data);
    }

    public void logDebug(String method, Object... data) {
        write(Level.FINE, "DEBUG", method, data);
    }

    public void logError(String method, Object... data) {
        write(Level.SEVERE, "ERROR", method, data);
    }
}
