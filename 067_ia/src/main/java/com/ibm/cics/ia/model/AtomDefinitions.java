/*
 * Holds the shared string vocabulary for exchanging Atom XML with a feed service over HTTP:
 * element and attribute names, state and action words, HTTP method and header names, markup
 * fragments, and a request path with its query suffixes. Ordered arrays group attribute names into
 * per-object field lists, and two arrays pair escaped attribute names with lengths by index. A
 * static initializer fills four message-code lists by severity when the class is first
 * initialized. Every member is static and the constructor is private, so callers read the fields
 * directly and never create an instance.
 */
package com.ibm.cics.ia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every String field set from a literal is a compile-time constant, so Java copies its value into
 * each class that reads it; after changing one, recompile those classes as well, or they keep the
 * old text.
 */
public class AtomDefinitions {

	/**
	 * Package-private, so only classes in this package can read it.
	 */
	static final String						COPYRIGHT				=
																			"Licensed Materials - Property of IBM 5655-Y22"
																					+ " (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved."
																					+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
																					+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Values of a link element's rel attribute that name which page a link points at;
	 * AtomEntry.parse stores each link's href under its rel value, so these are the keys to look
	 * up in AtomEntry.values.
	 */
	public static final String				LINK_SELF				= "self";										//$NON-NLS-1$
	public static final String				LINK_NEXT				= "next";										//$NON-NLS-1$
	public static final String				LINK_PREVIOUS			= "previous";									//$NON-NLS-1$
	public static final String				LINK_FIRST				= "first";										//$NON-NLS-1$
	public static final String				LINK_LAST				= "last";										//$NON-NLS-1$
	/**
	 * Attribute names read from each link element: in AtomEntry.parse the rel value becomes the
	 * map key and the href value becomes the stored value.
	 */
	public static final String				LINK_REL				= "rel";										//$NON-NLS-1$
	public static final String				LINK_HREF				= "href";										//$NON-NLS-1$

	/**
	 * Tag names of Atom elements; AtomEntry.parse handles author, content and link children
	 * separately and stores any other direct child's text under its tag name.
	 */
	public static final String				AUTHOR_ELEMENT			= "author";										//$NON-NLS-1$
	public static final String				LINK_ELEMENT			= "link";										//$NON-NLS-1$
	public static final String				CONTENT_ELEMENT			= "content";									//$NON-NLS-1$
	public static final String				ENTRY_ELEMENT			= "entry";										//$NON-NLS-1$
	public static final String				FEED_ELEMENT			= "feed";										//$NON-NLS-1$
	public static final String				END_OF_FEED				= "0ENDFEED";									//$NON-NLS-1$

	/* Major objects */
	public static final String				REGION_ELEMENT			= "region";										//$NON-NLS-1$
	/**
	 * XML element names are case-sensitive, so each of these must match the feed's spelling
	 * exactly, lower case included.
	 */
	public static final String				GROUP_ELEMENT			= "group";										//$NON-NLS-1$
	public static final String				CINCUSER_ELEMENT		= "cincuser";									//$NON-NLS-1$
	public static final String				DETAILS_ELEMENT			= "details";									//$NON-NLS-1$
	public static final String				MESSAGE_ELEMENT			= "message";									//$NON-NLS-1$
	/**
	 * APPLID_ELEMENT and APPLID hold the same text, so one string serves both as an element tag
	 * and as an attribute key.
	 */
	public static final String				APPLID_ELEMENT			= "applid";										//$NON-NLS-1$
	public static final String				ADDED_ELEMENT			= "added";										//$NON-NLS-1$
	public static final String				DELETED_ELEMENT			= "deleted";									//$NON-NLS-1$
	public static final String				FLOW_ELEMENT			= "flow";											//$NON-NLS-1$

	public static final String				CINCSTATE_ELEMENT		= "cincstate";									//$NON-NLS-1$
	public static final String				ACTION_ELEMENT			= "action";										//$NON-NLS-1$

	public static final String				CINCACTION_ELEMENT		= "cincaction";									//$NON-NLS-1$
	public static final String				UPDATE_ELEMENT			= "update";										//$NON-NLS-1$
	public static final String				UPDATED_ELEMENT			= "updated";									//$NON-NLS-1$

