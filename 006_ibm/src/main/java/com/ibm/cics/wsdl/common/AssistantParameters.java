package com.ibm.cics.wsdl.common;

import com.ibm.cics.gen.api.IAssistantParameters;

/**
 * Wrapper class for the Web Service Assistant parameters
 */
public class AssistantParameters implements IAssistantParameters 
{
    /**
     * Copyright
     */
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5697-E93 (c) Copyright Example Vendor Inc. 2005, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    /**
     * SCCSID
     */
    private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/AssistantParameters.java, PIJV, R650, PK73150 1.15.1.7 08/08/29 11:16:11";

    /**
     * The BINDING parameter code
     */
    private String paramBINDING;
    
    /**
     * The CONTID parameter code
     */
    private String paramCONTID;
    
    /**
     * The HTTPPROXY parameter string
     */
    private String paramHTTPPROXY;
    
    /**
     * The LANG parameter code
     */
    private String paramLANG;
    
    /**
     * The log file parameter string
     */
    private String paramLOGFILE;
    
    /**
     * The PDSLIB parameter string
     */
    private String paramPDSLIB;
  
    /**
     * The PGMINT parameter code
     */
    private String paramPGMINT;
    
    /**
     * The PGMNAME parameter string
     */
    private String paramPGMNAME;
    
    /**
     * The REQMEM parameter string
     */
    private String paramREQMEM;

    /**
     * The RESPMEM parameter string
     */
    private String paramRESPMEM;
    
    /**
     * The SERVICE parameter string
     */
    private String paramSERVICE;
    
    /**
     * The STRUCTURE parameter string
     */
    private String paramSTRUCTURE;
    
    /**
     * The TRANSACTION parameter string
     */
    private String paramTRANSACTION;
    
    /**
     * The URI parameter string
     */
    private String paramURI;
    
    /**
     * The WSBIND parameter string
     */
    private String paramWSBIND;
    
    /**
     * The WSDL parameter string
     */
    private String paramWSDL;
   
    /**
     * The WSDLCP parameter string
     */
    private String paramWSDLCP;
   
    /**
     * The SYNCONRETURN parameter string
     */
    private String paramSYNCONRETURN;
    
    /**
     * The USERID parameter string
     */
    private String paramUSERID;
    
    /**
     * The PDSCP parameter string
     */
    private String paramPDSCP;
    
    /**
     * The MAPPING_LEVEL parameter string
     * Possible values: "1", "1.1", "1.2", "2", "2.1", "2.2"
     */
    private String paramMAPPING_LEVEL;
    
    /**
     * The MINIMUM_RUNTIME_LEVEL parameter string
     * Possible values: "1", "1.1", "1.2", "2", "2.1", "2.2", "CURRENT", "MINIMUM"
     */
    private String paramMINIMUM_RUNTIME_LEVEL;

    /**
     * The CCSID parameter string
     */
    private String paramCCSID;

    /**
     * The CHAR_VARYING parameter string
     * Possible values: "NULL", "NO", "YES", "COLLAPSE", "BINARY"
     */
    private String paramCHAR_VARYING;

    /**
     * The CHAR_VARYING_LIMIT parameter string
     */
    private String paramCHAR_VARYING_LIMIT;

    /**
     * The DEFAULT_CHAR_MAXLENGTH parameter string
     */
    private String paramDEFAULT_CHAR_MAXLENGTH;

    /**
     * The CHAR_MULTIPLIER parameter string
     */
    private String paramCHAR_MULTIPLIER;

    /**
     * The name of the custom converter to use
     */
    private String vendorConverterName;
    
    /**
     * The length of the converter application interface commarea
     */
    private int vendorConverterCALength;
    
    /**
     * The metadata for the converter
     */
    private byte[] vendorMetaData;
    
    /**
     * Indicates whether to generate code for all operations, just one, or a subset
     */
    private String paramOPERATIONS;
    
    /**
     * Indicates whether to generate WSDL 1.1 native binding code 
     */
    private String paramWSDL_1_1;
    
    /**
     * Indicates whether to generate WSDL 2.0 binding code
     */
    private String paramWSDL_2_0;
    
    /**
     * Indicates which SOAP versions should be generated
     * Possible values: "1.1", "1.2", "ALL"
     */
    private String paramSOAPVER;
    
    /**
     * Indicates the WSDL namespace to be used
     */
    private String paramWSDL_NAMESPACE;
    
    /**
     * Indicates the WSDL service name to be used
     */
    private String paramWSDL_SERVICE;
    
    /**
     * The REQUEST_NAMESPACE parameter string
     */
    private String paramREQUEST_NAMESPACE;

