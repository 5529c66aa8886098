/*
 * Gathers the string literals the model code shares as fields of an interface, so implementing
 * classes such as ConfigurationOverrides use them by simple name. Interface fields are implicitly
 * public, static and final, so the written modifiers add nothing. All but two are compile-time
 * constants whose text is copied into each class that reads them, so changing a value means
 * recompiling those classes. LINE_SEPARATOR and USER are read once from system properties when the
 * interface initializes. Many values repeat under other names, so an equals test cannot tell which
 * constant produced a string.
 */
package com.ibm.cics.cm.model;

public interface Constants {
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/* CPSM global strings.
	 */
	public static final String COMMAND_CREATED = "CREATED"; //$NON-NLS-1$
	/**
	 * Like COMMAND_CREATED and COMMAND_DELETED, this holds a past-tense word. CREATE, UPDATE and
	 * DELETE further down hold the bare verbs, so a string equal to one group never equals the
	 * other.
	 */
	public static final String COMMAND_UPDATED = "UPDATED"; //$NON-NLS-1$
	public static final String COMMAND_DELETED = "DELETED"; //$NON-NLS-1$
	public static final String DUMMY_TABLE_ITEM = "DUMMY_TABLE_ITEM"; //$NON-NLS-1$
	public static final String CICSREL = "CICSREL"; //$NON-NLS-1$
	public static final String CCVREL = "CCVREL"; //$NON-NLS-1$
	public static final String SVRAPPLID = "SVRAPPLID"; //$NON-NLS-1$
	public static final String SVRSYSID = "SVRSYSID"; //$NON-NLS-1$
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	/**
	 * As a method result this is not a compile-time constant, so it is not inlined and is fixed
	 * when the interface first initializes. System.getProperty returns null for an unset property,
	 * and the field then stays null.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");  //$NON-NLS-1$
	/**
	 * Read the same way as LINE_SEPARATOR, so it names the account running this JVM, taken once at
	 * initialization.
	 */
	public static final String USER = System.getProperty("user.name"); //$NON-NLS-1$
	public static final String EQ = "EQ"; //$NON-NLS-1$
	public static final String LE = "LE"; //$NON-NLS-1$
	public static final String GE = "GE"; //$NON-NLS-1$
	/**
	 * Laid out as year/month/day, a dot, hour:minute:second, a dot and a fraction, with every
	 * field at its largest, so as text it compares greater than or equal to any timestamp in the
	 * same fixed-width layout.
	 */
	public static final String END_OF_DAYS = "9999/12/31.23:59:59.99"; //$NON-NLS-1$
	public static final String OBJTYPE = "OBJTYPE"; //$NON-NLS-1$
	/**
	 * Holds the same text as FILETYPE declared further down, so either name yields an equal
	 * string; the value drops the underscore found in the field name.
	 */
	public static final String FILE_TYPE = "FILETYPE"; //$NON-NLS-1$
	public static final String RESDESC = "RESDESC"; //$NON-NLS-1$
	public static final String FWD_SEPARATOR_LEN_3 = " / "; //$NON-NLS-1$
	public static final String WILD = "*"; //$NON-NLS-1$
	public static final String CSDINGRP = "CSDINGRP"; //$NON-NLS-1$
	public static final String RESINGRP = "RESINGRP"; //$NON-NLS-1$
	public static final String CCONFIG = "CCONFIG"; //$NON-NLS-1$
	public static final String CHGPKG = "CHGPKG"; //$NON-NLS-1$
	public static final String SCHEME = "SCHEME"; //$NON-NLS-1$
	public static final String SVRINFO = "SVRINFO"; //$NON-NLS-1$
	public static final String TFRULE = "TFRULE"; //$NON-NLS-1$
	public static final String EVENTID = "EVENTID"; //$NON-NLS-1$
	public static final String PSCHEME = "PSCHEME"; //$NON-NLS-1$
	
	
	/**
	 * Opens the *_TYPE constants, which run with breaks down to EVCSOPT_TYPE. Each value is
	 * uppercase letters and digits, at most eight characters long, and most equal the field name
	 * with the suffix dropped.
	 */
	public static final String FILEDEF_TYPE = "FILEDEF";   //$NON-NLS-1$
	public static final String PIPEDEF_TYPE = "PIPEDEF"; //$NON-NLS-1$
	public static final String TRANDEF_TYPE = "TRANDEF"; //$NON-NLS-1$
	public static final String PROGDEF_TYPE = "PROGDEF"; //$NON-NLS-1$
	public static final String TSMDEF_TYPE = "TSMDEF"; //$NON-NLS-1$
	public static final String TDQDEF_TYPE = "TDQDEF"; //$NON-NLS-1$
	/**
	 * An exception to that pattern: DOCTEMPATEDEF_TYPE holds DOCDEF, and PROCTYPEDEF_TYPE and
	 * URIMAPDEF_TYPE below hold PROCDEF and URIMPDEF. The value cannot be rebuilt from the field
	 * name, so callers must use the constant.
	 */
	public static final String DOCTEMPATEDEF_TYPE = "DOCDEF"; //$NON-NLS-1$
	/**
	 * Holds DB2TDEF, the same text as DB2TDEF_TYPE declared later, so a map keyed by these values
	 * sees one entry for both names.
	 */
	public static final String DB2TRANDEF_TYPE = "DB2TDEF"; //$NON-NLS-1$
	public static final String DB2CDEF_TYPE = "DB2CDEF"; //$NON-NLS-1$
	public static final String PROCTYPEDEF_TYPE = "PROCDEF"; //$NON-NLS-1$
	public static final String TCPDEF_TYPE = "TCPDEF"; //$NON-NLS-1$
	public static final String EJCODEF_TYPE = "EJCODEF"; //$NON-NLS-1$
	public static final String URIMAPDEF_TYPE = "URIMPDEF"; //$NON-NLS-1$
	public static final String IPCONDEF_TYPE = "IPCONDEF"; //$NON-NLS-1$
	public static final String LIBDEF_TYPE = "LIBDEF"; //$NON-NLS-1$
	public static final String ATOMDEF_TYPE = "ATOMDEF"; //$NON-NLS-1$
	public static final String BUNDDEF_TYPE = "BUNDDEF"; //$NON-NLS-1$
	public static final String MQCONDEF_TYPE = "MQCONDEF"; //$NON-NLS-1$
	public static final String JVMSVDEF_TYPE = "JVMSVDEF"; //$NON-NLS-1$
	public static final String TERMDEF_TYPE = "TERMDEF"; //$NON-NLS-1$
	public static final String WEBSVDEF_TYPE = "WEBSVDEF"; //$NON-NLS-1$
	public static final String CPLEXDEF_TYPE = "CPLEXDEF"; //$NON-NLS-1$
	
