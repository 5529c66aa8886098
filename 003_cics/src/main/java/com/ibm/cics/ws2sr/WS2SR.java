package com.ibm.cics.ws2sr;

import com.ibm.cics.wsrr.common.GenericSetup;
import com.ibm.cics.wsrr.common.WS2SRParmChecker;
import com.ibm.cics.wsrr.exception.CICSWSRRException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;

import org.apache.axis.Message;
import org.apache.axis.encoding.Base64;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.soap.SOAP11Constants;

/**
 * <p>
 * WS2SR publishes a WSDL document, together with the attributes given in the
 * parameter file, to the service registry (WSRR).
 * </p>
 * 
 */
public class WS2SR extends GenericSetup {

  private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2006, 2008 All Rights Reserved. US Government Users Restricted Rights - "
    + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  
  /**
   * main method to publish Web Service Definitions to WSRR.
   * 
   * @param argv Arguments.
   */
  public static void main(String argv[]) {

    // Initialise program return code.
    int rc = 0;
    WS2SRParmChecker pm = null;
    // Wrap entire program in a Throwable Catch block
    try {

    WS2SR sr = null;
    try {

      // -----------------------------
      // Call housekeeping module of subroutine.
      // -----------------------------
      sr = new WS2SR();
      // setUp returns null when the argument count is wrong or the parameter string cannot be
      // decoded; both end the run with return code 8 before any log file exists.
      final String all = sr.setUp(rc, argv);
      // --------------------------------
      // All exit types from setUp are heading towards an exit.
      // --------------------------------
      if (all == null) {
        System.exit(8);
      }

      // -----------------------------
      // Check the data in the parameter file.
      // -----------------------------
      pm = new WS2SRParmChecker(all);
      // The parameter checker reports its own errors and throws on failure, so when this line is
      // reached the shared property set p has been filled and checked. The later publish step
      // reads p directly.
      p = pm.check();

    // -----------------
    // Catch all subroutine specific errors.
    // -----------------
    } catch (CICSWSRRException e) {
      // rc becomes 8 here, so the publish block below is skipped and only the common exit messages
      // run. pm may still be null at this point, which is why the exit messages check it.
      rc = 8; // Parm checker will have reported the errors already.
    }

    // -----------------
    // Publish the WSDL document.
    // -----------------
    if (rc == 0) {
      try {
        // Check for KeyStore and TrustStore info
        if (p.containsKey("KEYSTORE")) {
          // The parameter values are copied into the standard JSSE system properties before any
          // connection is opened. The HTTPS transport used by the Axis call picks them up from
          // there, so these lines must run before publishWSDL.
          System.setProperty("javax.net.ssl.keyStore", p.getProperty("KEYSTORE"));
        }
        if (p.containsKey("KEYPWD")) {
          System.setProperty("javax.net.ssl.keyStorePassword", p.getProperty("KEYPWD"));
        }
        if (p.containsKey("TRUSTSTORE")) {
          System.setProperty("javax.net.ssl.trustStore", p.getProperty("TRUSTSTORE"));
        }
        if (p.containsKey("TRUSTPWD")) {
          System.setProperty("javax.net.ssl.trustStorePassword", p.getProperty("TRUSTPWD"));
        }
        
        // Override the CCSID with the parameter, if the CCSID is set
        // in the parameters
        if (p.containsKey("CCSID")) {
          // The default "Cp037" set in GenericSetup is replaced only when the CCSID key is
          // present. An empty CCSID was already removed by the checker, so an empty value never
          // reaches the reader as an encoding name.
          wsdl_ccsid = p.getProperty("CCSID");
        }
        System.out.println("Starting publish of WSDL document to WSRR");
        pm.log.println("Starting publish of WSDL document to WSRR");
        rc = sr.publishWSDL(pm.log);
      } catch (CICSWSRRException e) {
        // publishWSDL throws CICSWSRRException only when the WSDL file cannot be read or decoded.
        // It has already reported the problem, so only the return code is set here.
        rc = 12;
      } catch (Exception e) {
        rc = 12;
        e.printStackTrace();
      }
    }

    // -----------------
    // Common exit point
    // -----------------
    if (rc == 8 || rc == 12) { 
      if (pm != null && pm.log != null) {
        pm.log.println("Program 'DFHWS2SR' completed with ERRORS.");
      }
      System.out.println("Program 'DFHWS2SR' completed with ERRORS.");
    } else if (rc == 4) {
      if (pm != null && pm.log != null) {
        pm.log.println("Program 'DFHWS2SR' completed with WARNINGS.");
      }
      System.out.println("Program 'DFHWS2SR' completed with WARNINGS.");
    }
    if (rc == 0) {
      if (pm != null && pm.log != null) {
        pm.log.println("Program 'DFHWS2SR' completed SUCCESSFULLY.");
      }
      System.out.println("Program 'DFHWS2SR' completed SUCCESSFULLY.");
    }
    // End of Throwable block
    } catch (Throwable t) {
      rc = 12;
      t.printStackTrace(); 
    }
    

    // The exit code is 0, 4, 8 or 12. A Throwable caught above sets rc to 12, so an error
    // that escapes is never reported as success.
    System.exit(rc);
  }

