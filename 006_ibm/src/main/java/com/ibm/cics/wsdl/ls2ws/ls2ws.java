package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IDFHLS2WSHelper;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.GenericSetup;
import com.ibm.cics.wsdl.common.WSBind;
import com.ibm.cics.wsdl.common.WSBindOperationEntry;

import java.io.IOException;

/**
 * Generates WSDL and WSBIND files from language structures.
 */
public class ls2ws extends GenericSetup implements IDFHLS2WSHelper
{
  private static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " //$NON-NLS-1$
                                          + "5697-E93 " //$NON-NLS-1$
                                          + "(c) Copyright Sample Vendor 2004, 2007 " //$NON-NLS-1$
                                          + "All Rights Reserved. " //$NON-NLS-1$
                                          + "US Government Users Restricted Rights - " //$NON-NLS-1$
                                          + "Use, duplication or disclosure " //$NON-NLS-1$
                                          + "restricted by GSA ADP Schedule " //$NON-NLS-1$
                                          + "Contract with Sample Vendor."; //$NON-NLS-1$

  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/" //$NON-NLS-1$    
                                       + "ls2ws/ls2ws.java, PIJV, R650, PK73150 1.64.1.5 08/08/14 15:41:04"; //$NON-NLS-1$

  /**
   * Max COMMAREA size
   */
  private static final long MAX_COMMAREA_SIZE = 32767;

  protected boolean wsdlEncodingAttributeRequired = false;

  private IDFHLS2WSHelper agent = null;

  public void setAgent(IDFHLS2WSHelper agent)
  {
    this.agent = agent;
  }

  /**
   * Run the assistant.
   * 
   * @param args the argument (a properties file)
   */
  public void run(String[] args)
  {
    commonExecute(args, 1, timestamp);
  }

  /**
   * Entry point to this class
   * 
   * @param args the argument (a properties file)
   */
  public static void main(String[] args)
  {
    ls2ws me = new ls2ws();
    me.run(args);
  }

  /**
   * Main driver for the assistant.
   * 
   * @throws CICSWSDLException
   */
  public final void doAssistantSpecificProcessing() throws CICSWSDLException
  {
    ICM requestICM = null;
    ICM responseICM = null;

    // Use PGMNAME and the request/response member names for defaults
    String cicsPgm = p.getProperty("PGMNAME"); //$NON-NLS-1$
    String pdslib = p.getProperty("PDSLIB"); //$NON-NLS-1$
    String req = p.getProperty("REQMEM"); //$NON-NLS-1$
    String resp = p.getProperty("RESPMEM"); //$NON-NLS-1$
    String uniqueReq = getFileNameStub(req, true);
    String uniqueResp = getFileNameStub(resp, true);

    // From mapping level 2.1 this object is the default callback agent when setAgent was not
    // called; below that level agent may still be null.
    if (MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel))
    {
      if (agent == null)
      {
        // Default to this object as the callback agent
        agent = this;
      }
    }

    // Below mapping level 2 the request and response share one name stub
    if (!MappingLevelHelper.supportsMappingLevel_2(mappingLevel))
    {
      // Below level 2 a single stub serves both messages: the request stub is used unless it is
      // empty, in which case the response stub is used.
      if (uniqueReq.equals("")) //$NON-NLS-1$
        uniqueReq = uniqueResp;
      else
        uniqueResp = uniqueReq;
    }

    // Example: PGMNAME PAYROLL gives the operation name PAYROLLOperation.
    String operationName = cicsPgm + "Operation"; //$NON-NLS-1$

    boolean SOAP_1_1 = true;
    // reqmem is null when there is no request structure
    String reqmem = p.getProperty("REQMEM"); //$NON-NLS-1$
    if (reqmem != null)
    {
      // create request Language Item
      LangStruct ls = getLangStruct(lang);

      String namespace = p.getProperty("REQUEST-NAMESPACE", "http://www." + cicsPgm + "." + uniqueReq //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
                                                            + "Request.com"); //$NON-NLS-1$
      int messageType = 0; // 0 for request
      boolean extraChecks = true; // do all extra checks
      int perTranType = lang;
      ls.createICM(messageType, namespace, lang, operationName, mappingLevel, SOAP_1_1, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier, useHexFloat, inlineMaxOccursLimit, extraChecks, perTranType);

      // read the language structure to create its ICM via
      // an agent
      requestICM = ls.readLangStruct(pdslib, reqmem, p.getProperty("REQUEST_STRUCT"), //$NON-NLS-1$
        p.getProperty("PDSCP"), //$NON-NLS-1$
        agent, // callback agent
        usePDSFiles());

      // check commarea input size
      try
      {
        // Applies only when PGMINT is COMMAREA; a structure longer than 32767 bytes is rejected.
        // The equals call needs PGMINT to be set.
        if (p.getProperty("PGMINT").equals("COMMAREA") && requestICM.getCommAreaLength() > MAX_COMMAREA_SIZE) //$NON-NLS-1$ //$NON-NLS-2$
          throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9562E", null)); //$NON-NLS-1$
      }
      catch (ICMException e)
      {
        // build and return message based on ICMException
        CICSWSDLException newEx;
        // The ICM's own messages are used when it has any, and the exception text is used
        // otherwise.
        if (requestICM.getMessages().length < 1)
          newEx = new CICSWSDLException(e.getLocalizedMessage());
        else
          newEx = new CICSWSDLException(requestICM.getMessages());
        newEx.initCause(e);
        throw newEx;
      }
    }

