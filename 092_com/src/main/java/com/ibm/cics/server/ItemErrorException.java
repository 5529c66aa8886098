package com.ibm.cics.server;

/**
 * Invalid Temporary Storage item number
 * 
 * 
 */
public class ItemErrorException extends CicsConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4897727220873533979L;

    /**
     * Construct an ItemErrorException with condition: ITEMERR
     */
    ItemErrorException() {
        super(RESPCODE.ITEMERR);
    }

    /**
     * Construct an ItemErrorException with condition: ITEMERR and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    ItemErrorException(int resp2) {
        super(RESPCODE.ITEMERR, resp2);
    }

    /**
     * Construct an ItemErrorException with condition: ITEMERR and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    ItemErrorException(String message) {
        super(message, RESPCODE.ITEMERR);
    }

    /**
     * Constructs a ItemErrorException with condition: ITEMERR, a message message and response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     */
    ItemErrorException(String message, int resp2) {
        super(message, RESPCODE.ITEMERR, resp2);
    }

    /**
     * Constructs ItemErrorException with condition: ITEMERR, a messagemessage, response2 resp2
     * and causal cause.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the websphere documentation set
     * @param cause
     *            The underlying cause as a Throwable
     */
    public ItemErrorException(String message, int resp2, Throwable cause) {
        super(message, RESPCODE.ITEMERR, resp2, cause);
    }

}