    /**
     * The RESPONSE_NAMESPACE parameter string
     */
    private String paramRESPONSE_NAMESPACE;
    
    /**
     * Indicates how many instances of arrays to be inlined
     */
    private String paramINLINE_MAXOCCURS_LIMIT;
  
    /**
     * Indicates the user name for the HTTPPROXY
     */
    private String paramHTTPPROXY_USERNAME;
  
    /**
     * Indicates the password for the HTTPPROXY
     */
    private String paramHTTPPROXY_PASSWORD;
    
    /**
     * Indicates whether the user wants to fall back on the XML programming model rather than
     * using the language structures programming model
     */
    private String paramXML_ONLY;
  
	/**
     * Constructor
     */
    public AssistantParameters()
    {
        super();
        // Every field starts out at the unset state so that each optional parameter reads as null,
        // meaning default, until a setter is called.
        initParameters();
    }

    /**
     * Initialises the parameters (all of which are optional)
     * @return void
     */
    public void initParameters()
    {
        // Resets every parameter to null, meaning use the default. The class can then be reused
        // for another run without stale values carrying over. The vendor converter name and length
        // are also reset, but vendorMetaData is not cleared here and keeps any array set earlier.
        paramCONTID   = null;
        paramLANG     = null;
        paramPDSLIB   = null;
        paramPGMINT   = null;
        paramPGMNAME  = null;
        paramREQMEM   = null;
        paramRESPMEM  = null;
        paramSERVICE  = null;
        paramSTRUCTURE = null;
        paramSYNCONRETURN = null;
        paramURI      = null;
        paramWSBIND   = null;
        paramWSDL     = null;
        paramWSDLCP   = null;
        paramLOGFILE  = null;
        paramHTTPPROXY = null;
        paramHTTPPROXY_USERNAME = null;
        paramHTTPPROXY_PASSWORD = null;
        paramBINDING  = null;
        paramPDSCP    = null;
        paramMAPPING_LEVEL = null;
        paramMINIMUM_RUNTIME_LEVEL = null;
        paramCCSID = null;
        paramCHAR_VARYING = null;
        paramCHAR_VARYING_LIMIT = null;
        paramDEFAULT_CHAR_MAXLENGTH = null;
        paramCHAR_MULTIPLIER = null;
        paramTRANSACTION = null;
        paramUSERID     = null;
       
        vendorConverterName = null;
        // Zero is the unset value for the commarea length, because an int field cannot hold null.
        vendorConverterCALength = 0;
       
        paramOPERATIONS = null;
        paramWSDL_1_1 = null;
        paramWSDL_2_0 = null;
        paramSOAPVER = null;
        paramWSDL_NAMESPACE = null;
        paramWSDL_SERVICE = null;
        paramREQUEST_NAMESPACE = null;
        paramRESPONSE_NAMESPACE = null;
        paramINLINE_MAXOCCURS_LIMIT = null;
        paramXML_ONLY = null;
        paramSCHEMA = null;
        paramPDSMEM = null;
        paramXSDBIND = null;
        paramDATA_TRUNCATION = null;
        paramDATETIME = null;
    }

    //----------------------------------------------------------------------
    // Accessors (getters and setters)
    //----------------------------------------------------------------------

    /**
     * Gets the BINDING parameter
     * @return BINDING
     */
    public String getParamBINDING()
    {
        return paramBINDING;
    }

    /**
     * Sets the BINDING parameter
     * @param paramBINDING BINDING
     * @return void
     */
    public void setParamBINDING(String paramBINDING)
    {
        this.paramBINDING = paramBINDING;
    }
    
    /**
     * Gets the CONTID parameter
     * @return CONTID
     */
    public String getParamCONTID()
    {
        return paramCONTID;
    }

    /**
     * Sets the CONTID parameter
     * @param paramCONTID CONTID
     * @return void
     */
    public void setParamCONTID(String paramCONTID)
    {
        this.paramCONTID = paramCONTID;
    }

    /**
     * Gets the HTTPPROXY parameter
     * @return HTTPPROXY
     */
    public String getParamHTTPPROXY()
    {
        return paramHTTPPROXY;
    }

    /**
     * Sets the HTTPPROXY parameter
     * @param paramHTTPPROXY HTTPPROXY
     * @return void
     */
    public void setParamHTTPPROXY(String paramHTTPPROXY)
    {
        this.paramHTTPPROXY = paramHTTPPROXY;
    }

    /**
     * Gets the LANG parameter
     * @return LANG
     */
    public String getParamLANG()
    {
        return paramLANG;
    }

