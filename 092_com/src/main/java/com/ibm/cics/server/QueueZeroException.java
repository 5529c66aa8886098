/*
 * Represents the QZERO condition. The constructors fix the response code to QZERO and forward the
 * optional message, RESP2 value and cause.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the QZERO response.
 */
public class QueueZeroException extends CicsConditionException {
  private static final long serialVersionUID = -1117477510470840498L;

	QueueZeroException() {
    super(CicsConditionException.RESPCODE.QZERO);
  }

  QueueZeroException(int resp2) {
    super(CicsConditionException.RESPCODE.QZERO, resp2);
  }

  QueueZeroException(String message) {
    super(message, CicsConditionException.RESPCODE.QZERO);
  }

  QueueZeroException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.QZERO, resp2);
  }

	/**
	 * This constructor is public, so code outside this package can create the condition with a
	 * cause.
	 */
	public QueueZeroException(String message, int resp2, Throwable cause) {
		super(message, RESPCODE.QZERO, resp2, cause);
	}

}
