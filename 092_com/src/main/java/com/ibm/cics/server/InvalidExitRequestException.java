package com.ibm.cics.server;

/**
 * INVALID EXITREQ CVDA
 * 
 * 
 */

public class InvalidExitRequestException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3340028110023272797L;

    /**
     * Construct an InvalidExitRequestException with condition: INVEXITREQ
     */
    InvalidExitRequestException() {
        // Every overload passes RESPCODE.INVEXITREQ, so the condition never depends on the caller.
        super(RESPCODE.INVEXITREQ);
    }

    /**
     * Construct an InvalidExitRequestException with condition: INVEXITREQ and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    InvalidExitRequestException(int resp2) {
        // Package-private; outside com.ibm.cics.server, only the four-argument constructor can be
        // used.
        super(RESPCODE.INVEXITREQ, resp2);
    }

    /**
     * Construct an InvalidExitRequestException with condition: INVEXITREQ and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidExitRequestException(String message) {
        // The message goes before the condition here, the reverse of the resp2-only overload.
        super(message, RESPCODE.INVEXITREQ);
    }

    /**
     * Constructs a InvalidExitRequestException with condition: INVEXITREQ, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    InvalidExitRequestException(String message, int resp2) {
        // Argument order matches the superclass: message, condition, resp2.
        super(message, RESPCODE.INVEXITREQ, resp2);
    }

    /**
     * Constructs InvalidExitRequestException with condition: INVEXITREQ, a messagemessage, response2
     * resp2, response response and causal cause.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     * @param response
     *            The response field
     * @param cause
     *            The underlying cause as a throwable
     */
    public InvalidExitRequestException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also keeps the response bytes and the causing Throwable alongside resp2.
        super(message, RESPCODE.INVEXITREQ, resp2, response, cause);
    }

}