    /**
     * Sets the LANG parameter
     * @param paramLANG LANG
     * @return void
     */
    public void setParamLANG(String paramLANG)
    {
        this.paramLANG = paramLANG;
    }
    
    /**
     * Gets the LOGFILE parameter
     * @return LOGFILE
     */
    public String getParamLOGFILE()
    {
        return paramLOGFILE;
    }

    /**
     * Sets the LOGFILE parameter
     * @param paramLOGFILE LOGFILE
     * @return void
     */
    public void setParamLOGFILE(String paramLOGFILE)
    {
        this.paramLOGFILE = paramLOGFILE;
    }
    
    /**
     * Gets the PDSLIB parameter
     * @return PDSLIB
     */
    public String getParamPDSLIB()
    {
        return paramPDSLIB;
    }

    /**
     * Sets the PDSLIB parameter
     * @param paramPDSLIB PDSLIB string
     * @return void
     */
    public void setParamPDSLIB(String paramPDSLIB)
    {
        this.paramPDSLIB = paramPDSLIB;
    }
    
    /**
     * Gets the PGMINT parameter
     * @return PGMINT
     */
    public String getParamPGMINT()
    {
        return paramPGMINT;
    }

    /**
     * Sets the PGMINT parameter
     * @param paramPGMINT PGMINT
     * @return void
     */
    public void setParamPGMINT(String paramPGMINT)
    {
        this.paramPGMINT = paramPGMINT;
    }
    
    /**
     * Gets the PGMNAME parameter
     * @return PGMNAME
     */
    public String getParamPGMNAME()
    {
        return paramPGMNAME;
    }

    /**
     * Sets the PGMNAME parameter
     * @param paramPGMNAME PGMNAME
     * @return void
     */
    public void setParamPGMNAME(String paramPGMNAME)
    {
        this.paramPGMNAME = paramPGMNAME;
    }
    
    /**
     * Gets the REQMEM parameter
     * @return REQMEM
     */
    public String getParamREQMEM()
    {
        return paramREQMEM;
    }

    /**
     * Sets the REQMEM parameter
     * @param paramREQMEM REQMEM
     * @return void
     */
    public void setParamREQMEM(String paramREQMEM)
    {
        this.paramREQMEM = paramREQMEM;
    }

    /**
     * Gets the RESPMEM parameter
     * @return RESPMEM
     */
    public String getParamRESPMEM()
    {
        return paramRESPMEM;
    }

    /**
     * Sets the RESPMEM parameter
     * @param paramRESPMEM RESPMEM
     * @return void
     */
    public void setParamRESPMEM(String paramRESPMEM)
    {
        this.paramRESPMEM = paramRESPMEM;
    }
    
    /**
     * Gets the SERVICE parameter
     * @return SERVICE
     */
    public String getParamSERVICE()
    {
        return paramSERVICE;
    }

    /**
     * Sets the SERVICE parameter
     * @param paramSERVICE SERVICE
     * @return void
     */
    public void setParamSERVICE(String paramSERVICE)
    {
        this.paramSERVICE = paramSERVICE;
    }

    /**
     * Gets the STRUCTURE parameter
     * @return STRUCTURE
     */
    public String getParamSTRUCTURE()
    {
        return paramSTRUCTURE;
    }

    /**
     * Sets the STRUCTURE parameter
     * @param paramSTRUCTURE STRUCTURE
     * @return void
     */
    public void setParamSTRUCTURE(String paramSTRUCTURE)
    {
        this.paramSTRUCTURE = paramSTRUCTURE;
    }

    /**
     * Gets the URI parameter
     * @return URI
     */
    public String getParamURI()
    {
        return paramURI;
    }

    /**
     * Sets the URI parameter
     * @param paramURI URI
     * @return void
     */
    public void setParamURI(String paramURI)
    {
        this.paramURI = paramURI;
    }

    /**
     * Gets the WSBIND parameter
     * @return WSBIND
     */
    public String getParamWSBIND()
    {
        return paramWSBIND;
    }

    /**
     * Sets the WSBIND parameter
     * @param paramWSBIND WSBIND
     * @return void
     */
    public void setParamWSBIND(String paramWSBIND)
    {
        this.paramWSBIND = paramWSBIND;
    }
    
    /**
     * Gets the WSDL parameter
     * @return WSDL
     */
    public String getParamWSDL()
    {
        return paramWSDL;
    }

    /**
     * Sets the WSDL parameter
     * @param paramWSDL WSDL
     * @return void
     */
    public void setParamWSDL(String paramWSDL)
    {
        this.paramWSDL = paramWSDL;
    }

