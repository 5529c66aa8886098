/*
 * Holds string constants for configuration management code: resource definition type codes,
 * request and response parameter keys, command verbs, context type codes and option values. As
 * interface fields, each one is implicitly public, static and final. Most are compile-time
 * constants, which Java inlines into every class that uses them, so changing a value means
 * recompiling those classes. LINE_SEPARATOR and USER are the exceptions: they are read from system
 * properties when the interface is first initialized. Several names share one value, so code that
 * compares strings cannot tell those names apart.
 */
package com.ibm.cics.cm.model;

/**
 * Constant strings used throughout CICS Explorer Configuration Management
 *
 */
public interface Constants {
	
	/**
	 * Built from four concatenated literals, which Java folds into one compile-time constant
	 * string.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " 
			+ "5697-CIC (c) Copyright Example Vendor 2011, 2020 All Rights Reserved. "	
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";	
	/**
	 * Past-tense command words, kept apart from the request verbs CREATE, UPDATE and DELETE
	 * declared further down; a value from one set never equals a value from the other.
	 */
	public static final String COMMAND_CREATED = "CREATED";
	public static final String COMMAND_UPDATED = "UPDATED";
	public static final String COMMAND_DELETED = "DELETED";
	public static final String DUMMY_TABLE_ITEM = "DUMMY_TABLE_ITEM";
	/**
	 * Like most keys in this interface, each of these values is identical to its field name.
	 */
	public static final String CICSREL = "CICSREL";
	public static final String CCVREL = "CCVREL";
	public static final String SVRAPPLID = "SVRAPPLID";
	public static final String SVRSYSID = "SVRSYSID";

	public static final String EMPTY_STRING = "";
	/**
	 * Read from the system property once, when Constants is first initialized: "\n" on Unix-like
	 * platforms and "\r\n" on Windows, so text built with it differs by platform. Because the
	 * value comes from a method call, it is not a compile-time constant and is not inlined.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * Name of the user running the JVM, captured once at initialization; later changes to the
	 * user.name property are not seen here.
	 */
	public static final String USER = System.getProperty("user.name");
	/**
	 * Two-letter comparison codes rather than symbols such as "<=", so any code matching them must
	 * use these exact spellings.
	 */
	public static final String EQ = "EQ";
	public static final String LE = "LE";
	public static final String GE = "GE";
	/**
	 * A timestamp at the last hundredth of a second of 9999/12/31, written as
	 * year/month/day.hour:minute:second with two fractional digits.
	 */
	public static final String END_OF_DAYS = "9999/12/31.23:59:59.99";
	
	public static final String OBJTYPE = "OBJTYPE";
	/**
	 * Same value as FILETYPE, declared under the request parameters, so the two names reach the
	 * same key at run time.
	 */
	public static final String FILE_TYPE = "FILETYPE";
	public static final String RESDESC = "RESDESC";
	/**
	 * Space, slash, space: its length is 3, as the name states.
	 */
	public static final String FWD_SEPARATOR_LEN_3 = " / ";
	public static final String WILD = "*";
	
	public static final String CSDINGRP = "CSDINGRP";
	public static final String RESINGRP = "RESINGRP";
	public static final String CCONFIG = "CCONFIG";
	public static final String CHGPKG = "CHGPKG";
	public static final String SCHEME = "SCHEME";
	public static final String SVRINFO = "SVRINFO";
	public static final String TFRULE = "TFRULE";
	
	public static final String EVENTID = "EVENTID";
	public static final String PSCHEME = "PSCHEME";
	