	/**
	 * Same text as CSYSDEF further down, and CONTEXT_SYSTEM_DEFINITION is that text behind the
	 * CTX_ prefix.
	 */
	public static final String CSYSDEF_TYPE = "CSYSDEF"; //$NON-NLS-1$ 
	public static final String CSYSGRP_TYPE = "CSYSGRP"; //$NON-NLS-1$
	public static final String CSGLCGCS_TYPE = "CSGLCGCS"; //$NON-NLS-1$
	public static final String CSGLCGCG_TYPE = "CSGLCGCG"; //$NON-NLS-1$
	public static final String PERIODEF_TYPE = "PERIODEF"; //$NON-NLS-1$
	public static final String CMTCMDEF_TYPE = "CMTCMDEF"; //$NON-NLS-1$
	public static final String SYSPARM_TYPE = "SYSPARM"; //$NON-NLS-1$

	/**
	 * Each constant from here to WLMDEF_TYPE holds exactly its field name less the _TYPE suffix.
	 */
	public static final String EPADAPT_TYPE = "EPADAPT"; //$NON-NLS-1$
	public static final String CONNDEF_TYPE="CONNDEF"; //$NON-NLS-1$
	public static final String DB2EDEF_TYPE="DB2EDEF"; //$NON-NLS-1$
	public static final String DB2TDEF_TYPE="DB2TDEF"; //$NON-NLS-1$
	public static final String EJDJDEF_TYPE="EJDJDEF"; //$NON-NLS-1$
	public static final String ENQMDEF_TYPE="ENQMDEF"; //$NON-NLS-1$
	public static final String JRNMDEF_TYPE="JRNMDEF"; //$NON-NLS-1$
	public static final String LSRDEF_TYPE="LSRDEF"; //$NON-NLS-1$
	public static final String MAPDEF_TYPE="MAPDEF"; //$NON-NLS-1$
	public static final String PRTNDEF_TYPE="PRTNDEF"; //$NON-NLS-1$
	public static final String PARTDEF_TYPE="PARTDEF"; //$NON-NLS-1$
	public static final String PROFDEF_TYPE="PROFDEF"; //$NON-NLS-1$
	public static final String RQMDEF_TYPE="RQMDEF"; //$NON-NLS-1$
	public static final String SESSDEF_TYPE="SESSDEF"; //$NON-NLS-1$
	public static final String TRNCLDEF_TYPE="TRNCLDEF"; //$NON-NLS-1$
	public static final String TYPTMDEF_TYPE="TYPTMDEF"; //$NON-NLS-1$
	public static final String WLMSPEC_TYPE="WLMSPEC"; //$NON-NLS-1$
	public static final String WLMGROUP_TYPE="WLMGROUP"; //$NON-NLS-1$
	public static final String WLMDEF_TYPE="WLMDEF"; //$NON-NLS-1$
	
