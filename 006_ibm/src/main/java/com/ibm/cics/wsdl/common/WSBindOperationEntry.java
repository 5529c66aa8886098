package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;

/**
 * An abstraction of one entry in the WSBind file that represents one operation (method) of a web-service.
 *
 */
public class WSBindOperationEntry
{

  private static final String COPYRIGHT = 
    "Licensed Materials - Property of IBM " +
    "5697-E93 (c) Copyright IBM Corp. 2004, 2008 " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/WSBindOperationEntry.java, PIJV, R650, PK73150 1.14.1.3 08/08/14 15:39:36";
  
  private String opName;
  private String signature;
  private String soapAction;
  private String inputAction;
  private String outputAction;
  private String faultAction;

  private ICM inputICM;
  private ICM outputICM;

  private int inputICMOffset;
  private int outputICMOffset;

  /**
   * The constructor always overwrites this default with its argument.
   */
  private int mep = -1;  
  /** MEP could not be determined - might not be one of the following */
  public static final int MEP_UNSPECIFIED = -1;
  /** InOut MEP */
  public static final int MEP_IN_OUT = 1;
  /** InOnly MEP */
  public static final int MEP_IN_ONLY = 2;
  /** Robust InOnly MEP */
  public static final int MEP_ROBUST_IN_ONLY = 3;
  /** InOptionalOut MEP */
  public static final int MEP_IN_OPTIONAL_OUT = 4;
  
  private int httpMethod = -1;  
  /** HTTP method could not be determined - might not be one of the following */
  public static final int HTTP_UNSPECIFIED = -1;
  /** GET HTTP method */
  public static final int HTTP_GET = 1;
  /** POST HTTP method */
  public static final int HTTP_POST = 2;

  
  /** MEP indicating an entry for an abstract type. */
  public static final int MEP_ABSTRACT_TYPE = 0xFE; // = 254
  
  /**
   * These are fixed byte widths of each field in an index entry. Each name or action field is 255
   * bytes, and each offset is a 4-byte int.
   */
  protected static final int LENGTH_OF_NAME = 255;
  protected static final int LENGTH_OF_SIGNATURE = 255;
  protected static final int LENGTH_OF_SOAPACTION = 255;
  protected static final int LENGTH_OF_INPUTACTION = 255;
  protected static final int LENGTH_OF_OUTPUTACTION = 255;
  protected static final int LENGTH_OF_FAULTACTION = 255;
  protected static final int LENGTH_OF_OFFSET = 4;
  protected static final int LENGTH_OF_HTTP_BITS = 1;
  protected static final int LENGTH_OF_MEP_BITS = 1;
  
  /** Constructor
   * @param OperationName
   * @param requestICM if null, the operation does not have an input
   * @param responseICM if null, the operation does not have an output
   * @param mep
   * @param httpMethod
   */
  public WSBindOperationEntry(String OperationName, ICM requestICM, ICM responseICM, int mep, int httpMethod)
  {
    // A null requestICM or responseICM is allowed and means there is no input or output for the
    // operation.
    this.opName = OperationName;
    this.inputICM = requestICM;
    this.outputICM = responseICM;
    this.mep = mep;
    this.httpMethod = httpMethod;
    inputICMOffset = 0;
    outputICMOffset = 0;
    // An InOut operation with a request but no response is downgraded to InOnly. With neither ICM,
    // or with only a response, the MEP stays InOut.
    if (mep == MEP_IN_OUT) {
      if (responseICM == null && requestICM != null) {
        this.mep = MEP_IN_ONLY;
      }
    }
  }

  public String getName()
  {
    return opName;
  }

  public void setSignature(String sig)
  {
    this.signature = sig;
  }

  public String getSignature()
  {
    return signature;
  }

  public void setSoapAction(String sa)
  {
    this.soapAction = sa;
  }

  protected String getSoapAction()
  {
    // A null action comes back as an empty string, so callers always get a value to write into the
    // fixed-width field.
    if (this.soapAction == null) return "";
    else return this.soapAction;
  }
  
  public void setInputAction(String sa)
  {
    this.inputAction = sa;
  }

  protected String getInputAction()
  {
    if (this.inputAction == null) return "";
    else return this.inputAction;
  }
  
  public void setOutputAction(String sa)
  {
    this.outputAction = sa;
  }

  protected String getOutputAction()
  {
    if (this.outputAction == null) return "";
    else return this.outputAction;
  }

  public void setFaultAction(String sa)
  {
    this.faultAction = sa;
  }

  protected String getFaultAction()
  {
    if (this.faultAction == null) return "";
    else return this.faultAction;
  }
  /**
  * @param icm The inputICM if there is no input, set to null
  */
  public void setInputICM(ICM icm)
  {
    this.inputICM = icm;
  }

  public ICM getInputICM()
  {
    return inputICM;
  }

  /**
  * @param icm The outputICM if there is no output, set to null
  */
  public void setOutputICM(ICM icm)
  {
    this.outputICM = icm;
  }

  public ICM getOutputICM()
  {
    return outputICM;
  }

  protected void setInputICMOffset(int o)
  {
    inputICMOffset = o;
  }

  protected int getInputICMOffset()
  {
    return inputICMOffset;
  }

  protected void setOutputICMOffset(int o)
  {
    outputICMOffset = o;
  }

  protected int getOutputICMOffset()
  {
    return outputICMOffset;
  }
  
  public int getMEP()
  {
    return mep;
  }
  
  public int getHTTPMethod() {
    return httpMethod;
  }
}