	public static final String				AVAILAPPS_ELEMENT		= "availapps";									//$NON-NLS-1$
	public static final String				PARAMS_ELEMENT			= "params";										//$NON-NLS-1$
	public static final String				PARAM_ELEMENT			= "param";										//$NON-NLS-1$

	/* States */
	public static final String				STATE_EMPTY				= "";												//$NON-NLS-1$
	/**
	 * Several state words contain a space, such as NO APPLIDS, so compare whole strings rather
	 * than splitting on whitespace.
	 */
	public static final String				STATE_ABEND				= "ABEND";										//$NON-NLS-1$
	public static final String				STATE_ACTIVE			= "ACTIVE";										//$NON-NLS-1$
	public static final String				STATE_CONTINUING		= "CONTINUING";									//$NON-NLS-1$
	public static final String				STATE_FAILING			= "FAILING";										//$NON-NLS-1$
	public static final String				STATE_INCOMPLETE		= "INCOMPLETE";									//$NON-NLS-1$
	public static final String				STATE_NO_APPLIDS		= "NO APPLIDS";									//$NON-NLS-1$
	public static final String				STATE_NO_CONNECTIONS	= "NO CONNECTIONS";								//$NON-NLS-1$
	public static final String				STATE_NOT_ACTIVE		= "NOT ACTIVE";									//$NON-NLS-1$
	public static final String				STATE_PARTLY_STARTED	= "PARTLY STARTED";								//$NON-NLS-1$
	public static final String				STATE_PAUSED			= "PAUSED";										//$NON-NLS-1$
	public static final String				STATE_PAUSING			= "PAUSING";										//$NON-NLS-1$
	public static final String				STATE_RUNNING			= "RUNNING";										//$NON-NLS-1$
	public static final String				STATE_STARTING			= "STARTING";									//$NON-NLS-1$
	/**
	 * STARTFAIL and START FAILED are separate values, as are STOPFAIL and STOP FAILED; a test
	 * against one spelling does not match the other.
	 */
	public static final String				STATE_STARTFAIL			= "STARTFAIL";									//$NON-NLS-1$
	public static final String				STATE_START_FAILED		= "START FAILED";								//$NON-NLS-1$
	public static final String				STATE_STOPPED			= "STOPPED";										//$NON-NLS-1$
	public static final String				STATE_STOPPING			= "STOPPING";									//$NON-NLS-1$
	public static final String				STATE_STOP_FAILED		= "STOP FAILED";								//$NON-NLS-1$
	public static final String				STATE_STOPFAIL			= "STOPFAIL";									//$NON-NLS-1$
	public static final String				STATE_UNCONNECTED		= "UNCONNECTED";								//$NON-NLS-1$
	/**
	 * The constant name ends in UNINSTALL but its value is UNINSTALLED; comparisons use the value,
	 * not the name.
	 */
	public static final String				STATE_UNINSTALL			= "UNINSTALLED";									//$NON-NLS-1$
	public static final String				STATE_UNKNOWN			= "UNKNOWN";										//$NON-NLS-1$

	/* Attributes */
	public static final String				MSG_NUM					= "msgnum";										//$NON-NLS-1$
	/**
	 * Message attribute names carry a msg prefix, so msgapplid and the object attribute applid are
	 * distinct keys.
	 */
	public static final String				MSG_APPLID				= "msgapplid";										//$NON-NLS-1$
	public static final String				MSG_DATE				= "msgdate";										//$NON-NLS-1$
	public static final String				MSG_TIME				= "msgtime";										//$NON-NLS-1$
	public static final String				MSG_TEXT				= "msgtext";										//$NON-NLS-1$

	public static final String				APP						= "app";											//$NON-NLS-1$
	public static final String				CF_TOTAL				= "cf_total";										//$NON-NLS-1$
	/**
	 * The underscore in curr_state, cf_total and the appl_ names below is part of the key, unlike
	 * most attribute names here, which have none.
	 */
	public static final String				CURR_STATE				= "curr_state";									//$NON-NLS-1$
	public static final String				USER_DSN				= "userdsn";										//$NON-NLS-1$
	public static final String				USER_SRC				= "usersrc";										//$NON-NLS-1$
	public static final String				NEW_JRNL				= "newjrnl";										//$NON-NLS-1$

