/*
 * Serves the web-services assistant API by turning an IAssistantParameters object into a
 * Properties set and running one of two generator tools on it. DFHLS2WS runs tool 1, an ls2ws that
 * may be given a helper agent, and DFHWS2LS runs tool 0, a ws2ls. Both go through the synchronized
 * callWSAssistant. It first picks z/OS or non-z/OS mode from os.name and PDSLIB, then copies each
 * non-null parameter under its keyword and resets Logging. Next it wires the response, properties
 * and vendor metadata into the tool, runs it, and returns the filled AssistantResponse.
 */
package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IAssistantParameters;
import com.ibm.cics.gen.api.IAssistantResponse;
import com.ibm.cics.gen.api.IBottomUpHelper;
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
 * Implementation of the CICS assistants API for Web services.
 */
public class  CICSAssistant implements ICICSWebServicesAssistant {

    private static final String COPYRIGHT = "Licensed Materials - Property of Placeholder Software " + //$NON-NLS-1$
                                            "5697-E93 (c) Copyright Placeholder Software 2005, 2007 " + //$NON-NLS-1$
                                            "All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
                                            "Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
                                            "by GSA ADP Schedule Contract with Placeholder Software."; //$NON-NLS-1$
    
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/CICSAssistant.java, PIJV, R650, PK73150 1.1 08/08/14 15:39:58"; //$NON-NLS-1$
    
    /**
     * Set afresh on every callWSAssistant call before it is read, and true adds the RUNONWINDOWS
     * argument to run. As instance state it relies on callWSAssistant being synchronized, so
     * concurrent calls on one object cannot interleave between setting and reading it.
     */
    private boolean nonZOSPlatform = false;
    
    /**
     * Constructor
     */
    public CICSAssistant() {
        super();
    }

    /**
     * Implements interface method.
     * 
     * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHLS2WS(com.ibm.cics.gen.api.IAssistantParameters)
     */
    public synchronized IAssistantResponse DFHLS2WS(IAssistantParameters ap) {
        // Tool 1 is DFHLS2WS
        return callWSAssistant(ap, 1, null);
    }
    
    /**
     * Implements interface method.
     * 
     * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHWS2LS(com.ibm.cics.gen.api.IAssistantParameters)
     */
    public synchronized IAssistantResponse DFHWS2LS(IAssistantParameters ap) {
        // Tool 0 is DFHWS2LS
        return callWSAssistant(ap, 0, null);
    }

