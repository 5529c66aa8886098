package com.ibm.cics.server;

/**
 * INVALID TSREQ CVDA
 * 
 * 
 */

public class InvalidTSRequestException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7836771757090406393L;

    /**
     * Construct an InvalidTSRequestException with condition: INVTSREQ
     */
    InvalidTSRequestException() {
        // Every constructor passes RESPCODE.INVTSREQ, so the condition is fixed for this class.
        super(RESPCODE.INVTSREQ);
    }

    /**
     * Construct an InvalidTSRequestException with condition: INVTSREQ and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidTSRequestException(int resp2) {
        // Package-private, so only com.ibm.cics.server can build this from resp2 alone.
        super(RESPCODE.INVTSREQ, resp2);
    }

    /**
     * Construct an InvalidTSRequestException with condition: INVTSREQ and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidTSRequestException(String message) {
        // The message precedes the condition, unlike the resp2-only form.
        super(message, RESPCODE.INVTSREQ);
    }

    /**
     * Constructs a InvalidTSRequestException with condition: INVTSREQ, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidTSRequestException(String message, int resp2) {
        // Argument order matches the superclass: message, condition, resp2.
        super(message, RESPCODE.INVTSREQ, resp2);
    }

    /**
     * Constructs InvalidTSRequestException with condition: INVTSREQ, a messagemessage, response2
     * resp2, response response and causal cause.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     * @param response
     *            The response field
     * @param cause
     *            The underlying cause as a throwable
     */
    public InvalidTSRequestException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the raw response bytes and the
        // causing Throwable.
        super(message, RESPCODE.INVTSREQ, resp2, response, cause);
    }

}
