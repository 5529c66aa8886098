/*
 * Represents the NOSPACE condition. It extends CicsConditionException rather than
 * CicsResponseConditionException, so no constructor here takes raw response bytes.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOSPACE response.
 */
public class NoSpaceException extends CicsConditionException {
  private static final long serialVersionUID = -1898559915507566635L;

  NoSpaceException() {
    super(CicsConditionException.RESPCODE.NOSPACE);
  }

  NoSpaceException(int resp2) {
    super(CicsConditionException.RESPCODE.NOSPACE, resp2);
  }

  NoSpaceException(String message) {
    super(message, CicsConditionException.RESPCODE.NOSPACE);
  }

  NoSpaceException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOSPACE, resp2);
  }

  /**
   * This public constructor is the entry point for callers outside the package, and the response
   * code is still fixed to NOSPACE.
   */
  public NoSpaceException(String message, int resp2, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOSPACE, resp2, cause);
  }

}