	/**
	 * Same text as TRANGRP declared later, so the two names are interchangeable in comparisons.
	 */
	public static final String TRANGRP_TYPE="TRANGRP"; //$NON-NLS-1$
	public static final String LNKSWSCS_TYPE="LNKSWSCS"; //$NON-NLS-1$
	public static final String LNKSWSCG_TYPE="LNKSWSCG"; //$NON-NLS-1$
	public static final String WLMINSPC_TYPE="WLMINSPC"; //$NON-NLS-1$
	public static final String WLMINGRP_TYPE="WLMINGRP"; //$NON-NLS-1$
	public static final String DTRINGRP_TYPE="DTRINGRP"; //$NON-NLS-1$
	public static final String APPLDEF_TYPE="APPLDEF"; //$NON-NLS-1$
	public static final String PLATDEF_TYPE="PLATDEF"; //$NON-NLS-1$
	/**
	 * Sits among the *_TYPE constants without the suffix, and its value is its own name.
	 */
	public static final String ALIAS = "ALIAS"; //$NON-NLS-1$
	
	
	public static final String EVCSDATA_TYPE = "EVCSDATA"; //$NON-NLS-1$
	public static final String EVCSINFO_TYPE = "EVCSINFO"; //$NON-NLS-1$
	public static final String EVCSOPT_TYPE = "EVCSOPT"; //$NON-NLS-1$

	public static final String CPID = "CPID"; //$NON-NLS-1$
	public static final String LC_APICMD = "LC_APICMD"; //$NON-NLS-1$
	public static final String LC_SCHEME = "LC_SCHEME"; //$NON-NLS-1$
	public static final String EXTREF = "EXTREF"; //$NON-NLS-1$
	public static final String EXPDISP = "EXPDISP"; //$NON-NLS-1$
	public static final String EXPTARG = "EXPTARG"; //$NON-NLS-1$
	public static final String EXPFORMAT = "EXPFORMAT"; //$NON-NLS-1$
	public static final String EXPVER = "EXPVER"; //$NON-NLS-1$
	public static final String EXP_OLD = "OLD"; //$NON-NLS-1$
	public static final String CSDRLS = "CSDRLS"; //$NON-NLS-1$
	public static final String FILETYPE = "FILETYPE"; //$NON-NLS-1$
	public static final String CSD = "CSD"; //$NON-NLS-1$
	public static final String CONTEXT = "CONTEXT"; //$NON-NLS-1$
	
	public static final String EXPORT = "EXPORT"; //$NON-NLS-1$
	public static final String FROMDATE = "FROMDATE"; //$NON-NLS-1$
	public static final String TODATE = "TODATE"; //$NON-NLS-1$
	public static final String TOGROUP = "TOGROUP"; //$NON-NLS-1$
	
