package com.ibm.cics.server;

/**
 * Thrown when the CICS {@code ENDFILE} condition is raised, for example when a browse reaches the end of a file.
 * 
 * @see CicsConditionException
 * 
 */
public class EndOfFileException extends CicsConditionException{

	/**
	 * Unlike its sibling exceptions, this one extends CicsConditionException directly, and its
	 * public constructor takes no response-code bytes.
	 */
	private static final long serialVersionUID = -1414256902619703845L;
	
    /**
     * Creates an {@code ENDFILE} condition exception.
     */
    EndOfFileException(){
        super(CicsConditionException.RESPCODE.ENDFILE);
    }

    /**
     * Creates an {@code ENDFILE} condition exception with a {@code Resp2} code.
     * 
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfFileException(final int Resp2){
        super(CicsConditionException.RESPCODE.ENDFILE, Resp2);
    }

    /**
     * Creates an {@code ENDFILE} condition exception with a detail message.
     * 
     * @param message 
     *  	The detail message.
     */
    EndOfFileException(String message){
        super(message, CicsConditionException.RESPCODE.ENDFILE);
    }

    /**
     * Creates an {@code ENDFILE} condition exception with a detail message and a {@code Resp2} code.
     * 
     * @param message 
     *  	The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     */
    EndOfFileException(String message, final int Resp2){
        super(message, CicsConditionException.RESPCODE.ENDFILE, Resp2);
    }

    /**
     * Construct a new EndOfFileException with the specified detail message, Resp2, and a linked exception which 
     * lead to and caused this EndOfFileException to be raised.
     * 
     * @param message
     * 		The detail message.
     * @param Resp2 
     * 		CICS error Resp2 code
     * @param cause
     * 		The Throwable that lead to and caused this EndOfFileException to be raised.
     * 
     */
    public EndOfFileException(String message, final int Resp2, final Throwable cause) {
        // Matches the three-argument form used by ESDS_Browse for END_OF_FILE, which passes no
        // response code.
        super(message, CicsConditionException.RESPCODE.ENDFILE, Resp2, cause);
    }

}
