/*
 * Wraps the NOJBUFSP condition as a checked Java exception. Every constructor passes that response
 * code to the superclass, so callers choose only the message, the RESP2 value, the raw response
 * bytes and the cause.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the NOJBUFSP response.
 */
public class NoJournalBufferSpaceException extends CicsResponseConditionException {
  /**
   * Kept fixed so that serialized instances can still be read after the class changes.
   */
  private static final long serialVersionUID = 4214884374667567796L;

  NoJournalBufferSpaceException() {
    super(CicsConditionException.RESPCODE.NOJBUFSP);
  }

  NoJournalBufferSpaceException(int resp2) {
    super(CicsConditionException.RESPCODE.NOJBUFSP, resp2);
  }

  NoJournalBufferSpaceException(String message) {
    super(message, CicsConditionException.RESPCODE.NOJBUFSP);
  }

  NoJournalBufferSpaceException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.NOJBUFSP, resp2);
  }

  public NoJournalBufferSpaceException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.NOJBUFSP, resp2, responseCode, cause);
  }

}
