package com.ibm.cics.sm.comm;

/**
 * Static definitions in this interface refer to entity types defined by CICSPlex
 * System Manager
 */
public interface IGenResourceTables {
	// regions
    static String RESOURCE_CICSDSA = "CICSDSA";

    /**
     * Interface fields are implicitly public, static and final, so these constants without
     * modifiers are returned by IResourceTables.Helper.values() exactly like the explicitly
     * declared ones below.
     */
    static String RESOURCE_CICSSTOR = "CICSSTOR";

    /**
     * Adding a String constant here under one of the prefixes Helper recognises adds its value to
     * Helper.values() automatically; a constant without such a prefix is never listed and never
     * classified.
     */
    static String RESOURCE_CICSRGN = "CICSRGN";
    
    static String RESOURCE_MONITOR = "MONITOR";

    static String RESOURCE_HTASK = "HTASK";

    static String RESOURCE_RPLLIST = "RPLLIST";

    static String RESOURCE_STREAMNM = "STREAMNM";

    static String RESOURCE_SYSDUMP = "SYSDUMP";

    static String RESOURCE_SYSPARM = "SYSPARM";

    static String RESOURCE_TRANDUMP = "TRANDUMP";

    // transactions
    static String RESOURCE_CMDT = "CMDT"; // transaction CM statistics

    static String RESOURCE_TASK = "TASK";

    static String RESOURCE_TASKASSC = "TASKASSC";

    static String RESOURCE_UOWLINK = "UOWLINK";

    static String RESOURCE_UOWENQ = "UOWENQ";

    static String RESOURCE_JRNLNAME = "JRNLNAME";

    /**
     * TOPOLOGY_PROGRAM ("CRESPRGM") in IResourceTables is a separate type that Helper does not
     * list; code needing the program resource uses this constant.
     */
    static String RESOURCE_PROGRAM = "PROGRAM";

    static String RESOURCE_TRANCLAS = "TRANCLAS";

    static String RESOURCE_TSMODEL = "TSMODEL";

    static String RESOURCE_LIBRARY = "LIBRARY";

    static String RESOURCE_DSNAME = "DSNAME";

    static String RESOURCE_LOCTRAN = "LOCTRAN";

    static String RESOURCE_REMTRAN = "REMTRAN";

    // JVM, JVM Pool and Server
    static String RESOURCE_JVM = "JVM";

    static String RESOURCE_JVMPOOL = "JVMPOOL";

    static String RESOURCE_JVMSERV = "JVMSERV";

    // IPIC Connections
    static String RESOURCE_IPCONN = "IPCONN";

    // TCPIP
    static String RESOURCE_TCPIPS = "TCPIPS";

    // RESOURCES EVCSOPT - EVENT PROCESSING OPTIONS
    static String RESOURCE_EVCSOPT = "EVCSOPT";

    // RESOURCES EVCSINFO - EVENT PROCESSING ADAPTER MODULE INFO
    static String RESOURCE_EVCSINFO = "EVCSINFO";

    // RESOURCES EVNTGBL - EVENT PROCESSING GLOBAL
    static String RESOURCE_EVNTGBL = "EVNTGBL";

    // RESOURCES EVNTBIND - EVENT PROCESSING PUBLIC BINDING
    static String RESOURCE_EVNTBIND = "EVNTBIND";

    // RESOURCES EVCSDATA - EVENT PROCESSING ADAPTER DATA
    static String RESOURCE_EVCSDATA = "EVCSDATA";

    static String RESOURCE_MVSWLM = "MVSWLM";


    /**
     * Helper classifies a type by looking up the field named prefix plus type, so each name must
     * end in its exact value: isCICSDefinition("PROGDEF") succeeds only because DEFINITION_PROGDEF
     * holds "PROGDEF". A constant whose suffix differs from its value is listed by values() but
     * never classified.
     */
    public static final String DEFINITION_ATOMDEF = "ATOMDEF";

    public static final String DEFINITION_BUNDDEF = "BUNDDEF";

    public static final String DEFINITION_CONNDEF = "CONNDEF";

    public static final String DEFINITION_DB2CDEF = "DB2CDEF";

    public static final String DEFINITION_DB2EDEF = "DB2EDEF";

    public static final String DEFINITION_DB2TDEF = "DB2TDEF";

    public static final String DEFINITION_DOCDEF = "DOCDEF";

    public static final String DEFINITION_EJCODEF = "EJCODEF";

    public static final String DEFINITION_EJDJDEF = "EJDJDEF";

    public static final String DEFINITION_ENQMDEF = "ENQMDEF";