	/**
	 * The bare verbs from ALTER to RECOVER. LIST shares its text with CHECKSUM_LIST further down.
	 */
	public static final String ALTER = "ALTER"; //$NON-NLS-1$
	public static final String BACKOUT = "BACKOUT"; //$NON-NLS-1$
	public static final String COPY = "COPY"; //$NON-NLS-1$
	public static final String IMPORT = "IMPORT"; //$NON-NLS-1$
	public static final String MIGRATE = "MIGRATE"; //$NON-NLS-1$
	public static final String INQUIRE = "INQUIRE"; //$NON-NLS-1$
	public static final String LIST = "LIST"; //$NON-NLS-1$
	public static final String CREATE = "CREATE"; //$NON-NLS-1$
	public static final String DELETE = "DELETE"; //$NON-NLS-1$
	public static final String UPDATE = "UPDATE"; //$NON-NLS-1$
	public static final String INSTALL = "INSTALL"; //$NON-NLS-1$
	public static final String NEWCOPY = "NEWCOPY"; //$NON-NLS-1$
	public static final String RENAME = "RENAME"; //$NON-NLS-1$
	public static final String RECOVER = "RECOVER"; //$NON-NLS-1$
	
	public static final String ADD = "ADD"; //$NON-NLS-1$
	public static final String REMOVE = "REMOVE"; //$NON-NLS-1$
	public static final String TARGETELEMENT = "TARGETELEMENT"; //$NON-NLS-1$
	public static final String TARGETCOUNT = "TARGETCOUNT"; //$NON-NLS-1$
	public static final String TARGETNAME = "TARGETNAME"; //$NON-NLS-1$
	public static final String TARGETGROUP = "TARGETGROUP"; //$NON-NLS-1$
	public static final String TARGETLOCATIONNAME = "TARGETLOCATIONNAME"; //$NON-NLS-1$
	public static final String TARGETLOCATIONTYPE = "TARGETLOCATIONTYPE"; //$NON-NLS-1$
	
	
	public static final String KILL = "KILL"; //$NON-NLS-1$
	public static final String KILLTOKEN = "KILLTOKEN"; //$NON-NLS-1$
	
	public static final String READY = "READY"; //$NON-NLS-1$
	public static final String UNREADY = "UNREADY"; //$NON-NLS-1$
	
	public static final String APPROVE = "APPROVE"; //$NON-NLS-1$
	public static final String DISAPPROVE = "DISAPPROVE"; //$NON-NLS-1$
	public static final String KEYASSOC = "KEYASSOC"; //$NON-NLS-1$
	public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	public static final String INTEGRITYTOKEN = "INTEGRITYTOKEN"; //$NON-NLS-1$
	
	
	public static final String INPUTDATA = "INPUTDATA"; //$NON-NLS-1$
	public static final String OBJECTDATA = "OBJECTDATA"; //$NON-NLS-1$
	public static final String LOCATIONCRITERIA = "LOCATIONCRITERIA"; //$NON-NLS-1$
	public static final String LOCATIONNAME = "LOCATIONNAME"; //$NON-NLS-1$
	public static final String LOCATIONTYPE = "LOCATIONTYPE"; //$NON-NLS-1$
	public static final String OBJECTCRITERIA = "OBJECTCRITERIA"; //$NON-NLS-1$
	
	public static final String LISTCOUNT = "LISTCOUNT"; //$NON-NLS-1$
	public static final String OBJGROUP = "OBJGROUP"; //$NON-NLS-1$
	public static final String OBJNAME = "OBJNAME"; //$NON-NLS-1$
	public static final String LISTELEMENT = "LISTELEMENT"; //$NON-NLS-1$
	public static final String SELECTIONCRITERIA = "SELECTIONCRITERIA"; //$NON-NLS-1$
	public static final String RESINDSC = "RESINDSC"; //$NON-NLS-1$
	public static final String RESGROUP = "RESGROUP"; //$NON-NLS-1$
	
	
	/**
	 * Repeats the value of INTEGRITYTOKEN above, so either name produces an equal string.
	 */
	public static final String PARM_INTEGRITYTOKEN ="INTEGRITYTOKEN"; //$NON-NLS-1$
	
	public static final String RETURNCODE = "RETURNCODE"; //$NON-NLS-1$
	public static final String REASONCODE = "REASONCODE"; //$NON-NLS-1$
	public static final String TASKNO = "TASKNO"; //$NON-NLS-1$
	/**
	 * Same text as CHANGE_TIME two lines down. A_CHANGETIME and B_CHANGETIME further on are this
	 * text behind an A_ or B_ prefix.
	 */
	public static final String CHANGETIME = "CHANGETIME"; //$NON-NLS-1$
	