    // respmem is null when there is no response structure
    String respmem = p.getProperty("RESPMEM"); //$NON-NLS-1$
    if (respmem != null)
    {
      // create response Language Item
      LangStruct ls = getLangStruct(lang);

      String namespace = p.getProperty("RESPONSE-NAMESPACE", "http://www." + cicsPgm + "." + uniqueResp //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
                                                             + "Response.com"); //$NON-NLS-1$
      int messageType = 1; // 1 for response
      boolean extraChecks = true; // do all extra checks
      int perTranType = lang;
      ls.createICM(messageType, namespace, lang, operationName, mappingLevel, SOAP_1_1, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier, useHexFloat, inlineMaxOccursLimit, extraChecks, perTranType);

      // read the language structure to create its ICM via
      // an agent
      responseICM = ls.readLangStruct(pdslib, respmem, p.getProperty("RESPONSE_STRUCT"), //$NON-NLS-1$
        p.getProperty("PDSCP"), //$NON-NLS-1$
        agent, // callback agent
        usePDSFiles()); // use PDS files

      // check commarea output size
      try
      {
        if (p.getProperty("PGMINT").equals("COMMAREA") && responseICM.getCommAreaLength() > MAX_COMMAREA_SIZE)//$NON-NLS-1$ //$NON-NLS-2$
          throw new CICSWSDLException(MessageHandler.buildMessage("DFHPI9562E", null)); //$NON-NLS-1$

      }
      catch (ICMException e)
      {
        // build and return message based on ICMException
        CICSWSDLException newEx;
        if (responseICM.getMessages().length < 1)
          newEx = new CICSWSDLException(e.getLocalizedMessage());
        else
          newEx = new CICSWSDLException(responseICM.getMessages());
        newEx.initCause(e);
        throw newEx;
      }
    }

    // Get the SOAP version indicator (1.1, 1.2 or ALL)
    String soapVer = p.getProperty("SOAPVER"); //$NON-NLS-1$

    generateWSDL(requestICM, responseICM, cicsPgm, uniqueReq, operationName, soapVer);

    // ALL is mapped to 2, the same value as 1.2.
    int soapVerInt = 0; // 0 = unspecified

    String soapVerString = p.getProperty("SOAPVER"); //$NON-NLS-1$                   
    if ("1.1".equals(soapVerString)) //$NON-NLS-1$
    {
      soapVerInt = 1;
    }
    else if ("1.2".equals(soapVerString) || "ALL".equals(soapVerString)) //$NON-NLS-1$ //$NON-NLS-2$
    {
      soapVerInt = 2;
    }

    // Create the binding file
    WSBind wsbind = new WSBind(p, wsBindVer, vendorBindFileNeeded, vendorMetaData, soapVerInt, wsdlVer, mappingLevel);
    WSBindOperationEntry op = new WSBindOperationEntry(operationName, requestICM, responseICM, 1, 2);
    wsbind.addOperation(op);
    wsbind.setSyncOnReturn(syncOnReturn);

    // Set target namespace in wsdl and endpoint in binding
    String thisNamespace = p.getProperty("WSDL-NAMESPACE", "http://www." + cicsPgm + "." //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
                                                           + uniqueReq + "com"); //$NON-NLS-1$

    String endpoint = ""; //$NON-NLS-1$
    // Only the 1.1-only case uses the "namespace port" form. Both the 2.0-only and the
    // both-versions cases take the interface form.
    if (wsdlVer == 1)
    {
      endpoint = thisNamespace + " " + cicsPgm + "Port"; //$NON-NLS-1$ //$NON-NLS-2$
    }
    else
    // Create WSDL 2.0 endpoint identifier
    {
      // The interface name appears twice on purpose. Example:
      // PAYROLLInterfacePAYROLLInterfaceEndpoint11.
      endpoint = cicsPgm + "Interface" + cicsPgm+"Interface"; //$NON-NLS-1$ //$NON-NLS-2$
      if ("1.1".equals(soapVer) || "ALL".equals(soapVer)) //$NON-NLS-1$ //$NON-NLS-2$
      {
        endpoint = endpoint + "Endpoint11"; //$NON-NLS-1$
      }
      else
      {
        endpoint = endpoint + "Endpoint"; //$NON-NLS-1$
      }
    }