    /**
     * This operation is a call that stores a WSDL document in the WSRR
     * using the input values to provide other attributes.
     * @param log Log stream.
     * @return Return code: 0 on success, 4 on warning, 12 on error.
     * @throws CICSWSRRException Error reading the WSDL file.
     */
    public final int publishWSDL(PrintStream log) throws CICSWSRRException {
      
        // Initialise program return code.
        int rc = 0;
        
        // ---------------------------------
        // Read the WSDL file
        // ---------------------------------
        String wsdlDoc = readWSDLFromFile(p.getProperty("LOCATION"), log);

        String endpoint = p.getProperty("HOSTPORT")
          + "/WSRRCoreSDO/services/WSRRCoreSDOPort";
        log.println("Endpoint [" + endpoint + "]");

        // ------------------------------
        // Invoke the create operation on the WSRRCoreSDO port
        // ------------------------------

        org.apache.axis.client.AxisClient client = new org.apache.axis.client.AxisClient();
        org.apache.axis.MessageContext context = new org.apache.axis.MessageContext(client);

        context.setTransportName("http");
        context.setSOAPConstants(new org.apache.axis.soap.SOAP11Constants());

        try {
          Message       msg                = null;
            org.apache.axis.message.SOAPEnvelope env = new org.apache.axis.message.SOAPEnvelope();
            env.setSoapConstants(new SOAP11Constants());

            // Set up request message. Namespaces used are.
            //      p828,   http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo
            //      sdo,    commonj.sdo
            //      sdo_1,  http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo
            SOAPElement request = env.getBody().addChildElement(
                    "create", "p828", "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo");

            SOAPElement datagraph = request.addChildElement("datagraph", "sdo", "commonj.sdo");
        
            datagraph.addNamespaceDeclaration(
                    "sdo_1", "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo");

            SOAPElement wsrr = datagraph.addChildElement("WSRR", "sdo_1", "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/sdo");
            SOAPElement root = wsrr.addChildElement("root");

            // This path points at the first entry in the artefacts list, so the artefacts element
            // added next must be the first one added to wsrr.
            root.addTextNode("//@eRootObject/@artefacts.0");

            SOAPElement artefacts = wsrr.addChildElement("artefacts");
        
            // WSDL Document
            artefacts.addAttribute(env.createName("xsi:type"), "sdo_1:WSDLDocument");

            // Encoding - can be blank
            if (p.containsKey("ENCODING")) {
              artefacts.addAttribute(env.createName("encoding"), p.getProperty("ENCODING"));
            }
  
            // Description - can be blank
            if (p.containsKey("DESC")) {
              artefacts.addAttribute(env.createName("description"), p.getProperty("DESC"));
            }
  
            // Location of the WSDL doc
            artefacts.addAttribute(env.createName("location"), p.getProperty("LOCATION"));

            // Name of the document
            artefacts.addAttribute(env.createName("name"), p.getProperty("NAME"));
            // The checker already stores "1" for a missing or empty VERSION in the WS2SR
            // direction, so the else branch only matters if that step is bypassed.
            Name ver = env.createName("version");
            // Version - defaults to 1
            if (p.containsKey("VERSION")) {
              artefacts.addAttribute(ver, p.getProperty("VERSION"));
            } else {
              artefacts.addAttribute(ver, "1");
            }
          
            // Optional user properties
            ArrayList validKeys = WS2SRParmChecker.getValidParams();
            Enumeration<?> paramKeys = p.keys();
          
            int maxUserProperties = 250;
            int curUserProperties = 0;
          
            while (paramKeys.hasMoreElements()) {
              // At most 250 keys are counted. Recognised parameters undo their own increment, so
              // only user-defined properties count toward the limit. Once the limit is hit the
              // loop stops, any remaining keys are dropped, and a warning rc of 4 is returned,
              // unless a later fault changes it.
              if (!(curUserProperties < maxUserProperties)) {
                // Set return code to 4, we have exceeded the
                // number of parameters we have processed.
                rc = 4;
                
                break;
              }
              String key = (String) paramKeys.nextElement();
            
              // Every key that is not in the checker's list of valid parameters becomes a
              // userDefinedProperties child. A mistyped parameter name is therefore sent to the
              // registry as a user property, not reported as an error. The order follows the
              // Properties enumeration, which is not file order.
              if (! validKeys.contains(key)) {
                //  it's not a valid parameter so include it as a user defined property
                SOAPElement udp = artefacts.addChildElement("userDefinedProperties");
                
                udp.addAttribute(env.createName("name"), key);
                udp.addAttribute(env.createName("value"), p.getProperty(key));
              } else {
                curUserProperties--;
              }
              curUserProperties++;
            }

            // The text was decoded with wsdl_ccsid and is re-encoded here as ISO8859-1 before
            // Base64 encoding. Any character outside Latin-1 is replaced during this conversion.
            String content = Base64.encode(wsdlDoc.getBytes("ISO8859-1"));

            artefacts.addAttribute(env.createName("content"), content);

            log.println("Create message [" + env.toString() + "]");

            msg = new Message(env);
            context.setCurrentMessage(msg);

            // The endpoint is set on the message context, not on a service object;
            // AxisClient.invoke reads the transport URL from this property.
            context.setProperty(org.apache.axis.MessageContext.TRANS_URL, endpoint);
            
            // Set username and password for the call.
            context.setUsername(p.getProperty("USERNAME"));
            // If USERNAME or PASSWORD is missing or empty, the checker removed it, so null is
            // passed and no credentials are sent.
            context.setPassword(p.getProperty("PASSWORD"));
      
            System.out.println("Invoking Web service");
            log.println("Invoking Web service");
            client.invoke(context);
      
         // ------------------------------
            // Process output
            // We expect to get one of
            //  <soapenv:Body>
            //      <p828:createResponse xmlns:p828="http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo">
            //            <p828:createReturn>BAEF6A6DD349CC51:4B18F5CD:10C559B9A29:-7FF6</p828:createReturn>
            //      </p828:createResponse>
            //  </soapenv:Body>
            // or
            //  <soapenv:Body>
            //      <soapenv:Fault>
            //          <faultcode>soapenv:Server</faultcode>
            //          <faultstring>GSR0012E The object from the namespace [] and name [LOANAPPROVAL] with version [1] already exists in the registry.</faultstring><faultactor></faultactor><detail/>
            //      </soapenv:Fault>
            //  </soapenv:Body>
            // Either way, check for Faults first, parse the faultstring values,
            // and either return or log the resulting id value.
            Message respMsg = context.getResponseMessage();
            log.println("CreateResponse [" + respMsg.getSOAPEnvelope().toString() + "]");
            
            // ------------------------------
            // Is it a fault?
            // ------------------------------
            SOAPEnvelope respEnv = respMsg.getSOAPEnvelope();
            Name fault = respEnv.createName("Fault", "soapenv", "http://schemas.xmlsoap.org/soap/envelope/");
            Iterator<?> i2 = respEnv.getBody().getChildElements(fault);

            if (i2.hasNext()) {
              // Fault found - check the fault contents to see if it 
              // is a duplicate entry
              SOAPElement d2 = (SOAPElement) i2.next();
              // The whole fault element is searched as text for the registry code GSR0012E, which
              // marks an object that already exists. A duplicate is treated as a warning (rc 4),
              // not an error.
              String faultMessage = d2.toString();
                
              // ------------------------------
              // Is it a fault because of duplication?
              // ------------------------------
                if (faultMessage.indexOf("GSR0012E") != -1) {
                    System.out.println(
                        "WARNING: The WSDL document already exists in the service registry");
                    log.println("The WSDL document already exists in the service registry");
                    rc = 4;
                } else {
                    System.out.println(
                        "ERROR: A fault was returned from the service registry "
                                + "when attempting to publish the WSDL document");

                    System.out.println(d2.toString());
                    log.println(
                        "A fault was returned from the service registry "
                                    + "when attempting to publish the WSDL document");
                    log.println(d2.toString());
                    // This returns straight away with 12. Any earlier warning from the property
                    // limit is replaced.
                    return 12;
                }
            } else {
                boolean returnFound = false;
                // --------------------------------
                // No Fault Found - continue
                // --------------------------------
                Name e1 = respEnv.createName(
                    "createResponse", "p828", "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo");
                Iterator<?> i1 = respEnv.getBody().getChildElements(e1);

                if (i1.hasNext()) {
                    Name createReturn = respEnv.createName(
                        "createReturn", "p828", "http://www.ibm.com/xmlns/prod/serviceregistry/6/0/ws/sdo");
                    
                    // Find createReturn element
                    SOAPElement d1 = (SOAPElement) i1.next();
                    
                    // i1 is reused to walk the children of createResponse. The id is printed only
                    // when a createReturn child exists; otherwise control falls through to the
                    // error below.
                    i1 = d1.getChildElements(createReturn);
                    if (!i1.hasNext()) {
                        i1 = d1.getChildElements(respEnv.createName("createReturn"));
                    }
                    
                    if (i1.hasNext()) {
                        SOAPElement d = (SOAPElement) i1.next();                          
                        System.out.println(
                        "Success! WSDL document is now stored in WSRR with unique id " + d.getValue());
                        log.println(
                            "Success! WSDL document is now stored in WSRR with unique id " + d.getValue());

                        returnFound = true;
                    }                  
                }
                if (! returnFound) {
                // Didn't find anything useful in the response.
                    System.out.println(
                        "ERROR: An unexpected error has occurred processing the response "
                                + "message from the service registry");
                    System.out.println(respEnv.toString());
                    log.println(
                        "An unexpected error has occurred processing the response "
                            + "message from the service registry");
                    log.println(respEnv.toString());
                    rc = 12;
                }
            }              
        } catch (Throwable t) {
          // This covers SOAP building errors, transport failures and a null response message. Each
          // is wrapped only so it can be printed with a stack trace.
          rc = 12;
          CICSWSRRException ex = new CICSWSRRException(t);
          ex.printStackTrace();
        }
        
            return rc;
    }


