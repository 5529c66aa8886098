/*
 * Writes the trace of one class through the java.util.logging logger of the same name. Every
 * public log method names a LogType and hands off to write. write tests the level that type maps
 * to, and builds the message only when that level is loggable. The class and method are passed
 * explicitly, so each record shows the given method name rather than one taken from the stack.
 */
package com.ibm.cics.common.log;

import java.util.Arrays;

/**
 * Trace of one class: method entry and exit, debug points, events and errors, written through
 * java.util.logging under the class name.
 */
public class Logger {

    private final java.util.logging.Logger log;
    private final String className;

    Logger(String className) {
        this.className = className;
        // getLogger returns the existing logger when one of this name exists, so every Logger for
        // a class shares its level and handlers.
        this.log = java.util.logging.Logger.getLogger(className);
    }

    public boolean shouldTrace(LogType type) {
        return log.isLoggable(type.level);
    }

    private void write(LogType type, String method, Object... data) {
        if (shouldTrace(type)) {
            Throwable thrown = null;
            // A trailing Throwable becomes the record's thrown value but also stays in the printed
            // data.
            if (data != null && data.length > 0 && data[data.length - 1] instanceof Throwable) {
                thrown = (Throwable) data[data.length - 1];
            }
            // For logEntry("run", "a", 3) the message is "ENTRY [a, 3]". deepToString prints
            // nested arrays by content.
            log.logp(type.level, className, method, type + " " + (data == null ? "" : Arrays.deepToString(data)), thrown);
        }
    }

    public void logEntry(String method, Object... data) {
        write(LogType.ENTRY, method, data);
    }

    public void logExit(String method, Object... data) {
        write(LogType.EXIT, method, data);
    }

    public void logEntryExit(String method, Object... data) {
        write(LogType.ENTRYEXIT, method, data);
    }

    public void logDebug(String method, Object... data) {
        write(LogType.DEBUG, method, data);
    }

    public void logEvent(String method, Object... data) {
        write(LogType.EVENT, method, data);
    }

    public void logInfo(String method, Object... data) {
        write(LogType.INFO, method, data);
    }

    public void logWarning(String method, Object... data) {
        write(LogType.WARNING, method, data);
    }

    public void logError(String method, Object... data) {
        write(LogType.ERROR, method, data);
    }
}
