package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code END} condition is raised.
 * 
 * @see CicsConditionException
 * 
 */
public class EndException extends CicsResponseConditionException {

	private static final long serialVersionUID = 8625489700375508690L;

	/**
     * Creates an {@code END} condition exception.
     */
    EndException(){
        // The END response code is fixed by every constructor; only the message, Resp2, response
        // bytes and cause differ.
        super(CicsConditionException.RESPCODE.END);
    }

    /**
     * Creates an {@code END} condition exception with a {@code Resp2} code.
     *
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndException(final int Resp2){
        super(CicsConditionException.RESPCODE.END, Resp2);
    }

    /**
     * Creates an {@code END} condition exception with a detail message.
     *
     * @param message 
     *  	The detail message.
     */
    EndException(String message){
        super(message, CicsConditionException.RESPCODE.END);
    }

    /**
     * Creates an {@code END} condition exception with a detail message and a {@code Resp2} code.
     *
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.END, Resp2);
    }

    /**
     * Construct a new EndException with the specified detail message, Resp2, CICS error code, and a linked exception which 
     * lead to and caused this EndException to be raised.
     * 
     * @param message 
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param responseCode 
     * 		A byte array containing the CICS error code
     * @param cause
     * 		The Throwable that lead to and caused this EndException to be raised.
     * 
     */
    public EndException(String message, final int Resp2, final byte[] responseCode, final Throwable cause) {
        // This is the only public constructor; it carries the raw response-code bytes and the
        // underlying cause from the delegate layer.
        super(message, CicsConditionException.RESPCODE.END, Resp2, responseCode, cause);
    }

}
