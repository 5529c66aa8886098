/*
 * Validates the SR2WS input parameters held in the inherited properties p, then writes them to the
 * inherited log writer. check calls every field check and throws CICSWSRRException if any of them
 * fails. Only on success does it call logParams and return the same Properties. logParams lists
 * the recognised keys with their values, masking the three password keys, and then flags any
 * supplied key outside that list as ignored.
 */
package com.ibm.cics.wsrr.common;

import com.ibm.cics.wsrr.exception.CICSWSRRException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class interrogates the input parameters for the SR2WS class.
 * 
 */
public class SR2WSParmChecker extends ParmChecker {
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Northwind Software 5697-E93 (c) Copyright Northwind Software "
          + "2004, 2006, 2008 All Rights Reserved. US Government Users Restricted"
          + " Rights - Use, duplication or disclosure restricted by GSA ADP "
          + "Schedule Contract with Northwind Software.";

  public SR2WSParmChecker(String ffdc) throws CICSWSRRException {
    super(ffdc, 2);
  }

  public final Properties check() throws CICSWSRRException {
    // The results are combined with &= rather than &&, so every check still runs after an earlier
    // one returns false.
    boolean plat;

    plat = checkHostPort(p.getProperty("HOSTPORT"));
    plat &= checkUsername(p.getProperty("USERNAME"));
    plat &= checkPassword(p.getProperty("PASSWORD"));
    plat &= checkName(p.getProperty("NAME"));
    plat &= checkVersion(p.getProperty("VERSION"));
    plat &= checkNamespace(p.getProperty("NAMESPACE"));

    plat &= checkKeyStore(p.getProperty("KEYSTORE"));
    plat &= checkKeyStorePassword(p.getProperty("KEYPWD"));

    plat &= checkTrustStore(p.getProperty("TRUSTSTORE"));
    plat &= checkTrustStorePassword(p.getProperty("TRUSTPWD"));

    plat &= checkCCSID(p.getProperty("CCSID"));

    plat &= checkLocation(p.getProperty("LOCATION"));

    if (!plat) {
      throw new CICSWSRRException("Incorrect parameters. "
          + "Details are output above.");
    }

    logParams();

    return p;
  }

  private void logParams() {
    // Get all the parameters
    Enumeration keys = p.keys();

    // Array of all the allowed parameters
    ArrayList aapl = new ArrayList();

    // This order sets the order of the log lines, and LOGFILE is accepted here although check()
    // never validates it.
    aapl.add("LOCATION");
    aapl.add("LOGFILE");
    aapl.add("HOSTPORT");
    aapl.add("USERNAME");
    aapl.add("PASSWORD");
    aapl.add("NAME");
    aapl.add("VERSION");
    aapl.add("NAMESPACE");
    aapl.add("KEYSTORE");
    aapl.add("KEYPWD");
    aapl.add("TRUSTSTORE");
    aapl.add("TRUSTPWD");
    aapl.add("CCSID");
    aapl.add("*" + "/");

    // Log the passed properties to the logwriter
    int numParms = aapl.size();
    String property;
    String msg;

    for (int i = 0; i < numParms; i++) {
      property = (String) aapl.get(i);
      if (!property.equals("*" + "/")) {
        // Password keys are masked even when no value was supplied, so an absent PASSWORD still
        // logs '********'.
        if (property.equals("PASSWORD") | property.equals("KEYPWD")
            | property.equals("TRUSTPWD")) {
          // Never print out password really!
          msg = "Value of '" + property + "' is '********'.";
        }
        else {
          // An absent key concatenates as the text null, for example Value of 'CCSID' is 'null'.
          msg = "Value of '" + property + "' is '" + p.getProperty(property)
              + "'.";
        }
        log.println(msg);
      }
    }

    // Used to log anything that's not allowed
    while (keys.hasMoreElements()) {
      Object s = keys.nextElement();
      // contains compares with equals, so case matters: a key stored as 'hostport' is reported as
      // ignored.
      if (!aapl.contains(s)) {
        System.out.println("INFORMATION: Parameter " + s
            + " not recognised so ignored.");
        log.println("Parameter " + s
            + " not recognised so ignored.");
      }
    }
  }
}
