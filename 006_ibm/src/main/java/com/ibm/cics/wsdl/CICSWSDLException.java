package com.ibm.cics.wsdl;

/**
 * Base class of the CICS WSDL exceptions.
 * 
 */
public class CICSWSDLException extends Exception
{
  private static final String COPYRIGHT = 
    "Licensed Materials - Property of Examplesoft 5697-E93 " +
    "(c) Copyright Examplesoft Corp. 2004, 2005" +
    " All Rights Reserved. US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule Contract with " +
    "Examplesoft Corp.";

  private static final String SCCSID =  
    "@(#) PIJV/WSDL/com/ibm/cics/wsdl/CICSWSDLException.java, PIJV, R650, PK73150 1.13.1.3 08/08/14 15:38:40";

  private String[] messages;

  /**
   * Constructor taking a single String value.
   * 
   * @param message
   *            the message
   */
  public CICSWSDLException(String message)
  {
    super(message);
    // A single-element array keeps getMessages() uniform with the array constructor.
    messages = new String[1];
    messages[0] = message;
  }

  /**
   * Constructor taking a String array.
   * 
   * @param msgs
   *            the message array
   */
  public CICSWSDLException(String[] msgs)
  {
    // No message goes to the superclass here, so getMessage() returns null and the text is
    // reachable only through getMessages(). A null array throws NullPointerException.
    messages = new String[msgs.length];
    // The array is copied so later changes to the caller's array do not alter this exception.
    System.arraycopy(msgs, 0, messages, 0, msgs.length);
  }

  /**
   * Constructor taking a single String value.
   * 
   * @param message
   *            the message
   */
  public CICSWSDLException(String message, boolean addErrorText)
  {
    super(message);
    messages = new String[1];
    messages[0] = message;
  }

  /**
   * Gets the messages contained within the exception.
   * 
   * @return the String[] containing the messages
   */
  public String[] getMessages()
  {
    // Returns a copy so callers cannot change the stored messages.
    String[] msgsCopy = new String[messages.length];
    System.arraycopy(messages, 0, msgsCopy, 0, messages.length);
    return msgsCopy;
  }
}