	public static final String				ID						= "id";											//$NON-NLS-1$
	public static final String				NUMBER					= "number";										//$NON-NLS-1$
	public static final String				APPLID					= "applid";										//$NON-NLS-1$
	public static final String				SYSID					= "sysid";										//$NON-NLS-1$
	public static final String				COLLECT					= "collect";										//$NON-NLS-1$
	public static final String				DATE_SAVE				= "datesave";										//$NON-NLS-1$
	public static final String				TIME_SAVE				= "timesave";										//$NON-NLS-1$
	public static final String				DATE_CHANGE				= "datechange";									//$NON-NLS-1$
	public static final String				TIME_CHANGE				= "timechange";									//$NON-NLS-1$
	public static final String				PAUSES					= "pauses";										//$NON-NLS-1$
	public static final String				SAVES					= "saves";										//$NON-NLS-1$
	public static final String				RECS_LAST_SAVE			= "recslastsave";									//$NON-NLS-1$
	public static final String				RECS_TOTAL				= "recstotal";										//$NON-NLS-1$
	public static final String				RUNTIME_TOTAL			= "runtimetotal";									//$NON-NLS-1$
	public static final String				PAUSED_TOTAL			= "pausedtotal";									//$NON-NLS-1$
	public static final String				DSPACE_NAME				= "dspacename";									//$NON-NLS-1$
	public static final String				DSPACE_FULL				= "dspacefull";									//$NON-NLS-1$
	public static final String				CMD_FLOW_RECS			= "cmdflowrecs";									//$NON-NLS-1$
	public static final String				NAME_ID					= "nameid";										//$NON-NLS-1$
	public static final String				STATE					= "state";										//$NON-NLS-1$
	public static final String				STATUS					= "status";										//$NON-NLS-1$
	public static final String				DATE_START				= "datestart";										//$NON-NLS-1$
	public static final String				TIME_START				= "timestart";										//$NON-NLS-1$
	public static final String				DATE_STOP				= "datestop";										//$NON-NLS-1$
	public static final String				TIME_STOP				= "timestop";										//$NON-NLS-1$
	/**
	 * Upper-case keys, unlike the rest; XML names are case-sensitive, so TODSTOP and todstop are
	 * different attributes.
	 */
	public static final String				TOD_STOP				= "TODSTOP";										//$NON-NLS-1$
	public static final String				TOD_STRT				= "TODSTRT";										//$NON-NLS-1$

	public static final String				T_USERID				= "tuserid";										//$NON-NLS-1$
	public static final String				CMDFLOW_ID				= "cmdflowid";									//$NON-NLS-1$
	public static final String				TERM_ID					= "termid";										//$NON-NLS-1$
	public static final String				JOURNAL					= "journal";										//$NON-NLS-1$
	public static final String				TRAN1					= "tran1";										//$NON-NLS-1$
	public static final String				TRAN2					= "tran2";										//$NON-NLS-1$
	public static final String				TRAN3					= "tran3";										//$NON-NLS-1$
	public static final String				TRAN4					= "tran4";										//$NON-NLS-1$
	public static final String				TRAN5					= "tran5";										//$NON-NLS-1$
	public static final String				APPL_CODE				= "applcode";										//$NON-NLS-1$
	public static final String				JOURNAL_CC				= "journalcc";										//$NON-NLS-1$
	public static final String				EXIT_NAME				= "exitname";										//$NON-NLS-1$
	public static final String				DCALL					= "dcall";											//$NON-NLS-1$
	public static final String				APPL_NAME				= "appl_name";										//$NON-NLS-1$
	public static final String				APPL_MODE				= "appl_mode";									//$NON-NLS-1$
	public static final String				APPL_VER1				= "appl_ver1";									//$NON-NLS-1$
	public static final String				APPL_VER2				= "appl_ver2";									//$NON-NLS-1$
	public static final String				APPL_VER3				= "appl_ver3";									//$NON-NLS-1$
	public static final String				MAX_RECS				= "max_recs";										//$NON-NLS-1$
	public static final String				MAX_TASK				= "max_task";										//$NON-NLS-1$
	public static final String				PROG_EXLIST_NAME		= "prog_exlist_name";								//$NON-NLS-1$
	public static final String				TRAN_EXLIST_NAME		= "tran_exlist_name";								//$NON-NLS-1$
	public static final String				AUTHORITY				= "authority";									//$NON-NLS-1$