    /**
     * tool picks the generator: 1 builds an ls2ws and hands it agent, 0 builds a ws2ls and ignores
     * agent, and any other value throws RuntimeException. agent is null when either
     * single-argument entry point calls. No parameter value is validated here, only copied.
     */
    private synchronized IAssistantResponse callWSAssistant(IAssistantParameters ap, final int tool, final IBottomUpHelper agent) {
        
        // Try to determine if the platform supports UNIX like function to determine if normal file IO will be used,
        // or something else.
        String platform = System.getProperty("os.name").toUpperCase(Locale.getDefault()); //$NON-NLS-1$

        // os.name is upper-cased first, so the match ignores case: an os.name containing Windows
        // becomes WINDOWS and sets the flag. A name containing none of WINDOWS, Z/OS or ZOS falls
        // through to the last branch.
        if (platform.indexOf("WINDOWS") > -1) { //$NON-NLS-1$
            // It's Windows
            nonZOSPlatform = true;
        } else if ((platform.indexOf("Z/OS") > -1) || //$NON-NLS-1$
                   (platform.indexOf("ZOS") > -1)) {  //$NON-NLS-1$
            // It's z/OS. An HFS path in PDSLIB means the assistant runs as on a UNIX platform
            nonZOSPlatform = false;
            
            if (ap.getParamPDSLIB() != null) {
                // On z/OS a PDSLIB that is a slash-rooted path such as /u/proj/lib switches to
                // non-z/OS mode. A value starting with // keeps z/OS mode, as does a null PDSLIB.
                if (ap.getParamPDSLIB().startsWith("/") && !ap.getParamPDSLIB().startsWith("//")) { //$NON-NLS-1$ //$NON-NLS-2$
                    nonZOSPlatform = true;
                }
            }
        } else {
            // It's a `UNIX like' operating system that we don't recognise, do the UNIX emulation
            nonZOSPlatform = true;
            // Unrecognised platforms still run in non-z/OS mode, but message DFHPI9610W is logged
            // first with the upper-cased platform name.
            Logging.writeMessage(4, "DFHPI9610W", new String[] { platform }); //$NON-NLS-1$
        }
        
        // Set all the properties received in argument strings
        Properties props = new Properties();
        
        // Each parameter is copied only when non-null, so an unset one leaves its key absent
        // rather than mapped to a value. Keywords use hyphens where the getters use underscores,
        // so HTTPPROXY_USERNAME becomes HTTPPROXY-USERNAME. GenericSetup later reads keys such as
        // HTTPPROXY and LANG by exactly these strings.
        if (ap.getParamCONTID() != null) {
            props.setProperty("CONTID", ap.getParamCONTID()); //$NON-NLS-1$
        }
        
        if (ap.getParamHTTPPROXY() != null) {
            props.setProperty("HTTPPROXY", ap.getParamHTTPPROXY()); //$NON-NLS-1$
        }
        
        if (ap.getParamHTTPPROXY_USERNAME() != null) {
            props.setProperty("HTTPPROXY-USERNAME", ap.getParamHTTPPROXY_USERNAME()); //$NON-NLS-1$
        }
        
        if (ap.getParamHTTPPROXY_PASSWORD() != null) {
            props.setProperty("HTTPPROXY-PASSWORD", ap.getParamHTTPPROXY_PASSWORD()); //$NON-NLS-1$
        }
        
        if (ap.getParamLANG() != null) {
            props.setProperty("LANG", ap.getParamLANG()); //$NON-NLS-1$
        }
        
        if (ap.getParamPDSLIB() != null) {
            props.setProperty("PDSLIB", ap.getParamPDSLIB()); //$NON-NLS-1$
        }
        
        if (ap.getParamPGMINT() != null) {
            props.setProperty("PGMINT", ap.getParamPGMINT()); //$NON-NLS-1$
        }
        
        if (ap.getParamPGMNAME() != null) {
            props.setProperty("PGMNAME", ap.getParamPGMNAME()); //$NON-NLS-1$
        }
        
        if (ap.getParamREQMEM() != null) {
            props.setProperty("REQMEM", ap.getParamREQMEM()); //$NON-NLS-1$
        }
        
        if (ap.getParamRESPMEM() != null) {
            props.setProperty("RESPMEM", ap.getParamRESPMEM()); //$NON-NLS-1$
        }
        
        if (ap.getParamSERVICE() != null) {
            props.setProperty("SERVICE", ap.getParamSERVICE()); //$NON-NLS-1$
        }
        
        if (ap.getParamSTRUCTURE() != null) {
            props.setProperty("STRUCTURE", ap.getParamSTRUCTURE()); //$NON-NLS-1$
        }
        
        if (ap.getParamURI() != null) {
            props.setProperty("URI", ap.getParamURI()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSBIND() != null) {
            props.setProperty("WSBIND", ap.getParamWSBIND()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDL() != null) {
            props.setProperty("WSDL", ap.getParamWSDL()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDLCP() != null) {
            props.setProperty("WSDLCP", ap.getParamWSDLCP()); //$NON-NLS-1$
        }
        
        if (ap.getParamSYNCONRETURN() != null) {
            props.setProperty("SYNCONRETURN", ap.getParamSYNCONRETURN()); //$NON-NLS-1$
        }
        
        if (ap.getParamLOGFILE() != null) {
            props.setProperty("LOGFILE", ap.getParamLOGFILE()); //$NON-NLS-1$
        }
        
        if (ap.getParamBINDING() != null) {
            props.setProperty("BINDING", ap.getParamBINDING()); //$NON-NLS-1$
        }
        
        if (ap.getParamPDSCP() != null) {
            props.setProperty("PDSCP", ap.getParamPDSCP()); //$NON-NLS-1$
        }
        
        if (ap.getParamMAPPING_LEVEL() != null) {
            props.setProperty("MAPPING-LEVEL", ap.getParamMAPPING_LEVEL()); //$NON-NLS-1$
        }
        
        if (ap.getParamMINIMUM_RUNTIME_LEVEL() != null) {
            props.setProperty("MINIMUM-RUNTIME-LEVEL", ap.getParamMINIMUM_RUNTIME_LEVEL()); //$NON-NLS-1$
        }
        
        if (ap.getParamCCSID() != null) {
            props.setProperty("CCSID", ap.getParamCCSID()); //$NON-NLS-1$
        }
        
        if (ap.getParamCHAR_VARYING() != null) {
            props.setProperty("CHAR-VARYING", ap.getParamCHAR_VARYING()); //$NON-NLS-1$
        }
        
        if (ap.getParamCHAR_VARYING_LIMIT() != null) {
            props.setProperty("CHAR-VARYING-LIMIT", ap.getParamCHAR_VARYING_LIMIT()); //$NON-NLS-1$
        }
        
        if (ap.getParamINLINE_MAXOCCURS_LIMIT() != null) {
            props.setProperty("INLINE-MAXOCCURS-LIMIT", ap.getParamINLINE_MAXOCCURS_LIMIT()); //$NON-NLS-1$
        }
        
        if (ap.getParamDEFAULT_CHAR_MAXLENGTH() != null) {
            props.setProperty("DEFAULT-CHAR-MAXLENGTH", ap.getParamDEFAULT_CHAR_MAXLENGTH()); //$NON-NLS-1$
        }
        
        if (ap.getParamCHAR_MULTIPLIER() != null) {
            props.setProperty("CHAR-MULTIPLIER", ap.getParamCHAR_MULTIPLIER()); //$NON-NLS-1$
        }
        
        if (ap.getParamTRANSACTION() != null) {
            props.setProperty("TRANSACTION", ap.getParamTRANSACTION()); //$NON-NLS-1$
        }
        
        if (ap.getParamUSERID() != null) {
            props.setProperty("USERID", ap.getParamUSERID()); //$NON-NLS-1$
        }
        
        if (ap.getVendorConverterName() != null) {
            props.setProperty("VENDOR-CONVERTER-NAME", ap.getVendorConverterName()); //$NON-NLS-1$
        }
        

        // The length is an int, so zero means unset and is left out. Any other value is stored as
        // decimal text, so 512 becomes "512".
        if (ap.getVendorConverterApplicationInterfaceLength() != 0) {
            props.setProperty("VENDOR-APP-INTERFACE-LENGTH", //$NON-NLS-1$
                          Integer.toString(ap.getVendorConverterApplicationInterfaceLength()));
        }
        
        if (ap.getParamOPERATIONS() != null) {
            props.setProperty("OPERATIONS", ap.getParamOPERATIONS()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDL_1_1() != null) {
            // These two keys use an underscore and a dot, WSDL_1.1 and WSDL_2.0, unlike the
            // hyphenated keys around them, so lookups must match them exactly.
            props.setProperty("WSDL_1.1", ap.getParamWSDL_1_1()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDL_2_0() != null) {
            props.setProperty("WSDL_2.0", ap.getParamWSDL_2_0()); //$NON-NLS-1$
        }
        
        if (ap.getParamSOAPVER() != null) {
            props.setProperty("SOAPVER", ap.getParamSOAPVER()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDL_SERVICE() != null) {
            props.setProperty("WSDL-SERVICE", ap.getParamWSDL_SERVICE()); //$NON-NLS-1$
        }
        
        if (ap.getParamWSDL_NAMESPACE() != null) {
            props.setProperty("WSDL-NAMESPACE", ap.getParamWSDL_NAMESPACE()); //$NON-NLS-1$
        }
        
        if (ap.getParamREQUEST_NAMESPACE() != null) {
            props.setProperty("REQUEST-NAMESPACE", ap.getParamREQUEST_NAMESPACE()); //$NON-NLS-1$
        }
        
        if (ap.getParamRESPONSE_NAMESPACE() != null) {
            props.setProperty("RESPONSE-NAMESPACE", ap.getParamRESPONSE_NAMESPACE()); //$NON-NLS-1$
        }

        if (ap.getParamXML_ONLY() != null) {
            props.setProperty("XML-ONLY", ap.getParamXML_ONLY()); //$NON-NLS-1$
        }
        
        // The response object that we will return to the caller
        AssistantResponse ar = new AssistantResponse();
        
        // Reset the error and warning flags so status reflects current run. 
        Logging.reset();
        
        // Initialise the assistant
        GenericSetup assistant = null;
        // For tool 1 the agent cast succeeds for null and for whatever DFHLS2WS(ap, agent) passes,
        // since that entry point accepts only an IDFHLS2WSHelper.
        switch (tool) {
            case 1:
                assistant = new ls2ws();
                ((ls2ws) assistant).setAgent((IDFHLS2WSHelper) agent);
                break;
            case 0:
                assistant = new ws2ls();
                break;
            default:
                throw new RuntimeException("INTERNAL ERROR: Unsupported tool variety - " + tool); //$NON-NLS-1$
        }
        // setApiResp also points Logging's message proxy at ar, so messages from the run land in
        // the response. In GenericSetup a non-null apiResp makes commonExecute store the return
        // code in it instead of calling System.exit, so this must come before run.
        assistant.setApiResp(ar);
        // setProperties also marks the assistant as API-driven. GenericSetup.setUp then builds its
        // ParmChecker from these properties and skips the one-argument check, so the NOOP argument
        // is never read as a parameter file name.
        assistant.setProperties(props); 
        // setMetaData copies the array, so later caller changes to the vendor metadata do not
        // reach the run, and null stays null.
        assistant.setMetaData(ap.getVendorMetaData());
        
        // Run the assistant 
        if (nonZOSPlatform) {
            // Non-z/OS mode passes RUNONWINDOWS as a second argument to the assistant's run, while
            // z/OS mode passes NOOP alone.
            assistant.run(new String[] { "NOOP", "RUNONWINDOWS" }); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            assistant.run(new String[] { "NOOP" }); //$NON-NLS-1$
        }
        
        // Return the API response proxy that should now have been filled in
        return assistant.getApiResp();
    }

    /**
     * Implements interface method.
     * 
     * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#getVersionInformation()
     */
    public String getVersionInformation() {
        // A fixed literal that does not start with %, so the check below leaves it alone and this
        // string is returned unchanged.
        String level = "PIJV/WSDL/com/ibm/cics/wsdl/common/ParmChecker.java, PIJV, R650, PK73150"; //$NON-NLS-1$
        
        // Set to unknown if that failed
        if ((level == null) || (level.startsWith("%"))) { //$NON-NLS-1$
            level = "Unknown"; //$NON-NLS-1$
        }
        
        return level;
    }

    /**
     * Implements interface method.
     * 
     * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#readWSBindFile(java.io.InputStream)
     */
    public IWSBindFile readWSBindFile(InputStream is) throws IOException {
        // Each call returns a new WSBindProcessor built on the given stream, and an IOException
        // from building it reaches the caller.
        return new WSBindProcessor(is);
    }

    /**
     * Implements interface method
     * 
     * @see com.ibm.cics.gen.api.ICICSWebServicesAssistant#DFHLS2WS(com.ibm.cics.gen.api.IAssistantParameters, com.ibm.cics.gen.api.IDFHLS2WSHelper)
     */
    public IAssistantResponse DFHLS2WS(IAssistantParameters ap, IDFHLS2WSHelper agent) {
        // This method is not synchronized itself, but callWSAssistant is, so runs on one
        // CICSAssistant object are still serialized.
        return callWSAssistant(ap, 1, agent);
    }

}
