/*
 * Represents the NOSTG condition. Every constructor fixes the response code, so instances differ
 * only in their descriptive details.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOSTG response.
 */
public class NoStorageException extends CicsResponseConditionException {
  private static final long serialVersionUID = 4055151818537786628L;

  NoStorageException() {
    super(CicsConditionException.RESPCODE.NOSTG);
  }

  NoStorageException(int resp2) {
    super(CicsConditionException.RESPCODE.NOSTG, resp2);
  }

  NoStorageException(String message) {
    super(message, CicsConditionException.RESPCODE.NOSTG);
  }

  NoStorageException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOSTG, resp2);
  }

	/**
	 * This constructor names RESPCODE without qualification, which works because the nested type
	 * is inherited from CicsConditionException.
	 */
	public NoStorageException(final String message, final int resp2, final byte[] responseCode, final Throwable cause) {
		super(message, RESPCODE.NOSTG, resp2, responseCode, cause);
	}

}
