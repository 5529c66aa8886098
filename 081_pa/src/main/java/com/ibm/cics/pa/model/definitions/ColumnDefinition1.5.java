package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;

import org.eclipse.swt.graphics.RGB;

/*
 * Column definition constants, each with a name, a data type and a colour.
 */
public class ColumnDefinition1 { 	
public static final ColumnDefinition I_CICS_RESP_DATA = new ColumnDefinition("I_CICS_RESP_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0x33, 0xFF, 0x99));

public static final ColumnDefinition I_CICS_SERVERS = new ColumnDefinition("I_CICS_SERVERS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xFF, 0x33));

public static final ColumnDefinition I_COMM_FAILED = new ColumnDefinition("I_COMM_FAILED", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0xFF, 0));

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

public static final ColumnDefinition I_JAVA_REQ_DATA = new ColumnDefinition("I_JAVA_REQ_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0x7F, 0x9F, 0x7F));

public static final ColumnDefinition I_JAVA_RESP_DATA = new ColumnDefinition("I_JAVA_RESP_DATA", 
		ColumnReference.DataType.Double, 
		new RGB(0, 0xCC, 0xFF));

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

public static final ColumnDefinition IC_FS_CHANNEL_RCVD = new ColumnDefinition("IC_FS_CHANNEL_RCVD", 
		ColumnReference.DataType.Double, 
		new RGB(0x33, 0xCC, 0x66));

public static final ColumnDefinition IC_FS_CHANNEL_REQ = new ColumnDefinition("IC_FS_CHANNEL_REQ", 
		ColumnReference.DataType.Integer, 
		new RGB(0x33, 0x66, 0xCC));

public static final ColumnDefinition IC_FS_CHANNEL_SENT = new ColumnDefinition("IC_FS_CHANNEL_SENT", 
		ColumnReference.DataType.Double, 
		new RGB(0, 0x66, 0x66));

public static final ColumnDefinition ICDELAY_COUNT_AVG = new ColumnDefinition("icdelay Count Avg", 
		ColumnReference.DataType.Double, 
		"ICDELAY_COUNT_AVG", 
		new RGB(0xCC, 0xFF, 0x33));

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

public static final ColumnDefinition IDENTITY_REC_SUPPR = new ColumnDefinition("IDENTITY_REC_SUPPR", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0xCC, 0xCC));

public static final ColumnDefinition IDENTITY_RECORDS = new ColumnDefinition("IDENTITY_RECORDS", 
		ColumnReference.DataType.Integer, 
		new RGB(0xFF, 0, 0xFF));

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

public static final ColumnDefinition INTERVAL = new ColumnDefinition("INTERVAL",
		ColumnReference.DataType.Double,
		new RGB(0xCC, 0x33, 0xFF));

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

}
