package com.ibm.cics.server;

/**
 * INVALID TASKID CVDA
 * 
 * 
 */

public class InvalidTaskIdException extends CicsResponseConditionException {

    /**
     * serialVersionUID
     */

    private static final long serialVersionUID = 5768798941982028436L;

    /**
     * Construct an InvalidTaskIdException with condition: TASKIDERR
     */
    InvalidTaskIdException() {
        // All overloads pass RESPCODE.TASKIDERR; only the message, resp2, response and cause vary.
        super(RESPCODE.TASKIDERR);
    }

    /**
     * Construct an InvalidTaskIdException with condition: TASKIDERR and response2: resp2
     * 
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidTaskIdException(int resp2) {
        // Package-private; outside com.ibm.cics.server only the four-argument form can be used.
        super(RESPCODE.TASKIDERR, resp2);
    }

    /**
     * Construct an InvalidTaskIdException with condition: TASKIDERR and message: message
     * 
     * @param message
     *            A message that describes this exception
     */
    InvalidTaskIdException(String message) {
        // The message is passed before the condition, the reverse of the resp2-only overload.
        super(message, RESPCODE.TASKIDERR);
    }

    /**
     * Constructs a InvalidTaskIdException with condition: TASKIDERR, a message message and
     * response2 resp2.
     * 
     * @param message
     *            A message that describes this exception
     * @param resp2
     *            A value that was set by the CICS system. Refer to the resp2 documento n the TS set
     */
    InvalidTaskIdException(String message, int resp2) {
        // Forwards message, condition and resp2 in the order the superclass expects.
        super(message, RESPCODE.TASKIDERR, resp2);
    }

    /**
     * Constructs InvalidTaskIdException with condition: TASKIDERR, a messagemessage, response2 resp2,
     * response response and causal cause.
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
    public InvalidTaskIdException(String message, int resp2, byte[] response, Throwable cause) {
        // The public form also carries the response bytes and the causing Throwable alongside
        // resp2.
        super(message, RESPCODE.TASKIDERR, resp2, response, cause);
    }

}