    public static final String DEFINITION_FILEDEF = "FILEDEF";

    public static final String DEFINITION_IPCONDEF = "IPCONDEF";

    public static final String DEFINITION_JRNMDEF = "JRNMDEF";

    public static final String DEFINITION_JVMSVDEF = "JVMSVDEF";

    public static final String DEFINITION_LIBDEF = "LIBDEF";

    public static final String DEFINITION_LSRDEF = "LSRDEF";

    public static final String DEFINITION_MAPDEF = "MAPDEF";

    public static final String DEFINITION_MQCONDEF = "MQCONDEF";

    public static final String DEFINITION_PARTDEF = "PARTDEF";

    public static final String DEFINITION_PIPEDEF = "PIPEDEF";

    public static final String DEFINITION_PROCDEF = "PROCDEF";

    public static final String DEFINITION_PROFDEF = "PROFDEF";

    public static final String DEFINITION_PROGDEF = "PROGDEF"; // program definition 

    public static final String DEFINITION_PRTNDEF = "PRTNDEF";

    public static final String DEFINITION_RQMDEF = "RQMDEF";

    public static final String DEFINITION_SESSDEF = "SESSDEF";

    public static final String DEFINITION_TCPDEF = "TCPDEF";

    public static final String DEFINITION_TDQDEF = "TDQDEF";

    public static final String DEFINITION_TERMDEF = "TERMDEF";

    public static final String DEFINITION_TRANDEF = "TRANDEF";

    public static final String DEFINITION_TRNCLDEF = "TRNCLDEF";

    public static final String DEFINITION_TSMDEF = "TSMDEF";

    public static final String DEFINITION_TYPTMDEF = "TYPTMDEF";

    public static final String DEFINITION_URIMPDEF = "URIMPDEF";

    public static final String DEFINITION_WEBSVDEF = "WEBSVDEF";

    /**
     * The prefix, not the position in this file, sets the category: this RESOURCE_ constant is a
     * CICS resource although it sits among the definitions.
     */
    public static final String RESOURCE_DBCTLSS = "DBCTLSS";	// CICS DBCTL Subsystem

    /**
     * IResourceTables.TOPOLOGY_TERMNL holds the separate type "CRESTERM", which Helper does not
     * list because TOPOLOGY_ is not one of its prefixes.
     */
    public static final String RESOURCE_TERMNL = "TERMNL";

    public static final String RESOURCE_MQCON = "MQCON";
    
    /**
     * MQCON and MQCONN are separate types with separate field names; renaming either changes which
     * string isCICSResource accepts.
     */
    public static final String RESOURCE_MQCONN = "MQCONN"; // connection definitions

    public static final String RESOURCE_MQINI = "MQINI";
    
    public static final String RESOURCE_LOCFILE = "LOCFILE";

    public static final String RESOURCE_REMFILE = "REMFILE";

    public static final String RESOURCE_INDTDQ = "INDTDQ";

    public static final String RESOURCE_EXTRATDQ = "EXTRATDQ";

    public static final String RESOURCE_INTRATDQ = "INTRATDQ";

    public static final String RESOURCE_REMTDQ = "REMTDQ";

    public static final String RESOURCE_DB2TRN = "DB2TRN";

    public static final String RESOURCE_DB2ENTRY = "DB2ENTRY";

    public static final String RESOURCE_DB2CONN = "DB2CONN";

    public static final String RESOURCE_RULE = "RULE";

    /**
     * CPSM_DEFINITION_ names are seen only by isCPSMDefinition. isCICSDefinition looks for
     * DEFINITION_ plus the type, and no field is named DEFINITION_MONSPEC, so "MONSPEC" is a CPSM
     * definition but not a CICS one.
     */
    public static final String CPSM_DEFINITION_MONSPEC = "MONSPEC";

    public static final String CPSM_DEFINITION_MONINGRP = "MONINGRP";

    public static final String CPSM_DEFINITION_MONINSPC = "MONINSPC";

    public static final String CPSM_DEFINITION_MONGROUP = "MONGROUP";

    public static final String CPSM_DEFINITION_TRANGRP = "TRANGRP";

    public static final String CPSM_DEFINITION_CSYSDEF = "CSYSDEF";

    public static final String CPSM_DEFINITION_MONDEF = "MONDEF";

    public static final String CPSM_DEFINITION_RESDESC = "RESDESC";

    public static final String CPSM_DEFINITION_RESGROUP = "RESGROUP";

    public static final String CPSM_DEFINITION_RESINGRP = "RESINGRP";

    public static final String CPSM_DEFINITION_SYSLINK = "SYSLINK";

