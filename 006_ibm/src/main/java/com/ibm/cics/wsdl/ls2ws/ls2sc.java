package com.ibm.cics.wsdl.ls2ws;

import com.ibm.cics.gen.api.IDFHLS2SCHelper;
import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.RuntimeLevelHelper;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.GenericSetup;
import com.ibm.cics.wsdl.common.XSDBind;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * This class generates an XML schema and an XSDBIND file from a 
 * language structure.
 */
public class ls2sc extends GenericSetup implements IDFHLS2SCHelper {


    static final String copyright_notice = "Licensed Materials - Property of Example Corp " +
                "5655-S97 (c) Copyright Example Corp. 2008, 2010  All Rights Reserved.  US " +
                "Government Users Restricted Rights - Use, duplication or disclosure " +
                "restricted by GSA ADP Schedule Contract with Example Corp. ";
    
    /** The SCCS ID for this module. */
    private static final String SCCSID =
            "@(#) ,PM43883-20110817-1208 %I% %E% %U%";
    
    /**
     * Indicates whether an encoding attribute is required in the generated WSDL.
     */
    protected boolean wsdlEncodingAttributeRequired = false;

    /**
    * An agent to call when doing some 'bits' of processing. This might be 
    * pointing back to us, or to someone else.
    */
    private IDFHLS2SCHelper agent = null;
    
    /**
    * Sets the assistant to use as a 'callback' when invoking assistant specific
    * methods.
    * @param agent the assistant to use when calling assitant specific methods
    */
   public void setAgent(IDFHLS2SCHelper agent) {
       this.agent = agent;
   }
   
   /* (non-Javadoc)
    * @see com.ibm.cics.wsdl.common.GenericSetup#run(java.lang.String[])
    */
   @Override
   public void run(String[] args){
       // The 3 and timestamp are passed unchanged to the shared GenericSetup driver, which then
       // calls doAssistantSpecificProcessing.
       commonExecute(args, 3, timestamp);
   }
    
	/**
	 * Used as the entry point to the assistant
	 * @param args
	 */
	public static void main(String[] args) {
	    ls2sc me = new ls2sc();	    
	    me.run(args);
	}
	
   /**
    * Performs any specific processing required by the assistant in order to create the 
    * artifacts. Creates the XSDBIND file
    */
   @Override
   public final void doAssistantSpecificProcessing() throws CICSWSDLException{
               
       //Load up properties for the PDS
       String pdslib = p.getProperty("PDSLIB");
       String pdsmem = p.getProperty("PDSMEM");
       
       //Get the file name stub
       String stub = getFileNameStub(pdsmem, false);
               
       //Default the callback to ourselves - we implement IDFHLS2SCHelper
       if (MappingLevelHelper.supportsMappingLevel_2_1(mappingLevel) && agent == null){
           agent = this;
       }
               
       //Create the ICM
       LangStruct ls = getLangStruct(lang);
       
       //Use the configured namespace, or default one built from the file name stub
       String namespace = p.getProperty("NAMESPACE", "http://www."+stub+".com");
       
       //Read the copybook and update with the required information
       ls.createICM(ICM.XMLContentType.XML_ELEMENT, namespace, lang, stub, mappingLevel, true, charVaryingLimit, charVarying, defaultCharMaxlength, charMultiplier, useHexFloat, inlineMaxOccursLimit, false, lang, interceptor, false, useAbstimeDates, dataTruncationSupported, allowsContainers, p);
       
       //Read in the source file. Pass agent on in case it is a CBL file that needs supporting
       //and finish the ICM by adding all of the schema elements, along with their location.
       ICM icm = ls.readLangStruct(pdslib, pdsmem, p.getProperty("REQUEST_STRUCT"),
                                           p.getProperty("PDSCP"), agent, usePDSFiles());
       
       //Writing the XSDBind - list of input messages
       List<ICM> elementICMs = new LinkedList<ICM>();
       elementICMs.add(icm);
       
       //List the QNames too
       List<QName> elementQNames = new LinkedList<QName>();
       // The single element QName uses the same namespace and stub as the ICM, so the XSDBIND
       // entry matches the root element of the generated schema. Both lists are parallel and hold
       // exactly one entry.
       elementQNames.add(new QName(namespace, stub));
       
       //Needed for XSDBind file generation
       GeneratedXML xmlGen = null;
       
       //Generate the XSDBind file
       XSDBind xsdbind = new XSDBind(isUTF8RequiredForXML("XMLCP"), isUsEBCDICRequiredForXML("XMLCP"), checker.getWSDLEncodingRequired());
       try {
           xmlGen = new GeneratedXML(isUTF8RequiredForXML("XMLCP"), isUsEBCDICRequiredForXML("XMLCP"), checker.getWSDLEncodingRequired()); //$NON-NLS-1$
           // generateXMLSchema writes to the SCHEMA path, and the XSDBIND file records only that
           // file's base name, so the two files are expected to sit together.
           File schema = xmlGen.generateXMLSchema(icm, p.getProperty("SCHEMA"));                       
           xsdbind.buildXSDBindFile(p.getProperty("XSDBIND"), new File(p.getProperty("SCHEMA")).getName(), RuntimeLevelHelper.WSBindMajorVerToRuntimeStr(checker.getWSBindVerNumber()), timestamp, p.getProperty("CCSID"), elementQNames, elementICMs, null, null, ICM.MAPPING_LEVELS[mappingLevel], p.getProperty("BUNDLE"), schema, null,null);
       } catch (Exception e) {
           // Any failure while generating is wrapped with its original cause kept, so callers only
           // have to handle CICSWSDLException.
           CICSWSDLException newEx = new CICSWSDLException(e.getLocalizedMessage());
           newEx.initCause(e);
           throw newEx;
       }
       
       
   }
   /* (non-Javadoc)
    * @see com.ibm.cics.wsdl.common.GenericSetup#getFileName()
    */
    @Override
    public String getFileName() {
	// This assistant reports no file name and returns null, so callers of getFileName must handle
	// null.
	return null;
    }
}
