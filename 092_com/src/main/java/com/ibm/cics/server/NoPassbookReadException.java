/*
 * Represents the NOPASSBKRD condition. Each constructor fixes the response code to NOPASSBKRD and
 * passes on whichever of the message, RESP2 value, response bytes and cause it was given.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOPASSBKRD response.
 */
public class NoPassbookReadException extends CicsResponseConditionException {
  private static final long serialVersionUID = -7242605496895450175L;

   NoPassbookReadException() {
    super(CicsConditionException.RESPCODE.NOPASSBKRD);
  }

  NoPassbookReadException(int resp2) {
    super(CicsConditionException.RESPCODE.NOPASSBKRD, resp2);
  }

  NoPassbookReadException(String message) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKRD);
  }

  NoPassbookReadException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKRD, resp2);
  }

  /**
   * This is the only public constructor, so code outside this package must supply all four values,
   * including the raw response code bytes.
   */
  public NoPassbookReadException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKRD, resp2, responseCode, cause);
  }

}
