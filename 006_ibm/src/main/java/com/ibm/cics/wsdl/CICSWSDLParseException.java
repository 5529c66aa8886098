package com.ibm.cics.wsdl;

/**
 * Exception for errors found while parsing WSDL.
 * 
 */
public class CICSWSDLParseException extends CICSWSDLException
{
  private static final String COPYRIGHT = 
    "Licensed Materials - Property of Examplesoft 5697-E93 " +
    "(c) Copyright Examplesoft Corp. 2004, 2005" +
    " All Rights Reserved. US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule Contract with " +
    "Examplesoft Corp.";

  private static final String SCCSID =  
    "@(#) PIJV/WSDL/com/ibm/cics/wsdl/CICSWSDLParseException.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:38:40";

  /**
   * Constructor taking a message.
   * 
   * @param message
   *            the exception message
   */
  public CICSWSDLParseException(String message)
  {
    // The message becomes both getMessage() and the only entry of getMessages(), since the
    // superclass stores it in both places.
    super(message);
  }
}