    public static final String CPSM_DEFINITION_LNKSMSCS = "LNKSMSCS";

    public static final String CPSM_DEFINITION_LNKSMSCG = "LNKSMSCG";

    public static final String CPSM_DEFINITION_LNKSRSCG = "LNKSRSCG";

    public static final String CPSM_DEFINITION_LNKSRSCS = "LNKSRSCS";

    public static final String CPSM_DEFINITION_LNKSWSCG = "LNKSWSCG";

    public static final String CPSM_DEFINITION_LNKSWSCS = "LNKSWSCS";

    public static final String CPSM_DEFINITION_CSYSGRP = "CSYSGRP";

    public static final String CPSM_DEFINITION_PLATDEF = "PLATDEF";

    public static final String CPSM_DEFINITION_APPLDEF = "APPLDEF";

    public static final String CPSM_DEFINITION_DTRINGRP = "DTRINGRP";

    public static final String CPSM_DEFINITION_CSGLCGCG = "CSGLCGCG";

    public static final String CPSM_DEFINITION_CSGLCGCS = "CSGLCGCS";
    
    public static final String CPSM_DEFINITION_WLMSPEC = "WLMSPEC";

    public static final String CPSM_DEFINITION_WLMINSPC = "WLMINSPC";

    public static final String CPSM_DEFINITION_WLMINGRP = "WLMINGRP";

    public static final String CPSM_DEFINITION_WLMGROUP = "WLMGROUP";

    public static final String CPSM_DEFINITION_WLMDEF = "WLMDEF";

    /**
     * This is the only non-deprecated holder of "CPLEXDEF". IResourceTables redeclares
     * CPSM_DEFINITION_CPLEXDEF with the same value but deprecated, so
     * isCPSMConfigurationDefinition("CPLEXDEF") is true, isCPSMDefinition("CPLEXDEF") is false,
     * and values() lists "CPLEXDEF" once.
     */
    public static final String CPSM_CONFIG_DEFINITION_CPLXCMAS = "CPLXCMAS";

    public static final String CPSM_CONFIG_DEFINITION_CPLEXDEF = "CPLEXDEF";

    public static final String CPSM_CONFIG_DEFINITION_CMTCMDEF = "CMTCMDEF";

    /**
     * MANAGER_ constants answer isCPSMManager. isCICSResource("MAS") is false because no field is
     * named RESOURCE_MAS; the deprecated alias RESOURCE_MANAGED_REGION holds "MAS" but does not
     * count.
     */
    public static final String MANAGER_CICSPLEX = "CICSPLEX";

    /**
     * MAS monitoring union resource. It combines attributes which are likely to
     * be available for MAS regions.
     */
    public static final String MANAGER_MAS = "MAS";

    public static final String MANAGER_CMAS = "CMAS";

    public static final String MANAGER_PLATFORM = "PLATFORM";

    public static final String MANAGER_CMASLIST = "CMASLIST";

    public static final String MANAGER_APPLCTN = "APPLCTN";

    public static final String MANAGER_EVENT = "EVENT";

    public static final String MANAGER_BATCHREP = "BATCHREP";

    public static final String MANAGER_CMTPMLNK = "CMTPMLNK";

    public static final String MANAGER_CMTCMLNK = "CMTCMLNK";

    public static final String MANAGER_MGMTPART = "MGMTPART";

    /**
     * Resource attributes for specifying outbound work request definitions for a
     * TOR Ordinarily found in the minde
     * 
     */
    public static final String MANAGER_WLMAWORK = "WLMAWORK";

    /**
     * Resource attributes for specifying an individual Work request definition
     * 
     */
    public static final String MANAGER_WLMAWDEF = "WLMAWDEF";

    /**
     * Resource attributes for identifying the connect name or group name to use
     * for routing transactions to to an AOR.Ordinarily found in the minde
     * WLMATARG and the minde WLMAROUT
     * 
     */
    public static final String MANAGER_WLMATARG = "WLMATARG";

    /**
     * Resource attributes for identifying the CICSPlex group name to use for
     * routing transactions to to an AOR.Ordinarily found in the minde WLMAROUT
     * 
     */
    public static final String MANAGER_WLMATGRP = "WLMATGRP";

    /**
     * Resource attributes for identifying individual transactions to run on the
     * target AOR.Ordinarily found in the minde WLMAROUT
     * 
     */
    public static final String MANAGER_WLMATRAN = "WLMATRAN";

    /**
     * not known - does not seem to be included in the cpsm documentation and is
     * probably not required by Explorer
     * 
     */
    public static final String MANAGER_WLMATAFF = "WLMATAFF";

