/*
 * Declares well over a thousand ColumnDefinition constants as public static final fields, each
 * built exactly once while the class is initialised, so any code can reach a definition through
 * its field. Each constant combines an identifier string spelled like its field name, a
 * ColumnReference.DataType and an SWT RGB colour. Some entries also pass a readable label, a
 * String array of alias column names, or a pair of parallel String arrays. The JVM runs the
 * initialisers one after another in source order on first use of the class, so field order fixes
 * construction order only. There are no methods, nothing is recomputed afterwards, and an
 * exception from any single constructor call stops the whole class from loading.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;

import org.eclipse.swt.graphics.RGB;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

/**
 * Constant column definitions, each built from a column name, a data type and a display colour,
 * some also with alias column names.
 */
public class ColumnDefinition1 {

	/**
	 * Package-private compile-time constant. Every + here joins literals, so the compiler folds
	 * them into one string and copies it into any class that reads the field. It is a String, not
	 * a ColumnDefinition, and no definition below refers to it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " 
	+ "5655-Y23 (c) Copyright Example Vendor 2008, 2014 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor" + ".";

	/**
	 * Typed Char rather than String. DAUGHTER_TCB, MOTHER_TCB, SISTER_TCB and TCB_ADDRESS are Char
	 * too, so a switch over DataType needs a Char branch to recognise these columns. No
	 * initialiser in this class reads another field, which leaves the source order free to change.
	 * A field that read a later field during initialisation would see null.
	 */
	public static final ColumnDefinition RELEASE = new ColumnDefinition("RELEASE", ColumnReference.DataType.Char, new RGB(51,204,102));

	/**
	 * This is the three-argument form most entries use: identifier, type, colour. RGB is an SWT
	 * value object that holds three ints and owns no operating-system handle, unlike an SWT Color,
	 * so these shared static instances never need disposing. Code that paints with one must create
	 * its own Color from it and dispose that Color. RGB's constructor rejects any component
	 * outside 0 to 255 with IllegalArgumentException. Here that would surface as an
	 * ExceptionInInitializerError on first use of the class, and as NoClassDefFoundError on every
	 * later use.
	 */
	public static final ColumnDefinition SEQNO = new ColumnDefinition("SEQNO", ColumnReference.DataType.Integer, new RGB(204,204,0));

	/**
	 * Colours repeat across the file. RGB(51,51,153) here is also given to ABORTS,
	 * ALLOC_F1_SPEC_REQ, ALLOC_TIMEOUTS, AUTHENTICATE and AUTHID, among others. So a colour cannot
	 * serve as a key for finding a column, and two such columns shown together carry identical RGB
	 * values unless something else tells them apart.
	 */
	public static final ColumnDefinition ALT_FIELD_NAME = new ColumnDefinition("ALT_FIELD_NAME", ColumnReference.DataType.String, new RGB(51,51,153));

	/**
	 * RGB(255,127,80) comes back later in hexadecimal as RGB(0xFF, 0x7F, 0x50) on
	 * WAITCICS_COUNT_AVG and WAITCICS_TIME_AVG, because 0x7F is 127 and 0x50 is 80. A text search
	 * of the source in one notation misses the other.
	 */
	public static final ColumnDefinition ALT_FIELD_TYPE = new ColumnDefinition("ALT_FIELD_TYPE", ColumnReference.DataType.String, new RGB(255,127,80));

	/**
	 * This is the only column typed DataType.Float; every other fractional measure uses Double. A
	 * switch over DataType with no Float branch will not recognise this column's type, so removing
	 * or merging that case affects this entry alone.
	 */
	public static final ColumnDefinition ALT_FIELD_VALUE = new ColumnDefinition("ALT_FIELD_VALUE", ColumnReference.DataType.Float, new RGB(0,204,255));

	/**
	 * RES_NAME1 to RES_NAME3 and RES_VALUE1 to RES_VALUE3 form three name-and-value pairs, and all
	 * six are String, values included. Anything that needs a resource value as a number must parse
	 * the text itself. Each of the six has its own colour.
	 */
	public static final ColumnDefinition RES_NAME1 = new ColumnDefinition("RES_NAME1", ColumnReference.DataType.String, new RGB(51,102,204));

	public static final ColumnDefinition RES_VALUE1 = new ColumnDefinition("RES_VALUE1", ColumnReference.DataType.String, new RGB(255,255,51));

	public static final ColumnDefinition RES_NAME2 = new ColumnDefinition("RES_NAME2", ColumnReference.DataType.String, new RGB(204,153,255));

	public static final ColumnDefinition RES_VALUE2 = new ColumnDefinition("RES_VALUE2", ColumnReference.DataType.String, new RGB(112,128,144));

	public static final ColumnDefinition RES_NAME3 = new ColumnDefinition("RES_NAME3", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition RES_VALUE3 = new ColumnDefinition("RES_VALUE3", ColumnReference.DataType.String, new RGB(204,51,255));

	public static final ColumnDefinition ALT_DEF_NAME = new ColumnDefinition("ALT_DEF_NAME", ColumnReference.DataType.String, new RGB(255,102,153));

	public static final ColumnDefinition ABORTS = new ColumnDefinition("ABORTS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	/**
	 * ACAPPLNM, ACAPPLVR, ACOPERNM and ACPLATNM are String, while ACMAJVER, ACMINVER and ACMICVER
	 * below are Integer. The version parts are therefore whole numbers and the named parts text,
	 * and a dotted version string has to be assembled from the three Integer columns.
	 */
	public static final ColumnDefinition ACAPPLNM = new ColumnDefinition("ACAPPLNM", ColumnReference.DataType.String, new RGB(0,204,255));

	public static final ColumnDefinition ACAPPLVR = new ColumnDefinition("ACAPPLVR", ColumnReference.DataType.String, new RGB(51,255,0));

	/**
	 * This is one of two Long columns in the file; the other is ACCEPT_QUEUED. Its companion
	 * ACCEPT_IMMED_PERCENT is Integer. Both carry RGB(153,0,153), so when they appear together
	 * only the name or the type separates them.
	 */
	public static final ColumnDefinition ACCEPT_IMMED = new ColumnDefinition("ACCEPT_IMMED", ColumnReference.DataType.Long, new RGB(153,0,153));

	/**
	 * A whole-number percentage. As an Integer column it can hold 37 but not 37.5, whereas
	 * DSA_SIZE_USED_PERCENT and GDSA_SIZE_USED_PERCENT are Double. The _PERCENT suffix does not
	 * decide the type; each entry states its own.
	 */
	public static final ColumnDefinition ACCEPT_IMMED_PERCENT = new ColumnDefinition("ACCEPT_IMMED_PERCENT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ACCEPT_QUEUED = new ColumnDefinition("ACCEPT_QUEUED", ColumnReference.DataType.Long, new RGB(153,0,51));

	/**
	 * Shares RGB(153,0,51) with ACCEPT_QUEUED just above, the same pairing the IMMED columns use.
	 * The percentage and its base count are separate definitions with no alias link, so code that
	 * needs both must name both fields.
	 */
	public static final ColumnDefinition ACCEPT_QUEUED_PERCENT = new ColumnDefinition("ACCEPT_QUEUED_PERCENT", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ACCESS = new ColumnDefinition("ACCESS", ColumnReference.DataType.String, new RGB(204,0,204));

	public static final ColumnDefinition ACCESS_METHOD = new ColumnDefinition("ACCESS_METHOD", ColumnReference.DataType.String, new RGB(153,255,153));

	public static final ColumnDefinition ACCOUNTREC_SETTING = new ColumnDefinition("ACCOUNTREC_SETTING", ColumnReference.DataType.String, new RGB(0,204,255));

	/**
	 * Declared in the order MAJ, MIC, MIN rather than by significance. Field order only sets
	 * initialisation order, so it has no effect on how any reader combines the three Integer
	 * parts.
	 */
	public static final ColumnDefinition ACMAJVER = new ColumnDefinition("ACMAJVER", ColumnReference.DataType.Integer, new RGB(255,255,51));

	public static final ColumnDefinition ACMICVER = new ColumnDefinition("ACMICVER", ColumnReference.DataType.Integer, new RGB(51,102,204));

	public static final ColumnDefinition ACMINVER = new ColumnDefinition("ACMINVER", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ACOPERNM = new ColumnDefinition("ACOPERNM", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ACPLATNM = new ColumnDefinition("ACPLATNM", ColumnReference.DataType.String, new RGB(204,153,255));

	/**
	 * RGB(204,153,255) is among the most repeated colours here. ACMINVER, ACPLATNM, ACTIVATIONS,
	 * ACTIVE_STRINGS and ADAP_FAIL_OTHER nearby all use it.
	 */
	public static final ColumnDefinition ACTIVATIONS = new ColumnDefinition("ACTIVATIONS", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ACTIVE_STRINGS = new ColumnDefinition("ACTIVE_STRINGS", ColumnReference.DataType.Integer, new RGB(204,153,255));

	/**
	 * Shares RGB(112,128,144) with RES_VALUE2 above and with TRAN_MXT much further down.
	 */
	public static final ColumnDefinition ACTIVE_TRANS_MAX = new ColumnDefinition("ACTIVE_TRANS_MAX", ColumnReference.DataType.Integer, new RGB(112,128,144));

	/**
	 * ACTUAL holds its value as String, and ACTUAL_IN_FLOAT below is its Double-typed neighbour.
	 * Despite FLOAT in that name, its type is DataType.Double, not DataType.Float. This matters to
	 * any code keyed on the enum rather than on the name.
	 */
	public static final ColumnDefinition ACTUAL = new ColumnDefinition("ACTUAL", ColumnReference.DataType.String, new RGB(51,102,204));

	public static final ColumnDefinition ACTUAL_IN_FLOAT = new ColumnDefinition("ACTUAL_IN_FLOAT", ColumnReference.DataType.Double, new RGB(153,255,153));

	/**
	 * ADAP_FAIL_CONFIG and ADAP_FAIL_OTHER have DISP_FAIL_CONFIG and DISP_FAIL_OTHER as
	 * same-suffix counterparts further down. All four are Integer, and the colours differ between
	 * the two prefixes.
	 */
	public static final ColumnDefinition ADAP_FAIL_CONFIG = new ColumnDefinition("ADAP_FAIL_CONFIG", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition ADAP_FAIL_OTHER = new ColumnDefinition("ADAP_FAIL_OTHER", ColumnReference.DataType.Integer, new RGB(204,153,255));

	/**
	 * ADAPTER and ADAPTER_NAME are distinct String columns with the same RGB(127,159,127) and no
	 * alias between them. Nothing declared here matches data under one identifier to the other.
	 */
	public static final ColumnDefinition ADAPTER = new ColumnDefinition("ADAPTER", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ADAPTER_NAME = new ColumnDefinition("ADAPTER_NAME", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ADAPTER_TYPE = new ColumnDefinition("ADAPTER_TYPE", ColumnReference.DataType.String, new RGB(0,102,102));

	public static final ColumnDefinition ADD_REQUESTS = new ColumnDefinition("ADD_REQUESTS", ColumnReference.DataType.Integer, new RGB(255,255,204));

	public static final ColumnDefinition ADD_SUBPOOL_REQ = new ColumnDefinition("ADD_SUBPOOL_REQ", ColumnReference.DataType.Integer, new RGB(127,159,127));

	/**
	 * These timestamps come as _GMT and _LOC pairs, and each member is a separate definition with
	 * its own colour. No definition links the two, so a view that wants both zones must reference
	 * both fields.
	 */
	public static final ColumnDefinition AI_CREATE_TIME_GMT = new ColumnDefinition("AI_CREATE_TIME_GMT", ColumnReference.DataType.Timestamp, new RGB(51,255,0));

	public static final ColumnDefinition AI_CREATE_TIME_LOC = new ColumnDefinition("AI_CREATE_TIME_LOC", ColumnReference.DataType.Timestamp, new RGB(0,102,102));

	public static final ColumnDefinition AI_DELETE_TIME_GMT = new ColumnDefinition("AI_DELETE_TIME_GMT", ColumnReference.DataType.Timestamp, new RGB(51,102,204));

	public static final ColumnDefinition AI_DELETE_TIME_LOC = new ColumnDefinition("AI_DELETE_TIME_LOC", ColumnReference.DataType.Timestamp, new RGB(204,0,204));

	public static final ColumnDefinition AIDS_IN_CHAIN = new ColumnDefinition("AIDS_IN_CHAIN", ColumnReference.DataType.Integer, new RGB(0,204,255));

	public static final ColumnDefinition ALERT = new ColumnDefinition("ALERT", ColumnReference.DataType.String, new RGB(51,0,102));

	public static final ColumnDefinition ALLOC_F1_SPEC_REQ = new ColumnDefinition("ALLOC_F1_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ALLOC_F2_SPEC_REQ = new ColumnDefinition("ALLOC_F2_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ALLOC_FAILED_LINK = new ColumnDefinition("ALLOC_FAILED_LINK", ColumnReference.DataType.Integer, new RGB(204,153,255));

	/**
	 * Spaces appear inside the colour arguments from here for a few entries. Whitespace in the
	 * call changes nothing: RGB(153, 102, 102) is the same value as RGB(153,102,102) elsewhere.
	 */
	public static final ColumnDefinition ALLOC_FAILED_OTHER = new ColumnDefinition("ALLOC_FAILED_OTHER", ColumnReference.DataType.Integer, new RGB(153, 102, 102));

	public static final ColumnDefinition ALLOC_GENERIC_SAT = new ColumnDefinition("ALLOC_GENERIC_SAT", ColumnReference.DataType.Integer, new RGB(0, 204, 255));

	/**
	 * A Double in a run of Integer ALLOC_ counters. Types are chosen per column, not per name
	 * prefix, so a new ALLOC_ entry needs its own type decision rather than a copy of a
	 * neighbour's.
	 */
	public static final ColumnDefinition ALLOC_IN_CUSHION = new ColumnDefinition("ALLOC_IN_CUSHION", ColumnReference.DataType.Double, new RGB(204, 51, 255));

	/**
	 * ALLOC_PEAK and ALLOCATES_PEAK further down are different identifiers with different colours,
	 * and no alias ties them together. ALLOC_PEAK shares RGB(153,51,255) with ALLOC_QUEUED_PEAK.
	 */
	public static final ColumnDefinition ALLOC_PEAK= new ColumnDefinition("ALLOC_PEAK", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ALLOC_PURGE_CNT= new ColumnDefinition("ALLOC_PURGE_CNT", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ALLOC_Q_PURGED_CNT= new ColumnDefinition("ALLOC_Q_PURGED_CNT", ColumnReference.DataType.Integer, new RGB(51,204,102));

	public static final ColumnDefinition ALLOC_Q_SPEC_REQ= new ColumnDefinition("ALLOC_Q_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(255,102,153));

	/**
	 * RGB(255,125,190) comes back in hexadecimal as RGB(0xFF, 0x7D, 0xBE), for example on
	 * I_EXT_TRANS_ROLLBK, since 0x7D is 125 and 0xBE is 190.
	 */
	public static final ColumnDefinition ALLOC_QUEUE_LIMIT= new ColumnDefinition("ALLOC_QUEUE_LIMIT", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ALLOC_QUEUED_CUR= new ColumnDefinition("ALLOC_QUEUED_CUR", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_QUEUED_PEAK= new ColumnDefinition("ALLOC_QUEUED_PEAK", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ALLOC_REJECT_CNT = new ColumnDefinition("ALLOC_REJECT_CNT", ColumnReference.DataType.Integer, new RGB(204,153,255));

	/**
	 * The identifier string is spelled exactly like the field, 'ALLOC_RJECT_QLIMIT', 18 characters
	 * long. A lookup by text has to use that exact spelling, because nothing here maps another
	 * spelling to it.
	 */
	public static final ColumnDefinition ALLOC_RJECT_QLIMIT = new ColumnDefinition("ALLOC_RJECT_QLIMIT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_SPECIFIC_REQ = new ColumnDefinition("ALLOC_SPECIFIC_REQ", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_SPECIFIC_SAT = new ColumnDefinition("ALLOC_SPECIFIC_SAT", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ALLOC_TIMEOUTS = new ColumnDefinition("ALLOC_TIMEOUTS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ALLOC_TOT = new ColumnDefinition("ALLOC_TOT", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_WAIT_CUR = new ColumnDefinition("ALLOC_WAIT_CUR", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ALLOC_WAIT_PEAK = new ColumnDefinition("ALLOC_WAIT_PEAK", ColumnReference.DataType.Integer, new RGB(255,102,153));

	/**
	 * ALLOC_WAIT_TOT and ALLOC_WAIT_TOTAL just below are two separate Integer definitions,
	 * coloured RGB(153,0,153) and RGB(153,0,51). Neither lists the other, so code must name the
	 * one whose identifier its data carries.
	 */
	public static final ColumnDefinition ALLOC_WAIT_TOT = new ColumnDefinition("ALLOC_WAIT_TOT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_WAIT_TOTAL = new ColumnDefinition("ALLOC_WAIT_TOTAL", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ALLOCATE_REQ_PEAK = new ColumnDefinition("ALLOCATE_REQ_PEAK", ColumnReference.DataType.Integer, new RGB(255,0,255));

	/**
	 * ALLOCATES, ALLOCATES_PEAK, ALLOCATES_QUEUED and ALLOCATES_TOTAL form their own family, apart
	 * from the ALLOC_ entries above. A change to one family's types or colours does not carry over
	 * to the other.
	 */
	public static final ColumnDefinition ALLOCATES = new ColumnDefinition("ALLOCATES", ColumnReference.DataType.Integer, new RGB(204,102,51));

	public static final ColumnDefinition ALLOCATES_PEAK = new ColumnDefinition("ALLOCATES_PEAK", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition ALLOCATES_QUEUED = new ColumnDefinition("ALLOCATES_QUEUED", ColumnReference.DataType.Integer, new RGB(204,0,204));

	public static final ColumnDefinition ALLOCATES_TOTAL = new ColumnDefinition("ALLOCATES_TOTAL", ColumnReference.DataType.Integer, new RGB(51,204,102));

	public static final ColumnDefinition API = new ColumnDefinition("API", ColumnReference.DataType.String, new RGB(255,204,204));

	public static final ColumnDefinition API_CALLS_OK = new ColumnDefinition("API_CALLS_OK", ColumnReference.DataType.Integer, new RGB(153,0,51));

	/**
	 * This form adds a trailing alias array that names CONNECTION_NAME. CONNECTION_NAME's own
	 * array lists REMOTE_SYSID and REMOTE_SYSTEM_ID but not this column. Each alias list is
	 * written per entry, and a link exists only on the side where it is written, so a reverse link
	 * means editing the other entry as well.
	 */
	public static final ColumnDefinition APPC_SYSTEM_NAME = new ColumnDefinition("APPC_SYSTEM_NAME", ColumnReference.DataType.String, new RGB(204,255,153), new String[] { "CONNECTION_NAME" });

	public static final ColumnDefinition APPEND_CRLF = new ColumnDefinition("APPEND_CRLF", ColumnReference.DataType.String, new RGB(51,255,0));

	public static final ColumnDefinition APPLID = new ColumnDefinition("APPLID", ColumnReference.DataType.String, new RGB(51,255,255));

	/**
	 * APPLID_ENTRY_DEL, _READ, _REWRI and _WRITE are four Integer counters. Their suffixes are
	 * abbreviated as they stand, and each identifier is at most 18 characters; APPLID_ENTRY_REWRI
	 * and APPLID_ENTRY_WRITE are exactly 18.
	 */
	public static final ColumnDefinition APPLID_ENTRY_DEL = new ColumnDefinition("APPLID_ENTRY_DEL", ColumnReference.DataType.Integer, new RGB(153, 0, 51));

	public static final ColumnDefinition APPLID_ENTRY_READ = new ColumnDefinition("APPLID_ENTRY_READ", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition APPLID_ENTRY_REWRI = new ColumnDefinition("APPLID_ENTRY_REWRI", ColumnReference.DataType.Integer, new RGB(0,204,255));

	public static final ColumnDefinition APPLID_ENTRY_WRITE = new ColumnDefinition("APPLID_ENTRY_WRITE", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition APPLID_LIST_ENT = new ColumnDefinition("APPLID_LIST_ENT", ColumnReference.DataType.Integer, new RGB(51,255,255));

	/**
	 * RGB(51,255,153) is the decimal form of RGB(0x33, 0xFF, 0x99), which I_CICS_RESP_DATA and
	 * others use further on.
	 */
	public static final ColumnDefinition APPLID_LIST_ENTMAX = new ColumnDefinition("APPLID_LIST_ENTMAX", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ARCHIVE_FILE = new ColumnDefinition("ARCHIVE_FILE", ColumnReference.DataType.String, new RGB(51,255,127));

	public static final ColumnDefinition ASYNC_NORMAL_EVENT = new ColumnDefinition("ASYNC_NORMAL_EVENT", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ASYNC_PRIO_EVENT = new ColumnDefinition("ASYNC_PRIO_EVENT", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ASYNCHRONOUS_REQS = new ColumnDefinition("ASYNCHRONOUS_REQS", ColumnReference.DataType.Integer, new RGB(255,0,255));

	public static final ColumnDefinition AT_MAXACTIVE = new ColumnDefinition("AT_MAXACTIVE", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition AT_PURGE_THRESHOLD = new ColumnDefinition("AT_PURGE_THRESHOLD", ColumnReference.DataType.Integer, new RGB(204,102,51));

	public static final ColumnDefinition ATI_FACILITY_NAME = new ColumnDefinition("ATI_FACILITY_NAME", ColumnReference.DataType.String, new RGB(0,102,102));

	public static final ColumnDefinition ATI_FACILITY_TYPE = new ColumnDefinition("ATI_FACILITY_TYPE", ColumnReference.DataType.String, new RGB(51,255,0));

	/**
	 * ATI_LOSER_REQ and ATI_REQ_LOSERS are distinct identifiers with the words swapped, as are
	 * ATI_WINNER_REQ and ATI_REQ_WINNERS. These are unrelated definitions with different colours
	 * and no alias lists.
	 */
	public static final ColumnDefinition ATI_LOSER_REQ = new ColumnDefinition("ATI_LOSER_REQ", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ATI_REQ_LOSERS = new ColumnDefinition("ATI_REQ_LOSERS", ColumnReference.DataType.Integer, new RGB(51,0,102));

	public static final ColumnDefinition ATI_REQ_WINNERS = new ColumnDefinition("ATI_REQ_WINNERS", ColumnReference.DataType.Integer, new RGB(0,255,0));

	/**
	 * Lists TRAN_ID as its alias, while TRAN_ID lists only TRAN. The link from ATI_TRAN_ID is
	 * recorded on this entry alone.
	 */
	public static final ColumnDefinition ATI_TRAN_ID = new ColumnDefinition("ATI_TRAN_ID", ColumnReference.DataType.String, new RGB(204,153,255), new String[] { "TRAN_ID" });

	public static final ColumnDefinition ATI_TRIGGER_LEVEL = new ColumnDefinition("ATI_TRIGGER_LEVEL", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ATI_WINNER_REQ = new ColumnDefinition("ATI_WINNER_REQ", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ATOMSERVICE_NAME = new ColumnDefinition("ATOMSERVICE_NAME", ColumnReference.DataType.String, new RGB(204,255,51));

	public static final ColumnDefinition ATTACHES = new ColumnDefinition("ATTACHES", ColumnReference.DataType.Integer, new RGB(255,102,153));

	/**
	 * The ATTACHES_ family mixes absolute counts and percentages, all Integer. The percentage
	 * columns therefore hold whole numbers, for example 66 rather than 66.67.
	 */
	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS = new ColumnDefinition("ATTACHES_TRANSACTION_CLASS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ATTACHES_TRANSACTION = new ColumnDefinition("ATTACHES_TRANSACTION", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ATTACHES_PERCENT_TRANSACTION_CLASS = new ColumnDefinition("ATTACHES_PERCENT_TRANSACTION_CLASS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ATTACHES_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("ATTACHES_PERCENT_TOTAL_TRANSACTIONS", ColumnReference.DataType.Integer, new RGB(255,102,153));

	/**
	 * At 53 characters, this identifier is far longer than the 18-character names common
	 * elsewhere, such as APPLID_ENTRY_REWRI. These declarations apply no length limit, so any
	 * fixed-width storage or display of identifiers has to allow for 53.
	 */
	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ATTACHSEC = new ColumnDefinition("ATTACHSEC", ColumnReference.DataType.String, new RGB(204,51,255));

	public static final ColumnDefinition AUTHENTICATE = new ColumnDefinition("AUTHENTICATE", ColumnReference.DataType.String, new RGB(51,51,153));

	public static final ColumnDefinition AUTHID = new ColumnDefinition("AUTHID", ColumnReference.DataType.String, new RGB(51,51,153));

	public static final ColumnDefinition AUTHTYPE = new ColumnDefinition("AUTHTYPE", ColumnReference.DataType.String, new RGB(127,159,127));

	/**
	 * This zone pair uses _G and _L suffixes instead of the _GMT and _LOC of the AI_ timestamps.
	 * The suffix is part of the identifier, so code that pairs zones by suffix has to recognise
	 * both schemes.
	 */
	public static final ColumnDefinition AUTINS_CONN_TIME_G = new ColumnDefinition("AUTINS_CONN_TIME_G", ColumnReference.DataType.Timestamp, new RGB(0,204,255));

	public static final ColumnDefinition AUTINS_CONN_TIME_L = new ColumnDefinition("AUTINS_CONN_TIME_L", ColumnReference.DataType.Timestamp, new RGB(153,0,51));

	
	/**
	 * From here entries write DataType.X through the nested-type import instead of
	 * ColumnReference.DataType.X. Both name the same enum constant, so the spellings are
	 * interchangeable and mixing them changes nothing at run time.
	 */
	public static final ColumnDefinition CI_IN_USE_PEAK = new ColumnDefinition("CI_IN_USE_PEAK", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition CI_SEGMENTS_AVAIL = new ColumnDefinition("CI_SEGMENTS_AVAIL", DataType.Integer, new RGB(255, 102, 153));
	public static final ColumnDefinition CI_SIZE = new ColumnDefinition("CI_SIZE", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CI_USED_PEAK = new ColumnDefinition("CI_USED_PEAK", DataType.Integer, new RGB(255, 125, 190));
	/**
	 * CICS_ABOVE_INUSE and CICS_BELOW_INUSE have separately declared Integer counterparts later,
	 * N_CICS_ABOVE_INUSE and N_CICS_BELOW_INUSE. The N_ prefix makes them distinct identifiers
	 * with their own colours.
	 */
	public static final ColumnDefinition CICS_ABOVE_INUSE = new ColumnDefinition("CICS_ABOVE_INUSE", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition CICS_BELOW_INUSE = new ColumnDefinition("CICS_BELOW_INUSE", DataType.Integer, new RGB(127, 159, 127));
	public static final ColumnDefinition CICS_GD_APPLID = new ColumnDefinition("CICS_GD_APPLID", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition CICS_GD_APPLID_QUL = new ColumnDefinition("CICS_GD_APPLID_QUL", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition CICS_SERVR_NETNAME = new ColumnDefinition("CICS_SERVR_NETNAME", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition CICS_SRVR_PROTOCOL = new ColumnDefinition("CICS_SRVR_PROTOCOL", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition CICS_TCB_COUNT = new ColumnDefinition("CICS_TCB_COUNT", DataType.Integer, new RGB(51, 102, 204));
	/**
	 * A Double among Integer CICS_TCB_ columns. In this file, names ending in _TIME are mostly
	 * Double, while counts, modes, pools and storage amounts here are Integer.
	 */
	public static final ColumnDefinition CICS_TCB_CPU_TIME = new ColumnDefinition("CICS_TCB_CPU_TIME", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition CICS_TCB_MODES = new ColumnDefinition("CICS_TCB_MODES", DataType.Integer, new RGB(0, 255, 0));
	public static final ColumnDefinition CICS_TCB_POOLS = new ColumnDefinition("CICS_TCB_POOLS", DataType.Integer, new RGB(255, 255, 204));
	public static final ColumnDefinition CICS_TCB_STG_ABOVE = new ColumnDefinition("CICS_TCB_STG_ABOVE", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition CICS_TCB_STG_BELOW = new ColumnDefinition("CICS_TCB_STG_BELOW", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CLEANUP_TASK_RUNS = new ColumnDefinition("CLEANUP_TASK_RUNS", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition CLOSE_TAB = new ColumnDefinition("CLOSE_TAB", DataType.Integer, new RGB(51, 255, 153));
	/**
	 * This zone pair uses _GMT and _LOCAL, a third suffix scheme beside _GMT/_LOC and _G/_L. Both
	 * members are Timestamp.
	 */
	public static final ColumnDefinition CLOSE_TIME_GMT = new ColumnDefinition("CLOSE_TIME_GMT", DataType.Timestamp, new RGB(51, 255, 0));
	public static final ColumnDefinition CLOSE_TIME_LOCAL = new ColumnDefinition("CLOSE_TIME_LOCAL", DataType.Timestamp, new RGB(204, 51, 255));
	public static final ColumnDefinition CMD_AUTHID = new ColumnDefinition("CMD_AUTHID", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition CMD_AUTHTYPE = new ColumnDefinition("CMD_AUTHTYPE", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition CMD_CALLS = new ColumnDefinition("CMD_CALLS", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition CMD_POOL_OVERFLOWS = new ColumnDefinition("CMD_POOL_OVERFLOWS", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CMD_SIGNONS = new ColumnDefinition("CMD_SIGNONS", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition CMD_THREAD_TERMNT = new ColumnDefinition("CMD_THREAD_TERMNT", DataType.Integer, new RGB(51, 102, 204));
	/**
	 * CMD_THREADS_CREATE, _CUR, _MAX and _PEAK are four independent Integer columns. Nothing
	 * declared here ties current, maximum and peak together, so a check such as current not
	 * exceeding maximum is left to the data or to callers.
	 */
	public static final ColumnDefinition CMD_THREADS_CREATE = new ColumnDefinition("CMD_THREADS_CREATE", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition CMD_THREADS_CUR = new ColumnDefinition("CMD_THREADS_CUR", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CMD_THREADS_MAX = new ColumnDefinition("CMD_THREADS_MAX", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CMD_THREADS_PEAK = new ColumnDefinition("CMD_THREADS_PEAK", DataType.Integer, new RGB(153, 51, 255));
	/**
	 * COMMIT_BWARD_EVENT and COMMIT_UOW share RGB(255,204,204). COMMIT_FWARD_EVENT, COMMITS,
	 * COMPLETED_SYNC and CONCURRENCY share RGB(255,0,255), so a chart holding several of these
	 * would repeat colours.
	 */
	public static final ColumnDefinition COMMIT_BWARD_EVENT = new ColumnDefinition("COMMIT_BWARD_EVENT", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition COMMIT_FWARD_EVENT = new ColumnDefinition("COMMIT_FWARD_EVENT", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition COMMIT_UOW = new ColumnDefinition("COMMIT_UOW", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition COMMITS = new ColumnDefinition("COMMITS", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition COMMITTED_UOWS = new ColumnDefinition("COMMITTED_UOWS", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition COMPLETED_SYNC = new ColumnDefinition("COMPLETED_SYNC", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition CONCATENATION = new ColumnDefinition("CONCATENATION", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CONCURRENCY = new ColumnDefinition("CONCURRENCY", DataType.String, new RGB(255, 0, 255));
	/**
	 * CONFIG_FILE and CONFIGURATION_FILE are two String columns with different colours and no
	 * alias between them. Asking for one identifier does not find data stored under the other.
	 */
	public static final ColumnDefinition CONFIG_FILE = new ColumnDefinition("CONFIG_FILE", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition CONFIGURATION_FILE = new ColumnDefinition("CONFIGURATION_FILE", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition CONN_DELETE_TIME_G = new ColumnDefinition("CONN_DELETE_TIME_G", DataType.Timestamp, new RGB(153, 255, 102));
	public static final ColumnDefinition CONN_DELETE_TIME_L = new ColumnDefinition("CONN_DELETE_TIME_L", DataType.Timestamp, new RGB(255, 0, 255));
	public static final ColumnDefinition CONNECT_ACQUIRES = new ColumnDefinition("CONNECT_ACQUIRES", DataType.Integer, new RGB(204, 0, 204));
	/**
	 * CONNECT_TIME_G, CONNECT_TIME_GMT, CONNECT_TIME_L and CONNECT_TIME_LOCAL are four separate
	 * Timestamp definitions with four colours. Two suffix schemes for the same zone sit side by
	 * side here, and none of the four names another as an alias.
	 */
	public static final ColumnDefinition CONNECT_TIME_G = new ColumnDefinition("CONNECT_TIME_G", DataType.Timestamp, new RGB(153, 255, 153));
	public static final ColumnDefinition CONNECT_TIME_GMT = new ColumnDefinition("CONNECT_TIME_GMT", DataType.Timestamp, new RGB(51, 0, 102));
	public static final ColumnDefinition CONNECT_TIME_L = new ColumnDefinition("CONNECT_TIME_L", DataType.Timestamp, new RGB(204, 153, 255));
	public static final ColumnDefinition CONNECT_TIME_LOCAL = new ColumnDefinition("CONNECT_TIME_LOCAL", DataType.Timestamp, new RGB(0, 255, 0));
	/**
	 * Continues on the next line with an alias array of two, REMOTE_SYSID and REMOTE_SYSTEM_ID.
	 * Each of those lists CONNECTION_NAME and IPCONN_NAME in return, so CONNECTION_NAME and the
	 * two remote-id columns point at each other. IPCONN_NAME is reached only from the remote-id
	 * side.
	 */
	public static final ColumnDefinition CONNECTION_NAME = new ColumnDefinition("CONNECTION_NAME", DataType.String, new RGB(255, 204, 255),
			new String[] { "REMOTE_SYSID", "REMOTE_SYSTEM_ID" });
	/**
	 * This alias link is written on both sides: this entry names IPCONN_APPLID, and IPCONN_APPLID
	 * names CONNECTION_NETNAME, so either identifier leads to the other.
	 */
	public static final ColumnDefinition CONNECTION_NETNAME = new ColumnDefinition("CONNECTION_NETNAME", DataType.String, new RGB(255, 204, 204),
			new String[] { "IPCONN_APPLID" });
	/**
	 * CONNECTION_PEAK here and CONNECTIONS_PEAK a few lines down differ by one letter. They are
	 * separate Integer columns with different colours, and picking the wrong one compiles without
	 * complaint.
	 */
	public static final ColumnDefinition CONNECTION_PEAK = new ColumnDefinition("CONNECTION_PEAK", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CONNECTION_STATUS = new ColumnDefinition("CONNECTION_STATUS", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition CONNECTIONS = new ColumnDefinition("CONNECTIONS", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CONNECTIONS_CUR = new ColumnDefinition("CONNECTIONS_CUR", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition CONNECTIONS_PEAK = new ColumnDefinition("CONNECTIONS_PEAK", DataType.Integer, new RGB(51, 255, 255));
	/**
	 * Singular and plural variants sit side by side. CONT_LOSER_PEAK with CONT_LOSERS_PEAK, and
	 * CONT_WINNER_PEAK with CONT_WINNERS_PEAK, are four distinct Integer columns.
	 */
	public static final ColumnDefinition CONT_LOSER_PEAK = new ColumnDefinition("CONT_LOSER_PEAK", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CONT_LOSERS_CUR = new ColumnDefinition("CONT_LOSERS_CUR", DataType.Integer, new RGB(204, 102, 51));
	public static final ColumnDefinition CONT_LOSERS_PEAK = new ColumnDefinition("CONT_LOSERS_PEAK", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CONT_SESS_LOSERS = new ColumnDefinition("CONT_SESS_LOSERS", DataType.Integer, new RGB(255, 255, 204));
	public static final ColumnDefinition CONT_SESS_MAX_DEF = new ColumnDefinition("CONT_SESS_MAX_DEF", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition CONT_SESS_WINNERS = new ColumnDefinition("CONT_SESS_WINNERS", DataType.Integer, new RGB(204, 102, 51));
	public static final ColumnDefinition CONT_WINNER_PEAK = new ColumnDefinition("CONT_WINNER_PEAK", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CONT_WINNERS_CUR = new ColumnDefinition("CONT_WINNERS_CUR", DataType.Integer, new RGB(204, 0, 204));
	public static final ColumnDefinition CONT_WINNERS_PEAK = new ColumnDefinition("CONT_WINNERS_PEAK", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition CONTAINER_NAME = new ColumnDefinition("CONTAINER_NAME", DataType.String, new RGB(153, 255, 153));
	public static final ColumnDefinition CONTROL_INTERVALS = new ColumnDefinition("CONTROL_INTERVALS", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition CONVERSATIONS = new ColumnDefinition("CONVERSATIONS", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CORBASERVER_NAME = new ColumnDefinition("CORBASERVER_NAME", DataType.String, new RGB(153, 102, 255));
	/**
	 * This is the first entry in the label form: a readable label, then the type, then the string
	 * spelled like the field name, then the colour. Here the label is 'User CPU Count' and the
	 * identifier is 'CPU_COUNT'. Code that needs the identifier has to use the third argument's
	 * text, which is the one that matches the field.
	 */
	public static final ColumnDefinition CPU_COUNT = new ColumnDefinition("User CPU Count", DataType.Double, "CPU_COUNT",
			new RGB(255, 255, 0));
	/**
	 * The count and its average are both Double, although counts elsewhere are mostly Integer. In
	 * the label-form entries, counts, times and averages are mostly Double.
	 */
	public static final ColumnDefinition CPU_COUNT_AVG = new ColumnDefinition("User CPU Count Avg", DataType.Double, "CPU_COUNT_AVG",
			new RGB(255, 204, 204));
	public static final ColumnDefinition CPU_COUNT_MAX = new ColumnDefinition("User CPU Count Max", DataType.Double, "CPU_COUNT_MAX",
			new RGB(153, 153, 255));
	/**
	 * CPU_TIME and CPU_TIME_AVG share RGB(153,51,0), while CPU_COUNT and CPU_COUNT_AVG have
	 * different colours. In this file, time and time-average pairs often share a colour while
	 * count pairs often do not; for example, DISPATCH_TIME and DISPATCH_TIME_AVG both use
	 * RGB(255,190,125).
	 */
	public static final ColumnDefinition CPU_TIME = new ColumnDefinition("User CPU Time", DataType.Double, "CPU_TIME",
			new RGB(153, 51, 0));
	public static final ColumnDefinition CPU_TIME_AVG = new ColumnDefinition("User CPU Time Avg", DataType.Double, "CPU_TIME_AVG",
			new RGB(153, 51, 0));
	public static final ColumnDefinition CPUONCP_COUNT_AVG = new ColumnDefinition("CPUONCP_COUNT_AVG", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition CPUONCP_TIME_AVG = new ColumnDefinition("CPUONCP_TIME_AVG", DataType.Integer, new RGB(153, 204, 255));
	public static final ColumnDefinition CREATE_REQUESTS = new ColumnDefinition("CREATE_REQUESTS", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition CRITICAL = new ColumnDefinition("CRITICAL", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition CS_PROTOCOL = new ColumnDefinition("CS_PROTOCOL", DataType.String, new RGB(204, 51, 255));
	public static final ColumnDefinition CUR_GDSA_ALLOCATED = new ColumnDefinition("CUR_GDSA_ALLOCATED", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition CUR_SYS_WAIT = new ColumnDefinition("CUR_SYS_WAIT", DataType.Integer, new RGB(255, 102, 153));
	public static final ColumnDefinition CUR_TSMAIN_UTIL = new ColumnDefinition("CUR_TSMAIN_UTIL", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition CURR_DISP_TASKS = new ColumnDefinition("CURR_DISP_TASKS", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CURR_EVENT_CAP_Q = new ColumnDefinition("CURR_EVENT_CAP_Q", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition CURR_TRANS_QUEUE = new ColumnDefinition("CURR_TRANS_QUEUE", DataType.Integer, new RGB(51, 255, 153));
	public static final ColumnDefinition CURR_WAIT_THREAD = new ColumnDefinition("CURR_WAIT_THREAD", DataType.Integer, new RGB(153, 0, 153));
	/**
	 * CURRENT_ACTIV_GDSA and CURRENT_ACTIV_GDSA_PERCENT are both Double and share RGB(218,165,32).
	 * The percentage is a separate definition; nothing here derives it from the base column.
	 */
	public static final ColumnDefinition CURRENT_ACTIV_GDSA = new ColumnDefinition("CURRENT_ACTIV_GDSA", DataType.Double, new RGB(218, 165, 32));
	public static final ColumnDefinition CURRENT_ACTIV_GDSA_PERCENT = new ColumnDefinition("CURRENT_ACTIV_GDSA_PERCENT", DataType.Double, new RGB(218, 165, 32));
	/**
	 * The label differs from the identifier only in case. Upper-casing
	 * 'Current_Active_User_Transactions' gives 'CURRENT_ACTIVE_USER_TRANSACTIONS', the third
	 * argument. That does not hold for every label, so identifiers must be read, not derived from
	 * labels.
	 */
	public static final ColumnDefinition CURRENT_ACTIVE_USER_TRANSACTIONS = new ColumnDefinition("Current_Active_User_Transactions", DataType.Integer, "CURRENT_ACTIVE_USER_TRANSACTIONS",
			new RGB(51, 153, 255));
	public static final ColumnDefinition CURRENT_ADDR_SPACE = new ColumnDefinition("CURRENT_ADDR_SPACE", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition CURRENT_BIDS = new ColumnDefinition("CURRENT_BIDS", DataType.Integer, new RGB(153, 255, 102));
	public static final ColumnDefinition CURRENT_EXTENTS = new ColumnDefinition("CURRENT_EXTENTS", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CURRENT_HEAP = new ColumnDefinition("CURRENT_HEAP", DataType.Double, new RGB(0, 102, 102));
	/**
	 * The label 'Current_MAXTASK' upper-cases to the identifier 'CURRENT_MAXTASK'. The type is
	 * Double.
	 */
	public static final ColumnDefinition CURRENT_MAXTASK = new ColumnDefinition("Current_MAXTASK", DataType.Double, "CURRENT_MAXTASK",
			new RGB(255, 0, 0));
	public static final ColumnDefinition CURRENT_POOL_SIZE = new ColumnDefinition("CURRENT_POOL_SIZE", DataType.Integer, new RGB(255, 51, 255));
	public static final ColumnDefinition CURRENT_QUEUED_USER_TRANSACTIONS = new ColumnDefinition("Current_Queued_User_Transactions", DataType.Double, "CURRENT_QUEUED_USER_TRANSACTIONS",
			new RGB(51, 0, 255));
	/**
	 * Upper-casing this label gives 'CURRENT_QUEUING TIME_FOR MAXTASK', with spaces where the
	 * identifier has underscores. So the label cannot be turned into the identifier by a change of
	 * case, and code must read the third argument.
	 */
	public static final ColumnDefinition CURRENT_QUEUING_TIME_FOR_MAXTASK = new ColumnDefinition("Current_Queuing Time_for MAXTASK", DataType.Date, "CURRENT_QUEUING_TIME_FOR_MAXTASK",
			new RGB(204, 255, 51));
	public static final ColumnDefinition CURRENT_TASKS = new ColumnDefinition("CURRENT_TASKS", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition CURRENT_THREADS = new ColumnDefinition("CURRENT_THREADS", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CURTASKS_AVG = new ColumnDefinition("CURTASKS_AVG", DataType.Integer, new RGB(51, 255, 255));
	/**
	 * CUSHION_LIMIT is Double while CUSHION_RELEASES and CUSHION_SIZE are Integer; sibling columns
	 * with a shared prefix need not share a type.
	 */
	public static final ColumnDefinition CUSHION_LIMIT = new ColumnDefinition("CUSHION_LIMIT", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition CUSHION_RELEASES = new ColumnDefinition("CUSHION_RELEASES", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition CUSHION_SIZE = new ColumnDefinition("CUSHION_SIZE", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition CUSTOM_ADAPTER_EVT = new ColumnDefinition("CUSTOM_ADAPTER_EVT", DataType.Integer, new RGB(153, 0, 153));
	public static final ColumnDefinition DASD_ONLY = new ColumnDefinition("DASD_ONLY", DataType.String, new RGB(51, 255, 255));
	/**
	 * DATA_BUFF_LLA, _READS, _WRITES_N and _WRITES_U have INDX_BUFF_ counterparts with the same
	 * suffixes further down. All eight are Integer.
	 */
	public static final ColumnDefinition DATA_BUFF_LLA = new ColumnDefinition("DATA_BUFF_LLA", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition DATA_BUFF_READS = new ColumnDefinition("DATA_BUFF_READS", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition DATA_BUFF_WRITES_N = new ColumnDefinition("DATA_BUFF_WRITES_N", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition DATA_BUFF_WRITES_U = new ColumnDefinition("DATA_BUFF_WRITES_U", DataType.Integer, new RGB(153, 255, 153));
	/**
	 * DATA_BUFFER_SIZE and DATA_BUFFERS are mirrored by INDEX_BUFFER_SIZE and INDEX_BUFFERS later.
	 * All four are Integer counts or sizes.
	 */
	public static final ColumnDefinition DATA_BUFFER_SIZE = new ColumnDefinition("DATA_BUFFER_SIZE", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_BUFFERS = new ColumnDefinition("DATA_BUFFERS", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition DATA_COMPRESSION = new ColumnDefinition("DATA_COMPRESSION", DataType.String, new RGB(255, 255, 204));
	

	/**
	 * From here each argument sits on its own line. The //$NON-NLS-1$ marker tells Eclipse
	 * string-externalisation tooling that the first string literal on its line is not for
	 * translation. Markers count literals per line, so the identifier, the only literal on this
	 * line, takes -1. The markers affect tooling only, not run time.
	 */
	public static final ColumnDefinition DATA_ITEM_DELETE = new ColumnDefinition("DATA_ITEM_DELETE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 102, 204));
	/**
	 * DATA_ITEM_DELETE, _READ, _REWRITE and _WRITE spell the operation in full, while
	 * APPLID_ENTRY_REWRI abbreviates it. Identifiers are matched as written, so the two families
	 * cannot share suffix-based handling without listing both spellings.
	 */
	public static final ColumnDefinition DATA_ITEM_READ = new ColumnDefinition("DATA_ITEM_READ", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DATA_ITEM_REWRITE = new ColumnDefinition("DATA_ITEM_REWRITE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_ITEM_WRITE = new ColumnDefinition("DATA_ITEM_WRITE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DATA_LENGTH_INTVAL = new ColumnDefinition("DATA_LENGTH_INTVAL", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DATA_LIST_CREATE = new ColumnDefinition("DATA_LIST_CREATE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DATA_LIST_DELETE = new ColumnDefinition("DATA_LIST_DELETE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 153));
	public static final ColumnDefinition DATA_LIST_INQUIRE = new ColumnDefinition("DATA_LIST_INQUIRE", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_LIST_MODIFY = new ColumnDefinition("DATA_LIST_MODIFY", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 255));
	public static final ColumnDefinition DATA_LOCATION = new ColumnDefinition("DATA_LOCATION", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 51, 153));
	/**
	 * DATA_SET_NAME and DATA_SET_TYPE are String. DATA_SET_READS and DATA_SET_WRITES are Integer
	 * counters, placed between them in alphabetical order.
	 */
	public static final ColumnDefinition DATA_SET_NAME = new ColumnDefinition("DATA_SET_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DATA_SET_READS = new ColumnDefinition("DATA_SET_READS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 51, 153));
	public static final ColumnDefinition DATA_SET_TYPE = new ColumnDefinition("DATA_SET_TYPE", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DATA_SET_WRITES = new ColumnDefinition("DATA_SET_WRITES", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 102, 153));
	public static final ColumnDefinition DATA_TABLE_FIELDS = new ColumnDefinition("DATA_TABLE_FIELDS", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 255, 102));
	/**
	 * DATAH_BUFF_ and INDXH_BUFF_ use the same four suffixes, CREADF, CREADS, CWRITEF and CWRITES,
	 * and HIPERSPACE_ repeats them again. All twelve are Integer.
	 */
	public static final ColumnDefinition DATAH_BUFF_CREADF = new ColumnDefinition("DATAH_BUFF_CREADF", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 102, 51));
	public static final ColumnDefinition DATAH_BUFF_CREADS = new ColumnDefinition("DATAH_BUFF_CREADS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DATAH_BUFF_CWRITEF = new ColumnDefinition("DATAH_BUFF_CWRITEF", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 0, 204));
	public static final ColumnDefinition DATAH_BUFF_CWRITES = new ColumnDefinition("DATAH_BUFF_CWRITES", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DATAH_BUFFERS = new ColumnDefinition("DATAH_BUFFERS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 102));
	/**
	 * Char, like MOTHER_TCB and SISTER_TCB later. The three share this type but each has its own
	 * colour: RGB(204,153,255), RGB(0,255,0) and RGB(204,0,204).
	 */
	public static final ColumnDefinition DAUGHTER_TCB = new ColumnDefinition("DAUGHTER_TCB", //$NON-NLS-1$
			DataType.Char,
			new RGB(204, 153, 255));
	public static final ColumnDefinition DB2_GROUP_ID = new ColumnDefinition("DB2_GROUP_ID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DB2_RELEASE = new ColumnDefinition("DB2_RELEASE", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 255, 153));
	public static final ColumnDefinition DB2_SSID = new ColumnDefinition("DB2_SSID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DB2CONN_NAME = new ColumnDefinition("DB2CONN_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(204, 255, 51));
	/**
	 * A label form spread over four lines. The label and the identifier are each the only literal
	 * on their line, so each gets its own //$NON-NLS-1$. A marker on the wrong line leaves the
	 * literal unmarked for the tooling.
	 */
	public static final ColumnDefinition DB2CONWT_COUNT_AVG = new ColumnDefinition("DB2 conwt Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2CONWT_COUNT_AVG", //$NON-NLS-1$
			new RGB(51, 255, 255));
	public static final ColumnDefinition DB2CONWT_TIME_AVG = new ColumnDefinition("DB2 conwt Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2CONWT_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 153, 255));
	public static final ColumnDefinition DB2ENTRY_NAME = new ColumnDefinition("DB2ENTRY_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2RDYQW_COUNT_AVG = new ColumnDefinition("DB2 rdyqw Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2RDYQW_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 51, 255));
	public static final ColumnDefinition DB2RDYQW_TIME_AVG = new ColumnDefinition("DB2 rdyqw Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2RDYQW_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 0, 255));
	/**
	 * DB2REQCT_COUNT and DB2REQCT_COUNT_AVG are both Double and share RGB(51,204,102). Only the
	 * labels 'DB2 Reqs Count' and 'DB2 Reqs Count Avg', and the identifiers, tell them apart.
	 */
	public static final ColumnDefinition DB2REQCT_COUNT = new ColumnDefinition("DB2 Reqs Count", //$NON-NLS-1$
			DataType.Double,
			"DB2REQCT_COUNT", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2REQCT_COUNT_AVG = new ColumnDefinition("DB2 Reqs Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2REQCT_COUNT_AVG", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DB2WAIT_COUNT_AVG = new ColumnDefinition("DB2 Wait Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2WAIT_COUNT_AVG", //$NON-NLS-1$
			new RGB(204, 255, 51));
	public static final ColumnDefinition DB2WAIT_TIME_AVG = new ColumnDefinition("DB2 Wait Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DB2WAIT_TIME_AVG", //$NON-NLS-1$
			new RGB(51, 204, 102));
	public static final ColumnDefinition DBCTL_ID = new ColumnDefinition("DBCTL_ID", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 0, 255));
	public static final ColumnDefinition DBCTL_RSE_NAME = new ColumnDefinition("DBCTL_RSE_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DEFAULT_SERVER = new ColumnDefinition("DEFAULT_SERVER", //$NON-NLS-1$
			DataType.String,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DEFINE_SOURCE = new ColumnDefinition("DEFINE_SOURCE", //$NON-NLS-1$
			DataType.String,
			new RGB(204, 153, 255));
	public static final ColumnDefinition DEFND_CICS_SERVERS = new ColumnDefinition("DEFND_CICS_SERVERS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 255, 204));
	/**
	 * Matches ADD_SUBPOOL_REQ earlier. Both are Integer, and no definition links the pair.
	 */
	public static final ColumnDefinition DEL_SUBPOOL_REQ = new ColumnDefinition("DEL_SUBPOOL_REQ", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 204, 255));
	public static final ColumnDefinition DELETE_MULT_REC = new ColumnDefinition("DELETE_MULT_REC", //$NON-NLS-1$
			DataType.Integer,
			new RGB(127, 159, 127));
	public static final ColumnDefinition DELETE_REC = new ColumnDefinition("DELETE_REC", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 51, 153));
	public static final ColumnDefinition DELETE_REQUESTS = new ColumnDefinition("DELETE_REQUESTS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 0, 204));
	/**
	 * DELETE_TAB and DELETED_ATTEMPTS share RGB(51,255,0). CLOSE_TAB and INQUIRE_TAB elsewhere use
	 * the same _TAB suffix, each as a separate Integer column.
	 */
	public static final ColumnDefinition DELETE_TAB = new ColumnDefinition("DELETE_TAB", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DELETED_ATTEMPTS = new ColumnDefinition("DELETED_ATTEMPTS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 255, 0));
	public static final ColumnDefinition DESTROYED_BY_SOS = new ColumnDefinition("DESTROYED_BY_SOS", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 153));
	/**
	 * A different overload: two String arrays come first, here each with one element, BIT24 and
	 * CMFPLST. Then come the type, the string spelled like the field ('DETAIL_BIT24') and the
	 * colour. The first array's element is not the field name, so for this shape the identifier is
	 * the fourth argument. Each array literal creates a fresh array for its field.
	 */
	public static final ColumnDefinition DETAIL_BIT24 = new ColumnDefinition(new String[]{"BIT24"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT24", //$NON-NLS-1$
			new RGB(51, 153, 51));
	/**
	 * Same shape as DETAIL_BIT24, with BIT31 in the first array and the same one-element CMFPLST
	 * array in the second. The three DETAIL_BIT entries differ only in bit text, identifier and
	 * colour.
	 */
	public static final ColumnDefinition DETAIL_BIT31 = new ColumnDefinition(new String[]{"BIT31"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT31", //$NON-NLS-1$
			new RGB(204, 255, 51));
	public static final ColumnDefinition DETAIL_BIT64 = new ColumnDefinition(new String[]{"BIT64"}, //$NON-NLS-1$
			new String[]{"CMFPLST"}, //$NON-NLS-1$
			DataType.Integer,
			"DETAIL_BIT64", //$NON-NLS-1$
			new RGB(153, 255, 102));
	/**
	 * DFHRPL_REOPENED, DFHSYNC_TIME and DFHSYNC_TIME_AVG all use RGB(51,102,204), although the
	 * first is an Integer count and the other two are Double times.
	 */
	public static final ColumnDefinition DFHRPL_REOPENED = new ColumnDefinition("DFHRPL_REOPENED", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DFHSYNC_TIME = new ColumnDefinition("DFHSYNC_TIME", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DFHSYNC_TIME_AVG = new ColumnDefinition("DFHSYNC_TIME_AVG", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 204));
	public static final ColumnDefinition DHDELETE_COUNT_AVG = new ColumnDefinition("DHDELETE Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DHDELETE_COUNT_AVG", //$NON-NLS-1$
			new RGB(0, 102, 102));
	public static final ColumnDefinition DIR_NOT_FOUND_CNT = new ColumnDefinition("DIR_NOT_FOUND_CNT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	public static final ColumnDefinition DIR_REUSE_CNT = new ColumnDefinition("DIR_REUSE_CNT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 0, 102));
	public static final ColumnDefinition DISABLE_EVENTBIND = new ColumnDefinition("DISABLE_EVENTBIND", //$NON-NLS-1$
			DataType.Integer,
			new RGB(153, 255, 153));
	/**
	 * There are three Timestamp variants: DISCONNECT_TIME_G, DISCONNECT_TIME_GM and
	 * DISCONNECT_TIME_L. The _G and _L entries share RGB(255,255,204). _GM is a separate
	 * identifier with its own colour and no alias to _G.
	 */
	public static final ColumnDefinition DISCONNECT_TIME_G = new ColumnDefinition("DISCONNECT_TIME_G", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DISCONNECT_TIME_GM = new ColumnDefinition("DISCONNECT_TIME_GM", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(204, 0, 204));
	public static final ColumnDefinition DISCONNECT_TIME_L = new ColumnDefinition("DISCONNECT_TIME_L", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 204));
	public static final ColumnDefinition DISP_FAIL_CONFIG = new ColumnDefinition("DISP_FAIL_CONFIG", //$NON-NLS-1$
			DataType.Integer,
			new RGB(127, 159, 127));
	public static final ColumnDefinition DISP_FAIL_OTHER = new ColumnDefinition("DISP_FAIL_OTHER", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 204, 255));
	public static final ColumnDefinition DISP_TASKS_ATTACH = new ColumnDefinition("DISP_TASKS_ATTACH", //$NON-NLS-1$
			DataType.Integer,
			new RGB(51, 204, 102));
	/**
	 * The dispatch count, count average, time and time average all use the label form. The two
	 * times share RGB(255,190,125), while the two counts have different colours.
	 */
	public static final ColumnDefinition DISPATCH_COUNT = new ColumnDefinition("Dispatch Count", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_COUNT", //$NON-NLS-1$
			new RGB(51, 102, 204));
	public static final ColumnDefinition DISPATCH_COUNT_AVG = new ColumnDefinition("Dispatch Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_COUNT_AVG", //$NON-NLS-1$
			new RGB(204, 255, 153));
	public static final ColumnDefinition DISPATCH_TIME = new ColumnDefinition("Dispatch Time", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_TIME", //$NON-NLS-1$
			new RGB(255, 190, 125));
	public static final ColumnDefinition DISPATCH_TIME_AVG = new ColumnDefinition("Dispatch Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPATCH_TIME_AVG", //$NON-NLS-1$
			new RGB(255, 190, 125));
	public static final ColumnDefinition DISPATCHER_START_G = new ColumnDefinition("DISPATCHER_START_G", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(255, 255, 51));
	public static final ColumnDefinition DISPATCHER_START_L = new ColumnDefinition("DISPATCHER_START_L", //$NON-NLS-1$
			DataType.Timestamp,
			new RGB(51, 255, 0));
	/**
	 * DISPWAIT_ entries use labels such as 'DispWait Count', whereas DISPWTT_TIME and
	 * DISPWTT_TIME_AVG below pass only the identifier. DISPWAIT_TIME and DISPWTT_TIME are distinct
	 * columns, and the DISPWTT_ pair shares RGB(153,153,0) with DISPWAIT_COUNT.
	 */
	public static final ColumnDefinition DISPWAIT_COUNT = new ColumnDefinition("DispWait Count", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_COUNT", //$NON-NLS-1$
			new RGB(153, 153, 0));
	public static final ColumnDefinition DISPWAIT_COUNT_AVG = new ColumnDefinition("DispWait Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 153, 102));
	public static final ColumnDefinition DISPWAIT_TIME = new ColumnDefinition("DispWait Time", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_TIME", //$NON-NLS-1$
			new RGB(127, 127, 159));
	public static final ColumnDefinition DISPWAIT_TIME_AVG = new ColumnDefinition("DispWait Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DISPWAIT_TIME_AVG", //$NON-NLS-1$
			new RGB(127, 127, 159));
	public static final ColumnDefinition DISPWTT_TIME = new ColumnDefinition("DISPWTT_TIME", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 153, 0));
	public static final ColumnDefinition DISPWTT_TIME_AVG = new ColumnDefinition("DISPWTT_TIME_AVG", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 153, 0));
	public static final ColumnDefinition DJAR_DIRECTORY = new ColumnDefinition("DJAR_DIRECTORY", //$NON-NLS-1$
			DataType.String,
			new RGB(51, 0, 102));
	public static final ColumnDefinition DJAR_NAME = new ColumnDefinition("DJAR_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(153, 102, 102));
	public static final ColumnDefinition DOCTEMPLATE_NAME = new ColumnDefinition("DOCTEMPLATE_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(0, 255, 204));
	public static final ColumnDefinition DPL_RESOURCE_LIMIT = new ColumnDefinition("DPL_RESOURCE_LIMIT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(0, 255, 0));
	/**
	 * The label 'DS Wait Count' becomes the identifier 'DS_WAIT_COUNT' once the space becomes an
	 * underscore and the text is upper-cased. The count is Double, like the time below it.
	 */
	public static final ColumnDefinition DS_WAIT_COUNT = new ColumnDefinition("DS Wait Count", //$NON-NLS-1$
			DataType.Double,
			"DS_WAIT_COUNT", //$NON-NLS-1$
			new RGB(0, 255, 204));
	public static final ColumnDefinition DS_WAIT_TIME = new ColumnDefinition("DS Wait Time", //$NON-NLS-1$
			DataType.Double,
			"DS_WAIT_TIME", //$NON-NLS-1$
			new RGB(153, 51, 0));
	/**
	 * DSA_CURRENT_TOTAL and its _PERCENT are both Integer and share RGB(255,99,71). DSA_TOTAL_PEAK
	 * and its _PERCENT do the same with RGB(255,140,0). The DSA_SIZE_ percentages below are Double
	 * and have different colours from their bases.
	 */
	public static final ColumnDefinition DSA_CURRENT_TOTAL = new ColumnDefinition("DSA_CURRENT_TOTAL", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 99, 71));
	public static final ColumnDefinition DSA_CURRENT_TOTAL_PERCENT = new ColumnDefinition("DSA_CURRENT_TOTAL_PERCENT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 99, 71));
	public static final ColumnDefinition DSA_INDEX = new ColumnDefinition("DSA_INDEX", //$NON-NLS-1$
			DataType.Integer,
			new RGB(204, 153, 255));
	/**
	 * DSA_LIMIT is Integer while DSA_SIZE_CUR, DSA_SIZE_USED and DSA_SIZE_PEAK are Double, so
	 * comparing a size against the limit mixes the two types.
	 */
	public static final ColumnDefinition DSA_LIMIT = new ColumnDefinition("DSA_LIMIT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 204, 204));
	public static final ColumnDefinition DSA_LOCATION = new ColumnDefinition("DSA_LOCATION", //$NON-NLS-1$
			DataType.String,
			new RGB(255, 125, 190));
	public static final ColumnDefinition DSA_NAME = new ColumnDefinition("DSA_NAME", //$NON-NLS-1$
			DataType.String,
			new RGB(127, 127, 159));
	public static final ColumnDefinition DSA_SIZE_CUR = new ColumnDefinition("DSA_SIZE_CUR", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	/**
	 * DSA_SIZE_USED and DSA_SIZE_PGMS share RGB(127,23,0). Their two percentages share
	 * RGB(153,0,153), which GDSA_SIZE_USED_PERCENT also uses.
	 */
	public static final ColumnDefinition DSA_SIZE_USED = new ColumnDefinition("DSA_SIZE_USED", //$NON-NLS-1$
			DataType.Double,
			new RGB(127, 23, 0));
	public static final ColumnDefinition DSA_SIZE_USED_PERCENT = new ColumnDefinition("DSA_SIZE_USED_PERCENT", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	public static final ColumnDefinition DSA_SIZE_PGMS = new ColumnDefinition("DSA_SIZE_PGMS", //$NON-NLS-1$
			DataType.Double,
			new RGB(127, 23, 0));
	public static final ColumnDefinition DSA_SIZE_PGMS_PERCENT = new ColumnDefinition("DSA_SIZE_PGMS_PERCENT", //$NON-NLS-1$
			DataType.Double,
			new RGB(153, 0, 153));
	/**
	 * DSA_SIZE_PEAK and DSA_SIZE_PEAK_USED share RGB(102,255,204) and are both Double.
	 */
	public static final ColumnDefinition DSA_SIZE_PEAK = new ColumnDefinition("DSA_SIZE_PEAK", //$NON-NLS-1$
			DataType.Double,
			new RGB(102, 255, 204));
	public static final ColumnDefinition DSA_SIZE_PEAK_USED = new ColumnDefinition("DSA_SIZE_PEAK_USED", //$NON-NLS-1$
			DataType.Double,
			new RGB(102, 255, 204));
	public static final ColumnDefinition DSA_TOTAL_PEAK = new ColumnDefinition("DSA_TOTAL_PEAK", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 140, 0));
	public static final ColumnDefinition DSA_TOTAL_PEAK_PERCENT = new ColumnDefinition("DSA_TOTAL_PEAK_PERCENT", //$NON-NLS-1$
			DataType.Integer,
			new RGB(255, 140, 0));
	public static final ColumnDefinition DSCHMDLY_COUNT = new ColumnDefinition("DSCHMDLY Count", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_COUNT", //$NON-NLS-1$
			new RGB(153, 102, 255));
	public static final ColumnDefinition DSCHMDLY_COUNT_AVG = new ColumnDefinition("DSCHMDLY Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_COUNT_AVG", //$NON-NLS-1$
			new RGB(255, 255, 0));
	public static final ColumnDefinition DSCHMDLY_TIME = new ColumnDefinition("DSCHMDLY Time", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_TIME", //$NON-NLS-1$
			new RGB(153, 153, 255));
	public static final ColumnDefinition DSCHMDLY_TIME_AVG = new ColumnDefinition("DSCHMDLY Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSCHMDLY_TIME_AVG", //$NON-NLS-1$
			new RGB(153, 153, 255));
	/**
	 * Labels in this group begin in lower case, as in 'dsmmscwt Count Avg', while DSCHMDLY labels
	 * are upper case. Label casing varies from group to group and has no bearing on the
	 * identifier, which is upper case here.
	 */
	public static final ColumnDefinition DSMMSCWT_COUNT_AVG = new ColumnDefinition("dsmmscwt Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_COUNT_AVG", //$NON-NLS-1$
			new RGB(153, 102, 102));
	public static final ColumnDefinition DSMMSCWT_TIME = new ColumnDefinition("dsmmscwt Time", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_TIME", //$NON-NLS-1$
			new RGB(255, 215, 0));
	public static final ColumnDefinition DSMMSCWT_TIME_AVG = new ColumnDefinition("dsmmscwt Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSMMSCWT_TIME_AVG", //$NON-NLS-1$
			new RGB(255, 215, 0));
	public static final ColumnDefinition DSPDELAY_COUNT_AVG = new ColumnDefinition("dspdelay Count Avg", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_COUNT_AVG", //$NON-NLS-1$
			new RGB(0, 0, 255));
	public static final ColumnDefinition DSPDELAY_TIME = new ColumnDefinition("dspdelay Time", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_TIME", //$NON-NLS-1$
			new RGB(153, 50, 204));
	public static final ColumnDefinition DSPDELAY_TIME_AVG = new ColumnDefinition("dspdelay Time Avg", //$NON-NLS-1$
			DataType.Double,
			"DSPDELAY_TIME_AVG", //$NON-NLS-1$
			new RGB(153, 50, 204));
	/**
	 * A Double passed in the three-argument form with no label, unlike the label-form DSPDELAY_
	 * entries just before it.
	 */
	public static final ColumnDefinition DSTCBHWM = new ColumnDefinition("DSTCBHWM", //$NON-NLS-1$
			DataType.Double,
			new RGB(51, 102, 0));

	 /**
	  * The extra leading spaces and column alignment in this group are layout only. Each line is
	  * still one label-form field declaration.
	  */
	 public static final ColumnDefinition FCGET_COUNT_AVG =           new ColumnDefinition("FCGET Count Avg", DataType.Double, "FCGET_COUNT_AVG", new RGB(0, 102, 102));

		public static final ColumnDefinition FCPUT_COUNT =               new ColumnDefinition("FCPUT Count", DataType.Double, "FCPUT_COUNT", new RGB(51, 204, 102));

		 public static final ColumnDefinition FCPUT_COUNT_AVG =           new ColumnDefinition("FCPUT Count Avg", DataType.Double, "FCPUT_COUNT_AVG", new RGB(51, 204, 102));

		 public static final ColumnDefinition FCTOTAL_COUNT =             new ColumnDefinition("FC Total Count", DataType.Double, "FCTOTAL_COUNT", new RGB(204, 204, 0));

		 public static final ColumnDefinition FCTOTAL_COUNT_AVG =         new ColumnDefinition("FC Total Count Avg", DataType.Double, "FCTOTAL_COUNT_AVG", new RGB(204, 204, 0));

		 /**
		  * Two styles mix in the FC group. FCVSWTT_ and FCXCWTT_ entries pass only the identifier,
		  * and the doubled spaces before the colour are harmless. FCWAIT_ and FCPUT_ entries also
		  * pass a label such as 'FC Wait Count'. All three FCVSWTT_ columns share
		  * RGB(204,153,255).
		  */
		 public static final ColumnDefinition FCVSWTT_COUNT_AVG =         new ColumnDefinition("FCVSWTT_COUNT_AVG", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCVSWTT_TIME_AVG =          new ColumnDefinition("FCVSWTT_TIME_AVG", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCVSWTT_TIME =              new ColumnDefinition("FCVSWTT_TIME", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FCWAIT_COUNT =              new ColumnDefinition("FC Wait Count", DataType.Double, "FCWAIT_COUNT", new RGB(204, 255, 153));

		 public static final ColumnDefinition FCWAIT_COUNT_AVG =          new ColumnDefinition("FC Wait Count Avg", DataType.Double, "FCWAIT_COUNT_AVG", new RGB(204, 255, 153));

		 public static final ColumnDefinition FCWAIT_TIME =               new ColumnDefinition("FC Wait Time", DataType.Double, "FCWAIT_TIME", new RGB(153, 102, 102));

		 public static final ColumnDefinition FCWAIT_TIME_AVG =           new ColumnDefinition("FC Wait Time Avg", DataType.Double, "FCWAIT_TIME_AVG", new RGB(153, 102, 102));

		 public static final ColumnDefinition FCXCWTT_COUNT_AVG =         new ColumnDefinition("FCXCWTT_COUNT_AVG", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FCXCWTT_TIME =              new ColumnDefinition("FCXCWTT_TIME", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FCXCWTT_TIME_AVG =          new ColumnDefinition("FCXCWTT_TIME_AVG", DataType.Double,  new RGB(0, 204, 255));

		 public static final ColumnDefinition FEED_GET_COUNT =            new ColumnDefinition("FEED_GET_COUNT", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition FEED_POST_COUNT =           new ColumnDefinition("FEED_POST_COUNT", DataType.Integer,  new RGB(204, 153, 255));

		 public static final ColumnDefinition FETCH_TIME_TOTAL =          new ColumnDefinition("FETCH_TIME_TOTAL", DataType.Double,  new RGB(255, 102, 153));

		 public static final ColumnDefinition FETCHES =                   new ColumnDefinition("FETCHES", DataType.Integer,  new RGB(153, 0, 153));

		 public static final ColumnDefinition FILE_CLOSE_TIME_G =         new ColumnDefinition("FILE_CLOSE_TIME_G", DataType.Timestamp,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FILE_CLOSE_TIME_L =         new ColumnDefinition("FILE_CLOSE_TIME_L", DataType.Timestamp,  new RGB(204, 51, 255));

		 public static final ColumnDefinition FILE_LIMIT =                new ColumnDefinition("FILE_LIMIT", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FILE_LOCATION =             new ColumnDefinition("FILE_LOCATION", DataType.String,  new RGB(153, 0, 51));

		 /**
		  * Has no alias array of its own, yet RESNAME lists FILE_NAME as an alias. The link is
		  * recorded only on RESNAME.
		  */
		 public static final ColumnDefinition FILE_NAME =                 new ColumnDefinition("FILE_NAME", DataType.String,  new RGB(51, 102, 0));

		 public static final ColumnDefinition FILE_OPEN_TIME_G =          new ColumnDefinition("FILE_OPEN_TIME_G", DataType.Timestamp,  new RGB(51, 102, 204));

		 public static final ColumnDefinition FILE_OPEN_TIME_L =          new ColumnDefinition("FILE_OPEN_TIME_L", DataType.Timestamp,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FILTER_OPS_FAILED =         new ColumnDefinition("FILTER_OPS_FAILED", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FIXED_LENGTH =              new ColumnDefinition("FIXED_LENGTH", DataType.Integer,  new RGB(153, 255, 102));

		 public static final ColumnDefinition FLAGS =                     new ColumnDefinition("FLAGS", DataType.String,  new RGB(255, 125, 190));

		 public static final ColumnDefinition FORCE_WAITERS_CUR =         new ColumnDefinition("FORCE_WAITERS_CUR", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition FORCE_WAITERS_PEAK =        new ColumnDefinition("FORCE_WAITERS_PEAK", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FORCE_WAITS =               new ColumnDefinition("FORCE_WAITS", DataType.Integer,  new RGB(51, 255, 153));

		 /**
		  * FORMAT_WRITES and FORMATTING_WRITES are two Integer columns with different identifiers
		  * and colours, and neither names the other as an alias.
		  */
		 public static final ColumnDefinition FORMAT_WRITES =             new ColumnDefinition("FORMAT_WRITES", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FORMATTING_WRITES =         new ColumnDefinition("FORMATTING_WRITES", DataType.Integer,  new RGB(127, 159, 127));

		 /**
		  * FREE_AREA_LARGEST, its _PERCENT and FREE_AREA_FREE all use RGB(0,102,102) and are all
		  * Integer, so the percentage holds whole numbers only.
		  */
		 public static final ColumnDefinition FREE_AREA_LARGEST =         new ColumnDefinition("FREE_AREA_LARGEST", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_AREA_LARGEST_PERCENT = new ColumnDefinition("FREE_AREA_LARGEST_PERCENT", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_AREA_FREE =            new ColumnDefinition("FREE_AREA_FREE", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREE_ELEMENTS_MIN =         new ColumnDefinition("FREE_ELEMENTS_MIN", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FREE_ENTRIES_MIN =          new ColumnDefinition("FREE_ENTRIES_MIN", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FREE_LIST_ENT_MAX =         new ColumnDefinition("FREE_LIST_ENT_MAX", DataType.Integer,  new RGB(204, 0, 204));

		 public static final ColumnDefinition FREE_LIST_ENTRIES =         new ColumnDefinition("FREE_LIST_ENTRIES", DataType.Integer,  new RGB(204, 102, 51));

		 /**
		  * FREE_STORAGE is Double while FREE_STORAGE_LOW and FREE_STORAGE_PEAK are Integer.
		  */
		 public static final ColumnDefinition FREE_STORAGE =              new ColumnDefinition("FREE_STORAGE", DataType.Double,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FREE_STORAGE_LOW =          new ColumnDefinition("FREE_STORAGE_LOW", DataType.Integer,  new RGB(51, 102, 204));

		 public static final ColumnDefinition FREE_STORAGE_PEAK =         new ColumnDefinition("FREE_STORAGE_PEAK", DataType.Integer,  new RGB(0, 102, 102));

		 public static final ColumnDefinition FREEMAIN_REQUESTS =         new ColumnDefinition("FREEMAIN_REQUESTS", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition FROMGUARD_FAILSIZE =        new ColumnDefinition("FROMGUARD_FAILSIZE", DataType.Double,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FROMGUARD_FAILURES =        new ColumnDefinition("FROMGUARD_FAILURES", DataType.Double,  new RGB(255, 255, 204));

		 /**
		  * The FS_FC_, FS_IC_, FS_PG_, FS_TD_ and FS_TS_ groups each have the same three columns:
		  * _BYTES_RECVD and _BYTES_SENT as Double, and _REQUESTS as Integer. That makes fifteen
		  * entries in one pattern, and a new group following it would take the same suffixes and
		  * types.
		  */
		 public static final ColumnDefinition FS_FC_BYTES_RECVD =         new ColumnDefinition("FS_FC_BYTES_RECVD", DataType.Double,  new RGB(0, 255, 0));

		 public static final ColumnDefinition FS_FC_BYTES_SENT =          new ColumnDefinition("FS_FC_BYTES_SENT", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_FC_REQUESTS =            new ColumnDefinition("FS_FC_REQUESTS", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FS_IC_BYTES_RECVD =         new ColumnDefinition("FS_IC_BYTES_RECVD", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_IC_BYTES_SENT =          new ColumnDefinition("FS_IC_BYTES_SENT", DataType.Double,  new RGB(0, 255, 0));

		 public static final ColumnDefinition FS_IC_REQUESTS =            new ColumnDefinition("FS_IC_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition FS_PG_BYTES_RECVD =         new ColumnDefinition("FS_PG_BYTES_RECVD", DataType.Double,  new RGB(153, 255, 153));

		 public static final ColumnDefinition FS_PG_BYTES_SENT =          new ColumnDefinition("FS_PG_BYTES_SENT", DataType.Double,  new RGB(255, 204, 204));

		 public static final ColumnDefinition FS_PG_REQUESTS =            new ColumnDefinition("FS_PG_REQUESTS", DataType.Integer,  new RGB(255, 0, 255));

		 public static final ColumnDefinition FS_TD_BYTES_RECVD =         new ColumnDefinition("FS_TD_BYTES_RECVD", DataType.Double,  new RGB(153, 0, 51));

		 public static final ColumnDefinition FS_TD_BYTES_SENT =          new ColumnDefinition("FS_TD_BYTES_SENT", DataType.Double,  new RGB(255, 0, 255));

		 public static final ColumnDefinition FS_TD_REQUESTS =            new ColumnDefinition("FS_TD_REQUESTS", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FS_TS_BYTES_RECVD =         new ColumnDefinition("FS_TS_BYTES_RECVD", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition FS_TS_BYTES_SENT =          new ColumnDefinition("FS_TS_BYTES_SENT", DataType.Double,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FS_TS_REQUESTS =            new ColumnDefinition("FS_TS_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 /**
		  * FUNCTION_SHIPS_ counters are Integer, one per suffix. FUNCTION_SHIPS_FC, _IC, _TD and
		  * _TS reuse the two-letter codes of the FS_ groups above, but no alias links a
		  * FUNCTION_SHIPS_ column to an FS_ column.
		  */
		 public static final ColumnDefinition FUNCTION_SHIPS_DLI =        new ColumnDefinition("FUNCTION_SHIPS_DLI", DataType.Integer,  new RGB(204, 51, 255));

		 public static final ColumnDefinition FUNCTION_SHIPS_FC =         new ColumnDefinition("FUNCTION_SHIPS_FC", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition FUNCTION_SHIPS_IC =         new ColumnDefinition("FUNCTION_SHIPS_IC", DataType.Integer,  new RGB(51, 255, 153));

		 public static final ColumnDefinition FUNCTION_SHIPS_TD =         new ColumnDefinition("FUNCTION_SHIPS_TD", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition FUNCTION_SHIPS_TS =         new ColumnDefinition("FUNCTION_SHIPS_TS", DataType.Integer,  new RGB(51, 255, 0));

		 public static final ColumnDefinition FUTILE_ATTEMPTS =           new ColumnDefinition("FUTILE_ATTEMPTS", DataType.Integer,  new RGB(127, 159, 127));

		 public static final ColumnDefinition GARBAGE_COLLECTION =        new ColumnDefinition("GARBAGE_COLLECTION", DataType.String,  new RGB(153, 51, 0));

		 public static final ColumnDefinition GATEWAY_DAEMON =            new ColumnDefinition("GATEWAY_DAEMON", DataType.String,  new RGB(51, 255, 255));

		 /**
		  * GCDSA, GSDSA, GUDSA and, later, RDSA, SDSA and UDSA are String columns. Unlike the
		  * DSA_SIZE_ columns, they are typed as text, not as amounts.
		  */
		 public static final ColumnDefinition GCDSA =                     new ColumnDefinition("GCDSA", DataType.String,  new RGB(0, 255, 0));

		 public static final ColumnDefinition GC_REQUESTS =               new ColumnDefinition("GC_REQUESTS", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GC_POLICY =                 new ColumnDefinition("GC_POLICY", DataType.String,  new RGB(51, 0, 102));

		 /**
		  * GDSA_SIZE_USED uses RGB(102,102,0), and its _PERCENT uses RGB(153,0,153), the same
		  * colour as DSA_SIZE_USED_PERCENT.
		  */
		 public static final ColumnDefinition GDSA_SIZE_USED =            new ColumnDefinition("GDSA_SIZE_USED", DataType.Double,  new RGB(102, 102, 0));

		 public static final ColumnDefinition GDSA_SIZE_USED_PERCENT =    new ColumnDefinition("GDSA_SIZE_USED_PERCENT", DataType.Double,  new RGB(153, 0, 153));

		 public static final ColumnDefinition GENERIC_AIDS =              new ColumnDefinition("GENERIC_AIDS", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition GET_INCREMENT_REQS =        new ColumnDefinition("GET_INCREMENT_REQS", DataType.Integer,  new RGB(255, 0, 255));

		 public static final ColumnDefinition GET_REQUESTS =              new ColumnDefinition("GET_REQUESTS", DataType.Integer,  new RGB(153, 255, 153));

		 public static final ColumnDefinition GET_UPDATE_REQ =            new ColumnDefinition("GET_UPDATE_REQ", DataType.Integer,  new RGB(51, 0, 102));

		 public static final ColumnDefinition GETMAIN_REQUESTS =          new ColumnDefinition("GETMAIN_REQUESTS", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition GETMAINS_NO_STOR =          new ColumnDefinition("GETMAINS_NO_STOR", DataType.Integer,  new RGB(153, 0, 51));

		 public static final ColumnDefinition GETMAINS_SUSPENDED =        new ColumnDefinition("GETMAINS_SUSPENDED", DataType.Integer,  new RGB(153, 255, 102));

		 public static final ColumnDefinition GETSTOR_REQ_SIZE =          new ColumnDefinition("GETSTOR_REQ_SIZE", DataType.Double,  new RGB(153, 102, 102));

		 public static final ColumnDefinition GIVEUPWT_COUNT_AVG =        new ColumnDefinition("giveupwt Count Avg", DataType.Double, "GIVEUPWT_COUNT_AVG", new RGB(0, 102, 102));

		 public static final ColumnDefinition GIVEUPWT_TIME_AVG =         new ColumnDefinition("giveupwt Time Avg", DataType.Double, "GIVEUPWT_TIME_AVG", new RGB(51, 102, 204));

		 public static final ColumnDefinition GLOBAL_STAT_LENGTH =        new ColumnDefinition("GLOBAL_STAT_LENGTH", DataType.Integer,  new RGB(51, 0, 102));

		 /**
		  * GNQDELAY_TIME and GNQDELAY_TIME_AVG share RGB(204,204,0), while the count average uses
		  * RGB(204,51,102), following the pattern of times sharing a colour.
		  */
		 public static final ColumnDefinition GNQDELAY_COUNT_AVG =        new ColumnDefinition("gnqdelay Count Avg", DataType.Double, "GNQDELAY_COUNT_AVG", new RGB(204, 51, 102));

		 public static final ColumnDefinition GNQDELAY_TIME =             new ColumnDefinition("gnqdelay Time", DataType.Double, "GNQDELAY_TIME", new RGB(204, 204, 0));

		 public static final ColumnDefinition GNQDELAY_TIME_AVG =         new ColumnDefinition("gnqdelay Time Avg", DataType.Double, "GNQDELAY_TIME_AVG", new RGB(204, 204, 0));

		 public static final ColumnDefinition GSDSA =                     new ColumnDefinition("GSDSA", DataType.String,  new RGB(204, 153, 153));

		 public static final ColumnDefinition GUDSA =                     new ColumnDefinition("GUDSA", DataType.String,  new RGB(255, 153, 0));

		 public static final ColumnDefinition HEAP_OCCUPANCY =            new ColumnDefinition("HEAP_OCCUPANCY", DataType.Double,  new RGB(255, 255, 204));

		 public static final ColumnDefinition HIPERSPACE_BUFFERS =        new ColumnDefinition("HIPERSPACE_BUFFERS", DataType.Integer,  new RGB(255, 255, 204));

		 public static final ColumnDefinition HIPERSPACE_CREADF =         new ColumnDefinition("HIPERSPACE_CREADF", DataType.Integer,  new RGB(51, 255, 153));

		 public static final ColumnDefinition HIPERSPACE_CREADS =         new ColumnDefinition("HIPERSPACE_CREADS", DataType.Integer,  new RGB(153, 102, 102));

		 public static final ColumnDefinition HIPERSPACE_CWRITEF =        new ColumnDefinition("HIPERSPACE_CWRITEF", DataType.Integer,  new RGB(255, 255, 51));

		 public static final ColumnDefinition HIPERSPACE_CWRITES =        new ColumnDefinition("HIPERSPACE_CWRITES", DataType.Integer,  new RGB(51, 255, 255));

		 public static final ColumnDefinition HOST_DISABLED_CNT =         new ColumnDefinition("HOST_DISABLED_CNT", DataType.Integer,  new RGB(255, 204, 204));

		 /**
		  * HOST_NAME and HOSTNAME are two String columns that differ by one underscore, with
		  * different colours and no alias link. URIMAP_HOSTNAME and TCPIP_HOST_NAME are further
		  * separate columns.
		  */
		 public static final ColumnDefinition HOST_NAME =                 new ColumnDefinition("HOST_NAME", DataType.String,  new RGB(51, 255, 153));

		 public static final ColumnDefinition HOSTNAME =                  new ColumnDefinition("HOSTNAME", DataType.String,  new RGB(153, 255, 153));

		 public static final ColumnDefinition HTTP_ADAPTER_EVT =          new ColumnDefinition("HTTP_ADAPTER_EVT", DataType.Integer,  new RGB(204, 0, 204));

		 /**
		  * HV_ columns are Double. HV_GAUXSLOTS and HV_GPAGESINREAL differ from HV_AUXSLOTS and
		  * HV_PAGESINREAL only by the G in the identifier.
		  */
		 public static final ColumnDefinition HV_AUXSLOTS =               new ColumnDefinition("HV_AUXSLOTS", DataType.Double,  new RGB(204, 0, 204));

		 public static final ColumnDefinition HV_GAUXSLOTS =              new ColumnDefinition("HV_GAUXSLOTS", DataType.Double,  new RGB(204, 153, 255));

		 public static final ColumnDefinition HV_GPAGESINREAL =           new ColumnDefinition("HV_GPAGESINREAL", DataType.Double,  new RGB(127, 159, 127));

		 public static final ColumnDefinition HV_PAGESINREAL =            new ColumnDefinition("HV_PAGESINREAL", DataType.Double,  new RGB(0, 102, 102));

		 /**
		  * The I_ prefixed columns from here have L_ prefixed counterparts later with the same
		  * suffixes, for example L_ALLOC_CONN_MGRS. The counterparts are separate definitions with
		  * their own colours: here RGB(0,102,102) against RGB(153,255,51).
		  */
		 public static final ColumnDefinition I_ALLOC_CONN_MGRS =         new ColumnDefinition("I_ALLOC_CONN_MGRS", DataType.Integer,  new RGB(0, 102, 102));

		 /**
		  * I_AVE_RESP and I_AVG_RESP are both declared, both Integer, with different colours. The
		  * same two spellings recur as L_AVE_RESP and L_AVG_RESP.
		  */
		 public static final ColumnDefinition I_AVE_RESP =                new ColumnDefinition("I_AVE_RESP", DataType.Integer,  new RGB(51, 102, 204));

		 public static final ColumnDefinition I_AVG_RESP =                new ColumnDefinition("I_AVG_RESP", DataType.Integer,  new RGB(204, 0, 204));

		 public static final ColumnDefinition I_CICS_COMM_FAILED =        new ColumnDefinition("I_CICS_COMM_FAILED", DataType.Integer,  new RGB(204, 153, 255));

		 /**
		  * Data amounts in this group, such as I_CICS_REQ_DATA, are Double, while request and
		  * failure counts are Integer.
		  */
		 public static final ColumnDefinition I_CICS_REQ_DATA =           new ColumnDefinition("I_CICS_REQ_DATA", DataType.Double,  new RGB(51, 255, 255));

		 public static final ColumnDefinition I_CICS_REQUESTS =           new ColumnDefinition("I_CICS_REQUESTS", DataType.Integer,  new RGB(153, 102, 102));

 	
/**
 * Colours from here are written as hexadecimal literals. RGB(0x33, 0xFF, 0x99) is RGB(51, 255,
 * 153), the value APPLID_LIST_ENTMAX writes in decimal; only the notation changes, not the
 * palette.
 */
public static final ColumnDefinition I_CICS_RESP_DATA = new ColumnDefinition("I_CICS_RESP_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0x33, 0xFF, 0x99));

public static final ColumnDefinition I_CICS_SERVERS = new ColumnDefinition("I_CICS_SERVERS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0x33));

public static final ColumnDefinition I_COMM_FAILED = new ColumnDefinition("I_COMM_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0));

/**
 * 0x66 is 102, so RGB(0, 0x66, 0x66) equals the decimal RGB(0, 102, 102) found on many entries
 * above. I_CREATE_CONN_MGRS below uses the same value.
 */
public static final ColumnDefinition I_CONN_FAILED = new ColumnDefinition("I_CONN_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition I_CONN_LOST = new ColumnDefinition("I_CONN_LOST", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition I_CREATE_CONN_MGRS = new ColumnDefinition("I_CREATE_CONN_MGRS", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition I_EXCI_PIPE_ALLOCF = new ColumnDefinition("I_EXCI_PIPE_ALLOCF", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition I_EXCI_PIPE_REALLC = new ColumnDefinition("I_EXCI_PIPE_REALLC", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x99, 0xFF));

public static final ColumnDefinition I_EXT_TRANS_COMMIT = new ColumnDefinition("I_EXT_TRANS_COMMIT", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0x33, 0xFF));

/**
 * RGB(0xFF, 0x7D, 0xBE) converts to (255, 125, 190), the colour ALLOC_QUEUE_LIMIT and others write
 * in decimal.
 */
public static final ColumnDefinition I_EXT_TRANS_ROLLBK = new ColumnDefinition("I_EXT_TRANS_ROLLBK", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0x7D, 0xBE));

public static final ColumnDefinition I_IPIC_FAILED = new ColumnDefinition("I_IPIC_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0, 0x99));

public static final ColumnDefinition I_IPIC_REQ = new ColumnDefinition("I_IPIC_REQ", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0x66, 0x99));

public static final ColumnDefinition I_IPIC_SESS_FAILED = new ColumnDefinition("I_IPIC_SESS_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x33, 0x99));

/**
 * RGB(0x7F, 0x9F, 0x7F) is (127, 159, 127), one of the most reused colours above.
 */
public static final ColumnDefinition I_JAVA_REQ_DATA = new ColumnDefinition("I_JAVA_REQ_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition I_JAVA_RESP_DATA = new ColumnDefinition("I_JAVA_RESP_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0, 0xCC, 0xFF));

/**
 * A count typed Double, unlike the Integer counters around it. I_JVM_GC_TIME beside it is Double
 * as well.
 */
public static final ColumnDefinition I_JVM_GC_COUNT = new ColumnDefinition("I_JVM_GC_COUNT", 
		ColumnReference.DataType.Double, 
		new RGB(0x99, 0, 0x33));

public static final ColumnDefinition I_JVM_GC_TIME = new ColumnDefinition("I_JVM_GC_TIME", 
		ColumnReference.DataType.Double, 
		new RGB(0x99, 0xFF, 0x66));

public static final ColumnDefinition I_LINK_FAILED = new ColumnDefinition("I_LINK_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

public static final ColumnDefinition I_PEAK_ALLOC_WT = new ColumnDefinition("I_PEAK_ALLOC_WT", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xCC, 0xCC));

public static final ColumnDefinition I_PEAK_CONN_MGRS = new ColumnDefinition("I_PEAK_CONN_MGRS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0xFF, 0x99));

public static final ColumnDefinition I_PEAK_IF_TRANS = new ColumnDefinition("I_PEAK_IF_TRANS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0xCC));

public static final ColumnDefinition I_PIPE_ALLOC_FAIL = new ColumnDefinition("I_PIPE_ALLOC_FAIL", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0, 0x66));

public static final ColumnDefinition I_REQ_DATA_SENT = new ColumnDefinition("I_REQ_DATA_SENT", 
		ColumnReference.DataType.Double, 
		new RGB(0, 0xFF, 0));

public static final ColumnDefinition I_REQ_EXEC = new ColumnDefinition("I_REQ_EXEC", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0xCC));

public static final ColumnDefinition I_REQ_EXIT_CALLS = new ColumnDefinition("I_REQ_EXIT_CALLS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x66, 0x33));

public static final ColumnDefinition I_REQ_PROCESS = new ColumnDefinition("I_REQ_PROCESS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0, 0xCC));

public static final ColumnDefinition I_REQ_TIMEOUT = new ColumnDefinition("I_REQ_TIMEOUT", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x99, 0xFF));

public static final ColumnDefinition I_RESP_DATA_SENT = new ColumnDefinition("I_RESP_DATA_SENT", 
		ColumnReference.DataType.Double, 
		new RGB(0x99, 0x66, 0x66));

public static final ColumnDefinition I_RUN_TIME = new ColumnDefinition("I_RUN_TIME", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0xFF));

public static final ColumnDefinition I_SUCC_SYNC_TRANS = new ColumnDefinition("I_SUCC_SYNC_TRANS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0x99));

public static final ColumnDefinition I_SYNC_ON_RET_FAIL = new ColumnDefinition("I_SYNC_ON_RET_FAIL", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0x33));

/**
 * I_TIMEOUT_LIMIT and I_TIMEOUTS_LIMIT differ by one letter. Both are declared, as two Integer
 * columns with different colours, and the L_ side repeats the same pair.
 */
public static final ColumnDefinition I_TIMEOUT_LIMIT = new ColumnDefinition("I_TIMEOUT_LIMIT", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x33, 0xFF));

public static final ColumnDefinition I_TIMEOUTS_LIMIT = new ColumnDefinition("I_TIMEOUTS_LIMIT", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0));

public static final ColumnDefinition I_TXNS_HA_GROUP = new ColumnDefinition("I_TXNS_HA_GROUP", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x33, 0xFF));

public static final ColumnDefinition I_XA_COMMIT_SUCC = new ColumnDefinition("I_XA_COMMIT_SUCC", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition I_XA_REQ = new ColumnDefinition("I_XA_REQ", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition I_XA_ROLLBK_SUCC = new ColumnDefinition("I_XA_ROLLBK_SUCC", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xCC, 0x66));

/**
 * The IC_FS_CHANNEL_ trio matches TS_CHANNEL_RCVD, _REQ and _SENT later: received and sent amounts
 * are Double, and the request count is Integer.
 */
public static final ColumnDefinition IC_FS_CHANNEL_RCVD = new ColumnDefinition("IC_FS_CHANNEL_RCVD", 
		ColumnReference.DataType.Double, 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition IC_FS_CHANNEL_REQ = new ColumnDefinition("IC_FS_CHANNEL_REQ", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition IC_FS_CHANNEL_SENT = new ColumnDefinition("IC_FS_CHANNEL_SENT", 
		ColumnReference.DataType.Double, 
		new RGB(0, 0x66, 0x66));

/**
 * A label form over four lines, here without //$NON-NLS-1$ markers. The markers only feed Eclipse
 * tooling and change nothing when the class runs.
 */
public static final ColumnDefinition ICDELAY_COUNT_AVG = new ColumnDefinition("icdelay Count Avg", 
		ColumnReference.DataType.Double, 
		"ICDELAY_COUNT_AVG", 
		new RGB(0xCC, 0xFF, 0x33));

/**
 * ICDELAY_TIME and ICDELAY_TIME_AVG share RGB(0x33, 0xCC, 0x66), which is (51, 204, 102).
 */
public static final ColumnDefinition ICDELAY_TIME = new ColumnDefinition("icdelay Time", 
		ColumnReference.DataType.Double, 
		"ICDELAY_TIME", 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition ICDELAY_TIME_AVG = new ColumnDefinition("icdelay Time Avg", 
		ColumnReference.DataType.Double, 
		"ICDELAY_TIME_AVG", 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition ICV_TIME = new ColumnDefinition("ICV_TIME", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x66, 0x33));

public static final ColumnDefinition ICVR_TIME = new ColumnDefinition("ICVR_TIME", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0, 0xCC));

public static final ColumnDefinition ICVTSD_TIME = new ColumnDefinition("ICVTSD_TIME", 
		ColumnReference.DataType.Double, 
		new RGB(0xCC, 0x99, 0xFF));

/**
 * IDENTITY_REC_SUPPR and IDENTITY_RECORDS match RESOURCE_REC_SUPPR and RESOURCE_RECORDS later; all
 * four are Integer.
 */
public static final ColumnDefinition IDENTITY_REC_SUPPR = new ColumnDefinition("IDENTITY_REC_SUPPR", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xCC, 0xCC));

public static final ColumnDefinition IDENTITY_RECORDS = new ColumnDefinition("IDENTITY_RECORDS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

/**
 * Idle counts are Integer and idle times are Double. IDLE_TIME_MAX and IDLE_TIME_MAX_CUR are
 * separate columns with separate colours.
 */
public static final ColumnDefinition IDLE_COUNT_CUR = new ColumnDefinition("IDLE_COUNT_CUR", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0x33, 0xFF));

public static final ColumnDefinition IDLE_COUNT_TOTAL = new ColumnDefinition("IDLE_COUNT_TOTAL", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0x66, 0x99));

public static final ColumnDefinition IDLE_TIME_CUR = new ColumnDefinition("IDLE_TIME_CUR", 
		ColumnReference.DataType.Double, 
		new RGB(0xFF, 0x7D, 0xBE));

public static final ColumnDefinition IDLE_TIME_MAX = new ColumnDefinition("IDLE_TIME_MAX", 
		ColumnReference.DataType.Double, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition IDLE_TIME_MAX_CUR = new ColumnDefinition("IDLE_TIME_MAX_CUR", 
		ColumnReference.DataType.Double, 
		new RGB(0x99, 0, 0x99));

public static final ColumnDefinition IDLE_TIME_TOTAL = new ColumnDefinition("IDLE_TIME_TOTAL", 
		ColumnReference.DataType.Double, 
		new RGB(0x33, 0x33, 0x99));

/**
 * IMSREQCT_COUNT and its average share RGB(0xFF, 0xBE, 0x7D), which is (255, 190, 125), the
 * decimal colour of DISPATCH_TIME.
 */
public static final ColumnDefinition IMSREQCT_COUNT = new ColumnDefinition("IMS reqct Count", 
		ColumnReference.DataType.Double, 
		"IMSREQCT_COUNT", 
		new RGB(0xFF, 0xBE, 0x7D));

public static final ColumnDefinition IMSREQCT_COUNT_AVG = new ColumnDefinition("IMS reqct Count Avg", 
		ColumnReference.DataType.Double, 
		"IMSREQCT_COUNT_AVG", 
		new RGB(0xFF, 0xBE, 0x7D));

public static final ColumnDefinition IMSWAIT_COUNT_AVG = new ColumnDefinition("IMS Wait Count Avg", 
		ColumnReference.DataType.Double, 
		"IMSWAIT_COUNT_AVG", 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition IMSWAIT_TIME_AVG = new ColumnDefinition("IMS Wait Time Avg", 
		ColumnReference.DataType.Double, 
		"IMSWAIT_TIME_AVG", 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition IN_SOCKETS_CUR = new ColumnDefinition("IN_SOCKETS_CUR", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0x7D, 0xBE));

public static final ColumnDefinition IN_SOCKETS_PEAK = new ColumnDefinition("IN_SOCKETS_PEAK", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0, 0x99));

public static final ColumnDefinition IN_SOCKETS_TOT = new ColumnDefinition("IN_SOCKETS_TOT", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0xCC, 0xFF));

/**
 * These are eleven INDACT_ counters, all Integer. The NOWAIT variants split by suffix into LU61,
 * MRO, OTH, RMI and TDQ, plus an unsuffixed INDACT_NOWAIT, and each is a separate column.
 */
public static final ColumnDefinition INDACT_MISMATCHES = new ColumnDefinition("INDACT_MISMATCHES", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0xFF, 0x66));

public static final ColumnDefinition INDACT_NOWAIT = new ColumnDefinition("INDACT_NOWAIT", 
		ColumnReference.DataType.Integer, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition INDACT_NOWAIT_LU61 = new ColumnDefinition("INDACT_NOWAIT_LU61", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xCC, 0xCC));

public static final ColumnDefinition INDACT_NOWAIT_MRO = new ColumnDefinition("INDACT_NOWAIT_MRO", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0xFF, 0x99));

public static final ColumnDefinition INDACT_NOWAIT_OTH = new ColumnDefinition("INDACT_NOWAIT_OTH", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0xFF, 0));

public static final ColumnDefinition INDACT_NOWAIT_RMI = new ColumnDefinition("INDACT_NOWAIT_RMI", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0, 0x66));

public static final ColumnDefinition INDACT_NOWAIT_TDQ = new ColumnDefinition("INDACT_NOWAIT_TDQ", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

public static final ColumnDefinition INDACT_OPERATOR = new ColumnDefinition("INDACT_OPERATOR", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0xCC, 0xFF));

public static final ColumnDefinition INDACT_OTHER = new ColumnDefinition("INDACT_OTHER", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0, 0x33));

public static final ColumnDefinition INDACT_TIMEOUT = new ColumnDefinition("INDACT_TIMEOUT", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x33, 0x99));

public static final ColumnDefinition INDACT_TRANDEF = new ColumnDefinition("INDACT_TRANDEF", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0x66, 0x99));

/**
 * INDEX_BUFFER_SIZE and INDEX_BUFFERS mirror DATA_BUFFER_SIZE and DATA_BUFFERS. INDX_BUFFERS
 * further on is a separate identifier with a different spelling and colour.
 */
public static final ColumnDefinition INDEX_BUFFER_SIZE = new ColumnDefinition("INDEX_BUFFER_SIZE", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition INDEX_BUFFERS = new ColumnDefinition("INDEX_BUFFERS", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0xFF, 0));

public static final ColumnDefinition INDEX_DATA_REREAD = new ColumnDefinition("INDEX_DATA_REREAD", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0, 0x33));

public static final ColumnDefinition INDIRECT_QUEUE_ID = new ColumnDefinition("INDIRECT_QUEUE_ID", 
		ColumnReference.DataType.String, 
		new RGB(0, 0x66, 0x66));

/**
 * INDOUBT_ACTION, INDOUBT_WAIT and INDOUBT_WAITING are String, while INDOUBT_UOWS, INDOUBT_WAITS
 * and INDOUBT_WT_TIMEOUT are Integer. The plural INDOUBT_WAITS is a counter; the singular
 * INDOUBT_WAIT is text.
 */
public static final ColumnDefinition INDOUBT_ACTION = new ColumnDefinition("INDOUBT_ACTION", 
		ColumnReference.DataType.String, 
		new RGB(0xCC, 0, 0xCC));

public static final ColumnDefinition INDOUBT_UOWS = new ColumnDefinition("INDOUBT_UOWS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0x99));

public static final ColumnDefinition INDOUBT_WAIT = new ColumnDefinition("INDOUBT_WAIT", 
		ColumnReference.DataType.String, 
		new RGB(0x99, 0, 0x99));

public static final ColumnDefinition INDOUBT_WAITING = new ColumnDefinition("INDOUBT_WAITING", 
		ColumnReference.DataType.String, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition INDOUBT_WAITS = new ColumnDefinition("INDOUBT_WAITS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x33, 0x99));

public static final ColumnDefinition INDOUBT_WT_TIMEOUT = new ColumnDefinition("INDOUBT_WT_TIMEOUT", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

public static final ColumnDefinition INDX_BUFF_LLA = new ColumnDefinition("INDX_BUFF_LLA", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0xFF));

public static final ColumnDefinition INDX_BUFF_READS = new ColumnDefinition("INDX_BUFF_READS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0x99));

public static final ColumnDefinition INDX_BUFF_WRITES_N = new ColumnDefinition("INDX_BUFF_WRITES_N", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0));

public static final ColumnDefinition INDX_BUFF_WRITES_U = new ColumnDefinition("INDX_BUFF_WRITES_U", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0x33));

public static final ColumnDefinition INDX_BUFFERS = new ColumnDefinition("INDX_BUFFERS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x99, 0xFF));

public static final ColumnDefinition INDXH_BUFF_CREADF = new ColumnDefinition("INDXH_BUFF_CREADF", 
		ColumnReference.DataType.Integer, 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition INDXH_BUFF_CREADS = new ColumnDefinition("INDXH_BUFF_CREADS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0x33, 0xFF));

public static final ColumnDefinition INDXH_BUFF_CWRITEF = new ColumnDefinition("INDXH_BUFF_CWRITEF", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition INDXH_BUFF_CWRITES = new ColumnDefinition("INDXH_BUFF_CWRITES", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition INDXH_BUFFERS = new ColumnDefinition("INDXH_BUFFERS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0x66, 0x66));

public static final ColumnDefinition INIT_CONN_MGRS = new ColumnDefinition("INIT_CONN_MGRS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0));

public static final ColumnDefinition INITIAL_FREE_AREA = new ColumnDefinition("INITIAL_FREE_AREA", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0x66, 0x66));

/**
 * INITIAL_HEAP is Double, as are CURRENT_HEAP, MAX_HEAP, MAXIMUM_HEAP_SIZE and JVM_INIT_HEAP_SIZE.
 */
public static final ColumnDefinition INITIAL_HEAP = new ColumnDefinition("INITIAL_HEAP", 
		ColumnReference.DataType.Double, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition INITIAL_WT = new ColumnDefinition("INITIAL_WT", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0x33));

public static final ColumnDefinition INITIATION_QUEUE = new ColumnDefinition("INITIATION_QUEUE", 
		ColumnReference.DataType.String, 
		new RGB(0xFF, 0x66, 0x99));

public static final ColumnDefinition INPUT_MESSAGES = new ColumnDefinition("INPUT_MESSAGES", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0x33, 0xFF));

public static final ColumnDefinition INQUIRE_KEQ_REQS = new ColumnDefinition("INQUIRE_KEQ_REQS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

public static final ColumnDefinition INQUIRE_TAB = new ColumnDefinition("INQUIRE_TAB", 
		ColumnReference.DataType.Integer, 
		new RGB(0x99, 0, 0x33));

public static final ColumnDefinition INQUIRE_UOW = new ColumnDefinition("INQUIRE_UOW", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0, 0x66));

public static final ColumnDefinition INSTALL_AGENT = new ColumnDefinition("INSTALL_AGENT", 
		ColumnReference.DataType.String, 
		new RGB(0xFF, 0x66, 0x99));

/**
 * A Timestamp with no zone suffix, unlike the _G/_L and _GMT/_LOCAL pairs.
 */
public static final ColumnDefinition INSTALL_TIME = new ColumnDefinition("INSTALL_TIME", 
		ColumnReference.DataType.Timestamp, 
		new RGB(0x33, 0x33, 0x99));

public static final ColumnDefinition INSTALL_USERID = new ColumnDefinition("INSTALL_USERID", 
		ColumnReference.DataType.String, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition INT_RECORDS = new ColumnDefinition("INT_RECORDS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xCC, 0, 0xCC));

public static final ColumnDefinition INTERFACE_TYPE = new ColumnDefinition("INTERFACE_TYPE", 
		ColumnReference.DataType.String, 
		new RGB(0xCC, 0x33, 0xFF));

/**
 * INTERVAL is a Double with no label, while INTERVAL_DURATION, INTERVAL_NUMBER and INTERVAL_TYPE
 * below use labels. Across the four, the types are Double, Time, Integer and String.
 */
public static final ColumnDefinition INTERVAL = new ColumnDefinition("INTERVAL",
		ColumnReference.DataType.Double,
		new RGB(0xCC, 0x33, 0xFF));

/**
 * Typed Time, with the label 'Interval_Duration', whose upper-case form is the identifier
 * 'INTERVAL_DURATION'.
 */
public static final ColumnDefinition INTERVAL_DURATION = new ColumnDefinition("Interval_Duration",
		ColumnReference.DataType.Time,
		"INTERVAL_DURATION",
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition INTERVAL_NUMBER = new ColumnDefinition("Interval_Number",
		ColumnReference.DataType.Integer,
		"INTERVAL_NUMBER",
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition INTERVAL_TYPE = new ColumnDefinition("Interval_Type",
		ColumnReference.DataType.String,
		"INTERVAL_TYPE",
		new RGB(0xCC, 0xFF, 0x99));

public static final ColumnDefinition INTERVALS = new ColumnDefinition("INTERVALS", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0, 0x66));

/**
 * Back to one declaration per line, with decimal colours and the short DataType spelling.
 */
public static final ColumnDefinition INTVAL_EXPIRE_CNT = new ColumnDefinition("INTVAL_EXPIRE_CNT", DataType.Integer, new RGB(51, 102, 204)); 
public static final ColumnDefinition IO_ERRORS = new ColumnDefinition("IO_ERRORS", DataType.Integer, new RGB(0, 204, 255)); 
public static final ColumnDefinition IO_TYPE = new ColumnDefinition("IO_TYPE", DataType.String, new RGB(51, 102, 204)); 
public static final ColumnDefinition IOWAIT_TIME = new ColumnDefinition("IOWAIT_TIME", DataType.Double, new RGB(204, 0, 204)); 
public static final ColumnDefinition IOWAIT_TIME_AVG = new ColumnDefinition("IOWAIT_TIME_AVG", DataType.Double, new RGB(204, 153, 51)); 
public static final ColumnDefinition IP_ADDRESS = new ColumnDefinition("IP_ADDRESS", DataType.String, new RGB(153, 255, 102)); 
public static final ColumnDefinition IP_FAMILY = new ColumnDefinition("IP_FAMILY", DataType.String, new RGB(255, 0, 255)); 
/**
 * Names CONNECTION_NETNAME as its alias, the return half of the link that CONNECTION_NETNAME
 * declares.
 */
public static final ColumnDefinition IPCONN_APPLID = new ColumnDefinition("IPCONN_APPLID", DataType.String, new RGB(204, 0, 204), new String[] { "CONNECTION_NETNAME" } ); 
/**
 * Passes an empty alias array instead of using the three-argument form, so this entry lists no
 * alias. REMOTE_SYSID and REMOTE_SYSTEM_ID each list IPCONN_NAME; a link from here to them would
 * have to be written into this array.
 */
public static final ColumnDefinition IPCONN_NAME = new ColumnDefinition("IPCONN_NAME", DataType.String, new RGB(255, 190, 125), new String[] {  } ); 
/**
 * Labels mix case inside a word, as in 'irWait Count Avg'. As elsewhere, only the third argument
 * is spelled like the field.
 */
public static final ColumnDefinition IRWAIT_COUNT_AVG = new ColumnDefinition("irWait Count Avg", DataType.Double, "IRWAIT_COUNT_AVG", new RGB(255, 190, 125)); 
public static final ColumnDefinition IRWAIT_TIME = new ColumnDefinition("irWait Time", DataType.Double, "IRWAIT_TIME", new RGB(153, 153, 0)); 
public static final ColumnDefinition IRWAIT_TIME_AVG = new ColumnDefinition("irWait Time Avg", DataType.Double, "IRWAIT_TIME_AVG", new RGB(250, 128, 114)); 
/**
 * IS_WAIT_TIME and ISWAIT_TIME below differ by one underscore. This one has the label 'IS Wait
 * Time' and RGB(153,255,51); the other passes only its identifier and uses RGB(51,204,102). They
 * are separate definitions.
 */
public static final ColumnDefinition IS_WAIT_TIME = new ColumnDefinition("IS Wait Time", DataType.Double, "IS_WAIT_TIME", new RGB(153, 255, 51)); 
public static final ColumnDefinition IS_WAIT_TIME_AVG = new ColumnDefinition("IS Wait Time Avg", DataType.Double, "IS_WAIT_TIME_AVG", new RGB(139, 69, 19)); 
public static final ColumnDefinition ISALLOC_COUNT_AVG = new ColumnDefinition("ISALLOC Count Avg", DataType.Double, "ISALLOC_COUNT_AVG", new RGB(255, 190, 125)); 
public static final ColumnDefinition ISALWTT_COUNT_AVG = new ColumnDefinition("ISALWTT_COUNT_AVG", DataType.Double, new RGB(153, 0, 51)); 
public static final ColumnDefinition ISALWTT_TIME_AVG = new ColumnDefinition("ISALWTT_TIME_AVG", DataType.Double, new RGB(153, 0, 51)); 
public static final ColumnDefinition ISALWTT_TIME = new ColumnDefinition("ISALWTT_TIME", DataType.Double, new RGB(153, 0, 51)); 
public static final ColumnDefinition ISWAIT_COUNT_AVG = new ColumnDefinition("ISWAIT_COUNT_AVG", DataType.Double, new RGB(0, 102, 102)); 
public static final ColumnDefinition ISWAIT_TIME = new ColumnDefinition("ISWAIT_TIME", DataType.Double, new RGB(51, 204, 102)); 
public static final ColumnDefinition ISWAIT_TIME_AVG = new ColumnDefinition("ISWAIT_TIME_AVG", DataType.Double, new RGB(51, 204, 102)); 
public static final ColumnDefinition ITEMS_IN_QUEUE_CUR = new ColumnDefinition("ITEMS_IN_QUEUE_CUR", DataType.Integer, new RGB(255, 255, 51)); 
public static final ColumnDefinition ITEMS_IN_TS_Q_PEAK = new ColumnDefinition("ITEMS_IN_TS_Q_PEAK", DataType.Integer, new RGB(153, 255, 102)); 
public static final ColumnDefinition IXLLIST_FAIL_IOERR = new ColumnDefinition("IXLLIST_FAIL_IOERR", DataType.Integer, new RGB(204, 153, 255)); 
/**
 * J8CPU_ and J9CPU_ follow one four-column pattern: count, count average, time and time average.
 * All are Double with labels, and each of the eight has its own colour.
 */
public static final ColumnDefinition J8CPU_COUNT = new ColumnDefinition("J8 CPU Count", DataType.Double, "J8CPU_COUNT", new RGB(153, 153, 0)); 
public static final ColumnDefinition J8CPU_COUNT_AVG = new ColumnDefinition("J8 CPU Count Avg", DataType.Double, "J8CPU_COUNT_AVG", new RGB(255, 153, 102)); 
public static final ColumnDefinition J8CPU_TIME = new ColumnDefinition("J8 CPU Time", DataType.Double, "J8CPU_TIME", new RGB(51, 153, 51)); 
public static final ColumnDefinition J8CPU_TIME_AVG = new ColumnDefinition("J8 CPU Time Avg", DataType.Double, "J8CPU_TIME_AVG", new RGB(127, 127, 159)); 
public static final ColumnDefinition J9CPU_COUNT = new ColumnDefinition("J9 CPU Count", DataType.Double, "J9CPU_COUNT", new RGB(153, 51, 0)); 
public static final ColumnDefinition J9CPU_COUNT_AVG = new ColumnDefinition("J9 CPU Count Avg", DataType.Double, "J9CPU_COUNT_AVG", new RGB(153, 102, 255)); 
public static final ColumnDefinition J9CPU_TIME = new ColumnDefinition("J9 CPU Time", DataType.Double, "J9CPU_TIME", new RGB(255, 255, 0)); 
public static final ColumnDefinition J9CPU_TIME_AVG = new ColumnDefinition("J9 CPU Time Avg", DataType.Double, "J9CPU_TIME_AVG", new RGB(255, 204, 204)); 
public static final ColumnDefinition JCWAIT_COUNT_AVG = new ColumnDefinition("jcWait Count Avg", DataType.Double, "JCWAIT_COUNT_AVG", new RGB(255, 153, 102)); 
public static final ColumnDefinition JCWAIT_TIME = new ColumnDefinition("jcWait Time", DataType.Double, "JCWAIT_TIME", new RGB(51, 153, 51)); 
public static final ColumnDefinition JCWAIT_TIME_AVG = new ColumnDefinition("jcWait Time Avg", DataType.Double, "JCWAIT_TIME_AVG", new RGB(51, 153, 51)); 
public static final ColumnDefinition JNDI_PREFIX = new ColumnDefinition("JNDI_PREFIX", DataType.String, new RGB(51, 51, 153)); 
public static final ColumnDefinition JOURNAL_NAME = new ColumnDefinition("JOURNAL_NAME", DataType.String, new RGB(51, 153, 255)); 
public static final ColumnDefinition JOURNAL_TYPE = new ColumnDefinition("JOURNAL_TYPE", DataType.String, new RGB(0, 255, 0)); 
public static final ColumnDefinition JOURNAL_WRITES = new ColumnDefinition("JOURNAL_WRITES", DataType.Integer, new RGB(255, 255, 204)); 
public static final ColumnDefinition JVM = new ColumnDefinition("JVM", DataType.String, new RGB(0, 255, 0)); 
public static final ColumnDefinition JVM_CACHE_CURRENT = new ColumnDefinition("JVM_CACHE_CURRENT", DataType.Integer, new RGB(0, 102, 102)); 
public static final ColumnDefinition JVM_CACHE_PEAK = new ColumnDefinition("JVM_CACHE_PEAK", DataType.Integer, new RGB(51, 204, 102)); 
public static final ColumnDefinition JVM_CLASS = new ColumnDefinition("JVM_CLASS", DataType.String, new RGB(51, 255, 255)); 
public static final ColumnDefinition JVM_CLASS_CACHE = new ColumnDefinition("JVM_CLASS_CACHE", DataType.String, new RGB(153, 51, 255)); 
public static final ColumnDefinition JVM_COUNT_CURRENT = new ColumnDefinition("JVM_COUNT_CURRENT", DataType.Integer, new RGB(153, 102, 102)); 
public static final ColumnDefinition JVM_COUNT_PEAK = new ColumnDefinition("JVM_COUNT_PEAK", DataType.Integer, new RGB(51, 255, 255)); 
/**
 * JVM_CREATE_GMT_TIM and JVM_CREATION_GMT share RGB(51,204,102), and JVM_CREATE_LCL_TIM and
 * JVM_CREATION_LOCAL share RGB(51,153,255). All four are Time, each declared separately with no
 * aliases.
 */
public static final ColumnDefinition JVM_CREATE_GMT_TIM = new ColumnDefinition("JVM_CREATE_GMT_TIM", DataType.Time, new RGB(51, 204, 102)); 
public static final ColumnDefinition JVM_CREATE_LCL_TIM = new ColumnDefinition("JVM_CREATE_LCL_TIM", DataType.Time, new RGB(51, 153, 255)); 
public static final ColumnDefinition JVM_CREATION_GMT = new ColumnDefinition("JVM_CREATION_GMT", DataType.Time, new RGB(51, 204, 102)); 
public static final ColumnDefinition JVM_CREATION_LOCAL = new ColumnDefinition("JVM_CREATION_LOCAL", DataType.Time, new RGB(51, 153, 255)); 
public static final ColumnDefinition JVM_HPSIZE_AFTR_GC = new ColumnDefinition("JVM_HPSIZE_AFTR_GC", DataType.Double, new RGB(204, 153, 255)); 
public static final ColumnDefinition JVM_INIT_HEAP_SIZE = new ColumnDefinition("JVM_INIT_HEAP_SIZE", DataType.Double, new RGB(153, 51, 255)); 
public static final ColumnDefinition JVM_MODES = new ColumnDefinition("JVM_MODES", DataType.Integer, new RGB(255, 125, 190)); 
public static final ColumnDefinition JVM_NEW = new ColumnDefinition("JVM_NEW", DataType.Integer, new RGB(0, 204, 255)); 
public static final ColumnDefinition JVM_PATH_NAME = new ColumnDefinition("JVM_PATH_NAME", DataType.String, new RGB(204, 153, 255)); 
/**
 * This alias link is written on both sides: JVM_PROFILE names JVM_PROFILE_NAME, and
 * JVM_PROFILE_NAME names JVM_PROFILE. JVMSERVER_JVMPROF also names JVM_PROFILE_NAME, but neither
 * profile entry names it back.
 */
public static final ColumnDefinition JVM_PROFILE = new ColumnDefinition("JVM_PROFILE", DataType.String, new RGB(204, 153, 255), new String[] { "JVM_PROFILE_NAME" } ); 
public static final ColumnDefinition JVM_PROFILE_NAME = new ColumnDefinition("JVM_PROFILE_NAME", DataType.String, new RGB(51, 153, 255), new String[] { "JVM_PROFILE" } ); 
public static final ColumnDefinition JVM_REQS_CACHE_TOT = new ColumnDefinition("JVM_REQS_CACHE_TOT", DataType.Integer, new RGB(255, 125, 190)); 
public static final ColumnDefinition JVM_REQS_INIT = new ColumnDefinition("JVM_REQS_INIT", DataType.Integer, new RGB(51, 255, 0)); 
public static final ColumnDefinition JVM_REQS_MISMATCH = new ColumnDefinition("JVM_REQS_MISMATCH", DataType.Integer, new RGB(204, 51, 255)); 
public static final ColumnDefinition JVM_REQS_REUSE = new ColumnDefinition("JVM_REQS_REUSE", DataType.Integer, new RGB(255, 255, 51)); 
public static final ColumnDefinition JVM_REQS_TERMINATE = new ColumnDefinition("JVM_REQS_TERMINATE", DataType.Integer, new RGB(51, 102, 204)); 
public static final ColumnDefinition JVM_REQS_TOTAL = new ColumnDefinition("JVM_REQS_TOTAL", DataType.Integer, new RGB(51, 255, 153)); 
public static final ColumnDefinition JVM_REQUESTS = new ColumnDefinition("JVM_REQUESTS", DataType.Integer, new RGB(255, 102, 153)); 
public static final ColumnDefinition JVM_STORAGE_KEY = new ColumnDefinition("JVM_STORAGE_KEY", DataType.String, new RGB(153, 0, 153)); 
public static final ColumnDefinition JVM_USE_COUNT_CUR = new ColumnDefinition("JVM_USE_COUNT_CUR", DataType.Integer, new RGB(51, 51, 153)); 
public static final ColumnDefinition JVM_USE_COUNT_PEAK = new ColumnDefinition("JVM_USE_COUNT_PEAK", DataType.Integer, new RGB(127, 159, 127)); 
public static final ColumnDefinition JVM_XMX_VALUE = new ColumnDefinition("JVM_XMX_VALUE", DataType.String, new RGB(0, 255, 0)); 
public static final ColumnDefinition JVMSERVER_JVMPROF = new ColumnDefinition("JVMSERVER_JVMPROF", DataType.String, new RGB(51, 255, 0), new String[] { "JVM_PROFILE_NAME" } ); 
public static final ColumnDefinition JVMSERVER_LE_RUNOP = new ColumnDefinition("JVMSERVER_LE_RUNOP", DataType.String, new RGB(204, 51, 255)); 
public static final ColumnDefinition JVMSERVER_NAME = new ColumnDefinition("JVMSERVER_NAME", DataType.String, new RGB(51, 255, 255)); 
public static final ColumnDefinition JVMSERVER_STATE = new ColumnDefinition("JVMSERVER_STATE", DataType.String, new RGB(204, 0, 204)); 
public static final ColumnDefinition JVMSERVER_USE_CNT = new ColumnDefinition("JVMSERVER_USE_CNT", DataType.Integer, new RGB(51, 102, 204)); 
/**
 * JVMSUSP_TIME and its average share RGB(250,250,210), while the count average uses
 * RGB(250,0,210).
 */
public static final ColumnDefinition JVMSUSP_TIME = new ColumnDefinition("JVMSUSP_TIME", DataType.Double, new RGB(250, 250, 210)); 
public static final ColumnDefinition JVMSUSP_TIME_AVG = new ColumnDefinition("JVMSUSP_TIME_AVG", DataType.Double, new RGB(250, 250, 210)); 
public static final ColumnDefinition JVMSUSP_COUNT_AVG = new ColumnDefinition("JVMSUSP_COUNT_AVG", DataType.Double, new RGB(250, 0, 210)); 
public static final ColumnDefinition KEY = new ColumnDefinition("KEY", DataType.String, new RGB(255, 0, 255)); 
public static final ColumnDefinition KEY_NUMBER = new ColumnDefinition("KEY_NUMBER", DataType.Integer, new RGB(51, 255, 153)); 
public static final ColumnDefinition KEYPOINT_FREQUENCY = new ColumnDefinition("KEYPOINT_FREQUENCY", DataType.Integer, new RGB(255, 204, 204)); 
public static final ColumnDefinition KEYPOINTS_TAKEN = new ColumnDefinition("KEYPOINTS_TAKEN", DataType.Integer, new RGB(51, 0, 102)); 
/**
 * This label spells 'Ky8 cpu' in mixed case, while the time labels use 'KY8 CPU'.
 * KY8DISPT_COUNT_AVG's label 'KY8 Disp Count Avg' lacks the T the identifier has. So labels cannot
 * be mapped back to identifiers by any rule, and the third argument is the one to read.
 */
public static final ColumnDefinition KY8CPU_COUNT_AVG = new ColumnDefinition("Ky8 cpu Count Avg", DataType.Double, "KY8CPU_COUNT_AVG", new RGB(153, 153, 255)); 
public static final ColumnDefinition KY8CPU_TIME = new ColumnDefinition("KY8 CPU Time", DataType.Double, "KY8CPU_TIME", new RGB(51, 102, 0)); 
public static final ColumnDefinition KY8CPU_TIME_AVG = new ColumnDefinition("KY8 CPU Time Avg", DataType.Double, "KY8CPU_TIME_AVG", new RGB(0, 0, 255)); 
public static final ColumnDefinition KY8DISP_COUNT = new ColumnDefinition("KY8 Disp Count", DataType.Double, "KY8DISP_COUNT", new RGB(204, 51, 102)); 
public static final ColumnDefinition KY8DISP_TIME = new ColumnDefinition("KY8 Disp Time", DataType.Double, "KY8DISP_TIME", new RGB(204, 255, 153)); 
public static final ColumnDefinition KY8DISPT_COUNT_AVG = new ColumnDefinition("KY8 Disp Count Avg", DataType.Double, "KY8DISPT_COUNT_AVG", new RGB(204, 204, 0)); 
public static final ColumnDefinition KY8DISPT_TIME_AVG = new ColumnDefinition("KY8 Disp Time Avg", DataType.Double, "KY8DISPT_TIME_AVG", new RGB(153, 102, 102)); 
public static final ColumnDefinition KY9CPU_COUNT_AVG = new ColumnDefinition("Ky9 cpu Count Avg", DataType.Double, "KY9CPU_COUNT_AVG", new RGB(0, 0, 255)); 
public static final ColumnDefinition KY9CPU_TIME = new ColumnDefinition("KY9 CPU Time", DataType.Double, "KY9CPU_TIME", new RGB(51, 153, 255)); 
public static final ColumnDefinition KY9CPU_TIME_AVG = new ColumnDefinition("KY9 CPU Time Avg", DataType.Double, "KY9CPU_TIME_AVG", new RGB(255, 51, 255)); 
public static final ColumnDefinition KY9DISP_COUNT = new ColumnDefinition("KY9 Disp Count", DataType.Double, "KY9DISP_COUNT", new RGB(204, 255, 51)); 
public static final ColumnDefinition KY9DISPT_COUNT_AVG = new ColumnDefinition("KY9 Disp Count Avg", DataType.Double, "KY9DISPT_COUNT_AVG", new RGB(51, 204, 102)); 
public static final ColumnDefinition KY9DISPT_TIME = new ColumnDefinition("KY9 Disp Time", DataType.Double, "KY9DISPT_TIME", new RGB(0, 102, 102)); 
public static final ColumnDefinition KY9DISPT_TIME_AVG = new ColumnDefinition("KY9 Disp Time Avg", DataType.Double, "KY9DISPT_TIME_AVG", new RGB(51, 102, 204)); 
/**
 * Start of the L_ counterparts of the I_ columns above. Each is declared on its own, so a type or
 * colour change on one side is not reflected on the other.
 */
public static final ColumnDefinition L_ALLOC_CONN_MGRS = new ColumnDefinition("L_ALLOC_CONN_MGRS", DataType.Integer, new RGB(153, 255, 51)); 
public static final ColumnDefinition L_AVE_RESP = new ColumnDefinition("L_AVE_RESP", DataType.Integer, new RGB(153, 0, 153)); 
public static final ColumnDefinition L_AVG_RESP = new ColumnDefinition("L_AVG_RESP", DataType.Integer, new RGB(255, 102, 153)); 
public static final ColumnDefinition L_CICS_COMM_FAILED = new ColumnDefinition("L_CICS_COMM_FAILED", DataType.Integer, new RGB(51, 51, 153)); 
public static final ColumnDefinition L_CICS_REQ_DATA = new ColumnDefinition("L_CICS_REQ_DATA", DataType.Double, new RGB(0, 204, 255)); 
public static final ColumnDefinition L_CICS_REQUESTS = new ColumnDefinition("L_CICS_REQUESTS", DataType.Integer, new RGB(127, 159, 127)); 
public static final ColumnDefinition L_CICS_RESP_DATA = new ColumnDefinition("L_CICS_RESP_DATA", DataType.Double, new RGB(153, 0, 51)); 
public static final ColumnDefinition L_CICS_SERVERS = new ColumnDefinition("L_CICS_SERVERS", DataType.Integer, new RGB(153, 255, 102)); 
public static final ColumnDefinition L_COMM_FAILED = new ColumnDefinition("L_COMM_FAILED", DataType.Integer, new RGB(255, 0, 255)); 
public static final ColumnDefinition L_CONN_FAILED = new ColumnDefinition("L_CONN_FAILED", DataType.Integer, new RGB(255, 204, 204)); 
public static final ColumnDefinition L_CONN_LOST = new ColumnDefinition("L_CONN_LOST", DataType.Integer, new RGB(153, 255, 153)); 
public static final ColumnDefinition L_EXCI_PIPE_ALLOCF = new ColumnDefinition("L_EXCI_PIPE_ALLOCF", DataType.Integer, new RGB(51, 0, 102)); 
public static final ColumnDefinition L_EXCI_PIPE_REALLC = new ColumnDefinition("L_EXCI_PIPE_REALLC", DataType.Integer, new RGB(0, 255, 0)); 
public static final ColumnDefinition L_EXT_TRANS_COMMIT = new ColumnDefinition("L_EXT_TRANS_COMMIT", DataType.Integer, new RGB(255, 255, 204)); 

	// START DEFINITIONS

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_EXT_TRANS_ROLLBK = new ColumnDefinition("L_EXT_TRANS_ROLLBK", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_FAILED = new ColumnDefinition("L_IPIC_FAILED", DataType.Integer, new RGB(204, 0, 204));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_REQ = new ColumnDefinition("L_IPIC_REQ", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_IPIC_SESS_FAILED = new ColumnDefinition("L_IPIC_SESS_FAILED", DataType.Integer, new RGB(153, 102, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JAVA_REQ_DATA = new ColumnDefinition("L_JAVA_REQ_DATA", DataType.Double, new RGB(51, 255, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JAVA_RESP_DATA = new ColumnDefinition("L_JAVA_RESP_DATA", DataType.Double, new RGB(51, 255, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JVM_GC_COUNT = new ColumnDefinition("L_JVM_GC_COUNT", DataType.Double, new RGB(255, 255, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_JVM_GC_TIME = new ColumnDefinition("L_JVM_GC_TIME", DataType.Double, new RGB(51, 255, 0));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_LINK_FAILED = new ColumnDefinition("L_LINK_FAILED", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_PEAK_IF_TRANS = new ColumnDefinition("L_PEAK_IF_TRANS", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_PIPE_ALLOC_FAIL = new ColumnDefinition("L_PIPE_ALLOC_FAIL", DataType.Integer, new RGB(51, 102, 204));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_DATA_SENT = new ColumnDefinition("L_REQ_DATA_SENT", DataType.Double, new RGB(0, 102, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_EXEC = new ColumnDefinition("L_REQ_EXEC", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_EXIT_CALLS = new ColumnDefinition("L_REQ_EXIT_CALLS", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_PROCESSED = new ColumnDefinition("L_REQ_PROCESSED", DataType.Integer, new RGB(153, 51, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_REQ_TIMEOUT = new ColumnDefinition("L_REQ_TIMEOUT", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_RESP_DATA_SENT = new ColumnDefinition("L_RESP_DATA_SENT", DataType.Double, new RGB(153, 0, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_RUN_TIME = new ColumnDefinition("L_RUN_TIME", DataType.Double, new RGB(255, 102, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_SUCC_SYNC_TRANS = new ColumnDefinition("L_SUCC_SYNC_TRANS", DataType.Integer, new RGB(51, 51, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_SYNC_ON_RET_FAIL = new ColumnDefinition("L_SYNC_ON_RET_FAIL", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TIMEOUT_LIMIT = new ColumnDefinition("L_TIMEOUT_LIMIT", DataType.Integer, new RGB(153, 0, 51));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TIMEOUTS_LIMIT = new ColumnDefinition("L_TIMEOUTS_LIMIT", DataType.Integer, new RGB(0, 204, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_TXNS_HA_GROUP = new ColumnDefinition("L_TXNS_HA_GROUP", DataType.Integer, new RGB(153, 255, 153));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_COMMIT_SUCC = new ColumnDefinition("L_XA_COMMIT_SUCC", DataType.Integer, new RGB(153, 255, 102));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_REQ = new ColumnDefinition("L_XA_REQ", DataType.Integer, new RGB(255, 0, 255));

	/**
	 * Previous numeric column retained in the absence of a value for the current
	 * interval
	 */
	public static final ColumnDefinition L_XA_ROLLBK_SUCC = new ColumnDefinition("L_XA_ROLLBK_SUCC", DataType.Integer, new RGB(255, 204, 204));

	/**
	 * Number of times a request from this source could not be established because
	 * the processor usage exceeded the processor usage region structure limit
	 * value.
	 */
	public static final ColumnDefinition L8CPU_COUNT = new ColumnDefinition("L8 CPU Count", DataType.Double, "L8CPU_COUNT", new RGB(153, 255, 51));

	/**
	 * Number of times a request from this source could not be established because
	 * the processor usage exceeded the processor usage region structure limit
	 * value.
	 */
	public static final ColumnDefinition L8CPU_COUNT_AVG = new ColumnDefinition("L8 CPU Count Avg", DataType.Double, "L8CPU_COUNT_AVG", new RGB(255, 190, 125));

	/**
	 * Accumulated time that requests from this source could not be established
	 * because the processor usage exceeded the processor usage region structure
	 * limit value.
	 */
	public static final ColumnDefinition L8CPU_TIME = new ColumnDefinition("L8 CPU Time", DataType.Double, "L8CPU_TIME", new RGB(153, 153, 0));

	/**
	 * Average time that requests from this source could not be established
	 * because the processor usage exceeded the processor usage region structure
	 * limit value.
	 */
	public static final ColumnDefinition L8CPU_TIME_AVG = new ColumnDefinition("L8 CPU Time Avg", DataType.Double, "L8CPU_TIME_AVG", new RGB(255, 153, 102));

	/**
	 * Number of times a request from this source could not be established because
	 * the SOS/64bit storage usage region structure limit value was reached.
	 */
	public static final ColumnDefinition L9CPU_COUNT = new ColumnDefinition("L9 CPU Count", DataType.Double, "L9CPU_COUNT", new RGB(127, 127, 159));

	/**
	 * Number of times a request from this source could not be established because
	 * the SOS/64bit storage usage region structure limit value was reached.
	 */
	public static final ColumnDefinition L9CPU_COUNT_AVG = new ColumnDefinition("L9 CPU Count Avg", DataType.Double, "L9CPU_COUNT_AVG", new RGB(0, 255, 204));

	/**
	 * Accumulated time that requests from this source could not be established
	 * because the SOS/64bit storage usage region structure limit value was
	 * reached.
	 */
	public static final ColumnDefinition L9CPU_TIME = new ColumnDefinition("L9 CPU Time", DataType.Double, "L9CPU_TIME", new RGB(153, 51, 0));

	/**
	 * The time in the dispatch queue when a request from this source could not be
	 * established because the SOS/64bit storage usage region structure limit value
	 * was reached.
	 */
	public static final ColumnDefinition L9CPU_TIME_AVG = new ColumnDefinition("L9 CPU Time Avg", DataType.Double, "L9CPU_TIME_AVG", new RGB(153, 102, 255));

	/**
	 * Indicates the language of the program doing the task. Possible languages
	 * are:<br>
	 * ASSEMBLER<br>
	 * PLI<br>
	 * COBOL<br>
	 * REXX<br>
	 * C/C++<br>
	 * JAVA<br>
	 * J9JAVA (Open VM Java from Transaction Server).
	 */
	public static final ColumnDefinition LANGUAGE = new ColumnDefinition("LANGUAGE", DataType.String, new RGB(153, 0, 51));

	/**
	 * The program name's underlying language if it can be deduced. Possible
	 * languages are:<br>
	 * COBOL<br>
	 * C<br>
	 * CPP (C++)<br>
	 * PLI<br>
	 * REXX<br>
	 * ASM (Assembler)<br/>
	 * UNDETERMINED (default).
	 */
	public static final ColumnDefinition LANGUAGE_DEDUCED = new ColumnDefinition("LANGUAGE_DEDUCED", DataType.String, new RGB(0, 204, 255));

	/**
	 * Number of large memory objects that can still be allocated in bytes below
	 * the 2 GB bar.
	 */
	public static final ColumnDefinition LARGE_MEMORY_OBJ = new ColumnDefinition("LARGE_MEMORY_OBJ", DataType.Double, new RGB(153, 102, 255));

	/**
	 * Average number of MB of above–the-bar storage that is in real storage in
	 * large pages.
	 */
	public static final ColumnDefinition LARGE_PAGESINREAL = new ColumnDefinition("LARGE_PAGESINREAL", DataType.Double, new RGB(127, 159, 127));

	/**
	 * The highest level of LE heap storage reached to date.
	 */
	public static final ColumnDefinition LE_HEAP_USED_PEAK = new ColumnDefinition("LE_HEAP_USED_PEAK", DataType.Integer, new RGB(255, 0, 255));

	/**
	 * The name of the library on which the task waited.
	 */
	public static final ColumnDefinition LIB_NAME = new ColumnDefinition("LIB_NAME", DataType.String, new RGB(0, 204, 255));

	/**
	 * The name of the library on which the task waited. This may differ from
	 * {@link #LIB_NAME} in cases where a list structure is being
	 * used to contend for a library.
	 */
	public static final ColumnDefinition LIB_NAME2 = new ColumnDefinition("LIB_NAME2", DataType.String, new RGB(255, 125, 190));

	/**
	 * Number of Language Environment library load requests satisfied for this
	 * program by the Load Service.
	 */
	public static final ColumnDefinition LIBRARY_LOAD_REQ = new ColumnDefinition("LIBRARY_LOAD_REQ", DataType.Integer, new RGB(51, 255, 255));

	/**
	 * Name of Library being requested by the Load Service on behalf of
	 * this program.
	 */
	public static final ColumnDefinition LIBRARY_NAME = new ColumnDefinition("LIBRARY_NAME", DataType.String, new RGB(153, 102, 255));

	/**
	 * Identifies the security checking status of the link or start requestor.
	 */
	public static final ColumnDefinition LINK_AUTH = new ColumnDefinition("LINK_AUTH", DataType.String, new RGB(51, 255, 153));

	/**
	 * List Data Reread: The number of times that a list entry containing data was
	 * reread by this transaction (resource-specific).
	 */
	public static final ColumnDefinition LIST_DATA_REREAD = new ColumnDefinition("LIST_DATA_REREAD", DataType.Integer, new RGB(153, 255, 102));

	/**
	 * List Entry Inquire: The number of list entries inquired on from a list
	 * structure (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_INQUIRE = new ColumnDefinition("LIST_ENTRY_INQUIRE", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * List Entry Read: The number of list entries that have been read from the
	 * list by this transaction (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_READ = new ColumnDefinition("LIST_ENTRY_READ", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * List Entry Re-write: The number of list entries that have been updated with
	 * user specified, revised data (resource-specific).
	 */
	public static final ColumnDefinition LIST_ENTRY_REWRITE = new ColumnDefinition("LIST_ENTRY_REWRITE", DataType.Integer, new RGB(255, 102, 153));

	/**
	 * List entry write: The number of list entries written or rewritten to the
	 * list by this transaction (resource-specific). Each update of a list entry
	 * increments this counter.
	 */
	public static final ColumnDefinition LIST_ENTRY_WRITE = new ColumnDefinition("LIST_ENTRY_WRITE", DataType.Integer, new RGB(153, 0, 153));

	/**
	 * NOAUTHCHK: The number of times that an attempt to use a list entry failed
	 * because access to a list structure was denied by a System Authorization
	 * Facility (SAF) interface (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_AUTHCHK = new ColumnDefinition("LIST_FAIL_AUTHCHK", DataType.Integer, new RGB(255, 255, 204));

	/**
	 * Maximum Number of Lists: The number of times that the maximum number of
	 * lists was reached (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_MAX_TAB = new ColumnDefinition("LIST_FAIL_MAX_TAB", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * Maximum List Queue Depth: The number of times that the maximum list depth
	 * was reached (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_MAXQ = new ColumnDefinition("LIST_FAIL_MAXQ", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * STROVRFLW: the number of times an attempt to use a list entry failed
	 * because a list structure was full (resource-specific).
	 */
	public static final ColumnDefinition LIST_FAIL_STRFULL = new ColumnDefinition("LIST_FAIL_STRFULL", DataType.Integer, new RGB(204, 0, 204));

	/**
	 * The number of list heads used for controlling elements (resource- specific).
	 */
	public static final ColumnDefinition LIST_HEADS_CONTROL = new ColumnDefinition("LIST_HEADS_CONTROL", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * The number of the highest number of list headers used by this list
	 * (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_MAX = new ColumnDefinition("LIST_HEADS_MAX", DataType.Integer, new RGB(0, 102, 102));

	/**
	 * The current number of list headers used for containing required list items
	 * and controlling data (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_QDATA = new ColumnDefinition("LIST_HEADS_QDATA", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * The number of list headers used for storing key/value lists
	 * (resource-specific).
	 */
	public static final ColumnDefinition LIST_HEADS_TABDATA = new ColumnDefinition("LIST_HEADS_TABDATA", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Number of times the transaction had to load a program from the load library.
	 */
	public static final ColumnDefinition LOAD_REC = new ColumnDefinition("LOAD_REC", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Number of load requests made of DFHFCL by the task.
	 */
	public static final ColumnDefinition LOAD_REQUESTS = new ColumnDefinition("LOAD_REQUESTS", DataType.Integer, new RGB(255, 125, 190));

	/**
	 * Total amount of time that the program waits for VSAM/RLS to do load
	 * processing.
	 */
	public static final ColumnDefinition LOAD_TIME_TOT = new ColumnDefinition("LOAD_TIME_TOT", DataType.Double, new RGB(51, 255, 153));

	/**
	 * Number of times the transaction has to wait for load requests to finish.
	 */
	public static final ColumnDefinition LOAD_WAITS_UPDATE = new ColumnDefinition("LOAD_WAITS_UPDATE", DataType.Integer, new RGB(51, 204, 102));

	/**
	 * Number of times a request from this source could not be established during
	 * this interval because the TS loading limit for storage violation responses
	 * was reached.
	 */
	public static final ColumnDefinition LOADING_RESPONSES = new ColumnDefinition("LOADING_RESPONSES", DataType.Integer, new RGB(204, 51, 255));

	/**
	 * Where the task is executing. Possible values are KEY CICS and USER.
	 */
	public static final ColumnDefinition LOCATION = new ColumnDefinition("LOCATION", DataType.String, new RGB(204, 255, 51));

	/**
	 * Average number of times this transaction waited for locks on recoverable
	 * records.
	 */
	public static final ColumnDefinition LOCKDLAY_COUNT_AVG = new ColumnDefinition("lockdlay Count Avg", DataType.Double, "LOCKDLAY_COUNT_AVG", new RGB(204, 255, 153));

	/**
	 * Total time blocked while waiting for locks on recoverable file records.
	 */
	public static final ColumnDefinition LOCKDLAY_TIME = new ColumnDefinition("lockdlay Time", DataType.Double, "LOCKDLAY_TIME", new RGB(153, 102, 102));

	/**
	 * Average time blocked while waiting for locks on recoverable file records.
	 */
	public static final ColumnDefinition LOCKDLAY_TIME_AVG = new ColumnDefinition("lockdlay Time Avg", DataType.Double, "LOCKDLAY_TIME_AVG", new RGB(153, 102, 102));

	/**
	 * Number of LOGSTREAM browse read requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BROWSE_READS = new ColumnDefinition("LOG_BROWSE_READS", DataType.Integer, new RGB(0, 102, 102));

	/**
	 * Number of LOGSTREAM browse start requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BROWSE_STARTS = new ColumnDefinition("LOG_BROWSE_STARTS", DataType.Integer, new RGB(51, 255, 0));

	/**
	 * Number of LOGSTREAM buffer append requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_BUFFER_APPENDS = new ColumnDefinition("LOG_BUFFER_APPENDS", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Number of LOGSTREAM delete requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_DELETES = new ColumnDefinition("LOG_DELETES", DataType.Integer, new RGB(51, 102, 204));

	/**
	 * Number of LOGSTREAM browse query current delete point requests issued by
	 * this transaction.
	 */
	public static final ColumnDefinition LOG_QUERIES = new ColumnDefinition("LOG_QUERIES", DataType.Integer, new RGB(51, 255, 0));

	/**
	 * Number of LOGSTREAM write requests issued by this transaction.
	 */
	public static final ColumnDefinition LOG_WRITES = new ColumnDefinition("LOG_WRITES", DataType.Integer, new RGB(204, 153, 255));

	/**
	 * Length of LOGSTREAM write delay interval for this CICS System in
	 * milliseconds.
	 */
	public static final ColumnDefinition LOGDEFER_INTERVAL = new ColumnDefinition("LOGDEFER_INTERVAL", DataType.Integer, new RGB(153, 255, 153));

	/**
	 * The logical end of data (EOD) time on the log stream.
	 */
	public static final ColumnDefinition LOGICAL_EOD_TIME = new ColumnDefinition("LOGICAL_EOD_TIME", DataType.String, new RGB(255, 125, 190));

	/**
	 * The Greenwich Mean Time at which Transaction Server logged off the user.
	 */
	public static final ColumnDefinition LOGOFF_TIME_GMT = new ColumnDefinition("LOGOFF_TIME_GMT", DataType.Timestamp, new RGB(51, 255, 0));

	/**
	 * The local time Transaction Server logged off the user.
	 */
	public static final ColumnDefinition LOGOFF_TIME_LOCAL = new ColumnDefinition("LOGOFF_TIME_LOCAL", DataType.Timestamp, new RGB(51, 255, 153));

	/**
	 * The Greenwich Mean Time at which Transaction Server logged on the user.
	 */
	public static final ColumnDefinition LOGON_TIME_GMT = new ColumnDefinition("LOGON_TIME_GMT", DataType.Timestamp, new RGB(255, 255, 51));

	/**
	 * The local time Transaction Server logged on the user.
	 */
	public static final ColumnDefinition LOGON_TIME_LOCAL = new ColumnDefinition("LOGON_TIME_LOCAL", DataType.Timestamp, new RGB(51, 255, 255));

	/**
	 * Name of Logstream from the CICS System.
	 */
	public static final ColumnDefinition LOGSTREAM_NAME = new ColumnDefinition("LOGSTREAM_NAME", DataType.String, new RGB(255, 51, 255));

	/**
	 * Number of times GETMAIN requests could be satisfied from the Cell lookaside
	 * list.
	 */
	public static final ColumnDefinition LOOKASIDES = new ColumnDefinition("LOOKASIDES", DataType.Integer, new RGB(204, 102, 51));

	/**
	 * The id number of the LSR pool instance in CICS.
	 */
	public static final ColumnDefinition LSR_POOL_NUMBER = new ColumnDefinition("LSR_POOL_NUMBER", DataType.Integer, new RGB(153, 153, 255));

	/**
	 * An identifier of the LSR pool in CICS.
	 */
	public static final ColumnDefinition LSRPOOL_ID = new ColumnDefinition("LSRPOOL_ID", DataType.Integer, new RGB(255, 255, 204), new String[]{"LSR_POOL_NUMBER"});

	/**
	 * This gives the currently active sessions for this LU (resource-specific).
	 */
	public static final ColumnDefinition LU_IN_SESSION_CUR = new ColumnDefinition("LU_IN_SESSION_CUR", DataType.Integer, new RGB(153, 102, 102));

	/**
	 * This gives the maximum number of active sessions for this LUNAME in a user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition LU_IN_SESSION_PEAK = new ColumnDefinition("LU_IN_SESSION_PEAK", DataType.Integer, new RGB(51, 255, 255));

	/**
	 * Id of the System LU in the Group.
	 */
	public static final ColumnDefinition LU_NAME = new ColumnDefinition("LU_NAME", DataType.String, new RGB(51, 255, 255));

	/**
	 * Average number of times this transaction waited in the dispatch queue for an
	 * LU 61 connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_COUNT_AVG = new ColumnDefinition("LU61Wait Count Avg", DataType.Double, "LU61WAIT_COUNT_AVG", new RGB(204, 255, 153));

	/**
	 * Total time this transaction waited in the dispatch queue for an LU 61
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_TIME = new ColumnDefinition("LU61Wait Time", DataType.Double, "LU61WAIT_TIME", new RGB(153, 255, 51));

	/**
	 * Average time this transaction waited in the dispatch queue for an LU 61
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU61WAIT_TIME_AVG = new ColumnDefinition("LU61Wait Time Avg", DataType.Double, "LU61WAIT_TIME_AVG", new RGB(153, 255, 51));

	/**
	 * Average number of times this transaction waited in the dispatch queue for an
	 * LU 62 connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_COUNT_AVG = new ColumnDefinition("LU62Wait Count Avg", DataType.Double, "LU62WAIT_COUNT_AVG", new RGB(255, 190, 125));

	/**
	 * Total time this transaction waited in the dispatch queue for an LU 62
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_TIME = new ColumnDefinition("LU62Wait Time", DataType.Double, "LU62WAIT_TIME", new RGB(153, 153, 0));

	/**
	 * Average time this transaction waited in the dispatch queue for an LU 62
	 * connection (resource-specific).
	 */
	public static final ColumnDefinition LU62WAIT_TIME_AVG = new ColumnDefinition("LU62Wait Time Avg", DataType.Double, "LU62WAIT_TIME_AVG", new RGB(153, 153, 0));

	/**
	 * Number of MBytes of below the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_ABYTES_PMO = new ColumnDefinition("LV_ABYTES_PMO", DataType.Double, new RGB(153, 255, 51));

	/**
	 * Number of MBytes of below the 2GB bar storage in shared memory objects.
	 */
	public static final ColumnDefinition LV_ABYTES_SMO = new ColumnDefinition("LV_ABYTES_SMO", DataType.Double, new RGB(51, 255, 255));

	/**
	 * Number of GBytes of above the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_GBYTES_PMO = new ColumnDefinition("LV_GBYTES_PMO", DataType.Double, new RGB(255, 0, 255));

	/**
	 * Number of GBytes of above the 2GB bar storage in shared memory objects.
	 */
	public static final ColumnDefinition LV_GBYTES_SMO = new ColumnDefinition("LV_GBYTES_SMO", DataType.Double, new RGB(204, 102, 51));

	/**
	 * Number of TBytes of above the 2GB bar storage in proper memory objects.
	 */
	public static final ColumnDefinition LV_HBYTES_PMO = new ColumnDefinition("LV_HBYTES_PMO", DataType.Double, new RGB(255, 190, 125));

	/**
	 * Number of 64-bit proper memory objects.
	 */
	public static final ColumnDefinition LV_NUM_PVT_MEMOBJ = new ColumnDefinition("LV_NUM_PVT_MEMOBJ", DataType.Double, new RGB(153, 0, 153));

	/**
	 * Number of 64-bit shared memory objects.
	 */
	public static final ColumnDefinition LV_NUM_SHR_MEMOBJ = new ColumnDefinition("LV_NUM_SHR_MEMOBJ", DataType.Double, new RGB(51, 255, 0));

	/**
	 * Number of major GC events.
	 */
	public static final ColumnDefinition MAJOR_GC_EVENTS = new ColumnDefinition("MAJOR_GC_EVENTS", DataType.Integer, new RGB(153, 51, 0));

	/**
	 * Defines TCP/IP Connection Managers.
	 */
	public static final ColumnDefinition MAX_CONN_MGRS = new ColumnDefinition("MAX_CONN_MGRS", DataType.Integer, new RGB(0, 255, 0));

	/**
	 * Maximum delay time of the requests presently being delayed (resource-
	 * specific).
	 */
	public static final ColumnDefinition MAX_DELAY_TIME_CUR = new ColumnDefinition("MAX_DELAY_TIME_CUR", DataType.Double, new RGB(204, 102, 51));

	/**
	 * Maximum delay time of the requests in the current interval (resource-
	 * specific).
	 */
	public static final ColumnDefinition MAX_DELAY_TIME_TOT = new ColumnDefinition("MAX_DELAY_TIME_TOT", DataType.Double, new RGB(153, 255, 153));

	/**
	 * MAXDELAY: The number of currently delayed requests (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_CUR = new ColumnDefinition("MAX_DELAYED_CUR", DataType.Integer, new RGB(0, 255, 0));

	/**
	 * The highest level of delayed requests on this resource reached in one user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_PEAK = new ColumnDefinition("MAX_DELAYED_PEAK", DataType.Integer, new RGB(255, 255, 204));

	/**
	 * The total number of requests delayed for this resource in the current user
	 * interval (resource-specific).
	 */
	public static final ColumnDefinition MAX_DELAYED_TOT = new ColumnDefinition("MAX_DELAYED_TOT", DataType.Integer, new RGB(255, 204, 204));

	/**
	 * Specifies highest heap utilization reached for this Heap Instance.
	 */
	public static final ColumnDefinition MAX_HEAP = new ColumnDefinition("MAX_HEAP", DataType.Double, new RGB(127, 159, 127));

	/**
	 * Maximum Activation Key Length.
	 */
	public static final ColumnDefinition MAX_KEY_LENGTH = new ColumnDefinition("MAX_KEY_LENGTH", DataType.Integer, new RGB(0, 204, 255));

	/**
	 * Indicates the maximum permitted time in seconds for which a terminal queue
	 * manager can exist.
	 */
	public static final ColumnDefinition MAX_PERSIST = new ColumnDefinition("MAX_PERSIST", DataType.Integer, new RGB(127, 159, 127));

	/**
	 * Maximum number of sessions concurrently active.
	 */
	public static final ColumnDefinition MAX_SESSIONS_CUR = new ColumnDefinition("MAX_SESSIONS_CUR", DataType.Integer, new RGB(0, 255, 0));

	// END DEFINITIONS

	public static final ColumnDefinition MAX_TCB_COUNT = new ColumnDefinition("MAX_TCB_COUNT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,255,204));
	/**
	 * MAX_TCB_ columns are Integer counts and limits. The waits are split into _CUR, _PEAK and
	 * _TOT suffixes, as three separate columns.
	 */
	public static final ColumnDefinition MAX_TCB_POOL_LIMIT = new ColumnDefinition("MAX_TCB_POOL_LIMIT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,0,255));
	public static final ColumnDefinition MAX_TCB_WAITS_CUR = new ColumnDefinition("MAX_TCB_WAITS_CUR", //$NON-NLS-1$
			DataType.Integer, new RGB(51,255,255));
	public static final ColumnDefinition MAX_TCB_WAITS_PEAK = new ColumnDefinition("MAX_TCB_WAITS_PEAK", //$NON-NLS-1$
			DataType.Integer, new RGB(51,255,153));
	public static final ColumnDefinition MAX_TCB_WAITS_TOT = new ColumnDefinition("MAX_TCB_WAITS_TOT", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));
	public static final ColumnDefinition MAX_THREADS = new ColumnDefinition("MAX_THREADS", //$NON-NLS-1$
			DataType.Integer, new RGB(0,102,102));
	public static final ColumnDefinition MAX_TIMEOUTS = new ColumnDefinition("MAX_TIMEOUTS", //$NON-NLS-1$
			DataType.Integer, new RGB(51,0,102));
	public static final ColumnDefinition MAX_TS_STORAGE = new ColumnDefinition("MAX_TS_STORAGE", //$NON-NLS-1$
			DataType.Double, new RGB(51,0,102));
	public static final ColumnDefinition MAXDATA_LENGTH = new ColumnDefinition("MAXDATA_LENGTH", //$NON-NLS-1$
			DataType.Integer, new RGB(127,159,127));
	public static final ColumnDefinition MAXIMUM_HEAP_SIZE = new ColumnDefinition("MAXIMUM_HEAP_SIZE", //$NON-NLS-1$
			DataType.Double, new RGB(153,255,153));
	public static final ColumnDefinition MAXIMUM_WT = new ColumnDefinition("MAXIMUM_WT", //$NON-NLS-1$
			DataType.Integer, new RGB(51,0,102));
	/**
	 * Each line carries //$NON-NLS-1$ for its own first literal: the label 'MaxJTDly Count' here,
	 * and 'MAXJTDLY_COUNT' on the next line, because the tooling counts literals per line.
	 */
	public static final ColumnDefinition MAXJTDLY_COUNT = new ColumnDefinition("MaxJTDly Count", //$NON-NLS-1$
			DataType.Double, "MAXJTDLY_COUNT", new RGB(255,204,204)); //$NON-NLS-1$
	public static final ColumnDefinition MAXJTDLY_COUNT_AVG = new ColumnDefinition("MaxJTDly Count Avg", //$NON-NLS-1$
			DataType.Double, "MAXJTDLY_COUNT_AVG", new RGB(153,153,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXJTDLY_TIME = new ColumnDefinition("MaxJTDly Time", //$NON-NLS-1$
			DataType.Double, "MAXJTDLY_TIME", new RGB(51,102,0)); //$NON-NLS-1$
	public static final ColumnDefinition MAXJTDLY_TIME_AVG = new ColumnDefinition("MaxJTDly Time Avg", //$NON-NLS-1$
			DataType.Double, "MAXJTDLY_TIME_AVG", new RGB(0,0,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXOTDLY_COUNT = new ColumnDefinition("MaxOTDly Count", //$NON-NLS-1$
			DataType.Double, "MAXOTDLY_COUNT", new RGB(255,204,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXOTDLY_COUNT_AVG = new ColumnDefinition("MaxOTDly Count Avg", //$NON-NLS-1$
			DataType.Double, "MAXOTDLY_COUNT_AVG", new RGB(204,51,102)); //$NON-NLS-1$
	public static final ColumnDefinition MAXOTDLY_TIME = new ColumnDefinition("MaxOTDly Time", //$NON-NLS-1$
			DataType.Double, "MAXOTDLY_TIME", new RGB(255,140,0)); //$NON-NLS-1$
	public static final ColumnDefinition MAXOTDLY_TIME_AVG = new ColumnDefinition("MaxOTDly Time Avg", //$NON-NLS-1$
			DataType.Double, "MAXOTDLY_TIME_AVG", new RGB(255,140,0)); //$NON-NLS-1$
	public static final ColumnDefinition MAXQT_ALLOC_PURGED = new ColumnDefinition("MAXQT_ALLOC_PURGED", //$NON-NLS-1$
			DataType.Integer, new RGB(51,51,153));
	public static final ColumnDefinition MAXQT_ALLOC_QPURGE = new ColumnDefinition("MAXQT_ALLOC_QPURGE", //$NON-NLS-1$
			DataType.Integer, new RGB(255,102,153));
	public static final ColumnDefinition MAXQTIME = new ColumnDefinition("MAXQTIME", //$NON-NLS-1$
			DataType.Integer, new RGB(153,51,255));
	public static final ColumnDefinition MAXSOCKETS_COUNT = new ColumnDefinition("MAXSOCKETS_COUNT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,0,255));
	public static final ColumnDefinition MAXSOCKETS_LIMIT = new ColumnDefinition("MAXSOCKETS_LIMIT", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));
	public static final ColumnDefinition MAXSTDLY_COUNT = new ColumnDefinition("MAXSTDLY Count", //$NON-NLS-1$
			DataType.Double, "MAXSTDLY_COUNT", new RGB(153,102,102)); //$NON-NLS-1$
	public static final ColumnDefinition MAXSTDLY_COUNT_AVG = new ColumnDefinition("MAXSTDLY Count Avg", //$NON-NLS-1$
			DataType.Double, "MAXSTDLY_COUNT_AVG", new RGB(51,255,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXSTDLY_TIME = new ColumnDefinition("MAXSTDLY Time", //$NON-NLS-1$
			DataType.Double, "MAXSTDLY_TIME", new RGB(51,153,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXSTDLY_TIME_AVG = new ColumnDefinition("MAXSTDLY Time Avg", //$NON-NLS-1$
			DataType.Double, "MAXSTDLY_TIME_AVG", new RGB(255,51,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXTASKS_AVG = new ColumnDefinition("MAXTASKS_AVG", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,51));
	/**
	 * These wait times, MAXTCB_WAIT_TM_CUR and _TOT, are Double, while the wait counts
	 * MAX_TCB_WAITS_CUR and _TOT above are Integer. MISMATCH_WT_TM_ and MISMATCH_WAITS_ below
	 * repeat the same split.
	 */
	public static final ColumnDefinition MAXTCB_WAIT_TM_CUR = new ColumnDefinition("MAXTCB_WAIT_TM_CUR", //$NON-NLS-1$
			DataType.Double, new RGB(204,0,204));
	public static final ColumnDefinition MAXTCB_WAIT_TM_TOT = new ColumnDefinition("MAXTCB_WAIT_TM_TOT", //$NON-NLS-1$
			DataType.Double, new RGB(204,102,51));
	/**
	 * Unlike MAXJTDLY_, MAXOTDLY_, MAXSTDLY_ and MAXXTDLY_, the MAXTTDLY_ pair passes only its
	 * identifier, with no label.
	 */
	public static final ColumnDefinition MAXTTDLY_COUNT_AVG = new ColumnDefinition("MAXTTDLY_COUNT_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,255));
	public static final ColumnDefinition MAXTTDLY_TIME_AVG = new ColumnDefinition("MAXTTDLY_TIME_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,153));
	public static final ColumnDefinition MAXXTDLY_COUNT = new ColumnDefinition("MAXXTDLY Count", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_COUNT", new RGB(51,0,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXXTDLY_COUNT_AVG = new ColumnDefinition("MAXXTDLY Count Avg", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_COUNT_AVG", new RGB(204,255,51)); //$NON-NLS-1$
	/**
	 * MAXXTDLY_TIME and its average share RGB(255,255,224).
	 */
	public static final ColumnDefinition MAXXTDLY_TIME = new ColumnDefinition("MAXXTDLY Time", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_TIME", new RGB(255,255,224)); //$NON-NLS-1$
	public static final ColumnDefinition MAXXTDLY_TIME_AVG = new ColumnDefinition("MAXXTDLY Time Avg", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_TIME_AVG", new RGB(255,255,224)); //$NON-NLS-1$
	public static final ColumnDefinition MEMLIMIT_SIZE = new ColumnDefinition("MEMLIMIT_SIZE", //$NON-NLS-1$
			DataType.Double, new RGB(204,153,255));
	public static final ColumnDefinition MEMLIMIT_SOURCE = new ColumnDefinition("MEMLIMIT_SOURCE", //$NON-NLS-1$
			DataType.String, new RGB(255,102,153));
	public static final ColumnDefinition MESSAGE_Q_READ = new ColumnDefinition("MESSAGE_Q_READ", //$NON-NLS-1$
			DataType.Integer, new RGB(51,204,102));
	public static final ColumnDefinition MESSAGE_Q_WRITE = new ColumnDefinition("MESSAGE_Q_WRITE", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));
	public static final ColumnDefinition MESSAGE_VALIDATION = new ColumnDefinition("MESSAGE_VALIDATION", //$NON-NLS-1$
			DataType.String, new RGB(127,159,127));
	public static final ColumnDefinition MESSAGES_CONSUMED = new ColumnDefinition("MESSAGES_CONSUMED", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,153));
	public static final ColumnDefinition MINOR_GC_EVENTS = new ColumnDefinition("MINOR_GC_EVENTS", //$NON-NLS-1$
			DataType.Integer, new RGB(204,51,102));
	public static final ColumnDefinition MISMATCH_STEALERS = new ColumnDefinition("MISMATCH_STEALERS", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,51));
	public static final ColumnDefinition MISMATCH_VICTIMS = new ColumnDefinition("MISMATCH_VICTIMS", //$NON-NLS-1$
			DataType.Integer, new RGB(153,255,102));
	public static final ColumnDefinition MISMATCH_WAITS_CUR = new ColumnDefinition("MISMATCH_WAITS_CUR", //$NON-NLS-1$
			DataType.Integer, new RGB(0,102,102));
	public static final ColumnDefinition MISMATCH_WAITS_PK = new ColumnDefinition("MISMATCH_WAITS_PK", //$NON-NLS-1$
			DataType.Integer, new RGB(51,102,204));
	public static final ColumnDefinition MISMATCH_WAITS_TOT = new ColumnDefinition("MISMATCH_WAITS_TOT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,255,51));
	public static final ColumnDefinition MISMATCH_WT_TM_CUR = new ColumnDefinition("MISMATCH_WT_TM_CUR", //$NON-NLS-1$
			DataType.Double, new RGB(204,0,204));
	public static final ColumnDefinition MISMATCH_WT_TM_TOT = new ColumnDefinition("MISMATCH_WT_TM_TOT", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,0));
	/**
	 * MJR_HEAP_FREED and MNR_HEAP_FREED are Double. TOT_MJR_GC_CPU and TOT_MNR_GC_CPU later use
	 * the same abbreviations.
	 */
	public static final ColumnDefinition MJR_HEAP_FREED = new ColumnDefinition("MJR_HEAP_FREED", //$NON-NLS-1$
			DataType.Double, new RGB(0,204,255));
	public static final ColumnDefinition MLXSSCTM_COUNT_AVG = new ColumnDefinition("MLXSSCTM_COUNT_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(204,102,51));
	public static final ColumnDefinition MLXSSCTM_TIME_AVG = new ColumnDefinition("MLXSSCTM_TIME_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(204,0,204));
	public static final ColumnDefinition MNR_HEAP_FREED = new ColumnDefinition("MNR_HEAP_FREED", //$NON-NLS-1$
			DataType.Double, new RGB(204,0,204));
	public static final ColumnDefinition MODE_NAME = new ColumnDefinition("MODE_NAME", //$NON-NLS-1$
			DataType.String, new RGB(153,102,102));
	public static final ColumnDefinition MOTHER_TCB = new ColumnDefinition("MOTHER_TCB", //$NON-NLS-1$
			DataType.Char, new RGB(0,255,0));
	public static final ColumnDefinition MPPRTXCD_COUNT_AVG = new ColumnDefinition("MPPRTXCD_COUNT_AVG", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,51));
	public static final ColumnDefinition MQ_RELEASE = new ColumnDefinition("MQ_RELEASE", //$NON-NLS-1$
			DataType.String, new RGB(153,51,255));
	/**
	 * MQCLOSE, MQGET, MQGETWAIT, MQINQ, MQOPEN, MQPUT, MQPUT1 and MQSET are Integer counters.
	 * MQCONN_NAME and MQNAME, placed among them, are String.
	 */
	public static final ColumnDefinition MQCLOSE = new ColumnDefinition("MQCLOSE", //$NON-NLS-1$
			DataType.Integer, new RGB(255,255,204));
	public static final ColumnDefinition MQCONN_NAME = new ColumnDefinition("MQCONN_NAME", //$NON-NLS-1$
			DataType.String, new RGB(255,255,204));
	public static final ColumnDefinition MQGET = new ColumnDefinition("MQGET", //$NON-NLS-1$
			DataType.Integer, new RGB(255,255,204));
	public static final ColumnDefinition MQGETWAIT = new ColumnDefinition("MQGETWAIT", //$NON-NLS-1$
			DataType.Integer, new RGB(204,102,51));
	public static final ColumnDefinition MQINQ = new ColumnDefinition("MQINQ", //$NON-NLS-1$
			DataType.Integer, new RGB(153,102,102));
	public static final ColumnDefinition MQNAME = new ColumnDefinition("MQNAME", //$NON-NLS-1$
			DataType.String, new RGB(204,102,51));
	public static final ColumnDefinition MQOPEN = new ColumnDefinition("MQOPEN", //$NON-NLS-1$
			DataType.Integer, new RGB(0,255,0));
	public static final ColumnDefinition MQPUT = new ColumnDefinition("MQPUT", //$NON-NLS-1$
			DataType.Integer, new RGB(204,0,204));
	public static final ColumnDefinition MQPUT1 = new ColumnDefinition("MQPUT1", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));
	public static final ColumnDefinition MQSET = new ColumnDefinition("MQSET", //$NON-NLS-1$
			DataType.Integer, new RGB(51,255,255));
	public static final ColumnDefinition MRO_QR_BATCHING = new ColumnDefinition("MRO_QR_BATCHING", //$NON-NLS-1$
			DataType.Integer, new RGB(51,255,153));
	/**
	 * The MS_, MSCPU_ and MSDISPT_ entries use the label form. The labels 'MS Disp Count Avg' and
	 * 'MS Disp Time Avg' go with MSDISPT_ identifiers, which again cannot be derived from the
	 * label.
	 */
	public static final ColumnDefinition MS_CPU_TIME_MAX = new ColumnDefinition("MS CPU Time Max", //$NON-NLS-1$
			DataType.Double, "MS_CPU_TIME_MAX", new RGB(153,255,51)); //$NON-NLS-1$
	public static final ColumnDefinition MS_DISP_COUNT = new ColumnDefinition("MS Disp Count", //$NON-NLS-1$
			DataType.Double, "MS_DISP_COUNT", new RGB(255,190,125)); //$NON-NLS-1$
	public static final ColumnDefinition MS_DISP_TIME = new ColumnDefinition("MS Disp Time", //$NON-NLS-1$
			DataType.Double, "MS_DISP_TIME", new RGB(255,153,102)); //$NON-NLS-1$
	public static final ColumnDefinition MS_DISP_TIME_MAX = new ColumnDefinition("MS Disp Time Max", //$NON-NLS-1$
			DataType.Double, "MS_DISP_TIME_MAX", new RGB(127,127,159)); //$NON-NLS-1$
	public static final ColumnDefinition MSCPU_COUNT_AVG = new ColumnDefinition("MS CPU Count Avg", //$NON-NLS-1$
			DataType.Double, "MSCPU_COUNT_AVG", new RGB(127,127,159)); //$NON-NLS-1$
	public static final ColumnDefinition MSCPU_TIME = new ColumnDefinition("MS CPU Time", //$NON-NLS-1$
			DataType.Double, "MSCPU_TIME", new RGB(51,102,204)); //$NON-NLS-1$
	public static final ColumnDefinition MSCPU_TIME_AVG = new ColumnDefinition("MS CPU Time Avg", //$NON-NLS-1$
			DataType.Double, "MSCPU_TIME_AVG", new RGB(204,255,153)); //$NON-NLS-1$
	public static final ColumnDefinition MSDISPT_COUNT_AVG = new ColumnDefinition("MS Disp Count Avg", //$NON-NLS-1$
			DataType.Double, "MSDISPT_COUNT_AVG", new RGB(153,153,0)); //$NON-NLS-1$
	public static final ColumnDefinition MSDISPT_TIME_AVG = new ColumnDefinition("MS Disp Time Avg", //$NON-NLS-1$
			DataType.Double, "MSDISPT_TIME_AVG", new RGB(51,153,51)); //$NON-NLS-1$
	public static final ColumnDefinition MVS_DISPATCH_TIME = new ColumnDefinition("MVS_DISPATCH_TIME", //$NON-NLS-1$
			DataType.Double, new RGB(255,125,190));
	public static final ColumnDefinition MVS_STOR_REQ_WAITS = new ColumnDefinition("MVS_STOR_REQ_WAITS", //$NON-NLS-1$
			DataType.Integer, new RGB(204,0,204));
	public static final ColumnDefinition MVS_STOR_WAIT_TIME = new ColumnDefinition("MVS_STOR_WAIT_TIME", //$NON-NLS-1$
			DataType.Double, new RGB(204,102,51));
	public static final ColumnDefinition MVS_STORAGE_WAITS = new ColumnDefinition("MVS_STORAGE_WAITS", //$NON-NLS-1$
			DataType.Integer, new RGB(153,102,102));
	public static final ColumnDefinition MVS_WAIT_TIME = new ColumnDefinition("MVS_WAIT_TIME", //$NON-NLS-1$
			DataType.Double, new RGB(153,51,255));
	public static final ColumnDefinition MVS_WAITS = new ColumnDefinition("MVS_WAITS", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));
	public static final ColumnDefinition MVSID = new ColumnDefinition("MVSID", //$NON-NLS-1$
			DataType.String, new RGB(0,255,204));
	public static final ColumnDefinition MXTDELAY_COUNT_AVG = new ColumnDefinition("mxtdelay Count Avg", //$NON-NLS-1$
			DataType.Double, "MXTDELAY_COUNT_AVG", new RGB(204,255,153)); //$NON-NLS-1$
	public static final ColumnDefinition MXTDELAY_TIME_AVG = new ColumnDefinition("mxtdelay Time Avg", //$NON-NLS-1$
			DataType.Double, "MXTDELAY_TIME_AVG", new RGB(153,102,102)); //$NON-NLS-1$
	public static final ColumnDefinition N_CICS_ABOVE_INUSE = new ColumnDefinition("N_CICS_ABOVE_INUSE", //$NON-NLS-1$
			DataType.Integer, new RGB(153,255,102));
	public static final ColumnDefinition N_CICS_BELOW_INUSE = new ColumnDefinition("N_CICS_BELOW_INUSE", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,51));
	public static final ColumnDefinition NEEDED_IO = new ColumnDefinition("NEEDED_IO", //$NON-NLS-1$
			DataType.Integer, new RGB(255,204,204));
	public static final ColumnDefinition NETWORK_ID = new ColumnDefinition("NETWORK_ID", //$NON-NLS-1$
			DataType.String, new RGB(204,153,255));
	public static final ColumnDefinition NEW_COPIES = new ColumnDefinition("NEW_COPIES", //$NON-NLS-1$
			DataType.Integer, new RGB(127,159,127));
	public static final ColumnDefinition NEWCOPY_COUNT = new ColumnDefinition("NEWCOPY_COUNT", //$NON-NLS-1$
			DataType.String, new RGB(153,255,102));
	/**
	 * NIU_ counts and storage are Integer, while NIU_TIME_AVG and NIU_TIME_TOT are Double.
	 */
	public static final ColumnDefinition NIU_PROGRAMS = new ColumnDefinition("NIU_PROGRAMS", //$NON-NLS-1$
			DataType.Integer, new RGB(51,102,204));
	public static final ColumnDefinition NIU_RECLAIMS = new ColumnDefinition("NIU_RECLAIMS", //$NON-NLS-1$
			DataType.Integer, new RGB(0,102,102));
	public static final ColumnDefinition NIU_STORAGE = new ColumnDefinition("NIU_STORAGE", //$NON-NLS-1$
			DataType.Integer, new RGB(204,51,255));
	public static final ColumnDefinition NIU_TIME_AVG = new ColumnDefinition("NIU_TIME_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,51));
	public static final ColumnDefinition NIU_TIME_TOT = new ColumnDefinition("NIU_TIME_TOT", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,0));
	public static final ColumnDefinition NO_LONGER_QUEUED = new ColumnDefinition("NO_LONGER_QUEUED", //$NON-NLS-1$
			DataType.Integer, new RGB(127,159,127));
	public static final ColumnDefinition NODE_NAME = new ColumnDefinition("NODE_NAME", //$NON-NLS-1$
			DataType.String, new RGB(204,102,51));
	public static final ColumnDefinition NODES = new ColumnDefinition("NODES", //$NON-NLS-1$
			DataType.Integer, new RGB(51,102,204));
	/**
	 * NON_CICS_TCB_ columns repeat the CICS_TCB_ layout: Integer for storage amounts and counts,
	 * Double for CPU.
	 */
	public static final ColumnDefinition NON_CICS_TCB_ABOVE = new ColumnDefinition("NON_CICS_TCB_ABOVE", //$NON-NLS-1$
			DataType.Integer, new RGB(51,51,153));
	public static final ColumnDefinition NON_CICS_TCB_BELOW = new ColumnDefinition("NON_CICS_TCB_BELOW", //$NON-NLS-1$
			DataType.Integer, new RGB(255,102,153));
	public static final ColumnDefinition NON_CICS_TCB_COUNT = new ColumnDefinition("NON_CICS_TCB_COUNT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,125,190));
	public static final ColumnDefinition NON_CICS_TCB_CPU = new ColumnDefinition("NON_CICS_TCB_CPU", //$NON-NLS-1$
			DataType.Double, new RGB(153,0,153));
	public static final ColumnDefinition NON_PERSIST = new ColumnDefinition("NON_PERSIST", //$NON-NLS-1$
			DataType.Integer, new RGB(153,0,153));
	public static final ColumnDefinition NONSYSTEM_HEAP_PK = new ColumnDefinition("NONSYSTEM_HEAP_PK", //$NON-NLS-1$
			DataType.Integer, new RGB(255,204,204));
	public static final ColumnDefinition NONUSER_WRITES = new ColumnDefinition("NONUSER_WRITES", //$NON-NLS-1$
			DataType.Integer, new RGB(204,153,255));

	/**
	 * 'public final static' here and 'public static final' above are the same modifiers in a
	 * different order, with no difference in meaning.
	 */
	public final static ColumnDefinition POOL_PLAN_NAME = new ColumnDefinition("POOL_PLAN_NAME", DataType.String, new RGB(204,51,255)); //$NON-NLS-1$

	/**
	 * Names PROGRAM_NAME as its alias, and PROGRAM_NAME lists POOL_PLANEXIT_NAME first among its
	 * seven aliases, so this link is on both sides. The //$NON-NLS-1$ on the next line covers
	 * 'PROGRAM_NAME', the only literal there.
	 */
	public final static ColumnDefinition POOL_PLANEXIT_NAME = new ColumnDefinition("POOL_PLANEXIT_NAME", DataType.String, new RGB(51,102,204), new String[] { //$NON-NLS-1$ 
			"PROGRAM_NAME" }); //$NON-NLS-1$

	public final static ColumnDefinition POOL_PRIORITY = new ColumnDefinition("POOL_PRIORITY", DataType.String, new RGB(255,125,190)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_READYQ_TASKPK = new ColumnDefinition("POOL_READYQ_TASKPK", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_READYQ_TASKS = new ColumnDefinition("POOL_READYQ_TASKS", DataType.Integer, new RGB(204,0,204)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_REUSELIM_CNT = new ColumnDefinition("POOL_REUSELIM_CNT", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_SIGNONS = new ColumnDefinition("POOL_SIGNONS", DataType.Integer, new RGB(255,102,153)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_SINGLE_PHASES = new ColumnDefinition("POOL_SINGLE_PHASES", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_TASKS_CUR = new ColumnDefinition("POOL_TASKS_CUR", DataType.Integer, new RGB(0,255,0)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_TASKS_PEAK = new ColumnDefinition("POOL_TASKS_PEAK", DataType.Integer, new RGB(255,255,204)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_TASKS_TOTAL = new ColumnDefinition("POOL_TASKS_TOTAL", DataType.Integer, new RGB(204,102,51)); //$NON-NLS-1$

	/**
	 * Singular POOL_THREAD_ entries count events, and plural POOL_THREADS_ entries hold current,
	 * maximum and peak levels. All are Integer, while POOL_THREADWAIT further on is String.
	 */
	public final static ColumnDefinition POOL_THREAD_CREATE = new ColumnDefinition("POOL_THREAD_CREATE", DataType.Integer, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREAD_REUSES = new ColumnDefinition("POOL_THREAD_REUSES", DataType.Integer, new RGB(153,0,51)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREAD_TERMNT = new ColumnDefinition("POOL_THREAD_TERMNT", DataType.Integer, new RGB(153,255,102)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREAD_WAITS = new ColumnDefinition("POOL_THREAD_WAITS", DataType.Integer, new RGB(255,0,255)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREADS_CUR = new ColumnDefinition("POOL_THREADS_CUR", DataType.Integer, new RGB(153,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREADS_MAX = new ColumnDefinition("POOL_THREADS_MAX", DataType.Integer, new RGB(255,204,204)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREADS_PEAK = new ColumnDefinition("POOL_THREADS_PEAK", DataType.Integer, new RGB(51,0,102)); //$NON-NLS-1$

	public final static ColumnDefinition POOL_THREADWAIT = new ColumnDefinition("POOL_THREADWAIT", DataType.String, new RGB(153,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition PORT_BACKLOG = new ColumnDefinition("PORT_BACKLOG", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition PORT_NUMBER = new ColumnDefinition("PORT_NUMBER", DataType.Integer, new RGB(51,102,204)); //$NON-NLS-1$

	public final static ColumnDefinition PREPARE_UOW = new ColumnDefinition("PREPARE_UOW", DataType.Integer, new RGB(153,255,102)); //$NON-NLS-1$

	public final static ColumnDefinition PRIORITY_EVENTS = new ColumnDefinition("PRIORITY_EVENTS", DataType.Integer, new RGB(204,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition PRIVACY = new ColumnDefinition("PRIVACY", DataType.String, new RGB(204,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_INTERFACE = new ColumnDefinition("PROGRAM_INTERFACE", DataType.String, new RGB(51,51,153)); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_LOADS = new ColumnDefinition("PROGRAM_LOADS", DataType.Integer, new RGB(51,255,255)); //$NON-NLS-1$

	/**
	 * Seven aliases spread over three lines. POOL_PLANEXIT_NAME, URIMAP_PROGRAM,
	 * WEBSERVICE_PROGRAM, TCPIP_URM, RESNAME and TEMPLATE_PGM_NAME each list PROGRAM_NAME back.
	 * URIMAP_CONVERTER also lists PROGRAM_NAME but is not in this array, so that link runs one way
	 * only.
	 */
	public final static ColumnDefinition PROGRAM_NAME = new ColumnDefinition("PROGRAM_NAME", DataType.String, new RGB(255,204,255), //$NON-NLS-1$
			new String[] { "POOL_PLANEXIT_NAME", "PLANEXIT_NAME", "URIMAP_PROGRAM", "WEBSERVICE_PROGRAM", "TCPIP_URM", //$NON-NLS-1$
					"RESNAME", "TEMPLATE_PGM_NAME" }); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_REQUESTS = new ColumnDefinition("PROGRAM_REQUESTS", DataType.Double, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_SIZE = new ColumnDefinition("PROGRAM_SIZE", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	/**
	 * PROGRAM_USES and PROGRAM_USES_AVERAGE are both Integer and share RGB(51,255,255). The
	 * average spells out its suffix instead of the _AVG used by most averages here.
	 */
	public final static ColumnDefinition PROGRAM_USES = new ColumnDefinition("PROGRAM_USES", DataType.Integer, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_USES_AVERAGE = new ColumnDefinition("PROGRAM_USES_AVERAGE", DataType.Integer, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition PROTECT_THREAD_CUR = new ColumnDefinition("PROTECT_THREAD_CUR", DataType.Integer, new RGB(0,255,0)); //$NON-NLS-1$

	public final static ColumnDefinition PROTECT_THREAD_MAX = new ColumnDefinition("PROTECT_THREAD_MAX", DataType.Integer, new RGB(51,0,102)); //$NON-NLS-1$

	public final static ColumnDefinition PROTECT_THREAD_PK = new ColumnDefinition("PROTECT_THREAD_PK", DataType.Integer, new RGB(255,255,204)); //$NON-NLS-1$

	public final static ColumnDefinition PROTOCOL = new ColumnDefinition("PROTOCOL", DataType.String, new RGB(51,0,102)); //$NON-NLS-1$

	public final static ColumnDefinition PRTYAGE_TIME = new ColumnDefinition("PRTYAGE_TIME", DataType.Double, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition PS_ERROR_COUNT = new ColumnDefinition("PS_ERROR_COUNT", DataType.Integer, new RGB(51,102,204)); //$NON-NLS-1$

	public final static ColumnDefinition PS_INQUIRE_COUNT = new ColumnDefinition("PS_INQUIRE_COUNT", DataType.Integer, new RGB(51,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition PS_NIB_COUNT = new ColumnDefinition("PS_NIB_COUNT", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition PS_OPNDST_COUNT = new ColumnDefinition("PS_OPNDST_COUNT", DataType.Integer, new RGB(51,255,0)); //$NON-NLS-1$

	public final static ColumnDefinition PS_UNBIND_COUNT = new ColumnDefinition("PS_UNBIND_COUNT", DataType.Integer, new RGB(204,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition PSB_SCHEDULES = new ColumnDefinition("PSB_SCHEDULES", DataType.Integer, new RGB(204,0,204)); //$NON-NLS-1$

	public final static ColumnDefinition PSDINT_TIME = new ColumnDefinition("PSDINT_TIME", DataType.String, new RGB(51,204,102)); //$NON-NLS-1$

	/**
	 * PTPWAIT_TIME, its count average and its time average all use RGB(0,204,255) and pass only
	 * their identifiers.
	 */
	public final static ColumnDefinition PTPWAIT_TIME = new ColumnDefinition("PTPWAIT_TIME", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PTPWAIT_COUNT_AVG = new ColumnDefinition("PTPWAIT_COUNT_AVG", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PTPWAIT_TIME_AVG = new ColumnDefinition("PTPWAIT_TIME_AVG", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PURGE_IMMED = new ColumnDefinition("PURGE_IMMED", DataType.Integer, new RGB(51,51,153)); //$NON-NLS-1$

	public final static ColumnDefinition PURGE_THRESHOLD = new ColumnDefinition("PURGE_THRESHOLD", DataType.Integer, new RGB(255,204,204)); //$NON-NLS-1$

	public final static ColumnDefinition PURGED_QUEUED = new ColumnDefinition("PURGED_QUEUED", DataType.Integer, new RGB(153,255,102)); //$NON-NLS-1$

	public final static ColumnDefinition PUT_EVENTS = new ColumnDefinition("PUT_EVENTS", DataType.Integer, new RGB(204,102,51)); //$NON-NLS-1$

	public final static ColumnDefinition PVDELAY_TIME = new ColumnDefinition("PVDELAY_TIME", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	/**
	 * The Q_INDEX_ entries and the TAB_INDEX_/TAB_INDX_ entries later use parallel suffixes for
	 * entries, deletes, reads and writes, all Integer. The spellings differ between groups, such
	 * as ENT_DELETE against ENT_DEL.
	 */
	public final static ColumnDefinition Q_INDEX_ADJ_WRITE = new ColumnDefinition("Q_INDEX_ADJ_WRITE", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_DELETE = new ColumnDefinition("Q_INDEX_ENT_DELETE", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_INQ = new ColumnDefinition("Q_INDEX_ENT_INQ", DataType.Integer, new RGB(51,51,153)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_MAX = new ColumnDefinition("Q_INDEX_ENT_MAX", DataType.Integer, new RGB(204,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_READ = new ColumnDefinition("Q_INDEX_ENT_READ", DataType.Integer, new RGB(51,102,204)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_WRITE = new ColumnDefinition("Q_INDEX_ENT_WRITE", DataType.Integer, new RGB(0,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENTRIES = new ColumnDefinition("Q_INDEX_ENTRIES", DataType.Integer, new RGB(51,255,0)); //$NON-NLS-1$

	/**
	 * There are two string literals on this line, so two markers: //$NON-NLS-1$ covers the label
	 * 'QR CPU Time Max', and //$NON-NLS-2$ covers the identifier 'QR_CPU_TIME_MAX'.
	 */
	public final static ColumnDefinition QR_CPU_TIME_MAX = new ColumnDefinition("QR CPU Time Max", DataType.Double, "QR_CPU_TIME_MAX", new RGB(51,153,255)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QR_DISP_COUNT = new ColumnDefinition("QR Disp Count", DataType.Double, "QR_DISP_COUNT", new RGB(255,51,255)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QR_DISP_TIME = new ColumnDefinition("QR Disp Time", DataType.Double, "QR_DISP_TIME", new RGB(204,255,51)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QR_DISP_TIME_MAX = new ColumnDefinition("QR Disp Time Max", DataType.Double, "QR_DISP_TIME_MAX", new RGB(0,102,102)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRCPU_COUNT_AVG = new ColumnDefinition("QR CPU Count Avg", DataType.Double, "QRCPU_COUNT_AVG", new RGB(255,190,125)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRCPU_TIME = new ColumnDefinition("QR CPU Time", DataType.Double, "QRCPU_TIME", new RGB(153,102,102)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRCPU_TIME_AVG = new ColumnDefinition("QR CPU Time Avg", DataType.Double, "QRCPU_TIME_AVG", new RGB(51,255,255)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRDISPT_COUNT_AVG = new ColumnDefinition("QR Disp Count Avg", DataType.Double, "QRDISPT_COUNT_AVG", new RGB(51,0,255)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRDISPT_TIME_AVG = new ColumnDefinition("QR Disp Time Avg", DataType.Double, "QRDISPT_TIME_AVG", new RGB(51,204,102)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRMODDLY_COUNT = new ColumnDefinition("QRModDly Count", DataType.Double, "QRMODDLY_COUNT", new RGB(51,102,204)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRMODDLY_COUNT_AVG = new ColumnDefinition("QRModDly Count Avg", DataType.Double, "QRMODDLY_COUNT_AVG", new RGB(204,255,153)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRMODDLY_TIME = new ColumnDefinition("QRModDly Time", DataType.Double, "QRMODDLY_TIME", new RGB(153,255,51)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRMODDLY_TIME_AVG = new ColumnDefinition("QRModDly Time Avg", DataType.Double, "QRMODDLY_TIME_AVG", new RGB(255,190,125)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition QRMODDLY_TIME_MAX = new ColumnDefinition("QRModDly Time Max", DataType.Double, "QRMODDLY_TIME_MAX", new RGB(153,153,0)); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * QUEUE_ reads, writes and deletes are Integer totals, while QUEUE_TIME_CUR and QUEUE_TIME_TOT
	 * are Double. QUEUE_DELETES_TOT and QUEUE_TIME_CUR share RGB(51,255,255), and QUEUE_READS_TOT
	 * and QUEUE_TIME_TOT share RGB(153,102,102).
	 */
	public final static ColumnDefinition QUEUE_DELETES_TOT = new ColumnDefinition("QUEUE_DELETES_TOT", DataType.Integer, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUE_MANAGER_NAME = new ColumnDefinition("QUEUE_MANAGER_NAME", DataType.String, new RGB(204,204,0)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUE_READS_TOT = new ColumnDefinition("QUEUE_READS_TOT", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUE_TIME_CUR = new ColumnDefinition("QUEUE_TIME_CUR", DataType.Double, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUE_TIME_TOT = new ColumnDefinition("QUEUE_TIME_TOT", DataType.Double, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUE_WRITES_TOT = new ColumnDefinition("QUEUE_WRITES_TOT", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUED_LOGONS = new ColumnDefinition("QUEUED_LOGONS", DataType.Integer, new RGB(204,0,204)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUED_LOGONS_PEAK = new ColumnDefinition("QUEUED_LOGONS_PEAK", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUED_PEAK_COUNT = new ColumnDefinition("QUEUED_PEAK_COUNT", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUELIMIT = new ColumnDefinition("QUEUELIMIT", DataType.Integer, new RGB(255,125,190)); //$NON-NLS-1$

	public final static ColumnDefinition QUEUES_AUTO_DEL = new ColumnDefinition("QUEUES_AUTO_DEL", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition RANKING = new ColumnDefinition("RANKING", DataType.Integer, new RGB(153,255,102)); //$NON-NLS-1$

	public final static ColumnDefinition READ_COUNT = new ColumnDefinition("READ_COUNT", DataType.String, new RGB(255,0,255)); //$NON-NLS-1$

	public final static ColumnDefinition RDSA = new ColumnDefinition("RDSA", DataType.String, new RGB(153,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition READ_DELETE_REC = new ColumnDefinition("READ_DELETE_REC", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition READ_REC = new ColumnDefinition("READ_REC", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	/**
	 * READYQ_TASKS_CUR and READYQ_TASKS_PEAK are both Integer and share RGB(153,102,102).
	 */
	public final static ColumnDefinition READYQ_TASKS_CUR = new ColumnDefinition("READYQ_TASKS_CUR", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition READYQ_TASKS_PEAK = new ColumnDefinition("READYQ_TASKS_PEAK", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition REAL_GETWAIT = new ColumnDefinition("REAL_GETWAIT", DataType.Integer, new RGB(153,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVE_SESS_CNT = new ColumnDefinition("RECEIVE_SESS_CNT", DataType.Integer, new RGB(255,255,204)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVE_TIMEOUTS = new ColumnDefinition("RECEIVE_TIMEOUTS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVES = new ColumnDefinition("RECEIVES", DataType.Integer, new RGB(255,125,190)); //$NON-NLS-1$

	/**
	 * The label 'Record Date' goes with the identifier 'RECORD_DATE', typed Date. The line has two
	 * literals and two markers.
	 */
	public final static ColumnDefinition RECORD_DATE = new ColumnDefinition("Record Date", DataType.Date, "RECORD_DATE", new RGB(255,153,102)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition RECORD_TIME = new ColumnDefinition("Record Time", DataType.Date, "RECORD_TIME", new RGB(51,153,51)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition RECOVERY_TYPE = new ColumnDefinition("RECOVERY_TYPE", DataType.String, new RGB(255,255,51)); //$NON-NLS-1$

	/**
	 * RECV_SESSIONS, _CUR and _PEAK here, and SEND_SESSIONS, _CUR and _PEAK later, are six Integer
	 * columns. RECEIVE_SESS_CNT and SEND_SESS_CNT are a further pair named on a different pattern.
	 */
	public final static ColumnDefinition RECV_SESSIONS = new ColumnDefinition("RECV_SESSIONS", DataType.Integer, new RGB(51,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition RECV_SESSIONS_CUR = new ColumnDefinition("RECV_SESSIONS_CUR", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition RECV_SESSIONS_PEAK = new ColumnDefinition("RECV_SESSIONS_PEAK", DataType.Integer, new RGB(51,255,0)); //$NON-NLS-1$

	public final static ColumnDefinition REENT_PGMS_PROTECT = new ColumnDefinition("REENT_PGMS_PROTECT", DataType.String, new RGB(255,125,190)); //$NON-NLS-1$

	public final static ColumnDefinition REFERENCE_COUNT = new ColumnDefinition("REFERENCE_COUNT", DataType.Integer, new RGB(204,102,51)); //$NON-NLS-1$

	public final static ColumnDefinition REFERENCE_DISABLED = new ColumnDefinition("REFERENCE_DISABLED", DataType.Integer, new RGB(204,0,204)); //$NON-NLS-1$

	public final static ColumnDefinition REJECTED_ATTEMPTS = new ColumnDefinition("REJECTED_ATTEMPTS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	/**
	 * Typed BigDecimal, as are REMOT_DEL_IDLE, RPL_PEAK_USED, RPL_TIMES_AT_PEAK and TASK_NUMBER;
	 * the REMOT_DEL_ counts that follow are Integer. Code that switches on DataType needs a
	 * BigDecimal branch for these.
	 */
	public final static ColumnDefinition REMOT_DEL_DELAY = new ColumnDefinition("REMOT_DEL_DELAY", DataType.BigDecimal, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_IDLE = new ColumnDefinition("REMOT_DEL_IDLE", DataType.BigDecimal, new RGB(51,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_ISSUED = new ColumnDefinition("REMOT_DEL_ISSUED", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_RECEIVED = new ColumnDefinition("REMOT_DEL_RECEIVED", DataType.Integer, new RGB(0,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_SUCCESS = new ColumnDefinition("REMOT_DEL_SUCCESS", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_TERM_BUILDS = new ColumnDefinition("REMOT_TERM_BUILDS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	/**
	 * The declaration wraps after the opening parenthesis. The identifier and its //$NON-NLS-1$
	 * sit together on the second line.
	 */
	public static final ColumnDefinition REMOT_TERM_DELETES = new ColumnDefinition(
			"REMOT_TERM_DELETES", DataType.Integer, new RGB(0, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition REMOT_TERM_INSTALS = new ColumnDefinition(
			"REMOT_TERM_INSTALS", DataType.Integer, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE = new ColumnDefinition("REMOTE",
			DataType.String, new RGB(153, 255, 153)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_NAME = new ColumnDefinition(
			"REMOTE_NAME", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_PROGRAM = new ColumnDefinition(
			"REMOTE_PROGRAM", DataType.String, new RGB(255, 255, 204)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_QUEUE_ID = new ColumnDefinition(
			"REMOTE_QUEUE_ID", DataType.String, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_STARTS = new ColumnDefinition(
			"REMOTE_STARTS", DataType.Integer, new RGB(255, 125, 190)); //$NON-NLS-1$

	/**
	 * Lists CONNECTION_NAME and IPCONN_NAME. CONNECTION_NAME lists REMOTE_SYSID back; IPCONN_NAME
	 * lists nothing.
	 */
	public static final ColumnDefinition REMOTE_SYSID = new ColumnDefinition(
			"REMOTE_SYSID", DataType.String, new RGB(204, 153, 255), new String[] { "CONNECTION_NAME", "IPCONN_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Carries exactly the same two aliases as REMOTE_SYSID, yet the two remote-id entries do not
	 * name each other. They meet only through CONNECTION_NAME, which names both.
	 */
	public static final ColumnDefinition REMOTE_SYSTEM_ID = new ColumnDefinition(
			"REMOTE_SYSTEM_ID", DataType.String, new RGB(51, 51, 153), new String[] { "CONNECTION_NAME", "IPCONN_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ColumnDefinition REMOTE_SYSTEM_NAME = new ColumnDefinition(
			"REMOTE_SYSTEM_NAME", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_TERM_STARTS = new ColumnDefinition(
			"REMOTE_TERM_STARTS", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$

	/**
	 * Declares no alias to TRAN_ID, unlike ATI_TRAN_ID and URIMAP_TRAN_ID, which both list
	 * TRAN_ID.
	 */
	public static final ColumnDefinition REMOTE_TRAN_ID = new ColumnDefinition(
			"REMOTE_TRAN_ID", DataType.String, new RGB(204, 102, 51)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_IPIC_SESS = new ColumnDefinition(
			"REQ_IPIC_SESS", DataType.Integer, new RGB(255, 255, 204)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_RECORDS = new ColumnDefinition(
			"REQ_RECORDS", DataType.Integer, new RGB(51, 255, 255)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_TIMES_AT_PEAK = new ColumnDefinition(
			"REQ_TIMES_AT_PEAK", DataType.Integer, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_WAITED = new ColumnDefinition(
			"REQ_WAITED", DataType.Integer, new RGB(0, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_WAITING = new ColumnDefinition(
			"REQ_WAITING", DataType.Integer, new RGB(51, 255, 153)); //$NON-NLS-1$

	public static final ColumnDefinition REQ_WAITING_PEAK = new ColumnDefinition(
			"REQ_WAITING_PEAK", DataType.Integer, new RGB(255, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_BEAN_NAME = new ColumnDefinition(
			"REQMODEL_BEAN_NAME", DataType.String, new RGB(255, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_INTERFACE = new ColumnDefinition(
			"REQMODEL_INTERFACE", DataType.String, new RGB(51, 255, 255)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_MODULE = new ColumnDefinition(
			"REQMODEL_MODULE", DataType.String, new RGB(153, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_NAME = new ColumnDefinition(
			"REQMODEL_NAME", DataType.String, new RGB(127, 127, 159)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_OPERATION = new ColumnDefinition(
			"REQMODEL_OPERATION", DataType.String, new RGB(51, 255, 153)); //$NON-NLS-1$

	public static final ColumnDefinition REQMODEL_TYPE = new ColumnDefinition(
			"REQMODEL_TYPE", DataType.String, new RGB(51, 255, 0)); //$NON-NLS-1$

	/**
	 * Lists two aliases, PROGRAM_NAME and FILE_NAME. PROGRAM_NAME lists RESNAME back, but
	 * FILE_NAME declares no aliases, so starting from FILE_NAME nothing here leads to RESNAME.
	 */
	public static final ColumnDefinition RESNAME = new ColumnDefinition(
			"RESNAME", DataType.String, new RGB(255, 255, 204), new String[] { "PROGRAM_NAME", "FILE_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ColumnDefinition RESOURCE_COLUMN = new ColumnDefinition(
			"RESOURCE_COLUMN", DataType.String, new RGB(153, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition RESOURCE_NAME = new ColumnDefinition(
			"RESOURCE_NAME", DataType.String, new RGB(255, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RESOURCE_REC_SUPPR = new ColumnDefinition(
			"RESOURCE_REC_SUPPR", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$

	public static final ColumnDefinition RESOURCE_RECORDS = new ColumnDefinition(
			"RESOURCE_RECORDS", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RESOURCE_VALUE = new ColumnDefinition(
			"RESOURCE_VALUE", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$

	/**
	 * Response time, its average and its maximum are Double label-form columns, each with its own
	 * colour.
	 */
	public static final ColumnDefinition RESPONSE_TIME = new ColumnDefinition(
			"Response Time", DataType.Double, "RESPONSE_TIME", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(127, 127, 159));

	public static final ColumnDefinition RESPONSE_TIME_AVG = new ColumnDefinition(
			"Response Time Avg", DataType.Double, "RESPONSE_TIME_AVG", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(0, 255, 204));

	public static final ColumnDefinition RESPONSE_TIME_MAX = new ColumnDefinition(
			"Response Time Max", DataType.Double, "RESPONSE_TIME_MAX", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(153, 51, 0));

	public static final ColumnDefinition RESTART_UOW = new ColumnDefinition(
			"RESTART_UOW", DataType.Integer, new RGB(0, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition RESTARTS = new ColumnDefinition(
			"RESTARTS", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RESTYPE = new ColumnDefinition(
			"RESTYPE", DataType.String, new RGB(255, 255, 204)); //$NON-NLS-1$

	/**
	 * RESYNC_GRP_MEMBER and RESYNCMEMBER are separate String columns with different colours.
	 * RESYNCHRONIZATIONS is an Integer count that shares RGB(51,255,0) with RESYNC_GRP_MEMBER.
	 */
	public static final ColumnDefinition RESYNC_GRP_MEMBER = new ColumnDefinition(
			"RESYNC_GRP_MEMBER", DataType.String, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition RESYNCHRONIZATIONS = new ColumnDefinition(
			"RESYNCHRONIZATIONS", DataType.Integer, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition RESYNCMEMBER = new ColumnDefinition(
			"RESYNCMEMBER", DataType.String, new RGB(153, 0, 153)); //$NON-NLS-1$

	public static final ColumnDefinition RETAIN_LOCKS_UOW = new ColumnDefinition(
			"RETAIN_LOCKS_UOW", DataType.Integer, new RGB(255, 0, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RETENTION_PERIOD = new ColumnDefinition(
			"RETENTION_PERIOD", DataType.Integer, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition RETRY_ERRORS = new ColumnDefinition(
			"RETRY_ERRORS", DataType.Integer, new RGB(204, 0, 204)); //$NON-NLS-1$

	public static final ColumnDefinition RETURN_HIGHEST_KEY = new ColumnDefinition(
			"RETURN_HIGHEST_KEY", DataType.Integer, new RGB(0, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition REUSELIMIT_REACHED = new ColumnDefinition(
			"REUSELIMIT_REACHED", DataType.Integer, new RGB(51, 255, 0)); //$NON-NLS-1$

	public static final ColumnDefinition REWRITE_REC = new ColumnDefinition(
			"REWRITE_REC", DataType.Integer, new RGB(255, 102, 153)); //$NON-NLS-1$

	/**
	 * RLS_CPU_ entries put an underscore after the prefix and RLSCPU_ entries do not. The labels
	 * 'RLS CPU Count' and 'RLS CPU Count Avg' look alike, but the identifiers differ in that
	 * underscore.
	 */
	public static final ColumnDefinition RLS_CPU_COUNT = new ColumnDefinition(
			"RLS CPU Count", DataType.Double, "RLS_CPU_COUNT", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(153, 102, 255));

	/**
	 * The RGB arguments wrap across lines mid-call; RGB(255, 204, 204) is read the same regardless
	 * of the break.
	 */
	public static final ColumnDefinition RLS_CPU_TIME = new ColumnDefinition(
			"RLS CPU Time", DataType.Double, "RLS_CPU_TIME", new RGB(255, //$NON-NLS-1$ //$NON-NLS-2$
					204, 204));

	public static final ColumnDefinition RLS_CPU_TIME_MAX = new ColumnDefinition(
			"RLS CPU Time Max", DataType.Double, "RLS_CPU_TIME_MAX", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(51, 102, 0));

	public static final ColumnDefinition RLS_FILE_INDICATOR = new ColumnDefinition(
			"RLS_FILE_INDICATOR", DataType.String, new RGB(255, 0, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RLS_WAIT_TIMEOUTS = new ColumnDefinition(
			"RLS_WAIT_TIMEOUTS", DataType.Integer, new RGB(204, 153, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RLSCPU_COUNT_AVG = new ColumnDefinition(
			"RLS CPU Count Avg", DataType.Double, "RLSCPU_COUNT_AVG",
			new RGB(255, 255, 0));

	public static final ColumnDefinition RLSCPU_TIME_AVG = new ColumnDefinition(
			"RLS CPU Time Avg", DataType.Double, "RLSCPU_TIME_AVG", new RGB(153,
					153, 255));

	public static final ColumnDefinition RLSWAIT_COUNT_AVG = new ColumnDefinition(
			"rlsWait Count Avg", DataType.Double, "RLSWAIT_COUNT_AVG", new RGB(
					204, 255, 153));

	public static final ColumnDefinition RLSWAIT_TIME = new ColumnDefinition(
			"RLS Wait Time", DataType.Double, "RLSWAIT_TIME", new RGB(0, 0, 255));

	public static final ColumnDefinition RLSWAIT_TIME_AVG = new ColumnDefinition(
			"RLS Wait Time Avg", DataType.Double, "RLSWAIT_TIME_AVG", new RGB(
					0, 0, 255));

	/**
	 * RMISUSP_TIME and its average share RGB(51,102,204), while the count average uses
	 * RGB(0,102,102).
	 */
	public static final ColumnDefinition RMISUSP_COUNT_AVG = new ColumnDefinition(
			"RMI susp Count Avg", DataType.Double, "RMISUSP_COUNT_AVG",
			new RGB(0, 102, 102));

	public static final ColumnDefinition RMISUSP_TIME = new ColumnDefinition(
			"RMI susp Time", DataType.Double, "RMISUSP_TIME", new RGB(51, 102,
					204));

	public static final ColumnDefinition RMISUSP_TIME_AVG = new ColumnDefinition(
			"RMI susp Time Avg", DataType.Double, "RMISUSP_TIME_AVG", new RGB(
					51, 102, 204));

	/**
	 * RMITIME_COUNT and RMITIME_COUNT_AVG are both Double and share RGB(255,204,255).
	 */
	public static final ColumnDefinition RMITIME_COUNT = new ColumnDefinition(
			"RMI Elap Count", DataType.Double, "RMITIME_COUNT", new RGB(255,
					204, 255));

	public static final ColumnDefinition RMITIME_COUNT_AVG = new ColumnDefinition(
			"RMI Elap Count Avg", DataType.Double, "RMITIME_COUNT_AVG",
			new RGB(255, 204, 255));

	public static final ColumnDefinition RMITIME_TIME_AVG = new ColumnDefinition(
			"RMI Time Time Avg", DataType.Double, "RMITIME_TIME_AVG", new RGB(
					153, 255, 51));

	public static final ColumnDefinition RO_CPU_TIME_MAX = new ColumnDefinition(
			"RO CPU Time Max", DataType.Double, "RO_CPU_TIME_MAX", new RGB(204,
					255, 153));

	public static final ColumnDefinition RO_DISP_COUNT = new ColumnDefinition(
			"RO Disp Count", DataType.Double, "RO_DISP_COUNT", new RGB(153,
					102, 102));

	public static final ColumnDefinition RO_DISP_TIME = new ColumnDefinition(
			"RO Disp Time", DataType.Double, "RO_DISP_TIME", new RGB(51, 153,
					255));

	public static final ColumnDefinition RO_DISP_TIME_MAX = new ColumnDefinition(
			"RO Disp Time Max", DataType.Double, "RO_DISP_TIME_MAX", new RGB(
					51, 0, 255));

	/**
	 * Uses the label form but passes the same text, 'RO_TCB_LIB_REQS', as both label and
	 * identifier.
	 */
	public static final ColumnDefinition RO_TCB_LIB_REQS = new ColumnDefinition(
			"RO_TCB_LIB_REQS", DataType.Double, "RO_TCB_LIB_REQS", new RGB(51, //$NON-NLS-1$
					0, 255));

	public static final ColumnDefinition ROCPU_COUNT_AVG = new ColumnDefinition(
			"RO CPU Count Avg", DataType.Double, "ROCPU_COUNT_AVG", new RGB(153,
					102, 255));

	public static final ColumnDefinition ROCPU_TIME = new ColumnDefinition(
			"RO CPU Time", DataType.Double, "ROCPU_TIME", new RGB(204, 51, 102));

	public static final ColumnDefinition ROCPU_TIME_AVG = new ColumnDefinition(
			"RO CPU Time Avg", DataType.Double, "ROCPU_TIME_AVG", new RGB(204,
					204, 0));

	public static final ColumnDefinition RODISPT_COUNT_AVG = new ColumnDefinition(
			"RO Disp Count Avg", DataType.Double, "RODISPT_COUNT_AVG",
			new RGB(51, 255, 255));

	public static final ColumnDefinition RODISPT_TIME_AVG = new ColumnDefinition(
			"RO Disp Time Avg", DataType.Double, "RODISPT_TIME_AVG", new RGB(
					255, 51, 255));

	public static final ColumnDefinition ROMODDLY_COUNT_AVG = new ColumnDefinition(
			"ROMODDLY_COUNT_AVG", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$

	public static final ColumnDefinition ROMODDLY_TIME_AVG = new ColumnDefinition(
			"ROMODDLY_TIME_AVG", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RPL_OFFSET = new ColumnDefinition(
			"RPL_OFFSET", DataType.Integer, new RGB(51, 51, 153)); //$NON-NLS-1$

	/**
	 * RPL_PEAK_USED and RPL_TIMES_AT_PEAK are BigDecimal, while RPL_OFFSET above is Integer.
	 */
	public static final ColumnDefinition RPL_PEAK_USED = new ColumnDefinition(
			"RPL_PEAK_USED", DataType.BigDecimal, new RGB(204, 102, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RPL_TIMES_AT_PEAK = new ColumnDefinition(
			"RPL_TIMES_AT_PEAK", DataType.BigDecimal, new RGB(255, 255, 204)); //$NON-NLS-1$

	/**
	 * All three RQPWAIT_ columns share RGB(204,255,51). Among the RQRWAIT_ entries, the count
	 * average uses RGB(204,153,51) and the two times use RGB(204,153,255).
	 */
	public static final ColumnDefinition RQPWAIT_COUNT_AVG = new ColumnDefinition(
			"RQPWAIT_COUNT_AVG", DataType.Double, new RGB(204, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RQPWAIT_TIME = new ColumnDefinition(
			"RQPWAIT_TIME", DataType.Double, new RGB(204, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RQPWAIT_TIME_AVG = new ColumnDefinition(
			"RQPWAIT_TIME_AVG", DataType.Double, new RGB(204, 255, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RQRWAIT_COUNT_AVG = new ColumnDefinition(
			"RQRWAIT_COUNT_AVG", DataType.Double, new RGB(204, 153, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RQRWAIT_TIME = new ColumnDefinition(
			"RQRWAIT_TIME", DataType.Double, new RGB(204, 153, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RQRWAIT_TIME_AVG = new ColumnDefinition(
			"RQRWAIT_TIME_AVG", DataType.Double, new RGB(204, 153, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RRMSWAIT_COUNT_AVG = new ColumnDefinition(
			"RRMSWAIT_COUNT_AVG", DataType.Double, new RGB(204, 153, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RRMSWAIT_TIME = new ColumnDefinition(
			"RRMSWAIT_TIME", DataType.Double, new RGB(153, 51, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RRMSWAIT_TIME_AVG = new ColumnDefinition(
			"RRMSWAIT_TIME_AVG", DataType.Double, new RGB(153, 51, 255)); //$NON-NLS-1$

	public static final ColumnDefinition RRT_RECORDS = new ColumnDefinition(
			"RRT_RECORDS", DataType.Integer, new RGB(51, 255, 153)); //$NON-NLS-1$

	public static final ColumnDefinition RUNTIME_ENV = new ColumnDefinition(
			"RUNTIME_ENV", DataType.String, new RGB(153, 255, 102)); //$NON-NLS-1$

	public static final ColumnDefinition RUNTRWTT_COUNT_AVG = new ColumnDefinition(
			"RUNTRWTT_COUNT_AVG", DataType.Double, new RGB(255, 125, 190)); //$NON-NLS-1$

	public static final ColumnDefinition RUNTRWTT_TIME = new ColumnDefinition(
			"RUNTRWTT_TIME", DataType.Double, new RGB(153, 0, 153)); //$NON-NLS-1$

	public static final ColumnDefinition RUNTRWTT_TIME_AVG = new ColumnDefinition(
			"RUNTRWTT_TIME_AVG", DataType.Double, new RGB(153, 0, 153)); //$NON-NLS-1$

	/**
	 * S8CPU_ has five columns: count, count average, time, time average and time maximum. All are
	 * Double label-form entries, each with its own colour.
	 */
	public static final ColumnDefinition S8CPU_COUNT = new ColumnDefinition(
			"S8 CPU Count", DataType.Double, "S8CPU_COUNT", new RGB(204, 255,
					51));

	public static final ColumnDefinition S8CPU_COUNT_AVG = new ColumnDefinition(
			"S8 CPU Count Avg", DataType.Double, "S8CPU_COUNT_AVG", new RGB(51,
					204, 102));

	public static final ColumnDefinition S8CPU_TIME = new ColumnDefinition(
			"S8 CPU Time", DataType.Double, "S8CPU_TIME", new RGB(0, 102, 102));

	public static final ColumnDefinition S8CPU_TIME_AVG = new ColumnDefinition(
			"S8 CPU Time Avg", DataType.Double, "S8CPU_TIME_AVG", new RGB(51,
					102, 204));

	public static final ColumnDefinition S8CPU_TIME_MAX = new ColumnDefinition(
			"S8 CPU Time Max", DataType.Double, "S8CPU_TIME_MAX", new RGB(204,
					255, 153));

	/**
	 * SC24CGET_COUNT and its average share RGB(153,255,51), and SC24CHWM_COUNT and its average
	 * share RGB(255,190,125). The SC24 labels mix case, as in 'SC24CGet' and 'SC24fshr', while the
	 * identifiers are upper case.
	 */
	public static final ColumnDefinition SC24CGET_COUNT = new ColumnDefinition(
			"SC24CGet Count", DataType.Double, "SC24CGET_COUNT", new RGB(153,
					255, 51));

	public static final ColumnDefinition SC24CGET_COUNT_AVG = new ColumnDefinition(
			"SC24CGet Count Avg", DataType.Double, "SC24CGET_COUNT_AVG",
			new RGB(153, 255, 51));

	public static final ColumnDefinition SC24CHWM_COUNT = new ColumnDefinition(
			"SC24CHWM Count", DataType.Double, "SC24CHWM_COUNT", new RGB(255,
					190, 125));

	public static final ColumnDefinition SC24CHWM_COUNT_AVG = new ColumnDefinition(
			"SC24CHWM Count Avg", DataType.Double, "SC24CHWM_COUNT_AVG",
			new RGB(255, 190, 125));

	public static final ColumnDefinition SC24FSHR_COUNT_AVG = new ColumnDefinition(
			"SC24fshr Count Avg", DataType.Double, "SC24FSHR_COUNT_AVG",
			new RGB(153, 153, 0));

	public static final ColumnDefinition SC24GSHR_COUNT_AVG = new ColumnDefinition(
			"SC24gshr Count Avg", DataType.Double, "SC24GSHR_COUNT_AVG",
			new RGB(255, 153, 102));

	public static final ColumnDefinition SC24SGET_COUNT_AVG = new ColumnDefinition(
			"SC24sget Count Avg", DataType.Double, "SC24SGET_COUNT_AVG",
			new RGB(51, 153, 51));

	public static final ColumnDefinition SC24UGET_COUNT_AVG = new ColumnDefinition(
			"SC24UGet Count Avg", DataType.Double, "SC24UGET_COUNT_AVG",
			new RGB(153, 153, 0));

	public static final ColumnDefinition SC24UHWM_COUNT_AVG = new ColumnDefinition(
			"SC24UHWM Count Avg", DataType.Double, "SC24UHWM_COUNT_AVG",
			new RGB(255, 255, 0));

	public static final ColumnDefinition SC31CGET_COUNT_AVG = new ColumnDefinition(
			"SC31CGet Count Avg", DataType.Double, "SC31CGET_COUNT_AVG",
			new RGB(51, 153, 51));

	public static final ColumnDefinition SC31CHWM_COUNT_AVG = new ColumnDefinition(
			"SC31CHWM Count Avg", DataType.Double, "SC31CHWM_COUNT_AVG",
			new RGB(127, 127, 159));

	/**
	 * Hexadecimal colours again, now in lower case. 0x7f,0x7f,0x9f is (127, 127, 159), the colour
	 * SC31CHWM_COUNT_AVG writes in decimal just above.
	 */
	public static final ColumnDefinition SC31FSHR_COUNT_AVG = new ColumnDefinition("SC31fshr Count Avg", DataType.Double, "SC31FSHR_COUNT_AVG", new RGB(0x7f,0x7f,0x9f));
	public static final ColumnDefinition SC31GSHR_COUNT_AVG = new ColumnDefinition("SC31gshr Count Avg", DataType.Double, "SC31GSHR_COUNT_AVG", new RGB(0x00,0xff,0xcc));
	public static final ColumnDefinition SC31SGET_COUNT_AVG = new ColumnDefinition("SC31sget Count Avg", DataType.Double, "SC31SGET_COUNT_AVG", new RGB(0x99,0x33,0x00));
	public static final ColumnDefinition SC31UGET_COUNT_AVG = new ColumnDefinition("SC31UGet Count Avg", DataType.Double, "SC31UGET_COUNT_AVG", new RGB(0x00,0xff,0xcc)); 
	public static final ColumnDefinition SC31UHWM_COUNT_AVG = new ColumnDefinition("SC31UHWM Count Avg", DataType.Double, "SC31UHWM_COUNT_AVG", new RGB(0x99,0x33,0x00));
	/**
	 * The SC64 entries pass only their identifier, with no label, unlike the SC24 and SC31
	 * averages above.
	 */
	public static final ColumnDefinition SC64CGET_COUNT_AVG = new ColumnDefinition("SC64CGET_COUNT_AVG", DataType.Integer, new RGB(0x33,0xff,0xff));
	public static final ColumnDefinition SC64CHWM_COUNT_AVG = new ColumnDefinition("SC64CHWM_COUNT_AVG", DataType.Integer, new RGB(0x99,0x00,0x33));
	public static final ColumnDefinition SC64FSHR_COUNT_AVG = new ColumnDefinition("SC64FSHR_COUNT_AVG", DataType.Integer, new RGB(0x00,0xcc,0xff));
	public static final ColumnDefinition SC64GSHR_COUNT_AVG = new ColumnDefinition("SC64GSHR_COUNT_AVG", DataType.Integer, new RGB(0x99,0x33,0xff));
	public static final ColumnDefinition SC64SGET_COUNT_AVG = new ColumnDefinition("SC64SGET_COUNT_AVG", DataType.Integer, new RGB(0x99,0x00,0x33));
	public static final ColumnDefinition SC64UGET_COUNT_AVG = new ColumnDefinition("SC64UGET_COUNT_AVG", DataType.Integer, new RGB(0xcc,0x99,0xff));
	public static final ColumnDefinition SC64UHWM_COUNT_AVG = new ColumnDefinition("SC64UHWM_COUNT_AVG", DataType.Integer, new RGB(0x33,0xff,0xff));
	public static final ColumnDefinition SDT_READ_RETRIES = new ColumnDefinition("SDT_READ_RETRIES", DataType.Integer, new RGB(0x99,0xff,0x99)); 
	public static final ColumnDefinition SDSA = new ColumnDefinition("SDSA", DataType.String, new RGB(0xcc,0x99,0x99)); 
	public static final ColumnDefinition SEARCH_POSITION = new ColumnDefinition("SEARCH_POSITION", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition SEG_BYTES_AVAIL = new ColumnDefinition("SEG_BYTES_AVAIL", DataType.Integer, new RGB(0x33,0x33,0x99)); 
	public static final ColumnDefinition SEND_SESS_CNT = new ColumnDefinition("SEND_SESS_CNT", DataType.Integer, new RGB(0x00,0xff,0x00)); 
	public static final ColumnDefinition SEND_SESSIONS = new ColumnDefinition("SEND_SESSIONS", DataType.Integer, new RGB(0xcc,0x99,0xff));
	public static final ColumnDefinition SEND_SESSIONS_CUR = new ColumnDefinition("SEND_SESSIONS_CUR", DataType.Integer, new RGB(0x99,0x66,0x66));
	public static final ColumnDefinition SEND_SESSIONS_PEAK = new ColumnDefinition("SEND_SESSIONS_PEAK", DataType.Integer, new RGB(0x33,0xff,0xff));
	public static final ColumnDefinition SENDS = new ColumnDefinition("SENDS", DataType.Integer, new RGB(0xcc,0x99,0xff));
	public static final ColumnDefinition SERVER_NAME = new ColumnDefinition("SERVER_NAME", DataType.String, new RGB(0xff,0xff,0xcc)); 
	public static final ColumnDefinition SESS_BEAN_TIMEOUT = new ColumnDefinition("SESS_BEAN_TIMEOUT", DataType.Integer, new RGB(0x99,0xff,0x66));
	public static final ColumnDefinition SESSION_NUM_MAX = new ColumnDefinition("SESSION_NUM_MAX", DataType.Integer, new RGB(0x99,0xff,0x99));
	public static final ColumnDefinition SESSION_NUMBER = new ColumnDefinition("SESSION_NUMBER", DataType.Integer, new RGB(0x99,0xff,0x66));
	public static final ColumnDefinition SET_REQUESTS = new ColumnDefinition("SET_REQUESTS", DataType.Integer, new RGB(0xff,0x00,0xff));
	public static final ColumnDefinition SET_TAB_ATTRIBUTES = new ColumnDefinition("SET_TAB_ATTRIBUTES", DataType.Integer, new RGB(0xff,0xff,0x33)); 
	public static final ColumnDefinition SETLOGON_HOLD_CNT = new ColumnDefinition("SETLOGON_HOLD_CNT", DataType.Integer, new RGB(0x33,0xff,0x99)); 
	public static final ColumnDefinition SEVERITY = new ColumnDefinition("SEVERITY", DataType.String, new RGB(0x00,0x66,0x66)); 
	public static final ColumnDefinition SHARED_POOLS_CONN = new ColumnDefinition("SHARED_POOLS_CONN", DataType.Integer, new RGB(0x00,0xcc,0xff)); 
	public static final ColumnDefinition SHARED_POOLS_DEF = new ColumnDefinition("SHARED_POOLS_DEF", DataType.Integer, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition SHARED_READ_REQS = new ColumnDefinition("SHARED_READ_REQS", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition SHARED_WRITE_REQS = new ColumnDefinition("SHARED_WRITE_REQS", DataType.Integer, new RGB(0x99,0xff,0x66)); 
	public static final ColumnDefinition SHELF_DIRECTORY = new ColumnDefinition("SHELF_DIRECTORY", DataType.String, new RGB(0x99,0x00,0x99)); 
	/**
	 * SIGNON_REUSE_TM_AV and SIGNON_REUSE_TOT are Integer, as are the TIMEOUT_REUSE_AVTM and
	 * TIMEOUT_REUSE_CNT pair later.
	 */
	public static final ColumnDefinition SIGNON_REUSE_TM_AV = new ColumnDefinition("SIGNON_REUSE_TM_AV", DataType.Integer, new RGB(0xff,0x00,0xff)); 
	public static final ColumnDefinition SIGNON_REUSE_TOT = new ColumnDefinition("SIGNON_REUSE_TOT", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition SIGNON_TIMEOUTS = new ColumnDefinition("SIGNON_TIMEOUTS", DataType.Integer, new RGB(0x99,0xff,0x66)); 
	public static final ColumnDefinition SIGNONS = new ColumnDefinition("SIGNONS", DataType.Integer, new RGB(0x99,0x00,0x99));
	/**
	 * SINGLE_PHASE_COMM and SINGLE_PHASES are separate Integer columns with different colours;
	 * POOL_SINGLE_PHASES is a third.
	 */
	public static final ColumnDefinition SINGLE_PHASE_COMM = new ColumnDefinition("SINGLE_PHASE_COMM", DataType.Integer, new RGB(0xcc,0x99,0xff));
	public static final ColumnDefinition SINGLE_PHASES = new ColumnDefinition("SINGLE_PHASES", DataType.Integer, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition SISTER_TCB = new ColumnDefinition("SISTER_TCB", DataType.Char, new RGB(0xcc,0x00,0xcc)); 
	/**
	 * Six SMF_ Integer counters. SMF_REC_COMPRESSED and SMF_REC_NOT_COMP are separate columns with
	 * no link between them.
	 */
	public static final ColumnDefinition SMF_ERRORS = new ColumnDefinition("SMF_ERRORS", DataType.Integer, new RGB(0x33,0x33,0x99)); 
	public static final ColumnDefinition SMF_REC_COMPRESSED = new ColumnDefinition("SMF_REC_COMPRESSED", DataType.Integer, new RGB(0x00,0xcc,0xff)); 
	public static final ColumnDefinition SMF_REC_NOT_COMP = new ColumnDefinition("SMF_REC_NOT_COMP", DataType.Integer, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition SMF_RECORDS = new ColumnDefinition("SMF_RECORDS", DataType.Integer, new RGB(0xff,0x66,0x99)); 
	public static final ColumnDefinition SMF_WRITES = new ColumnDefinition("SMF_WRITES", DataType.Integer, new RGB(0x00,0xff,0x00)); 
	public static final ColumnDefinition SMF_WRITES_SUPPR = new ColumnDefinition("SMF_WRITES_SUPPR", DataType.Integer, new RGB(0xcc,0x66,0x33)); 
	public static final ColumnDefinition SOCIPHER = new ColumnDefinition("SOCIPHER", DataType.String, new RGB(0x33,0xff,0xff)); 
	public static final ColumnDefinition SOCKETS_RECLAIMED = new ColumnDefinition("SOCKETS_RECLAIMED", DataType.Integer, new RGB(0xcc,0x66,0x33)); 
	public static final ColumnDefinition SOCKETS_TIMEOUT = new ColumnDefinition("SOCKETS_TIMEOUT", DataType.Integer, new RGB(0x33,0xff,0xff)); 
	public static final ColumnDefinition SOMODDLY_COUNT_AVG = new ColumnDefinition("SOMODDLY_COUNT_AVG", DataType.Integer, new RGB(0xff,0x00,0xff));
	public static final ColumnDefinition SOMODDLY_TIME_AVG = new ColumnDefinition("SOMODDLY_TIME_AVG", DataType.Integer, new RGB(0x33,0xff,0xff)); 
	/**
	 * SOS_COUNT is Integer. SOS_TIME_TOTAL and SOS_TIME_AVERAGE are Double, share
	 * RGB(0x33,0xff,0x99), and spell out TOTAL and AVERAGE rather than the usual _TOT and _AVG.
	 */
	public static final ColumnDefinition SOS_COUNT = new ColumnDefinition("SOS_COUNT", DataType.Integer, new RGB(0x33,0xff,0xff)); 
	public static final ColumnDefinition SOS_TIME_TOTAL = new ColumnDefinition("SOS_TIME_TOTAL", DataType.Double, new RGB(0x33,0xff,0x99)); 
	public static final ColumnDefinition SOS_TIME_AVERAGE = new ColumnDefinition("SOS_TIME_AVERAGE", DataType.Double, new RGB(0x33,0xff,0x99)); 
	public static final ColumnDefinition SOWAIT_COUNT_AVG = new ColumnDefinition("SOWAIT_COUNT_AVG", DataType.Double, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition SOWAIT_TIME = new ColumnDefinition("SOWAIT_TIME", DataType.Double, new RGB(0x00,0xcc,0xff));
	public static final ColumnDefinition SOWAIT_TIME_AVG = new ColumnDefinition("SOWAIT_TIME_AVG", DataType.Double, new RGB(0x00,0xcc,0xff));
	/**
	 * Declared among the S entries although its name starts with CPU, as CPUONCPN_TIME_AVG is
	 * further on. Field position only sets initialisation order and has no bearing on finding a
	 * column by name.
	 */
	public static final ColumnDefinition CPUONSP_TIME_AVG = new ColumnDefinition("CPUONSP_TIME_AVG", DataType.Double, new RGB(0x33,0x66,0xcc));
	public static final ColumnDefinition SRB_TOTAL_CPU_TIME = new ColumnDefinition("SRB_TOTAL_CPU_TIME", DataType.Double, new RGB(0x33,0x66,0xcc)); 
	public static final ColumnDefinition SRCH_ORD_UPD_TIME = new ColumnDefinition("SRCH_ORD_UPD_TIME", DataType.Double, new RGB(0xcc,0x99,0xff));
	public static final ColumnDefinition SRCH_ORD_UPDATES = new ColumnDefinition("SRCH_ORD_UPDATES", DataType.Integer, new RGB(0x99,0x33,0xff));
	public static final ColumnDefinition SSL = new ColumnDefinition("SSL", DataType.String, new RGB(0x00,0x66,0x66));
	public static final ColumnDefinition SSL_BIND_ADDRESS = new ColumnDefinition("SSL_BIND_ADDRESS", DataType.Integer, new RGB(0x33,0xff,0xff));
	public static final ColumnDefinition SSL_PORT_NUMBER = new ColumnDefinition("SSL_PORT_NUMBER", DataType.Integer, new RGB(0xcc,0x66,0x33)); 
	public static final ColumnDefinition SSL_SUPPORT = new ColumnDefinition("SSL_SUPPORT", DataType.String, new RGB(0x99,0x66,0x66)); 
	public static final ColumnDefinition SSLCACHE_SETTING = new ColumnDefinition("SSLCACHE_SETTING", DataType.String, new RGB(0xcc,0x00,0xcc)); 
	/**
	 * START, START_DATE and START_TIME are three label-form columns typed Timestamp, Date and
	 * Time. START and START_DATE share RGB(0x99,0x66,0xff), which is (153, 102, 255).
	 */
	public static final ColumnDefinition START = new ColumnDefinition("Start" , DataType.Timestamp, "START", new RGB(0x99,0x66,0xff));
	public static final ColumnDefinition START_DATE = new ColumnDefinition("Start Date" , DataType.Date, "START_DATE", new RGB(0x99,0x66,0xff));
	public static final ColumnDefinition START_TIME = new ColumnDefinition("Start Time" , DataType.Time, "START_TIME", new RGB(0xff,0xff,0x00));
	public static final ColumnDefinition STATRCD_SETTING = new ColumnDefinition("STATRCD_SETTING", DataType.String, new RGB(0x00,0x66,0x66)); 
	public static final ColumnDefinition STATS_I_DURATION = new ColumnDefinition("STATS_I_DURATION", DataType.String, new RGB(0xcc,0x00,0xcc)); 
	public static final ColumnDefinition STATSID = new ColumnDefinition("STATSID", DataType.String, new RGB(0xff,0xcc,0xcc)); 
	public static final ColumnDefinition CPUONCPN_TIME_AVG = new ColumnDefinition("CPUONCPN_TIME_AVG", DataType.Double, new RGB(0xff,0xcc,0xcc));
	public static final ColumnDefinition STG_ABOVE_INUSE = new ColumnDefinition("STG_ABOVE_INUSE", DataType.Integer, new RGB(0xcc,0x33,0xff));
	public static final ColumnDefinition STG_BELOW_INUSE = new ColumnDefinition("STG_BELOW_INUSE", DataType.Integer, new RGB(0x33,0xff,0x00));
	/**
	 * STOP_TIME is Time, and STOP, labelled 'Stop Timestamp', is Timestamp. Both use
	 * RGB(0x99,0x99,0xff), which is (153, 153, 255).
	 */
	public static final ColumnDefinition STOP_TIME = new ColumnDefinition("Stop Time" , DataType.Time, "STOP_TIME", new RGB(0x99,0x99,0xff));
	public static final ColumnDefinition STOP = new ColumnDefinition("Stop Timestamp" , DataType.Timestamp, "STOP", new RGB(0x99,0x99,0xff));
	public static final ColumnDefinition STOR_FREE_REQUESTS = new ColumnDefinition("STOR_FREE_REQUESTS", DataType.Integer, new RGB(0x99,0xff,0x99));
	public static final ColumnDefinition STOR_GET_REQ_FAILS = new ColumnDefinition("STOR_GET_REQ_FAILS", DataType.Integer, new RGB(0x33,0x00,0x66));
	public static final ColumnDefinition STOR_GET_REQUESTS = new ColumnDefinition("STOR_GET_REQUESTS", DataType.Integer, new RGB(0xff,0xcc,0xcc)); 
	public static final ColumnDefinition STOR_PAGES_FREE = new ColumnDefinition("STOR_PAGES_FREE", DataType.Integer, new RGB(0x99,0xff,0x66)); 
	public static final ColumnDefinition STOR_PAGES_FREE_LO = new ColumnDefinition("STOR_PAGES_FREE_LO", DataType.Integer, new RGB(0xff,0x00,0xff)); 
	public static final ColumnDefinition STOR_PAGES_TOT = new ColumnDefinition("STOR_PAGES_TOT", DataType.Integer, new RGB(0x00,0xcc,0xff)); 
	public static final ColumnDefinition STOR_PAGES_USED = new ColumnDefinition("STOR_PAGES_USED", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition STOR_POOL_ADDRESS = new ColumnDefinition("STOR_POOL_ADDRESS", DataType.String, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition STOR_POOL_NAME = new ColumnDefinition("STOR_POOL_NAME", DataType.String, new RGB(0xff,0x00,0xff)); 
	public static final ColumnDefinition STOR_POOL_SIZE = new ColumnDefinition("STOR_POOL_SIZE", DataType.Integer, new RGB(0x33,0x33,0x99)); 
	public static final ColumnDefinition STOR_RETRIES = new ColumnDefinition("STOR_RETRIES", DataType.Integer, new RGB(0x00,0xff,0x00)); 
	/**
	 * STORAGE_ALLOC_DATA, _ENT and _INDX are matched by STORAGE_IN_USE_DTA, _ENT and _IDX, with
	 * the suffixes abbreviated differently. The identifiers must be used as spelled.
	 */
	public static final ColumnDefinition STORAGE_ALLOC_DATA = new ColumnDefinition("STORAGE_ALLOC_DATA", DataType.Integer, new RGB(0x99,0xff,0x66)); 
	public static final ColumnDefinition STORAGE_ALLOC_ENT = new ColumnDefinition("STORAGE_ALLOC_ENT", DataType.Integer, new RGB(0xcc,0x33,0xff)); 
	public static final ColumnDefinition STORAGE_ALLOC_INDX = new ColumnDefinition("STORAGE_ALLOC_INDX", DataType.Integer, new RGB(0x00,0xcc,0xff)); 
	public static final ColumnDefinition STORAGE_ALLOCATED = new ColumnDefinition("STORAGE_ALLOCATED", DataType.Integer, new RGB(0x33,0x33,0x99)); 
	public static final ColumnDefinition STORAGE_ELEMENTS = new ColumnDefinition("STORAGE_ELEMENTS", DataType.Integer, new RGB(0x33,0x66,0xcc)); 
	public static final ColumnDefinition STORAGE_IN_USE = new ColumnDefinition("STORAGE_IN_USE", DataType.Integer, new RGB(0xcc,0x33,0xff)); 
	public static final ColumnDefinition STORAGE_IN_USE_DTA = new ColumnDefinition("STORAGE_IN_USE_DTA", DataType.Integer, new RGB(0xff,0x00,0xff)); 
	public static final ColumnDefinition STORAGE_IN_USE_ENT = new ColumnDefinition("STORAGE_IN_USE_ENT", DataType.Integer, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition STORAGE_IN_USE_IDX = new ColumnDefinition("STORAGE_IN_USE_IDX", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition STORAGE_PROT_ACT = new ColumnDefinition("STORAGE_PROT_ACT", DataType.String, new RGB(0x99,0x33,0xff)); 
	public static final ColumnDefinition STORAGE_VIOLATIONS = new ColumnDefinition("STORAGE_VIOLATIONS", DataType.Integer, new RGB(0x7f,0x9f,0x7f)); 
	public static final ColumnDefinition STRING_ACCESS_CONC = new ColumnDefinition("STRING_ACCESS_CONC", DataType.Integer, new RGB(0x00,0xff,0x00));
	public static final ColumnDefinition STRING_ACCESSES = new ColumnDefinition("STRING_ACCESSES", DataType.Integer, new RGB(0x99,0xff,0x66)); 
	public static final ColumnDefinition STRING_WAITS = new ColumnDefinition("STRING_WAITS", DataType.Integer, new RGB(0xff,0xff,0x33)); 
	/**
	 * STRING_WAITS, STRING_WAITS_CUR, _PEAK and _TOTAL are four Integer columns. STRING_WAITS and
	 * STRING_WAITS_TOTAL are separate identifiers with separate colours.
	 */
	public static final ColumnDefinition STRING_WAITS_CUR = new ColumnDefinition("STRING_WAITS_CUR", DataType.Integer, new RGB(0xff,0xff,0xcc));
	public static final ColumnDefinition STRING_WAITS_PEAK = new ColumnDefinition("STRING_WAITS_PEAK", DataType.Integer, new RGB(0x33,0xff,0x99)); 
	public static final ColumnDefinition STRING_WAITS_TOTAL = new ColumnDefinition("STRING_WAITS_TOTAL", DataType.Integer, new RGB(0x33,0xff,0xff)); 
	public static final ColumnDefinition STRING_WT_USERS_CU = new ColumnDefinition("STRING_WT_USERS_CU", DataType.Integer, new RGB(0x33,0xcc,0x66)); 
	public static final ColumnDefinition STRING_WT_USERS_PK = new ColumnDefinition("STRING_WT_USERS_PK", DataType.Integer, new RGB(0xff,0xff,0x33)); 
	public static final ColumnDefinition STRINGS = new ColumnDefinition("STRINGS", DataType.Integer, new RGB(0xcc,0x66,0x33)); 
	public static final ColumnDefinition STRINGS_ACTIVE_PK = new ColumnDefinition("STRINGS_ACTIVE_PK", DataType.Integer, new RGB(0x99,0x00,0x33)); 
	public static final ColumnDefinition STRINGS_IN_USE_PK = new ColumnDefinition("STRINGS_IN_USE_PK", DataType.Integer, new RGB(0xff,0x00,0xff)); 
	public static final ColumnDefinition STRUCT_CONNEC_PREF = new ColumnDefinition("STRUCT_CONNEC_PREF", DataType.String, new RGB(0xff,0xff,0x33)); 

	/**
	 * A three-argument form written one argument per line, without //$NON-NLS markers. Only the
	 * layout differs; the call is the same as in the one-line entries.
	 */
	public static final ColumnDefinition STRUCT_ELEM_SIZE = new ColumnDefinition(
			"STRUCT_ELEM_SIZE",
			DataType.Integer,
			new RGB(153, 51, 255));

	public static final ColumnDefinition STRUCT_MVS_SYSTEM = new ColumnDefinition(
			"STRUCT_MVS_SYSTEM",
			DataType.String,
			new RGB(51, 255, 0));

	public static final ColumnDefinition STRUCT_NAME_PREF = new ColumnDefinition(
			"STRUCT_NAME_PREF",
			DataType.String,
			new RGB(51, 255, 255));

	public static final ColumnDefinition STRUCT_POOL_NAME = new ColumnDefinition(
			"STRUCT_POOL_NAME",
			DataType.String,
			new RGB(51, 255, 153));

	public static final ColumnDefinition STRUCT_SIZE_CUR = new ColumnDefinition(
			"STRUCT_SIZE_CUR",
			DataType.Integer,
			new RGB(204, 51, 255));

	public static final ColumnDefinition STRUCT_SIZE_MAX = new ColumnDefinition(
			"STRUCT_SIZE_MAX",
			DataType.Integer,
			new RGB(51, 102, 204));

	public static final ColumnDefinition STRUCTURE_UNAVAIL = new ColumnDefinition(
			"STRUCTURE_UNAVAIL",
			DataType.Integer,
			new RGB(153, 102, 102));

	public static final ColumnDefinition SUBPOOL_NAME = new ColumnDefinition(
			"SUBPOOL_NAME",
			DataType.String,
			new RGB(204, 255, 51));

	public static final ColumnDefinition SUBPOOLS_CUR = new ColumnDefinition(
			"SUBPOOLS_CUR",
			DataType.Integer,
			new RGB(255, 255, 51));

	/**
	 * SUBSP_COMMON_ and SUBSP_UNIQUE_ each have _CUR, _PEAK and _TOTAL, giving six Integer columns
	 * with six colours.
	 */
	public static final ColumnDefinition SUBSP_COMMON_CUR = new ColumnDefinition(
			"SUBSP_COMMON_CUR",
			DataType.Integer,
			new RGB(153, 0, 51));

	public static final ColumnDefinition SUBSP_COMMON_PEAK = new ColumnDefinition(
			"SUBSP_COMMON_PEAK",
			DataType.Integer,
			new RGB(255, 0, 255));

	public static final ColumnDefinition SUBSP_COMMON_TOTAL = new ColumnDefinition(
			"SUBSP_COMMON_TOTAL",
			DataType.Integer,
			new RGB(153, 255, 102));

	public static final ColumnDefinition SUBSP_UNIQUE_CUR = new ColumnDefinition(
			"SUBSP_UNIQUE_CUR",
			DataType.Integer,
			new RGB(51, 51, 153));

	public static final ColumnDefinition SUBSP_UNIQUE_PEAK = new ColumnDefinition(
			"SUBSP_UNIQUE_PEAK",
			DataType.Integer,
			new RGB(0, 204, 255));

	public static final ColumnDefinition SUBSP_UNIQUE_TOTAL = new ColumnDefinition(
			"SUBSP_UNIQUE_TOTAL",
			DataType.Integer,
			new RGB(127, 159, 127));

	/**
	 * A label form over five lines. SUSPEND_TIME and SUSPEND_TIME_AVG share RGB(204,51,102), while
	 * the two counts differ.
	 */
	public static final ColumnDefinition SUSPEND_COUNT = new ColumnDefinition(
			"Suspend Count",
			DataType.Double,
			"SUSPEND_COUNT",
			new RGB(51, 102, 0));

	public static final ColumnDefinition SUSPEND_COUNT_AVG = new ColumnDefinition(
			"Suspend Count Avg",
			DataType.Double,
			"SUSPEND_COUNT_AVG",
			new RGB(0, 0, 255));

	public static final ColumnDefinition SUSPEND_TIME = new ColumnDefinition(
			"Suspend Time",
			DataType.Double,
			"SUSPEND_TIME",
			new RGB(204, 51, 102));

	public static final ColumnDefinition SUSPEND_TIME_AVG = new ColumnDefinition(
			"Suspend Time Avg",
			DataType.Double,
			"SUSPEND_TIME_AVG",
			new RGB(204, 51, 102));

	public static final ColumnDefinition SUSPENDED_CUR = new ColumnDefinition(
			"SUSPENDED_CUR",
			DataType.Integer,
			new RGB(255, 0, 255));

	public static final ColumnDefinition SUSPENDED_PEAK = new ColumnDefinition(
			"SUSPENDED_PEAK",
			DataType.Integer,
			new RGB(255, 204, 204));

	public static final ColumnDefinition SUSPENDED_PURGED = new ColumnDefinition(
			"SUSPENDED_PURGED",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition SWITCHED = new ColumnDefinition(
			"SWITCHED",
			DataType.Integer,
			new RGB(51, 0, 102));

	public static final ColumnDefinition SYNC_BACKOUT_EVENT = new ColumnDefinition(
			"SYNC_BACKOUT_EVENT",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition SYNC_COMMIT_EVENTS = new ColumnDefinition(
			"SYNC_COMMIT_EVENTS",
			DataType.Integer,
			new RGB(204, 0, 204));

	public static final ColumnDefinition SYNCDLY_COUNT_AVG = new ColumnDefinition(
			"SYNCDLY_COUNT_AVG",
			DataType.Double,
			new RGB(255, 102, 153));

	/**
	 * SYNCDLY_TIME and its average share RGB(30,144,255), while the count average uses
	 * RGB(255,102,153).
	 */
	public static final ColumnDefinition SYNCDLY_TIME = new ColumnDefinition(
			"SYNCDLY_TIME",
			DataType.Double,
			new RGB(30, 144, 255));

	public static final ColumnDefinition SYNCDLY_TIME_AVG = new ColumnDefinition(
			"SYNCDLY_TIME_AVG",
			DataType.Double,
			new RGB(30, 144, 255));

	public static final ColumnDefinition SYNCPOINTS_BKWD = new ColumnDefinition(
			"SYNCPOINTS_BKWD",
			DataType.Integer,
			new RGB(255, 255, 51));

	public static final ColumnDefinition SYNCPOINTS_FWD = new ColumnDefinition(
			"SYNCPOINTS_FWD",
			DataType.Integer,
			new RGB(51, 255, 153));

	public static final ColumnDefinition SYNCPT_COUNT_AVG = new ColumnDefinition(
			"SYNCPT Count Avg",
			DataType.Double,
			"SYNCPT_COUNT_AVG",
			new RGB(204, 204, 0));

	public static final ColumnDefinition SYSTEM_DUMPS_SUPPR = new ColumnDefinition(
			"SYSTEM_DUMPS_SUPPR",
			DataType.Integer,
			new RGB(204, 102, 51));

	public static final ColumnDefinition SYSTEM_DUMPS_TAKEN = new ColumnDefinition(
			"SYSTEM_DUMPS_TAKEN",
			DataType.Integer,
			new RGB(255, 255, 204));

	public static final ColumnDefinition SYSTEM_LOG_FLAG = new ColumnDefinition(
			"SYSTEM_LOG_FLAG",
			DataType.String,
			new RGB(153, 102, 102));

	/**
	 * SYSTEM_THREADS_USE and SYS_THREADS_USE are separate Integer columns whose identifiers differ
	 * in spelling, and so are SYS_THREADS_WAIT and SYSTEM_THREADS_WAI. SYSTEM_THREADS_USE and
	 * SYS_THREADS_WAIT share RGB(0,102,102).
	 */
	public static final ColumnDefinition SYSTEM_THREADS_USE = new ColumnDefinition(
			"SYSTEM_THREADS_USE",
			DataType.Integer,
			new RGB(0, 102, 102));

	public static final ColumnDefinition SYS_THREADS_USE = new ColumnDefinition(
			"SYS_THREADS_USE",
			DataType.Integer,
			new RGB(255, 0, 255));

	public static final ColumnDefinition SYS_THREADS_WAIT = new ColumnDefinition(
			"SYS_THREADS_WAIT",
			DataType.Integer,
			new RGB(0, 102, 102));

	public static final ColumnDefinition SYSTEM_THREADS_WAI = new ColumnDefinition(
			"SYSTEM_THREADS_WAI",
			DataType.Integer,
			new RGB(255, 125, 190));

	public static final ColumnDefinition SZWAIT_COUNT_AVG = new ColumnDefinition(
			"SZWAIT_COUNT_AVG",
			DataType.Double,
			new RGB(255, 0, 255));

	public static final ColumnDefinition SZWAIT_TIME = new ColumnDefinition(
			"SZWAIT_TIME",
			DataType.Double,
			new RGB(255, 204, 204));

	public static final ColumnDefinition SZWAIT_TIME_AVG = new ColumnDefinition(
			"SZWAIT_TIME_AVG",
			DataType.Double,
			new RGB(255, 204, 204));

	public static final ColumnDefinition T8CPU_COUNT_AVG = new ColumnDefinition(
			"T8 CPU Count Avg",
			DataType.Double,
			"T8CPU_COUNT_AVG",
			new RGB(204, 255, 153));

	public static final ColumnDefinition T8CPU_TIME = new ColumnDefinition(
			"T8 CPU Time",
			DataType.Double,
			"T8CPU_TIME",
			new RGB(153, 102, 102));

	public static final ColumnDefinition T8CPU_TIME_AVG = new ColumnDefinition(
			"T8 CPU Time Avg",
			DataType.Double,
			"T8CPU_TIME_AVG",
			new RGB(153, 102, 102));

	public static final ColumnDefinition T8CPU_TIME_MAX = new ColumnDefinition(
			"T8 CPU Time Max",
			DataType.Double,
			"T8CPU_TIME_MAX",
			new RGB(51, 255, 255));

	public static final ColumnDefinition TAB_ADDS_BY_READS = new ColumnDefinition(
			"TAB_ADDS_BY_READS",
			DataType.Integer,
			new RGB(51, 102, 204));

	public static final ColumnDefinition TAB_ADDS_BY_WRITES = new ColumnDefinition(
			"TAB_ADDS_BY_WRITES",
			DataType.Integer,
			new RGB(0, 102, 102));

	public static final ColumnDefinition TAB_CLOSE_STATUS = new ColumnDefinition(
			"TAB_CLOSE_STATUS",
			DataType.String,
			new RGB(255, 255, 51));

	public static final ColumnDefinition TAB_DELETES = new ColumnDefinition(
			"TAB_DELETES",
			DataType.Integer,
			new RGB(255, 125, 190));

	public static final ColumnDefinition TAB_INDEX_ENT_MAX = new ColumnDefinition(
			"TAB_INDEX_ENT_MAX",
			DataType.Integer,
			new RGB(153, 102, 102));

	public static final ColumnDefinition TAB_INDEX_ENTRIES = new ColumnDefinition(
			"TAB_INDEX_ENTRIES",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition TAB_INDX_ENT_DEL = new ColumnDefinition(
			"TAB_INDX_ENT_DEL",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition TAB_INDX_ENT_READ = new ColumnDefinition(
			"TAB_INDX_ENT_READ",
			DataType.Integer,
			new RGB(0, 102, 102));

	public static final ColumnDefinition TAB_INDX_ENT_REWRI = new ColumnDefinition(
			"TAB_INDX_ENT_REWRI",
			DataType.Integer,
			new RGB(204, 0, 204));

	public static final ColumnDefinition TAB_INDX_ENT_WRITE = new ColumnDefinition(
			"TAB_INDX_ENT_WRITE",
			DataType.Integer,
			new RGB(51, 102, 204));

	public static final ColumnDefinition TAB_READ_REQUESTS = new ColumnDefinition(
			"TAB_READ_REQUESTS",
			DataType.Integer,
			new RGB(51, 255, 0));

	public static final ColumnDefinition TAB_REC_NOT_FOUND = new ColumnDefinition(
			"TAB_REC_NOT_FOUND",
			DataType.Integer,
			new RGB(204, 51, 255));

	/**
	 * Coloured pure white, RGB(255,255,255), which UNKNOWN also uses, and WLM_DNS_GROUP as
	 * 0xFF,0xFF,0xFF.
	 */
	public static final ColumnDefinition TAB_RECORDS_CUR = new ColumnDefinition(
			"TAB_RECORDS_CUR",
			DataType.Integer,
			new RGB(255, 255, 255));

	public static final ColumnDefinition TAB_RECORDS_PEAK = new ColumnDefinition(
			"TAB_RECORDS_PEAK",
			DataType.Integer,
			new RGB(153, 0, 153));

	public static final ColumnDefinition TAB_REJECTS_EXIT = new ColumnDefinition(
			"TAB_REJECTS_EXIT",
			DataType.Integer,
			new RGB(51, 204, 102));

	public static final ColumnDefinition TAB_REJECTS_FULL = new ColumnDefinition(
			"TAB_REJECTS_FULL",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition TAB_REWRITES = new ColumnDefinition(
			"TAB_REWRITES",
			DataType.Integer,
			new RGB(153, 51, 255));

	public static final ColumnDefinition TABLE_NAME = new ColumnDefinition(
			"TABLE_NAME",
			DataType.String,
			new RGB(153, 51, 255));

	public static final ColumnDefinition TABLE_SIZE = new ColumnDefinition(
			"TABLE_SIZE",
			DataType.Integer,
			new RGB(255, 125, 190));

	public static final ColumnDefinition TARGET_NAME = new ColumnDefinition(
			"TARGET_NAME",
			DataType.String,
			new RGB(153, 51, 0));

	public static final ColumnDefinition TARGETS = new ColumnDefinition(
			"TARGETS",
			DataType.Integer,
			new RGB(204, 51, 255));

	/**
	 * TASK_NUMBER is BigDecimal with no label, while TASKNO just below is Integer with the label
	 * 'TaskNo'. The two are independent definitions.
	 */
	public static final ColumnDefinition TASK_NUMBER = new ColumnDefinition(
			"TASK_NUMBER",
			DataType.BigDecimal,
			new RGB(153, 255, 153));

	public static final ColumnDefinition TASKNO = new ColumnDefinition(
			"TaskNo",
			DataType.Integer,
			"TASKNO",
			new RGB(51, 153, 255));

	/**
	 * Six-argument form: the label '#Tasks', then an array of two names, TASKS and
	 * TASKS_DISPATCHER, then an array of two more strings, CMFPSUM and HST060A. Then come the
	 * type, the identifier 'TASKS' and the colour. Both arrays hold two entries, written in
	 * matching order.
	 */
	public static final ColumnDefinition TASKS = new ColumnDefinition(
			"#Tasks",
			new String[] {
					"TASKS",
					"TASKS_DISPATCHER"
			},
			new String[] {
					"CMFPSUM",
					"HST060A"
			},
			DataType.Integer,
			"TASKS",
			new RGB(0, 51, 255));

	public static final ColumnDefinition TASKS_CURRENT = new ColumnDefinition(
			"TASKS_CURRENT",
			DataType.Integer,
			new RGB(204, 102, 51));

	/**
	 * Five-argument form with no label: the names TASKS_PEAK and TASKS_PEAK_DISPATCHER, then
	 * HST103A and HST060A, then type, identifier and colour. HST060A also appears second in TASKS
	 * above, each time in the same position as the _DISPATCHER name.
	 */
	public static final ColumnDefinition TASKS_PEAK = new ColumnDefinition(
			new String[] {
					"TASKS_PEAK",
					"TASKS_PEAK_DISPATCHER"
			},
			new String[] {
					"HST103A",
					"HST060A"
			},
			DataType.Integer,
			"TASKS_PEAK",
			new RGB(204, 0, 204));

	public static final ColumnDefinition TASKS_TOTAL = new ColumnDefinition(
			"TASKS_TOTAL",
			DataType.Integer,
			new RGB(204, 153, 255));

	/**
	 * The label '#TTasks' goes with the identifier 'TASKTCNT', typed Double; the '#' prefix
	 * matches TASKS's '#Tasks'.
	 */
	public static final ColumnDefinition TASKTCNT = new ColumnDefinition(
			"#TTasks",
			DataType.Double,
			"TASKTCNT",
			new RGB(127, 127, 159));

	/**
	 * TCALWTT_TIME_AVG and TCALWTT_TIME share RGB(0,204,255), while the count average uses
	 * RGB(127,204,255).
	 */
	public static final ColumnDefinition TCALWTT_COUNT_AVG = new ColumnDefinition(
			"TCALWTT_COUNT_AVG",
			DataType.Double,
			new RGB(127, 204, 255));

	public static final ColumnDefinition TCALWTT_TIME_AVG = new ColumnDefinition(
			"TCALWTT_TIME_AVG",
			DataType.Double,
			new RGB(0, 204, 255));

	public static final ColumnDefinition TCALWTT_TIME = new ColumnDefinition(
			"TCALWTT_TIME",
			DataType.Double,
			new RGB(0, 204, 255));

	/**
	 * Char, matching RELEASE and the DAUGHTER, MOTHER and SISTER TCB columns.
	 */
	public static final ColumnDefinition TCB_ADDRESS = new ColumnDefinition(
			"TCB_ADDRESS",
			DataType.Char,
			new RGB(204, 51, 102));

	public static final ColumnDefinition TCB_ALLOCATES = new ColumnDefinition(
			"TCB_ALLOCATES",
			DataType.Integer,
			new RGB(51, 255, 153));

	public static final ColumnDefinition TCB_ATTACH_FAILS = new ColumnDefinition(
			"TCB_ATTACH_FAILS",
			DataType.Integer,
			new RGB(127, 159, 127));

	public static final ColumnDefinition TCB_ATTACHES = new ColumnDefinition(
			"TCB_ATTACHES",
			DataType.Integer,
			new RGB(51, 51, 153));

	public static final ColumnDefinition TCB_ATTACHES_CUR = new ColumnDefinition(
			"TCB_ATTACHES_CUR",
			DataType.Integer,
			new RGB(0, 204, 255));

	public static final ColumnDefinition TCB_ATTACHES_PEAK = new ColumnDefinition(
			"TCB_ATTACHES_PEAK",
			DataType.Integer,
			new RGB(153, 255, 153));

	public static final ColumnDefinition TCB_CPU_TIME = new ColumnDefinition(
			"TCB_CPU_TIME",
			DataType.Double,
			new RGB(153, 102, 102));

	/**
	 * TCB_CUR, TCB_PEAK and TCB_MAX, like TCB_IN_USE_CUR and TCB_IN_USE_PEAK, are separate Integer
	 * levels. Nothing here relates current to peak or to maximum.
	 */
	public static final ColumnDefinition TCB_CUR = new ColumnDefinition(
			"TCB_CUR",
			DataType.Integer,
			new RGB(204, 0, 204));

	/**
	 * TCB_DETACH_EXCESS, _OTHER, _STOLEN and _UNCLEAN are four separate Integer counters, each
	 * with its own colour.
	 */
	public static final ColumnDefinition TCB_DETACH_EXCESS = new ColumnDefinition(
			"TCB_DETACH_EXCESS",
			DataType.Integer,
			new RGB(204, 51, 255));

	public static final ColumnDefinition TCB_DETACH_OTHER = new ColumnDefinition(
			"TCB_DETACH_OTHER",
			DataType.Integer,
			new RGB(51, 102, 204));

	public static final ColumnDefinition TCB_DETACH_STOLEN = new ColumnDefinition(
			"TCB_DETACH_STOLEN",
			DataType.Integer,
			new RGB(51, 255, 0));

	public static final ColumnDefinition TCB_DETACH_UNCLEAN = new ColumnDefinition(
			"TCB_DETACH_UNCLEAN",
			DataType.Integer,
			new RGB(255, 255, 51));

	public static final ColumnDefinition TCB_DS_CPU_TIME = new ColumnDefinition(
			"TCB_DS_CPU_TIME",
			DataType.Double,
			new RGB(153, 0, 153));

	public static final ColumnDefinition TCB_FREE_CUR = new ColumnDefinition(
			"TCB_FREE_CUR",
			DataType.Integer,
			new RGB(153, 102, 102));

	public static final ColumnDefinition TCB_IN_USE_CUR = new ColumnDefinition(
			"TCB_IN_USE_CUR",
			DataType.Integer,
			new RGB(51, 0, 102));

	public static final ColumnDefinition TCB_IN_USE_PEAK = new ColumnDefinition(
			"TCB_IN_USE_PEAK",
			DataType.Integer,
			new RGB(0, 255, 0));

	public static final ColumnDefinition TCB_MAX = new ColumnDefinition(
			"TCB_MAX",
			DataType.Integer,
			new RGB(204, 102, 51));

	public static final ColumnDefinition TCB_MISMATCHES = new ColumnDefinition(
			"TCB_MISMATCHES",
			DataType.Integer,
			new RGB(51, 204, 102));

	/**
	 * TCB_MODE_CURRENT and TCB_MODE_PEAK are Integer, while TCB_MODE_NAME and TCB_MODE_OPEN are
	 * String.
	 */
	public static final ColumnDefinition TCB_MODE_CURRENT = new ColumnDefinition(
			"TCB_MODE_CURRENT",
			DataType.Integer,
			new RGB(153, 255, 102));

	public static final ColumnDefinition TCB_MODE_NAME = new ColumnDefinition(
			"TCB_MODE_NAME",
			DataType.String,
			new RGB(51, 51, 153));

	public static final ColumnDefinition TCB_MODE_OPEN = new ColumnDefinition(
			"TCB_MODE_OPEN",
			DataType.String,
			new RGB(255, 102, 153));

	public static final ColumnDefinition TCB_MODE_PEAK = new ColumnDefinition(
			"TCB_MODE_PEAK",
			DataType.Integer,
			new RGB(51, 255, 255));

	public static final ColumnDefinition TCB_NAME = new ColumnDefinition(
			"TCB_NAME",
			DataType.String,
			new RGB(127, 159, 127));

	public static final ColumnDefinition TCB_PEAK = new ColumnDefinition(
			"TCB_PEAK",
			DataType.Integer,
			new RGB(204, 153, 255));

	public static final ColumnDefinition TCB_POOL = new ColumnDefinition(
			"TCB_POOL",
			DataType.String,
			new RGB(51, 51, 153));

	public static final ColumnDefinition TCB_READYQ_TASK_PK = new ColumnDefinition(
			"TCB_READYQ_TASK_PK",
			DataType.Integer,
			new RGB(51, 255, 153));

	public static final ColumnDefinition TCB_READYQ_TASKS = new ColumnDefinition(
			"TCB_READYQ_TASKS",
			DataType.Integer,
			new RGB(51, 255, 255));

	public static final ColumnDefinition TCB_STEALS = new ColumnDefinition(
			"TCB_STEALS",
			DataType.Integer,
			new RGB(0, 102, 102));

	public static final ColumnDefinition TCB_STORAGE_ABOVE = new ColumnDefinition(
			"TCB_STORAGE_ABOVE",
			DataType.Integer,
			new RGB(255, 255, 51));

	public static final ColumnDefinition TCB_STORAGE_BELOW = new ColumnDefinition(
			"TCB_STORAGE_BELOW",
			DataType.Integer,
			new RGB(51, 255, 255));

	public static final ColumnDefinition TCB_SUBTSKS_VALUE = new ColumnDefinition(
			"TCB_SUBTSKS_VALUE",
			DataType.Integer,
			new RGB(51, 255, 255));

	public static final ColumnDefinition TCB_TOTAL_CPU_TIME = new ColumnDefinition(
			"TCB_TOTAL_CPU_TIME",
			DataType.Double,
			new RGB(204, 51, 255));

	public static final ColumnDefinition TCB_TYPE = new ColumnDefinition(
			"TCB_TYPE",
			DataType.String,
			new RGB(153, 255, 102));

	/**
	 * The label 'TCBAtach' upper-cases to the identifier 'TCBATACH'.
	 */
	public static final ColumnDefinition TCBATACH = new ColumnDefinition(
			"TCBAtach",
			DataType.Double,
			"TCBATACH",
			new RGB(51, 0, 255));

	public static final ColumnDefinition TCBATACH_COUNT_AVG = new ColumnDefinition("TCBAtach Count Avg", DataType.Double, "TCBATACH_COUNT_AVG", new RGB(204, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TCBATTCT_COUNT_AVG = new ColumnDefinition("tcbattct Count Avg", DataType.Double, "TCBATTCT_COUNT_AVG", new RGB(204, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TCLASS_NAME = new ColumnDefinition("TCLASS_NAME", DataType.String, new RGB(51, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TCLDELAY_COUNT_AVG = new ColumnDefinition("tcldelay Count Avg", DataType.Double, "TCLDELAY_COUNT_AVG", new RGB(204, 51, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TCLDELAY_TIME_AVG = new ColumnDefinition("tcldelay Time Avg", DataType.Double, "TCLDELAY_TIME_AVG", new RGB(204, 204, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TCP_BIND_ADDRESS = new ColumnDefinition("TCP_BIND_ADDRESS", DataType.Integer, new RGB(204, 0, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TCP_PORT_NUMBER = new ColumnDefinition("TCP_PORT_NUMBER", DataType.Integer, new RGB(51, 255, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_ADDRESS = new ColumnDefinition("TCPIP_ADDRESS", DataType.String, new RGB(204, 153, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_ASSERTED = new ColumnDefinition("TCPIP_ASSERTED", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_CLIENTCERT = new ColumnDefinition("TCPIP_CLIENTCERT", DataType.String, new RGB(255, 255, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_HOST_NAME = new ColumnDefinition("TCPIP_HOST_NAME", DataType.String, new RGB(127, 159, 127)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_PORT = new ColumnDefinition("TCPIP_PORT", DataType.Integer, new RGB(153, 102, 102)); //$NON-NLS-1$
	/**
	 * Declares no aliases. URIMAP_TCPIP_SERV lists TCPIP_SERVICE, so that link is held only on the
	 * URIMAP side. TCPIPSERVICE_NAME below is a separate column.
	 */
	public static final ColumnDefinition TCPIP_SERVICE = new ColumnDefinition("TCPIP_SERVICE", DataType.String, new RGB(153, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_TRAN_ID = new ColumnDefinition("TCPIP_TRAN_ID", DataType.String, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_UNAUTH = new ColumnDefinition("TCPIP_UNAUTH", DataType.String, new RGB(0, 255, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_UNAUTH_SSL = new ColumnDefinition("TCPIP_UNAUTH_SSL", DataType.String, new RGB(204, 102, 51)); //$NON-NLS-1$
	/**
	 * Lists PROGRAM_NAME, which lists TCPIP_URM back.
	 */
	public static final ColumnDefinition TCPIP_URM = new ColumnDefinition("TCPIP_URM", DataType.String, new RGB(153, 0, 51), new String[] {"PROGRAM_NAME"}); //$NON-NLS-1$
	public static final ColumnDefinition TCPIPSERVICE_NAME = new ColumnDefinition("TCPIPSERVICE_NAME", DataType.String, new RGB(255, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TCWAIT_COUNT_AVG = new ColumnDefinition("tcWait Count Avg", DataType.Double, "TCWAIT_COUNT_AVG", new RGB(127, 127, 159)); //$NON-NLS-1$
	public static final ColumnDefinition TCWAIT_TIME = new ColumnDefinition("tcWait Time", DataType.Double, "TCWAIT_TIME", new RGB(0, 255, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TCWAIT_TIME_AVG = new ColumnDefinition("tcWait Time Avg", DataType.Double, "TCWAIT_TIME_AVG", new RGB(0, 255, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TD_BUFFERS = new ColumnDefinition("TD_BUFFERS", DataType.Integer, new RGB(204, 51, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TD_QUEUE_DEST_TYPE = new ColumnDefinition("TD_QUEUE_DEST_TYPE", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TD_QUEUE_ID = new ColumnDefinition("TD_QUEUE_ID", DataType.String, new RGB(0, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TD_STRINGS = new ColumnDefinition("TD_STRINGS", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TD_TOTAL_COUNT_AVG = new ColumnDefinition("TD Total Count Avg", DataType.Double, "TD_TOTAL_COUNT_AVG", new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TDELWTT_COUNT_AVG = new ColumnDefinition("TDELWTT_COUNT_AVG", DataType.Integer, new RGB(0, 255, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDELWTT_TIME = new ColumnDefinition("TDELWTT_TIME", DataType.Integer, new RGB(51, 255, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDELWTT_TIME_AVG = new ColumnDefinition("TDELWTT_TIME_AVG", DataType.Integer, new RGB(51, 255, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDILWTT_COUNT_AVG = new ColumnDefinition("TDILWTT_COUNT_AVG", DataType.Integer, new RGB(0, 127, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDILWTT_TIME = new ColumnDefinition("TDILWTT_TIME", DataType.Integer, new RGB(51, 127, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDILWTT_TIME_AVG = new ColumnDefinition("TDILWTT_TIME_AVG", DataType.Integer, new RGB(51, 127, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDWAIT_COUNT_AVG = new ColumnDefinition("tdWait Count Avg", DataType.Double, "TDWAIT_COUNT_AVG", new RGB(153, 51, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TDWAIT_TIME = new ColumnDefinition("tdWait Time", DataType.Double, "TDWAIT_TIME", new RGB(153, 102, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TDWAIT_TIME_AVG = new ColumnDefinition("tdWait Time Avg", DataType.Double, "TDWAIT_TIME_AVG", new RGB(153, 102, 255)); //$NON-NLS-1$
	/**
	 * Every TEMPLATE_ column is String. Of them, only TEMPLATE_PGM_NAME declares an alias,
	 * PROGRAM_NAME.
	 */
	public static final ColumnDefinition TEMPLATE_CACHE_SIZ = new ColumnDefinition("TEMPLATE_CACHE_SIZ", DataType.String, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_CONTENTS = new ColumnDefinition("TEMPLATE_CONTENTS", DataType.String, new RGB(204, 51, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_EXIT_PGM = new ColumnDefinition("TEMPLATE_EXIT_PGM", DataType.String, new RGB(0, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_FILE_NAME = new ColumnDefinition("TEMPLATE_FILE_NAME", DataType.String, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_HFS_NAME = new ColumnDefinition("TEMPLATE_HFS_NAME", DataType.String, new RGB(127, 159, 127)); //$NON-NLS-1$
	/**
	 * Has no alias list, though URIMAP_TEMPLATE names TEMPLATE_NAME.
	 */
	public static final ColumnDefinition TEMPLATE_NAME = new ColumnDefinition("TEMPLATE_NAME", DataType.String, new RGB(51, 102, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_PDS_DD = new ColumnDefinition("TEMPLATE_PDS_DD", DataType.String, new RGB(255, 125, 190)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_PDS_DSN = new ColumnDefinition("TEMPLATE_PDS_DSN", DataType.String, new RGB(153, 0, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_PDS_MEM = new ColumnDefinition("TEMPLATE_PDS_MEM", DataType.String, new RGB(153, 51, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_PGM_NAME = new ColumnDefinition("TEMPLATE_PGM_NAME", DataType.String, new RGB(204, 153, 255), new String[] {"PROGRAM_NAME"}); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_TDQ_NAME = new ColumnDefinition("TEMPLATE_TDQ_NAME", DataType.String, new RGB(255, 102, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_TSQ_NAME = new ColumnDefinition("TEMPLATE_TSQ_NAME", DataType.String, new RGB(51, 51, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_TYPE = new ColumnDefinition("TEMPLATE_TYPE", DataType.String, new RGB(255, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TERM_CREATE_PEAK = new ColumnDefinition("TERM_CREATE_PEAK", DataType.Integer, new RGB(0, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TERM_PEAK_COUNT = new ColumnDefinition("TERM_PEAK_COUNT", DataType.Integer, new RGB(51, 102, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TERMINAL_ID = new ColumnDefinition("TERMINAL_ID", DataType.String, new RGB(255, 255, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TERMINAL_PRIORITY = new ColumnDefinition("TERMINAL_PRIORITY", DataType.String, new RGB(51, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TERMINAL_TYPE = new ColumnDefinition("TERMINAL_TYPE", DataType.String, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_CREATES = new ColumnDefinition("THREAD_CREATES", DataType.Integer, new RGB(51, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_PRIORITY = new ColumnDefinition("THREAD_PRIORITY", DataType.String, new RGB(153, 51, 255)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_REUSE_LIMIT = new ColumnDefinition("THREAD_REUSE_LIMIT", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_REUSES = new ColumnDefinition("THREAD_REUSES", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_TERMINATES = new ColumnDefinition("THREAD_TERMINATES", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_WAIT_OFLOWS = new ColumnDefinition("THREAD_WAIT_OFLOWS", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$
	public static final ColumnDefinition THREAD_WAITS = new ColumnDefinition("THREAD_WAITS", DataType.Integer, new RGB(153, 51, 255)); //$NON-NLS-1$
	/**
	 * THREADS_CUR, _MAX, _MIN and _PEAK are Integer. THREADS_HIT_MAX and THREADS_HIT_MIN are
	 * Integer as well, and THREADS_MAX_TIME is Double.
	 */
	public static final ColumnDefinition THREADS_CUR = new ColumnDefinition("THREADS_CUR", DataType.Integer, new RGB(255, 204, 204)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_HIT_MAX = new ColumnDefinition("THREADS_HIT_MAX", DataType.Integer, new RGB(255, 255, 204)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_HIT_MIN = new ColumnDefinition("THREADS_HIT_MIN", DataType.Integer, new RGB(0, 255, 0)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_MAX = new ColumnDefinition("THREADS_MAX", DataType.Integer, new RGB(255, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_MAX_TIME = new ColumnDefinition("THREADS_MAX_TIME", DataType.Double, new RGB(204, 102, 51)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_MIN = new ColumnDefinition("THREADS_MIN", DataType.Integer, new RGB(51, 0, 102)); //$NON-NLS-1$
	public static final ColumnDefinition THREADS_PEAK = new ColumnDefinition("THREADS_PEAK", DataType.Integer, new RGB(153, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition THREADWAIT_SETTING = new ColumnDefinition("THREADWAIT_SETTING", DataType.String, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition THRESHOLD = new ColumnDefinition("THRESHOLD", DataType.String, new RGB(255, 204, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TIMEOUT_EXPIRY_CNT = new ColumnDefinition("TIMEOUT_EXPIRY_CNT", DataType.Integer, new RGB(153, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TIMEOUT_REUSE_AVTM = new ColumnDefinition("TIMEOUT_REUSE_AVTM", DataType.Integer, new RGB(255, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TIMEOUT_REUSE_CNT = new ColumnDefinition("TIMEOUT_REUSE_CNT", DataType.Integer, new RGB(255, 204, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TIMEOUT_VALUE = new ColumnDefinition("TIMEOUT_VALUE", DataType.Integer, new RGB(255, 204, 204)); //$NON-NLS-1$
	/**
	 * The label 'Times_at_MAXTASK' upper-cases to 'TIMES_AT_MAXTASK', the identifier.
	 */
	public static final ColumnDefinition TIMES_AT_MAXTASK = new ColumnDefinition("Times_at_MAXTASK", DataType.Double, "TIMES_AT_MAXTASK", new RGB(0, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TIMES_REMOVED_DPSC = new ColumnDefinition("TIMES_REMOVED_DPSC", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TIMES_USED = new ColumnDefinition("TIMES_USED", DataType.Integer, new RGB(153, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TIOA_STORAGE = new ColumnDefinition("TIOA_STORAGE", DataType.Integer, new RGB(51, 255, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_EVENTS_CAPTURE = new ColumnDefinition("TOT_EVENTS_CAPTURE", DataType.Integer, new RGB(255, 204, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_MJR_GC_CPU = new ColumnDefinition("TOT_MJR_GC_CPU", DataType.Double, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_MNR_GC_CPU = new ColumnDefinition("TOT_MNR_GC_CPU", DataType.Double, new RGB(153, 51, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_SYS_EVNTS_CAPT = new ColumnDefinition("TOT_SYS_EVNTS_CAPT", DataType.Integer, new RGB(255, 125, 190)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_SYS_WAIT_TIME = new ColumnDefinition("TOT_SYS_WAIT_TIME", DataType.Time, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTALS = new ColumnDefinition("TOTALS", DataType.Time, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_RO_TCB_LD_TIME = new ColumnDefinition("TOT_RO_TCB_LD_TIME", DataType.Double, new RGB(255, 125, 190)); //$NON-NLS-1$
	public static final ColumnDefinition TOT_THREAD_WAIT = new ColumnDefinition("TOT_THREAD_WAIT", DataType.Timestamp, new RGB(255, 125, 190)); //$NON-NLS-1$
	/**
	 * A label form with 'Total_Active_User_Transactions'. The TOTAL_ label entries put underscores
	 * between words, except TOTAL_QUEUING_TIME_FOR_MAXTASK, whose label contains spaces.
	 */
	public static final ColumnDefinition TOTAL_ACTIVE_USER_TRANSACTIONS = new ColumnDefinition("Total_Active_User_Transactions", DataType.Double, "TOTAL_ACTIVE_USER_TRANSACTIONS", new RGB(51, 102, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_API_CALLS = new ColumnDefinition("TOTAL_API_CALLS", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_BACKOUT_UOWS = new ColumnDefinition("TOTAL_BACKOUT_UOWS", DataType.Integer, new RGB(51, 102, 204)); //$NON-NLS-1$
	/**
	 * TOTAL_BUFMH through TOTAL_SUBRQ are Integer totals with abbreviated suffixes, used as they
	 * stand.
	 */
	public static final ColumnDefinition TOTAL_BUFMH = new ColumnDefinition("TOTAL_BUFMH", DataType.Integer, new RGB(0, 255, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_CB = new ColumnDefinition("TOTAL_CB", DataType.Integer, new RGB(255, 125, 190)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_COMMIT_UOWS = new ColumnDefinition("TOTAL_COMMIT_UOWS", DataType.Integer, new RGB(0, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_CRTMH = new ColumnDefinition("TOTAL_CRTMH", DataType.Integer, new RGB(153, 0, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_CTL = new ColumnDefinition("TOTAL_CTL", DataType.Integer, new RGB(255, 102, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_DELAYED_USER_TRANSACTIONS = new ColumnDefinition("Total_Delayed_User_Transactions", DataType.Double, "TOTAL_DELAYED_USER_TRANSACTIONS", new RGB(204, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_DLTMH = new ColumnDefinition("TOTAL_DLTMH", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_DLTMP = new ColumnDefinition("TOTAL_DLTMP", DataType.Integer, new RGB(153, 255, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_FLOWS = new ColumnDefinition("TOTAL_FLOWS", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_INQMP = new ColumnDefinition("TOTAL_INQMP", DataType.Integer, new RGB(255, 204, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_MHBUF = new ColumnDefinition("TOTAL_MHBUF", DataType.Integer, new RGB(51, 0, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_QUEUING_TIME_FOR_MAXTASK = new ColumnDefinition("Total_Queuing Time_for MAXTASK", DataType.Date, "TOTAL_QUEUING_TIME_FOR_MAXTASK", new RGB(153, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_SETMP = new ColumnDefinition("TOTAL_SETMP", DataType.Integer, new RGB(255, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_STAT = new ColumnDefinition("TOTAL_STAT", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_SUB = new ColumnDefinition("TOTAL_SUB", DataType.Integer, new RGB(51, 51, 153)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_SUBRQ = new ColumnDefinition("TOTAL_SUBRQ", DataType.Integer, new RGB(127, 159, 127)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_TASKS = new ColumnDefinition("TOTAL_TASKS", DataType.Integer, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_TRANSACTIONS_TO_LAST_RESET = new ColumnDefinition("Total_Transactions_to_Last_Reset", DataType.Double, "TOTAL_TRANSACTIONS_TO_LAST_RESET", new RGB(255, 190, 125)); //$NON-NLS-1$
	public static final ColumnDefinition TOTCPU_TIME_AVG = new ColumnDefinition("totcpu Time Avg", DataType.Double, "TOTCPU_TIME_AVG", new RGB(204, 204, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_TIME_WAITED = new ColumnDefinition("TOTAL_TIME_WAITED", DataType.Double, new RGB(255, 0, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TR_REQS_BYTES_RCV = new ColumnDefinition("TR_REQS_BYTES_RCV", DataType.Double, new RGB(0, 102, 102)); //$NON-NLS-1$

	public static final ColumnDefinition TR_REQS_BYTES_SENT = new ColumnDefinition("TR_REQS_BYTES_SENT", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition TR_REQUESTS = new ColumnDefinition("TR_REQUESTS", DataType.Integer, new RGB(0, 102, 102));
	/**
	 * A five-argument label form with a trailing alias array: label 'Tran', identifier 'TRAN',
	 * alias TRAN_ID. TRAN_ID lists TRAN in return, so this pair is linked on both sides.
	 */
	public static final ColumnDefinition TRAN = new ColumnDefinition("Tran",DataType.String, "TRAN", new RGB(153, 153, 0), new String[] {"TRAN_ID"});
	/**
	 * Shares RGB(0,128,128) with TRANS_ACTIVE_CUR, and TRAN_PEAK_ACTIVE shares RGB(148,0,255) with
	 * TRANS_ACTIVE_PEAK. Otherwise the TRAN_ and TRANS_ families are separate, with no alias
	 * between them.
	 */
	public static final ColumnDefinition TRAN_CUR_ACTIVE = new ColumnDefinition("TRAN_CUR_ACTIVE", DataType.Integer, new RGB(0, 128, 128));
	public static final ColumnDefinition TRAN_CUR_QUEUED = new ColumnDefinition("TRAN_CUR_QUEUED", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition TRAN_CURRENT_MXT_Q = new ColumnDefinition("TRAN_CURRENT_MXT_Q", DataType.Double, new RGB(255, 125, 190));
	public static final ColumnDefinition TRAN_DUMPS_SUPPR = new ColumnDefinition("TRAN_DUMPS_SUPPR", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRAN_DUMPS_TAKEN = new ColumnDefinition("TRAN_DUMPS_TAKEN", DataType.Integer, new RGB(204, 0, 204));
	/**
	 * Lists only TRAN. ATI_TRAN_ID and URIMAP_TRAN_ID each name TRAN_ID, but TRAN_ID names
	 * neither, so those links run from them only.
	 */
	public static final ColumnDefinition TRAN_ID = new ColumnDefinition("TRAN_ID", DataType.String, new RGB(255, 0, 255), new String[] {"TRAN"});
	public static final ColumnDefinition TRAN_ISOLATION_ACT = new ColumnDefinition("TRAN_ISOLATION_ACT", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition TRAN_MXT = new ColumnDefinition("TRAN_MXT", DataType.Integer, new RGB(112, 128, 144));
	public static final ColumnDefinition TRAN_PEAK_ACTIVE = new ColumnDefinition("TRAN_PEAK_ACTIVE", DataType.Integer, new RGB(148, 0, 255));
	/**
	 * An Integer percentage that shares RGB(148,0,255) with TRAN_PEAK_ACTIVE. The two TRAN_TOTAL_
	 * percentage columns below likewise share colours with their bases, RGB(51,204,102) and
	 * RGB(204,153,255).
	 */
	public static final ColumnDefinition TRAN_PEAK_ACTIVE_PERCENT = new ColumnDefinition("TRAN_PEAK_ACTIVE_PERCENT",DataType.Integer, new RGB(148, 0, 255));
	public static final ColumnDefinition TRAN_PEAK_QUEUED = new ColumnDefinition("TRAN_PEAK_QUEUED", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRAN_PRIORITY = new ColumnDefinition("TRAN_PRIORITY", DataType.Integer, new RGB(127, 159, 127));
	public static final ColumnDefinition TRAN_TIMES_AT_MXT = new ColumnDefinition("TRAN_TIMES_AT_MXT", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition TRAN_TOTAL_ACTIVE = new ColumnDefinition("TRAN_TOTAL_ACTIVE", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS",DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition TRAN_TOTAL_DELAYED = new ColumnDefinition("TRAN_TOTAL_DELAYED", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS",DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRAN_TOTAL_MXT_Q = new ColumnDefinition("TRAN_TOTAL_MXT_Q", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition TRAN_TOTAL_TASKS = new ColumnDefinition("TRAN_TOTAL_TASKS", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition TRANDEFS_IN_TCLASS = new ColumnDefinition("TRANDEFS_IN_TCLASS", DataType.Integer, new RGB(153, 255, 153));
	public static final ColumnDefinition TRANS_ACTIVE_CUR = new ColumnDefinition("TRANS_ACTIVE_CUR", DataType.Integer, new RGB(0, 128, 128));
	public static final ColumnDefinition TRANS_ACTIVE_PEAK = new ColumnDefinition("TRANS_ACTIVE_PEAK", DataType.Integer, new RGB(148, 0, 255));
	public static final ColumnDefinition TRANS_ADAPTER_EVT = new ColumnDefinition("TRANS_ADAPTER_EVT", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition TRANS_ATTACHED = new ColumnDefinition("TRANS_ATTACHED", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRANS_EVENTS = new ColumnDefinition("TRANS_EVENTS", DataType.Integer, new RGB(51, 102, 204));
	public static final ColumnDefinition TRANS_EVNT_DISCARD = new ColumnDefinition("TRANS_EVNT_DISCARD", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition TRANS_QUEUED_CUR = new ColumnDefinition("TRANS_QUEUED_CUR", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition TRANS_QUEUED_PEAK = new ColumnDefinition("TRANS_QUEUED_PEAK", DataType.Integer, new RGB(0, 255, 0));
	public static final ColumnDefinition TRANS_ROUTINGS = new ColumnDefinition("TRANS_ROUTINGS", DataType.Integer, new RGB(51, 102, 204));
	public static final ColumnDefinition TRANSACTION_COUNT = new ColumnDefinition("TRANSACTION_COUNT", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition TRANSACTION_ERRORS = new ColumnDefinition("TRANSACTION_ERRORS", DataType.Integer, new RGB(153, 0, 51));
	/**
	 * An Integer label-form column with the label 'Transactions'.
	 */
	public static final ColumnDefinition TRANSACTIONS = new ColumnDefinition("Transactions",DataType.Integer, "TRANSACTIONS",new RGB(255, 153, 102));
	public static final ColumnDefinition TRANSMISSION_ERRS = new ColumnDefinition("TRANSMISSION_ERRS", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition TRIGGER_COUNT = new ColumnDefinition("TRIGGER_COUNT", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition TS_AUX_CI_AVAIL = new ColumnDefinition("TS_AUX_CI_AVAIL", DataType.Integer, new RGB(153, 255, 153));
	public static final ColumnDefinition TS_AUX_EXHAUSTED = new ColumnDefinition("TS_AUX_EXHAUSTED", DataType.Integer, new RGB(0, 255, 0));
	public static final ColumnDefinition TS_AUX_GET_GETQ = new ColumnDefinition("TS_AUX_GET_GETQ", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition TS_AUX_LONGEST_REC = new ColumnDefinition("TS_AUX_LONGEST_REC", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition TS_AUX_PUT_PUTQ = new ColumnDefinition("TS_AUX_PUT_PUTQ", DataType.Integer, new RGB(127, 159, 127));
	public static final ColumnDefinition TS_BUFFERS = new ColumnDefinition("TS_BUFFERS", DataType.Integer, new RGB(255, 255, 204));
	public static final ColumnDefinition TS_CHANNEL_RCVD = new ColumnDefinition("TS_CHANNEL_RCVD", DataType.Double, new RGB(204, 51, 255));
	public static final ColumnDefinition TS_CHANNEL_REQ = new ColumnDefinition("TS_CHANNEL_REQ", DataType.Integer, new RGB(255, 255, 51));
	public static final ColumnDefinition TS_CHANNEL_SENT = new ColumnDefinition("TS_CHANNEL_SENT", DataType.Double, new RGB(51, 255, 0));
	public static final ColumnDefinition TS_COMPRESSIONS = new ColumnDefinition("TS_COMPRESSIONS", DataType.Integer, new RGB(51, 102, 204));
	public static final ColumnDefinition TS_DATA_SET_IO_ERR = new ColumnDefinition("TS_DATA_SET_IO_ERR", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition TS_MAIN_GET_GETQ = new ColumnDefinition("TS_MAIN_GET_GETQ", DataType.Integer, new RGB(255, 102, 153));
	public static final ColumnDefinition TS_MAIN_PUT_PUTQ = new ColumnDefinition("TS_MAIN_PUT_PUTQ", DataType.Integer, new RGB(153, 0, 153));
	public static final ColumnDefinition TS_Q_IN_USE_CUR = new ColumnDefinition("TS_Q_IN_USE_CUR", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition TS_Q_IN_USE_PEAK = new ColumnDefinition("TS_Q_IN_USE_PEAK", DataType.Integer, new RGB(153, 0, 51));
	public static final ColumnDefinition TS_QUEUE_CREATES = new ColumnDefinition("TS_QUEUE_CREATES", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition TS_STORAGE_CURRENT = new ColumnDefinition("TS_STORAGE_CURRENT", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition TS_STORAGE_PEAK = new ColumnDefinition("TS_STORAGE_PEAK", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition TS_STRINGS = new ColumnDefinition("TS_STRINGS", DataType.Integer, new RGB(51, 255, 153));
	/**
	 * TS_TOTAL_COUNT_AVG, labelled 'TS Total Count Avg', and TSTOTAL_COUNT_AVG, labelled 'tstotal
	 * Count Avg', are two definitions whose identifiers differ by one underscore. Their colours
	 * are RGB(51,153,51) and RGB(51,204,102).
	 */
	public static final ColumnDefinition TS_TOTAL_COUNT_AVG = new ColumnDefinition("TS Total Count Avg",DataType.Double, "TS_TOTAL_COUNT_AVG", new RGB(51, 153, 51));
	public static final ColumnDefinition TSGET_COUNT = new ColumnDefinition("tsget Count",DataType.Double, "TSGET_COUNT", new RGB(255, 51, 255));
	public static final ColumnDefinition TSGET_COUNT_AVG = new ColumnDefinition("tsget Count Avg",DataType.Double, "TSGET_COUNT_AVG", new RGB(255, 51, 255));
	public static final ColumnDefinition TSMAINLIMIT_HIT = new ColumnDefinition("TSMAINLIMIT_HIT", DataType.Integer, new RGB(255, 51, 255));
	public static final ColumnDefinition TSMAINLIMIT_SET = new ColumnDefinition("TSMAINLIMIT_SET", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TSOTHER_COUNT = new ColumnDefinition("TSOTHER_COUNT", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TSOTHER_COUNT_AVG = new ColumnDefinition("TSOTHER_COUNT_AVG", DataType.Double, new RGB(51, 0, 255));
	public static final ColumnDefinition TSPUTAUX_COUNT = new ColumnDefinition("tsputaux Count",DataType.Double, "TSPUTAUX_COUNT", new RGB(102, 0, 255));
	public static final ColumnDefinition TSPUTAUX_COUNT_AVG = new ColumnDefinition("tsputaux Count Avg",DataType.Double, "TSPUTAUX_COUNT_AVG", new RGB(102, 0, 255));
	public static final ColumnDefinition TSPUTMCT_COUNT_AVG = new ColumnDefinition("tsputmct Count Avg",DataType.Double, "TSPUTMCT_COUNT_AVG", new RGB(204, 255, 51));
	public static final ColumnDefinition TSPUTMCT_COUNT = new ColumnDefinition("tsputmct Count",DataType.Double, "TSPUTMCT_COUNT", new RGB(204, 255, 51));
	public static final ColumnDefinition TSQ_ADAPTER_EVT = new ColumnDefinition("TSQ_ADAPTER_EVT", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition TSQUEUE_LIMIT = new ColumnDefinition("TSQUEUE_LIMIT", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition TSSHWAIT_COUNT_AVG = new ColumnDefinition("tsshWait Count Avg",DataType.Double, "TSSHWAIT_COUNT_AVG", new RGB(153, 153, 255));
	public static final ColumnDefinition TSSHWAIT_TIME = new ColumnDefinition("tsshWait Time",DataType.Double, "TSSHWAIT_TIME",new RGB(51, 102, 0));
	public static final ColumnDefinition TSSHWAIT_TIME_AVG = new ColumnDefinition("tsshWait Time Avg",DataType.Double, "TSSHWAIT_TIME_AVG",new RGB(51, 102, 0));
	public static final ColumnDefinition TSTOTAL_COUNT = new ColumnDefinition("tstotal Count",DataType.Double, "TSTOTAL_COUNT", new RGB(51, 204, 102));
	public static final ColumnDefinition TSTOTAL_COUNT_AVG = new ColumnDefinition("tstotal Count Avg",DataType.Double, "TSTOTAL_COUNT_AVG", new RGB(51, 204, 102));
	public static final ColumnDefinition TSWAIT_COUNT_AVG = new ColumnDefinition("tsWait Count Avg",DataType.Double, "TSWAIT_COUNT_AVG", new RGB(255, 255, 0));
	/**
	 * TSWAIT_TIME and its average share RGB(165,42,42).
	 */
	public static final ColumnDefinition TSWAIT_TIME = new ColumnDefinition("tsWait Time",DataType.Double, "TSWAIT_TIME", new RGB(165, 42, 42));
	public static final ColumnDefinition TSWAIT_TIME_AVG = new ColumnDefinition("tsWait Time Avg",DataType.Double, "TSWAIT_TIME_AVG",new RGB(165, 42, 42));
	public static final ColumnDefinition TWO_PHASE_COMMITS  = new ColumnDefinition("TWO_PHASE_COMMITS", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition TYPE = new ColumnDefinition("TYPE", DataType.String, new RGB(153, 0, 153));
	public static final ColumnDefinition UDSA = new ColumnDefinition("UDSA", DataType.String, new RGB(255, 153, 0));
	public static final ColumnDefinition UNCAPTURED_WAIT_TIME = new ColumnDefinition("UNCAPTURED_WAIT_TIME", DataType.Double, new RGB(220, 220, 220));
	public static final ColumnDefinition UNCAPTURED_WAIT_TIME_AVG = new ColumnDefinition("UNCAPTURED_WAIT_TIME_AVG", DataType.Double, new RGB(220, 220, 220));
	/**
	 * A label form with an empty first string and the identifier 'UNKNOWN', typed Integer and
	 * coloured white, RGB(255,255,255), like TAB_RECORDS_CUR.
	 */
	public static final ColumnDefinition UNKNOWN = new ColumnDefinition("", DataType.Integer,"UNKNOWN", new RGB(255, 255, 255));
	public static final ColumnDefinition UNLOCK_REC = new ColumnDefinition("UNLOCK_REC", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition UNRESOLVED_UOWS = new ColumnDefinition("UNRESOLVED_UOWS", DataType.Integer, new RGB(255, 255, 51));
	public static final ColumnDefinition UNSOLICITED_INPUTS = new ColumnDefinition("UNSOLICITED_INPUTS", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition UNSUPPORT_REQUESTS = new ColumnDefinition("UNSUPPORT_REQUESTS", DataType.Integer, new RGB(204, 0, 204));
	/**
	 * UOW_COMFAIL_ and UOW_INDFAIL_ each have a current and a total count, typed Integer, and a
	 * current and a total time, typed Double.
	 */
	public static final ColumnDefinition UOW_COMFAIL_CUR = new ColumnDefinition("UOW_COMFAIL_CUR", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition UOW_COMFAIL_TM_CUR = new ColumnDefinition("UOW_COMFAIL_TM_CUR", DataType.Double, new RGB(153, 0, 153));
	public static final ColumnDefinition UOW_COMFAIL_TM_TOT = new ColumnDefinition("UOW_COMFAIL_TM_TOT", DataType.Double, new RGB(153, 51, 255));
	public static final ColumnDefinition UOW_COMFAIL_TOT = new ColumnDefinition("UOW_COMFAIL_TOT", DataType.Integer, new RGB(204, 153, 255));
	/**
	 * UOW_ENTRY_ counters spell REWRITE in full, unlike APPLID_ENTRY_REWRI, though both cover
	 * delete, read, rewrite and write.
	 */
	public static final ColumnDefinition UOW_ENTRY_DELETE = new ColumnDefinition("UOW_ENTRY_DELETE", DataType.Integer, new RGB(255, 102, 153));
	public static final ColumnDefinition UOW_ENTRY_READ = new ColumnDefinition("UOW_ENTRY_READ", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition UOW_ENTRY_REWRITE = new ColumnDefinition("UOW_ENTRY_REWRITE", DataType.Integer, new RGB(153, 0, 153));
	public static final ColumnDefinition UOW_ENTRY_WRITE = new ColumnDefinition("UOW_ENTRY_WRITE", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition UOW_INDFAIL_CUR = new ColumnDefinition("UOW_INDFAIL_CUR", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition UOW_INDFAIL_TM_CUR = new ColumnDefinition("UOW_INDFAIL_TM_CUR", DataType.Double, new RGB(51, 204, 102));
	public static final ColumnDefinition UOW_INDFAIL_TM_TOT = new ColumnDefinition("UOW_INDFAIL_TM_TOT", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition UOW_INDFAIL_TOT = new ColumnDefinition("UOW_INDFAIL_TOT", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition UOW_LIST_ENT_MAX = new ColumnDefinition("UOW_LIST_ENT_MAX", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition UOW_LIST_ENTRIES  = new ColumnDefinition("UOW_LIST_ENTRIES", DataType.Integer, new RGB(255, 255, 51));
	public static final ColumnDefinition UPDATE_REQUESTS = new ColumnDefinition("UPDATE_REQUESTS", DataType.Integer, new RGB(204, 102, 51));
	/**
	 * Lists URIMAP_NAME as its alias. URIMAP_NAME declares none, so the link is held on this side
	 * only.
	 */
	public static final ColumnDefinition URIMAP = new ColumnDefinition("URIMAP",DataType.String, new RGB(204, 255, 51), new String[] {"URIMAP_NAME"});
	public static final ColumnDefinition URIMAP_ATOMSER_NAM = new ColumnDefinition("URIMAP_ATOMSER_NAM",DataType.String, new RGB(153, 51, 255),new String[] {"ATOMSERVICE_NAME"});
	public static final ColumnDefinition URIMAP_ATOMSERV_RQ = new ColumnDefinition("URIMAP_ATOMSERV_RQ", DataType.Integer, new RGB(153, 255, 153));

	/**
	 * Tabs align the arguments of this block into columns. The calls are ordinary three- and
	 * four-argument forms written with ColumnReference.DataType.
	 */
	public static final ColumnDefinition URIMAP_AUTHENT = new ColumnDefinition("URIMAP_AUTHENT",										ColumnReference.DataType.String,	new RGB(0xCC, 0x66, 0x33));
	/**
	 * Names PROGRAM_NAME as an alias, but PROGRAM_NAME's array does not include URIMAP_CONVERTER,
	 * unlike URIMAP_PROGRAM below.
	 */
	public static final ColumnDefinition URIMAP_CONVERTER = new ColumnDefinition("URIMAP_CONVERTER",									ColumnReference.DataType.String,	new RGB(0x33, 0x66, 0xCC),				new String[]{"PROGRAM_NAME"});
	public static final ColumnDefinition URIMAP_DYNAMIC_CON = new ColumnDefinition("URIMAP_DYNAMIC_CON",								ColumnReference.DataType.Integer,	new RGB(0x00, 0xCC, 0xFF));
	public static final ColumnDefinition URIMAP_HFS_FILE = new ColumnDefinition("URIMAP_HFS_FILE",										ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0x99));	
	public static final ColumnDefinition URIMAP_HOSTNAME = new ColumnDefinition("URIMAP_HOSTNAME",										ColumnReference.DataType.String,	new RGB(0xCC, 0x00, 0xCC));
	public static final ColumnDefinition URIMAP_HTTP_REQS = new ColumnDefinition("URIMAP_HTTP_REQS",									ColumnReference.DataType.Integer,	new RGB(0x99, 0xFF, 0x66));
	public static final ColumnDefinition URIMAP_HTTPS_REQS = new ColumnDefinition("URIMAP_HTTPS_REQS",									ColumnReference.DataType.Integer,	new RGB(0xFF, 0x00, 0xFF));	
	public static final ColumnDefinition URIMAP_IP_ADDRESS = new ColumnDefinition("URIMAP_IP_ADDRESS",									ColumnReference.DataType.String,	new RGB(0xFF, 0x7D, 0xBE));
	public static final ColumnDefinition URIMAP_IP_FAMILY = new ColumnDefinition("URIMAP_IP_FAMILY",									ColumnReference.DataType.String,	new RGB(0x99, 0x00, 0x99));
	public static final ColumnDefinition URIMAP_LOCATION = new ColumnDefinition("URIMAP_LOCATION",										ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0x33));
	public static final ColumnDefinition URIMAP_MATCH = new ColumnDefinition("URIMAP_MATCH",											ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x99));
	public static final ColumnDefinition URIMAP_MATCH_ANALY = new ColumnDefinition("URIMAP_MATCH_ANALY",								ColumnReference.DataType.Integer,	new RGB(0x33, 0x33, 0x99));
	public static final ColumnDefinition URIMAP_MATCH_DISAB = new ColumnDefinition("URIMAP_MATCH_DISAB",								ColumnReference.DataType.Integer,	new RGB(0x99, 0x33, 0xFF));
	public static final ColumnDefinition URIMAP_MATCH_REDIR = new ColumnDefinition("URIMAP_MATCH_REDIR",								ColumnReference.DataType.Integer,	new RGB(0xFF, 0x66, 0x99));	
	public static final ColumnDefinition URIMAP_NAME = new ColumnDefinition("URIMAP_NAME",												ColumnReference.DataType.String,	new RGB(0x00, 0x66, 0x66));
	public static final ColumnDefinition URIMAP_NO_MATCH = new ColumnDefinition("URIMAP_NO_MATCH",										ColumnReference.DataType.Integer,	new RGB(0xFF, 0x7D, 0xBE));
	public static final ColumnDefinition URIMAP_PATH = new ColumnDefinition("URIMAP_PATH",												ColumnReference.DataType.String,	new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition URIMAP_PIPELINE = new ColumnDefinition("URIMAP_PIPELINE",										ColumnReference.DataType.String,	new RGB(0xCC, 0x99, 0xFF),				new String[]{"PIPELINE_NAME"});
	public static final ColumnDefinition URIMAP_PIPELINE_RQ = new ColumnDefinition("URIMAP_PIPELINE_RQ",								ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x33));
	public static final ColumnDefinition URIMAP_PORT = new ColumnDefinition("URIMAP_PORT",												ColumnReference.DataType.Integer,	new RGB(0xCC, 0x99, 0xFF));
	/**
	 * Names PROGRAM_NAME, which names URIMAP_PROGRAM back.
	 */
	public static final ColumnDefinition URIMAP_PROGRAM = new ColumnDefinition("URIMAP_PROGRAM",										ColumnReference.DataType.String,	new RGB(0x00, 0x66, 0x66),				new String[]{"PROGRAM_NAME"});
	public static final ColumnDefinition URIMAP_PROGRAM_USE = new ColumnDefinition("URIMAP_PROGRAM_USE",								ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0xCC));
	public static final ColumnDefinition URIMAP_REDIRECTION = new ColumnDefinition("URIMAP_REDIRECTION",								ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0xCC));
	public static final ColumnDefinition URIMAP_REF_COUNT = new ColumnDefinition("URIMAP_REF_COUNT",									ColumnReference.DataType.Integer,	new RGB(0xCC, 0x99, 0xFF));
	public static final ColumnDefinition URIMAP_SCHEME = new ColumnDefinition("URIMAP_SCHEME",											ColumnReference.DataType.String,	new RGB(0x00, 0xFF, 0x00));
	public static final ColumnDefinition URIMAP_STATIC_CONT = new ColumnDefinition("URIMAP_STATIC_CONT",								ColumnReference.DataType.Integer,	new RGB(0x7F, 0x9F, 0x7F));	
	/**
	 * URIMAP_TCPIP_SERV, URIMAP_TEMPLATE, URIMAP_TRAN_ID and URIMAP_WEBSERVICE each name one
	 * column without the URIMAP_ prefix: TCPIP_SERVICE, TEMPLATE_NAME, TRAN_ID and
	 * WEBSERVICE_NAME. None of those four names its URIMAP_ column back.
	 */
	public static final ColumnDefinition URIMAP_TCPIP_SERV = new ColumnDefinition("URIMAP_TCPIP_SERV",									ColumnReference.DataType.String,	new RGB(0xCC, 0x33, 0xFF),				new String[]{"TCPIP_SERVICE"});
	public static final ColumnDefinition URIMAP_TEMPLATE = new ColumnDefinition("URIMAP_TEMPLATE",										ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0xFF),				new String[]{"TEMPLATE_NAME"});
	public static final ColumnDefinition URIMAP_TRAN_ID = new ColumnDefinition("URIMAP_TRAN_ID",										ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0x00),				new String[]{"TRAN_ID"});
	public static final ColumnDefinition URIMAP_USAGE = new ColumnDefinition("URIMAP_USAGE",											ColumnReference.DataType.String,	new RGB(0x33, 0x00, 0x66));
	public static final ColumnDefinition URIMAP_WEBSERVICE = new ColumnDefinition("URIMAP_WEBSERVICE",									ColumnReference.DataType.String,	new RGB(0x33, 0xCC, 0x66),				new String[]{"WEBSERVICE_NAME"});
	public static final ColumnDefinition USE_COUNT = new ColumnDefinition("USE_COUNT",													ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x33));
	public static final ColumnDefinition USED_LIST_ENT_MAX = new ColumnDefinition("USED_LIST_ENT_MAX",									ColumnReference.DataType.Integer,	new RGB(0xFF, 0xFF, 0xCC));
	public static final ColumnDefinition USED_LIST_ENTRIES = new ColumnDefinition("USED_LIST_ENTRIES",									ColumnReference.DataType.Integer,	new RGB(0x00, 0xFF, 0x00));
	public static final ColumnDefinition USER_AUTH = new ColumnDefinition("USER_AUTH",													ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0xFF));
	/**
	 * The label 'User CPU Time Max' shares the 'User CPU' wording of the CPU_COUNT and CPU_TIME
	 * labels, while its identifier carries a USER_ prefix that theirs lack.
	 */
	public static final ColumnDefinition USER_CPU_TIME_MAX = new ColumnDefinition("User CPU Time Max",									ColumnReference.DataType.Double,	"USER_CPU_TIME_MAX",								new RGB(0x99, 0x66, 0xFF));
	public static final ColumnDefinition USER_WRITES = new ColumnDefinition("USER_WRITES",												ColumnReference.DataType.Integer,	new RGB(0xCC, 0x00, 0xCC));
	/**
	 * The label 'Userid' goes with the identifier 'USERID', a String label-form column.
	 */
	public static final ColumnDefinition USERID = new ColumnDefinition("Userid",														ColumnReference.DataType.String,	"USERID",											new RGB(0x33, 0x66, 0x00));
	public static final ColumnDefinition USS_RECORDS = new ColumnDefinition("USS_RECORDS",												ColumnReference.DataType.Integer,	new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition VRM = new ColumnDefinition("VRM",																ColumnReference.DataType.String,	new RGB(0x00, 0x00, 0xFF));
	public static final ColumnDefinition VSAM_EXCP_REQ_DATA = new ColumnDefinition("VSAM_EXCP_REQ_DATA",								ColumnReference.DataType.Integer,	new RGB(0xCC, 0x99, 0xFF));
	public static final ColumnDefinition VSAM_EXCP_REQ_INDX = new ColumnDefinition("VSAM_EXCP_REQ_INDX",								ColumnReference.DataType.Integer,	new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition VTAM_APPLID = new ColumnDefinition("VTAM_APPLID",												ColumnReference.DataType.String,	new RGB(0x7F, 0x9F, 0x7F));
	public static final ColumnDefinition VTAM_SOS = new ColumnDefinition("VTAM_SOS",													ColumnReference.DataType.Integer,	new RGB(0xCC, 0x00, 0xCC));
	public static final ColumnDefinition WAIT_TIME_TOT = new ColumnDefinition("WAIT_TIME_TOT",										ColumnReference.DataType.Double,	new RGB(0xCC, 0x33, 0xFF));
	/**
	 * WAITCICS_COUNT_AVG and WAITCICS_TIME_AVG share RGB(0xFF,0x7F,0x50), which is (255,127,80),
	 * the colour ALT_FIELD_TYPE writes in decimal. WAITCICS_TIME between them has its own colour.
	 */
	public static final ColumnDefinition WAITCICS_COUNT_AVG = new ColumnDefinition("Waitcics Count Avg", 								ColumnReference.DataType.Double,	"WAITCICS_COUNT_AVG",								new RGB(0xFF, 0x7F, 0x50));
	public static final ColumnDefinition WAITCICS_TIME = new ColumnDefinition("Waitcics Time",											ColumnReference.DataType.Double,	"WAITCICS_TIME",									new RGB(0x33, 0x99, 0xFF));	
	public static final ColumnDefinition WAITCICS_TIME_AVG = new ColumnDefinition("Waitcics Time Avg",									ColumnReference.DataType.Double,	"WAITCICS_TIME_AVG",								new RGB(0xFF, 0x7F, 0x50));
	/**
	 * WAITEXT_TIME and its average share RGB(0x33,0x00,0xFF), which is (51, 0, 255).
	 */
	public static final ColumnDefinition WAITEXT_COUNT_AVG = new ColumnDefinition("Waitext Count Avg",									ColumnReference.DataType.Double,	"WAITEXT_COUNT_AVG",								new RGB(0xFF, 0x33, 0xFF));
	public static final ColumnDefinition WAITEXT_TIME = new ColumnDefinition("Waitext Time",											ColumnReference.DataType.Double,	"WAITEXT_TIME",										new RGB(0x33, 0x00, 0xFF));
	public static final ColumnDefinition WAITEXT_TIME_AVG = new ColumnDefinition("Waitext Time Avg",									ColumnReference.DataType.Double,	"WAITEXT_TIME_AVG",									new RGB(0x33, 0x00, 0xFF));
	public static final ColumnDefinition WEBSERVICE_NAME = new ColumnDefinition("WEBSERVICE_NAME",										ColumnReference.DataType.String,	new RGB(0xCC, 0xFF, 0x99));
	/**
	 * Names PROGRAM_NAME, which names it back. WEBSERVICE_NAME just above has no alias list, even
	 * though URIMAP_WEBSERVICE names it.
	 */
	public static final ColumnDefinition WEBSERVICE_PROGRAM = new ColumnDefinition("WEBSERVICE_PROGRAM",								ColumnReference.DataType.String,	new RGB(0xFF, 0xCC, 0xCC),			new String[]{"PROGRAM_NAME"});
	public static final ColumnDefinition WHEN_END_OF_DAY = new ColumnDefinition("WHEN_END_OF_DAY",										ColumnReference.DataType.String,	new RGB(0x33, 0x66, 0xCC));
	/**
	 * WHEN_LAST_RESET and WHEN_STARTED are Timestamp, while WHEN_END_OF_DAY is String.
	 */
	public static final ColumnDefinition WHEN_LAST_RESET = new ColumnDefinition("WHEN_LAST_RESET",										ColumnReference.DataType.Timestamp,	new RGB(0x33, 0xFF, 0x00));
	public static final ColumnDefinition WHEN_STARTED = new ColumnDefinition("WHEN_STARTED",											ColumnReference.DataType.Timestamp,	new RGB(0xFF, 0xFF, 0x33));
	/**
	 * WLM_ columns are String, except WLM_GOAL_IMPORTNCE and WLM_GOAL_VALUE, which are Integer.
	 */
	public static final ColumnDefinition WLM_ADDRSPACE_GOAL = new ColumnDefinition("WLM_ADDRSPACE_GOAL",								ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0x33));
	public static final ColumnDefinition WLM_CPU_CRITICAL = new ColumnDefinition("WLM_CPU_CRITICAL",									ColumnReference.DataType.String,	new RGB(0x33, 0x66, 0xCC));
	/**
	 * RGB(0xFF,0xFF,0xFF) is white, the same as UNKNOWN and TAB_RECORDS_CUR.
	 */
	public static final ColumnDefinition WLM_DNS_GROUP = new ColumnDefinition("WLM_DNS_GROUP",											ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0xFF));	
	public static final ColumnDefinition WLM_GOAL_IMPORTNCE = new ColumnDefinition("WLM_GOAL_IMPORTNCE",								ColumnReference.DataType.Integer,	new RGB(0xCC, 0x99, 0xFF));
	public static final ColumnDefinition WLM_GOAL_TYPE = new ColumnDefinition("WLM_GOAL_TYPE",											ColumnReference.DataType.String,	new RGB(0xCC, 0x33, 0xFF));
	public static final ColumnDefinition WLM_GOAL_VALUE = new ColumnDefinition("WLM_GOAL_VALUE",										ColumnReference.DataType.Integer,	new RGB(0x33, 0xCC, 0x66));
	public static final ColumnDefinition WLM_MODE = new ColumnDefinition("WLM_MODE",													ColumnReference.DataType.String,	new RGB(0xCC, 0x99, 0xFF));
	public static final ColumnDefinition WLM_OWNING_WORKLOD = new ColumnDefinition("WLM_OWNING_WORKLOD",								ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0x99));
	public static final ColumnDefinition WLM_REPORT_CLASS = new ColumnDefinition("WLM_REPORT_CLASS",									ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0x00));
	public static final ColumnDefinition WLM_RESOURCE_GROUP = new ColumnDefinition("WLM_RESOURCE_GROUP",								ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0x33));
	public static final ColumnDefinition WLM_SERVICE_CLASS = new ColumnDefinition("WLM_SERVICE_CLASS",									ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0xFF));
	public static final ColumnDefinition WLM_STATUS = new ColumnDefinition("WLM_STATUS",												ColumnReference.DataType.String,	new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition WLM_STG_CRITICAL = new ColumnDefinition("WLM_STG_CRITICAL",									ColumnReference.DataType.String,	new RGB(0x00, 0x66, 0x66));
	public static final ColumnDefinition WMQ_ADAPTER_EVENTS = new ColumnDefinition("WMQ_ADAPTER_EVENTS",								ColumnReference.DataType.Integer,	new RGB(0xFF, 0x66, 0x99));
	/**
	 * The WMQASRBT_ pair passes only identifiers, while WMQGETWT_ and WMQREQCT_ use labels.
	 * WMQREQCT_COUNT and its average share RGB(0xCC,0xCC,0x00), which is (204, 204, 0).
	 */
	public static final ColumnDefinition WMQASRBT_COUNT_AVG = new ColumnDefinition("WMQASRBT_COUNT_AVG",								ColumnReference.DataType.Double,	new RGB(0xCC, 0x99, 0xFF));
	public static final ColumnDefinition WMQASRBT_TIME_AVG = new ColumnDefinition("WMQASRBT_TIME_AVG",									ColumnReference.DataType.Double,	new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition WMQGETWT_COUNT_AVG = new ColumnDefinition("WMQGetWt Count Avg",								ColumnReference.DataType.Double,	"WMQGETWT_COUNT_AVG",								new RGB(0xFF, 0xCC, 0xFF));
	public static final ColumnDefinition WMQGETWT_TIME_AVG = new ColumnDefinition("WMQGetWt Time Avg",									ColumnReference.DataType.Double,	"WMQGETWT_TIME_AVG",								new RGB(0xCC, 0x33, 0x66));	
	public static final ColumnDefinition WMQREQCT_COUNT = new ColumnDefinition("WMQ Reqs Count",										ColumnReference.DataType.Double,	"WMQREQCT_COUNT",									new RGB(0xCC, 0xCC, 0x00));
	public static final ColumnDefinition WMQREQCT_COUNT_AVG = new ColumnDefinition("WMQ Reqs Count Avg",								ColumnReference.DataType.Double,	"WMQREQCT_COUNT_AVG",								new RGB(0xCC, 0xCC, 0x00));
	public static final ColumnDefinition WRITE_NEW_REC = new ColumnDefinition("WRITE_NEW_REC",										ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x99));
	public static final ColumnDefinition WRITES_EXCEED_CI = new ColumnDefinition("WRITES_EXCEED_CI",									ColumnReference.DataType.Integer,	new RGB(0xFF, 0xCC, 0xCC));
	public static final ColumnDefinition WRITES_FORCE_RECOV = new ColumnDefinition("WRITES_FORCE_RECOV",								ColumnReference.DataType.Integer,	new RGB(0xCC, 0x99, 0xFF));	
	public static final ColumnDefinition WSBIND_FILE = new ColumnDefinition("WSBIND_FILE",												ColumnReference.DataType.String,	new RGB(0x00, 0xCC, 0xFF));
	public static final ColumnDefinition WSDIR_PICKUP_DIR = new ColumnDefinition("WSDIR_PICKUP_DIR",									ColumnReference.DataType.String,	new RGB(0xFF, 0x66, 0x99));	
	public static final ColumnDefinition WSDL_BINDING = new ColumnDefinition("WSDL_BINDING",											ColumnReference.DataType.String,	new RGB(0x99, 0xFF, 0x66));
	public static final ColumnDefinition WSDL_FILE = new ColumnDefinition("WSDL_FILE",													ColumnReference.DataType.String,	new RGB(0x99, 0x00, 0x33));
	public static final ColumnDefinition X_NO_TCB_DETACHED = new ColumnDefinition("X_NO_TCB_DETACHED",									ColumnReference.DataType.Integer,	new RGB(0x33, 0xCC, 0x66));
	public static final ColumnDefinition X_TCB_DETACHED = new ColumnDefinition("X_TCB_DETACHED",										ColumnReference.DataType.Integer,	new RGB(0xFF, 0x7D, 0xBE));
	public static final ColumnDefinition X_TCB_SCANS = new ColumnDefinition("X_TCB_SCANS",												ColumnReference.DataType.Integer,	new RGB(0x00, 0x66, 0x66));	
	/**
	 * X8CPU_ and X9CPU_ repeat the J8CPU_ and J9CPU_ four-column pattern of count, count average,
	 * time and time average, all Double with labels.
	 */
	public static final ColumnDefinition X8CPU_COUNT = new ColumnDefinition("X8 CPU Count",												ColumnReference.DataType.Double,	"X8CPU_COUNT",										new RGB(0xCC, 0xFF, 0x99));
	public static final ColumnDefinition X8CPU_COUNT_AVG = new ColumnDefinition("X8 CPU Count Avg",										ColumnReference.DataType.Double,	"X8CPU_COUNT_AVG",									new RGB(0x99, 0x66, 0x66));
	public static final ColumnDefinition X8CPU_TIME = new ColumnDefinition("X8 CPU time",												ColumnReference.DataType.Double,	"X8CPU_TIME",										new RGB(0x33, 0xFF, 0xFF));
	public static final ColumnDefinition X8CPU_TIME_AVG = new ColumnDefinition("X8 CPU Time Avg",										ColumnReference.DataType.Double,	"X8CPU_TIME_AVG",									new RGB(0x33, 0x99, 0xFF));
	public static final ColumnDefinition X9CPU_COUNT = new ColumnDefinition("X9 CPU Count",												ColumnReference.DataType.Double,	"X9CPU_COUNT",										new RGB(0x33, 0x00, 0xFF));
	public static final ColumnDefinition X9CPU_COUNT_AVG = new ColumnDefinition("X9 CPU Count Avg",										ColumnReference.DataType.Double,	"X9CPU_COUNT_AVG",									new RGB(0xCC, 0xFF, 0x33));
	public static final ColumnDefinition X9CPU_TIME = new ColumnDefinition("X9 CPU Time",												ColumnReference.DataType.Double,	"X9CPU_TIME",										new RGB(0x33, 0xCC, 0x66));
	public static final ColumnDefinition X9CPU_TIME_AVG = new ColumnDefinition("X9 CPU Time Avg",										ColumnReference.DataType.Double,	"X9CPU_TIME_AVG",									new RGB(0x00, 0x66, 0x66));
	/**
	 * XISQUE_ and XZIQUE_ are Integer counters whose purge and reject suffixes are spelled
	 * differently from group to group, such as ALLOC_PURGD and ALLOC_PURGE. Identifiers must be
	 * matched exactly.
	 */
	public static final ColumnDefinition XISQUE_ALLOC_PURGD = new ColumnDefinition("XISQUE_ALLOC_PURGD",								ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x33));
	public static final ColumnDefinition XISQUE_ALLOC_QPURG = new ColumnDefinition("XISQUE_ALLOC_QPURG",								ColumnReference.DataType.Integer,	new RGB(0x00, 0xCC, 0xFF));
	public static final ColumnDefinition XISQUE_ALLOC_RJECT = new ColumnDefinition("XISQUE_ALLOC_RJECT",								ColumnReference.DataType.Integer,	new RGB(0x7F, 0x9F, 0x7F));
	public static final ColumnDefinition XML_BINDING_FILE = new ColumnDefinition("XML_BINDING_FILE",									ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0x99));
	public static final ColumnDefinition XML_SCHEMA_FILE = new ColumnDefinition("XML_SCHEMA_FILE",										ColumnReference.DataType.String,	new RGB(0xFF, 0xFF, 0x33));
	public static final ColumnDefinition XML_TRANSFORM = new ColumnDefinition("XML_TRANSFORM",											ColumnReference.DataType.String,	new RGB(0x99, 0x33, 0x00));
	public static final ColumnDefinition XMLTRANSFORM_NAME = new ColumnDefinition("XMLTRANSFORM_NAME",									ColumnReference.DataType.String,	new RGB(0x99, 0x33, 0x00));
	public static final ColumnDefinition XMLTRANSFORM_USED = new ColumnDefinition("XMLTRANSFORM_USED",									ColumnReference.DataType.Integer,	new RGB(0x33, 0xFF, 0x00));
	public static final ColumnDefinition XMLTRANSFORM_VALID = new ColumnDefinition("XMLTRANSFORM_VALID",								ColumnReference.DataType.String,	new RGB(0x33, 0xFF, 0xFF));	
	public static final ColumnDefinition XZIQUE_ALLOC_PURGE = new ColumnDefinition("XZIQUE_ALLOC_PURGE",								ColumnReference.DataType.Integer,	new RGB(0xFF, 0xCC, 0xCC));
	public static final ColumnDefinition XZIQUE_ALLOC_PURGS = new ColumnDefinition("XZIQUE_ALLOC_PURGS",								ColumnReference.DataType.Integer,	new RGB(0x33, 0x33, 0x99));
	public static final ColumnDefinition XZIQUE_PURGE_COUNT = new ColumnDefinition("XZIQUE_PURGE_COUNT",								ColumnReference.DataType.Integer,	new RGB(0xFF, 0x66, 0x99));
	public static final ColumnDefinition XZIQUE_Q_PURGES = new ColumnDefinition("XZIQUE_Q_PURGES",										ColumnReference.DataType.Integer,	new RGB(0xFF, 0x00, 0xFF));
	public static final ColumnDefinition XZIQUE_REJECT_CNT = new ColumnDefinition("XZIQUE_REJECT_CNT",									ColumnReference.DataType.Integer,	new RGB(0x99, 0x00, 0x99));

	// Columns the column definitions name that were not yet declared here.
	public static final ColumnDefinition APPL_ENTRY_POINT = new ColumnDefinition("APPL_ENTRY_POINT", DataType.String, new RGB(51, 102, 204));
	/**
	 * A three-argument Double form with the identifier 'SC24SGET_COUNT'. The related
	 * SC24SGET_COUNT_AVG earlier uses the label form, so the two differ in construction as well as
	 * identifier.
	 */
	public static final ColumnDefinition SC24SGET_COUNT = new ColumnDefinition("SC24SGET_COUNT", DataType.Double, new RGB(127, 159, 127));
	/**
	 * SC31SGET_COUNT follows the same three-argument Double form, while SC31SGET_COUNT_AVG earlier
	 * has the label 'SC31sget Count Avg'.
	 */
	public static final ColumnDefinition SC31SGET_COUNT = new ColumnDefinition("SC31SGET_COUNT", DataType.Double, new RGB(0, 204, 255));
	/**
	 * SC64SGET_COUNT is also a three-argument Double entry; SC64SGET_COUNT_AVG earlier likewise
	 * has no label.
	 */
	public static final ColumnDefinition SC64SGET_COUNT = new ColumnDefinition("SC64SGET_COUNT", DataType.Double, new RGB(153, 0, 153));
}