	/**
	 * Resource definition type codes; these values, and the _TYPE values in the groups below, are
	 * eight characters or fewer and sometimes differ from their field names, so match on the
	 * value.
	 */
	public static final String FILEDEF_TYPE = "FILEDEF";
	public static final String PIPEDEF_TYPE = "PIPEDEF";
	public static final String TRANDEF_TYPE = "TRANDEF";
	public static final String PROGDEF_TYPE = "PROGDEF";
	public static final String TSMDEF_TYPE = "TSMDEF";
	public static final String TDQDEF_TYPE = "TDQDEF";
	/**
	 * The value is DOCDEF, not a spelling taken from the field name.
	 */
	public static final String DOCTEMPATEDEF_TYPE = "DOCDEF";
	/**
	 * Shares the value DB2TDEF with DB2TDEF_TYPE; two case labels using both constants in one
	 * String switch would be a duplicate-label compile error.
	 */
	public static final String DB2TRANDEF_TYPE = "DB2TDEF";
	public static final String DB2CDEF_TYPE = "DB2CDEF";
	public static final String PROCTYPEDEF_TYPE = "PROCDEF";
	public static final String TCPDEF_TYPE = "TCPDEF";
	
	public static final String EJCODEF_TYPE = "EJCODEF";
	/**
	 * The value is the eight-character URIMPDEF, not URIMAPDEF.
	 */
	public static final String URIMAPDEF_TYPE = "URIMPDEF";
	public static final String IPCONDEF_TYPE = "IPCONDEF";
	public static final String LIBDEF_TYPE = "LIBDEF";
	public static final String ATOMDEF_TYPE = "ATOMDEF";
	public static final String BUNDDEF_TYPE = "BUNDDEF";
	public static final String MQCONDEF_TYPE = "MQCONDEF";
	public static final String JVMSVDEF_TYPE = "JVMSVDEF";
	public static final String TERMDEF_TYPE = "TERMDEF";
	public static final String WEBSVDEF_TYPE = "WEBSVDEF";
	public static final String CPLEXDEF_TYPE = "CPLEXDEF";
 
	/**
	 * CSYSDEF_TYPE holds the same value as the CSYSDEF constant declared with the context types.
	 */
	public static final String CSYSDEF_TYPE = "CSYSDEF";
	public static final String CSYSGRP_TYPE = "CSYSGRP";
	public static final String CSGLCGCS_TYPE = "CSGLCGCS";
	public static final String CSGLCGCG_TYPE = "CSGLCGCG";
	
	public static final String PERIODEF_TYPE = "PERIODEF";
	public static final String CMTCMDEF_TYPE = "CMTCMDEF";
	public static final String SYSPARM_TYPE = "SYSPARM";
	public static final String EPADAPT_TYPE = "EPADAPT";

	public static final String CONNDEF_TYPE = "CONNDEF";
	public static final String DB2EDEF_TYPE = "DB2EDEF";
	/**
	 * Same value as DB2TRANDEF_TYPE above.
	 */
	public static final String DB2TDEF_TYPE = "DB2TDEF";
	public static final String EJDJDEF_TYPE = "EJDJDEF";
	public static final String ENQMDEF_TYPE = "ENQMDEF";
	public static final String JRNMDEF_TYPE = "JRNMDEF";
	public static final String LSRDEF_TYPE = "LSRDEF";
	public static final String MAPDEF_TYPE = "MAPDEF";
	public static final String PRTNDEF_TYPE = "PRTNDEF";
	public static final String PARTDEF_TYPE = "PARTDEF";
	public static final String PROFDEF_TYPE = "PROFDEF";
	public static final String RQMDEF_TYPE = "RQMDEF";
	public static final String SESSDEF_TYPE = "SESSDEF";
	public static final String TRNCLDEF_TYPE = "TRNCLDEF";
	public static final String TYPTMDEF_TYPE = "TYPTMDEF";
	public static final String MQMONDEF_TYPE = "MQMONDEF";
	
	public static final String WLMSPEC_TYPE = "WLMSPEC";
	public static final String WLMGROUP_TYPE = "WLMGROUP";
	public static final String WLMDEF_TYPE = "WLMDEF";
	/**
	 * Same value as TRANGRP, declared with the TRANID parameters.
	 */
	public static final String TRANGRP_TYPE = "TRANGRP";
	public static final String LNKSWSCS_TYPE = "LNKSWSCS";
	public static final String LNKSWSCG_TYPE = "LNKSWSCG";
	public static final String WLMINSPC_TYPE = "WLMINSPC";
	public static final String WLMINGRP_TYPE = "WLMINGRP";
	