    if (RuntimeLevelHelper.supportsRuntimeLevel_3_0(wsBindVer))
    {
      // Set the action values for this operation
      String action = thisNamespace + "/" + endpoint.substring(endpoint.indexOf(' ') + 1) + "/" + operationName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  
      op.setInputAction(action + "Request"); //$NON-NLS-1$
      op.setOutputAction(action + "Response"); //$NON-NLS-1$
      if (wsdlVer == 1)
      {
        action = action + "/Fault/"; //$NON-NLS-1$
      }
      else
      {
        action = action + "Request/"; //$NON-NLS-1$
      }
      op.setFaultAction(action);
    }

    // The WSBIND file is written before the WSDL files, which is why it is deleted below if
    // writing a WSDL file fails.
    wsbind.writeToFile(p.getProperty("WSBIND"), timestamp, thisNamespace, thisNamespace + " " + endpoint); //$NON-NLS-1$

    // Now write out WSDL files to the file system
    try
    {
      saveWSDL();
    }
    catch (IOException e)
    {
      // delete the WSBIND file if writing a WSDL file fails
      wsbind.deleteFile();

      CICSWSDLException newEx = new CICSWSDLException(e.getLocalizedMessage());
      newEx.initCause(e);
      throw newEx;
    }

  } // end of assistant specific processing

  private GeneratedWSDL wsdl_1_1 = null;
  private GeneratedWSDL wsdl_2_0 = null;
  private String wsdl_1_1_filename;
  private String wsdl_2_0_filename;
  private int wsdlVer;

  /**
   * Builds the WSDL documents (1.1 and/or 2.0) that the parameters ask for from the request and
   * response ICMs; saveWSDL writes them once the bind file is written.
   */
  public void generateWSDL(ICM requestICM, ICM responseICM, String cicsPgm, String uniqueReq, String operationName, String soapVer)
    throws CICSWSDLException
  {
    // Determine which, if any, WSDL file we will be creating
    wsdl_1_1_filename = p.getProperty("WSDL"); //$NON-NLS-1$
    // An empty or missing WSDL property falls back to WSDL_1.1.
    if (wsdl_1_1_filename == null || wsdl_1_1_filename.equals(""))  //$NON-NLS-1$
    {
      // WSDL v1.1 file not supplied
      // try getting it from the alternative property
      wsdl_1_1_filename = p.getProperty("WSDL_1.1"); //$NON-NLS-1$
    }
    wsdl_2_0_filename = p.getProperty("WSDL_2.0"); //$NON-NLS-1$

    // Determine version of WSDLs being created
    wsdlVer = 0;

    // If WSDLv1.1 file supplied
    if (wsdl_1_1_filename != null && !wsdl_1_1_filename.equals(""))  //$NON-NLS-1$
    {
      wsdlVer = 1;

      wsdl_1_1 = new GeneratedWSDL(requestICM, responseICM, cicsPgm, uniqueReq, operationName, mappingLevel, soapVer, 1, "Remove when policy enabled", //$NON-NLS-1$
        isUTF8RequiredForXML("WSDLCP"), isUsEBCDICRequiredForXML("WSDLCP"), //$NON-NLS-1$ //$NON-NLS-2$
        checker.getWSDLEncodingRequired(), p);
      p.setProperty("BINDING", wsdl_1_1.getHttpBindingName()); //$NON-NLS-1$
    }

    // If WSDLv2.0 file supplied
    if (wsdl_2_0_filename != null && !wsdl_2_0_filename.equals(""))  //$NON-NLS-1$
    {
      // Set or update wsdlVer
      if (wsdlVer == 0)
        wsdlVer = 2;
      else
        wsdlVer = 3;

      wsdl_2_0 = new GeneratedWSDL(requestICM, responseICM, cicsPgm, uniqueReq, operationName, mappingLevel, soapVer, 2, "Remove when policy enabled", //$NON-NLS-1$
        isUTF8RequiredForXML("WSDLCP"), isUsEBCDICRequiredForXML("WSDLCP"), //$NON-NLS-1$ //$NON-NLS-2$
        checker.getWSDLEncodingRequired(), p);
      // When both WSDL versions are generated, the 2.0 binding name overwrites the 1.1 one.
      p.setProperty("BINDING", wsdl_2_0.getHttpBindingName()); //$NON-NLS-1$
    }

  }

  /** Writes the documents made by generateWSDL. */
  public void saveWSDL() throws IOException
  {
      // If WSDLv1.1 file supplied 
      if (wsdl_1_1 != null)
      {
        wsdl_1_1.writeToFile(wsdl_1_1_filename);
      }

      // If WSDLv2.0 file supplied
      if (wsdl_2_0 != null)
      {
        wsdl_2_0.writeToFile(wsdl_2_0_filename);
      }
  }

  /**
   * returns the filename for this process
   */
  public String getFileName()
  {
    // default behaviour for ls2ws
    return null;
  }

} // end of class
