package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;

import org.eclipse.swt.graphics.RGB;

/**
 * Constant column definitions, each built from a column name, a data type and a display colour,
 * some also with alias column names.
 */
public class ColumnDefinition1 {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " 
	+ "5655-Y23 (c) Copyright Example Vendor 2008, 2014 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor" + ".";

	public static final ColumnDefinition RELEASE = new ColumnDefinition("RELEASE", ColumnReference.DataType.Char, new RGB(51,204,102));

	public static final ColumnDefinition SEQNO = new ColumnDefinition("SEQNO", ColumnReference.DataType.Integer, new RGB(204,204,0));

	public static final ColumnDefinition ALT_FIELD_NAME = new ColumnDefinition("ALT_FIELD_NAME", ColumnReference.DataType.String, new RGB(51,51,153));

	public static final ColumnDefinition ALT_FIELD_TYPE = new ColumnDefinition("ALT_FIELD_TYPE", ColumnReference.DataType.String, new RGB(255,127,80));

	public static final ColumnDefinition ALT_FIELD_VALUE = new ColumnDefinition("ALT_FIELD_VALUE", ColumnReference.DataType.Float, new RGB(0,204,255));

	public static final ColumnDefinition RES_NAME1 = new ColumnDefinition("RES_NAME1", ColumnReference.DataType.String, new RGB(51,102,204));

	public static final ColumnDefinition RES_VALUE1 = new ColumnDefinition("RES_VALUE1", ColumnReference.DataType.String, new RGB(255,255,51));

	public static final ColumnDefinition RES_NAME2 = new ColumnDefinition("RES_NAME2", ColumnReference.DataType.String, new RGB(204,153,255));

	public static final ColumnDefinition RES_VALUE2 = new ColumnDefinition("RES_VALUE2", ColumnReference.DataType.String, new RGB(112,128,144));