    /**
     * Gets the PDSCP parameter
     * @return PDSCP
     */
    public String getParamPDSCP()
    {
        return paramPDSCP;
    }

    /**
     * Sets the PDSCP parameter
     * @param paramPDSCP PDSCP
     * @return void
     */
    public void setParamPDSCP(String paramPDSCP)
    {
        this.paramPDSCP = paramPDSCP;
    }

    /**
     * Sets the LANG parameter
     * @param int LANG
     * @return void
     */
	public void setParamLANG(int paramLANG) {
		// Maps the numeric language code to the keyword string stored for LANG: 0 gives "COBOL", 1
		// "PLI-ENTERPRISE", 2 "PLI-OTHER", 3 "C" and 4 "CPP". Any other code throws a
		// RuntimeException and leaves the current LANG value unchanged, so callers must pass only
		// these five codes.
		switch (paramLANG) {
			case 0:
				this.paramLANG = "COBOL";
				break;
			case 1:
				this.paramLANG = "PLI-ENTERPRISE";
				break;
			case 2:
				this.paramLANG = "PLI-OTHER";
				break;
			case 3:
				this.paramLANG = "C";
				break;
			case 4:
				this.paramLANG = "CPP";
				break;
			default:
				throw new RuntimeException("INTERNAL_ERROR: Invalid LANG code: " + paramLANG);
		};
	}

    /**
     * Sets the PGMINT parameter
     * @param int PGMINT
     * @return void
     */
	public void setParamPGMINT(int paramPGMINT) {
		// Only 0 ("COMMAREA") and 1 ("CHANNEL") are accepted. Any other code throws a
		// RuntimeException before the field is touched, so the previous PGMINT value survives the
		// failed call.
		switch (paramPGMINT) {
			case 0:
				this.paramPGMINT = "COMMAREA";
				break;
			case 1:
				this.paramPGMINT = "CHANNEL";
				break;
			default:
				throw new RuntimeException("INTERNAL_ERROR: Invalid PGMINT code: " + paramPGMINT);
		};
	}
 
    /**
     * Sets the MAPPING_LEVEL parameter
     * @param String MAPPING_LEVEL
     * @return void
     */
	public void setParamMAPPING_LEVEL(String mappingLEVEL) {
			// The string is stored as given, with no check against the level values listed on the
			// field. Passing null returns MAPPING_LEVEL to its default state.
			this.paramMAPPING_LEVEL = mappingLEVEL;
	}

    /**
     * Sets the MAPPING_LEVEL parameter
     * @param int MAPPING_LEVEL
     * @return void
     */
	public void setParamMAPPING_LEVEL(int paramMAPPING_LEVEL) {
		// The numeric codes here are positions, not level numbers. Code 2 gives "1.1" and code 4
		// gives "2", so passing 2 to mean level 2 would set "1.1". An unrecognised code, including
		// 0, matches no case and leaves the current value unchanged without any error, unlike the
		// LANG and PGMINT setters.
		switch (paramMAPPING_LEVEL) {
			case 1:
				this.paramMAPPING_LEVEL = "1";
				break;
			case 2:
				this.paramMAPPING_LEVEL = "1.1";
				break;
			case 3:
				this.paramMAPPING_LEVEL = "1.2";
				break;
			case 4:
				this.paramMAPPING_LEVEL = "2";
				break;
			case 5:
				this.paramMAPPING_LEVEL = "2.1";
				break;
			case 6:
				this.paramMAPPING_LEVEL = "2.2";
				break;
			default:
				break;
		};
	}
 
    /**
     * Sets the MINIMUM_RUNTIME_LEVEL parameter
     * @param String MINIMUM_RUNTIME_LEVEL
     * @return void
     */
	public void setParamMINIMUM_RUNTIME_LEVEL(String mappingLEVEL) {
			// The string is stored unchecked, so a value outside the documented list is kept as
			// given. Passing null restores the default.
			this.paramMINIMUM_RUNTIME_LEVEL = mappingLEVEL;
	}

