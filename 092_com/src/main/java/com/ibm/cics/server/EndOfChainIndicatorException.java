package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code EOC} (end of chain indicator) condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfChainIndicatorException extends CicsResponseConditionException {
	
	private static final long serialVersionUID = 6974631630053763381L;

	/**
     * Creates an {@code EOC} condition exception.
     */
    EndOfChainIndicatorException(){
        // Every constructor fixes the response code to EOC, so callers can only choose the detail
        // parts.
        super(CicsConditionException.RESPCODE.EOC);
    }

    /**
     * Creates an {@code EOC} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfChainIndicatorException(final int Resp2){
        super(CicsConditionException.RESPCODE.EOC, Resp2);
    }

    /**
     * Creates an {@code EOC} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfChainIndicatorException(String message){
        super(message, CicsConditionException.RESPCODE.EOC);
    }

    /**
     * Creates an {@code EOC} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfChainIndicatorException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.EOC, Resp2);
    }

    /**
     * Construct a new EndOfChainIndicatorException with the specified detail message, Resp2, CICS error code, and a linked exception 
     * which lead to and caused this EndOfChainIndicatorException to be raised.
     * 
     * @param message 
     * 		The detail message.
     * @param resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this EndOfChainIndicatorException to be raised.
     * 
     */
    public EndOfChainIndicatorException(String message, final int resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor and the one used when converting delegate errors,
        // since it keeps the response bytes and the cause.
        super(message, CicsConditionException.RESPCODE.EOC, resp2, responseCode, cause);
    }

}
