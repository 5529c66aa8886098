package com.ibm.cics.server;

/**
 * INVALID ERROR-TERMINAL CVDA
 */

public class InvalidErrorTerminalException extends CicsResponseConditionException {

    /**
     * Changing this value stops instances serialized under the old value from deserializing; Java
     * raises InvalidClassException.
     */
    private static final long serialVersionUID = 3711474804171666779L;

    /**
     * Construct an InvalidErrorTerminalException with condition: INVERRTERM
     */
    InvalidErrorTerminalException() {
        // All five constructors fix the condition to RESPCODE.INVERRTERM, so only the other fields
        // vary.
        super(RESPCODE.INVERRTERM);
    }

    /**
     * Construct an InvalidErrorTerminalException with condition: INVERRTERM and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidErrorTerminalException(int resp2) {
        // Package-private, so only code in com.ibm.cics.server can build this from a resp2 value
        // alone.
        super(RESPCODE.INVERRTERM, resp2);
    }

    /**
     * Construct an InvalidErrorTerminalException with condition: INVERRTERM and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidErrorTerminalException(String message) {
        // The message precedes the condition, unlike the resp2-only form above.
        super(message, RESPCODE.INVERRTERM);
    }

    /**
     * Constructs a InvalidErrorTerminalException with condition: INVERRTERM, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidErrorTerminalException(String message, int resp2) {
        // Forwards in superclass order: message, condition, then resp2.
        super(message, RESPCODE.INVERRTERM, resp2);
    }

    /**
     * Constructs InvalidErrorTerminalException with condition: INVERRTERM, a messagemessage,
     * response2 resp2, response response and causal cause.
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
    public InvalidErrorTerminalException(String message, int resp2, byte[] response, Throwable cause) {
        // Callers outside the package can only use this public form, which also needs the response
        // bytes and the cause.
        super(message, RESPCODE.INVERRTERM, resp2, response, cause);
    }
}
