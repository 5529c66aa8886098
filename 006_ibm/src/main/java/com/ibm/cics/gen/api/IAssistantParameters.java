package com.ibm.cics.gen.api;

/**
 * Interface for WSDL assistant parameters
 * Holds the parameters to be used by the assistants during the generation
 * of Web services CICS assets.
 * 
 * @see ICICSWebServicesAssistant
 *
 */
public interface IAssistantParameters {
  
	/**
	 * Interface fields are implicitly public, static and final, so this constant is visible
	 * through every implementing class. The int codes below feed only the int setter overloads.
	 * Every getter returns a String, so a value set as an int is read back in string form. The
	 * LANG, PGMINT and CHAR_VARYING codes start at 0, while MAPPING_LEVEL and SOAPVER start at 1.
	 * MAPPING_LEVEL_1 to MAPPING_LEVEL_2_2 (1 to 6) use the same numbers as
	 * IWSBindFile.MAPPING_LEVEL_*. The PGMINT codes do not match: here COMMAREA is 0 and CHANNEL
	 * is 1, but in IWSBindFile COMMAREA is 2. A value copied from one interface to the other has
	 * to be translated, not passed through. The two MINIMUM_RUNTIME_LEVEL codes, 99 and 98, lie
	 * outside the 1 to 6 mapping-level range, so passing one to the mapping-level setter by
	 * mistake gives a code that matches no MAPPING_LEVEL constant.
	 */
	static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) "+ //$NON-NLS-1$  
    "Copyright IBM Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, " +  //$NON-NLS-1$ 
    "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";  //$NON-NLS-1$ 
  
  /**
   * The @(#) prefix marks this as an identification string that the what utility can locate.
   */
  final static String SCCSID =
		"@(#) PIJV/WSDL/com/ibm/cics/gen/api/IAssistantParameters.java, PIJV, R650, PK73150 1.22.1.6 08/08/14 15:37:31";  

	/** LANG=COBOL */
	public static final int LANG_COBOL = 0;
	/** LANG=PLI(FOR ENTERPRISE PL/I FOR z/OS) */
	public static final int LANG_PLI_ENTERPRISE = 1;
	/** LANG=PLI(FOR OTHER PL/I COMPILERS) */
	public static final int LANG_PLI_OTHER = 2;
	/** LANG=C */
	public static final int LANG_C = 3;
	/** LANG=C++ */
	public static final int LANG_CPP = 4;

	/** MAPPING_LEVEL=1.0 */
	public static final int MAPPING_LEVEL_1 = 1;
	/** MAPPING_LEVEL=1.1 */
	public static final int MAPPING_LEVEL_1_1 = 2;
	/** MAPPING_LEVEL=1.2 */
	public static final int MAPPING_LEVEL_1_2 = 3;
	/** MAPPING_LEVEL=2.0 */
	public static final int MAPPING_LEVEL_2 = 4;
	/** MAPPING_LEVEL=2.1 */
	public static final int MAPPING_LEVEL_2_1 = 5;
	/** MAPPING_LEVEL=2.2 */
	public static final int MAPPING_LEVEL_2_2 = 6;

	/** MINIMUM_RUNTIME_LEVEL=current */
	public static final int MINIMUM_RUNTIME_LEVEL_CURRENT = 99;
	/** MINIMUM_RUNTIME_LEVEL=minimum */
	public static final int MINIMUM_RUNTIME_LEVEL_MINIMUM = 98;

	/** PGMINT=COMMAREA */
	public static final int PGMINT_COMMAREA = 0;
	/** PGMINT=CHANNEL */
	public static final int PGMINT_CHANNEL = 1;

	/** CHAR_VARYING=NULL */
	public static final int CHAR_VARYING_NULL = 0;
	/** CHAR_VARYING=NO */
	public static final int CHAR_VARYING_NO = 1;
	/** CHAR_VARYING=YES */
	public static final int CHAR_VARYING_YES = 2;
	/** CHAR_VARYING=COLLAPSE */
	public static final int CHAR_VARYING_COLLAPSE = 3;
	/** CHAR_VARYING=BINARY */
	public static final int CHAR_VARYING_BINARY = 4;
	
	/** SOAP VERSION 1.1 */
	public static final int SOAPVER_1_1 = 1;
	/** SOAP VERSION 1.2 */
	public static final int SOAPVER_1_2 = 2;
	/** SOAP VERSION ALL */
	public static final int SOAPVER_ALL = 3;
	
	/**
	 * Get the BINDING parameter
	 * @return the BINDING parameter
	 */
	public String getParamBINDING();
	/**
	 * Set the BINDING parameter
	 * @param handlerConfig the BINDING parameter
	 */
	public void setParamBINDING(String handlerConfig);
	/**
	 * Get the CONTID parameter
	 * @return the CONTID parameter
	 */
	public String getParamCONTID();
	/**
	 * Set the CONTID parameter
	 * @param contID the CONTID parameter
	 */
	public void setParamCONTID(String contID);
	/**
	 * Get the HTTPPROXY parameter
	 * @return the HTTPPROXY parameter
	 */
	public String getParamHTTPPROXY();	
	/**
	 * Set the HTTPPROXY parameter
	 * @param httpproxy the HTTPPROXY parameter
	 */
	public void setParamHTTPPROXY(String httpproxy);	
	/**
     * Get the LANG parameter
	 * @return the LANG parameter
	 */
	public String getParamLANG();
	/**
	 * Set the LANG parameter.
	 * @param language language as an {@link #LANG_COBOL} etc
	 */
	public void setParamLANG(int language);
	/**
	 * Set the LANG parameter.
	 * @param language the LANG parameter
	 */
	public void setParamLANG(String language);
	/**
	 * Get the LOGFILE parameter
	 * @return the LOGFILE parameter
	 */
	public String getParamLOGFILE();
	/**
	 * Set the LOGFILE parameter
	 * @param logfile the LOGFILE parameter
	 */
	public void setParamLOGFILE(String logfile);
	/**
	 * Get the MAPPING_LEVEL parameter
	 * @return the MAPPING_LEVEL parameter
	 */
	public String getParamMAPPING_LEVEL();
	/**
	 * Set the MAPPING_LEVEL parameter.
	 * @param mappingLevel MAPPING_LEVEL parameter level as
	 * {@link #MAPPING_LEVEL_1} etc
	 */
	public void setParamMAPPING_LEVEL(int mappingLevel);
	/**
	 * Set the MAPPING_LEVEL parameter.
	 * @param mappingLevel the MAPPING_LEVEL parameter
	 */
	public void setParamMAPPING_LEVEL(String mappingLevel);
	/**
	 * Get the MINIMUM_RUNTIME_LEVEL parameter
	 * @return the MINIMUM_RUNTIME_LEVEL parameter
	 */
	public String getParamMINIMUM_RUNTIME_LEVEL();
	/**
	 * Set the MINIMUM_RUNTIME_LEVEL parameter.
	 * @param minRuntimeLevel MINIMUM_RUNTIME_LEVEL parameter level as
	 * {@link #MINIMUM_RUNTIME_LEVEL_CURRENT} or
	 * {@link #MINIMUM_RUNTIME_LEVEL_MINIMUM}
	 */
	public void setParamMINIMUM_RUNTIME_LEVEL(int minRuntimeLevel);
	/**
	 * Set the MINIMUM_RUNTIME_LEVEL parameter.
	 * @param minRuntimeLevel the MINIMUM_RUNTIME_LEVEL parameter
	 */
	public void setParamMINIMUM_RUNTIME_LEVEL(String minRuntimeLevel);

	/**
	 * Get the PDSLIB parameter
	 * @return the PDSLIB parameter
	 */
	public String getParamPDSLIB();
	/**
	 * Set the PDSLIB parameter
	 * @param pdslib the PDSLIB parameter
	 */
	public void setParamPDSLIB(String pdslib);

	/**
	 * Get the PGMINT parameter
	 * @return the PGMINT parameter
	 */
	public String getParamPGMINT();
	/**
	 * Set the PGMINT parameter.
	 * @param pgmint PGMINT as {@link #PGMINT_COMMAREA} or 
	 * {@link #PGMINT_CHANNEL}
	 */
	public void setParamPGMINT(int pgmint);
	/**
	 * Set the PGMINT parameter.
	 * @param pgmint the PGMINT parameter.
	 */
	public void setParamPGMINT(String pgmint);

	/**
	 * Get the PGMNAME parameter
	 * @return the PGMNAME parameter
	 */
	public String getParamPGMNAME();
	/**
	 * Set the PGMNAME parameter.
	 * @param pgmname the PGMNAME parameter
	 */
	public void setParamPGMNAME(String pgmname);

	/**
	 * Get the REQMEM parameter
	 * @return the REQMEM parameter
	 */
	public String getParamREQMEM();
	/**
	 * Set the REQMEM parameter.
	 * @param reqmem the REQMEM parameter
	 */
	public void setParamREQMEM(String reqmem);

	/**
	 * Get the RESPMEM parameter
	 * @return the RESPMEM parameter
	 */
	public String getParamRESPMEM();
	/**
	 * Set the RESPMEM parameter.
	 * @param respmem the RESPMEM parameter
	 */
	public void setParamRESPMEM(String respmem);

	/**
	 * Get the STRUCTURE parameter
	 * @return the STRUCTURE parameter
	 */
	public String getParamSTRUCTURE();
	/**
	 * Set the STRUCTURE parameter.
	 * @param structure the STRUCTURE parameter
	 */
	public void setParamSTRUCTURE(String structure);

	/**
	 * Get the URI parameter
	 * @return the URI parameter
	 */
	public String getParamURI();
	/**
	 * Set the URI parameter.
	 * @param uri the URI parameter
	 */
	public void setParamURI(String uri);

	/**
	 * Get the WSBIND parameter
	 * @return the WSBIND parameter
	 */
	public String getParamWSBIND();
	/**
	 * Set the WSBIND parameter.
	 * @param wsbind the WSBIND parameter
	 */
	public void setParamWSBIND(String wsbind);

	/**
	 * Get the WSDL parameter
	 * @return the WSDL parameter
	 */
	public String getParamWSDL();
	/**
	 * Set the WSDL parameter.
	 * @param wsdl the WSDL parameter
	 */
	public void setParamWSDL(String wsdl);

	/**
	 * Get the SYNCONRETURN parameter
	 * @return the SYNCONRETURN parameter
	 */
	public String getParamSYNCONRETURN();
	/**
	 * Set the SYNCONRETURN parameter.
	 * @param syncOnReturn the SYNCONRETURN parameter
	 */
	public void setParamSYNCONRETURN(String syncOnReturn);

	/**
	 * Get the PDSCP parameter
	 * @return the PDSCP parameter
	 */
	public String getParamPDSCP();
	/**
	 * Set the PDSCP parameter.
	 * @param pdscp the PDSCP parameter
	 */
	public void setParamPDSCP(String pdscp);

	/**
	 * Get the CCSID parameter
	 * @return the CCSID parameter
	 */
	public String getParamCCSID();
	/**
	 * Set the CCSID parameter.
	 * @param ccsid the CCSID parameter
	 */
	public void setParamCCSID(String ccsid);

	  /**
	   * Get the CHAR_VARYING parameter
	   * @return the CHAR_VARYING parameter
	   */
	  public String getParamCHAR_VARYING();
	  /**
	   * Set the CHAR_VARYING parameter.
	   * @param charVarying the CHAR_VARYING parameter
	   */
	  public void setParamCHAR_VARYING(String charVarying);
	  /**
	   * Int form of the CHAR_VARYING setter; pass one of the CHAR_VARYING_* codes, 0 to 4.
	   * CHAR_VARYING_NULL is the code 0, not a Java null. There is no int getter, so the value is
	   * read back through getParamCHAR_VARYING as a String.
	   */
	  public void setParamCHAR_VARYING(int charVarying);

	  /**
	   * Get the CHAR_VARYING_LIMIT parameter
	   * @return the CHAR_VARYING_LIMIT parameter
	   */
	  public String getParamCHAR_VARYING_LIMIT();
	  /**
	   * Set the CHAR_VARYING_LIMIT parameter.
	   * @param charVaryingLimit the CHAR_VARYING_LIMIT parameter
	   */
	  public void setParamCHAR_VARYING_LIMIT(String charVaryingLimit);
	  /**
	   * Numeric overload of CHAR_VARYING_LIMIT. It sets the same parameter as the String form, and
	   * the value is read back only as a String.
	   */
	  public void setParamCHAR_VARYING_LIMIT(int charVaryingLimit);

	  /**
	   * Get the DEFAULT_CHAR_MAXLENGTH parameter
	   * @return the DEFAULT_CHAR_MAXLENGTH parameter
	   */
	  public String getParamDEFAULT_CHAR_MAXLENGTH();
	  /**
	   * Set the DEFAULT_CHAR_MAXLENGTH parameter.
	   * @param value the DEFAULT_CHAR_MAXLENGTH parameter
	   */
	  public void setParamDEFAULT_CHAR_MAXLENGTH(String value);
	  /**
	   * Numeric overload of DEFAULT_CHAR_MAXLENGTH. Although the argument is named length, it sets
	   * the same parameter as the String form, and the getter returns it as a String.
	   */
	  public void setParamDEFAULT_CHAR_MAXLENGTH(int length);

	  /**
	   * Get the CHAR_MULTIPLIER parameter
	   * @return the CHAR_MULTIPLIER parameter
	   */
	  public String getParamCHAR_MULTIPLIER();
	  /**
	   * Set the CHAR_MULTIPLIER parameter.
	   * @param value the CHAR_MULTIPLIER parameter
	   */
	  public void setParamCHAR_MULTIPLIER(String value);
	  /**
	   * Numeric overload of CHAR_MULTIPLIER. The argument is named length, but it sets
	   * CHAR_MULTIPLIER, not a length parameter; read it back as a String.
	   */
	  public void setParamCHAR_MULTIPLIER(int length);

	  /**
	   * Get the INLINE_MAXOCCURS_LIMIT parameter
	   * @return the INLINE_MAXOCCURS_LIMIT parameter
	   */
	  public String getParamINLINE_MAXOCCURS_LIMIT();
	  /**
	   * Set the INLINE_MAXOCCURS_LIMIT parameter.
	   * @param value the INLINE_MAXOCCURS_LIMIT parameter
	   */
	  public void setParamINLINE_MAXOCCURS_LIMIT(String value);
	  /**
	   * Numeric overload of INLINE_MAXOCCURS_LIMIT. The argument is named length, but it sets this
	   * limit, and the getter returns it as a String.
	   */
	  public void setParamINLINE_MAXOCCURS_LIMIT(int length);

	  /**
	   * Get the XML_ONLY parameter
	   * @return the XML_ONLY parameter
	   */
	  public String getParamXML_ONLY();
	  /**
	   * Set the XML_ONLY parameter.
	   * @param value the XML_ONLY parameter
	   */
	  public void setParamXML_ONLY(String value);

	/**
	 * Get the TRANSACTION parameter.
	 * @return the TRANSACTION parameter
	 */
	public String getParamTRANSACTION();
	/**
	 * Set the TRANSACTION parameter.
	 * @param params the TRANSACTION parameter
	 */
	public void setParamTRANSACTION(String params);	
	/**
	 * Get the userid parameter associated with the TRANSACTION parameter
	 * @return the user id parameter
	 */
	public String getParamUSERID();
	/**
	 * Set the userid parameter associated with the TRANSACTION parameter
	 * @param userid the user id parameter
	 */
	public void setParamUSERID(String userid);
	/**
	 * Get the SERVICE parameter
	 * @return the SERVICE parameter
	 */
	public String getParamSERVICE();
	/**
	 * Set the SERVICE parameter
	 * @param service the SERVICE parameter
	 */
	public void setParamSERVICE(String service);
	/**
	 * Get the OPERATIONS parameter
	 * @return the OPERATIONS parameter
	 */
	public String getParamOPERATIONS();
	/**
	 * Set the OPERATIONS parameter
	 * @param operations the OPERATIONS parameter
	 */
	public void setParamOPERATIONS(String operations);
	/**
	 * Get the WSDL_1_1 parameter
	 * @return the WSDL_1_1 parameter
	 */
	public String getParamWSDL_1_1();
	/**
	 * Set the WSDL_1_1 parameter
	 * @param wsdl_1_1 the WSDL_1_1 parameter
	 */
	public void setParamWSDL_1_1(String wsdl_1_1);
	/**
	 * Get the WSDL_2_0 parameter
	 * @return the WSDL_2_0 parameter
	 */
	public String getParamWSDL_2_0();
	/**
	 * Set the WSDL_2_0 parameter
	 * @param wsdl_2_0 the WSDL_2_0 parameter
	 */
	public void setParamWSDL_2_0(String wsdl_2_0);
	/**
	 * Get the SOAPVER parameter
	 * @return the SOAPVER parameter
	 */
	public String getParamSOAPVER();
	
	/**
	 * Set the SOAPVER parameter.
	 * @param soapver the SOAPVER parameter
	 */
	public void setParamSOAPVER(String soapver);
	
	/**
	 * Set the SOAPVER parameter.
	 * @param soapver SOAPVER maps to {@link #SOAPVER_1_1} or 
	 * {@link #SOAPVER_1_2} or {@link #SOAPVER_ALL}
	 */
	public void setParamSOAPVER(int soapver);
	
	/**
	 * Set the vendor converter name
	 * @param name vendor converter name
	 */
	public void setVendorConverterName(String name);
	/**
	 * Get the vendor converter name
	 * @return vendor converter name
	 */
	public String getVendorConverterName();
	/**
	 * Set the application interface maximum length
	 * @param length application interface maximum length
	 */
	public void setVendorConverterApplicationInterfaceLength(int length);
	/**
	 * Get the application interface length
	 * @return application interface length
	 */
	public int getVendorConverterApplicationInterfaceLength();
	/**
	 * Set the metadata file
	 * @param metaData metadata file
	 */
	public void setVendorMetaData(byte[] metaData);
	/**
	 * Get the metadata file
	 * @return metadata file
	 */
	public byte[] getVendorMetaData();

	/**
	 * Get the WSDL_SERVICE parameter
	 * @return the WSDL_SERVICE parameter
	 */
	public String getParamWSDL_SERVICE();
	/**
	 * Set the WSDL_SERVICE parameter.
	 * @param wsdl the WSDL_SERVICE parameter
	 */
	public void setParamWSDL_SERVICE(String wsdl);

	/**
	 * Get the WSDL_NAMESPACE parameter
	 * @return the WSDL_NAMESPACE parameter
	 */
	public String getParamWSDL_NAMESPACE();
	/**
	 * Set the WSDL_NAMESPACE parameter.
	 * @param wsdl_namespace the WSDL_NAMESPACE parameter
	 */
	public void setParamWSDL_NAMESPACE(String wsdl_namespace);

	/**
	 * Get the REQUEST_NAMESPACE parameter
	 * @return the REQUEST_NAMESPACE parameter
	 */
	public String getParamREQUEST_NAMESPACE();
	/**
	 * Set the REQUEST_NAMESPACE parameter.
	 * @param request_namespace the REQUEST_NAMESPACE parameter
	 */
	public void setParamREQUEST_NAMESPACE(String request_namespace);

	/**
	 * Get the RESPONSE_NAMESPACE parameter
	 * @return the RESPONSE_NAMESPACE parameter
	 */
	public String getParamRESPONSE_NAMESPACE();
	/**
	 * Set the RESPONSE_NAMESPACE parameter.
	 * @param response_namespace the RESPONSE_NAMESPACE parameter
	 */
	public void setParamRESPONSE_NAMESPACE(String response_namespace);

	/**
	 * Get the HTTPPROXY_USERNAME parameter
	 * @return the HTTPPROXY_USERNAME parameter
	 */
	public String getParamHTTPPROXY_USERNAME();
	/**
	 * Set the HTTPPROXY_USERNAME parameter
	 * @param httpproxy_username the HTTPPROXY_USERNAME parameter
	 */
	public void setParamHTTPPROXY_USERNAME(String httpproxy_username);	

	/**
	 * Get the HTTPPROXY_PASSWORD parameter
	 * @return the HTTPPROXY_PASSWORD parameter
	 */
	public String getParamHTTPPROXY_PASSWORD();
	/**
	 * Set the HTTPPROXY_PASSWORD parameter
	 * @param httpproxy_password the HTTPPROXY_PASSWORD parameter
	 */
	public void setParamHTTPPROXY_PASSWORD(String httpproxy_password);	

	/**
	 * Get the WSDLCP parameter
	 * @return the WSDLCP parameter
	 */
	public String getParamWSDLCP();
	/**
	 * Set the WSDLCP parameter
	 * @param wsdlcp the WSDLCP parameter
	 */
	public void setParamWSDLCP(String wsdlcp);	

	/** The languages of LANG, in the order of the LANG_ codes. */
	public enum LANG { COBOL, PLI_ENTERPRISE, PLI_OTHER, C, CPP }

	/**
	 * Set the LANG parameter.
	 * @param language the language
	 */
	public void setParamLANG(LANG language);

	/** The levels of MAPPING_LEVEL. */
	public enum MAPPING_LEVEL {
		MAPPING_LEVEL_1_0("1.0"), MAPPING_LEVEL_1_1("1.1"), MAPPING_LEVEL_1_2("1.2"), MAPPING_LEVEL_2_0("2.0"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		MAPPING_LEVEL_2_1("2.1"), MAPPING_LEVEL_2_2("2.2"), MAPPING_LEVEL_3_0("3.0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		private final String level;

		MAPPING_LEVEL(String level) {
			this.level = level;
		}

		/** The level as the MAPPING-LEVEL parameter takes it, e.g. "3.0". */
		public String getLevel() {
			return level;
		}
	}

	/**
	 * Set the MAPPING_LEVEL parameter.
	 * @param mappingLevel the mapping level
	 */
	public void setParamMAPPING_LEVEL(MAPPING_LEVEL mappingLevel);

	/** The values of MINIMUM_RUNTIME_LEVEL. */
	public enum MINIMUM_RUNTIME_LEVEL { MINIMUM, CURRENT }

	/**
	 * Set the MINIMUM_RUNTIME_LEVEL parameter.
	 * @param minRuntimeLevel the minimum runtime level
	 */
	public void setParamMINIMUM_RUNTIME_LEVEL(MINIMUM_RUNTIME_LEVEL minRuntimeLevel);

	/** The PDSMEM parameter: the language structure member of PDSLIB (DFHLS2SC). */
	public String getParamPDSMEM();
	public void setParamPDSMEM(String pdsmem);

	/** The XSDBIND parameter: the XML binding file DFHLS2SC writes. */
	public String getParamXSDBIND();
	public void setParamXSDBIND(String xsdbind);

	/** The SCHEMA parameter: the XML schema DFHLS2SC writes. */
	public String getParamSCHEMA();
	public void setParamSCHEMA(String schema);
}