	/**
	 * ConfigurationOverrides records this for the CPSM configuration with a starting release of
	 * 310, so below that release getOverride reports it as unsupported.
	 */
	public static final String CREATETIME = "CREATETIME"; //$NON-NLS-1$
	public static final String CHANGE_TIME = "CHANGETIME"; //$NON-NLS-1$
	/**
	 * The value HASHINGVALUE does not repeat the field name, so incoming text of that form maps
	 * back to CHECKSUM only through this declaration.
	 */
	public static final String CHECKSUM = "HASHINGVALUE"; //$NON-NLS-1$
	/**
	 * OBJDATA_DESCRIPTION, OBJDATA_NAME and OBJDATA_TYPE hold the same text as DESCRIPTION, NAME
	 * and TYPE, and CHECKSUM_NAME also shares NAME's text.
	 */
	public static final String OBJDATA_DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	public static final String OBJDATA_NAME = "NAME"; //$NON-NLS-1$
	public static final String OBJDATA_TYPE = "TYPE"; //$NON-NLS-1$
	
	// Container related strings
	public static final String CONTAINERNAME = "CONTAINERNAME"; //$NON-NLS-1$
	public static final String CONTAINERTYPE = "CONTAINERTYPE"; //$NON-NLS-1$
	/**
	 * Every CONTEXT_ constant, including the system definition and repository ones further down,
	 * has a value starting with CTX_, while CONTEXT itself holds the plain word.
	 */
	public static final String CONTEXT_RESOURCE_LIST = "CTX_LIST"; //$NON-NLS-1$
	public static final String CONTEXT_CONFIGURATION = "CTX_CFG"; //$NON-NLS-1$
	public static final String CONTEXT_JOURNAL = "CTX_JOURNAL"; //$NON-NLS-1$
	public static final String CONTEXT_JOURNAL_PLEX = "CTX_JOURNAL_PLEX"; //$NON-NLS-1$
	public static final String CONTEXT_CHANGE_PACKAGE = "CTX_CHANGE_PACKAGE"; //$NON-NLS-1$
	/**
	 * ConfigurationOverrides substitutes GROUP for CSDGROUP under the CSD configuration at every
	 * release. CHECKSUM_GROUP holds the same text, so a comparison cannot tell the two uses apart.
	 */
	public static final String GROUP = "GROUP"; //$NON-NLS-1$
	public static final String CICSNAME = "CICSNAME"; //$NON-NLS-1$
	
	public static final String DEF = "DEF"; //$NON-NLS-1$
	public static final String SPEC = "SPEC"; //$NON-NLS-1$
	public static final String TRANID = "TRANID"; //$NON-NLS-1$
	
	public static final String TRANGRP = "TRANGRP"; //$NON-NLS-1$
	public final static String OBJTYPE_TRANDEF = "TRANDEF"; //$NON-NLS-1$
	
	public static final String OBJECTINSTANCE = "OBJECTINSTANCE"; //$NON-NLS-1$
	
	
	public static final String CONTEXT_SYSTEM_DEFINITION = "CTX_CSYSDEF"; //$NON-NLS-1$
	public static final String CSYSDEF = "CSYSDEF"; //$NON-NLS-1$
	public static final String CONTEXT_REPOSITORY = "CTX_REPOSITORY"; //$NON-NLS-1$
	public static final String MROLINK = "MROLINK"; //$NON-NLS-1$
	
	public static final String XNAME = "XNAME"; //$NON-NLS-1$
	public static final String XVALUE = "XVALUE"; //$NON-NLS-1$
	
	public static final String PROCESSPARMS = "PROCESSPARMS"; //$NON-NLS-1$
	public static final String CSDPARMS = "CSDPARMS"; //$NON-NLS-1$
	public static final String CPSMPARMS = "CPSMPARMS"; //$NON-NLS-1$
	
	public static final String HASHINGSCOPE = "HASHINGSCOPE"; //$NON-NLS-1$
	
