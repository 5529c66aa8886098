package com.ibm.cics.server;

/**
 * INVALID USERID CVDA
 * 
 * 
 */

public class InvalidUserIdException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8536730551378475845L;

    /**
     * Construct an InvalidUserIdException with condition: USERIDERR
     */
    InvalidUserIdException() {
        // All overloads pass RESPCODE.USERIDERR, so this class always reports that single
        // condition.
        super(RESPCODE.USERIDERR);
    }

    /**
     * Construct an InvalidUserIdException with condition: USERIDERR and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidUserIdException(int resp2) {
        // Package-private, so only com.ibm.cics.server can build this from resp2 alone.
        super(RESPCODE.USERIDERR, resp2);
    }

    /**
     * Construct an InvalidUserIdException with condition: USERIDERR and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidUserIdException(String message) {
        // The message precedes the condition, unlike the resp2-only form.
        super(message, RESPCODE.USERIDERR);
    }

    /**
     * Constructs a InvalidUserIdException with condition: USERIDERR, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidUserIdException(String message, int resp2) {
        // Argument order matches the superclass: message, condition, resp2.
        super(message, RESPCODE.USERIDERR, resp2);
    }

    /**
     * Constructs InvalidUserIdException with condition: USERIDERR, a messagemessage, response2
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
    public InvalidUserIdException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also carries the raw response bytes and the causing Throwable.
        super(message, RESPCODE.USERIDERR, resp2, response, cause);
    }

}
