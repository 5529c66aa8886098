/*
 * Exception for the SYSBUSY condition; every constructor passes RESPCODE.SYSBUSY to the
 * superclass, and the package-private ones add an optional message and RESP2 value.
 */
package com.ibm.cics.server;

/**
 * Raised when a CICS command returns the SYSBUSY response condition.
 */
public class SystemBusyException extends CicsResponseConditionException {

    private static final long serialVersionUID = -2141408660579202709L;

    SystemBusyException() {
        super(CicsConditionException.RESPCODE.SYSBUSY);
    }

    SystemBusyException(int resp2) {
        super(CicsConditionException.RESPCODE.SYSBUSY, resp2);
    }

    SystemBusyException(String message) {
        super(message, CicsConditionException.RESPCODE.SYSBUSY);
    }

    SystemBusyException(String message, int resp2) {
        super(message, CicsConditionException.RESPCODE.SYSBUSY, resp2);
    }

    /**
     * The only public constructor, and the only one that also carries the raw response code bytes
     * and an underlying cause.
     */
    public SystemBusyException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.SYSBUSY, resp2, responseCode, cause);
    }
}
