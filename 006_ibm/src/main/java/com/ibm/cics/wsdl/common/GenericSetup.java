package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IBottomUpHelper;
import com.ibm.cics.gen.api.IMappingData;
import com.ibm.cics.schema.ICMInterceptor;
import com.ibm.cics.schema.util.MessageHandler;
import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.WSDLInvalidParamsException;
import com.ibm.cics.wsdl.c.LangStruct_C;
import com.ibm.cics.wsdl.cobol.LangStruct_Cobol;
import com.ibm.cics.wsdl.ls2ws.LangStruct;
import com.ibm.cics.wsdl.pl1.LangStruct_PL1;

import java.io.PrintStream;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Shared setup and return-code handling for the WS2LS and LS2WS assistants.
 */
public abstract class GenericSetup implements IBottomUpHelper {

    private static final String COPYRIGHT = "Licensed Materials - Property of Placeholder Software " + //$NON-NLS-1$
                                            "5697-E93 (c) Copyright Placeholder Software 2004, 2006 " + //$NON-NLS-1$
                                            "All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
                                            "Rights - Use, duplication or disclosure restricted " + //$NON-NLS-1$
                                            "by GSA ADP Schedule Contract with Placeholder Software."; //$NON-NLS-1$
    
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/GenericSetup.java, PIJV, R650, PK73150 1.31.1.5 08/08/14 15:39:32"; //$NON-NLS-1$

    // Response proxy filled in when the assistant is called through the API
    protected AssistantResponse apiResp = null;

    protected Properties       p;

    protected int              mappingLevel = 0;

    protected byte             wsBindVer    = (byte)3;

    protected int              inlineMaxOccursLimit = 0;

    protected int              charVaryingLimit = 32767;   // Default is 32767 

    protected int              charVarying = -1;

    protected int              defaultCharMaxlength = 255; // Default maximum length of a char item if one isn't defined

    protected int              charMultiplier  = 1;        // Defaults to one

    protected boolean          useHexFloat = true;

    protected boolean          vendorBindFileNeeded = false; // Default to false

    protected int              lang = -1;                  // Set to language

    protected boolean          syncOnReturn = false;       // program synconreturn

    protected byte[]           vendorMetaData = null;      // Set to a byte array containing vendor metadata

    protected ParmChecker      checker = null;             // Reference to the ParmChecker object created to set up values

    protected Date             timestamp = null;           // Timestamp set when the assistant is created

    protected List             operationNames = null;      // List of Strings populated by ParmChecker

    protected ICMInterceptor   interceptor = null;         // Called as the ICM is built; none for the batch assistants

    protected boolean          useAbstimeDates = false;    // Options of mapping levels above 3.0, which ParmChecker does not accept
    protected boolean          dataTruncationSupported = false;
    protected boolean          allowsContainers = false;
    
    /**
     * Set by setProperties. When true, no parameter file is read, the wrapped streams are skipped,
     * and the return code goes to the response instead of System.exit.
     */
    private   boolean          apiUsed = false;            // Flag indicating whether we're called from the command line, or the DFH*** API 

    protected GenericSetup() {
        this.timestamp = new Date();
    }

    protected abstract void run(String[] args);
    
    /**
     * Performs the processing specific to the assistant. {@link #setUp} has already been called.
     * 
     * @throws CICSWSDLException if processing fails
     */
    protected abstract void doAssistantSpecificProcessing() throws CICSWSDLException;
    
    /**
     * This method is common to the WS2LS and LS2WS Assistants. It invokes the common setup. It then invokes the
     * required method to invoke the logic of the assistant.
     */
    protected void commonExecute(String[] args, int tool, Date timestamp) {
        // The return code is 8 for invalid parameters, 12 for any other exception or a logged
        // error, and 4 for warnings only.
        int rc = 0;
        try {
            if (!setUp(rc, args, tool, timestamp)) {
                rc = 8;
            } else {
                doAssistantSpecificProcessing();
            }
            if (Logging.getError()) {
                rc = 12;
            }
        } catch (WSDLInvalidParamsException e) {
            Logging.setErrorTrue();
            rc = 8;
        } catch (Exception e) {
            rc = 12;
            Logging.handleExc(e);
        }

        // Set the return code as required. 
        if (Logging.getWarning() && !Logging.getError()) {
            rc = 4;
        }
        // An error logged without any exception still forces rc 12.
        if ((Logging.getError()) && (rc == 0)) {
            rc = 12;
        }
        
        // For tools 0 and 2, report the outcome for the generated file
        String filename = null; 
        // Only tools 0 and 2 name a generated file in the final outcome message.
        if ((tool == 0) || (tool == 2) ) {
            filename = getFileName();
            if (Logging.getError()) {
                if (Logging.getWarning()) {
                    Logging.writeMessage(12, "DFHPI9557E", new Object[] { filename }); //$NON-NLS-1$
                } else {
                    Logging.writeMessage(12, "DFHPI9558E", new Object[] { filename }); //$NON-NLS-1$
                }
            } else if (Logging.getWarning()) {
                Logging.writeMessage(4, "DFHPI9608W", new Object[] { filename }); //$NON-NLS-1$
                rc = 4;
            }
        }

        if (rc == 0) {
            Logging.writeMessage(1, "DFHPI9587I", new Object[] { ParmChecker.TOOL_NAMES[tool] }); //$NON-NLS-1$
        }

        // Close the log print stream
        if (Logging.getPrintStream() != null) {
            Logging.getPrintStream().close();
        }

        // Exit with the required return code
        if (apiResp == null) {
            // On the command line this ends the JVM. Through the API the code is stored instead.
            System.exit(rc);
        } else {
            apiResp.setReturnCode(rc);
        }
    }

