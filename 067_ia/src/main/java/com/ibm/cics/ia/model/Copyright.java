package com.ibm.cics.ia.model;

/**
 * 
 *         static field containing the copyright.
 */
public class Copyright {
  /**
   * static field containing the copyright.
   */
  public static final transient String str = "\nLicensed Materials - Property of IBM\n"//$NON-NLS-1$
      + "Interdependency Analyzer Explorer\n" //$NON-NLS-1$
      + "Version 3.1\n" //$NON-NLS-1$
      + "5655-U86\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corp. 1998, 2009. All Rights Reserved\n" //$NON-NLS-1$
      + "US Government Users Restricted Rights - Use, duplication or disclosure\n" //$NON-NLS-1$
      + "restricted by GSA ADP Schedule Contract with IBM Corp.\n" //$NON-NLS-1$
      + "This applies to all the files listed in the table of contents for this jar file."; //$NON-NLS-1$
}
