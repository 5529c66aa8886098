package com.ibm.cics.server;

/**
 * Exception to indicate a conditional CICS error involving  Java {@link com.ibm.cics.server.Container Container} 
 * associated with the current task. See the {@link com.ibm.cics.server.CicsConditionException CicsConditionException} class
 * description for details of the CICS condition error mechanism.
 * The resp2 fields may have variable values.
 */
public class ContainerErrorException extends CicsConditionException{
	/**
	 * Only the constructor taking a cause is public; the others are limited to this package.
	 */
	private static final long serialVersionUID = 8572096709091608543L;

	/**
	 * Predifined value 0x0A of CICS resp2 field in the Java Container API offering
	 * the error indicating that the specified container has not been found.
	 */
	static final int RESP2_CONTAINER_NOT_FOUND=0xa;
	
	/**
	 * Predifined value 0x12 of CICS resp2 field in the Java Container API offering
	 * the error indicating that the supplied container name is invalid.
	 */
	static final int RESP2_BAD_CONTAINER_NAME=0x12;
	
	/**
	 * Every constructor fixes the response code to CONTAINERERR; only message, resp2 and cause
	 * vary.
	 */
	ContainerErrorException(){
		super(CicsConditionException.RESPCODE.CONTAINERERR);
	}

	ContainerErrorException(int resp2){
		super(CicsConditionException.RESPCODE.CONTAINERERR,resp2);

	}

	ContainerErrorException(String detailMessage){
		super(detailMessage,CicsConditionException.RESPCODE.CONTAINERERR);
	}

	ContainerErrorException(String detailMessage, int resp2){
		super(detailMessage,CicsConditionException.RESPCODE.CONTAINERERR,resp2);
	}

	/**
	 * Container uses this form to wrap a DelegateError, or its cause on delete, carrying the
	 * delegate's resp2.
	 */
	public ContainerErrorException(String detailMessage, int resp2, Throwable cause){
		super(detailMessage,CicsConditionException.RESPCODE.CONTAINERERR,resp2,cause);
	}
}