	public static final String DTRINGRP_TYPE = "DTRINGRP";
	
	public static final String APPLDEF_TYPE = "APPLDEF";
	/**
	 * Same value as the standalone PLATDEF constant further down.
	 */
	public static final String PLATDEF_TYPE = "PLATDEF";
	public static final String ALIAS = "ALIAS";
	
	public static final String EVCSDATA_TYPE = "EVCSDATA";
	public static final String EVCSINFO_TYPE = "EVCSINFO";
	public static final String EVCSOPT_TYPE = "EVCSOPT";
	
	/**
	 * Request parameters
	 */
	public static final String CPID = "CPID";
	public static final String LC_APICMD = "LC_APICMD";
	public static final String LC_SCHEME = "LC_SCHEME";

	public static final String EXTREF = "EXTREF";
	public static final String EXPDISP = "EXPDISP";
	public static final String EXPTARG = "EXPTARG";
	public static final String EXPFORMAT = "EXPFORMAT";
	public static final String EXPVER = "EXPVER";
	/**
	 * Unlike the EXP keys above, this value drops the prefix and is just OLD.
	 */
	public static final String EXP_OLD = "OLD";

	public static final String CSDRLS = "CSDRLS";
	/**
	 * Same value as FILE_TYPE; either name reads or writes the same key.
	 */
	public static final String FILETYPE = "FILETYPE";
	public static final String CSD = "CSD";
	public static final String CONTEXT = "CONTEXT";

	public static final String EXPORT = "EXPORT";
	public static final String FROMDATE = "FROMDATE";
	public static final String TODATE = "TODATE";
	public static final String TOGROUP = "TOGROUP";

	/**
	 * Command verbs; CREATE, UPDATE and DELETE below are the present-tense forms of the COMMAND_
	 * constants.
	 */
	public static final String ALTER = "ALTER";
	public static final String BACKOUT = "BACKOUT";
	public static final String COPY = "COPY";
	public static final String IMPORT = "IMPORT";
	public static final String MIGRATE = "MIGRATE";
	
	public static final String INQUIRE = "INQUIRE";
	public static final String LIST = "LIST";

	public static final String CREATE = "CREATE";
	public static final String DELETE = "DELETE";
	public static final String UPDATE = "UPDATE";
	
	public static final String INSTALL = "INSTALL";
	public static final String NEWCOPY = "NEWCOPY";
	public static final String RENAME = "RENAME";
	public static final String RECOVER = "RECOVER";
	public static final String ADD = "ADD";
	public static final String REMOVE = "REMOVE";
	
	/**
	 * TARGETCOUNT and TARGETELEMENT follow the same COUNT/ELEMENT naming as LISTCOUNT/LISTELEMENT,
	 * CONNECTIONCOUNT/CONNECTIONELEMENT and RESTRICTIONCOUNT/RESTRICTIONELEMENT.
	 */
	public static final String TARGETELEMENT = "TARGETELEMENT";
	public static final String TARGETCOUNT = "TARGETCOUNT";
	public static final String TARGETNAME = "TARGETNAME";
	public static final String TARGETGROUP = "TARGETGROUP";
	public static final String TARGETLOCATIONNAME = "TARGETLOCATIONNAME";
	public static final String TARGETLOCATIONTYPE = "TARGETLOCATIONTYPE";
	
	public static final String KILL = "KILL";
	public static final String KILLTOKEN = "KILLTOKEN";

	public static final String READY = "READY";
	public static final String UNREADY = "UNREADY";
	public static final String APPROVE = "APPROVE";
	public static final String DISAPPROVE = "DISAPPROVE";
	
	/**
     *  response parameters
     */
	public static final String KEYASSOC = "KEYASSOC";
    /**
     * Same value as OBJDATA_DESCRIPTION.
     */
    public static final String DESCRIPTION = "DESCRIPTION";

	/**
	 * Same value as PARM_INTEGRITYTOKEN below.
	 */
	public static final String INTEGRITYTOKEN = "INTEGRITYTOKEN";

