package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

/*
 * Column definition constants, each built from a name, a data type, an
 * optional source name or list of alternative column names, and a colour.
 */
public class ColumnDefinition1 {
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

	public static final ColumnDefinition REMOTE_SYSID = new ColumnDefinition(
			"REMOTE_SYSID", DataType.String, new RGB(204, 153, 255), new String[] { "CONNECTION_NAME", "IPCONN_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ColumnDefinition REMOTE_SYSTEM_ID = new ColumnDefinition(
			"REMOTE_SYSTEM_ID", DataType.String, new RGB(51, 51, 153), new String[] { "CONNECTION_NAME", "IPCONN_NAME" }); //$NON-NLS-1$ //$NON-NLS-2$

	public static final ColumnDefinition REMOTE_SYSTEM_NAME = new ColumnDefinition(
			"REMOTE_SYSTEM_NAME", DataType.String, new RGB(204, 0, 204)); //$NON-NLS-1$

	public static final ColumnDefinition REMOTE_TERM_STARTS = new ColumnDefinition(
			"REMOTE_TERM_STARTS", DataType.Integer, new RGB(153, 255, 102)); //$NON-NLS-1$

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

	public static final ColumnDefinition RLS_CPU_COUNT = new ColumnDefinition(
			"RLS CPU Count", DataType.Double, "RLS_CPU_COUNT", //$NON-NLS-1$ //$NON-NLS-2$
			new RGB(153, 102, 255));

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

	public static final ColumnDefinition RMISUSP_COUNT_AVG = new ColumnDefinition(
			"RMI susp Count Avg", DataType.Double, "RMISUSP_COUNT_AVG",
			new RGB(0, 102, 102));

	public static final ColumnDefinition RMISUSP_TIME = new ColumnDefinition(
			"RMI susp Time", DataType.Double, "RMISUSP_TIME", new RGB(51, 102,
					204));

	public static final ColumnDefinition RMISUSP_TIME_AVG = new ColumnDefinition(
			"RMI susp Time Avg", DataType.Double, "RMISUSP_TIME_AVG", new RGB(
					51, 102, 204));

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

	public static final ColumnDefinition RPL_PEAK_USED = new ColumnDefinition(
			"RPL_PEAK_USED", DataType.BigDecimal, new RGB(204, 102, 51)); //$NON-NLS-1$

	public static final ColumnDefinition RPL_TIMES_AT_PEAK = new ColumnDefinition(
			"RPL_TIMES_AT_PEAK", DataType.BigDecimal, new RGB(255, 255, 204)); //$NON-NLS-1$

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
}
