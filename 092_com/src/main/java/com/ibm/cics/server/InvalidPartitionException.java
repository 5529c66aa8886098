package com.ibm.cics.server;

/**
 * INVALID PARTITION CVDA
 * 
 * 
 */

public class InvalidPartitionException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1457912946076548360L;

    /**
     * Construct an InvalidPartitionException with condition: INVPARTN
     */
    InvalidPartitionException() {
        // All constructors pass RESPCODE.INVPARTN; only the message, resp2, response and cause
        // vary.
        super(RESPCODE.INVPARTN);
    }

    /**
     * Construct an InvalidPartitionException with condition: INVPARTN and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidPartitionException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise this with a bare resp2.
        super(RESPCODE.INVPARTN, resp2);
    }

    /**
     * Construct an InvalidPartitionException with condition: INVPARTN and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidPartitionException(String message) {
        // The message precedes the condition, unlike the resp2-only form.
        super(message, RESPCODE.INVPARTN);
    }

    /**
     * Constructs a InvalidPartitionException with condition: INVPARTN, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidPartitionException(String message, int resp2) {
        // Argument order matches the superclass: message, condition, resp2.
        super(message, RESPCODE.INVPARTN, resp2);
    }

    /**
     * Constructs InvalidPartitionException with condition: INVPARTN, a messagemessage, response2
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
    public InvalidPartitionException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the raw response bytes and the
        // causing Throwable.
        super(message, RESPCODE.INVPARTN, resp2, response, cause);
    }

}
