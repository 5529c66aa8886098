package com.ibm.cics.server;

/**
 * Exception indicating a CICS specific runtime error has occurred (e.g. an ABEND)
 * 
 */
public class CicsRuntimeException extends RuntimeException {
  /**
   * Package-private constructors, so subclasses must live in this package.
   */
  CicsRuntimeException() {
	}

  CicsRuntimeException(String message) {
    super(message);
  }

  CicsRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
