package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

public class ColumnDefinition1 {

	public final static ColumnDefinition POOL_PLAN_NAME = new ColumnDefinition("POOL_PLAN_NAME", DataType.String, new RGB(204,51,255)); //$NON-NLS-1$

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

	public final static ColumnDefinition PROGRAM_NAME = new ColumnDefinition("PROGRAM_NAME", DataType.String, new RGB(255,204,255), //$NON-NLS-1$
			new String[] { "POOL_PLANEXIT_NAME", "PLANEXIT_NAME", "URIMAP_PROGRAM", "WEBSERVICE_PROGRAM", "TCPIP_URM", //$NON-NLS-1$
					"RESNAME", "TEMPLATE_PGM_NAME" }); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_REQUESTS = new ColumnDefinition("PROGRAM_REQUESTS", DataType.Double, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition PROGRAM_SIZE = new ColumnDefinition("PROGRAM_SIZE", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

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

	public final static ColumnDefinition PTPWAIT_TIME = new ColumnDefinition("PTPWAIT_TIME", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PTPWAIT_COUNT_AVG = new ColumnDefinition("PTPWAIT_COUNT_AVG", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PTPWAIT_TIME_AVG = new ColumnDefinition("PTPWAIT_TIME_AVG", DataType.Double, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition PURGE_IMMED = new ColumnDefinition("PURGE_IMMED", DataType.Integer, new RGB(51,51,153)); //$NON-NLS-1$

	public final static ColumnDefinition PURGE_THRESHOLD = new ColumnDefinition("PURGE_THRESHOLD", DataType.Integer, new RGB(255,204,204)); //$NON-NLS-1$

	public final static ColumnDefinition PURGED_QUEUED = new ColumnDefinition("PURGED_QUEUED", DataType.Integer, new RGB(153,255,102)); //$NON-NLS-1$

	public final static ColumnDefinition PUT_EVENTS = new ColumnDefinition("PUT_EVENTS", DataType.Integer, new RGB(204,102,51)); //$NON-NLS-1$

	public final static ColumnDefinition PVDELAY_TIME = new ColumnDefinition("PVDELAY_TIME", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ADJ_WRITE = new ColumnDefinition("Q_INDEX_ADJ_WRITE", DataType.Integer, new RGB(0,204,255)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_DELETE = new ColumnDefinition("Q_INDEX_ENT_DELETE", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_INQ = new ColumnDefinition("Q_INDEX_ENT_INQ", DataType.Integer, new RGB(51,51,153)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_MAX = new ColumnDefinition("Q_INDEX_ENT_MAX", DataType.Integer, new RGB(204,51,255)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_READ = new ColumnDefinition("Q_INDEX_ENT_READ", DataType.Integer, new RGB(51,102,204)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENT_WRITE = new ColumnDefinition("Q_INDEX_ENT_WRITE", DataType.Integer, new RGB(0,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition Q_INDEX_ENTRIES = new ColumnDefinition("Q_INDEX_ENTRIES", DataType.Integer, new RGB(51,255,0)); //$NON-NLS-1$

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

	public final static ColumnDefinition READYQ_TASKS_CUR = new ColumnDefinition("READYQ_TASKS_CUR", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition READYQ_TASKS_PEAK = new ColumnDefinition("READYQ_TASKS_PEAK", DataType.Integer, new RGB(153,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition REAL_GETWAIT = new ColumnDefinition("REAL_GETWAIT", DataType.Integer, new RGB(153,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVE_SESS_CNT = new ColumnDefinition("RECEIVE_SESS_CNT", DataType.Integer, new RGB(255,255,204)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVE_TIMEOUTS = new ColumnDefinition("RECEIVE_TIMEOUTS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition RECEIVES = new ColumnDefinition("RECEIVES", DataType.Integer, new RGB(255,125,190)); //$NON-NLS-1$

	public final static ColumnDefinition RECORD_DATE = new ColumnDefinition("Record Date", DataType.Date, "RECORD_DATE", new RGB(255,153,102)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition RECORD_TIME = new ColumnDefinition("Record Time", DataType.Date, "RECORD_TIME", new RGB(51,153,51)); //$NON-NLS-1$ //$NON-NLS-2$

	public final static ColumnDefinition RECOVERY_TYPE = new ColumnDefinition("RECOVERY_TYPE", DataType.String, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition RECV_SESSIONS = new ColumnDefinition("RECV_SESSIONS", DataType.Integer, new RGB(51,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition RECV_SESSIONS_CUR = new ColumnDefinition("RECV_SESSIONS_CUR", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition RECV_SESSIONS_PEAK = new ColumnDefinition("RECV_SESSIONS_PEAK", DataType.Integer, new RGB(51,255,0)); //$NON-NLS-1$

	public final static ColumnDefinition REENT_PGMS_PROTECT = new ColumnDefinition("REENT_PGMS_PROTECT", DataType.String, new RGB(255,125,190)); //$NON-NLS-1$

	public final static ColumnDefinition REFERENCE_COUNT = new ColumnDefinition("REFERENCE_COUNT", DataType.Integer, new RGB(204,102,51)); //$NON-NLS-1$

	public final static ColumnDefinition REFERENCE_DISABLED = new ColumnDefinition("REFERENCE_DISABLED", DataType.Integer, new RGB(204,0,204)); //$NON-NLS-1$

	public final static ColumnDefinition REJECTED_ATTEMPTS = new ColumnDefinition("REJECTED_ATTEMPTS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_DELAY = new ColumnDefinition("REMOT_DEL_DELAY", DataType.BigDecimal, new RGB(51,255,255)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_IDLE = new ColumnDefinition("REMOT_DEL_IDLE", DataType.BigDecimal, new RGB(51,255,153)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_ISSUED = new ColumnDefinition("REMOT_DEL_ISSUED", DataType.Integer, new RGB(51,204,102)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_RECEIVED = new ColumnDefinition("REMOT_DEL_RECEIVED", DataType.Integer, new RGB(0,102,102)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_DEL_SUCCESS = new ColumnDefinition("REMOT_DEL_SUCCESS", DataType.Integer, new RGB(204,153,255)); //$NON-NLS-1$

	public final static ColumnDefinition REMOT_TERM_BUILDS = new ColumnDefinition("REMOT_TERM_BUILDS", DataType.Integer, new RGB(255,255,51)); //$NON-NLS-1$

}
