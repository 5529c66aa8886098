package com.ibm.cics.server;

/**
 * INVALID REQID PREFIX CVDA
 * 
 * 
 */

public class InvalidREQIDPrefixException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -967173613505675580L;

    /**
     * Construct an InvalidREQIDPrefixException with condition: IGREQID
     */
    InvalidREQIDPrefixException() {
        // All overloads pass RESPCODE.IGREQID, so this class always reports that single condition.
        super(RESPCODE.IGREQID);
    }

    /**
     * Construct an InvalidREQIDPrefixException with condition: IGREQID and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidREQIDPrefixException(int resp2) {
        // Package-private, so only com.ibm.cics.server can build this from a bare resp2.
        super(RESPCODE.IGREQID, resp2);
    }

    /**
     * Construct an InvalidREQIDPrefixException with condition: IGREQID and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidREQIDPrefixException(String message) {
        // The message precedes the condition, unlike the resp2-only form.
        super(message, RESPCODE.IGREQID);
    }

    /**
     * Constructs a InvalidREQIDPrefixException with condition: IGREQID, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidREQIDPrefixException(String message, int resp2) {
        // Argument order matches the superclass: message, condition, resp2.
        super(message, RESPCODE.IGREQID, resp2);
    }

    /**
     * Constructs InvalidREQIDPrefixException with condition: IGREQID, a messagemessage, response2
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
    public InvalidREQIDPrefixException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the raw response bytes and the
        // causing Throwable.
        super(message, RESPCODE.IGREQID, resp2, response, cause);
    }

}
