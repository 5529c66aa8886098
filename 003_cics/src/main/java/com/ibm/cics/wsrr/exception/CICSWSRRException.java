/*
 * Checked exception that carries either a message or a wrapped cause; the parameter checkers throw
 * it with a message when any check fails.
 */
package com.ibm.cics.wsrr.exception;

/**
 * This class is thrown anytime an exception occurs.
 * 
 */
public class CICSWSRRException extends Exception {
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Northwind Software 5697-E93 (c) Copyright Northwind Software"
          + " 2006 All Rights Reserved. US Government Users Restricted Rights"
          + " - Use, duplication or disclosure restricted by GSA ADP Schedule"
          + " Contract with Northwind Software.";

  public CICSWSRRException(Exception cause) {
    super(cause);
  }

  /**
   * Accepts any Throwable, including errors, as the cause.
   */
  public CICSWSRRException(Throwable cause) {
    super(cause);
  }

  public CICSWSRRException(String message) {
    super(message);
  }
}
