package com.ibm.cics.wsrr.common;

import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * Utility functionality for general program setup tasks. 
 */
public abstract class GenericSetup {
  
  @SuppressWarnings("unused")private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2006, 2008 All Rights Reserved. US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Property set constructed from PARM options and parameters.
   */
  protected static Properties p;
  
  /**
   * Variable to hold result of z/OS check, True if z/OS, else False.
   */
  public static final boolean RUN_ON_Z =
    System.getProperty("os.name", "Z/OS").toUpperCase().indexOf("Z/OS") != -1;
  
  /**
   * CCSID used for the command line argument and the parameter file.
   */
  public static String ccsid;
  
  /**
   * CCSID used to read the WSDL document.
   */
  protected static String wsdl_ccsid = "Cp037";

  
  /**
   * Method to format the parameter list string provided in the main.
   * 
   * @param rret
   * @param argv Command line arguments.
   * @return The parameter string, or null on error.
   */
  public final String setUp(int rret, String[] argv) {
    
    String all = null;
    if (argv.length != 1) {
      System.out.println("Usage is: java parameterFile");
      return null;
    }

    // ------------------------------
    // Get prevailing CCSID for this run.
    // ------------------------------
    if (RUN_ON_Z) {
      ccsid = "Cp037"; // Code Page 37
    } else {
      ccsid = "UTF-8";
    }
    
    // --------------------------------
    // Get String from command line arguments.
    // --------------------------------
    byte[] btpipedinput = argv[0].getBytes();

    try {
      // If the decode fails, all stays null, so main exits with 8.
      all = new String(btpipedinput, ccsid);
    } catch (UnsupportedEncodingException e) {
      System.out.println("ERROR:  The CCSID " + ccsid + " is unsupported.");
      e.printStackTrace();
    }
    
    return all;
  }
  
}
