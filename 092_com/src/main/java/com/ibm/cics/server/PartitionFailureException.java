/*
 * Represents the PARTNFAIL condition as a CicsResponseConditionException. All constructors fix the
 * response code and hand the remaining arguments straight to the superclass.
 */
package com.ibm.cics.server;

/**
 * Condition raised when CICS returns the PARTNFAIL response.
 */
public class PartitionFailureException extends CicsResponseConditionException {
  /**
   * This value must stay unchanged for previously serialized instances to deserialize.
   */
  private static final long serialVersionUID = -4796663148516899796L;

  PartitionFailureException() {
    super(CicsConditionException.RESPCODE.PARTNFAIL);
  }

  PartitionFailureException(int resp2) {
    super(CicsConditionException.RESPCODE.PARTNFAIL, resp2);
  }

  PartitionFailureException(String message) {
    super(message, CicsConditionException.RESPCODE.PARTNFAIL);
  }

  PartitionFailureException(String message, int resp2) {
    super(message, CicsConditionException.RESPCODE.PARTNFAIL, resp2);
  }

  /**
   * This is the only public constructor, and it needs the response bytes and the cause as well.
   */
  public PartitionFailureException(String message, int resp2, byte[] responseCode, Throwable cause) {
    super(message, CicsConditionException.RESPCODE.PARTNFAIL, resp2, responseCode, cause);
  }

}
