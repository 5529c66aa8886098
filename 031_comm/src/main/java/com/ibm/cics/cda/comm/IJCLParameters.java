package com.ibm.cics.cda.comm;

/**
 * Constants associated with Execution of JCL
 *
 */
public interface IJCLParameters {
	
	/**
	 * Fields in an interface are implicitly public, static and final, so the modifiers here are
	 * redundant. Each value is a fixed token matched against or written into z/OS job text, so
	 * changing a value changes what is recognised.
	 */
	final static String JOB_STEP_JESMSGLG = "JESMSGLG"; //$NON-NLS-1$
	final static String JOB_STEP_JESJCL = "JESJCL"; //$NON-NLS-1$
	final static String JOB_STEP_JESJCLIN = "JESJCLIN"; //$NON-NLS-1$
	/**
	 * Message identifiers that can appear in job output. Each is a plain string, so a lookup can
	 * match it anywhere in a line.
	 */
	final static String ERROR_CODE_JCL_ERROR = "IEFC452I"; //$NON-NLS-1$
	final static String ERROR_TEXT_JCL_SYSAFF = "VALUE OF SYSAFF= PARAMETER IS NOT VALID"; //$NON-NLS-1$
	final static String ERROR_CODE_JCL_DATASET_DUPLICATE = "IGD17101I"; //$NON-NLS-1$
	final static String ERROR_CODE_JCL_DATASET_NOT_AUTH = "IGD308I"; //$NON-NLS-1$
	final static String ERROR_CODE_JCL_DATASET_REF_NOT_EXIST = "IGD17400I"; //$NON-NLS-1$
	final static String ERROR_CODE_JCL_STEP_COMPLETION = "IEF142I"; //$NON-NLS-1$
	final static String ERROR_CODE_CATALOG_ERROR_NON_VSAM = "IGD17102I"; //$NON-NLS-1$
	final static String ERROR_CODE_CATALOG_ERROR_VSAM = "IGD17103I"; //$NON-NLS-1$
	final static String ERROR_CODE_DUPLICATE_VSAM = "IGG0CLEH"; //$NON-NLS-1$
	/**
	 * Single-letter region discovery selectors. They must stay distinct from one another, because
	 * each letter picks exactly one kind of address space to discover.
	 */
	final static String REGION_DISCOVERY_ALL_CICS_ONLY = "C"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_SUPPORTED_CICS_ONLY = "S"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_ALL_ADDRESS_SPACES = "A"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_MQ_ONLY = "Q"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_DB2_ONLY = "D"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_CICS_TEMP_STORAGE_SERVER_ONLY = "T"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_CICS_CF_DATA_TABLE_SERVER_ONLY = "F"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_CICS_NAME_COUNTER_SERVER_ONLY = "N"; //$NON-NLS-1$
	final static String REGION_DISCOVERY_IMS_ONLY = "I"; //$NON-NLS-1$

	// Captures responses from services like IDCAMS , FTP etc.
	final static String RESPONSE_ALLOCATE_DSNAME = "ALLOCATE DSNAME("; //$NON-NLS-1$
	final static String RESPONSE_DEFINE_CLUSTER = "DEFINE CLUSTER(NAME("; //$NON-NLS-1$
	/**
	 * Prefix of an IDCAMS delete response line. Together with RESPONSE_DELETE_VSAM_NOT_FOUND it
	 * identifies a line such as DELETE (FILEA)-- NOT FOUND+.
	 */
	final static String RESPONSE_DELETE_VSAM_DSNAME = "DELETE ("; // e.g. DELETE (FILEA)-- NOT FOUND+ //$NON-NLS-1$
	final static String RESPONSE_DELETE_VSAM_NOT_FOUND = "NOT FOUND+"; //$NON-NLS-1$
	/**
	 * Start and end markers of a single response line, used together for an entry that was not
	 * deleted.
	 */
	final static String RESPONSE_DELETE_NON_VSAM_LINE_START = "IDC0551I ** ENTRY"; //$NON-NLS-1$
	final static String RESPONSE_DELETE_NON_VSAM_LINE_END = "NOT DELETED"; //$NON-NLS-1$
	
