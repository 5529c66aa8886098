/*
 * Represents the NOTOPEN condition. The constructors fix the response code to NOTOPEN and forward
 * an optional message, RESP2 value and cause.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOTOPEN response.
 */
public class NotOpenException extends CicsConditionException {
  private static final long serialVersionUID = -5878197009483775259L;

	NotOpenException() {
    super(CicsConditionException.RESPCODE.NOTOPEN);
  }

  NotOpenException(int resp2) {
    super(CicsConditionException.RESPCODE.NOTOPEN, resp2);
  }

  NotOpenException(String message) {
    super(message, CicsConditionException.RESPCODE.NOTOPEN);
  }

  NotOpenException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOTOPEN, resp2);
  }

  /**
   * This constructor is package-private like the rest, so the exception can only be built inside
   * com.ibm.cics.server.
   */
  NotOpenException(String message, int resp2, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOTOPEN, resp2, cause);
  }

}
