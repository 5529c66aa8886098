/*
 * Represents the NOPASSBKWR condition as an exception whose response code is always NOPASSBKWR.
 * The constructors differ only in which optional details they pass to the superclass.
 */
package com.ibm.cics.server;

public class NoPassbookWriteException extends CicsResponseConditionException {
  private static final long serialVersionUID = -5010290948772414309L;

	NoPassbookWriteException() {
    super(CicsConditionException.RESPCODE.NOPASSBKWR);
  }

  NoPassbookWriteException(int resp2) {
    super(CicsConditionException.RESPCODE.NOPASSBKWR, resp2);
  }

  NoPassbookWriteException(String message) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKWR);
  }

  NoPassbookWriteException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKWR, resp2);
  }

  /**
   * This is the only constructor visible outside the package, and it also carries the raw response
   * code bytes and the cause.
   */
  public NoPassbookWriteException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOPASSBKWR, resp2, responseCode, cause);
  }


}
