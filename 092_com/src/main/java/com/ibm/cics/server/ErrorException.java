package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code ERROR} condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class ErrorException extends CicsResponseConditionException {

	private static final long serialVersionUID = -705661559594796101L;

	/**
     * Creates an {@code ERROR} condition exception.
     */
    ErrorException(){
        // Every constructor fixes the response code to ERROR; only the message, Resp2, response
        // bytes and cause vary.
        super(CicsConditionException.RESPCODE.ERROR);
    }

    /**
     * Creates an {@code ERROR} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    ErrorException(final int Resp2){
        super(CicsConditionException.RESPCODE.ERROR, Resp2);
    }

    /**
     * Creates an {@code ERROR} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    ErrorException(String message){
        super(message, CicsConditionException.RESPCODE.ERROR);
    }

    /**
     * Creates an {@code ERROR} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    ErrorException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.ERROR, Resp2);
    }
    
    /**
     * Construct a new ErrorException with the specified detail message, Resp2, CICS error code, and a linked exception 
     * which lead to and caused this ErrorException to be raised.
     * 
     * @param message 
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this ErrorException to be raised.
     * 
     */
    public ErrorException(String message, final int Resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor; it keeps the response bytes and the underlying
        // cause from the delegate layer.
        super(message, CicsConditionException.RESPCODE.ERROR, Resp2, responseCode, cause);
    }

}