    public abstract String getFileName();

    /**
     * This method reads our Param file and sets up as required.
     * 
     * @return whether the parameters were read (false after the usage message)
     * @throws CICSWSDLException if parameters are invalid
     */
    public boolean setUp(int rc, String[] args, int direction, Date timestamp) throws CICSWSDLException {
        // Set up our stdout and stderr streams
        if (!apiUsed && isZOS()) {
            // On z/OS command-line runs, standard output and standard error are wrapped before any
            // message is written.
            System.setOut(new PrintStream(new WrappingOutputStream(System.out)));
            System.setErr(new PrintStream(new WrappingOutputStream(System.err)));
        }
        
        // First make sure that one argument was entered
        if ((args.length == 1) || apiUsed) {
            // If the properties are already set, then don't go trying to read any file, just do the param checking
            if (p == null) {
                final String paramsFile = args[0];
                checker = new ParmChecker(paramsFile, direction, vendorMetaData);
                p = checker.getProperties(); // Hold on to the properties

            } else {
                checker = new ParmChecker(p, direction, vendorMetaData);
                p = checker.getProperties(); // Hold on to the properties
            }
            
            // Check all parameters for their fitness for purpose
            p = checker.checkAssistantParms(timestamp);
            
            // Check first for a proxy setting
            setProxy(p.getProperty("HTTPPROXY")); //$NON-NLS-1$

            mappingLevel = checker.getMappingLevel();
            wsBindVer = checker.getWSBindVerNumber();
            charVaryingLimit = checker.getCharVaryingLimit();    
            inlineMaxOccursLimit = checker.getInlineMaxOccursLimit();
            charVarying = checker.getCharVarying();
            defaultCharMaxlength = checker.getDefaultCharMaxLength();
            charMultiplier = checker.getCharMultiplier();
            useHexFloat = checker.isHexFloat();
            vendorBindFileNeeded = checker.isVendorBindFile();
            operationNames = checker.getOperationNames();
            syncOnReturn = checker.isSyncOnReturn();
            lang = Util.getLanguage(p.getProperty("LANG")); //$NON-NLS-1$
            
        } else {

            System.out.println("Usage is: java parameterFile"); //$NON-NLS-1$

            rc = 8;
        }
        return rc == 0;
    }

    /**
     * Whether this assistant goes on with the run itself after setUp: it does once its parameters
     * are read, from the parameter file or set through the API.
     */
    protected boolean handleJSONAPIDelegation(String[] args) {
        return p != null && (apiUsed || args.length == 1);
    }

    /**
     * The value must be "host:port", for example "proxy:8080". StringTokenizer skips empty tokens,
     * so "host::8080" also gives two tokens. The settings are JVM-wide and exempt localhost.
     */
    private static void setProxy(String s) throws WSDLInvalidParamsException {
        if (s != null) {
            StringTokenizer t = new StringTokenizer(s, ":"); //$NON-NLS-1$
            if (t.countTokens() != 2) {
                throw new WSDLInvalidParamsException(MessageHandler.getMessage("DFHPI9501E")); //$NON-NLS-1$
            } else {
                String h = t.nextToken();
                String p = t.nextToken();
                Properties sp = System.getProperties();
                sp.setProperty("http.proxyHost", h); //$NON-NLS-1$
                sp.setProperty("http.proxyPort", p); //$NON-NLS-1$
                sp.setProperty("http.nonProxyHosts", "localhost"); //$NON-NLS-1$ //$NON-NLS-2$
                System.setProperties(sp);
            }
        }
    }

    /**
     * Return the API response proxy. It is null unless the assistant is called through the API.
     * 
     * @return AssistantResponse The filled-in response proxy
     */
    public AssistantResponse getApiResp() {
        return apiResp;
    }

    public void setApiResp(AssistantResponse apiResp) {
        this.apiResp = apiResp;
        // Messages are also routed to the response proxy. A null proxy is passed on as given.
        Logging.setMessagesProxy(apiResp);
    }

    public void setProperties(Properties props) {
        p = props;
        apiUsed = true;
    }