    /**
     * Resource attributes for specifying outbound connection definitions which
     * theTOR will use to send work units to an AOR.Ordinarily found in the
     * minde WLMAWOR
     * 
     */
    public static final String MANAGER_WLMAWAOR = "WLMAWAOR";

    /**
     * Resource attributes for specifying outbound connection definitions which
     * theTOR will use to send work units to an AOR.Ordinarily found in the
     * minde WLMAWOR
     * 
     */
    public static final String MANAGER_WLMAWTOR = "WLMAWTOR";

    /**
     * Resource attributes for providing one of several different methods to
     * specify work request definitions.Ordinarily found in the minde WLMAWAOR
     * and 'WLMAWTOR'
     * 
     */
    public static final String MANAGER_WLMAROUT = "WLMAROUT";

    /**
     * PROCTYP Resource
     * 
     */
    public static final String RESOURCE_PROCTYP = "PROCTYP";

    /**
     * OSGI Bundle
     * 
     */
    public static final String RESOURCE_OSGIBUND = "OSGIBUND";

    /**
     * OSGI Service
     * 
     */
    public static final String RESOURCE_OSGISERV = "OSGISERV";

    /**
     * Bundle
     * 
     */
    public static final String RESOURCE_BUNDLE = "BUNDLE";

    /**
     * Bundle Part
     * 
     */
    public static final String RESOURCE_BUNDPART = "BUNDPART";
    
    /**
     * Connection
     * 
     */
    public static final String RESOURCE_CONNECT = "CONNECT";
    
    /**
     * Atom Service
     * 
     */
    public static final String RESOURCE_ATOMSERV = "ATOMSERV";
    
    /**
     * Event Processing Adapterset
     * 
     */
    public static final String RESOURCE_EPADSET = "EPADSET";

    /**
     * Event Processing Adapter
     * 
     */
    public static final String RESOURCE_EPADAPT = "EPADAPT";

    public static final String RESOURCE_EPAINSET = "EPAINSET";

    /**
     * Event Processing Event Capture Specification
     * 
     */
    public static final String RESOURCE_EVCSPEC = "EVCSPEC";

    /**
     * URIMAP
     * 
     */
    public static final String RESOURCE_URIMAP = "URIMAP";

    /**
     * WEBSERV
     * 
     */
    public static final String RESOURCE_WEBSERV = "WEBSERV";

    /**
     * PIPELINE
     * 
     */
    public static final String RESOURCE_PIPELINE = "PIPELINE";

    /**
     * XMLTRANS
     * 
     */
    public static final String RESOURCE_XMLTRANS = "XMLTRANS";

    /**
     * TSQSHR
     * 
     */
    public static final String RESOURCE_TSQSHR = "TSQSHR";
    
    /**
     * TSQNAME
     * 
     */
    public static final String RESOURCE_TSQNAME = "TSQNAME";

    /**
     * TSQGBL
     * 
     */
    public static final String RESOURCE_TSQGBL = "TSQGBL";
    
    /**
     * JVMPROF
     * 
     */
    public static final String RESOURCE_JVMPROF = "JVMPROF";
    
    /**
     * LIBDSN
     * 
     */
    public static final String RESOURCE_LIBDSN = "LIBDSN";
    
    /**
     * EXITGLUE
     * 
     */
    public static final String RESOURCE_EXITGLUE = "EXITGLUE";
   
    /**
     * EXITTRUE
     * 
     */
    public static final String RESOURCE_EXITTRUE = "EXITTRUE";
    
    /**
	 * REQID
	 * 
	 */
	public static final String RESOURCE_REQID = "REQID";

	/**
	 * EJCOSE
	 * 
	 */
	public static final String RESOURCE_EJCOSE = "EJCOSE";

	/**
	 * JRNLMODL
	 * 
	 */
	public static final String RESOURCE_JRNLMODL = "JRNLMODL";
	
	/**
	 * DOCTEMP
	 * 
	 */
	public static final String RESOURCE_DOCTEMP = "DOCTEMP";
	
	/**
	 * CLCACHE
	 * 
	 */
	public static final String RESOURCE_CLCACHE = "CLCACHE";

	/**
	 * CSD_DEFINITION_ names answer isCSDDefinition only; both startsWith and the field lookup work
	 * from the start of the name, so "CSDGROUP" is not a CICS definition even though this name
	 * contains DEFINITION_.
	 */
	public static final String CSD_DEFINITION_CSDGROUP = "CSDGROUP";

	public static final String CSD_DEFINITION_CSDINGRP = "CSDINGRP";

	public static final String CSD_DEFINITION_CSDLIST = "CSDLIST";

}