	/**
	 * Names paired by index with ESCAPED_ATTRIBUTES_LENGTH; both arrays have 14 entries and must
	 * stay in the same order, because entry i here goes with length i there. The last name keeps
	 * its leading space, so it is not equal to ID.
	 */
	public static final String[]			ESCAPED_ATTRIBUTES		= {
																			NAME_ID,
																			T_USERID,
																			CMDFLOW_ID,
																			TERM_ID,
																			JOURNAL,
																			TRAN1,
																			TRAN2,
																			TRAN3,
																			TRAN4,
																			TRAN5,
																			APPL_CODE,
																			EXIT_NAME,
																			APP,
																			" id",                                       //$NON-NLS-1$
																	};

	/**
	 * Length for the name at the same index in ESCAPED_ATTRIBUTES: index 3 is TERM_ID with 4,
	 * indexes 5 to 9 are TRAN1 to TRAN5 with 4 each, and the other eight entries are 8. Adding or
	 * removing a name means editing both arrays together.
	 */
	public static final int[]				ESCAPED_ATTRIBUTES_LENGTH
																			= {
																			8,
																			8,
																			8,
																			4,
																			8,
																			4,
																			4,
																			4,
																			4,
																			4,
																			8,
																			8,
																			8,
																			8,
																	};

	/**
	 * Attribute keys for what an object allows; unlike the other attribute names they are
	 * camelCase, and the case must match exactly.
	 */
	public static final String				CONTROLLABLE			= "controllable";									//$NON-NLS-1$
	public static final String				CAN_START				= "canStart";                                    //$NON-NLS-1$
	public static final String				CAN_STOP				= "canStop";                                     //$NON-NLS-1$
	public static final String				CAN_PAUSE				= "canPause";                                    //$NON-NLS-1$
	public static final String				CAN_CONTINUE			= "canContinue";                                 //$NON-NLS-1$
	public static final String				CAN_EDIT				= "canEdit";                                     //$NON-NLS-1$


	/**
	 * STATS and STAT are distinct values, and the copy, delete and details actions send ADMINCPY,
	 * ADMINDEL and ADMINDTL rather than words that match the constant names.
	 */
	public static final String				ACTION_START			= "START";										//$NON-NLS-1$
	public static final String				ACTION_STOP				= "STOP";											//$NON-NLS-1$
	public static final String				ACTION_PAUSE			= "PAUSE";											//$NON-NLS-1$
	public static final String				ACTION_CONTINUE			= "CONTINUE";										//$NON-NLS-1$
	public static final String				ACTION_STATS			= "STATS";											//$NON-NLS-1$
	public static final String				ACTION_STAT				= "STAT";											//$NON-NLS-1$
	public static final String				ACTION_COPY				= "ADMINCPY";										//$NON-NLS-1$
	public static final String				ACTION_DELETE			= "ADMINDEL";										//$NON-NLS-1$
	public static final String				ACTION_DETAILS			= "ADMINDTL";										//$NON-NLS-1$


	/**
	 * The BASIC value ends in a space, so encoded credentials appended straight after it form an
	 * HTTP Basic Authorization header value, e.g. BASIC + token gives "Basic token".
	 */
	public static final String				GET						= "GET";											//$NON-NLS-1$
	public static final String				POST					= "POST";											//$NON-NLS-1$
	public static final String				AUTHORIZATION			= "Authorization";								//$NON-NLS-1$
	public static final String				BASIC					= "Basic ";										//$NON-NLS-1$
	public static final String				HTTP					= "http";											//$NON-NLS-1$
	public static final String				CONTENT_TYPE			= "Content-Type";									//$NON-NLS-1$
	public static final String				CONTENT_LENGTH			= "Content-Length";								//$NON-NLS-1$
	/**
	 * Media types for message bodies: application/atom+xml for Atom documents and text/xml for
	 * plain XML.
	 */
	public static final String				APPLICATION_ATOM_XML	= "application/atom+xml";							//$NON-NLS-1$
	public static final String				TYPE					= "type";											//$NON-NLS-1$
	public static final String				TEXT_XML				= "text/xml";										//$NON-NLS-1$
	/**
	 * Single-character markup pieces for building XML text by concatenation, e.g. BKT_OPEN +
	 * FEED_ELEMENT + BKT_CLOSE gives <feed>.
	 */
	public static final String				BKT_OPEN				= "<";												//$NON-NLS-1$
	public static final String				BKT_CLOSE				= ">";												//$NON-NLS-1$
	public static final String				SLASH					= "/";											//$NON-NLS-1$
	public static final String				SPACE					= " ";											//$NON-NLS-1$
	public static final String				QUOTE					= "\"";											//$NON-NLS-1$
	public static final String				EQUAL_SIGN				= "=";											//$NON-NLS-1$
	public static final String				CRLF					= "\n";											//$NON-NLS-1$
	public static final String				ASTERISK				= "*";											//$NON-NLS-1$
	public static final String				COLON					= ":";											//$NON-NLS-1$
	public static final String				EMPTY					= "";												//$NON-NLS-1$

