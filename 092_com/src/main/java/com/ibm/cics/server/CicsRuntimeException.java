package com.ibm.cics.server;

/**
 * Exception indicating a CICS specific runtime error has occurred (e.g. an ABEND)
 * 
 */
public abstract class CicsRuntimeException extends RuntimeException {
  /**
   * Abstract with a package-private constructor, so subclasses must live in this package.
   */
  CicsRuntimeException() {
	}
}
