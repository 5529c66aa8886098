/*
 * Exception for the TSIOERR condition; every constructor passes RESPCODE.TSIOERR to the
 * superclass, and the package-private ones add an optional message and RESP2 value.
 */
package com.ibm.cics.server;

/**
 * Raised when a CICS command returns the TSIOERR response condition.
 */
public class TSIOErrorException extends CicsResponseConditionException {

    private static final long serialVersionUID = 2619688892364044269L;

    TSIOErrorException() {
        super(CicsConditionException.RESPCODE.TSIOERR);
    }

    TSIOErrorException(int resp2) {
        super(CicsConditionException.RESPCODE.TSIOERR, resp2);
    }

    TSIOErrorException(String message) {
        super(message, CicsConditionException.RESPCODE.TSIOERR);
    }

    TSIOErrorException(String message, int resp2) {
        super(message, CicsConditionException.RESPCODE.TSIOERR, resp2);
    }

    /**
     * The only public constructor, and the only one that also carries the raw response code bytes
     * and an underlying cause.
     */
    public TSIOErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
        super(message, CicsConditionException.RESPCODE.TSIOERR, resp2, responseCode, cause);
    }
}
