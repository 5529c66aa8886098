package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code ENDINPT} (end of input indicator) condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfInputIndicatorException extends CicsResponseConditionException {

	private static final long serialVersionUID = 3168235871290548932L;
	
    /**
     * Creates an {@code ENDINPT} condition exception.
     */
    EndOfInputIndicatorException(){
        // Every constructor fixes the response code to ENDINPT; callers vary only the message,
        // Resp2, response bytes and cause.
        super(CicsConditionException.RESPCODE.ENDINPT);
    }

    /**
     * Creates an {@code ENDINPT} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfInputIndicatorException(final int Resp2){
        super(CicsConditionException.RESPCODE.ENDINPT, Resp2);
    }

    /**
     * Creates an {@code ENDINPT} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfInputIndicatorException(String message){
        super(message, CicsConditionException.RESPCODE.ENDINPT);
    }

    /**
     * Creates an {@code ENDINPT} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfInputIndicatorException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.ENDINPT, Resp2);
    }
    
    /**
     * Construct a new EndOfInputIndicatorException with the specified detail message, Resp2, CICS error code, and a linked exception 
     * which lead to and caused this EndOfInputIndicatorException to be raised.
     * 
     * @param message 
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this EndOfInputIndicatorException to be raised.
     * 
     */
    public EndOfInputIndicatorException(String message, final int Resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor, used to keep the delegate's response bytes and
        // cause.
        super(message, CicsConditionException.RESPCODE.ENDINPT, Resp2, responseCode, cause);
    }
}
