// Stand-in for the transaction server JVM's OSGi trace logger (com.ibm.cics.osgi.log.ICICSLogger): trace of
// the bundle's classes written through java.util.logging under the bundle name.
package com.ibm.cics.osgi.log;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ICICSLogger {

    private final Logger log;

    public ICICSLogger(Object bundleContext, String name) {
        log = Logger.getLogger(name);
    }

    private void write(Level level, String className, String method, String kind, Object... data) {
        if (log.isLoggable(level)) {
            log.logp(level, className, method, kind + " " + Arrays.deepToString(data));
        }
    }

    public boolean shouldTrace(Object type) {
        return log.isLoggable(Level.FINE);
    }

    public void log(int level, String message, Object... data) {
        write(level <= 1 ? Level.SEVERE : level == 2 ? Level.WARNING : Level.INFO, null, null, message, data);
    }

    public void logEntry(String className, String method, Object... data) {
        write(Level.FINER, className, method, "ENTRY", data);
    }

    public void logExit(String className, String method, Object... data) {
        write(Level.FINER, className, method, "EXIT", data);
    }

    public void logEntryExit(String className, String method, Object... data) {
        write(Level.FINER, className, method, "ENTRYEXIT", data);
    }

    public void logEvent(String className, String method, Object... data) {
        write(Level.FINE, className, method, "EVENT", data);
    }

    public void logDeepEvent(String className, String method, Object... data) {
        write(Level.FINEST, className, method, "EVENT", data);
    }

    public void logInfo(String className, String method, Object... data) {
        write(Level.INFO, className, method, "INFO", data);
    }

    public void logWarning(String className, String method, Object... data) {
        write(Level.WARNING, className, method, "WARNING", data);
    }

    public void logError(String className, String method, Object... data) {
        write(Level.SEVERE, className, method, "ERROR", data);
    }

    public void logException(String className, String method, String message, Throwable thrown) {
        log.logp(Level.SEVERE, className, method, message, thrown);
    }
}
