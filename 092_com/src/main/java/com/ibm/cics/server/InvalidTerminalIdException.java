package com.ibm.cics.server;

/**
 * Invalid terminal ID
 * 
 * 
 */
public class InvalidTerminalIdException extends CicsConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4567455410937978623L;

    /**
     * Construct an InvalidTerminalIdException with condition: TERMIDERR
     */
    InvalidTerminalIdException() {
        // Every constructor fixes RESPCODE.TERMIDERR. The parent is CicsConditionException, so no
        // response bytes are stored.
        super(RESPCODE.TERMIDERR);
    }

    /**
     * Construct an InvalidTerminalIdException with condition: TERMIDERR and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    InvalidTerminalIdException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise this with a bare resp2.
        super(RESPCODE.TERMIDERR, resp2);
    }

    /**
     * Construct an InvalidTerminalIdException with condition: TERMIDERR and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidTerminalIdException(String message) {
        // The message precedes the condition, unlike the resp2-only overload.
        super(message, RESPCODE.TERMIDERR);
    }

    /**
     * Constructs a InvalidTerminalIdException with condition: TERMIDERR, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    InvalidTerminalIdException(String message, int resp2) {
        // Argument order is message, condition, resp2, as the superclass expects.
        super(message, RESPCODE.TERMIDERR, resp2);
    }

    /**
     * Constructs InvalidTerminalIdException with condition: TERMIDERR, a messagemessage, response2
     * resp2 and causal cause.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     * @param cause
     *            The underlying cause as a throwable
     */
    public InvalidTerminalIdException(String message, int resp2, Throwable cause) {
        // The only public constructor. It takes a cause but no response array, matching the
        // CicsConditionException family.
        super(message, RESPCODE.TERMIDERR, resp2, cause);
    }

}