	public static final String INPUTDATA = "INPUTDATA";
	public static final String OBJECTDATA = "OBJECTDATA";
	public static final String LOCATIONCRITERIA = "LOCATIONCRITERIA";
	public static final String LOCATIONNAME = "LOCATIONNAME";
	public static final String LOCATIONTYPE = "LOCATIONTYPE";
	public static final String OBJECTCRITERIA = "OBJECTCRITERIA";
	public static final String LISTCOUNT = "LISTCOUNT";
	public static final String OBJGROUP = "OBJGROUP";
	public static final String OBJNAME = "OBJNAME";
	public static final String LISTELEMENT = "LISTELEMENT";
	
	/**
     *  Additional response parameters
     */
	public static final String SELECTIONCRITERIA = "SELECTIONCRITERIA";
	public static final String RESINDSC = "RESINDSC";
	public static final String RESGROUP = "RESGROUP";
	public static final String CSDLIST = "CSDLIST";
	/**
	 * Repeats INTEGRITYTOKEN's value, so both names address the same key.
	 */
	public static final String PARM_INTEGRITYTOKEN = "INTEGRITYTOKEN";

	/**
	 * Request/response parameters
	 */
	public static final String RETURNCODE = "RETURNCODE";
	public static final String REASONCODE = "REASONCODE";
	public static final String TASKNO = "TASKNO";

	/*
	 * CREATION and CHANGE_TIME
	 */
	public static final String CHANGETIME = "CHANGETIME";
	public static final String CHANGEUSRID = "CHANGEUSRID";
	/**
	 * Both HistoryEntry constructors read this key from the journal attributes: the creation
	 * constructor always parses it, and the update constructor uses it only when CHANGETIME is
	 * missing or has no content.
	 */
	public static final String CREATETIME = "CREATETIME";
	/**
	 * Alias of CHANGETIME with the same value. HistoryEntry reads that key for an update's
	 * timestamp and skips it when building the change map, so either name reaches that attribute.
	 */
	public static final String CHANGE_TIME = "CHANGETIME";

	/*
	 * CHECKSUM
	 */
	public static final String CHECKSUM = "HASHINGVALUE";
	
	/*
	 * OBJDATA Parameters
	 */
	public static final String OBJDATA_DESCRIPTION = "DESCRIPTION";
	/**
	 * NAME is also the value of NAME and CHECKSUM_NAME.
	 */
	public static final String OBJDATA_NAME = "NAME";
	/**
	 * Same value as TYPE, the key HistoryEntry checks against ZFSFILE.
	 */
	public static final String OBJDATA_TYPE = "TYPE";
    
    /*
	 * Container Names
	 */
	public static final String CONTAINERNAME = "CONTAINERNAME";
	public static final String CONTAINERTYPE = "CONTAINERTYPE";
	
	/**
	 * Context Types
	 */
	public static final String CONTEXT_RESOURCE_LIST = "CTX_LIST";
    /**
     * Each context type code starts with CTX_, including CONTEXT_SYSTEM_DEFINITION and
     * CONTEXT_REPOSITORY further down.
     */
    public static final String CONTEXT_CONFIGURATION = "CTX_CFG";
    public static final String CONTEXT_JOURNAL = "CTX_JOURNAL";
    public static final String CONTEXT_JOURNAL_PLEX = "CTX_JOURNAL_PLEX";
    public static final String CONTEXT_CHANGE_PACKAGE = "CTX_CHANGE_PACKAGE";

	/*
	 * RESGROUP parameters
	 */
	public static final String GROUP = "GROUP";


	/*
     * TRANID parameters
     */
    public static final String CICSNAME = "CICSNAME";
    public static final String DEF = "DEF";
    public static final String SPEC = "SPEC";
    public static final String TRANID = "TRANID";
    /**
     * Same value as TRANGRP_TYPE.
     */
    public static final String TRANGRP = "TRANGRP";
    /**
     * Same value as TRANDEF_TYPE.
     */
    public static final String OBJTYPE_TRANDEF = "TRANDEF";
    /**
     * HistoryEntry removes this key from any before or after map whose TYPE is ZFSFILE, so it
     * never appears in that entry's changes. The removal acts on the map passed in, which in the
     * creation constructor is the caller's journal map itself.
     */
    public static final String OBJECTINSTANCE = "OBJECTINSTANCE";
    
