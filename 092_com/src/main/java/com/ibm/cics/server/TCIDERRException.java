/*
 * Exception for the TCIDERR condition; every constructor passes RESPCODE.TCIDERR to the
 * superclass, and the package-private ones add an optional message and RESP2 value.
 */
package com.ibm.cics.server;

/**
 * Raised when a CICS command returns the TCIDERR response condition.
 */
public class TCIDERRException extends CicsResponseConditionException {

    private static final long serialVersionUID = -2859890961358783362L;

    TCIDERRException() {
        super(CicsConditionException.RESPCODE.TCIDERR);
    }

    TCIDERRException(int resp2) {
        super(CicsConditionException.RESPCODE.TCIDERR, resp2);
    }

    TCIDERRException(String message) {
        super(message, CicsConditionException.RESPCODE.TCIDERR);
    }

    TCIDERRException(String message, int resp2) {
        super(message, CicsConditionException.RESPCODE.TCIDERR, resp2);
    }

    /**
     * The only public constructor, and the only one that also carries the raw response code bytes
     * and an underlying cause.
     */
    public TCIDERRException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.TCIDERR, resp2, responseCode, cause);
    }
}
