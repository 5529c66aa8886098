package com.ibm.cics.server;

/**
 * INVALID DIRECTION CVDA
 * 
 * 
 */

public class InvalidDirectionException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8678957264503734335L;

    /**
     * Construct an InvalidDirectionException with condition: IGREQCD
     */
    InvalidDirectionException() {
        // Every constructor here passes RESPCODE.IGREQCD, so an instance of this class always
        // carries that condition.
        super(RESPCODE.IGREQCD);
    }

    /**
     * Construct an InvalidDirectionException with condition: IGREQCD and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidDirectionException(int resp2) {
        // Package-private, so only classes in com.ibm.cics.server can raise this condition with
        // just a resp2 value.
        super(RESPCODE.IGREQCD, resp2);
    }

    /**
     * Construct an InvalidDirectionException with condition: IGREQCD and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidDirectionException(String message) {
        // The message comes first and the condition second, the reverse of the resp2-only form.
        super(message, RESPCODE.IGREQCD);
    }

    /**
     * Constructs a InvalidDirectionException with condition: IGREQCD, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidDirectionException(String message, int resp2) {
        // Arguments are forwarded in the superclass order: message, condition, resp2.
        super(message, RESPCODE.IGREQCD, resp2);
    }

    /**
     * Constructs InvalidDirectionException with condition: IGREQCD, a messagemessage, response2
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
    public InvalidDirectionException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the raw response bytes and the
        // causing Throwable.
        super(message, RESPCODE.IGREQCD, resp2, response, cause);
    }

}
