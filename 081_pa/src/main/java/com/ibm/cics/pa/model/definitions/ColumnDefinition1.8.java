package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

/**
 * Static column definitions, each built from a name, a data type and a colour,
 * with some also taking a second name.
 */
public class ColumnDefinition1 {

	public static final ColumnDefinition MAX_TCB_COUNT = new ColumnDefinition("MAX_TCB_COUNT", //$NON-NLS-1$
			DataType.Integer, new RGB(255,255,204));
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
	public static final ColumnDefinition MAXTCB_WAIT_TM_CUR = new ColumnDefinition("MAXTCB_WAIT_TM_CUR", //$NON-NLS-1$
			DataType.Double, new RGB(204,0,204));
	public static final ColumnDefinition MAXTCB_WAIT_TM_TOT = new ColumnDefinition("MAXTCB_WAIT_TM_TOT", //$NON-NLS-1$
			DataType.Double, new RGB(204,102,51));
	public static final ColumnDefinition MAXTTDLY_COUNT_AVG = new ColumnDefinition("MAXTTDLY_COUNT_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,255));
	public static final ColumnDefinition MAXTTDLY_TIME_AVG = new ColumnDefinition("MAXTTDLY_TIME_AVG", //$NON-NLS-1$
			DataType.Double, new RGB(51,255,153));
	public static final ColumnDefinition MAXXTDLY_COUNT = new ColumnDefinition("MAXXTDLY Count", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_COUNT", new RGB(51,0,255)); //$NON-NLS-1$
	public static final ColumnDefinition MAXXTDLY_COUNT_AVG = new ColumnDefinition("MAXXTDLY Count Avg", //$NON-NLS-1$
			DataType.Double, "MAXXTDLY_COUNT_AVG", new RGB(204,255,51)); //$NON-NLS-1$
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

}