	public static final String NAME = "NAME"; //$NON-NLS-1$
	public static final String JOURNAL = "JOURNAL"; //$NON-NLS-1$
	public static final String REPOSITORY = "REPOSITORY"; //$NON-NLS-1$
	/**
	 * JOURNALCRITERIA, declared later, holds the same text, so the two are names for one value.
	 */
	public static final String CRITERIA_JOURNAL = "JNLCRITERIA"; //$NON-NLS-1$
	public static final String JNLRET_CODE = "JNLRET_CODE"; //$NON-NLS-1$
	
	public static final String CPSM = "CPSM"; //$NON-NLS-1$
	public static final String CPSMORPHANS = "CPSMORPHANS"; //$NON-NLS-1$
	public static final String CPSMSHARED = "CPSMSHARED"; //$NON-NLS-1$
	public static final String REPORTSET = "REPORTSET"; //$NON-NLS-1$
	public static final String DISCARD = "DISCARD"; //$NON-NLS-1$
	
	public static final String QUIESCE = "QUIESCE"; //$NON-NLS-1$
	public static final String FORCE = "FORCE"; //$NON-NLS-1$
	public static final String CONNECTIONCOUNT = "CONNECTIONCOUNT"; //$NON-NLS-1$
	public static final String CONNECTIONELEMENT = "CONNECTIONELEMENT"; //$NON-NLS-1$
	public static final String CONNECTIONNAME = "CONNECTIONNAME"; //$NON-NLS-1$
	
	public static final String TARGETSCOPE = "TARGETSCOPE"; //$NON-NLS-1$

	public static final String RESGROUPOBJECTTYPE = "RESGROUPOBJECTTYPE"; //$NON-NLS-1$
	public static final String DUPLICATENAMES = "DUPLICATENAMES"; //$NON-NLS-1$
	public static final String UNIQUENAMES = "UNIQUENAMES"; //$NON-NLS-1$

	public static final String LIMITRESULTS = "LIMITRESULTS"; //$NON-NLS-1$
	public static final String CONNECTIONDATA = "CONNECTIONDATA"; //$NON-NLS-1$
	public static final String YES = "YES"; //$NON-NLS-1$
	public static final String NO = "NO"; //$NON-NLS-1$
	
	public static final String DEFNAME = "DEFNAME"; //$NON-NLS-1$
	public static final String DEFTYPE = "DEFTYPE"; //$NON-NLS-1$
	public static final String CPSMTYPE = "CPSMTYPE"; //$NON-NLS-1$
	public static final String A_CHANGETIME = "A_CHANGETIME"; //$NON-NLS-1$
	public static final String B_CHANGETIME = "B_CHANGETIME"; //$NON-NLS-1$
	public static final String CSDNAME = "CSDNAME"; //$NON-NLS-1$
	public static final String MROCOUNT = "MROCOUNT"; //$NON-NLS-1$
	
	public static final String LTVCOUNT = "LTVCOUNT"; //$NON-NLS-1$
	public static final String RESTRICTIONCRITERIA = "RESTRICTIONCRITERIA"; //$NON-NLS-1$
	public static final String RESTRICTIONELEMENT = "RESTRICTIONELEMENT"; //$NON-NLS-1$
	public static final String RESTRICTIONCOUNT = "RESTRICTIONCOUNT"; //$NON-NLS-1$
	public static final String RESTRICTIONFIELD = "RESTRICTIONFIELD"; //$NON-NLS-1$
	public static final String RESTRICTIONOPERATOR = "RESTRICTIONOPERATOR"; //$NON-NLS-1$
	public static final String RESTRICTIONVALUE = "RESTRICTIONVALUE"; //$NON-NLS-1$
	
	public static final String JOURNALCRITERIA = "JNLCRITERIA"; //$NON-NLS-1$
	public static final String JNLCCONFIG = "JNLCCONFIG"; //$NON-NLS-1$
	public static final String T_CCONFIG = "T_CCONFIG"; //$NON-NLS-1$
	public static final String S_CCONFIG = "S_CCONFIG"; //$NON-NLS-1$
	public static final String SCE_DEL_OPT = "SCE_DEL_OPT"; //$NON-NLS-1$
	public static final String S_NAME = "S_NAME"; //$NON-NLS-1$
	public static final String S_VALUE = "S_VALUE"; //$NON-NLS-1$
	public static final String T_VALUE = "T_VALUE"; //$NON-NLS-1$
	
