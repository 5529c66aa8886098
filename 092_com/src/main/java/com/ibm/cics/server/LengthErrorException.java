package com.ibm.cics.server;

/**
 * Raised when the length in an inbound message exceeds the maximum length specified
 * for a conversational transaction via the
 * <code>Terminal.send()</code>
 * method, or 92 bytes for a multiple region operation transaction.
 * Raised when the length in a
 * <code>Subtask.receive()</code>
 * request exceeds the buffer size.
 */
public class LengthErrorException extends CicsResponseConditionException {
    private static final long serialVersionUID = -5748221540667812922L;

    LengthErrorException() {
        // Every constructor fixes the response code to LENGERR; callers supply only the message,
        // RESP2, raw response code and cause.
        super(CicsConditionException.RESPCODE.LENGERR);
    }

    LengthErrorException(int Resp2) {
        super(CicsConditionException.RESPCODE.LENGERR, Resp2);
    }

    LengthErrorException(String message) {
        super(message, CicsConditionException.RESPCODE.LENGERR);
    }

    LengthErrorException(String message, int Resp2) {
        super(message, CicsConditionException.RESPCODE.LENGERR, Resp2);
    }

    /**
     * Creates a new instance of LengthErrorException with the supplied message, resp2 parameter
     * and cause exception
     * 
     * @param message the message string.
     * @param resp2 the value of the RESP2 parameter
     * @param cause the provoking exception.
     */
    public LengthErrorException(String message, int resp2, byte[] responseCode, Throwable cause) {
        // This is the form that the browse methods use, carrying RESP2 and the raw response bytes
        // from the DelegateError.
        super(message, CicsConditionException.RESPCODE.LENGERR, resp2, responseCode, cause);
    }
}