    /**
     * Context Types
     */
    public static final String CONTEXT_SYSTEM_DEFINITION = "CTX_CSYSDEF";
	
	/*
     * CSYSDEF Context type 
     */
    public static final String CSYSDEF = "CSYSDEF";
    public static final String CONTEXT_REPOSITORY = "CTX_REPOSITORY";
    public static final String MROLINK = "MROLINK";
    
    /**
     * CM RPC Parameters.
     */
    public static final String XNAME = "XNAME";
    public static final String XVALUE = "XVALUE";
    
    /**
     * RPC Processing parameters
     */
    public static final String PROCESSPARMS = "PROCESSPARMS";
    public static final String CSDPARMS = "CSDPARMS";
    public static final String CPSMPARMS = "CPSMPARMS";
    /**
     * The checksum key CHECKSUM has the value HASHINGVALUE, so it and this scope key share the
     * HASHING prefix rather than CHECKSUM.
     */
    public static final String HASHINGSCOPE = "HASHINGSCOPE";
	
    /*
     * NAME
     */
    public static final String NAME = "NAME";
    
    public static final String JOURNAL = "JOURNAL";

	/**
	 * CM queries to processing program.
	 */
	public static final String REPOSITORY = "REPOSITORY";
	/**
	 * JOURNALCRITERIA below is defined from this constant, so both always hold JNLCRITERIA.
	 */
	public static final String CRITERIA_JOURNAL = "JNLCRITERIA";
    public static final String JNLRET_CODE = "JNLRET_CODE";

    /*
     * CPSM
     */
    public static final String CPSM = "CPSM";
    public static final String CPSMORPHANS = "CPSMORPHANS";
    public static final String CPSMSHARED = "CPSMSHARED";
    public static final String REPORTSET = "REPORTSET";
    
    public static final String DISCARD = "DISCARD";
    public static final String QUIESCE = "QUIESCE";
    public static final String FORCE = "FORCE";
    
    public static final String CONNECTIONCOUNT = "CONNECTIONCOUNT";
    public static final String CONNECTIONELEMENT = "CONNECTIONELEMENT";
    public static final String CONNECTIONNAME = "CONNECTIONNAME";
    public static final String TARGETSCOPE = "TARGETSCOPE";
    public static final String RESGROUPOBJECTTYPE = "RESGROUPOBJECTTYPE";
    public static final String DUPLICATENAMES = "DUPLICATENAMES";
    public static final String UNIQUENAMES = "UNIQUENAMES";
    public static final String LIMITRESULTS = "LIMITRESULTS";
    public static final String CONNECTIONDATA = "CONNECTIONDATA";
    public static final String LIMIT = "LIMIT";
    /**
     * Flag values, matched as exact upper-case strings by String.equals.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    
    public static final String DEFNAME = "DEFNAME";
    public static final String DEFTYPE = "DEFTYPE";
    public static final String CPSMTYPE = "CPSMTYPE";
    /**
     * A_ and B_ variants of the change-time key, named the same way as A_CRC and B_CRC below.
     */
    public static final String A_CHANGETIME = "A_CHANGETIME";
    public static final String B_CHANGETIME = "B_CHANGETIME";

    public static final String CSDNAME = "CSDNAME";
    public static final String AUDCSDUP = "AUDCSDUP";
    public static final String MROCOUNT = "MROCOUNT";
    public static final String LTVCOUNT = "LTVCOUNT";
    
