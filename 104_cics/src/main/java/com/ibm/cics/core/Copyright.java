package com.ibm.cics.core;

public class Copyright {
  /**
   * Embedded newline characters split the notice into lines, beginning with a leading newline.
   */
  public static final String str = "\nLicensed Materials - Property of Acme\nCICS Explorer\nVersion 0.5.2\n5655-S96\n(C) Copyright Acme 2005, 2009. All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme.\nThis applies to all the files listed in the table of contents for this jar file.";
}
