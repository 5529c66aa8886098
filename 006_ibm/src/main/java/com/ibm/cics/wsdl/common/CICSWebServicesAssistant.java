package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantResponse;
import com.ibm.cics.gen.api.ICICSWebServicesAssistant;
import com.ibm.cics.gen.api.IDFHLS2WSHelper;
import com.ibm.cics.gen.api.IWSBindFile;
import com.ibm.cics.wsdl.ls2ws.ls2ws;
import com.ibm.cics.wsdl.ws2ls.ws2ls;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * CICS WebServices Tools API.
 * <p>
 */
public class CICSWebServicesAssistant implements ICICSWebServicesAssistant
{
	/** Copyright statement. */
	private static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5697-E93 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2005, 2007 All Rights Reserved." +   //$NON-NLS-1$
		" US Government Users Restricted Rights - " +   //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule" +   //$NON-NLS-1$
		" Contract with Example Vendor."; //$NON-NLS-1$

	/** Make CVS show the working s level. */
	private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/CICSWebServicesAssistant.java, PIJV, R650, PK59794 1.17.1.5 08/02/06 13:58:56"; //$NON-NLS-1$

	//whether to run as if for windows or z/os
	private boolean RUNONWINDOWS = false;
	
	//function codes for calling the appropriate assistant
	private final static int WS2LS = 3;
	/**
	 * The function codes only select between the two assistant branches; a code matching neither
	 * falls through and the call returns null.
	 */
	private final static int LS2WS = 5;
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHLS2WS(com.ibm.cics.gen.api.IAssistantParameters)
	 */
	public synchronized IAssistantResponse DFHLS2WS(IAssistantParameters ap) {
		return callWSAssistant(ap, LS2WS, null);
	}
	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHWS2LS(com.ibm.cics.gen.api.IAssistantParameters)
	 */
	public synchronized IAssistantResponse DFHWS2LS(IAssistantParameters ap) {
		return callWSAssistant(ap, WS2LS, null);
	}
	
