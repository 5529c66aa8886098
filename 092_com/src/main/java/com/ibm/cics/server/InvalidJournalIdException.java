package com.ibm.cics.server;

/**
 * INVALID JOURNAL-ID CONDITION
 */

public class InvalidJournalIdException extends CicsResponseConditionException {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1216811127417112710L;

    /**
     * Construct an InvalidJournalIdException with condition: JIDERR
     */
    InvalidJournalIdException() {
        // All constructors fix the condition to RESPCODE.JIDERR; only the message, resp2, response
        // and cause differ.
        super(RESPCODE.JIDERR);
    }

    /**
     * Construct an InvalidJournalIdException with condition: JIDERR and response2: resp2
     * 
     * @param resp2
     *            A value set by the CICS system, refer to websphere documentation for more
     */
    InvalidJournalIdException(int resp2) {
        // Package-private, so only com.ibm.cics.server can raise this with a bare resp2.
        super(RESPCODE.JIDERR, resp2);
    }

    /**
     * Construct an InvalidJournalIdException with condition: JIDERR and message: message
     * 
     * @param message
     *            A message describing the exception
     */
    InvalidJournalIdException(String message) {
        // The message precedes the condition, unlike the resp2-only overload.
        super(message, RESPCODE.JIDERR);
    }

    /**
     * Construct an InvalidJournalIdException with condition: JIDERR, a message message: and response2
     * response2
     * 
     * @param message
     *            A message describing the exception
     * @param response2
     *            A response2 value set by the CICS system refer to websphere documentation for more
     */
    InvalidJournalIdException(String message, int response2) {
        // Forwards in superclass order: message, condition, response2.
        super(message, RESPCODE.JIDERR, response2);
    }

    /**
     * Construct an InvalidJournalIdException with condition: JIDERR, a message message: and response2
     * response2, response: response and cause: cause
     * 
     * @param message
     *            A message describing the exception
     * @param response2
     *            A response2 value set by the CICS system, refer to websphere documentation
     * @param response
     *            A response in EBCDIC encoding
     * @param cause
     *            A Throwable that led to this exception
     */
    public InvalidJournalIdException(String message, int response2, byte[] response, Throwable cause) {
        // The only constructor visible outside the package. It needs the response bytes and the
        // cause as well as resp2.
        super(message, RESPCODE.JIDERR, response2, response, cause);
    }
}
