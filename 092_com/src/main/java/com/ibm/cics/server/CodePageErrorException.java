package com.ibm.cics.server;

/**
 * Exception to indicate a conditional CICS error involving Java {@link com.ibm.cics.server.Channel Channel}/{@link com.ibm.cics.server.Container Container}
 * associated with the current task. See the {@link com.ibm.cics.server.CicsConditionException CicsConditionException} class
 * description for details of the CICS condition error mechanism.
 * The resp2 fields may have variable values.
 */
public class CodePageErrorException extends CicsConditionException{
	/**
	 * Every constructor fixes the response code to CODEPAGEERR; only message, resp2 and cause
	 * vary. The constructors are package-private, so only code in com.ibm.cics.server creates this
	 * exception.
	 */
	private static final long serialVersionUID = 3248671384761742498L;

	/**
	 *Default constructor
	 */
	CodePageErrorException(){
		// Container raises this with resp2 1 for a null code page, before any delegate call.
		super(CicsConditionException.RESPCODE.CODEPAGEERR);
	}
	
	/**
	 * Constructor including the resp2 value.
	 * @param resp2
	 */
	CodePageErrorException(int resp2){
		super(CicsConditionException.RESPCODE.CODEPAGEERR,resp2);

	}
	/**
	 * Constructor including the detailed message.
	 * @param detailMessage
	 */
	CodePageErrorException(String detailMessage){
		super(detailMessage,CicsConditionException.RESPCODE.CODEPAGEERR);
	}
	/**
	 * Constructor including the detailed message and the resp2 value.
	 * @param detailMessage
	 * @param resp2
	 */
	CodePageErrorException(String detailMessage, int resp2){
		super(detailMessage,CicsConditionException.RESPCODE.CODEPAGEERR,resp2);
	}
	/**
	 * Constructor including the detailed message, the resp2 value and the reference of the underlying Java Throwable cause.
	 * @param detailMessage
	 * @param resp2
	 * @param cause
	 */
	CodePageErrorException(String detailMessage, int resp2, Throwable cause){
		super(detailMessage,CicsConditionException.RESPCODE.CODEPAGEERR,resp2,cause);
	}

}