    public static final String ZFS = "ZFS";
    public static final String ZROOTDIR = "ZROOTDIR";
    public static final String ZBKUPTYPE = "ZBKUPTYPE";
    public static final String ZBKUP_DIR = "DIR";	// ZBKUPTYPE value
    public static final String ZBKUP_NONE = "NONE";	// ZBKUPTYPE value
    public static final String ZBKUPCOUNT = "ZBKUPCOUNT";
    public static final String ZBKUPDIR = "ZBKUPDIR";
    /**
     * The TYPE value at which HistoryEntry strips OBJECTINSTANCE; the check uses case-sensitive
     * equals, so "zfsfile" would not match.
     */
    public static final String ZFSFILE = "ZFSFILE";
    public static final String RELPATH = "RELPATH";
    public static final String DATA1 = "DATA1";
    public static final String DATA2 = "DATA2";
    public static final String DATA3 = "DATA3";
    public static final String DATA4 = "DATA4";
    /**
     * Same value as ZBKUP_DIR.
     */
    public static final String DIR = "DIR";
    public static final String FILENAME = "FILENAME";
    public static final String RELATIVEPATH = "RELATIVEPATH";

	/**
	 * Restriction keys pair a COUNT and an ELEMENT key with keys for field, operator and value.
	 */
	public static final String RESTRICTIONCRITERIA = "RESTRICTIONCRITERIA";
	public static final String RESTRICTIONELEMENT = "RESTRICTIONELEMENT";
	public static final String RESTRICTIONCOUNT = "RESTRICTIONCOUNT";
	public static final String RESTRICTIONFIELD = "RESTRICTIONFIELD";
	public static final String RESTRICTIONOPERATOR = "RESTRICTIONOPERATOR";
	public static final String RESTRICTIONVALUE = "RESTRICTIONVALUE";

	/**
	 * Built from another constant, so it is still a compile-time constant and is inlined like the
	 * rest; changing CRITERIA_JOURNAL changes both.
	 */
	public static final String JOURNALCRITERIA = CRITERIA_JOURNAL;
	public static final String JNLCCONFIG = "JNLCCONFIG";
	public static final String T_CCONFIG = "T_CCONFIG";
	public static final String S_CCONFIG = "S_CCONFIG";
	public static final String SCE_DEL_OPT = "SCE_DEL_OPT";
	public static final String S_NAME = "S_NAME";
	public static final String S_VALUE = "S_VALUE";
	public static final String T_VALUE = "T_VALUE";

	/**
	 * Mixed-case values, unlike the other constants here; map lookups and equals are
	 * case-sensitive, so a key spelled RGROUP would not match.
	 */
	public static final String RGROUP = "RGroup";
	public static final String RGROUPELEMENT = "RGroupElement";
	public static final String STCCOUNT = "STCCOUNT";
	public static final String STVCOUNT = "STVCOUNT";
	
	public static final String APPOPTION = "APPOPTION";
	public static final String XFORMRSET = "XFORMRSET";

	public static final String VER = "VER";
	public static final String USERID = "USERID";
	public static final String API_COMMAND = "API_COMMAND";
	public static final String RECTYPE = "RECTYPE";
	public static final String BAIMAGE = "BAIMAGE";
	public static final String EVENTDATA = "EVENTDATA";
	public static final String EVENTEND = "EVENTEND";
	/**
	 * JNL-prefixed counterparts of RECTYPE, OBJTYPE, OBJGROUP, OBJNAME, API_COMMAND, USERID, CPID,
	 * SCHEME and CREATETIME; each value is the plain key with JNL in front, as JNLCCONFIG is for
	 * CCONFIG.
	 */
	public static final String JNLRECTYPE = "JNLRECTYPE";
	public static final String JNLOBJTYPE = "JNLOBJTYPE";
	public static final String JNLOBJGROUP = "JNLOBJGROUP";
	public static final String JNLOBJNAME = "JNLOBJNAME";
	public static final String JNLAPI_COMMAND = "JNLAPI_COMMAND";
	public static final String JNLUSERID = "JNLUSERID";
	public static final String JNLCPID = "JNLCPID";
	public static final String JNLSCHEME = "JNLSCHEME";
	public static final String JNLCREATETIME = "JNLCREATETIME";
	
	public static final String DEFVER = "DEFVER";
	public static final String OBJDEFVER = "OBJDEFVER";
	public static final String B_CRC = "B_CRC";
	public static final String A_CRC = "A_CRC";

	// Server attributes
	// FILEDEF
	public static final String REPLACE = "REPLACE";
	
	// JVMSVDEF
	public static final String PROGRAM = "PROGRAM";
	