	/**
	 * LINE_START is a prefix of both LINE_START_SLASH_SLASH_SPACE and LINE_START_COMMENT. A prefix
	 * test against it alone also accepts comment lines, so check the longer forms first when they
	 * must be told apart.
	 */
	final static String LINE_START = "//"; //$NON-NLS-1$
	final static String LINE_START_SLASH_SLASH_SPACE = "// "; //$NON-NLS-1$
	final static String LINE_START_COMMENT = "//*"; //$NON-NLS-1$
	final static String LINE_START_SLASH_STAR = "/*"; //$NON-NLS-1$
	final static String LINE_INCLUDE_START = "XX"; //$NON-NLS-1$
	final static String LINE_INCLUDE_START_EOF = "X*"; //$NON-NLS-1$
	final static String KEYWORD_JOB = "JOB"; //$NON-NLS-1$
	final static String KEYWORD_EXEC = "EXEC"; //$NON-NLS-1$
	final static String KEYWORD_DD = "DD"; //$NON-NLS-1$
	final static String KEYWORD_INCLUDE  = "INCLUDE"; //$NON-NLS-1$
	final static String KEYWORD_SET  = "SET"; //$NON-NLS-1$
	/**
	 * The equals sign is part of the value, so a match includes the keyword and its operator.
	 */
	final static String KEYWORD_MEMBER  = "MEMBER="; //$NON-NLS-1$	
	final static String KEYWORD_DISP = "DISP"; //$NON-NLS-1$
	final static String KEYWORD_DISP_SHR = "SHR"; //$NON-NLS-1$	
	final static String KEYWORD_DSN = "DSN"; //$NON-NLS-1$
	final static String KEYWORD_PGM = "PGM"; //$NON-NLS-1$
	final static String KEYWORD_PROC = "PROC"; //$NON-NLS-1$
	final static String KEYWORD_PARM = "PARM"; //$NON-NLS-1$
	final static String KEYWORD_DUMMY = "DUMMY"; //$NON-NLS-1$
	final static String KEYWORD_SYSOUT = "SYSOUT"; //$NON-NLS-1$
	final static String KEYWORD_ASTERISK = "*"; //$NON-NLS-1$
	final static String KEYWORD_DATA = "DATA"; //$NON-NLS-1$
	final static String KEYWORD_DLM = "DLM"; //$NON-NLS-1$
	/**
	 * A regex character class. The spaces between the symbols are part of the class, so a space
	 * character also matches.
	 */
	final static String REGEX_JCL_SPECIAL_CHARS = "[, . / ' ( ) * & + - =]"; //$NON-NLS-1$
	
	/**
	 * The short form matches the message id alone. The full form also requires the substitution
	 * text that follows it.
	 */
	final static String MESSAGE_IEFC653I = "IEFC653I"; //$NON-NLS-1$
	final static String MESSAGE_IEFC653I_FULL = "IEFC653I SUBSTITUTION JCL -"; //$NON-NLS-1$
	final static String PGM_CICS = "DFHSIP"; //$NON-NLS-1$
	final static String PGM_CMAS = "EYU9XECS"; //$NON-NLS-1$
	final static String DDNAME_STEPLIB = "STEPLIB"; //$NON-NLS-1$
	final static String DDNAME_DFHRPL = "DFHRPL"; //$NON-NLS-1$
	final static String DDNAME_DFHTEMP = "DFHTEMP"; //$NON-NLS-1$
	final static String DDNAME_DFHINTRA = "DFHINTRA"; //$NON-NLS-1$
	final static String DDNAME_DFHLCD = "DFHLCD"; //$NON-NLS-1$
	final static String DDNAME_DFHGCD = "DFHGCD"; //$NON-NLS-1$
	final static String DDNAME_DFHRSD = "DFHRSD"; //$NON-NLS-1$
	final static String DDNAME_DFHWBCD = "DFHWBCD"; //$NON-NLS-1$
	final static String DDNAME_DFHCSD = "DFHCSD"; //$NON-NLS-1$
	final static String DDNAME_DFHCMACD = "DFHCMACD"; //$NON-NLS-1$
	final static String DDNAME_DFHDMPA = "DFHDMPA"; //$NON-NLS-1$
	final static String DDNAME_DFHDMPB = "DFHDMPB"; //$NON-NLS-1$
	final static String DDNAME_DFHAUXT = "DFHAUXT"; //$NON-NLS-1$
	final static String DDNAME_DFHBUXT = "DFHBUXT"; //$NON-NLS-1$
	final static String DDNAME_DFHLRQ = "DFHLRQ"; //$NON-NLS-1$
	final static String DDNAME_DFHHTML = "DFHHTML"; //$NON-NLS-1$
	final static String DDNAME_DFHXRCTL = "DFHXRCTL"; //$NON-NLS-1$  
	final static String DDNAME_DFHXRMSG = "DFHXRMSG"; //$NON-NLS-1$
	final static String DDNAME_DFHDBFK = "DFHDBFK"; //$NON-NLS-1$
	final static String DDNAME_DFHPIDIR = "DFHPIDIR"; //$NON-NLS-1$

	final static String DDNAME_DFHDPFMB = "DFHDPFMB"; //$NON-NLS-1$
	final static String DDNAME_DFHDPFMP = "DFHDPFMP"; //$NON-NLS-1$
	final static String DDNAME_DFHDPFMX = "DFHDPFMX"; //$NON-NLS-1$
	
