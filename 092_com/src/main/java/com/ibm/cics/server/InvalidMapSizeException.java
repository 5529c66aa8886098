package com.ibm.cics.server;

/**
 * INVALID MAPSIZE CVDA
 * 
 * 
 */

public class InvalidMapSizeException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1958178689354624982L;

    /**
     * Construct an InvalidMapSizeException with condition: INVMPSZ
     */
    InvalidMapSizeException() {
        // All constructors pass RESPCODE.INVMPSZ, so this class always reports that single
        // condition.
        super(RESPCODE.INVMPSZ);
    }

    /**
     * Construct an InvalidMapSizeException with condition: INVMPSZ and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidMapSizeException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise it with just resp2.
        super(RESPCODE.INVMPSZ, resp2);
    }

    /**
     * Construct an InvalidMapSizeException with condition: INVMPSZ and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidMapSizeException(String message) {
        // The message precedes the condition, unlike the resp2-only overload.
        super(message, RESPCODE.INVMPSZ);
    }

    /**
     * Constructs a InvalidMapSizeException with condition: INVMPSZ, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidMapSizeException(String message, int resp2) {
        // Forwarded in the superclass order: message, condition, resp2.
        super(message, RESPCODE.INVMPSZ, resp2);
    }

    /**
     * Constructs InvalidMapSizeException with condition: INVMPSZ, a messagemessage, response2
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
    public InvalidMapSizeException(String message, int resp2, byte[] response, Throwable cause) {
        // This is the only public constructor. It also keeps the raw response bytes and the
        // causing Throwable.
        super(message, RESPCODE.INVMPSZ, resp2, response, cause);
    }

}
