package com.ibm.cics.wsrr.common;

import com.ibm.cics.wsrr.exception.CICSWSRRException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * Generic methods used by SR2WS and WS2SR for checking 
 * parameters.
 */
public class ParmChecker {

  private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93" 
    + " (c) Copyright IBM Corp. 2006, 2008 All Rights Reserved. US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String SCCSID = "@(#) com/ibm/cics/wsrr/common/ParmChecker.java, PIJV, cicswsrr2 1.8 08/04/23 11:24:57";
  
  /**
   * Define a constant for the Build level we are referring to.
   */ 
  public static final String BUILD_LEVEL = 
    "com/ibm/cics/wsrr/common/ParmChecker.java, PIJV, cicswsrr2";
  /**
   * Handover release string to use in this program.
   */
  public final static String RELEASE = "CICS TS WSRR SupportPac v2.1 (CA1N)";
  /**
   * Handover build string to use in this program.
   */
  public final static String BUILD  = calculateBuildLevel(BUILD_LEVEL);

  /**
   * Global print stream, used in WS2SR. 
   */
  public PrintStream log;    // We might be writing to a log file

  private static final int MAX_LINE_LENGTH = 72;

  /**
   * Transform direction from WSDL to Service Registry.
   */
  public static final int WS2SR = 1;                   // NB. The transform direction sense here is from the WSDL point of view. i.e. 'Transforming from WSDL to SR'
  /**
   * Transform direction from Service Registry to WSDL.
   */
  public static final int SR2WS = 2;
  
  /**
   * Common Pdslib record length for this program.
   */
  public static final int PDSLIB_RECORD_LENGTH = 80;

  /**
   * Common properties set parsed from the parmfile.
   */
  protected Properties p;

  private int direction;
  /**
   * This copies the static value when the checker is built, so GenericSetup.setUp must already
   * have run; otherwise the file and the log use a null charset.
   */
  private String ccsid = GenericSetup.ccsid;

  /**
   * Constructor for the ParmChecker class. For a supplied filename and direction 
   * a parameter checker is generated. If there are any errors processing the 
   * parameter file an exception is thrown.
   * 
   * @param inputfile File to read parameters from.
   * @param newdirection Transformation direction, WS2SR or SR2WS.
   * @throws CICSWSRRException Error processing parameter file.
   */
  public ParmChecker(String inputfile, int newdirection) throws CICSWSRRException {

    // Read in the parameter file
    readFile(inputfile);
    direction = newdirection;

    // log stays null when the check fails, and it can also stay null when the encoding is
    // unsupported, because result stays true in that case. Any later log.println would then throw.
    if (!this.checkLogfile(p.getProperty("LOGFILE"))) {
      throw new CICSWSRRException("Incorrect log file parameter. Details are output above.");
    }
    logHeader();
  }

  /**
   * Log the release and build string. 
   */
  protected void logHeader() {
    System.out.println("Release: " + RELEASE);
    System.out.println("Build-Level: " + BUILD);
    log.println("Release: " + RELEASE);
    log.println("Build-Level: " + BUILD);
  }

  /**
   * Check the LOCATION parameter.
   * 
   * @param location URL of location.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkLocation(String location) {
    boolean result = true;
    if (location == null || location.length() == 0) {
      System.out.println("ERROR: 'LOCATION' parameter not set.");
      log.println("'LOCATION' parameter not set.");
      result = false;
    }
    return result;
  }
    
  /**
   * Check the HOSTPORT parameter.
   * 
   * @param hostport Service Registry host and port to use.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkHostPort(String hostport) {
    boolean result = true;
    if (hostport == null || hostport.length() == 0) {
      System.out.println("ERROR: 'HOSTPORT' parameter not set.");
      log.println("'HOSTPORT' parameter not set.");
      result = false;
    }          
    return result;        
  }

  /**
   * Check the USERNAME parameter.
   * 
   * @param username Service Registry userid.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkUsername(String username) {
    boolean result = true;
    if (username == null || username.length() == 0) {
      System.out.println("INFORMATIONAL: 'USERNAME' parameter not set.");
      log.println("'USERNAME' parameter not set.");
      // These optional checks never fail. An empty value is removed from p so that later
      // containsKey tests treat it the same as an absent key.
      p.remove("USERNAME");
    }          
    return result; 
  }

  /**
   * Check the PASSWORD parameter.
   * 
   * @param password Service Registry password.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkPassword(String password) {
    boolean result = true;
    if (password == null || password.length() == 0) {
      System.out.println("INFORMATIONAL: 'PASSWORD' parameter not set.");
      log.println("'PASSWORD' parameter not set.");
      p.remove("PASSWORD");
    }          
    return result; 
  }

  /**
   * Check the NAME parameter.
   * 
   * @param name
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkName(String name) {
    boolean result = true;
    if (name == null || name.length() == 0) {
      // NAME is required only for SR2WS. For WS2SR an empty name is removed, so publishWSDL then
      // adds a name attribute with a null value.
      if (direction == SR2WS) {
        System.out.println("ERROR: 'NAME' parameter not set.");
        result = false;
      } else {
        System.out.println("INFORMATIONAL: 'NAME' parameter not set.");
        p.remove("NAME");
      }          
      log.println("'NAME' parameter not set.");
    }        
    return result;            
  }

  /**
   * Check the NAMESPACE parameter.
   * 
   * @param namespace Namespace value to use.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkNamespace(String namespace) {
    boolean result = true;
    if (namespace == null || namespace.length() == 0) {
      System.out.println("INFORMATIONAL: 'NAMESPACE' parameter not set.");
      log.println("'NAMESPACE' parameter not set.");
      p.remove("NAMESPACE");
    }        
    return result;            
  }

  /**
   * Check the DESCRIPTION parameter.
   * 
   * @param description
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkDescription(String description) {
    boolean result = true;
    if (description == null || description.length() == 0) {
      System.out.println("INFORMATIONAL: 'DESCRIPTION' parameter not set.");
      log.println("'DESCRIPTION' parameter not set.");
      p.remove("DESCRIPTION");
    }
    return result;            
  }

  /**
   * Check the CCSID parameter.
   * 
   * @param ccsid CCSID of the WSDL document.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkCCSID(String ccsid) {
    boolean result = true;
    if (ccsid == null || ccsid.length() == 0) {
      System.out.println("INFORMATIONAL: 'CCSID' parameter not set. " 
        + GenericSetup.wsdl_ccsid + " is used.");
      log.println("'CCSID' parameter not set. " + GenericSetup.wsdl_ccsid 
        + " is used.");
      p.remove("CCSID");
    }
    return result;            
  }
  
  /**
   * Check the ENCODING parameter.
   * 
   * @param encoding
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkEncoding(String encoding) {
    boolean result = true;
    if (encoding == null || encoding.length() == 0) {
      System.out.println("INFORMATIONAL: 'ENCODING' parameter not set.");
      log.println("'ENCODING' parameter not set.");
      p.remove("ENCODING");
    }
    return result;            
  }

  /**
   * Check the VERSION parameter.
   * 
   * @param version Document version to use.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkVersion(String version) {
    boolean result = true;
    if (version == null || version.length() == 0) {
      if (direction == WS2SR) {
        System.out.println("INFORMATIONAL: 'VERSION' parameter not set.  Version 1 assumed.");
        log.println("'VERSION' parameter not set.  Version 1 assumed.");
        // The default is written into p here, so publishWSDL sees VERSION=1 even when the file
        // left it blank.
        p.put("VERSION", "1");
      } else {
        System.out.println("INFORMATIONAL: 'VERSION' parameter not set.");
        log.println("'VERSION' parameter not set.");
        p.remove("VERSION");
      }
    }
    return result; 
  }

  /**
   * Check the location of the Log file parameter.
   * 
   * @param logfile Location logfile to use.
   * @return True if parameter check is successful, else False.
   */
  private boolean checkLogfile(String logfile) {
    boolean result = true;
    FileOutputStream fo;

    if (logfile == null || logfile.length() == 0) {
      System.out.println("ERROR: 'LOGFILE' parameter not set.");
      return false;
    } else {
      File logfileObject = new File(logfile).getAbsoluteFile();
      // The absolute form is used, so a bare filename with no directory part has the
      // current directory as its parent.
      if (!logfileObject.getParentFile().exists()) {
        System.out.println("ERROR: Cannot write to logfile, directory '"
        + logfileObject.getParentFile() + "' does not exist.");
        return false;
      } else if (!logfileObject.getParentFile().canWrite()) {
        System.out.println("ERROR: Cannot write to logfile, directory '"
        + logfileObject.getParentFile() + "' is not writable.");
        return false;
      } else if (logfileObject.exists() && !logfileObject.canWrite()) {
        System.out.println("ERROR: File " + logfile + " is not writable.");
        return false;
      } else {                                       
        System.out.println("Writing log to '" + logfile + "'");

        try {
          // An existing log file is truncated, not appended to. The stream autoflushes and writes
          // in the run's CCSID, not in ISO8859-1.
          fo = new FileOutputStream(logfile);

          log = new PrintStream(fo, true, ccsid);
        } catch (FileNotFoundException e) {
          System.out.println("ERROR: Cannot write to logfile, directory '"
          + logfileObject.getParentFile() + "' does not exist.");
          result = false;
        } catch (UnsupportedEncodingException e) {
          System.out.println("ERROR:  The CCSID " + ccsid + " is unsupported.");
          e.printStackTrace();
        }
      }
    }
    return result;
  }

  /**
   * Method to read the parameter file and process each line. Note that a list
   * of properties is created.
   * 
   * @param sysin A string indicating the filepath of the parameter file.
   * @throws CICSWSRRException
   */
  protected void readFile(String sysin) throws CICSWSRRException {

    p = new Properties();

    System.out.println("Reading parameter file " + sysin);

    try {
      // ------------------------------
      // Open parameter file
      // ------------------------------
      File f = new File(sysin);

      if (!f.exists() || !f.canRead()) {
        throw new IOException("Cannot find or read input file");
      }

      FileInputStream fi = new FileInputStream(f);
      
      // Create filtered string. CCSID already setup
      String filtered = formatParamsFile(new InputStreamReader(fi, ccsid));
      
      // Create input stream and load into properties dataset      
      ByteArrayInputStream input = new ByteArrayInputStream(
          filtered.getBytes("ISO8859-1"));
      // Properties.load reads ISO8859-1, so the filtered text is encoded the same way. Characters
      // outside Latin-1 in values are replaced before loading.
      p.load(input);
      
      // Remove the file and return control. 
      f.delete();  
      return;
    } catch (IOException ioe) {
      ioe.printStackTrace();
      
      CICSWSRRException e = new CICSWSRRException(
        "Failure processing parameter file '" + sysin + ". " + ioe.getMessage());
      e.initCause(ioe);
      
      throw e;
    }
  }
  
  private String formatParamsFile(Reader reader) throws IOException {

    String temp;
    String append = "";

    BufferedReader infile = 
      new BufferedReader(reader);

    StringWriter sw = new StringWriter();
    
    while ((temp = infile.readLine()) != null) {
      
      // Remove trailing spaces; a line of only spaces yields no element
      String[] s = temp.split("\\ *\\z");
      // split drops trailing empty strings, so an all-space line gives a zero-length array. The
      // check avoids an index error on that line.
      String line = s.length > 0 ? s[0] : "";

      if (line.length() > MAX_LINE_LENGTH) {
        System.out.println("OUTPUT: '" + line + "'.");
        // Only the current line is cut to 72 columns; a continuation carried in from the line
        // before is not counted. The result is trimmed, so leading blanks are also lost.
        temp = append + line.substring(0, MAX_LINE_LENGTH);
        temp = temp.trim();

        System.out.println("WARNING: " 
          + "Characters beyond column 72 have been truncated.");
      } else {
        temp = append + line;
        temp = temp.trim();
      }  
      // A trailing "*" marks a continuation. The text without the star is prefixed to the next
      // line, while the partial line is still written, so "A=x*" followed by "y" emits "A=x*" and
      // then "A=xy". Properties.load keeps the later value.
      if (temp.endsWith("*") && !temp.startsWith("#")) {
        
        append = temp.substring(0, temp.length()-1);
      } else {
        append = "";
      }
      // Write to output file
      sw.write(temp + '\n');
    }
    
    return sw.toString();
  }
  

  
  /**
   * Check the KEYSTORE parameter.
   * 
   * @param keystore Location keystore to use.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkKeyStore(String keystore) {
    boolean result = true;
    
    if (keystore == null || keystore.length() == 0) {
      System.out.println("INFORMATIONAL: 'KEYSTORE' parameter not set.");
      log.println("'KEYSTORE' parameter not set.");
      p.remove("KEYSTORE");
    }
    
    return result;
  }  
  
  /**
   * Check the KEYPWD parameter.
   * 
   * @param keystorepwd KeyStore password.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkKeyStorePassword(String keystorepwd) {
    boolean result = true;
    
    if (keystorepwd == null || keystorepwd.length() == 0) {
      System.out.println("INFORMATIONAL: 'KEYPWD' parameter not set.");
      log.println("'KEYPWD' parameter not set.");
      p.remove("KEYPWD");
    }
    
    return result;
  }
  
  /**
   * Check the TRUSTSTORE parameter.
   * 
   * @param trustStore Location for the trust store to use.
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkTrustStore(String trustStore) {
    boolean result = true;
    
    if (trustStore == null || trustStore.length() == 0) {
      System.out.println("INFORMATIONAL: 'TRUSTSTORE' parameter not set.");
      log.println("'TRUSTSTORE' parameter not set.");
      p.remove("TRUSTSTORE");
    }
    
    return result;
  }
  
  /**
   * Check the TRUSTPWD parameter.
   * 
   * @param trustStorePwd
   * @return True if parameter check is successful, else False.
   */
  protected boolean checkTrustStorePassword(String trustStorePwd) {
    boolean result = true;
    
    if (trustStorePwd == null || trustStorePwd.length() == 0) {
      System.out.println("INFORMATIONAL: 'TRUSTPWD' parameter not set.");
      log.println("'TRUSTPWD' parameter not set.");
      p.remove("TRUSTPWD");
    }
    
    return result;
  }
  
  /**
   * Method to determine the Build-Level of the program.
   * @param sccsid
   * @return
   */
  protected static String calculateBuildLevel(String sccsid) {
    // This splits on the last comma. For "a, PIJV, cicswsrr2" it takes " cicswsrr2", trims it, and
    // cuts at the first space, giving "cicswsrr2".
    int slashAtPos = sccsid.lastIndexOf(',');
    String build = null;

    if (slashAtPos == -1) {
      build = "Not Found";
    } else {
      // Get the string after the last comma, then check for a space.
      // If found, the build level is up to that point. 
      // Otherwise, it's the whole string
      build = sccsid.substring(slashAtPos + 1).trim();
      int spAt = build.indexOf(' ');
      if (spAt != -1) {
        build = build.substring(0, spAt);
      }
    }
    return build;
  }

  /**
   * Method to determine the release level: the field before the last
   * comma of the given string.
   * @param sccsid
   * @return
   */
  protected static String calculateReleaseLevel(String sccsid) {
    // For "a, PIJV, cicswsrr2" the text before the last comma is "a, PIJV". The part after its
    // last comma, trimmed, gives "PIJV". With only one comma the whole leading part is returned.
    int slashAtPos = sccsid.lastIndexOf(',');
    String build = null;

    if (slashAtPos == -1) {
      build = "Not Found";
    } else {
      // The field we want is the one before the last comma.
      build = sccsid.substring(0, slashAtPos);

      // Find the previous comma
      slashAtPos = build.lastIndexOf(',');
      // Then we want the string from there to the end
      build = build.substring(slashAtPos + 1).trim();
    }
      
    return build;
  }

}