    /**
     * Sets the MINIMUM_RUNTIME_LEVEL parameter
     * @param int MINIMUM_RUNTIME_LEVEL
     * @return void
     */
	public void setParamMINIMUM_RUNTIME_LEVEL(int paramMINIMUM_RUNTIME_LEVEL) {
		// The codes 1 to 6 match those of setParamMAPPING_LEVEL(int): code 3 gives "1.2" and code
		// 6 gives "2.2". The codes 98 and 99 give the keywords "MINIMUM" and "CURRENT". Any other
		// code is ignored without error and keeps the existing setting, so a typo such as 97 goes
		// unnoticed.
		switch (paramMINIMUM_RUNTIME_LEVEL) {
			case 1:
				this.paramMINIMUM_RUNTIME_LEVEL = "1";
				break;
			case 2:
				this.paramMINIMUM_RUNTIME_LEVEL = "1.1";
				break;
			case 3:
				this.paramMINIMUM_RUNTIME_LEVEL = "1.2";
				break;
			case 4:
				this.paramMINIMUM_RUNTIME_LEVEL = "2";
				break;
			case 5:
				this.paramMINIMUM_RUNTIME_LEVEL = "2.1";
				break;
			case 6:
				this.paramMINIMUM_RUNTIME_LEVEL = "2.2";
				break;
			case 98:
				this.paramMINIMUM_RUNTIME_LEVEL = "MINIMUM";
				break;
			case 99:
				this.paramMINIMUM_RUNTIME_LEVEL = "CURRENT";
				break;
			default:
				break;
		};
	}

	/**
	 * Returns mapping level setting
	 * @return String containing mapping level or null if currently at default setting
	 */
	public String getParamMAPPING_LEVEL() {
		return this.paramMAPPING_LEVEL;
	}
	
	/**
	 * Returns minimum runtime level setting
	 * @return String containing minimum runtime level ("1", "1.1", "1.2", "2", "2.1", "2.2", "CURRENT", "MINIMUM") or null if currently at default setting
	 */
	public String getParamMINIMUM_RUNTIME_LEVEL() {
		return this.paramMINIMUM_RUNTIME_LEVEL;
	}

	/**
     * Sets the CCSID parameter
     * @param String CCSID
     * @return void
     */
	public void setParamCCSID(String paramCCSID) {
			this.paramCCSID = paramCCSID;
	}

	/**
	 * Returns CCSID setting
	 * @return String containing CCSID, or null if currently at default setting
	 */
	public String getParamCCSID() {
		return this.paramCCSID;
	}

	/**
     * Sets the CHAR_VARYING parameter
     * @param String CHAR_VARYING
     * @return void
     */
	public void setParamCHAR_VARYING(String paramCHAR_VARYING) {
			// The string is stored as given without validation. Passing null clears the setting,
			// which differs from the "NULL" keyword that code 0 of the int overload stores.
			this.paramCHAR_VARYING = paramCHAR_VARYING;
	}

	public void setParamCHAR_VARYING_LIMIT(String paramCHAR_VARYING_LIMIT) {
			// The string form is stored unchecked. It is not required to contain digits, and null
			// restores the default.
			this.paramCHAR_VARYING_LIMIT = paramCHAR_VARYING_LIMIT;
	}

	public void setParamCHAR_VARYING_LIMIT(int paramCHAR_VARYING_LIMIT) {
			// The int is stored as its decimal text, so 32767 becomes "32767" and a negative value
			// such as -1 becomes "-1". No range check is made here.
			this.paramCHAR_VARYING_LIMIT = Integer.toString(paramCHAR_VARYING_LIMIT);
	}

    /**
     * Sets the CHAR_VARYING parameter
     * @param int CHAR_VARYING
     * @return void
     */
	public void setParamCHAR_VARYING(int paramCHAR_VARYING) {
		// Code 0 stores the keyword string "NULL", not a Java null. The getter therefore returns
		// "NULL" after this call, but returns null only while the parameter is still at its
		// default. Codes outside 0 to 4 are ignored and keep the previous value.
		switch (paramCHAR_VARYING) {
			case 0:
				this.paramCHAR_VARYING = "NULL";
				break;
			case 1:
				this.paramCHAR_VARYING = "NO";
				break;
			case 2:
				this.paramCHAR_VARYING = "YES";
				break;
			case 3:
				this.paramCHAR_VARYING = "COLLAPSE";
				break;
			case 4:
				this.paramCHAR_VARYING = "BINARY";
				break;
			default:
				break;
		};
	}

	/**
	 * Returns char varying setting
	 * @return String containing char varying setting ("NULL", "NO", "YES", "COLLAPSE", "BINARY"), or null if currently at default setting
	 */
	public String getParamCHAR_VARYING() {
		return this.paramCHAR_VARYING;
	}

	/**
	 * Returns char varying limit (how many chars before switching to varying type)
	 * @return String containing char varying limit in digits, or null if currently at default setting
	 */
	public String getParamCHAR_VARYING_LIMIT() {
		return this.paramCHAR_VARYING_LIMIT;
	}

