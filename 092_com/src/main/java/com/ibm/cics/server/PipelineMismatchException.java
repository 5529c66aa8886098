package com.ibm.cics.server;

/**
 * This exception is thrown when a pipeline does not match the request.
 */
public class PipelineMismatchException extends CicsException {
  /**
   * Fixed so that serialized forms stay readable when the class changes.
   */
  private static final long serialVersionUID = -660497048477664850L;

  public PipelineMismatchException(String message, Throwable cause) {
    super(message, cause);
  }

}
