/*
 * Defines an unchecked exception that carries only a message, so ICM failures can pass through
 * methods without throws clauses. The resource set rethrows it unchanged and wraps other loading
 * failures in a new instance.
 */
package com.ibm.cics.schema;

public class ICMRuntimeException extends RuntimeException {
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
      + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2005 " //$NON-NLS-1$
      + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
      + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
      + "Contract with Example Vendor Inc."; //$NON-NLS-1$

  private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMRuntimeException.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:42:26"; //$NON-NLS-1$

  public ICMRuntimeException(String message) {
    super(message);
  }
}