	/**
	 * RGROUP and RGROUPELEMENT are the only values here with lower-case letters. An equals test
	 * against an all-uppercase form of the same word returns false, while equalsIgnoreCase
	 * matches.
	 */
	public static final String RGROUP = "RGroup"; //$NON-NLS-1$
	public static final String RGROUPELEMENT = "RGroupElement"; //$NON-NLS-1$
	
	public static final String STCCOUNT = "STCCOUNT"; //$NON-NLS-1$
	public static final String STVCOUNT = "STVCOUNT"; //$NON-NLS-1$
	public static final String APPOPTION = "APPOPTION"; //$NON-NLS-1$
	public static final String XFORMRSET = "XFORMRSET"; //$NON-NLS-1$
	
	// journal
	public static final String VER = "VER"; //$NON-NLS-1$
	public static final String USERID = "USERID"; //$NON-NLS-1$
	
	public static final String API_COMMAND = "API_COMMAND"; //$NON-NLS-1$
	
	
	
	public static final String RECTYPE = "RECTYPE"; //$NON-NLS-1$
	public static final String BAIMAGE = "BAIMAGE"; //$NON-NLS-1$
	public static final String EVENTDATA = "EVENTDATA"; //$NON-NLS-1$
	public static final String EVENTEND = "EVENTEND"; //$NON-NLS-1$
	
	/**
	 * Each constant from JNLRECTYPE to JNLCREATETIME is JNL followed by the value of another
	 * constant here, such as RECTYPE or CREATETIME. They are separate literals, so changing one
	 * leaves its partner unchanged.
	 */
	public static final String JNLRECTYPE = "JNLRECTYPE"; //$NON-NLS-1$
	public static final String JNLOBJTYPE = "JNLOBJTYPE"; //$NON-NLS-1$
	public static final String JNLOBJGROUP = "JNLOBJGROUP"; //$NON-NLS-1$
	public static final String JNLOBJNAME = "JNLOBJNAME"; //$NON-NLS-1$
	public static final String JNLAPI_COMMAND = "JNLAPI_COMMAND"; //$NON-NLS-1$
	public static final String JNLUSERID = "JNLUSERID"; //$NON-NLS-1$
	public static final String JNLCPID = "JNLCPID"; //$NON-NLS-1$
	public static final String JNLSCHEME = "JNLSCHEME"; //$NON-NLS-1$
	public static final String JNLCREATETIME = "JNLCREATETIME"; //$NON-NLS-1$
	
	/**
	 * ConfigurationOverrides records DEFVER as never supported for the CSD configuration. For that
	 * case getOverride answers with the text 0 instead of the usual unsupported marker.
	 */
	public static final String DEFVER = "DEFVER"; //$NON-NLS-1$
	
	public static final String OBJDEFVER = "OBJDEFVER"; //$NON-NLS-1$
	public static final String B_CRC = "B_CRC"; //$NON-NLS-1$
	public static final String A_CRC = "A_CRC"; //$NON-NLS-1$
	public static final String REPLACE = "REPLACE"; //$NON-NLS-1$
	public static final String PROGRAM = "PROGRAM"; //$NON-NLS-1$
	public static final String TYPE = "TYPE"; //$NON-NLS-1$
	/**
	 * Together with LSRPOOLNUM this forms a rename pair in ConfigurationOverrides: for both
	 * configurations, from release 420 onward the rename table maps this name to LSRPOOLNUM.
	 */
	public static final String LSRPOOLID = "LSRPOOLID"; //$NON-NLS-1$
	public static final String LSRPOOLNUM = "LSRPOOLNUM"; //$NON-NLS-1$
	
	// History
	public final static String HISTORY_EARLIEST = "EARLIEST"; //$NON-NLS-1$
	public final static String HISTORY_LATEST = "LATEST"; //$NON-NLS-1$
	
