/*
 * Represents the NOTFND condition as a CicsConditionException whose response code every
 * constructor sets to NOTFND.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOTFND response.
 */
public class NotFoundException extends CicsConditionException {
  private static final long serialVersionUID = -8149682989402345503L;

  NotFoundException() {
    super(CicsConditionException.RESPCODE.NOTFND);
  }

  NotFoundException(int resp2) {
    super(CicsConditionException.RESPCODE.NOTFND, resp2);
  }

  NotFoundException(String message) {
    super(message, CicsConditionException.RESPCODE.NOTFND);
  }

  NotFoundException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOTFND, resp2);
  }

  /**
   * This is the only constructor usable outside the package. It takes a cause but no raw response
   * bytes.
   */
  public NotFoundException(String message, int resp2, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOTFND, resp2, cause);
  }

}