  /**
   * 
   * @param fileName Filename to read file from.
   * @param log Log stream.
   * @return XML payload
   * @throws CICSWSRRException 
   */
  private String readWSDLFromFile(String fileName, PrintStream log) throws CICSWSRRException {

    FileInputStream fi = null;

    try {
      fi = new FileInputStream(fileName);
    } catch (FileNotFoundException e1) {
      System.out.println("ERROR: The specified WSDL file " + p.getProperty("LOCATION") 
        + " could not be found");  
      log.println("The specified WSDL file " + p.getProperty("LOCATION")
        + " could not be found");
      throw new CICSWSRRException(e1);
    } 
    
    InputStreamReader isReader = null;
    try {
      // An unknown wsdl_ccsid name raises UnsupportedEncodingException, which is turned into the
      // checked exception that main maps to rc 12.
      isReader = new InputStreamReader(fi, wsdl_ccsid);
    } catch (UnsupportedEncodingException e) {
      throw new CICSWSRRException(e);
    }
    
    // Create the character array to get the data from the InputStreamReader into
    int fileSize = 0;

    try {
      // The buffer size comes from available() on the byte stream, taken before any read. For a
      // single-byte CCSID this equals the file length in characters. With a multi-byte encoding
      // fewer characters are read, and only charsRead of them are kept.
      fileSize = fi.available();
    } catch (IOException e1) {
      throw new CICSWSRRException(e1);
    }

    char[] receivePayload = new char[fileSize];
    int charsRead = 0;

    try {
      // A single read may return fewer characters than requested
      int count;
      // The loop ends when the buffer is full or at end of stream, so a short read never truncates
      // the text. An empty file gives an empty string.
      while (charsRead < receivePayload.length
          && (count = isReader.read(receivePayload, charsRead, receivePayload.length - charsRead)) != -1) {
        charsRead += count;
      }
    } catch (IOException e) {
      throw new CICSWSRRException(e);
    }
    // Convert the characters read into a String object.
    return new String(receivePayload, 0, charsRead);
  }

}
