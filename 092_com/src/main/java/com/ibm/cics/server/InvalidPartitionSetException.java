package com.ibm.cics.server;

/**
 * INVALID PARTITIONSET CVDA
 * 
 * 
 */

public class InvalidPartitionSetException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1535244235826951463L;

    /**
     * Construct an InvalidPartitionSetException with condition: INVPARTNSET
     */
    InvalidPartitionSetException() {
        // Every overload passes RESPCODE.INVPARTNSET, so the condition never depends on the
        // caller.
        super(RESPCODE.INVPARTNSET);
    }

    /**
     * Construct an InvalidPartitionSetException with condition: INVPARTNSET and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidPartitionSetException(int resp2) {
        // Package-private; outside com.ibm.cics.server only the four-argument form is available.
        super(RESPCODE.INVPARTNSET, resp2);
    }

    /**
     * Construct an InvalidPartitionSetException with condition: INVPARTNSET and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidPartitionSetException(String message) {
        // The message is passed before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.INVPARTNSET);
    }

    /**
     * Constructs a InvalidPartitionSetException with condition: INVPARTNSET, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidPartitionSetException(String message, int resp2) {
        // Forwards message, condition and resp2 in the superclass order.
        super(message, RESPCODE.INVPARTNSET, resp2);
    }

    /**
     * Constructs InvalidPartitionSetException with condition: INVPARTNSET, a messagemessage, response2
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
    public InvalidPartitionSetException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also carries the response bytes and the causing Throwable alongside
        // resp2.
        super(message, RESPCODE.INVPARTNSET, resp2, response, cause);
    }

}
