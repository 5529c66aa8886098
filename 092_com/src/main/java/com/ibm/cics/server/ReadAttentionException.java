package com.ibm.cics.server;

/**
 * 
 * Thrown to indicate that the user has interrupted an unanswered read request to a BTAM non-SNA device with an attention interrupt.
 * 
 * <p>
 * RESP implications:
 * <ul>
 * <li>RESP - RDATT
 * </ul>
 * 
 */
public class ReadAttentionException extends CicsResponseConditionException {

	/**
	 * Each constructor fixes the RESP code at RDATT, so callers supply only the message, RESP2 and
	 * cause details.
	 */
	ReadAttentionException() {
		super(CicsConditionException.RESPCODE.RDATT);
	}
	
	/**
	 * @param resp2
	 */
	ReadAttentionException(int resp2) {
		super(CicsConditionException.RESPCODE.RDATT, resp2);
	}

	/**
	 * @param message
	 */
	ReadAttentionException(String message) {
		super(message, CicsConditionException.RESPCODE.RDATT);
	}

	/**
	 * @param message
	 * @param resp2
	 */
	ReadAttentionException(String message, int resp2) {
		super(message, CicsConditionException.RESPCODE.RDATT, resp2);
	}

	/**
	 * @param message
	 * @param resp2
	 * @param responseCode
	 * @param cause
	 */
	public ReadAttentionException(String message, int resp2, byte[] responseCode, Throwable cause) {
		// The public form carries the raw response code bytes and the cause from the delegate
		// layer.
		super(message, CicsConditionException.RESPCODE.RDATT, resp2, responseCode, cause);
	}
	
	private static final long serialVersionUID = 5088037408409241899L;

}