	/**
	 * HistoryEntry reads this key to decide whether an attribute map belongs to a ZFSFILE; a map
	 * without it keeps OBJECTINSTANCE.
	 */
	public static final String TYPE = "TYPE";
	
	// LSRDEF
	public static final String LSRPOOLID = "LSRPOOLID";
	public static final String LSRPOOLNUM = "LSRPOOLNUM";
	
	public static final String HISTORY_EARLIEST = "EARLIEST";
	public static final String HISTORY_LATEST = "LATEST";
	
	/**
	 * Checksum levels; NONE equals ZBKUP_NONE's value, so the two cannot be told apart once stored
	 * as plain strings.
	 */
	public static final String CHECKSUM_NONE = "NONE";
	public static final String CHECKSUM_FULL = "FULL";
	public static final String CHECKSUM_PARTIAL = "PARTIAL";
	public static final String CHECKSUM_CRITICAL = "CRITICAL";

	/**
	 * Checksum scopes whose values equal LIST, GROUP and NAME declared elsewhere.
	 */
	public static final String CHECKSUM_LIST = "LIST";
	public static final String CHECKSUM_GROUP = "GROUP";
	public static final String CHECKSUM_NAME = "NAME";

	public static final String NETNAME = "NETNAME";
	public static final String CONNECTION = "CONNECTION";
	public static final String CONNSTATUS = "CONNSTATUS";
	public static final String SERVSTATUS = "SERVSTATUS";
	public static final String ACQUIRED = "ACQUIRED";
	public static final String INSERVICE = "INSERVICE";
	public static final String READYLST = "READYLST";
	public static final String CRCCRC = "CRCCRC";
	
	/**
	 * Same value as PLATDEF_TYPE.
	 */
	public static final String PLATDEF = "PLATDEF";
	public static final String MAJORVERSION = "MAJORVERSION";
	public static final String MINORVERSION = "MINORVERSION";
	public static final String MICROVERSION = "MICROVERSION";
	
	public static final String SYSTEM = "SYSTEM";
	/**
	 * The value SYSOPTS is shorter than the field name, so search by value when tracing this key.
	 */
	public static final String SYSTEM_OPTIONS = "SYSOPTS";
	
	public static final String PKGAPPACT = "PKGAPPACT";
	public static final String PKGAUTNUM = "PKGAUTNUM";
	public static final String XFORMACT = "XFORMACT";
	public static final String AUTOGRPREM = "AUTOGRPREM";

	public static final String EXITSACT = "EXITSACT";
	public static final String SECCHKACT = "SECCHKACT";
	public static final String SAFCLASS = "SAFCLASS";
	public static final String SAFPREFIX = "SAFPREFIX";

	/**
	 * SEC02_ keys mirror SECCHKACT, SAFCLASS and SAFPREFIX above under their own prefix.
	 */
	public static final String SEC02ACT = "SEC02ACT";
	public static final String SEC02_SAFCLASS = "SEC02_SAFCLASS";
	public static final String SEC02_SAFPREFIX = "SEC02_SAFPREFIX";
	public static final String TRACEFLG = "TRACEFLG";
	public static final String MP_CONTEXT = "MP_CONTEXT";
	
	public static final String TCPCOUNT = "TCPCOUNT";
	public static final String TCPSVTYPE = "TCPSVTYPE";
	public static final String TCPSVNAME = "TCPSVNAME";
	public static final String TCPSVPORT = "TCPSVPORT";
	public static final String TCPSVIPA = "TCPSVIPA";
	
	//CM naming regular expression
	public static final String CM_NAMING_REGEX = "[A-Z0-9$@#]";
	
    /**
     * The values are the abbreviated GRPPLACEMENT and ADJACENTGRP, not the field names.
     */
    public static final String GROUP_PLACEMENT="GRPPLACEMENT";
    public static final String ADJACENT_GROUP="ADJACENTGRP";
    
    /**
     * Plain words BEFORE and AFTER, declared next to the group placement keys.
     */
    public static final String BEFORE="BEFORE";
    public static final String AFTER="AFTER";


}
