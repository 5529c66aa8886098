package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code EOF} (end of file indicator) condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfFileIndicatorException extends CicsResponseConditionException {

	private static final long serialVersionUID = 431187968842616947L;
	
    /**
     * Creates an {@code EOF} condition exception.
     */
    EndOfFileIndicatorException(){
        // Every constructor fixes the response code to EOF, which is a separate condition from
        // ENDFILE in EndOfFileException.
        super(CicsConditionException.RESPCODE.EOF);
    }

    /**
     * Creates an {@code EOF} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfFileIndicatorException(final int Resp2){
        super(CicsConditionException.RESPCODE.EOF, Resp2);
    }

    /**
     * Creates an {@code EOF} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfFileIndicatorException(String message){
        super(message, CicsConditionException.RESPCODE.EOF);
    }

    /**
     * Creates an {@code EOF} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfFileIndicatorException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.EOF, Resp2);
    }

    /**
     * Construct a new EndOfFileIndicatorException with the specified detail message, Resp2, CICS error code, and a linked exception which 
     * lead to and caused this EndOfFileIndicatorException to be raised.
     * 
     * @param message
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this EndOfFileIndicatorException to be raised.
     * 
     */
    public EndOfFileIndicatorException(String message, final int Resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor; it keeps the response bytes and cause from the
        // delegate layer.
        super(message, CicsConditionException.RESPCODE.EOF, Resp2, responseCode, cause);
    }

}
