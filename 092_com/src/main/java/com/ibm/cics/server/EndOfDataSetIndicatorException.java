package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code EODS} (end of data set indicator) condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfDataSetIndicatorException extends CicsResponseConditionException {

	private static final long serialVersionUID = 4607164348315230595L;
	
    /**
     * Creates an {@code EODS} condition exception.
     */
    EndOfDataSetIndicatorException(){
        // Every constructor fixes the response code to EODS, so callers supply only the detail
        // parts.
        super(CicsConditionException.RESPCODE.EODS);
    }

    /**
     * Creates an {@code EODS} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfDataSetIndicatorException(final int Resp2){
        super(CicsConditionException.RESPCODE.EODS, Resp2);
    }

    /**
     * Creates an {@code EODS} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfDataSetIndicatorException(String message){
        super(message, CicsConditionException.RESPCODE.EODS);
    }

    /**
     * Creates an {@code EODS} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfDataSetIndicatorException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.EODS, Resp2);
    }

    /**
     * Construct a new EndOfDataSetIndicatorException with the specified detail message, Resp2, CICS error code, and a linked exception 
     * which lead to and caused this EndOfDataSetIndicatorException to be raised.
     * 
     * @param message 
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this EndOfDataSetIndicatorException to be raised.
     * 
     */
    public EndOfDataSetIndicatorException(String message, final int Resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor, used to keep the response bytes and the underlying
        // cause together.
        super(message, CicsConditionException.RESPCODE.EODS, Resp2, responseCode, cause);
    }

}
