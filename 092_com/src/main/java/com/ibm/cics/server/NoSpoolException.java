/*
 * Represents the NOSPOOL condition. All five constructors pass NOSPOOL as the response code and
 * forward the optional message, RESP2 value, response bytes and cause unchanged.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOSPOOL response.
 */
public class NoSpoolException extends CicsResponseConditionException {
  private static final long serialVersionUID = -2645837645534436827L;

  NoSpoolException() {
    super(CicsConditionException.RESPCODE.NOSPOOL);
  }

  NoSpoolException(int resp2) {
    super(CicsConditionException.RESPCODE.NOSPOOL, resp2);
  }

  NoSpoolException(String message) {
    super(message, CicsConditionException.RESPCODE.NOSPOOL);
  }

  NoSpoolException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOSPOOL, resp2);
  }

  /**
   * Code outside the package needs this constructor, because the other four are package-private.
   */
  public NoSpoolException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOSPOOL, resp2, responseCode, cause);
  }
}
