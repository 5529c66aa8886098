// Stand-in for the transaction server JVM's trace and message services (com.ibm.cics.ras.CICSRas):
// trace goes to java.util.logging, messages to standard error.
package com.ibm.cics.ras;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CICSRas {

    public static final class TraceService {
        private final Logger log = Logger.getLogger("com.ibm.cics.ras");

        public boolean isLoggable(long level) {
            return log.isLoggable(Level.FINER);
        }

        public void entry(String className, String method, Object... data) {
            log.logp(Level.FINER, className, method, "ENTRY " + Arrays.deepToString(data));
        }

        public void exit(String className, String method, Object... data) {
            log.logp(Level.FINER, className, method, "EXIT " + Arrays.deepToString(data));
        }

        public void trace(long level, String className, String method, String id, Object... data) {
            log.logp(Level.FINER, className, method, id + " " + Arrays.deepToString(data));
        }

        public void exception(String className, String method, Throwable thrown) {
            log.logp(Level.FINE, className, method, "EXCEPTION", thrown);
        }
    }

    public static final class MessageService {
        public void msg(long severity, String className, String method, String id, String prefix, Object... inserts) {
            System.err.println(id + " " + prefix + Arrays.deepToString(inserts));
        }
    }

    private static final TraceService TRACE = new TraceService();
    private static final MessageService MESSAGES = new MessageService();

    private CICSRas() {
    }

    public static TraceService getTraceService() {
        return TRACE;
    }

    public static MessageService getMessageService() {
        return MESSAGES;
    }
}
