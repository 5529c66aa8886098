/*
 * Represents the NOTAUTH condition. Each constructor fixes the response code to NOTAUTH and passes
 * the remaining arguments to CicsConditionException.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOTAUTH response.
 */
public class NotAuthorisedException extends CicsConditionException {
  private static final long serialVersionUID = 4983114773604201897L;

  NotAuthorisedException() {
    super(CicsConditionException.RESPCODE.NOTAUTH);
  }

  NotAuthorisedException(int resp2) {
    super(CicsConditionException.RESPCODE.NOTAUTH, resp2);
  }

  NotAuthorisedException(String message) {
    super(message, CicsConditionException.RESPCODE.NOTAUTH);
  }

  NotAuthorisedException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOTAUTH, resp2);
  }

  /**
   * This constructor is package-private like the others, so every constructor here can only be
   * reached from within com.ibm.cics.server.
   */
  NotAuthorisedException(final String message, final int resp2, final Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOTAUTH, resp2, cause);
  }

}
