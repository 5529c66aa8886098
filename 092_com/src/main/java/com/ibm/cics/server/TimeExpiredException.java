/*
 * Signals a CICS EXPIRED response; each constructor fixes that code and passes any message, RESP2
 * value, raw response bytes and cause to the superclass.
 */
package com.ibm.cics.server;

public class TimeExpiredException extends CicsResponseConditionException {

    private static final long serialVersionUID = 427147293294087305L;

    /** Creates a new instance of TimeExpiredException */
    TimeExpiredException() {
        super(RESPCODE.EXPIRED);
    }

    TimeExpiredException(int Resp2) {
        super(RESPCODE.EXPIRED, Resp2);
    }

    TimeExpiredException(String s) {
        super(s, RESPCODE.EXPIRED);
    }

    TimeExpiredException(String s, int Resp2) {
        super(s, RESPCODE.EXPIRED, Resp2);
    }



    /**
     * Only public constructor; the others are package-private, so only code in this package can
     * use them.
     */
    public TimeExpiredException(String s, int Resp2, byte[] responseCode, Throwable cause) {
        super(s, RESPCODE.EXPIRED, Resp2, responseCode, cause);
    }




}
