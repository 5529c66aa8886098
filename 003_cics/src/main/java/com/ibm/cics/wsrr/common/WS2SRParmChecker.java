package com.ibm.cics.wsrr.common;

import com.ibm.cics.wsrr.exception.CICSWSRRException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class interrogates the input parameters for the WS2SR class.
 * 
 */
public class WS2SRParmChecker extends ParmChecker {
  private static final String COPYRIGHT =
      "Licensed Materials - Property of Northwind Software 5697-E93 (c) Copyright Northwind Software "
          + "2006, 2008 All Rights Reserved. US Government Users Restricted"
          + " Rights - Use, duplication or disclosure restricted by GSA ADP "
          + "Schedule Contract with Northwind Software.";

  public WS2SRParmChecker(String ffdc) throws CICSWSRRException {
    super(ffdc, 1);
  }

  /**
   * This method checks each of the different parameteres
   * @return p Properties
   * @throws CICSWSRRException
   */
  public final Properties check() throws CICSWSRRException {
    boolean plat;

    // Every check runs regardless of earlier failures, because &= does not short-circuit, so all
    // problems are output before the exception.
    plat = checkHostPort(p.getProperty("HOSTPORT"));
    plat &= checkUsername(p.getProperty("USERNAME"));
    plat &= checkPassword(p.getProperty("PASSWORD"));
    plat &= checkName(p.getProperty("NAME"));
    plat &= checkLocation(p.getProperty("LOCATION"));
    plat &= checkDescription(p.getProperty("DESC"));
    plat &= checkVersion(p.getProperty("VERSION"));

    plat &= checkKeyStore(p.getProperty("KEYSTORE"));
    plat &= checkKeyStorePassword(p.getProperty("KEYPWD"));

    plat &= checkTrustStore(p.getProperty("TRUSTSTORE"));
    plat &= checkTrustStorePassword(p.getProperty("TRUSTPWD"));

    plat &= checkCCSID(p.getProperty("CCSID"));
    plat &= checkEncoding(p.getProperty("ENCODING"));

    if (!plat) {
      throw new CICSWSRRException("Incorrect parameters. "
          + "Details are output above.");
    }
    
    // The default is applied only after validation passes. Splitting on either / or \ turns
    // "dir/sub\svc.wsdl" into NAME "svc.wsdl". Java's split drops trailing empty strings, so
    // "a/b/" gives "b".
    if (p.getProperty("NAME")==null){
      // No name given, so use the last path segment of LOCATION
	    String[] split = p.getProperty("LOCATION").split("\\/|\\\\");
	    p.setProperty("NAME",split[split.length-1]);
    }
    
    logParams();

    return p;
  }

  /**
   * This method prints out all the WS2SR parameters
   */
  private void logParams() {
    // Get all the parameters
    Enumeration keys = p.keys();

    // Array of all the allowed parameters
    ArrayList aapl = getValidParams();

    // Log the passed properties to the logwriter
    int numParms = aapl.size();
    String property;
    String msg;

    // Print out all the well known parameters
    for (int i = 0; i < numParms; i++) {
    	property = (String) aapl.get(i);
      if (!property.equals("*" + "/")) {
        // Password values are masked, but null and empty values are shown as they are, so a
        // missing password stays visible in the log.
        if(property.equals("PASSWORD") | property.equals("KEYPWD") |
        property.equals("TRUSTPWD")) {
          // Never print out passwords really!
          if(p.getProperty(property) == null) {
            msg = "Value of '" + property + "' is 'null'.";
          } else {
            if(p.getProperty(property).length()==0) {
              msg = "Value of '" + property + "' is ''.";
            } else {
              msg = "Value of '" + property + "' is '********'.";
            }
      	  }
        }
        else {
          msg = "Value of '" + property + "' is '" + p.getProperty(property)
              + "'.";
        }
        log.println(msg);
      }
    }


    // Print out all the user-defined parameters
    int limit = 250;
    int count = 0;
    while (keys.hasMoreElements()) {
      if(count>=limit) {
        System.out.println("WARNING: More than 250 user properties have been" +
        		" specified. Only 250 of these have been used.");
        log.println("More than 250 user properties have been specified." +
        		" Only 250 of these have been used.");
        break;
      }
      property = (String) keys.nextElement();
      if (!aapl.contains(property)) {
        log.println("Value of '" + property + "' is '"
            + p.getProperty(property) + "'.");
      } else {
        // do not count properties we know about
        count--;
      }
      count++;
    }

    // The hint is printed only when no user-defined property was logged.
    if (count == 0) {
      System.out.println("INFORMATIONAL: User properties (name value pairs) " +
      		"can be provided by specifying them in the form 'name=value', one " +
      		"pair per line, up to 250.");
    }
  }

  /**
   * This method creates an ArrayList of valid parameters used by WS2SR
   * @return aapl ArrayList of valid parameters
   */
  public static ArrayList getValidParams() {
    ArrayList aapl = new ArrayList();
    aapl.add("NAME");
    aapl.add("LOCATION");
    aapl.add("DESC");
    aapl.add("VERSION");
    aapl.add("ENCODING");
    aapl.add("LOGFILE");
    aapl.add("HOSTPORT");
    aapl.add("USERNAME");
    aapl.add("PASSWORD");
    aapl.add("KEYSTORE");
    aapl.add("KEYPWD");
    aapl.add("TRUSTSTORE");
    aapl.add("TRUSTPWD");
    aapl.add("CCSID");
    aapl.add("*" + "/");
    return aapl;
  }
}