    /**
     * Stores a copy of the vendor metadata.
     * 
     * @param vendorMetaData the vendor metadata, may be null
     */
    public void setMetaData(byte[] vendorMetaData) {
        // If null, set to null
        if (vendorMetaData == null) {
            this.vendorMetaData = null;
            return;
        }
        
        // Otherwise, we have been given a byte[], make a copy of it
        this.vendorMetaData = new byte[vendorMetaData.length];
        System.arraycopy(vendorMetaData, 0, this.vendorMetaData, 0, vendorMetaData.length);
    }

    public boolean isZOS() {
        String osArch = System.getProperty("os.arch"); // $NON-NLS-1$ //$NON-NLS-1$
        // Detects z/OS by "390" in the architecture, for example "s390x".
        if (osArch.indexOf("390") < 0) { //$NON-NLS-1$
           return false;
        } else {
           return true;
        }
    }

    public boolean usePDSFiles() {
        // Delegate to our property checker
        return checker.usePDSFiles();
    }

    /**
     * This method instantiates the appropriate Language Structure class based on the lang code.
     * 
     * @param lang
     * @return appropriate instance of LangStruct class
     */
    protected LangStruct getLangStruct(final int lang) {
        // Language codes: 1 is COBOL, 2 and 6 both create the PL1 structure with a different flag,
        // 3 and 4 create the C structure. Any other code throws.
        LangStruct ls = null;
        switch (lang) {
            case 1: // COBOL
                ls = new LangStruct_Cobol();
                break;
            case 2:
                ls = new LangStruct_PL1(false);
                break;
            case 3:
            case 4:
                ls = new LangStruct_C();
                break;
            case 6:
                ls = new LangStruct_PL1(true);
                break;
            default: // CATCH BAD LANGUAGE
                throw new RuntimeException("INTERNAL ERROR: unknown language code - " + lang); //$NON-NLS-1$
        }
        return ls;
    }

    public void processField(IMappingData fieldInfo) {
        // We check for filler and set the isSuppressed boolean
        if (fieldInfo.isFiller() ) {
            fieldInfo.setSuppressed( true );
        }
    }

    /**
     * @param memberName the member name
     * @param trailingDot whether to append a trailing period
     * @return the member name up to its first dot, or an empty string if it is null
     */
    public String getFileNameStub(String memberName, boolean trailingDot) {
        // For example, "ABC.DEF" gives "ABC", or "ABC." when trailingDot is set. A null name gives
        // "" even with trailingDot.
        String stub = ""; //$NON-NLS-1$
        if (memberName != null) {
            // Run from the start up to the first dot (if there is one)
            int firstDot = memberName.indexOf("."); //$NON-NLS-1$
            if (firstDot > -1) {
                stub = memberName.substring(0,firstDot);
            } else {
                stub = memberName;
            }
            // If trailingDot then also add a trailing period
            if (trailingDot) {
                stub = stub + "."; //$NON-NLS-1$
            }
        }
        return stub;
    }

    /**
     * Checks whether UTF-8 is required.
     *    z/OS: UTF-8 required if user has specified UTF-8 as the encoding value
     *    non-z/OS: UTF-8 required if user has not specified anything OR has specified LOCAL
     * @param inputParmToCheck (the name of the input parm to check (WSDL- or REQUEST- or RESPONSE- ENCODING)
     * @return boolean alert calling routine to whether to use UTF-8 for WSDL-ENCODING or not
     */
    protected boolean isUTF8RequiredForXML(String inputParmToCheck) {
        boolean utf8 = false;
        String parmValue = p.getProperty(inputParmToCheck);
        // Check to see if UTF-8 was specified
        if ("UTF-8".equalsIgnoreCase(parmValue)) { //$NON-NLS-1$
            // UTF-8 was specified
            checker.setWSDLEncodingRequired(true);
            utf8 = true;
        } else if (!isZOS()) { // NON-Z/OS
            // Check to see if user nominated anything other than LOCAL
            if ((null == parmValue) || ("LOCAL".equalsIgnoreCase(parmValue))) { //$NON-NLS-1$
                utf8 = true;
            }
        }
        return utf8;    
    }

    /**
     * Checks whether ebcdic-cp-us is required based on user having specified it for the property to be checked.
     * @param inputParmToCheck (the name of the input parm to check (WSDL- or REQUEST- or RESPONSE- ENCODING)
     * @return boolean alert calling routine to whether to use codepage ebcdic-cp-us for the property specified
     */
    protected boolean isUsEBCDICRequiredForXML(String inputParmToCheck) {
        boolean usEbcdic = false;
        String parmValue = p.getProperty(inputParmToCheck);
        //    Check to see if ebcdic-cp-us was specified
        if ("EBCDIC-CP-US".equalsIgnoreCase(parmValue)) { //$NON-NLS-1$
            // EBCDIC-CP-US was specified
            checker.setWSDLEncodingRequired(true);
            usEbcdic = true;
        } 
        return usEbcdic;    
    }
}
