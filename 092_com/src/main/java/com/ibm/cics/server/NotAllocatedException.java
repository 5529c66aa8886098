/*
 * Represents the NOTALLOC condition. Because it extends CicsConditionException, its fullest
 * constructor takes a message, a RESP2 value and a cause, but no raw response bytes.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOTALLOC response.
 */
public class NotAllocatedException extends CicsConditionException {
  private static final long serialVersionUID = -4369820543671587564L;

  NotAllocatedException() {
    super(CicsConditionException.RESPCODE.NOTALLOC);
  }

  NotAllocatedException(int resp2) {
    super(CicsConditionException.RESPCODE.NOTALLOC, resp2);
  }

  NotAllocatedException(String message) {
    super(message, CicsConditionException.RESPCODE.NOTALLOC);
  }

  NotAllocatedException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOTALLOC, resp2);
  }

  /**
   * This constructor is public, so classes outside this package can raise the condition with a
   * cause attached.
   */
  public NotAllocatedException(final String message, final int resp2, final Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOTALLOC, resp2, cause);
  }

}
