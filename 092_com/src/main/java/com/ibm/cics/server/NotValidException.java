/*
 * Represents the NONVAL condition. Each constructor passes NONVAL as the response code, so
 * instances differ only in their message, RESP2 value, response bytes and cause.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NONVAL response.
 */
public class NotValidException extends CicsResponseConditionException {
  private static final long serialVersionUID = -2849135446715225232L;

  NotValidException() {
    super(CicsConditionException.RESPCODE.NONVAL);
  }

  NotValidException(int resp2) {
    super(CicsConditionException.RESPCODE.NONVAL, resp2);
  }

  NotValidException(String message) {
    super(message, CicsConditionException.RESPCODE.NONVAL);
  }

  NotValidException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NONVAL, resp2);
  }

  /**
   * This public form lets callers outside the package attach the raw response code bytes alongside
   * the cause.
   */
  public NotValidException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NONVAL, resp2, responseCode, cause);
  }
  
}