	public void setParamDEFAULT_CHAR_MAXLENGTH(String paramDEFAULT_CHAR_MAXLENGTH) {
		this.paramDEFAULT_CHAR_MAXLENGTH = paramDEFAULT_CHAR_MAXLENGTH;
	}

	public void setParamDEFAULT_CHAR_MAXLENGTH(int paramDEFAULT_CHAR_MAXLENGTH) {
		// The int is stored as decimal text, for example 255 becomes "255". The value is not
		// range-checked here.
		this.paramDEFAULT_CHAR_MAXLENGTH = Integer.toString(paramDEFAULT_CHAR_MAXLENGTH);
	}

	/**
	 * Returns default char maxlength
	 * @return String containing default char maxlength in digits, or null if currently at default setting
	 */
	public String getParamDEFAULT_CHAR_MAXLENGTH() {
		return this.paramDEFAULT_CHAR_MAXLENGTH;
	}

	public void setParamCHAR_MULTIPLIER(String paramCHAR_MULTIPLIER) {
		this.paramCHAR_MULTIPLIER = paramCHAR_MULTIPLIER;
	}

	public void setParamCHAR_MULTIPLIER(int paramCHAR_MULTIPLIER) {
		// The int is stored as decimal text, for example 3 becomes "3". Zero and negative values
		// are accepted as given.
		this.paramCHAR_MULTIPLIER = Integer.toString(paramCHAR_MULTIPLIER);
	}

	/**
	 * Returns char multiplier
	 * @return String containing char multiplier in digits, or null if currently at default setting
	 */
	public String getParamCHAR_MULTIPLIER() {
		return this.paramCHAR_MULTIPLIER;
	}

	public void setParamTRANSACTION(String paramTRANSACTION) {
		this.paramTRANSACTION = paramTRANSACTION;
	}

    /*
     * Returns the transaction id
     * @return String containing the transaction id
     */
	public String getParamTRANSACTION() {
		return this.paramTRANSACTION;
	}
    
	public void setParamUSERID(String paramUSERID) {
		this.paramUSERID = paramUSERID;
	}

    /*
     * Returns the userid
     * @return String containing the userid
     */
	public String getParamUSERID() {
		return this.paramUSERID;
	}
    
	/*
	 * Sets the vendor converter name
	 */
	public void setVendorConverterName(String vendorConverterName) {
		this.vendorConverterName = vendorConverterName;
	}

	/*
	 * Returns the name of the vendor converter
	 */
	public String getVendorConverterName() {
		return this.vendorConverterName;
	}

	/*
	 * Sets the vendor converter application interface commarea length
	 */
	public void setVendorConverterApplicationInterfaceLength(int length) {
		// The length is stored without validation. Zero is the same value that initParameters uses
		// for the unset state.
		this.vendorConverterCALength = length;
	}

	/*
	 * Gets the vendor converter application interface commarea length
	 */
	public int getVendorConverterApplicationInterfaceLength() {
		return this.vendorConverterCALength;
	}

	/*
	 * Sets the vendor converter metadata (stores a copy of the array)
	 */
	public void setVendorMetaData(byte[] metaData) {
		// A null argument clears the metadata. Otherwise the array is copied, so later changes to
		// the caller's array do not alter the stored metadata.
		if (metaData == null) {
			vendorMetaData = null;
		}
		else {
			// A zero-length array is kept as an empty array, which is not the same as null: the
			// getter returns an empty array rather than null.
			vendorMetaData = new byte[metaData.length];
			System.arraycopy(metaData, 0, vendorMetaData, 0, metaData.length);
		} 
	}

	/*
	 * Gets the vendor converter metadata (returns a copy of the array)
	 */
	public byte[] getVendorMetaData() {
		if (vendorMetaData == null) {
			return null;
		}
		else {
			// A fresh copy is returned on each call, so a caller cannot change the stored metadata
			// through the returned array.
			byte tmp[] = new byte[vendorMetaData.length];
			System.arraycopy(vendorMetaData, 0, tmp, 0, tmp.length);
			return tmp;
		}
	}

	/*
	 * Sets the OPERATIONS parameter
	 * @param OPERATIONS
	 * @return void
	 */
	public void setParamOPERATIONS(String paramOPERATIONS) {
		this.paramOPERATIONS = paramOPERATIONS;
	}

	/**
	 * Gets the OPERATIONS parameter
	 * @return String
	 */
	public String getParamOPERATIONS() {
		return paramOPERATIONS;
	}
	
	/*
	 * Sets the WSDL_1_1 parameter
	 * @param WSDL_1_1
	 * @return void
	 */
	public void setParamWSDL_1_1(String paramWSDL_1_1) {
		this.paramWSDL_1_1 = paramWSDL_1_1;
	}

