package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

public class ColumnDefinition1 {
	
	public static final ColumnDefinition CI_IN_USE_PEAK = new ColumnDefinition("CI_IN_USE_PEAK", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition CI_SEGMENTS_AVAIL = new ColumnDefinition("CI_SEGMENTS_AVAIL", DataType.Integer, new RGB(255, 102, 153));
	public static final ColumnDefinition CI_SIZE = new ColumnDefinition("CI_SIZE", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CI_USED_PEAK = new ColumnDefinition("CI_USED_PEAK", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition CICS_ABOVE_INUSE = new ColumnDefinition("CICS_ABOVE_INUSE", DataType.Integer, new RGB(0, 204, 255));
	public static final ColumnDefinition CICS_BELOW_INUSE = new ColumnDefinition("CICS_BELOW_INUSE", DataType.Integer, new RGB(127, 159, 127));
	public static final ColumnDefinition CICS_GD_APPLID = new ColumnDefinition("CICS_GD_APPLID", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition CICS_GD_APPLID_QUL = new ColumnDefinition("CICS_GD_APPLID_QUL", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition CICS_SERVR_NETNAME = new ColumnDefinition("CICS_SERVR_NETNAME", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition CICS_SRVR_PROTOCOL = new ColumnDefinition("CICS_SRVR_PROTOCOL", DataType.String, new RGB(51, 255, 0));
	public static final ColumnDefinition CICS_TCB_COUNT = new ColumnDefinition("CICS_TCB_COUNT", DataType.Integer, new RGB(51, 102, 204));
	public static final ColumnDefinition CICS_TCB_CPU_TIME = new ColumnDefinition("CICS_TCB_CPU_TIME", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition CICS_TCB_MODES = new ColumnDefinition("CICS_TCB_MODES", DataType.Integer, new RGB(0, 255, 0));
	public static final ColumnDefinition CICS_TCB_POOLS = new ColumnDefinition("CICS_TCB_POOLS", DataType.Integer, new RGB(255, 255, 204));
	public static final ColumnDefinition CICS_TCB_STG_ABOVE = new ColumnDefinition("CICS_TCB_STG_ABOVE", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition CICS_TCB_STG_BELOW = new ColumnDefinition("CICS_TCB_STG_BELOW", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CLEANUP_TASK_RUNS = new ColumnDefinition("CLEANUP_TASK_RUNS", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition CLOSE_TAB = new ColumnDefinition("CLOSE_TAB", DataType.Integer, new RGB(51, 255, 153));
	public static final ColumnDefinition CLOSE_TIME_GMT = new ColumnDefinition("CLOSE_TIME_GMT", DataType.Timestamp, new RGB(51, 255, 0));
	public static final ColumnDefinition CLOSE_TIME_LOCAL = new ColumnDefinition("CLOSE_TIME_LOCAL", DataType.Timestamp, new RGB(204, 51, 255));
	public static final ColumnDefinition CMD_AUTHID = new ColumnDefinition("CMD_AUTHID", DataType.String, new RGB(51, 255, 153));
	public static final ColumnDefinition CMD_AUTHTYPE = new ColumnDefinition("CMD_AUTHTYPE", DataType.String, new RGB(255, 255, 51));
	public static final ColumnDefinition CMD_CALLS = new ColumnDefinition("CMD_CALLS", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition CMD_POOL_OVERFLOWS = new ColumnDefinition("CMD_POOL_OVERFLOWS", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CMD_SIGNONS = new ColumnDefinition("CMD_SIGNONS", DataType.Integer, new RGB(204, 51, 255));
	public static final ColumnDefinition CMD_THREAD_TERMNT = new ColumnDefinition("CMD_THREAD_TERMNT", DataType.Integer, new RGB(51, 102, 204));
	public static final ColumnDefinition CMD_THREADS_CREATE = new ColumnDefinition("CMD_THREADS_CREATE", DataType.Integer, new RGB(255, 125, 190));
	public static final ColumnDefinition CMD_THREADS_CUR = new ColumnDefinition("CMD_THREADS_CUR", DataType.Integer, new RGB(204, 153, 255));
	public static final ColumnDefinition CMD_THREADS_MAX = new ColumnDefinition("CMD_THREADS_MAX", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CMD_THREADS_PEAK = new ColumnDefinition("CMD_THREADS_PEAK", DataType.Integer, new RGB(153, 51, 255));
	public static final ColumnDefinition COMMIT_BWARD_EVENT = new ColumnDefinition("COMMIT_BWARD_EVENT", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition COMMIT_FWARD_EVENT = new ColumnDefinition("COMMIT_FWARD_EVENT", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition COMMIT_UOW = new ColumnDefinition("COMMIT_UOW", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition COMMITS = new ColumnDefinition("COMMITS", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition COMMITTED_UOWS = new ColumnDefinition("COMMITTED_UOWS", DataType.Integer, new RGB(51, 255, 0));
	public static final ColumnDefinition COMPLETED_SYNC = new ColumnDefinition("COMPLETED_SYNC", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition CONCATENATION = new ColumnDefinition("CONCATENATION", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CONCURRENCY = new ColumnDefinition("CONCURRENCY", DataType.String, new RGB(255, 0, 255));
	public static final ColumnDefinition CONFIG_FILE = new ColumnDefinition("CONFIG_FILE", DataType.String, new RGB(0, 255, 0));
	public static final ColumnDefinition CONFIGURATION_FILE = new ColumnDefinition("CONFIGURATION_FILE", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition CONN_DELETE_TIME_G = new ColumnDefinition("CONN_DELETE_TIME_G", DataType.Timestamp, new RGB(153, 255, 102));
	public static final ColumnDefinition CONN_DELETE_TIME_L = new ColumnDefinition("CONN_DELETE_TIME_L", DataType.Timestamp, new RGB(255, 0, 255));
	public static final ColumnDefinition CONNECT_ACQUIRES = new ColumnDefinition("CONNECT_ACQUIRES", DataType.Integer, new RGB(204, 0, 204));
	public static final ColumnDefinition CONNECT_TIME_G = new ColumnDefinition("CONNECT_TIME_G", DataType.Timestamp, new RGB(153, 255, 153));
	public static final ColumnDefinition CONNECT_TIME_GMT = new ColumnDefinition("CONNECT_TIME_GMT", DataType.Timestamp, new RGB(51, 0, 102));
	public static final ColumnDefinition CONNECT_TIME_L = new ColumnDefinition("CONNECT_TIME_L", DataType.Timestamp, new RGB(204, 153, 255));
	public static final ColumnDefinition CONNECT_TIME_LOCAL = new ColumnDefinition("CONNECT_TIME_LOCAL", DataType.Timestamp, new RGB(0, 255, 0));
	public static final ColumnDefinition CONNECTION_NAME = new ColumnDefinition("CONNECTION_NAME", DataType.String, new RGB(255, 204, 255),
			new String[] { "REMOTE_SYSID", "REMOTE_SYSTEM_ID" });
	public static final ColumnDefinition CONNECTION_NETNAME = new ColumnDefinition("CONNECTION_NETNAME", DataType.String, new RGB(255, 204, 204),
			new String[] { "IPCONN_APPLID" });
	public static final ColumnDefinition CONNECTION_PEAK = new ColumnDefinition("CONNECTION_PEAK", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CONNECTION_STATUS = new ColumnDefinition("CONNECTION_STATUS", DataType.String, new RGB(255, 125, 190));
	public static final ColumnDefinition CONNECTIONS = new ColumnDefinition("CONNECTIONS", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition CONNECTIONS_CUR = new ColumnDefinition("CONNECTIONS_CUR", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition CONNECTIONS_PEAK = new ColumnDefinition("CONNECTIONS_PEAK", DataType.Integer, new RGB(51, 255, 255));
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
	public static final ColumnDefinition CPU_COUNT = new ColumnDefinition("User CPU Count", DataType.Double, "CPU_COUNT",
			new RGB(255, 255, 0));
	public static final ColumnDefinition CPU_COUNT_AVG = new ColumnDefinition("User CPU Count Avg", DataType.Double, "CPU_COUNT_AVG",
			new RGB(255, 204, 204));
	public static final ColumnDefinition CPU_COUNT_MAX = new ColumnDefinition("User CPU Count Max", DataType.Double, "CPU_COUNT_MAX",
			new RGB(153, 153, 255));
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
	public static final ColumnDefinition CURRENT_ACTIV_GDSA = new ColumnDefinition("CURRENT_ACTIV_GDSA", DataType.Double, new RGB(218, 165, 32));
	public static final ColumnDefinition CURRENT_ACTIV_GDSA_PERCENT = new ColumnDefinition("CURRENT_ACTIV_GDSA_PERCENT", DataType.Double, new RGB(218, 165, 32));
	public static final ColumnDefinition CURRENT_ACTIVE_USER_TRANSACTIONS = new ColumnDefinition("Current_Active_User_Transactions", DataType.Integer, "CURRENT_ACTIVE_USER_TRANSACTIONS",
			new RGB(51, 153, 255));
	public static final ColumnDefinition CURRENT_ADDR_SPACE = new ColumnDefinition("CURRENT_ADDR_SPACE", DataType.Double, new RGB(51, 255, 255));
	public static final ColumnDefinition CURRENT_BIDS = new ColumnDefinition("CURRENT_BIDS", DataType.Integer, new RGB(153, 255, 102));
	public static final ColumnDefinition CURRENT_EXTENTS = new ColumnDefinition("CURRENT_EXTENTS", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CURRENT_HEAP = new ColumnDefinition("CURRENT_HEAP", DataType.Double, new RGB(0, 102, 102));
	public static final ColumnDefinition CURRENT_MAXTASK = new ColumnDefinition("Current_MAXTASK", DataType.Double, "CURRENT_MAXTASK",
			new RGB(255, 0, 0));
	public static final ColumnDefinition CURRENT_POOL_SIZE = new ColumnDefinition("CURRENT_POOL_SIZE", DataType.Integer, new RGB(255, 51, 255));
	public static final ColumnDefinition CURRENT_QUEUED_USER_TRANSACTIONS = new ColumnDefinition("Current_Queued_User_Transactions", DataType.Double, "CURRENT_QUEUED_USER_TRANSACTIONS",
			new RGB(51, 0, 255));
	public static final ColumnDefinition CURRENT_QUEUING_TIME_FOR_MAXTASK = new ColumnDefinition("Current_Queuing Time_for MAXTASK", DataType.Date, "CURRENT_QUEUING_TIME_FOR_MAXTASK",
			new RGB(204, 255, 51));
	public static final ColumnDefinition CURRENT_TASKS = new ColumnDefinition("CURRENT_TASKS", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition CURRENT_THREADS = new ColumnDefinition("CURRENT_THREADS", DataType.Integer, new RGB(51, 204, 102));
	public static final ColumnDefinition CURTASKS_AVG = new ColumnDefinition("CURTASKS_AVG", DataType.Integer, new RGB(51, 255, 255));
	public static final ColumnDefinition CUSHION_LIMIT = new ColumnDefinition("CUSHION_LIMIT", DataType.Double, new RGB(51, 102, 204));
	public static final ColumnDefinition CUSHION_RELEASES = new ColumnDefinition("CUSHION_RELEASES", DataType.Integer, new RGB(153, 102, 102));
	public static final ColumnDefinition CUSHION_SIZE = new ColumnDefinition("CUSHION_SIZE", DataType.Integer, new RGB(51, 51, 153));
	public static final ColumnDefinition CUSTOM_ADAPTER_EVT = new ColumnDefinition("CUSTOM_ADAPTER_EVT", DataType.Integer, new RGB(153, 0, 153));
	public static final ColumnDefinition DASD_ONLY = new ColumnDefinition("DASD_ONLY", DataType.String, new RGB(51, 255, 255));
	public static final ColumnDefinition DATA_BUFF_LLA = new ColumnDefinition("DATA_BUFF_LLA", DataType.Integer, new RGB(255, 0, 255));
	public static final ColumnDefinition DATA_BUFF_READS = new ColumnDefinition("DATA_BUFF_READS", DataType.Integer, new RGB(255, 204, 204));
	public static final ColumnDefinition DATA_BUFF_WRITES_N = new ColumnDefinition("DATA_BUFF_WRITES_N", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition DATA_BUFF_WRITES_U = new ColumnDefinition("DATA_BUFF_WRITES_U", DataType.Integer, new RGB(153, 255, 153));
	public static final ColumnDefinition DATA_BUFFER_SIZE = new ColumnDefinition("DATA_BUFFER_SIZE", DataType.Integer, new RGB(0, 102, 102));
	public static final ColumnDefinition DATA_BUFFERS = new ColumnDefinition("DATA_BUFFERS", DataType.Integer, new RGB(51, 0, 102));
	public static final ColumnDefinition DATA_COMPRESSION = new ColumnDefinition("DATA_COMPRESSION", DataType.String, new RGB(255, 255, 204));
	
}