	/**
	 * Request path without a leading slash; each suffix starts with ?, so URI_PATH +
	 * CINC_EQ_A_SUFFIX yields CICSIA/IBM/atom/ciuatm01/feed?cinc=a with no extra separator.
	 */
	public static final String				URI_PATH				= "CICSIA/IBM/atom/ciuatm01/feed";				//$NON-NLS-1$
	public static final String				CINC_EQ_A_SUFFIX		= "?cinc=a";										//$NON-NLS-1$
	public static final String				CINC_EQ_Y_SUFFIX		= "?cinc=y";										//$NON-NLS-1$


	/* Return codes */
	public static final int					RESPONSE_CODE_400		= 400;

	/**
	 * Fifteen numbered attribute names in ascending order, so index i holds applid followed by
	 * i+1, e.g. index 0 is applid1 and index 14 is applid15.
	 */
	public static final String[]			CMDFLOW_APPLIDS			= {
																			"applid1",                                   //$NON-NLS-1$
																			"applid2",                                   //$NON-NLS-1$
																			"applid3",                                   //$NON-NLS-1$
																			"applid4",                                   //$NON-NLS-1$
																			"applid5",                                   //$NON-NLS-1$
																			"applid6",                                   //$NON-NLS-1$
																			"applid7",                                   //$NON-NLS-1$
																			"applid8",                                   //$NON-NLS-1$
																			"applid9",                                   //$NON-NLS-1$
																			"applid10",                                  //$NON-NLS-1$
																			"applid11",                                  //$NON-NLS-1$
																			"applid12",                                  //$NON-NLS-1$
																			"applid13",                                  //$NON-NLS-1$
																			"applid14",                                  //$NON-NLS-1$
																			"applid15",                                  //$NON-NLS-1$
																	};

	/**
	 * Fixed choice lists; final stops the field from being reassigned but not its elements from
	 * being written, and any element change is seen by every reader.
	 */
	public static final String[]			JOURNAL_CC_FIELDS		= {"LAST", "USER", "CFID"};                      //$NON-NLS-1$

	public static final String[]			Y_N_FIELDS				= {"Y", "N"};                                    //$NON-NLS-1$

	public static final String[]			APPLICATION_MODE_FIELDS	= {"A", "S", "N"};                               //$NON-NLS-1$

	/**
	 * Refers to the same array object as Y_N_FIELDS, not a copy, so a change made through either
	 * name shows through both.
	 */
	public static final String[]			APPLICATION_CONTEXT_VALUES	= Y_N_FIELDS;
	
	/**
	 * Ordered list of the 29 command-flow attribute names; each name appears once, and TRAN1 to
	 * TRAN5 sit next to each other.
	 */
	public static final String[]			CMDFLOW_ATTRIBUTES		= {
																			CMDFLOW_ID,
																			NAME_ID,
																			STATE,
																			AUTHORITY,
																			TERM_ID,
																			T_USERID,
																			DATE_START,
																			TIME_START,
																			DATE_STOP,
																			TIME_STOP,
																			MAX_RECS,
																			MAX_TASK,
																			TRAN_EXLIST_NAME,
																			PROG_EXLIST_NAME,
																			JOURNAL,
																			JOURNAL_CC,
																			APPL_MODE,
																			APPL_NAME,
																			APPL_VER1,
																			APPL_VER2,
																			APPL_VER3,
																			TRAN1, TRAN2, TRAN3, TRAN4, TRAN5,
																			DCALL,
																			EXIT_NAME,
																			APPL_CODE,
																	};

	/**
	 * The five APPL_ attribute names, each also present in CMDFLOW_ATTRIBUTES and in the same
	 * relative order.
	 */
	public static final String[]			CINT_ATTRIBUTES			= {
																			APPL_MODE,
																			APPL_NAME,
																			APPL_VER1,
																			APPL_VER2,
																			APPL_VER3,
																	};	  