	public static final ColumnDefinition RES_NAME3 = new ColumnDefinition("RES_NAME3", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition RES_VALUE3 = new ColumnDefinition("RES_VALUE3", ColumnReference.DataType.String, new RGB(204,51,255));

	public static final ColumnDefinition ALT_DEF_NAME = new ColumnDefinition("ALT_DEF_NAME", ColumnReference.DataType.String, new RGB(255,102,153));

	public static final ColumnDefinition ABORTS = new ColumnDefinition("ABORTS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ACAPPLNM = new ColumnDefinition("ACAPPLNM", ColumnReference.DataType.String, new RGB(0,204,255));

	public static final ColumnDefinition ACAPPLVR = new ColumnDefinition("ACAPPLVR", ColumnReference.DataType.String, new RGB(51,255,0));

	public static final ColumnDefinition ACCEPT_IMMED = new ColumnDefinition("ACCEPT_IMMED", ColumnReference.DataType.Long, new RGB(153,0,153));

	public static final ColumnDefinition ACCEPT_IMMED_PERCENT = new ColumnDefinition("ACCEPT_IMMED_PERCENT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ACCEPT_QUEUED = new ColumnDefinition("ACCEPT_QUEUED", ColumnReference.DataType.Long, new RGB(153,0,51));

	public static final ColumnDefinition ACCEPT_QUEUED_PERCENT = new ColumnDefinition("ACCEPT_QUEUED_PERCENT", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ACCESS = new ColumnDefinition("ACCESS", ColumnReference.DataType.String, new RGB(204,0,204));

	public static final ColumnDefinition ACCESS_METHOD = new ColumnDefinition("ACCESS_METHOD", ColumnReference.DataType.String, new RGB(153,255,153));

	public static final ColumnDefinition ACCOUNTREC_SETTING = new ColumnDefinition("ACCOUNTREC_SETTING", ColumnReference.DataType.String, new RGB(0,204,255));

	public static final ColumnDefinition ACMAJVER = new ColumnDefinition("ACMAJVER", ColumnReference.DataType.Integer, new RGB(255,255,51));

	public static final ColumnDefinition ACMICVER = new ColumnDefinition("ACMICVER", ColumnReference.DataType.Integer, new RGB(51,102,204));

	public static final ColumnDefinition ACMINVER = new ColumnDefinition("ACMINVER", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ACOPERNM = new ColumnDefinition("ACOPERNM", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ACPLATNM = new ColumnDefinition("ACPLATNM", ColumnReference.DataType.String, new RGB(204,153,255));

	public static final ColumnDefinition ACTIVATIONS = new ColumnDefinition("ACTIVATIONS", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ACTIVE_STRINGS = new ColumnDefinition("ACTIVE_STRINGS", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ACTIVE_TRANS_MAX = new ColumnDefinition("ACTIVE_TRANS_MAX", ColumnReference.DataType.Integer, new RGB(112,128,144));

	public static final ColumnDefinition ACTUAL = new ColumnDefinition("ACTUAL", ColumnReference.DataType.String, new RGB(51,102,204));

	public static final ColumnDefinition ACTUAL_IN_FLOAT = new ColumnDefinition("ACTUAL_IN_FLOAT", ColumnReference.DataType.Double, new RGB(153,255,153));

	public static final ColumnDefinition ADAP_FAIL_CONFIG = new ColumnDefinition("ADAP_FAIL_CONFIG", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition ADAP_FAIL_OTHER = new ColumnDefinition("ADAP_FAIL_OTHER", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ADAPTER = new ColumnDefinition("ADAPTER", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ADAPTER_NAME = new ColumnDefinition("ADAPTER_NAME", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition ADAPTER_TYPE = new ColumnDefinition("ADAPTER_TYPE", ColumnReference.DataType.String, new RGB(0,102,102));

	public static final ColumnDefinition ADD_REQUESTS = new ColumnDefinition("ADD_REQUESTS", ColumnReference.DataType.Integer, new RGB(255,255,204));

	public static final ColumnDefinition ADD_SUBPOOL_REQ = new ColumnDefinition("ADD_SUBPOOL_REQ", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition AI_CREATE_TIME_GMT = new ColumnDefinition("AI_CREATE_TIME_GMT", ColumnReference.DataType.Timestamp, new RGB(51,255,0));

	public static final ColumnDefinition AI_CREATE_TIME_LOC = new ColumnDefinition("AI_CREATE_TIME_LOC", ColumnReference.DataType.Timestamp, new RGB(0,102,102));

	public static final ColumnDefinition AI_DELETE_TIME_GMT = new ColumnDefinition("AI_DELETE_TIME_GMT", ColumnReference.DataType.Timestamp, new RGB(51,102,204));

	public static final ColumnDefinition AI_DELETE_TIME_LOC = new ColumnDefinition("AI_DELETE_TIME_LOC", ColumnReference.DataType.Timestamp, new RGB(204,0,204));

	public static final ColumnDefinition AIDS_IN_CHAIN = new ColumnDefinition("AIDS_IN_CHAIN", ColumnReference.DataType.Integer, new RGB(0,204,255));

	public static final ColumnDefinition ALERT = new ColumnDefinition("ALERT", ColumnReference.DataType.String, new RGB(51,0,102));

	public static final ColumnDefinition ALLOC_F1_SPEC_REQ = new ColumnDefinition("ALLOC_F1_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ALLOC_F2_SPEC_REQ = new ColumnDefinition("ALLOC_F2_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ALLOC_FAILED_LINK = new ColumnDefinition("ALLOC_FAILED_LINK", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_FAILED_OTHER = new ColumnDefinition("ALLOC_FAILED_OTHER", ColumnReference.DataType.Integer, new RGB(153, 102, 102));

	public static final ColumnDefinition ALLOC_GENERIC_SAT = new ColumnDefinition("ALLOC_GENERIC_SAT", ColumnReference.DataType.Integer, new RGB(0, 204, 255));

	public static final ColumnDefinition ALLOC_IN_CUSHION = new ColumnDefinition("ALLOC_IN_CUSHION", ColumnReference.DataType.Double, new RGB(204, 51, 255));

	public static final ColumnDefinition ALLOC_PEAK= new ColumnDefinition("ALLOC_PEAK", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ALLOC_PURGE_CNT= new ColumnDefinition("ALLOC_PURGE_CNT", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ALLOC_Q_PURGED_CNT= new ColumnDefinition("ALLOC_Q_PURGED_CNT", ColumnReference.DataType.Integer, new RGB(51,204,102));

	public static final ColumnDefinition ALLOC_Q_SPEC_REQ= new ColumnDefinition("ALLOC_Q_SPEC_REQ", ColumnReference.DataType.Integer, new RGB(255,102,153));

	public static final ColumnDefinition ALLOC_QUEUE_LIMIT= new ColumnDefinition("ALLOC_QUEUE_LIMIT", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ALLOC_QUEUED_CUR= new ColumnDefinition("ALLOC_QUEUED_CUR", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_QUEUED_PEAK= new ColumnDefinition("ALLOC_QUEUED_PEAK", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ALLOC_REJECT_CNT = new ColumnDefinition("ALLOC_REJECT_CNT", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_RJECT_QLIMIT = new ColumnDefinition("ALLOC_RJECT_QLIMIT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_SPECIFIC_REQ = new ColumnDefinition("ALLOC_SPECIFIC_REQ", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_SPECIFIC_SAT = new ColumnDefinition("ALLOC_SPECIFIC_SAT", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ALLOC_TIMEOUTS = new ColumnDefinition("ALLOC_TIMEOUTS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ALLOC_TOT = new ColumnDefinition("ALLOC_TOT", ColumnReference.DataType.Integer, new RGB(204,153,255));

	public static final ColumnDefinition ALLOC_WAIT_CUR = new ColumnDefinition("ALLOC_WAIT_CUR", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ALLOC_WAIT_PEAK = new ColumnDefinition("ALLOC_WAIT_PEAK", ColumnReference.DataType.Integer, new RGB(255,102,153));

	public static final ColumnDefinition ALLOC_WAIT_TOT = new ColumnDefinition("ALLOC_WAIT_TOT", ColumnReference.DataType.Integer, new RGB(153,0,153));

	public static final ColumnDefinition ALLOC_WAIT_TOTAL = new ColumnDefinition("ALLOC_WAIT_TOTAL", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition ALLOCATE_REQ_PEAK = new ColumnDefinition("ALLOCATE_REQ_PEAK", ColumnReference.DataType.Integer, new RGB(255,0,255));

	public static final ColumnDefinition ALLOCATES = new ColumnDefinition("ALLOCATES", ColumnReference.DataType.Integer, new RGB(204,102,51));

	public static final ColumnDefinition ALLOCATES_PEAK = new ColumnDefinition("ALLOCATES_PEAK", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition ALLOCATES_QUEUED = new ColumnDefinition("ALLOCATES_QUEUED", ColumnReference.DataType.Integer, new RGB(204,0,204));

	public static final ColumnDefinition ALLOCATES_TOTAL = new ColumnDefinition("ALLOCATES_TOTAL", ColumnReference.DataType.Integer, new RGB(51,204,102));

	public static final ColumnDefinition API = new ColumnDefinition("API", ColumnReference.DataType.String, new RGB(255,204,204));

	public static final ColumnDefinition API_CALLS_OK = new ColumnDefinition("API_CALLS_OK", ColumnReference.DataType.Integer, new RGB(153,0,51));

	public static final ColumnDefinition APPC_SYSTEM_NAME = new ColumnDefinition("APPC_SYSTEM_NAME", ColumnReference.DataType.String, new RGB(204,255,153), new String[] { "CONNECTION_NAME" });

	public static final ColumnDefinition APPEND_CRLF = new ColumnDefinition("APPEND_CRLF", ColumnReference.DataType.String, new RGB(51,255,0));

	public static final ColumnDefinition APPLID = new ColumnDefinition("APPLID", ColumnReference.DataType.String, new RGB(51,255,255));

	public static final ColumnDefinition APPLID_ENTRY_DEL = new ColumnDefinition("APPLID_ENTRY_DEL", ColumnReference.DataType.Integer, new RGB(153, 0, 51));

	public static final ColumnDefinition APPLID_ENTRY_READ = new ColumnDefinition("APPLID_ENTRY_READ", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition APPLID_ENTRY_REWRI = new ColumnDefinition("APPLID_ENTRY_REWRI", ColumnReference.DataType.Integer, new RGB(0,204,255));

	public static final ColumnDefinition APPLID_ENTRY_WRITE = new ColumnDefinition("APPLID_ENTRY_WRITE", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition APPLID_LIST_ENT = new ColumnDefinition("APPLID_LIST_ENT", ColumnReference.DataType.Integer, new RGB(51,255,255));

	public static final ColumnDefinition APPLID_LIST_ENTMAX = new ColumnDefinition("APPLID_LIST_ENTMAX", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ARCHIVE_FILE = new ColumnDefinition("ARCHIVE_FILE", ColumnReference.DataType.String, new RGB(51,255,127));

	public static final ColumnDefinition ASYNC_NORMAL_EVENT = new ColumnDefinition("ASYNC_NORMAL_EVENT", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ASYNC_PRIO_EVENT = new ColumnDefinition("ASYNC_PRIO_EVENT", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ASYNCHRONOUS_REQS = new ColumnDefinition("ASYNCHRONOUS_REQS", ColumnReference.DataType.Integer, new RGB(255,0,255));

	public static final ColumnDefinition AT_MAXACTIVE = new ColumnDefinition("AT_MAXACTIVE", ColumnReference.DataType.Integer, new RGB(0,102,102));

	public static final ColumnDefinition AT_PURGE_THRESHOLD = new ColumnDefinition("AT_PURGE_THRESHOLD", ColumnReference.DataType.Integer, new RGB(204,102,51));

	public static final ColumnDefinition ATI_FACILITY_NAME = new ColumnDefinition("ATI_FACILITY_NAME", ColumnReference.DataType.String, new RGB(0,102,102));

	public static final ColumnDefinition ATI_FACILITY_TYPE = new ColumnDefinition("ATI_FACILITY_TYPE", ColumnReference.DataType.String, new RGB(51,255,0));

	public static final ColumnDefinition ATI_LOSER_REQ = new ColumnDefinition("ATI_LOSER_REQ", ColumnReference.DataType.Integer, new RGB(153,51,255));

	public static final ColumnDefinition ATI_REQ_LOSERS = new ColumnDefinition("ATI_REQ_LOSERS", ColumnReference.DataType.Integer, new RGB(51,0,102));

	public static final ColumnDefinition ATI_REQ_WINNERS = new ColumnDefinition("ATI_REQ_WINNERS", ColumnReference.DataType.Integer, new RGB(0,255,0));

	public static final ColumnDefinition ATI_TRAN_ID = new ColumnDefinition("ATI_TRAN_ID", ColumnReference.DataType.String, new RGB(204,153,255), new String[] { "TRAN_ID" });

	public static final ColumnDefinition ATI_TRIGGER_LEVEL = new ColumnDefinition("ATI_TRIGGER_LEVEL", ColumnReference.DataType.Integer, new RGB(51,255,153));

	public static final ColumnDefinition ATI_WINNER_REQ = new ColumnDefinition("ATI_WINNER_REQ", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ATOMSERVICE_NAME = new ColumnDefinition("ATOMSERVICE_NAME", ColumnReference.DataType.String, new RGB(204,255,51));

	public static final ColumnDefinition ATTACHES = new ColumnDefinition("ATTACHES", ColumnReference.DataType.Integer, new RGB(255,102,153));

	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS = new ColumnDefinition("ATTACHES_TRANSACTION_CLASS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ATTACHES_TRANSACTION = new ColumnDefinition("ATTACHES_TRANSACTION", ColumnReference.DataType.Integer, new RGB(255,125,190));

	public static final ColumnDefinition ATTACHES_PERCENT_TRANSACTION_CLASS = new ColumnDefinition("ATTACHES_PERCENT_TRANSACTION_CLASS", ColumnReference.DataType.Integer, new RGB(51,51,153));

	public static final ColumnDefinition ATTACHES_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("ATTACHES_PERCENT_TOTAL_TRANSACTIONS", ColumnReference.DataType.Integer, new RGB(255,102,153));

	public static final ColumnDefinition ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS = new ColumnDefinition("ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS", ColumnReference.DataType.Integer, new RGB(127,159,127));

	public static final ColumnDefinition ATTACHSEC = new ColumnDefinition("ATTACHSEC", ColumnReference.DataType.String, new RGB(204,51,255));

	public static final ColumnDefinition AUTHENTICATE = new ColumnDefinition("AUTHENTICATE", ColumnReference.DataType.String, new RGB(51,51,153));

	public static final ColumnDefinition AUTHID = new ColumnDefinition("AUTHID", ColumnReference.DataType.String, new RGB(51,51,153));

	public static final ColumnDefinition AUTHTYPE = new ColumnDefinition("AUTHTYPE", ColumnReference.DataType.String, new RGB(127,159,127));

	public static final ColumnDefinition AUTINS_CONN_TIME_G = new ColumnDefinition("AUTINS_CONN_TIME_G", ColumnReference.DataType.Timestamp, new RGB(0,204,255));

	public static final ColumnDefinition AUTINS_CONN_TIME_L = new ColumnDefinition("AUTINS_CONN_TIME_L", ColumnReference.DataType.Timestamp, new RGB(153,0,51));

}
