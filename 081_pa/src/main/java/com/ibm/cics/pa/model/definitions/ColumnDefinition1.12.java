package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;

import org.eclipse.swt.graphics.RGB;

// Static column definitions, each with a name, a data type and a colour.
public class ColumnDefinition1 {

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

	public static final ColumnDefinition TASK_NUMBER = new ColumnDefinition(
			"TASK_NUMBER",
			DataType.BigDecimal,
			new RGB(153, 255, 153));

	public static final ColumnDefinition TASKNO = new ColumnDefinition(
			"TaskNo",
			DataType.Integer,
			"TASKNO",
			new RGB(51, 153, 255));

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

	public static final ColumnDefinition TASKTCNT = new ColumnDefinition(
			"#TTasks",
			DataType.Double,
			"TASKTCNT",
			new RGB(127, 127, 159));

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

	public static final ColumnDefinition TCB_CUR = new ColumnDefinition(
			"TCB_CUR",
			DataType.Integer,
			new RGB(204, 0, 204));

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

	public static final ColumnDefinition TCBATACH = new ColumnDefinition(
			"TCBAtach",
			DataType.Double,
			"TCBATACH",
			new RGB(51, 0, 255));

}
