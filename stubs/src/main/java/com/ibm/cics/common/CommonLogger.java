// Stand-in for the transaction server JVM's trace switch (com.ibm.cics.common.CommonLogger): the trace
// level the server passes sets the java.util.logging level of the API's loggers.
package com.ibm.cics.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class CommonLogger {

    private CommonLogger() {
    }

    public static void init() {
        setTraceLevel(Integer.getInteger("com.ibm.cics.jvmserver.trace.level", 0));
    }

    public static void setTraceLevel(int level) {
        Logger.getLogger("com.ibm.cics").setLevel(level <= 0 ? Level.INFO : level == 1 ? Level.FINE : Level.FINER);
    }

    public static void logDebug(String component, String className, String method, String message) {
        Logger.getLogger(className).logp(Level.FINE, className, method, component + " " + message);
    }
}
