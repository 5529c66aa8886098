package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code ENDDATA} condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfDataException extends CicsResponseConditionException {

	private static final long serialVersionUID = -8594256443457417132L;
	
    /**
     * Creates an {@code ENDDATA} condition exception.
     */
    EndOfDataException(){
        // Every constructor fixes the response code to ENDDATA; the public constructor below is
        // listed out of the usual order but behaves like the others.
        super(CicsConditionException.RESPCODE.ENDDATA);
    }

    /**
     * Construct a new EndOfDataException with the specified detail message, Resp2, CICS error code, and a linked exception 
     * which lead to and caused this {@code EndOfDataException} to be raised.
     * 
     * @param message 
     *  	The detail message.
     * @param resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this {@code EndOfDataException} to be raised.
     * 
     */
    public EndOfDataException(String message, final int resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor; it keeps the delegate's response bytes and cause
        // for diagnosis.
        super(message, CicsConditionException.RESPCODE.ENDDATA, resp2, responseCode, cause);
    }

    /**
     * Creates an {@code ENDDATA} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfDataException(final int Resp2){
        super(CicsConditionException.RESPCODE.ENDDATA, Resp2);
    }

    /**
     * Creates an {@code ENDDATA} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfDataException(String message){
        super(message, CicsConditionException.RESPCODE.ENDDATA);
    }

    /**
     * Creates an {@code ENDDATA} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfDataException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.ENDDATA, Resp2);
    }


}