	//the common call to deal with logic for both the DFHWS2LS and 
	//DFHLS2WS methods
	private synchronized IAssistantResponse callWSAssistant(IAssistantParameters ap, int tool, IDFHLS2WSHelper LS2WSHelper) {
		//first we need to determine what platform the tool is running on as if it is 
		//running on windows (or non z/os) platforms various DD parameters must start with a 
		//"/" rather than with "//"
		String platform = System.getProperty("os.name").toUpperCase(Locale.getDefault()); //$NON-NLS-1$
		// The os.name value is upper-cased with the default locale, so these tests compare against
		// upper-case text; the check for Windows comes before the z/OS checks.
		if (platform.indexOf("WINDOWS") > -1) { //$NON-NLS-1$
			//running on Windows
			RUNONWINDOWS = true;
		} else if (platform.indexOf("Z/OS") > -1 || platform.indexOf("ZOS") > -1) { //$NON-NLS-1$ //$NON-NLS-2$
			//running on z/os
			RUNONWINDOWS = false;
			//we are running on z/OS, but a PDSLIB given as a path with a
			//single leading "/" is handled as on a non z/OS platform
			if (ap.getParamPDSLIB() != null && ap.getParamPDSLIB().startsWith("/") && !ap.getParamPDSLIB().startsWith("//")) { //$NON-NLS-1$ //$NON-NLS-2$
				// A PDSLIB path with one leading "/" is treated as a file path, so the assistant
				// runs in the non z/OS mode even on z/OS.
				RUNONWINDOWS = true;
			}
		} else {
			//running somewhere else
			RUNONWINDOWS = true;
			// On an unrecognised platform the non z/OS mode is assumed and warning DFHPI9610W is
			// logged with the platform name.
			Logging.writeMessage(4, "DFHPI9610W", new String[]{platform}); //$NON-NLS-1$
		}

		// Only parameters that are not null are copied, because Properties rejects null values; a
		// missing key leaves the choice of default to the parameter checker.
		Properties props = new Properties();
		//otherwise nulls appear in the properties
		if (ap.getParamCONTID() != null) props.setProperty("CONTID", ap.getParamCONTID());  //$NON-NLS-1$
		if (ap.getParamHTTPPROXY() != null) props.setProperty("HTTPPROXY", ap.getParamHTTPPROXY());  //$NON-NLS-1$
		if (ap.getParamHTTPPROXY_USERNAME() != null) props.setProperty("HTTPPROXY-USERNAME", ap.getParamHTTPPROXY_USERNAME());  //$NON-NLS-1$
		if (ap.getParamHTTPPROXY_PASSWORD() != null) props.setProperty("HTTPPROXY-PASSWORD", ap.getParamHTTPPROXY_PASSWORD());  //$NON-NLS-1$
		if (ap.getParamLANG() != null) props.setProperty("LANG", ap.getParamLANG());  //$NON-NLS-1$
		if (ap.getParamPDSLIB() != null) props.setProperty("PDSLIB", ap.getParamPDSLIB());  //$NON-NLS-1$
		if (ap.getParamPGMINT() != null) props.setProperty("PGMINT", ap.getParamPGMINT());  //$NON-NLS-1$
		if (ap.getParamPGMNAME() != null) props.setProperty("PGMNAME", ap.getParamPGMNAME());  //$NON-NLS-1$
		if (ap.getParamREQMEM() != null) props.setProperty("REQMEM", ap.getParamREQMEM());  //$NON-NLS-1$
		if (ap.getParamRESPMEM() != null) props.setProperty("RESPMEM", ap.getParamRESPMEM());  //$NON-NLS-1$
		if (ap.getParamSERVICE() != null) props.setProperty("SERVICE", ap.getParamSERVICE());  //$NON-NLS-1$
		if (ap.getParamSTRUCTURE() != null) props.setProperty("STRUCTURE", ap.getParamSTRUCTURE());  //$NON-NLS-1$
		if (ap.getParamURI() != null) props.setProperty("URI", ap.getParamURI());  //$NON-NLS-1$
		if (ap.getParamWSBIND() != null) props.setProperty("WSBIND", ap.getParamWSBIND());  //$NON-NLS-1$
		if (ap.getParamWSDL() != null) props.setProperty("WSDL", ap.getParamWSDL());  //$NON-NLS-1$
		if (ap.getParamWSDLCP() != null) props.setProperty("WSDLCP", ap.getParamWSDLCP());  //$NON-NLS-1$
		if (ap.getParamSYNCONRETURN() != null) props.setProperty("SYNCONRETURN", ap.getParamSYNCONRETURN());  //$NON-NLS-1$
		if (ap.getParamLOGFILE() != null) props.setProperty("LOGFILE", ap.getParamLOGFILE());  //$NON-NLS-1$
		if (ap.getParamBINDING() != null) props.setProperty("BINDING", ap.getParamBINDING());  //$NON-NLS-1$
		if (ap.getParamPDSCP() != null) props.setProperty("PDSCP", ap.getParamPDSCP());  //$NON-NLS-1$
		if (ap.getParamMAPPING_LEVEL() != null) props.setProperty("MAPPING-LEVEL", ap.getParamMAPPING_LEVEL());  //$NON-NLS-1$
		if (ap.getParamMINIMUM_RUNTIME_LEVEL() != null) props.setProperty("MINIMUM-RUNTIME-LEVEL", ap.getParamMINIMUM_RUNTIME_LEVEL());  //$NON-NLS-1$
		if (ap.getParamCCSID() != null) props.setProperty("CCSID", ap.getParamCCSID());  //$NON-NLS-1$
		if (ap.getParamCHAR_VARYING() != null) props.setProperty("CHAR-VARYING", ap.getParamCHAR_VARYING());  //$NON-NLS-1$
		if (ap.getParamCHAR_VARYING_LIMIT() != null) props.setProperty("CHAR-VARYING-LIMIT", ap.getParamCHAR_VARYING_LIMIT());  //$NON-NLS-1$
		if (ap.getParamINLINE_MAXOCCURS_LIMIT() != null) props.setProperty("INLINE-MAXOCCURS-LIMIT", ap.getParamINLINE_MAXOCCURS_LIMIT());  //$NON-NLS-1$
		if (ap.getParamDEFAULT_CHAR_MAXLENGTH() != null) props.setProperty("DEFAULT-CHAR-MAXLENGTH", ap.getParamDEFAULT_CHAR_MAXLENGTH());  //$NON-NLS-1$
		if (ap.getParamCHAR_MULTIPLIER() != null) props.setProperty("CHAR-MULTIPLIER", ap.getParamCHAR_MULTIPLIER());  //$NON-NLS-1$
		if (ap.getParamTRANSACTION() != null) props.setProperty("TRANSACTION", ap.getParamTRANSACTION());  //$NON-NLS-1$
		if (ap.getParamUSERID() != null) props.setProperty("USERID", ap.getParamUSERID());  //$NON-NLS-1$
		if (ap.getVendorConverterName() != null) props.setProperty("VENDOR-CONVERTER-NAME", ap.getVendorConverterName());  //$NON-NLS-1$
		// A length of zero means unset, so only a non-zero length is written, as its decimal
		// string.
		if (ap.getVendorConverterApplicationInterfaceLength() != 0) props.setProperty("VENDOR-APP-INTERFACE-LENGTH", Integer.toString(ap.getVendorConverterApplicationInterfaceLength()));  //$NON-NLS-1$
		
		if (ap.getParamOPERATIONS() != null) props.setProperty("OPERATIONS", ap.getParamOPERATIONS()); //$NON-NLS-1$
		
		// These keys contain a dot or an underscore and so do not follow the hyphenated pattern
		// used by most keys above.
		if (ap.getParamWSDL_1_1() != null) props.setProperty("WSDL_1.1", ap.getParamWSDL_1_1()); //$NON-NLS-1$
		if (ap.getParamWSDL_2_0() != null) props.setProperty("WSDL_2.0", ap.getParamWSDL_2_0()); //$NON-NLS-1$
		if (ap.getParamSOAPVER() != null) props.setProperty("SOAPVER", ap.getParamSOAPVER()); //$NON-NLS-1$
		if (ap.getParamWSDL_SERVICE() != null) props.setProperty("WSDL-SERVICE", ap.getParamWSDL_SERVICE()); //$NON-NLS-1$
		if (ap.getParamWSDL_NAMESPACE() != null) props.setProperty("WSDL-NAMESPACE", ap.getParamWSDL_NAMESPACE()); //$NON-NLS-1$
		if (ap.getParamREQUEST_NAMESPACE() != null) props.setProperty("REQUEST-NAMESPACE", ap.getParamREQUEST_NAMESPACE()); //$NON-NLS-1$
		if (ap.getParamRESPONSE_NAMESPACE() != null) props.setProperty("RESPONSE-NAMESPACE", ap.getParamRESPONSE_NAMESPACE()); //$NON-NLS-1$
		if (ap.getParamXML_ONLY() != null) props.setProperty("XML-ONLY", ap.getParamXML_ONLY()); //$NON-NLS-1$
		
		// A fresh response object is created on every call and bound to the assistant, so the
		// results of earlier calls are not carried over.
		AssistantResponse ar = new AssistantResponse();
		if (tool == WS2LS) {
			//call the WS2LS assistant
			ws2ls assistant = new ws2ls();
			assistant.setApiResp(ar);
			assistant.setProperties(props);
			assistant.setMetaData(ap.getVendorMetaData());
			
			// Logging state is reset before each run so messages from an earlier call made through
			// this API do not leak into this response.
			Logging.reset(); //called when multiple assistant calls are used
			//using APIs
			if (RUNONWINDOWS) {
				//if the assistant is running directly under some non z/os platform then 
				//DD parameters will be missing the leading // of any qualifiers
				assistant.run(new String[]{"NOOP", "RUNONWINDOWS"}); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				// The single argument "NOOP" makes setUp take its parameters from the Properties
				// object rather than from a parameter file.
				assistant.run(new String[]{"NOOP"}); //$NON-NLS-1$
			}
			return assistant.getApiResp();
		}
		else if (tool == LS2WS) {
			//call the LS2WS assistant
			ls2ws assistant = new ls2ws();
			assistant.setApiResp(ar);
			assistant.setProperties(props);
			assistant.setMetaData(ap.getVendorMetaData());
			// The helper may be null when DFHLS2WS is called without an agent.
			assistant.setAgent(LS2WSHelper);
			
			Logging.reset(); //needed if the assistant is run multiple times
			//using APIs
			if (RUNONWINDOWS) {
				//if the assistant is running directly under some non z/os platform then 
				//DD parameters will be missing the leading // of any qualifiers
				assistant.run(new String[]{"NOOP", "RUNONWINDOWS"}); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				assistant.run(new String[]{"NOOP"}); //$NON-NLS-1$
			}
			return assistant.getApiResp();
		}
		// This is reached only for a tool code other than WS2LS or LS2WS.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#getVersionInformation()
	 */
	public String getVersionInformation() {
		String level = "PIJV/WSDL/com/ibm/cics/wsdl/common/ParmChecker.java, PIJV, R650, PK59794"; //$NON-NLS-1$

		// A level beginning with "%" is reported as "Unknown"; the literal above never begins with
		// "%", so this branch does not run as written.
		if (level == null || level.startsWith("%")) { //$NON-NLS-1$
			level = "Unknown"; //$NON-NLS-1$
		}
		
		return level;
	}
	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#readWSBindFile(java.io.InputStream)
	 */
	public IWSBindFile readWSBindFile(InputStream is) throws IOException {
		// The returned WSBindProcessor reads from the given stream; the caller keeps ownership of
		// the stream.
		WSBindProcessor proc = new WSBindProcessor(is);
		return proc;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHLS2WS(com.ibm.cics.gen.api.IAssistantParameters, com.ibm.cics.gen.api.IDFHLS2WSHelper)
	 */
	public IAssistantResponse DFHLS2WS(IAssistantParameters ap, IDFHLS2WSHelper agent) {
		return callWSAssistant(ap, LS2WS, agent);
	}

}
