/*
 * Represents the NOTFINISHED condition. The response code is fixed, and the constructors differ
 * only in which of the message, RESP2 value, response bytes and cause they forward.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOTFINISHED response.
 */
public class NotFinishedException extends CicsResponseConditionException {
  private static final long serialVersionUID = 2349001020637312014L;

  NotFinishedException() {
    super(CicsConditionException.RESPCODE.NOTFINISHED);
  }

  NotFinishedException(int resp2) {
    super(CicsConditionException.RESPCODE.NOTFINISHED, resp2);
  }

  NotFinishedException(String message) {
    super(message, CicsConditionException.RESPCODE.NOTFINISHED);
  }

  NotFinishedException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOTFINISHED, resp2);
  }

  /**
   * This constructor is not public, so only code in this package can create the exception, even
   * with full details.
   */
  NotFinishedException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOTFINISHED, resp2, responseCode, cause);
  }

}
