/*
 * Holds the shared column names, value lists and description lookups for the query layer, all as
 * static members set once when the class is initialized. String constants name columns;
 * DbLevelAttributes objects pair a Version value with a list of those names, and
 * DbLevelAdjustableAttributes bundles the groups into the CICS_ATTRIBUTES, DB2_ATTRIBUTES,
 * IMS_ATTRIBUTES, MQ_ATTRIBUTES and NATURAL_ATTRIBUTES sets. Literal String arrays list known
 * values for types, functions, TCB modes, affinity fields and program fields. Three static methods
 * put a prefix on a code or column name to form a Messages key and return the text found for it.
 * Static fields initialize top to bottom, so the shared DbLevelAttributes groups must stay above
 * the sets that use them.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.model.AffinityType;
import com.ibm.cics.ia.query.DbLevelAdjustableAttributes.DbLevelAttributes;
import com.ibm.cics.ia.runtime.Version;

import java.util.MissingResourceException;

public class SQLDefinitions {
		
	@SuppressWarnings("unused")
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor. All Rights Reserved.";

	private final static String BLANK = "";
	
	/**
	 * Each value is the attribute name itself. The sets and arrays below store these strings, not
	 * the constant names, so renaming a constant is harmless, but changing a value changes every
	 * list that uses it. The description methods at the end also build message keys from these
	 * values: TRANSID gives "Column.TRANSID".
	 */
	public final static String HOMESYSID = "HOMESYSID";
	public final static String APPLICATION = "APPLICATION";
	/**
	 * APPLID, HOMESYSID, PROGRAM, FUNCTION, TRANSID, OFFSET, TERMTRAN, TCBMODE, USECOUNT,
	 * FIRST_RUN, LAST_RUN and PROGLEN are in the CIU_31_VERSION base list of all five
	 * version-grouped sets, so a change to any of them reaches all five.
	 */
	public final static String APPLID = "APPLID";
	public final static String PROGRAM = "PROGRAM";
	public final static String INITIAL_PROGRAM = "INITIAL_PROGRAM";
	public final static String FUNCTION = "FUNCTION";
	public final static String OBJECT = "OBJECT";
	public final static String TYPE = "TYPE";
	public final static String TERMTRAN = "TERMTRAN";
	public final static String AFFINITY = "AFFINITY";
	public final static String DEPENDENCY = "DEPENDENCY";
	public final static String TCBMODE = "TCBMODE";
	public final static String RMTSYSID = "RMTSYSID";
	public final static String RMTNAME = "RMTNAME";
	public final static String TRANSID = "TRANSID";
	public final static String NAME = "NAME";
	public final static String WEBSERVICE = "WEBSERVICE";
	public final static String SERVICE = "SERVICE";
	public final static String USECOUNT = "USECOUNT";
	public final static String FIRST_RUN = "FIRST_RUN";
	public final static String LAST_RUN = "LAST_RUN";
	public final static String PROGLEN = "PROGLEN";
	public final static String OFFSET = "OFFSET";
	/**
	 * COLLECTION_ID and USER_DATA1 to USER_DATA3 are listed only in the CIU_32_VERSION groups
	 * below, never in any CIU_31_VERSION base list.
	 */
	public final static String COLLECTION_ID = "COLLECTION_ID";
	public final static String ARCHIVE_DATE = "ARCHIVE_DATE";
	public final static String CSECT_NAME = "CSECT_NAME";
	public final static String COMMAND = "COMMAND";
	public final static String RESOURCE_TYPE = "RESOURCE_TYPE";
	public final static String USER_DATA1 = "USER_DATA1";
	public final static String USER_DATA2 = "USER_DATA2";
	public final static String USER_DATA3 = "USER_DATA3";
	/**
	 * CHANNEL, COMMAREA and OBJLENGTH appear only in the CIU_32_VERSION group of CICS_ATTRIBUTES,
	 * not in the shared ia32SpecificAttributes, so none of the other four version-grouped sets
	 * lists them.
	 */
	public final static String CHANNEL = "CHANNEL";
	public final static String COMMAREA = "COMMAREA";
	public final static String OBJLENGTH = "OBJLENGTH";
	
	// DB2 attributes
	public final static String DB2_ID = "DB2ID";
	/**
	 * The value differs from the constant name: lists built from DB2_PLAN hold "PLAN", and DB2_ID
	 * likewise holds "DB2ID" with no underscore.
	 */
	public final static String DB2_PLAN = "PLAN";
	/**
	 * DB2_RESTYPE and DB2_RESNAME hold the same strings as RESTYPE, RESNAME and AFFCMD_RESTYPE, so
	 * all of these name one identical column text; change them together or they split apart.
	 */
	public final static String DB2_RESTYPE = "RESTYPE";
	public final static String DB2_RESNAME = "RESNAME";
	public final static String SECTION = "SECTION";
	public final static String STATEMENT = "STATEMENT";
	
	// IMS attributes
	public final static String IMS_CALLTYPE = "CALLTYPE";
	/**
	 * Same values as FUNCTION, TYPE and OBJECT, so IMS_ATTRIBUTES lists the same column strings
	 * for these three as CICS_ATTRIBUTES does; only the constant names differ.
	 */
	public final static String IMS_FUNCTION = "FUNCTION";
	public final static String IMS_TYPE = "TYPE";
	public final static String IMS_OBJECT = "OBJECT";
	
	// MQ attributes
	public final static String MQ_FUNCTION = "FUNCTION";
	public final static String MQ_TYPE = "TYPE";
	public final static String MQ_OBJECT = "OBJECT";
	public final static String QMGRNAME = "QMGRNAME";
	
	// Scanner information
	public final static String SCANNER_DSNAME = "DSNAME";
	public final static String SCANNER_LANGUAGE = "LANGUAGE";
	public final static String SCANNER_LE = "LE";
	public final static String SCANNER_AFFINITY_COUNT = "AFFINITY_COUNT";
	public final static String SCANNER_DEPENDENCY_COUNT = "DEPENDENCY_COUNT";
	public final static String SCANNER_MVS_POST_COUNT = "MVS_POST_COUNT";
	public final static String SCANNER_AFFINITY_TYPE = "AFFINITY_TYPE";
	/**
	 * SCANNER_DEPENDENCY holds the same text as DEPENDENCY, and SCANNER_ATTRIBUTES lists it next
	 * to SCANNER_AFFINITY_TYPE and SCANNER_MVS_POST.
	 */
	public final static String SCANNER_DEPENDENCY = "DEPENDENCY";
	public final static String SCANNER_MVS_POST = "MVS_POST";
	public final static String SCANNER_COMMAND_HEX = "COMMAND_HEX";
	

	// Affinity Group view and command usage attributes.
	public final static String AFFGRP_TRANGROUP = "TRANGROUP";
	public final static String AFFGRP_AFFTYPE = "AFFTYPE";
	public final static String AFFGRP_GROUPTYPE = "GROUPTYPE";
	/**
	 * AFFGRP_AFFINITY equals AFFINITY and AFFGRP_TYPE equals TYPE, so the string alone cannot tell
	 * an affinity-view column apart from the column of the same name in the other lists.
	 */
	public final static String AFFGRP_AFFINITY = "AFFINITY";
	public final static String AFFGRP_AFFWORSENED = "AFFWORSENED";
	public final static String AFFGRP_LIFETIME = "LIFETIME";
	public final static String AFFGRP_LIFEWORSENED = "LIFEWORSENED";
	public final static String AFFGRP_RECOVERY = "RECOVERY";
	public final static String AFFGRP_RESOURCE = "RESOURCE";
	public final static String AFFGRP_TYPE = "TYPE";
	public final static String AFFGRP_TRANCOUNT = "TRANCOUNT";
	public final static String AFFGRP_PROGCOUNT = "PROGCOUNT";
	public final static String AFFGRP_BUILD = "BUILD";
	
	// Affinity Group Types
	public final static String AFFGRP_TYPE_CW = "ADDRESS CWA";
	public final static String AFFGRP_TYPE_CA = "CANCEL/DELAY/POST/START";
	public final static String AFFGRP_TYPE_CO = "COLLECT";
	public final static String AFFGRP_TYPE_CR = "CREATE";
	public final static String AFFGRP_TYPE_DI = "DISCARD";
	public final static String AFFGRP_TYPE_EN = "ENABLE/DISABLE";
	public final static String AFFGRP_TYPE_EQ = "ENQ/DEQ";
	public final static String AFFGRP_TYPE_EX = "EXTRACT";
	public final static String AFFGRP_TYPE_GU = "GETMAIN/FREEMAIN UNMATCHED";
	public final static String AFFGRP_TYPE_IN = "INQUIRE/BROWSE/SET";
	public final static String AFFGRP_TYPE_LD = "LOAD/RELEASE";
	public final static String AFFGRP_TYPE_LU = "LOAD/FREEMAIN UNMATCHED";
	public final static String AFFGRP_TYPE_PE = "PERFORM";
	public final static String AFFGRP_TYPE_RE = "RESYNC";
	public final static String AFFGRP_TYPE_TS = "TEMPORARY STORAGE";

	// Command Usage attributes
	public final static String AFFCMD_COMMAND = "COMMAND";
	public final static String AFFCMD_RESTYPE = "RESTYPE";
	public final static String AFFCMD_TERMINAL = "TERMINAL";
	public final static String AFFCMD_AFFGROUP = "AFFGROUP";
	public final static String AFFCMD_BTS = "BTS";
	public final static String AFFCMD_LINK3270 = "LINK3270";
	public final static String AFFCMD_USAGE = "USAGE";
	
	
	// Natural Attributes
	public final static String COMMAND_CODE = "COMMAND_CODE";
	public final static String COMMAND_ID = "COMMAND_ID";
	public final static String COMMAND_DESC = "COMMAND_DESC";
	public final static String PROGRAM_TYPE = "PROGRAM_TYPE";
	public final static String PROGRAM_MODE = "PROGRAM_MODE";
	public final static String PROGRAM_CALL = "PROGRAM_CALL";
	public final static String LOCATION = "LOCATION";
	public final static String DATABASE_ID = "DATABASE_ID";
	public final static String FILE_NUMBER = "FILE_NUMBER";
	public final static String LEVEL = "LEVEL";
	public final static String LINE = "LINE";
	public final static String TABLE = "TABLE";
	
	/**
	 * Same strings as DB2_RESNAME and DB2_RESTYPE, so either constant names the same column text.
	 */
	public final static String RESNAME = "RESNAME";
	public final static String RESTYPE = "RESTYPE";
	
	// command flow adapter
	public final static String RESOURCE = "RESOURCE";
	public final static String FILE_NAME = "FILE_NAME";
	public final static String TDQUEUE_NAME = "TDQUEUE_NAME";
	public final static String TSQUEUE_NAME = "TSQUEUE_NAME";
	public final static String TRANSID_NAME = "TRANSID_NAME";
	public final static String PROGRAM_NAME= "PROGRAM_NAME";
	public final static String EXIT_PROGRAM = "EXIT_PROGRAM";
	public final static String TASKID = "TASKID";
	public final static String DISTRIBUTED_UOW = "DISTRIBUTED_UOW";
	public final static String CMD_TIME_LOCAL = "CMD_TIME_LOCAL";
	public final static String RESOURCE_NAME = "RESOURCE_NAME";
	public final static String ROWID = "ROWID";
	public static final String SYSID = "SYSID";
	public static final String CICS_UOW = "CICS_UOW";
	public static final String USERID = "USERID";
	public static final String CONCURRENCY = "CONCURRENCY";
	public static final String API = "API";
	public static final String FUNCTION_TYPE = "FUNCTION_TYPE";
	public static final String FUNCTION_ID = "FUNCTION_ID";
	public static final String PREV_TCBMODE = "PREV_TCBMODE";
	public static final String BEFORE_MODESWITCH = "BEFORE_MODESWITCH";
	public static final String AFTER_MODESWITCH = "AFTER_MODESWITCH";
	public static final String CICS_VERSION = "CICS_VERSION";
	/**
	 * Values differ from the names here: CMD_RESPONSE holds "CMD_EIBRESP", CMD_REASON
	 * "CMD_EIBRESP2" and CMD_ARG "CMD_EIDARG0_DATA", so search for these strings, not the constant
	 * names, when tracing a column.
	 */
	public static final String CMD_RESPONSE = "CMD_EIBRESP";
	public static final String CMD_REASON = "CMD_EIBRESP2";
	public static final String CMD_ARG = "CMD_EIDARG0_DATA";
	public static final String CMDFLOW_ID = "CMDFLOW_ID";
	public static final String TRACE_ID = "TRACE_ID";
	public static final String CMD_USER_DAT1 = "CMD_USER_DAT1";
	public static final String CMD_USER_DAT2 = "CMD_USER_DAT2";
	public static final String CMD_USER_DAT3 = "CMD_USER_DAT3";
	public static final String TCB_SWITCH_BEFORE_COUNT = "TCB_SWITCH_BEFORE_COUNT";
	public static final String TCB_SWITCH_AFTER_COUNT = "TCB_SWITCH_AFTER_COUNT";
	
	// IMS call types
	public static final String ASMT = "ASMT";
	public static final String CBLT = "CBLT";
	public static final String EXEC = "EXEC";
	public static final String PLIT = "PLIT";

	// Resource details
	public static final String APPLICATION_CODE = "APPLIC_CODE";
	public static final String APPLICATION_NAME = "APPLIC_NAME";
	public static final String APPLICATION_TYPE = "APPLIC_TYPE";
	public static final String APPLICATION_RESNAME = "APPLIC_RESNAME";
		
	/**
	 * The APP_ and APPL_ groups are separate columns; only the five APPL_ names form
	 * ia51SpecificAttributes, and no attribute set here lists the APP_ ones.
	 */
	public static final String APP_NAME = "APP_NAME";
	public static final String APP_VER1 = "APP_VER1";
	public static final String APP_VER2 = "APP_VER2";
	public static final String APP_VER3 = "APP_VER3";
	public static final String APP_OPER = "APP_OPER";
	public static final String APPL_NAME = "APPL_NAME";
	public static final String APPL_VER1 = "APPL_VER1";
	public static final String APPL_VER2 = "APPL_VER2";
	public static final String APPL_VER3 = "APPL_VER3";
	public static final String APPL_OPER = "APPL_OPER";	

	/**
	 * PLATFORM is the only name in ia52SpecificAttributes, so it is the only column added to the
	 * five version-grouped sets at CIU_52_VERSION.
	 */
	public static final String PLATFORM = "PLATFORM";
	public static final String THREADSAFE_FLAG = "THREADSAFE_FLAG";
	public static final String INHIBITOR_FLAG = "INHIBITOR_FLAG";
	public static final String COMMAND_TYPE = "COMMAND_TYPE";
	public static final String LINKEDIT_DATE = "LINKEDIT_DATE";
	public static final String LIB_DATASET_NAME = "LIB_DATASET_NAME";
	public static final String APIST = "APIST";
	public static final String EXECUTION_KEY = "EXECUTION_KEY";
	public static final String CICS_RELEASE = "CICS_RELEASE";
	public static final String CICS_STORPROTECT = "CICS_STORPROTECT";

	// Maps to the column names in the database views
	public static final String COUNT_CICS_CMD = "COUNT_CICS_CMD";
	public static final String COUNT_DB2_CMD = "COUNT_DB2_CMD";
	public static final String COUNT_MQ_CMD = "COUNT_MQ_CMD";
	public static final String COUNT_IMS_CMD = "COUNT_IMS_CMD";
	public static final String COUNT_DYNAMIC = "COUNT_DYNAMIC";
	public static final String COUNT_THREADSAFE = "COUNT_THREADSAFE";
	public static final String COUNT_NON_THREADSAFE = "COUNT_NON_THREADSAFE";
	public static final String COUNT_INHIBITOR = "COUNT_INHIBITOR";
	public static final String COUNT_INDETERMINATE = "COUNT_INDETERMINATE";
	public static final String COUNT_CPSM_CMD = "COUNT_CPSM_CMD";
	public static final String COUNT_THREADSAFE_CPSM_CALLS = "COUNT_THREADSAFE_CPSM_CALLS";
	public static final String COUNT_NON_THREADSAFE_CPSM_CALLS = "COUNT_NON_THREADSAFE_CPSM_CALLS";
	
	
	// Reentrant flag
	public final static String REENTRANT = "REENTRANT";
	
	// Command Flow constants
	public final static String START_OF_TRANSACTION = "START OF TRANSACTION";
	
	public static final String EXP_LATEST_VER = "EXP_LATEST_VER";

	/**
	 * Because it is private, classes outside SQLDefinitions can neither create an instance nor
	 * extend it, since a subclass constructor would have to call this one.
	 */
	private SQLDefinitions() {
		// enforce static methods.
	}
	
	/**
	 * Private; DB2_ATTRIBUTES, IMS_ATTRIBUTES, MQ_ATTRIBUTES and NATURAL_ATTRIBUTES share it as
	 * their CIU_32_VERSION group, while CICS_ATTRIBUTES builds its own 32 group with three more
	 * names. This group and the ia51 and ia52 groups must stay declared above those sets: static
	 * initializers run in text order, and naming a later static field by its simple name in an
	 * initializer is a forward-reference compile error.
	 */
	private final static DbLevelAttributes  ia32SpecificAttributes =  
		new DbLevelAttributes(Version.CIU_32_VERSION, new String[]{ COLLECTION_ID, USER_DATA1, USER_DATA2, USER_DATA3});

	
	// Attributes introduced at database level 5100
	public final static DbLevelAttributes ia51SpecificAttributes = new DbLevelAttributes(Version.CIU_51_VERSION, new String[]{APPL_NAME, APPL_VER1, APPL_VER2, APPL_VER3, APPL_OPER});
	// Attributes introduced at database level 5200
	public final static DbLevelAttributes ia52SpecificAttributes = new DbLevelAttributes(Version.CIU_52_VERSION, new String[]{PLATFORM});
	
	/**
	 * Built by CommandFlowAttributes with no version groups passed here, unlike the
	 * DbLevelAdjustableAttributes sets below, so its column list is defined in that class.
	 */
	public final static AdjustableSqlAttributes CMDFLOW_ATTRIBUTES 	= new CommandFlowAttributes();
	
	/**
	 * Four groups in ascending version order, 31, 32, 51, 52. The 51 and 52 groups are the same
	 * shared objects the other four sets use, so an edit to ia51SpecificAttributes or
	 * ia52SpecificAttributes reaches all five sets at once. This base list is the only one here
	 * with AFFINITY, RMTSYSID and RMTNAME.
	 */
	public final static AdjustableSqlAttributes CICS_ATTRIBUTES = 
		new DbLevelAdjustableAttributes(
				new DbLevelAttributes(Version.CIU_31_VERSION, new String[]{
						TYPE,
						OBJECT,
						APPLID,
						PROGRAM,
						FUNCTION,
						HOMESYSID,
						TRANSID,
						OFFSET,
						TERMTRAN,
						TCBMODE,
						AFFINITY,
						RMTSYSID,
						RMTNAME,
						USECOUNT,
						FIRST_RUN,
						LAST_RUN,
						PROGLEN
				}),
				new DbLevelAttributes(Version.CIU_32_VERSION, new String[]{ COLLECTION_ID, COMMAREA, CHANNEL, OBJLENGTH, USER_DATA1, USER_DATA2, USER_DATA3}),
			
				ia51SpecificAttributes,
				ia52SpecificAttributes
				);
	
	/**
	 * Same 31, 32, 51, 52 layout as CICS_ATTRIBUTES, but its 32 group is the shared private
	 * ia32SpecificAttributes; the base list adds DB2_ID, DB2_PLAN, DB2_RESTYPE, DB2_RESNAME,
	 * SECTION and STATEMENT, and no other set here lists SECTION or STATEMENT.
	 */
	public final static AdjustableSqlAttributes DB2_ATTRIBUTES = 
		new DbLevelAdjustableAttributes(
				new DbLevelAttributes(Version.CIU_31_VERSION, new String[]{
						APPLID,
						HOMESYSID,
						DB2_ID,
						TRANSID,
						PROGRAM,
						DB2_PLAN,
						FUNCTION,
						DB2_RESTYPE,
						DB2_RESNAME,
						SECTION,
						STATEMENT,
						OFFSET,
						TERMTRAN,
						TCBMODE,
						OFFSET,
						PROGLEN,
						USECOUNT,
						FIRST_RUN,
						LAST_RUN
				}),
				ia32SpecificAttributes,
			
				ia51SpecificAttributes,
				ia52SpecificAttributes
			);

	// IMS SQL Attributes
	public final static AdjustableSqlAttributes IMS_ATTRIBUTES = 
		new DbLevelAdjustableAttributes(
				new DbLevelAttributes(Version.CIU_31_VERSION, new String[]{
						APPLID,
						HOMESYSID,
						TRANSID,
						PROGRAM,
						FUNCTION,
						IMS_CALLTYPE,
						IMS_TYPE,
						IMS_OBJECT,
						OFFSET,
						TERMTRAN,
						TCBMODE,
						USECOUNT,
						FIRST_RUN,
						LAST_RUN,
						OFFSET, 
						PROGLEN
				}),
				ia32SpecificAttributes,
			
				ia51SpecificAttributes,
				ia52SpecificAttributes
			);
	
	/**
	 * Same layout as DB2_ATTRIBUTES; its base list adds MQ_TYPE, MQ_OBJECT and QMGRNAME, and
	 * QMGRNAME appears in no other set.
	 */
	public final static AdjustableSqlAttributes MQ_ATTRIBUTES = 
		new DbLevelAdjustableAttributes(
				new DbLevelAttributes(Version.CIU_31_VERSION, new String[]{
						APPLID,
						HOMESYSID,
						TRANSID,
						PROGRAM,
						FUNCTION,
						MQ_TYPE,
						MQ_OBJECT,
						QMGRNAME,
						OFFSET,
						TERMTRAN,
						TCBMODE,
						USECOUNT,
						FIRST_RUN,
						LAST_RUN,
						OFFSET, 
						PROGLEN
				}),
				ia32SpecificAttributes,
			
				ia51SpecificAttributes,
				ia52SpecificAttributes
			);
	
	/**
	 * Same layout again; at 25 names its base list is the longest here, adding the COMMAND_CODE to
	 * LINE columns beside the columns common to all five sets.
	 */
	public final static AdjustableSqlAttributes NATURAL_ATTRIBUTES = 
		new DbLevelAdjustableAttributes(
				new DbLevelAttributes(Version.CIU_31_VERSION, new String[]{
						APPLID,
						HOMESYSID,
						TRANSID,
						PROGRAM,
						FUNCTION,
						TYPE,
						OBJECT,
						COMMAND_CODE,
						COMMAND_ID,
						COMMAND_DESC,
						PROGRAM_TYPE,
						PROGRAM_MODE,
						PROGRAM_CALL,
						LOCATION,
						DATABASE_ID,
						FILE_NUMBER,
						TERMTRAN,
						TCBMODE,
						LEVEL,
						LINE,
						OFFSET, 
						PROGLEN,
						USECOUNT,
						FIRST_RUN,
						LAST_RUN
				}),
				ia32SpecificAttributes,
			
				ia51SpecificAttributes,
				
				ia52SpecificAttributes
			);
	
	/**
	 * Comes from ScannerDetailsAttributes with no arguments here, while SCANNER_ATTRIBUTES below
	 * is a plain array; the two are separate objects, and this class derives neither from the
	 * other.
	 */
	public static final AdjustableSqlAttributes SCANNER_DETAILS_ATTRIBUTES = 	new ScannerDetailsAttributes();

	/**
	 * A plain array rather than an AdjustableSqlAttributes, so no Version level is attached to any
	 * of its 21 names; it mixes AFFGRP_ and AFFCMD_ columns with APPLID, TRANSID, PROGRAM and
	 * OFFSET.
	 */
	public final static String[] AFFVIEW_ATTRIBUTES = new String[]{
		APPLID, 
		AFFGRP_TRANGROUP,
		AFFGRP_AFFTYPE,
		AFFGRP_GROUPTYPE,
		AFFGRP_AFFINITY,
		AFFGRP_AFFWORSENED,
		AFFGRP_LIFETIME,
		AFFGRP_LIFEWORSENED,
		AFFGRP_RECOVERY,
		AFFGRP_RESOURCE,
		AFFCMD_RESTYPE,
		AFFGRP_TRANCOUNT,
		AFFGRP_PROGCOUNT,
		AFFGRP_BUILD,
		TRANSID,
		PROGRAM,
		AFFCMD_COMMAND,
		AFFCMD_TERMINAL,
		AFFCMD_BTS,
		AFFCMD_LINK3270,
		OFFSET
	};
	
	// Scanner attributes
	public final static String[] SCANNER_ATTRIBUTES = new String[]{
		SCANNER_DSNAME,
		PROGRAM,
		SCANNER_LE,
		SCANNER_AFFINITY_COUNT,
		SCANNER_DEPENDENCY_COUNT,
		SCANNER_MVS_POST_COUNT,
		OFFSET,
		FUNCTION,
		TYPE,
		AFFINITY,
		SCANNER_AFFINITY_TYPE,
		SCANNER_DEPENDENCY,
		SCANNER_MVS_POST,
		SCANNER_COMMAND_HEX
	};
	
	/**
	 * IMS Calltypes.
	 */
	public static final String[] IMS_CALLTYPES = new String[] { 
		"", 
		ASMT, 
		CBLT, 
		EXEC, 
		PLIT };
	
	/**
	 * Unlike the constants above, these are inline literals, some with spaces, e.g. "Non LE", not
	 * references to named constants.
	 */
	public static final String[] SCANNER_LE_OPTIONS = new String[] {
			"LE",
			"Non LE",
			"Unknown"
	};
	/**
	 * Seven literal entries not in alphabetical order, so any code that indexes into this array
	 * depends on this exact order.
	 */
	public static final String[] SCANNER_LANGUAGE_OPTIONS = new String[] {
		"CICS MOD",
		"CICS TABLE",
		"ASSEMBLER", 
		"COBOL", 
		"C/370",
		"PL/I",
		"COBOL II"	};
	
	/**
	 * Starts with "(PC)" and "(SVC)"; close spellings such as "EVENTBINDING" and "EVENT BINDING",
	 * or "TSQUEUE" and "TSQUEUE AUX", are separate entries. CPSM_TYPES holds its seven values in a
	 * list of its own.
	 */
	public final static String[] CICS_TYPES = new String[]{
			"(PC)",
			"(SVC)",
			"ABEND", 
			"ACQACTIVITY",
			"ACQPROCESS",
			"ACTIVITY", 
			"ACTIVITYID", 
			"AID",
			"ASSOCIATION",
			"ATOMSERVICE",
			"ATTACH", 
			"ATTRIBUTES", 
			"AUTINSTMODEL", 
			"AUTOINSTALL", 
			"BEAN",
			"BRFACILITY", 
			"BUNDLE", 
			"BUNDLEPART",
			"CAPDATAPRED",
			"CAPINFOSRCE", 
			"CAPOPTPRED",
			"CAPTURESPEC", 
			"CERTIFICATE", 
			"CFDTPOOL", 
			"CHANNEL", 
			"CLASSCACHE",
			"CONDITION",
			"CONFORMATION",
			"CONNECTION", 
			"CONTAINER",
			"CONTROL", 
			"CONVID", 
			"COPY",
			"CORBASERVER",
			"COUNTER",
			"DATATOXML",
			"DB2CONN",
			"DB2ENTRY", 
			"DB2TRAN", 
			"DCOUNTER", 
			"DELETSHIPPED", 
			"DISCONNECT",
			"DISPATCHER", 
			"DJAR", 
			"DOCTEMPLATE", 
			"DOCUMENT", 
			"DSNAME",
			"DUMP", 
			"DUMPDS", 
			"ENDAFFINITY",
			"ENDFILE", 
			"ENDOUTPUT",
			"ENQ", 
			"ENQMODEL", 
			"ENQNAME",
			"ENTRYNAME",
			"EODS", 
			"EPADAPTER",
			"EPADAPTERSET", 
			"ERASEAUP", 
			"ERROR", 
			"EVENT", 
			"EVENTBINDING",
			"EVENT BINDING", 
			"EVENT CS",		// event capture specification name
			"EVENTPROCESS", 
			"EXCI", 
			"EXIT", 
			"EXITPROGRAM", 
			"EXTERNAL",
			"FEPI",
			"FEPINODE", 
			"FEPIPOOL",
			"FEPIPSET", 
			"FEPITGT", 
			"FEPITARGET", 
			"FIELD", 
			"FILE",
			"GROUP", 
			"HANDLE", 
			"HOST", 
			"IPCONN", 
			"IPFACILITY", 
			"IRC",
			"JOURNAL", 
			"JOURNALMODEL", 
			"JVM", 
			"JVMPOOL", 
			"JVMPROFILE",
			"JVMSERVER",
			"LIBRARY", 
			"LIST", 
			"LOGONMSG",
			"LSRPOOL", 
			"MAP", 
			"MAPSET", 
			"MESSAGE", 
			"MODENAME",
			"MONITOR", 
			"MQCONN", 
			"MQINI", 
			"MVSTCB", 
			"NETNAME",
			"OSGIBUNDLE", 
			"OSGISERVICE", 
			"PAGE",
			"PARTITIONSET", 
			"PARTNER",
			"PASS", 
			"PIPELINE", 
			"POOL", 
			"PREPARE",
			"PRINT",
			"PROCESS", 
			"PROCESSTYPE", 
			"PROFILE", 
			"PROGRAM", 
			"RECORD", 
			"REQID",
			"REQUESTMODEL", 
			"RESET", 
			"RESOURCE", 
			"RRMS", 
			"RRMS Openstatus",
			"SECURITY",
			"SERVICE", 
			"SESSION", 
			"SHUTDOWN", 
			"SIGNAL",
			"SOAPFAULT",
			"SPOOL",
			"SSL", 
			"STATISTICS", 
			"STORAGE",
			"STREAMNAME",
			"SUBEVENT", 
			"SUBPOOL", 
			"SYSDUMPCODE", 
			"SYSTEM", 
			"TARGETNUM",
			"TASK", 
			"TCLASS", 
			"TCPIP", 
			"TCPIPSERVICE", 
			"TCT", 
			"TDQUEUE", 
			"TEMPSTORAGE",
			"TERMINAL", 
			"TEXT", 
			"TIME", 
			"TIMER", 
			"TO",	// command flow to term
			"TRACEDEST",
			"TRACEFLAG", 
			"TRACETYPE",
			"TRANCLASS",
			"TRANDUMPCODE", 
			"TRANSID", 
			"TSMODEL",
			"TSPOOL",
			"TSQNAME", 
			"TSQUEUE", 
			"TSQUEUE AUX", 
			"TYPETERM", 
			"UOW", 
			"UOWDSNFAIL",
			"UOWLINK",
			"URIMAP", 
			"VOLUME", 
			"USERID",	// command flow
			"VTAM",
			"WEB", 
			"WEBSERVICE", 
			"WORKREQUEST", 
			"WSACONTEXT", 
			"WSAEPR", 
			"XMLTODATA", 
			"XMLTRANSFORM"
    };
	
	/**
	 * Seven entries in alphabetical order, kept apart from CICS_TYPES; "OBJECT" here is a list
	 * value, while the OBJECT constant names a column, though the strings are equal.
	 */
	public final static String[] CPSM_TYPES = new String[]{
			"ACTION",
			"CONTEXT",
			"NOTIFICATION",
			"OBJECT",
			"RESULT",
			"THREAD",
			"VERSION"
	};

	/**
	 * Several entries are a base verb plus a qualifier, e.g. "DELETE", "DELETE CONTAINER" and
	 * "DELETE COUNTER", each a distinct string; CPSM_FUNCTIONS keeps its entries apart with a
	 * "CPSM " prefix.
	 */
	public final static String[] CICS_FUNCTIONS = new String[]{
			"ABEND", 
			"ACQUIRE",
			"ADD",
			"ADD POOL",
			"ADDRESS",
			"ADDRESS SET",
			"ALLOCATE",
			"ASKTIME",
			"ASKTIME ABSTIME",
			"ASSIGN",
			"BIF DEEDIT",
			"BIF DIGEST",
			"BUILD",
			"BUILD WSACONTEXT",
			"CALL",
			"CANCEL", 
			"CHANGE",
			"CHANGE PASSWORD",
			"CHANGE PHRASE",
			"CHECK", 
			"CICSMESSAGE",
			"CLOSE", 
			"COLLECT",
			"CONNECT", 
			"CONVERSE", 
			"CONVERTTIME", 
			"CREATE", 
			"CSDADD",
			"CSDADD GROUP TO",
			"CSDALTER", 
			"CSDALTER RESOURCE",
			"CSDAPPEND",
			"CSDAPPEND TO",
			"CSDCOPY", 
			"CSDCOPY GROUP TO",
			"CSDCOPY RESOURCE AS",
			"CSDCOPY RESOURCE IN",
			"CSDCOPY RESOURCE TO",
			"CSDDEFINE", 
			"CSDDELETE",
			"CSDDELETE RESOURCE",
			"CSDDISCONNECT",
			"CSDEFINE RESOURCE IN",
			"CSDENDBRGROUP", 
			"CSDENDBRLIST", 
			"CSDENDBRRSRCE",
			"CSDGETNEXTGROUP",
			"CSDGETNEXTLIST",
			"CSDGETNEXTRSRCE",
			"CSDGETNEXTRSRCE IN",
			"CSDINQUIREGROUP",
			"CSDINQUIREGROUP IN",
			"CSDINQUIRELIST",
			"CSDINQUIRERSRCE",
			"CSDINSTALL", 
			"CSDINSTALL RESOURCE", 
			"CSDLOCK",
			"CSDREMOVE",
			"CSDREMOVE GROUP",
			"CSDRENAME",
			"CSDRENAME RESOURCE",
			"CSDSTARTBRGROUP",
			"CSDSTARTBRLIST", 
			"CSDSTARTBRRSRCE",
			"CSDUNLOCK",
			"CSDUSERDEFINE",
			"CSDUSERDEFNE RESOURCE",
			"DEFINE",
			"DEFINE COMPOSITE",
			"DEFINE COUNTER",
			"DEFINE DCOUNTER",
			"DEFINE INPUT",
			"DEL POOL",
			"DELAY",
			"DELETE",
			"DELETE CONTAINER",
			"DELETE COUNTER",
			"DELETE DCOUNTER",
			"DELETE WSACONTEXT",
			"DELETEQ",
			"DELETEQ SHARED",
			"DEQUEUE", 
			"DEQUEUE SYSTEM",
			"DISABLE",
			"DISCARD", 
			"DISCPOOL",
			"DISCPSET",
			"DISPLAY", 
			"DUMP",
			"ENABLE", 
			"ENDBR", 
			"ENDBROWSE",
			"ENQUEUE", 
			"ENQUEUE SYSTEM",
			"ENTER TRACEID",
			"ENTER TRACENUM",
			"EXTRACT",
			"EXTRACTC", 
			"EXTRACTF", 
			"EXTRACTS", 
			"FORCE",
			"FORMATTIME",
			"FREE",
			"FREEMAIN",
			"FREEMAIN64", 
			"GET",
			"GET CONTAINER",
			"GET COUNTER",
			"GET DCOUNTER",
			"GET WSACONTEXT",
			"GET64",
			"GET64 CONTAINER",
			"GETMAIN", 
			"GETMAIN SHARED", 
			"GETMAIN64",
			"GETMAIN64 SHARED", 
			"GETNEXT",
			"HANDLE", 
			"HANDLE ABEND",
			"IGNORE", 
			"INQ CONN", 
			"INQ NODE",
			"INQ POOL", 
			"INQ PSET", 
			"INQ TRGT", 
			"INQUIRE",
			"INQUIRE EPADAPTINSET",
			"INQUIRE MODENAME",
			"INQUIRE NEXT", 
			"INQUIRE NEXT EPADAPTINST",
			"INQUIRE PROCESS",
			"INSERT", 
			"INSTPOOL",
			"INSTPSET",
			"INVOKE",
			"ISSUE",
			"ISSUE ABORT",
			"ISSUE ADD",
			"ISSUE END",
			"ISSUE ERASE",
			"ISSUE LOAD",
			"ISSUE NOTE",
			"ISSUE QUERY",
			"ISSUE RECEIVE",
			"ISSUE REPLACE",
			"ISSUE SEND",
			"ISSUE WAIT",
			"LINK",
			"LOAD", 
			"LOAD HOLD",
			"MONITOR",
			"MOVE", 
			"MOVE CONTAINER",
			"MVS POST", 
			"OPEN", 
			"PARSE URL",
			"PERFORM",
			"PERFORM RESETTIME",
			"POINT", 
			"POP",
			"POST", 
			"PURGE", 
			"PUSH", 
			"PUT",
			"PUT CONTAINER",
			"PUT64",
			"PUT64 CONTAINER",
			"QUERY",
			"QUERY COUNTER",
			"QUERY DCOUNTER",
			"READ",
			"READ FOR UPDATE",
			"READ NEXT",
			"READ PREVIOUS",
			"READQ",
			"READQ SHARED",
			"RECEIVE",
			"RELEASE",
			"REMOVE",
			"REQTCKT", 
			"RESET", 
			"RESETBR",
			"RESUME",
			"RESYNC",
			"RETRIEVE", 
			"RETRIEVE REATTACH",
			"RETURN",
			"REWIND",
			"REWRITE",
			"REWRITE COUNTER",
			"REWRITE DCOUNTER",
			"ROUTE",
			"RUN",
			"SEND",
			"SET",
			"SET CONN", 
			"SET MODENAME", 
			"SET NODE",
			"SET POOL", 
			"SET TRGT", 
			"SIGNAL", 
			"SIGNOFF", 
			"SIGNON", 
			"SPOOLCLOSE",
			"SPOOLOPEN",
			"SPOOLREAD",
			"SPOOLWRITE",
			"START", 
			"START BREXIT", 
			"START REQID",
			"STARTBR",
			"STARTBROWSE",
			"STARTBROWSE PROCESS of",
			"SUSPEND",
			"SYNCPOINT",
			"SYNCPOINT ROLLBACK",
			"TEST", 
			"TRACE",
			"TRANSFORM",
			"UNLOCK", 
			"UPDATE",
			"UPDATE COUNTER", 
			"UPDATE DCOUNTER",
			"VERIFY PASSWORD",
			"VERIFY PHRASE", 
			"WAIT", 
			"WAITCICS", 
			"WRITE", 
			"WRITE OPERATOR",
			"WRITEQ", 
			"WRITEQ SHARED",
			"XCTL"
	};
	
	/**
	 * Each of the 31 entries begins with "CPSM ", so none equals a CICS_FUNCTIONS entry with the
	 * same verb, e.g. "CPSM CONNECT" against "CONNECT". The whitespace after each entry lies
	 * outside the quotes and is part of no value.
	 */
	public final static String[] CPSM_FUNCTIONS = new String[]{
			"CPSM ADDRESS",		 	
			"CPSM CANCEL", 		 	
			"CPSM CONNECT", 		 	
			"CPSM COPY FROM",        
			"CPSM CREATE",		 	 	
			"CPSM DELETE", 		 	
			"CPSM DISCARD", 		 	
			"CPSM DISCONNECT", 	 	
			"CPSM EXPAND TO", 		 	
			"CPSM FEEDBACK",		 	
			"CPSM FETCH INTO", 	 	
			"CPSM GET", 		 	 	 	
			"CPSM GETDEF", 		 	 	
			"CPSM GROUP BY", 		 	
			"CPSM LISTEN", 		 	 	
			"CPSM LOCATE", 		     
			"CPSM MARK",			 	
			"CPSM ORDER", 		 	 	
			"CPSM PERFORM SET", 	 	
			"CPSM PERFORM OBJECT", 	
			"CPSM QUALIFY",			
			"CPSM QUERY", 		 	 	
			"CPSM RECEIVE", 		 	
			"CPSM REFRESH", 		 	
			"CPSM REMOVE", 		 	 	
			"CPSM SET", 		 	 	 		
			"CPSM SPECIFY VIEW", 		 	
			"CPSM SPECIFY FILTER", 	 	
			"CPSM TERMINATE", 		 	
			"CPSM TRANSLATE",		 	
			"CPSM UNMARK"
	};
	
	/**
	 * Twenty two-character codes, not sorted; each is a value getTCBModeDescription can take, e.g.
	 * "QR" looks up key "TCB.QR".
	 */
	public final static String[] CICS_TCBMODES = new String[]{
			"QR",
			"FO",
			"RO",
			"CO",
			"SZ",
			"RP",
			"J8",
			"L8",
			"SO",
			"SL",
			"S8",
			"SP",
			"D2",
			"JM",
			"L9",
			"J9",
			"X8",
			"X9",
			"JS",
			"CQ"
	};

	public final static String[] IMS_TYPES = new String[]{
    	"PCB",
    	"PSB"
    };
		
	/**
	 * 19 entries in alphabetical order; "FUNCTION", "STATEMENT" and "TYPE" here are list values,
	 * although the same strings also serve as column names in FUNCTION, STATEMENT and TYPE.
	 */
	public final static String[] DB2_TYPES = new String[]{
    	"ALIAS",
    	"CONTEXT",
    	"CURSOR",
    	"DATABASE",
    	"FUNCTION",
    	"INDEX",
    	"PACKAGE",
    	"PACKAGESET",
    	"PROCEDURE",
    	"ROLE",
    	"SEQUENCE",
    	"STATEMENT",
    	"STOGROUP",
    	"SYNONYM",
    	"TABLE",
    	"TABLESPACE",
    	"TRIGGER",
    	"TYPE",
    	"VIEW"
    };	
	
	public final static String[] MQ_TYPES = new String[]{
    	"BUFFER",
    	"CALLBACK",
    	"MESSAGE HANDLE",
    	"MESSAGE PROPERTY",
    	"QUEUE",
    	"SUBSCRIPTION"
    };
	
	/**
	 * Shares many names with CICS_TYPES but is a separate literal list, so adding a type to
	 * CICS_TYPES does not add it here.
	 */
	public final static String[] AFF_TYPES = new String[]{
			"ACTIVITY",
			"ACTIVITYID",
			"ASSOCIATION",
			"ATOMSERVICE",
			"AUTINSTMODEL",
			"AUTOINSTALL",
			"BEAN",
			"BRFACILITY",
			"BUNDLE",
			"BUNDLEPART",
			"CAPDATAPRED",
			"CAPINFOSRCE", 
			"CAPOPTPRED",
			"CAPTURESPEC",
			"CFDTPOOL",
			"CLASSCACHE",
			"CONNECTION", 
			"CONTAINER",
			"CORBASERVER",
			"DB2CONN",
			"DB2ENTRY", 
			"DB2TRAN", 
			"DELETSHIPPED",
			"DISPATCHER", 
			"DJAR", 
			"DOCTEMPLATE",
			"DSNAME",
			"DUMP", 
			"DUMPDS", 
			"ENDAFFINITY",
			"ENQ", 
			"ENQMODEL", 
			"ENQNAME",
			"ENTRYNAME",
			"EPADAPTER",
			"EPADAPTERSET", 
			"EVENT", 
			"EVENTBINDING",
			"EVENTPROCESS", 
			"EXCI",
			"EXIT", 
			"EXITPROGRAM", 
			"EXTERNAL",
			"FILE", 
			"GROUP", 
			"HOST",
			"IPCONN",
			"IPFACILITY", 
			"IRC",
			"JOURNAL", 
			"JOURNALMODEL", 
			"JVM",
			"JVMPOOL", 
			"JVMPROFILE",
			"JVMSERVER",
			"LIBRARY",
			"LIST",
			"LSRPOOL",
			"MAPSET", 
			"MODENAME",
			"MONITOR", 
			"MQCONN", 
			"MQINI", 
			"MVSTCB", 
			"NETNAME",
			"OSGIBUNDLE", 
			"OSGISERVICE", 
			"PARTITIONSET", 
			"PARTNER",
			"PIPELINE",
			"PROCESS",
			"PROCESSTYPE",
			"PROFILE",
			"PROGRAM", 
			"REQID",
			"REQUESTMODEL",
			"RESOURCE",
			"RRMS",
			"RRMS Openstatus",
			"SECURITY",
			"SESSION",
			"SHUTDOWN",
			"SOAPFAULT",
			"SSL",
			"STATISTICS",
			"STORAGE",
			"STREAMNAME",
			"SUBPOOL", 
			"SYSDUMPCODE", 
			"SYSTEM",
			"TASK", 
			"TCLASS",
			"TCPIP", 
			"TCPIPSERVICE",
			"TDQUEUE",
			"TEMPSTORAGE",
			"TERMINAL",
			"TIMER",
			"TRACEDEST", 
			"TRACEFLAG",
			"TRACETYPE",
			"TRANCLASS", 
			"TRANDUMPCODE", 
			"TRANSID",
			"TSMODEL",
			"TSPOOL",
			"TSQNAME",
			"TSQUEUE",
			"TYPETERM",
			"UOW", 
			"UOWDSNFAIL",
			"UOWLINK",
			"URIMAP",
			"VOLUME",
			"VTAM",
			"WEB",
			"WEBSERVICE",
			"WORKREQUEST",
			"XMLTRANSFORM"
    };
	
	/**
	 * Entries are in sorted order, and the trailing comma after "TERMINATION" is legal Java and
	 * adds no element. Some entries hold doubled spaces, e.g. "GMSG  Call", while
	 * CMDFLOW_FUNCTIONS spells it "GMSG Call", so the two lists do not share those strings.
	 */
	public final static String[] IMS_FUNCTIONS = new String[] {
			"CHECKPOINT",
			"DBCTL: ACCEPT Request",
			"DBCTL: DEQ Request",
			"DBCTL: POS Request",
			"DBCTL: QUERY Request",
			"DBCTL: REFRESH Request",
			"DBCTL: ROLS Request",
			"DBCTL: SETS Request",
			"DELETE",
			"FREEMAIN64",
			"GET NEXT",
			"GET NEXT IN PARENT",
			"GET UNIQUE",
			"GETMAIN64",
			"GMSG  Call",
			"ICMD  Call",
			"INITIALIZE",
			"INSERT",
			"LOAD",
			"OS: LOG  CALL",
			"OS: RETR KEYFEEDBACK",
			"OS: ROLB CALL",
			"OS: ROLL CALL",
			"OS: STAT CALL",
			"OS: SYMBOLIC CHKP",
			"OS: XRST CALL",
			"RCMD  Call",
			"REPLACE",
			"SCHEDULE",
			"TERMINATION",
	};
	
	/**
	 * A separate literal list: entries such as "COMMIT" or "SELECT" also appear in
	 * CMDFLOW_FUNCTIONS but are repeated there, not referenced, and spacing inside entries, as in
	 * "FETCH LAST  MRS", is part of the value.
	 */
	public final static String[] DB2_FUNCTIONS = new String[] {
			"ALLOCATE",
			"ALTER",
			"ALTER  MASK, PERMISSION",
			"ALTER JAR",
			"ALTER TRUSTED",
			"ASSOCIATE LOCATORS",
			"CALL",
			"CLOSE",
			"CLOSE ALLOC",
			"CNCT TO USER/USING TYPE1",
			"CNCT TO USER/USING TYPE2",
			"COMMENT ON",
			"COMMIT",
			"CONN. USER/USING TYPE1",
			"CONNECT",
			"CONNECT RESET",
			"CONNECT TO",
			"CONNECT USER/USING TYPE2",
			"CREATE",
			"CREATE AUXILIARY",
			"CREATE DISTINCT",
			"CREATE JAR",
			"CREATE MASK, PERMISSION",
			"CREATE TRUSTED",
			"DCL TMP TABLE WIHOUT AS",
			"DCL TMP TABLE WITH AS",
			"DELETE",
			"DELETE ROWSET",
			"DESCRIBE",
			"DESCRIBE ALLOC",
			"DESCRIBE INPUT",
			"DROP",
			"DROP   MASK, PERMISSION",
			"DROP DISTINCT",
			"DROP JAR",
	        "DROP SPECIFIC",
			"DROP TRUSTED",
			"EXCHANGE DATA BETWEEN",
			"EXECUTE",
			"EXECUTE IMMEDIATE DYN",
			"EXPLAIN",
			"FETCH",
			"FETCH ABS ROWSET MRS",
			"FETCH ABSOLUTE",
			"FETCH ABSOLUTE MRS",
			"FETCH AFTER",
			"FETCH AFTER MRS",
			"FETCH ALLOC",
			"FETCH BEFORE",
			"FETCH BEFORE MRS",
			"FETCH CURRENT",
			"FETCH CURRENT MRS",
			"FETCH CURRENT ROWSET MRS",
			"FETCH FIRST",
			"FETCH FIRST MRS",
			"FETCH FIRST ROWSET MRS",
			"FETCH LAST",
			"FETCH LAST  MRS",
			"FETCH LAST ROWSET MRS",
			"FETCH NEXT ROWSET MRS",
			"FETCH PRIOR",
			"FETCH PRIOR MRS",
			"FETCH PRIOR ROWSET MRS",
			"FETCH REL ROWSET MRS",
			"FETCH RELATIVE",
			"FETCH RELATIVE MRS",
			"FETCH ROWSET ABSOLUTE",
			"FETCH ROWSET CURRENT",
			"FETCH ROWSET FIRST",
			"FETCH ROWSET LAST",
			"FETCH ROWSET NEXT",
			"FETCH ROWSET PRIOR",
			"FETCH ROWSET RELATIVE",
			"FREE LOCATOR",
			"GET DIAGNOSTICS",
			"GRANT",
			"HOLD LOCATOR",
			"IMPLICIT CONNECT",
			"INSERT",
			"INSERT WITHIN SELECT",
			"INTOPEN",
			"LABEL ON",
			"LOCK",
			"MERGE",
			"MULTIROW DIST. INSERT",
			"MULTIROW INSERT",
			"OPEN",
			"PREPARE",
			"REFRESH",
			"RELEASE",
			"RELEASE ALL",
			"RELEASE ALL PRIVATE",
			"RELEASE ALL SQL",
			"RELEASE CURRENT",
			"RELEASE LOCATION",
			"REMOTE SQL",
			"RENAME",
			"REVOKE",
			"ROLLBACK",
			"SAVEPOINT",
			"SELECT",
			"SET ASSIGNMENT",
			"SET CONNECTION",
			"SET CURR APPL EN SCHEME",
			"SET CURRENT",
			"SET CURRENT DEGREE",
			"SET CURRENT PATH",
			"SET CURRENT RULES",
			"SET CURRENT RULESS",
			"SET CURRENT SQLID",
			"SET HOST VAR",
			"SET SPECIAL REGISTER",
			"SIGNAL SQLSTATE",
			"TRUNCATE",
			"TYPE2 CONNECT",
			"TYPE2 CONNECT RESET",
			"TYPE2 CONNECT TO",
			"UPDATE",
			"UPDATE ROWSET"
	};
	
	/**
	 * Contains entries that also appear in CICS_FUNCTIONS, IMS_FUNCTIONS, DB2_FUNCTIONS and
	 * MQ_FUNCTIONS, e.g. "DBCTL: ACCEPT Request", "COMMIT" and "PUT1", and includes "START OF
	 * TRANSACTION", the same text as START_OF_TRANSACTION.
	 */
	public final static String[] CMDFLOW_FUNCTIONS = new String[] {
			"ABEND",
			"ACQUIRE",
			"ADD",
			"ADDRESS",
			"ADDRESS SET",
			"ALLOCATE",
			"ALTER",
			"ASKTIME",
			"ASKTIME ABSTIME",
			"ASSIGN",
			"ASSOCIATE LOCATORS",
			"BIF DEEDIT",
			"BUILD ATTACH",
			"CALL",
			"CANCEL",
			"CHANGE PASSWORD",
			"CHANGE PHRASE",
			"CHECK",
			"CHECKPOINT",
			"CICSMESSAGE",
			"CLOSE",
			"CLOSE ALLOC CURSOR",
			"COLLECT",
			"COMMENT ON",
			"COMMIT",
			"CONNECT",
			"CONNECT PROCESS",
			"CONNECT RESET",
			"CONNECT TO",
			"CONVERSE",
			"CONVERT",
			"CONVERTTIME",
			"CREATE",
			"DBCTL: ACCEPT Request",
			"DBCTL: DEQ Request",
			"DBCTL: POS Request",
			"DBCTL: QUERY Request",
			"DBCTL: REFRESH Request",
			"DBCTL: ROLS Request",
			"DBCTL: SETS Request",
			"DEFINE",
			"DEFINE COMPOSITE",
			"DEFINE INPUT",
			"DELAY",
			"DELETE",
			"DELETE TABLE",
			"DELETEQ",
			"DEQ",
			"DEQUEUE",
			"DESCRIBE",
			"DESCRIBE ALLOC CURSOR",
			"DESCRIBE INPUT",
			"DISABLE",
			"DISCARD",
			"DISPLAY",
			"DROP",
			"DUMP",
			"ENABLE",
			"ENDBR",
			"ENQ",
			"ENQUEUE",
			"ENTER TRACEID",
			"ENTER TRACENUM",
			"EXECUTE IMMEDIATE DYN",
			"EXECUTE STATEMENT",
			"EXPLAIN",
			"EXTRACT",
			"EXTRACT ATTACH",
			"EXTRACT ATTRIBUTES",
			"EXTRACT LOGONMSG",
			"EXTRACT PROCESS",
			"EXTRACT TCT",
			"FETCH",
			"FETCH ALLOC CURSOR",
			"FORCE",
			"FORMATTIME",
			"FREE",
			"FREEMAIN",
			"GET",
			"GET NEXT",
			"GET NEXT IN PARENT",
			"GET UNIQUE",
			"GETMAIN",
			"GETMAIN SHARED",
			"GMSG Call",
			"GRANT",
			"HANDLE",
			"HANDLE ABEND",
			"HANDLE AID",
			"ICMD Call",
			"IGNORE",
			"IMPLICIT CONNECT",
			"INITIALIZE",
			"INQUIRE",
			"INQUIRE RRMS",
			"INSERT",
			"INSERT TABLE",
			"INTOPEN",
			"INVOKE",
			"ISSUE ABEND",
			"ISSUE ABORT",
			"ISSUE ADD",
			"ISSUE CONFIRMATION",
			"ISSUE COPY",
			"ISSUE DISCONNECT",
			"ISSUE END",
			"ISSUE ENDFILE",
			"ISSUE ENDOUTPUT",
			"ISSUE EODS",
			"ISSUE ERASE",
			"ISSUE ERASEAUP",
			"ISSUE ERROR",
			"ISSUE LOAD",
			"ISSUE NOTE",
			"ISSUE PASS",
			"ISSUE PREPARE",
			"ISSUE PRINT",
			"ISSUE QUERY",
			"ISSUE RECEIVE",
			"ISSUE REPLACE",
			"ISSUE RESET",
			"ISSUE SEND",
			"ISSUE SIGNAL",
			"ISSUE WAIT",
			"LABEL ON",
			"LINK",
			"LOAD",
			"LOCK",
			"MONITOR",
			"MOVE",
			"OPEN",
			"OS: LOG CALL",
			"OS: RETR KEYFEEDBACK",
			"OS: ROLB CALL",
			"OS: ROLL CALL",
			"OS: STAT CALL",
			"OS: SYMBOLIC CHKP",
			"OS: XRST CALL",
			"PERFORM",
			"PERFORM RESETTIME",
			"PERFORM SHUTDOWN",
			"POINT",
			"POP HANDLE",
			"POST",
			"PREPARE",
			"PURGE",
			"PUSH HANDLE",
			"PUT",
			"PUT1",
			"QUERY",
			"RCMD Call",
			"READ",
			"READ NEXT",
			"READ PREVIOUS",
			"READNEXT",
			"READPREV",
			"READQ",
			"RECEIVE",
			"RELEASE",
			"RELEASE ALL",
			"RELEASE ALL PRIVATE",
			"RELEASE ALL SQL",
			"RELEASE CURRENT",
			"RELEASE LOCATION",
			"REMOTE SQL",
			"REMOVE",
			"RENAME",
			"REPLACE",
			"RESET",
			"RESETBR",
			"RESUME",
			"RESUME ACTIVITY",
			"RESYNC ENTRYNAME",
			"RETRIEVE",
			"RETRIEVE REATTACH",
			"RETURN",
			"REVOKE",
			"REWIND",
			"REWRITE",
			"ROLLBACK",
			"ROUTE",
			"RUN",
			"SCHEDULE",
			"SELECT",
			"SELECT TABLE",
			"SEND",
			"SET",
			"SET CONNECTION",
			"SET CURRENT",
			"SET CURRENT DEGREE",
			"SET CURRENT RULES",
			"SET CURRENT SQLID",
			"SET HOST VAR",
			"SET SPECIAL REGISTER",
			"SET TERMINAL",
			"SIGNOFF",
			"SIGNON",
			"SPOOLCLOSE",
			"SPOOLOPEN",
			"SPOOLREAD",
			"SPOOLWRITE",
			"START",
			"START ATTACH",
			"START BREXIT",
			"START OF TRANSACTION",
			"STARTBR",
			"SUSPEND",
			"SYNCPOINT",
			"TERMINATION",
			"TEST",
			"TRACE",
			"TYPE2 CONNECT",
			"TYPE2 CONNECT RESET",
			"TYPE2 CONNECT TO",
			"UNLOCK",
			"UPDATE",
			"UPDATE TABLE",
			"VERIFY PASSWORD",
			"VERIFY PHRASE",
			"WAIT",
			"WAIT CONVID",
			"WAIT EVENT",
			"WAIT EXTERNAL",
			"WAIT SIGNAL",
			"WAIT TERMINAL",
			"WAITCICS",
			"WEB CLOSE",
			"WEB CONVERSE",
			"WEB ENDBROWSE",
			"WEB EXTRACT",
			"WEB OPEN",
			"WEB PARSE URL",
			"WEB READ",
			"WEB READNEXT",
			"WEB RECEIVE",
			"WEB RETRIEVE",
			"WEB SEND",
			"WEB STARTBROWSE",
			"WEB WRITE HTTPHEADER",
			"WRITE",
			"WRITE OPERATOR",
			"WRITEQ",
			"XCTL"
	};
	
	/**
	 * Seventeen entries in alphabetical order; the trailing comma after "STATUS" adds no element.
	 */
	public final static String[] MQ_FUNCTIONS = new String[] {
			"CLOSE",
			"CONTROL",
			"CONVERT",
			"CREATE",
			"DELETE",
			"FREEMAIN64",
			"GET",
			"GETMAIN64",
			"INQUIRE",
			"MANAGE",
			"OPEN",
			"PUT",
			"PUT1",
			"REGISTER",
			"REQUEST",
			"SET",
			"STATUS",
	};
	
	/**
	 * A separate literal list of exact strings, so "DELETEQ" and "DELETEQ SHARED" are distinct
	 * values, as they are in CICS_FUNCTIONS.
	 */
	public final static String[] AFF_FUNCTIONS = new String[] {
			"ACQUIRE",
			"ADD",
			"ADDRESS",
			"CANCEL",
			"CHANGE",
			"COLLECT",
			"CREATE",
			"CSDADD",
			"CSDALTER",
			"CSDAPPEND",
			"CSDCOPY", 
			"CSDDEFINE", 
			"CSDDELETE",
			"CSDDISCONNECT",
			"CSDENDBRGROUP", 
			"CSDENDBRLIST", 
			"CSDENDBRRSRCE",
			"CSDGETNEXTGROUP",
			"CSDGETNEXTLIST",
			"CSDGETNEXTRSRCE",
			"CSDINQUIREGROUP",
			"CSDINQUIRELIST",
			"CSDINQUIRERSRCE",
			"CSDINSTALL", 
			"CSDLOCK",
			"CSDREMOVE",
			"CSDRENAME", 
			"CSDSTARTBRGROUP",
			"CSDSTARTBRLIST", 
			"CSDSTARTBRRSRCE",
			"CSDUNLOCK",
			"CSDUSERDEFINE",
			"DELAY",
			"DELETE",
			"DELETEQ",
			"DELETEQ SHARED",
			"DEQUEUE", 
			"DISABLE",
			"DISCARD", 
			"ENABLE", 
			"ENDBROWSE",
			"ENQUEUE", 
			"EXTRACT",
			"FREEMAIN",
			"FREEMAIN64", 
			"GETMAIN SHARED", 
			"GETMAIN64",
			"GETMAIN64 SHARED", 
			"GETNEXT",
			"INQUIRE",
			"INQUIRE EPADAPTINSET",
			"LOAD", 
			"LOAD HOLD",
			"PERFORM",
			"PERFORM RESETTIME",
			"POST", 
			"READQ",
			"READQ SHARED",
			"RELEASE",
			"RESYNC",
			"RETRIEVE",
			"SET",
			"START", 
			"STARTBROWSE",
			"WAIT", 
			"WAITCICS", 
			"WRITEQ", 
			"WRITEQ SHARED"
    };
	
    /**
     * AFFINITY_WORSENED below is this list without "GLOBAL", in the same order.
     */
    public final static String[] AFFINITY_RELATIONS = new String[] { 
    	"GLOBAL",  
    	"BACKGROUND", 
    	"BAPPL", 
    	"LINK3270", 
    	"LUNAME", 
    	"USERID" 
    };
    
    public final static String[] AFFINITY_WORSENED = new String[] { 
    	"BACKGROUND", 
    	"BAPPL", 
    	"LINK3270", 
    	"LUNAME", 
    	"USERID" 
    };
    
    public final static String[] AFFINITY_TYPES = new String[] { 
    	"IT", 
    	"TS" 
    };
    
    /**
     * Filled once during class initialization from AffinityType.getNames(), not from a literal, so
     * its entries follow whatever AffinityType returns at that moment.
     */
    public final static String[] AFFINITY_GROUP_TYPE = AffinityType.getNames();
    
    /**
     * AFFINITY_LIFETIME_WORSENED below is this list without "PERMANENT", in the same order.
     */
    public final static String[] AFFINITY_LIFETIME = new String[] {	
    	"ACTIVITY", 
    	"FACILITY", 
    	"LOGON", 
    	"PCONV",  
    	"PERMANENT", 
    	"PROCESS", 
    	"SIGNON", 
    	"SYSTEM" 
    };
    
    public final static String[] AFFINITY_LIFETIME_WORSENED = new String[] { 
    	"ACTIVITY", 
    	"FACILITY", 
    	"LOGON", 
    	"PCONV",  
    	"PROCESS", 
    	"SIGNON", 
    	"SYSTEM" 
    };
    
    /**
     * The last entry is the empty string, placed after the sorted names; PROGRAM_MODES,
     * PROGRAM_CALLS and NATURAL_FUNCTION_DESCRIPTIONS end the same way.
     */
    public final static String[] PROGRAM_TYPES = new String[] { 
    		"AIV DATA AREA", 
    		"CALLNAT SUBPROG",
    		"COMMAND", 
    		"FETCH PROGRAM",
    		"GENERATED SQL",
    		"GLOBAL DATA AREA",
    		"HELP ROUTINE", 
    		"MAP",
    		"PERFORM SUBPROG",
    		"PREDICT DESC",
    		"REPORT",
    		"SERVER PROGRAM", 
    		"SYMBOL TABLE", 
    		"TESTPLAN",
    		"VIEW",
    		"VIEWPLAN",
    		""
    };
    
    public final static String[] NATURAL_TYPES = new String[] { 
    		"PROGRAM", 
    		"ADABAS"
    };
    
    public final static String[] PROGRAM_MODES = new String[] { 
    		"DYNAMIC", 
    		"STATIC", 
    		""
    };
    
    public final static String[] PROGRAM_CALLS = new String[] { 
		"BY REFERENCE",
		"BY VALUE",
		""
    };
    
    public final static String[] NATURAL_FUNCTIONS = new String[] { 
    		"CALL"
    };
    
    /**
     * 29 two-character codes in sorted order. NATURAL_FUNCTION_DESCRIPTIONS is sorted on its own
     * text and has 30 entries, the last one empty, so nothing in this class ties a description to
     * the code at the same index here.
     */
    public final static String[] NATURAL_FUNCTION_CODES = new String[] { 
    		"A1", 
    		"BT", 
    		"C1",
    		"C3",
    		"C5",
    		"CL",
    		"E1",
    		"ET",
    		"HI",
    		"L1",
    		"L2",
    		"L3",
    		"L4",
    		"L5",
    		"L6",
    		"L9", 
    		"LF",
    		"N1",
    		"N2",
    		"OP",
    		"RC",
    		"RE",
    		"RI",
    		"S1",
    		"S2",
    		"S4", 
    		"S5",
    		"S8", 
    		"S9"
    };
    
    public final static String[] NATURAL_FUNCTION_DESCRIPTIONS = new String[] { 
    		"ADDING RECORDS BY ADABAS ISN",
    		"ADDING RECORDS BY USER ISN",
    		"BACK OUT TRANSACTION",
    		"CLOSE USER SESSION",
    		"DELETE RECORD / REFRESH FILE",
    		"END TRANSACTION",
    		"FIND COUPLED ISNS",
    		"FIND RECORDS (ASC SORTING) AND HOLD",
    		"FIND RECORDS (ASCENDING SORTING)",
    		"FIND RECORDS (SPECIFIED SORTING)",
    		"HOLD RECORD",
    		"OPEN USER SESSION",
    		"PROCESS ISN LISTS",
    		"READ AND HOLD RECORD",
    		"READ DESCRIPTOR VALUES",
    		"READ ET USER DATA",
    		"READ FIELD DEFINITIONS",
    		"READ LOGICAL SEQUENTIAL",
    		"READ LOGICAL SEQUENTIAL AND HOLD",
    		"READ PHYSICAL SEQUENTIAL",
    		"READ PHYSICAL SEQUENTIAL AND HOLD",
    		"READ RECORD",
    		"RELEASE COMMAND OR GLOBAL FORMAT ID",
    		"RELEASE RECORD",
    		"SORT ISN LISTS",
    		"UPDATE RECORD",
    		"WRITE A CHECKPOINT",
    		"WRITE CHECKPOINT",
    		"WRITE USER DATA TO PROTECTION LOG",
    		""
    };
    
    // an array of command flow attributes!
	public final static String[] CMD_TRANIDS = new String[5];

	static {
		// A local holding the same value as the CMD_TRANID field declared further down; inside
		// this block it shadows that field.
		String CMD_TRANID = "CMD_TRANID";
		// add 1-5 to the CMD_TRANIDs
		for (int i = 1; i < 6; ++i) {
			// The loop runs i from 1 to 5 and writes index i-1, so the slots get "CMD_TRANID1" at
			// index 0 through "CMD_TRANID5" at index 4. The bound 6 must stay one above the array
			// length of 5: a larger bound throws ArrayIndexOutOfBoundsException during class
			// initialization, and a smaller one leaves the last slots null.
			CMD_TRANIDS[i-1] = CMD_TRANID + i;			
		}		
	}
	
	/**
	 * The prefix without a number; each CMD_TRANIDS entry is this text followed by a digit from 1
	 * to 5.
	 */
	public final static String CMD_TRANID = "CMD_TRANID";

	public final static String EVENT_NAME = "EVENT_NAME";
	public final static String EVENT_CAPTURE_SPEC = "EVENT_CAPTURE_SPEC";
	public final static String EVENT_BINDING = "EVENT_BINDING";
	public final static String CAPTURE_SPEC = "CAPTURE_SPEC";
	
	/**
	 * Returns the code, a spaced dash, and the message text stored under "TCB." plus the code;
	 * e.g. "QR" gives "QR - " followed by the text for key "TCB.QR".
	 */
	public static String getTCBModeDescription(final String tcbMode){
		try{
			// A null tcbMode is concatenated as "null", so the key becomes "TCB.null" and no
			// NullPointerException arises in this line.
			return(tcbMode + " - " + Messages.get("TCB."+ tcbMode ));
		} catch (MissingResourceException e){
			// When the lookup throws MissingResourceException, the code stands in for its own
			// description, so an unknown "ZZ" yields "ZZ - ZZ" instead of an error; any other
			// exception still reaches the caller.
			return(tcbMode + " - " + tcbMode );
		}
	}
	
	/**
	 * Builds the key "Column." plus the column value, e.g. USECOUNT gives "Column.USECOUNT".
	 * Unlike getTCBModeDescription it catches nothing, so whatever Messages.getString does for an
	 * unknown key reaches the caller unchanged.
	 */
	public static String getColumnDescription(final String columnID){
		return(Messages.getString("Column."+ columnID));
	}
	
	/**
	 * Works like getColumnDescription but under the separate "CICS.Column." prefix, so one column
	 * value can carry two descriptions: APPLID reads "Column.APPLID" there and
	 * "CICS.Column.APPLID" here.
	 */
	public static String getCICSColumnDescription(final String columnID){
		return(Messages.getString("CICS.Column."+ columnID));
	}

}
