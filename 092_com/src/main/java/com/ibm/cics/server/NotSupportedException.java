package com.ibm.cics.server;

/**
 * This exception is thrown when a request is not supported.
 */
public class NotSupportedException extends CicsException {
  /**
   * Fixed so that serialized forms stay readable when the class changes.
   */
  private static final long serialVersionUID = -7527831273310732622L;

  public NotSupportedException(String message, Throwable cause) {
    super(message, cause);
  }

}
