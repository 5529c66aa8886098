package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

/**
 * Static column definitions, each with a display name, a data type, an optional
 * database column name and a colour.
 */
public class ColumnDefinition1 {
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
	public static final ColumnDefinition TCPIP_SERVICE = new ColumnDefinition("TCPIP_SERVICE", DataType.String, new RGB(153, 255, 51)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_TRAN_ID = new ColumnDefinition("TCPIP_TRAN_ID", DataType.String, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_UNAUTH = new ColumnDefinition("TCPIP_UNAUTH", DataType.String, new RGB(0, 255, 0)); //$NON-NLS-1$
	public static final ColumnDefinition TCPIP_UNAUTH_SSL = new ColumnDefinition("TCPIP_UNAUTH_SSL", DataType.String, new RGB(204, 102, 51)); //$NON-NLS-1$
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
	public static final ColumnDefinition TEMPLATE_CACHE_SIZ = new ColumnDefinition("TEMPLATE_CACHE_SIZ", DataType.String, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_CONTENTS = new ColumnDefinition("TEMPLATE_CONTENTS", DataType.String, new RGB(204, 51, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_EXIT_PGM = new ColumnDefinition("TEMPLATE_EXIT_PGM", DataType.String, new RGB(0, 102, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_FILE_NAME = new ColumnDefinition("TEMPLATE_FILE_NAME", DataType.String, new RGB(51, 204, 102)); //$NON-NLS-1$
	public static final ColumnDefinition TEMPLATE_HFS_NAME = new ColumnDefinition("TEMPLATE_HFS_NAME", DataType.String, new RGB(127, 159, 127)); //$NON-NLS-1$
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
	public static final ColumnDefinition TOTAL_ACTIVE_USER_TRANSACTIONS = new ColumnDefinition("Total_Active_User_Transactions", DataType.Double, "TOTAL_ACTIVE_USER_TRANSACTIONS", new RGB(51, 102, 204)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_API_CALLS = new ColumnDefinition("TOTAL_API_CALLS", DataType.Integer, new RGB(0, 204, 255)); //$NON-NLS-1$
	public static final ColumnDefinition TOTAL_BACKOUT_UOWS = new ColumnDefinition("TOTAL_BACKOUT_UOWS", DataType.Integer, new RGB(51, 102, 204)); //$NON-NLS-1$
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
}
