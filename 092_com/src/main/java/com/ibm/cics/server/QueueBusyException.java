/*
 * Represents the QBUSY condition as a CicsConditionException, with the response code fixed to
 * QBUSY in every constructor.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the QBUSY response.
 */
public class QueueBusyException extends CicsConditionException {
  private static final long serialVersionUID = -6584661987277942306L;

  QueueBusyException() {
    super(CicsConditionException.RESPCODE.QBUSY);
  }

  QueueBusyException(int resp2) {
    super(CicsConditionException.RESPCODE.QBUSY, resp2);
  }

  QueueBusyException(String message) {
    super(message, CicsConditionException.RESPCODE.QBUSY);
  }

  QueueBusyException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.QBUSY, resp2);
  }

	/**
	 * This constructor is package-private. It uses the inherited RESPCODE name without
	 * qualification and attaches a cause without raw response bytes.
	 */
	QueueBusyException(final String message, final int resp2, final Throwable cause) {
		super(message, RESPCODE.QBUSY, resp2, cause);
	}

}