	final static String DDNAME_DFHBRNSF = "DFHBRNSF"; //$NON-NLS-1$
	
	final static String DDNAME_SYSIN = "SYSIN"; //$NON-NLS-1$
	final static String DDNAME_EYUPARM = "EYUPARM"; //$NON-NLS-1$
	final static String DDNAME_EYUWUI = "EYUWUI"; //$NON-NLS-1$
	/**
	 * A prefix rather than a full DD name, so any DD name that starts with EYUHIST matches.
	 */
	final static String DDNAME_EYUHIST_PREFIX = "EYUHIST"; //$NON-NLS-1$
	final static String DDNAME_EYUCOVI = "EYUCOVI"; //$NON-NLS-1$
	final static String DDNAME_EYUCOVE = "EYUCOVE"; //$NON-NLS-1$
	final static String DDNAME_EYUWREP = "EYUWREP"; //$NON-NLS-1$
	final static String DDNAME_EYULOG = "EYULOG"; //$NON-NLS-1$
	
	// EJB specific DD statements
	final static String DDNAME_DFHEJDIR = "DFHEJDIR"; //$NON-NLS-1$
	final static String DDNAME_DFHEJOS = "DFHEJOS"; //$NON-NLS-1$

	// JVM specific DD statements
	final static String DDNAME_DFHJVM = "DFHJVM"; //$NON-NLS-1$
	final static String DDNAME_DFHJVMPR = "DFHJVMPR"; //$NON-NLS-1$
	
	// Known library last-level qualifiers
	final static String LLQ_SDFHLOAD = "SDFHLOAD"; //$NON-NLS-1$
 	final static String LLQ_SDFHAUTH = "SDFHAUTH"; //$NON-NLS-1$
	final static String LLQ_SEYUAUTH = "SEYUAUTH"; //$NON-NLS-1$
	final static String LLQ_SEYULOAD = "SEYULOAD"; //$NON-NLS-1$
	
	/**
	 * A complete JCL line, spacing included. It must match the text exactly when used for
	 * comparison or insertion.
	 */
	final static String JCL_LINE_EYUPARM = "//EYUPARM  DD *"; //$NON-NLS-1$
	final static String CPSM_CREATE = "CREATE"; //$NON-NLS-1$
	final static String CPSM_REMOVE = "REMOVE"; //$NON-NLS-1$
	final static String CPSM_UPDATE = "UPDATE"; //$NON-NLS-1$
	final static String CPSM_ASSIGN = "ASSIGN"; //$NON-NLS-1$
	final static String CPSM_ADDTOGRP = "ADDTOGRP"; //$NON-NLS-1$
	final static String CPSM_REMFROMGRP = "REMFROMGRP"; //$NON-NLS-1$
	final static String CPSM_WLM_INHRT = "CSYSDEF_WLMSPC_INHRT"; //$NON-NLS-1$
	final static String CPSM_RTA_INHRT = "CSYSDEF_RTASPC_INHRT"; //$NON-NLS-1$
	final static String CPSM_FORCE = "FORCE"; //$NON-NLS-1$
	/**
	 * Holds the same string as EYUPARM_NAME. The two are kept separate because they belong to
	 * different contexts, CPSM records and EYUPARM.
	 */
	final static String CPSM_MAS_NAME = "NAME"; //$NON-NLS-1$ // Identifier to name a CICS MAS for the CSYSDEF record
	/**
	 * Holds the same string as SIT_APPLID, but as the CPSM attribute rather than the SIT
	 * parameter.
	 */
	final static String CPSM_APPLID = "APPLID"; //$NON-NLS-1$ 
	final static String CPSM_SYSID = "SYSID"; //$NON-NLS-1$ 
	final static String CPSM_DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$ 
	/**
	 * Kept as a String rather than a number, because it is written directly into the text it is
	 * used in.
	 */
	final static String CPSM_DEFAULT_CPLEXDEF_INTVL = "480"; //$NON-NLS-1$
	
	final static String SIT_SYSIDNT = "SYSIDNT"; //$NON-NLS-1$ 
	final static String SIT_APPLID = "APPLID"; //$NON-NLS-1$ 
	final static String SIT_CPSMCONN = "CPSMCONN"; //$NON-NLS-1$ 
	final static String SIT_CPSMCONN_LMAS = "LMAS"; //$NON-NLS-1$
	/**
	 * The leading period is part of the value.
	 */
	final static String SIT_PERIOD_END = ".END";
	
	final static String EYUPARM_NAME = "NAME"; //$NON-NLS-1$
	final static String EYUPARM_CMASSYSID = "CMASSYSID"; //$NON-NLS-1$
	final static String EYUPARM_CICSPLEX = "CICSPLEX"; //$NON-NLS-1$
	
	final static String SYSPLEXNAME = "SYSPLEXNAME"; //$NON-NLS-1$
	
}