	/**
	 * Gets the WSDL_1_1 parameter
	 * @return String
	 */
	public String getParamWSDL_1_1() {
		return paramWSDL_1_1;
	}
	
	/*
	 * Sets the WSDL_2_0  parameter
	 * @param WSDL_2_0
	 * @return void
	 */
	public void setParamWSDL_2_0(String paramWSDL_2_0) {
		this.paramWSDL_2_0 = paramWSDL_2_0;
	}

	/**
	 * Gets the WSDL_2_0  parameter
	 * @return String
	 */
	public String getParamWSDL_2_0() {
		return paramWSDL_2_0;
	}
	
	/*
	 * Sets the SOAPVER parameter
	 * @param SOAPVER
	 * @return void
	 */
	public void setParamSOAPVER(String paramSOAPVER) {
		this.paramSOAPVER = paramSOAPVER;
	}

    /**
     * Sets the SOAPVER parameter
     * @param int SOAPVER
     * @return void
     */
	public void setParamSOAPVER(int paramSOAPVER) {
		// Codes 1, 2 and 3 map to "1.1", "1.2" and "ALL". Any other code leaves SOAPVER as it was
		// without raising an error.
		switch (paramSOAPVER) {
			case 1:
				this.paramSOAPVER = "1.1";
				break;
			case 2:
				this.paramSOAPVER = "1.2";
				break;
			case 3:
				this.paramSOAPVER = "ALL";
				break;
			default:
				break;
		};
	}

	/**
	 * Gets the SOAPVER parameter
	 * @return String
	 */
	public String getParamSOAPVER() {
		return paramSOAPVER;
	}

	/*
	 * Gets the WSDL_SERVICE parameter
	 * @return String
	 */
	public String getParamWSDL_SERVICE() {
		return paramWSDL_SERVICE;
	}

	/**
	 * Sets the WSDL_NAMESPACE parameter
	 * @param String
	 * @return void
	 */
	public void setParamWSDL_NAMESPACE(String paramWSDL_NAMESPACE) {
		this.paramWSDL_NAMESPACE = paramWSDL_NAMESPACE;
	}

	/**
	 * Gets the WSDL_NAMESPACE parameter
	 * @return String
	 */
	public String getParamWSDL_NAMESPACE() {
		return paramWSDL_NAMESPACE;
	}

	/**
	 * Sets the WSDL_SERVICE parameter
	 * @param String
	 * @return void
	 */
	public void setParamWSDL_SERVICE(String paramWSDL_SERVICE) {
		this.paramWSDL_SERVICE = paramWSDL_SERVICE;
	}

	/*
	 * Gets the REQUEST_NAMESPACE parameter
	 * @return String
	 */
	public String getParamREQUEST_NAMESPACE() {
		return paramREQUEST_NAMESPACE;
	}

	/**
	 * Gets the RESPONSE_NAMESPACE parameter
	 * @return String
	 */
	public String getParamRESPONSE_NAMESPACE() {
		return paramRESPONSE_NAMESPACE;
	}

	/**
	 * Sets the REQUEST_NAMESPACE parameter
	 * @param String
	 * @return void
	 */
	public void setParamREQUEST_NAMESPACE(String paramREQUEST_NAMESPACE) {
		this.paramREQUEST_NAMESPACE = paramREQUEST_NAMESPACE;
	}

	/**
	 * Sets the RESPONSE_NAMESPACE parameter
	 * @param String
	 * @return void
	 */
	public void setParamRESPONSE_NAMESPACE(String paramRESPONSE_NAMESPACE) {
		this.paramRESPONSE_NAMESPACE = paramRESPONSE_NAMESPACE;
	}

	/**
	 * Sets the INLINE_MAXOCCURS_LIMIT parameter
	 * @param String
	 * @return void
	 */
	public void setParamINLINE_MAXOCCURS_LIMIT(String paramINLINE_MAXOCCURS_LIMIT) {
		this.paramINLINE_MAXOCCURS_LIMIT = paramINLINE_MAXOCCURS_LIMIT;
	}

    /**
     * Sets the INLINE_MAXOCCURS_LIMIT parameter
     * @param int INLINE_MAXOCCURS_LIMIT
     * @return void
     */
	public void setParamINLINE_MAXOCCURS_LIMIT(int paramINLINE_MAXOCCURS_LIMIT) {
			// The int is stored as decimal text, for example 1 becomes "1". Any value, including
			// zero or a negative one, is accepted.
			this.paramINLINE_MAXOCCURS_LIMIT = Integer.toString(paramINLINE_MAXOCCURS_LIMIT);
	}

