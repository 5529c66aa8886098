package com.ibm.cics.schema;

/**
 * The exception that is thrown when there is a problem generating an ICM.
 */
public class ICMException extends Exception
{
  // String fields
  private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
  /**
   * Only a message constructor is defined here, so no cause can be attached.
   */
  private final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMException.java, PIJV, R650, PK73150 1.6.1.3 08/08/14 15:42:22"; //$NON-NLS-1$
      /**
  <P>Constructor</P>
  * @param message  the detail message
  */
  public ICMException(String message)
  {
    // The message is kept and is available through getMessage().
    super(message);
  }
  
}