	// Checksum
	public static final String CHECKSUM_NONE = "NONE"; //$NON-NLS-1$
	/**
	 * CHECKSUM_LIST, CHECKSUM_GROUP and CHECKSUM_NAME hold the same text as LIST, GROUP and NAME,
	 * while CHECKSUM itself holds HASHINGVALUE.
	 */
	public static final String CHECKSUM_FULL = "FULL"; //$NON-NLS-1$
	public static final String CHECKSUM_PARTIAL = "PARTIAL"; //$NON-NLS-1$ 
	public static final String CHECKSUM_CRITICAL = "CRITICAL"; //$NON-NLS-1$
	public static final String CHECKSUM_LIST = "LIST"; //$NON-NLS-1$
	public static final String CHECKSUM_GROUP = "GROUP"; //$NON-NLS-1$
	public static final String CHECKSUM_NAME = "NAME"; //$NON-NLS-1$
	
	//Connections
	public static final String NETNAME="NETNAME"; //$NON-NLS-1$
	public static final String CONNECTION = "CONNECTION"; //$NON-NLS-1$
	public static final String CONNSTATUS = "CONNSTATUS"; //$NON-NLS-1$
	public static final String SERVSTATUS = "SERVSTATUS"; //$NON-NLS-1$
	public static final String ACQUIRED = "ACQUIRED"; //$NON-NLS-1$
	public static final String INSERVICE = "INSERVICE"; //$NON-NLS-1$
	public static final String READYLST = "READYLST"; //$NON-NLS-1$
	public static final String CRCCRC = "CRCCRC"; //$NON-NLS-1$
	public static final String PLATDEF = "PLATDEF"; //$NON-NLS-1$
	public static final String MAJORVERSION = "MAJORVERSION"; //$NON-NLS-1$
	public static final String MINORVERSION = "MINORVERSION"; //$NON-NLS-1$
	public static final String MICROVERSION = "MICROVERSION"; //$NON-NLS-1$
	
	
	public static final String SYSTEM = "SYSTEM"; //$NON-NLS-1$
	
	/**
	 * Holds SYSOPTS rather than its field name, while SYSTEM above holds its own name.
	 */
	public static final String SYSTEM_OPTIONS = "SYSOPTS"; //$NON-NLS-1$
	
	public static final String PKGAPPACT = "PKGAPPACT"; //$NON-NLS-1$
	public static final String PKGAUTNUM = "PKGAUTNUM"; //$NON-NLS-1$
	public static final String XFORMACT = "XFORMACT"; //$NON-NLS-1$
	public static final String AUTOGRPREM = "AUTOGRPREM"; //$NON-NLS-1$
	public static final String EXITSACT = "EXITSACT"; //$NON-NLS-1$
	public static final String SECCHKACT = "SECCHKACT"; //$NON-NLS-1$
	public static final String SAFCLASS = "SAFCLASS"; //$NON-NLS-1$
	public static final String SAFPREFIX = "SAFPREFIX"; //$NON-NLS-1$
	/**
	 * SEC02_SAFCLASS and SEC02_SAFPREFIX below are SAFCLASS and SAFPREFIX behind a SEC02_ prefix;
	 * like the JNL group, they are separate literals.
	 */
	public static final String SEC02ACT = "SEC02ACT"; //$NON-NLS-1$
	public static final String SEC02_SAFCLASS = "SEC02_SAFCLASS"; //$NON-NLS-1$
	public static final String SEC02_SAFPREFIX = "SEC02_SAFPREFIX"; //$NON-NLS-1$
	public static final String TRACEFLG = "TRACEFLG"; //$NON-NLS-1$

	
	public static final String MP_CONTEXT = "MP_CONTEXT"; //$NON-NLS-1$
	
	//TCP
	public static final String TCPCOUNT = "TCPCOUNT"; //$NON-NLS-1$
	public static final String TCPSVTYPE = "TCPSVTYPE"; //$NON-NLS-1$
	public static final String TCPSVNAME = "TCPSVNAME"; //$NON-NLS-1$
	public static final String TCPSVPORT = "TCPSVPORT"; //$NON-NLS-1$
	/**
	 * TCPSVIPA ends the TCPSV group. The naming pattern that follows is one bracketed character
	 * class, so it matches exactly one character: an uppercase letter A to Z, a digit, or one of
	 * $, @ and #. Checking a whole name needs a quantifier or a per-character loop.
	 */
	public static final String TCPSVIPA  = "TCPSVIPA"; //$NON-NLS-1$
	
	//Naming
	public static final String CM_NAMING_REGEX = "[A-Z0-9$@#]"; //$NON-NLS-1$

}