	/**
	 * Message codes grouped by severity; the fields start null and the static block assigns and
	 * fills them during class initialization, which the JVM completes before another class can
	 * read them. They are public, not final, and hold ArrayLists, so any caller can reassign or
	 * change them.
	 */
	public static List<String>				INFO_MESSAGES			= null;
	public static List<String>				WARNING_MESSAGES		= null;
	public static List<String>				ERROR_MESSAGES			= null;
	public static List<String>				SEVERE_MESSAGES			= null;

	/**
	 * Ends with a dot, so a key appended directly to it needs no separator of its own.
	 */
	public static final String				MESSAGES_PREFIX			= "CICSIA.Collector.";

	static {
		// All four lists are created before any add, since each add below needs its list to be
		// non-null.
		INFO_MESSAGES = new ArrayList<String>();
		WARNING_MESSAGES = new ArrayList<String>();
		ERROR_MESSAGES = new ArrayList<String>();
		SEVERE_MESSAGES = new ArrayList<String>();

		INFO_MESSAGES.add("CIU2111I");
		INFO_MESSAGES.add("CIU2298I");
		INFO_MESSAGES.add("CIU2320I");
		INFO_MESSAGES.add("CIU2514I");
		INFO_MESSAGES.add("CIU2518I");
		INFO_MESSAGES.add("CIU7041I");

		WARNING_MESSAGES.add("CIU2101W");
		WARNING_MESSAGES.add("CIU2102W");
		WARNING_MESSAGES.add("CIU2129W");
		WARNING_MESSAGES.add("CIU2131W");
		WARNING_MESSAGES.add("CIU2133W");
		WARNING_MESSAGES.add("CIU2168W");
		WARNING_MESSAGES.add("CIU2293W");
		WARNING_MESSAGES.add("CIU2299W");
		WARNING_MESSAGES.add("CIU2300W");
		WARNING_MESSAGES.add("CIU2301W");
		WARNING_MESSAGES.add("CIU2303W");
		WARNING_MESSAGES.add("CIU2304W");
		WARNING_MESSAGES.add("CIU2310W");
		WARNING_MESSAGES.add("CIU2314W");
		WARNING_MESSAGES.add("CIU2316W");
		WARNING_MESSAGES.add("CIU2317W");
		WARNING_MESSAGES.add("CIU2323W");
		WARNING_MESSAGES.add("CIU2324W");
		WARNING_MESSAGES.add("CIU2325W");
		WARNING_MESSAGES.add("CIU2327W");
		WARNING_MESSAGES.add("CIU2328W");
		WARNING_MESSAGES.add("CIU2331W");
		WARNING_MESSAGES.add("CIU2332W");
		WARNING_MESSAGES.add("CIU2333W");
		WARNING_MESSAGES.add("CIU2335W");
		WARNING_MESSAGES.add("CIU2336W");
		WARNING_MESSAGES.add("CIU2501W");
		WARNING_MESSAGES.add("CIU2511W");
		WARNING_MESSAGES.add("CIU2517W");

		ERROR_MESSAGES.add("CIU2504E");
		ERROR_MESSAGES.add("CIU2513E");
		ERROR_MESSAGES.add("CIU2515E");
		ERROR_MESSAGES.add("CIU2516E");
		ERROR_MESSAGES.add("CIU2519E");
		ERROR_MESSAGES.add("CIU2520E");
		ERROR_MESSAGES.add("CIU7001E");
		ERROR_MESSAGES.add("CIU7031E");
		ERROR_MESSAGES.add("CIU7032E");
		ERROR_MESSAGES.add("CIU7045E");
		ERROR_MESSAGES.add("CIU7046E");
		ERROR_MESSAGES.add("CIU7048E");
		ERROR_MESSAGES.add("CIU7049E");
		ERROR_MESSAGES.add("CIU7050E");

		SEVERE_MESSAGES.add("CIU2135S");
		SEVERE_MESSAGES.add("CIU2201S");
		SEVERE_MESSAGES.add("CIU2202S");
		SEVERE_MESSAGES.add("CIU7047S");
	}

	/**
	 * Private, so the class cannot be instantiated; it only holds static members.
	 */
	private AtomDefinitions() {
		// Do nothing
	}
}