	/**
	 * Gets the INLINE_MAXOCCURS_LIMIT parameter
	 * @return String
	 */
	public String getParamINLINE_MAXOCCURS_LIMIT() {
		return paramINLINE_MAXOCCURS_LIMIT;
	}

	/**
	 * Gets the HTTPPROXY_USERNAME parameter
	 * @return String
	 */
	public String getParamHTTPPROXY_USERNAME() {
	    return paramHTTPPROXY_USERNAME;
	}

	/**
	 * Sets the HTTPPROXY_USERNAME parameter
	 * @param paramHTTPPROXY_USERNAME
	 */
	public void setParamHTTPPROXY_USERNAME(String paramHTTPPROXY_USERNAME) {
	    this.paramHTTPPROXY_USERNAME = paramHTTPPROXY_USERNAME;
	}

	/**
	 * Gets the HTTPPROXY_PASSWORD parameter
	 * @return String
	 */
	public String getParamHTTPPROXY_PASSWORD() {
	    return paramHTTPPROXY_PASSWORD;
	}

	/**
	 * Sets the HTTPPROXY_PASSWORD parameter
	 * @param paramHTTPPROXY_PASSWORD
	 */
	public void setParamHTTPPROXY_PASSWORD(String paramHTTPPROXY_PASSWORD) {
	    this.paramHTTPPROXY_PASSWORD = paramHTTPPROXY_PASSWORD;
	}

	/** The DATA-TRUNCATION and DATETIME parameters of the XML assistants (mapping level 3.0 and up). */
	private String paramDATA_TRUNCATION;
	private String paramDATETIME;

	public String getParamDATA_TRUNCATION() {
	    return paramDATA_TRUNCATION;
	}

	public void setParamDATA_TRUNCATION(String paramDATA_TRUNCATION) {
	    this.paramDATA_TRUNCATION = paramDATA_TRUNCATION;
	}

	public String getParamDATETIME() {
	    return paramDATETIME;
	}

	public void setParamDATETIME(String paramDATETIME) {
	    this.paramDATETIME = paramDATETIME;
	}

	/**
	 * Gets the XML_ONLY parameter
	 * @return String
	 */
	public String getParamXML_ONLY() {
	    return paramXML_ONLY;
	}

	/**
	 * Sets the XML_ONLY parameter
	 * @param paramXML_ONLY
	 */
	public void setParamXML_ONLY(String paramXML_ONLY) {
	    this.paramXML_ONLY = paramXML_ONLY;
	}

	/**
	 * Gets the WSDLCP parameter
	 * @return String
	 */
	public String getParamWSDLCP() {
	    return paramWSDLCP;
	}

	/**
	 * Sets the WSDLCP parameter
	 * @param paramWSDLCP
	 */
	public void setParamWSDLCP(String paramWSDLCP) {
	    this.paramWSDLCP = paramWSDLCP;
	}

	/**
	 * Returns the value of the paramSYNCONRETURN parameter
	 * @return String
	 */
	public String getParamSYNCONRETURN() {
		return paramSYNCONRETURN;
	}

	/**
	 * Sets the value of the paramSYNCONRETURN parameter
	 * @param paramSYNCONRETURN
	 */
	public void setParamSYNCONRETURN(String paramSYNCONRETURN) {
		this.paramSYNCONRETURN = paramSYNCONRETURN;
	}


	private String paramPDSMEM;
	private String paramXSDBIND;
	private String paramSCHEMA;

	public void setParamLANG(LANG language) {
		setParamLANG(language.ordinal());
	}

	public void setParamMAPPING_LEVEL(MAPPING_LEVEL mappingLevel) {
		setParamMAPPING_LEVEL(mappingLevel.getLevel());
	}

	public void setParamMINIMUM_RUNTIME_LEVEL(MINIMUM_RUNTIME_LEVEL minRuntimeLevel) {
		setParamMINIMUM_RUNTIME_LEVEL(minRuntimeLevel.name());
	}

	public String getParamPDSMEM() {
		return paramPDSMEM;
	}

	public void setParamPDSMEM(String paramPDSMEM) {
		this.paramPDSMEM = paramPDSMEM;
	}

	public String getParamXSDBIND() {
		return paramXSDBIND;
	}

	public void setParamXSDBIND(String paramXSDBIND) {
		this.paramXSDBIND = paramXSDBIND;
	}

	public String getParamSCHEMA() {
		return paramSCHEMA;
	}

	public void setParamSCHEMA(String paramSCHEMA) {
		this.paramSCHEMA = paramSCHEMA;
	}
}
