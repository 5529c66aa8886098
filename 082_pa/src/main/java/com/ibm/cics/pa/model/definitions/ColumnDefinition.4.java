package com.ibm.cics.pa.model.definitions;

/**
 * Class defining columns
 *
 */
public class ColumnDefinition {
	
	public static final ColumnDefinition STOR_FREE_REQUESTS = ColumnDefinition1.STOR_FREE_REQUESTS;

	public static final ColumnDefinition STORAGE_ALLOC_INDX = ColumnDefinition1.STORAGE_ALLOC_INDX;
	
	public static final ColumnDefinition STORAGE_ELEMENTS = ColumnDefinition1.STORAGE_ELEMENTS;
	
	public static final ColumnDefinition STORAGE_IN_USE = ColumnDefinition1.STORAGE_IN_USE;
		
	public static final ColumnDefinition STORAGE_IN_USE_DTA = ColumnDefinition1.STORAGE_IN_USE_DTA;
	
	public static final ColumnDefinition STORAGE_IN_USE_ENT = ColumnDefinition1.STORAGE_IN_USE_ENT;
	
	public static final ColumnDefinition STORAGE_IN_USE_IDX = ColumnDefinition1.STORAGE_IN_USE_IDX;
	
	public static final ColumnDefinition STORAGE_PROT_ACT = ColumnDefinition1.STORAGE_PROT_ACT;
	
	public static final ColumnDefinition STORAGE_VIOLATIONS = ColumnDefinition1.STORAGE_VIOLATIONS;
	
	public static final ColumnDefinition STOR_GET_REQ_FAILS = ColumnDefinition1.STOR_GET_REQ_FAILS;
	
	public static final ColumnDefinition STOR_GET_REQUESTS = ColumnDefinition1.STOR_GET_REQUESTS;
	
	public static final ColumnDefinition STOR_PAGES_FREE = ColumnDefinition1.STOR_PAGES_FREE;
	
	public static final ColumnDefinition STOR_PAGES_FREE_LO = ColumnDefinition1.STOR_PAGES_FREE_LO;
	
	public static final ColumnDefinition STOR_PAGES_TOT = ColumnDefinition1.STOR_PAGES_TOT;
	
	public static final ColumnDefinition STOR_PAGES_USED = ColumnDefinition1.STOR_PAGES_USED;
	
	public static final ColumnDefinition STOR_POOL_ADDRESS = ColumnDefinition1.STOR_POOL_ADDRESS;
	
	public static final ColumnDefinition STOR_POOL_NAME = ColumnDefinition1.STOR_POOL_NAME;
	
	public static final ColumnDefinition STOR_POOL_SIZE = ColumnDefinition1.STOR_POOL_SIZE;
	
	public static final ColumnDefinition STOR_RETRIES = ColumnDefinition1.STOR_RETRIES;
	
	public static final ColumnDefinition STRING_ACCESS_CONC = ColumnDefinition1.STRING_ACCESS_CONC;
	
	public static final ColumnDefinition STRING_ACCESSES = ColumnDefinition1.STRING_ACCESSES;
	
	public static final ColumnDefinition STRINGS_ACTIVE_PK = ColumnDefinition1.STRINGS_ACTIVE_PK;
	
	public static final ColumnDefinition STRINGS = ColumnDefinition1.STRINGS;
	
	public static final ColumnDefinition STRINGS_IN_USE_PK = ColumnDefinition1.STRINGS_IN_USE_PK;
	
	public static final ColumnDefinition STRING_WAITS = ColumnDefinition1.STRING_WAITS;
	
	public static final ColumnDefinition STRING_WAITS_CUR = ColumnDefinition1.STRING_WAITS_CUR;
	
	public static final ColumnDefinition STRING_WAITS_PEAK = ColumnDefinition1.STRING_WAITS_PEAK;
	
	public static final ColumnDefinition STRING_WAITS_TOTAL = ColumnDefinition1.STRING_WAITS_TOTAL;
	
	public static final ColumnDefinition STRING_WT_USERS_CU = ColumnDefinition1.STRING_WT_USERS_CU;
	
	public static final ColumnDefinition STRING_WT_USERS_PK = ColumnDefinition1.STRING_WT_USERS_PK;
	
	public static final ColumnDefinition STRUCT_CONNEC_PREF = ColumnDefinition1.STRUCT_CONNEC_PREF;
	
	public static final ColumnDefinition STRUCT_ELEM_SIZE = ColumnDefinition1.STRUCT_ELEM_SIZE;
	
	public static final ColumnDefinition STRUCT_MVS_SYSTEM = ColumnDefinition1.STRUCT_MVS_SYSTEM;
	
	public static final ColumnDefinition STRUCT_NAME_PREF = ColumnDefinition1.STRUCT_NAME_PREF;
	
	public static final ColumnDefinition STRUCT_POOL_NAME = ColumnDefinition1.STRUCT_POOL_NAME;
	
	public static final ColumnDefinition STRUCT_SIZE_CUR = ColumnDefinition1.STRUCT_SIZE_CUR;
	
	public static final ColumnDefinition STRUCT_SIZE_MAX = ColumnDefinition1.STRUCT_SIZE_MAX;
	
	public static final ColumnDefinition STRUCTURE_UNAVAIL = ColumnDefinition1.STRUCTURE_UNAVAIL;
	
	public static final ColumnDefinition STYPE = ColumnDefinition2.STYPE;
	
	public static final ColumnDefinition SUBPOOL_NAME = ColumnDefinition1.SUBPOOL_NAME;
	
	public static final ColumnDefinition SUBPOOLS_CUR = ColumnDefinition1.SUBPOOLS_CUR;
	
	public static final ColumnDefinition SUBSP_COMMON_CUR = ColumnDefinition1.SUBSP_COMMON_CUR;
	
	public static final ColumnDefinition SUBSP_COMMON_PEAK = ColumnDefinition1.SUBSP_COMMON_PEAK;
	
	public static final ColumnDefinition SUBSP_COMMON_TOTAL = ColumnDefinition1.SUBSP_COMMON_TOTAL;
	
	public static final ColumnDefinition SUBSP_UNIQUE_CUR = ColumnDefinition1.SUBSP_UNIQUE_CUR;
	
	public static final ColumnDefinition SUBSP_UNIQUE_PEAK = ColumnDefinition1.SUBSP_UNIQUE_PEAK;
	
	public static final ColumnDefinition SUBSP_UNIQUE_TOTAL = ColumnDefinition1.SUBSP_UNIQUE_TOTAL;
	
	public static final ColumnDefinition SUSPEND_COUNT_AVG = ColumnDefinition1.SUSPEND_COUNT_AVG;
	
	public static final ColumnDefinition SUSPEND_COUNT = ColumnDefinition1.SUSPEND_COUNT;
	
	public static final ColumnDefinition SUSPENDED_CUR = ColumnDefinition1.SUSPENDED_CUR;
	
	public static final ColumnDefinition SUSPENDED_PEAK = ColumnDefinition1.SUSPENDED_PEAK;
	
	public static final ColumnDefinition SUSPENDED_PURGED = ColumnDefinition1.SUSPENDED_PURGED;
	
	public static final ColumnDefinition SUSPEND_TIME_AVG = ColumnDefinition1.SUSPEND_TIME_AVG;
	
	public static final ColumnDefinition SUSPEND_TIME = ColumnDefinition1.SUSPEND_TIME;
	
	public static final ColumnDefinition SWITCHED = ColumnDefinition1.SWITCHED;
	
	public static final ColumnDefinition SYNC_BACKOUT_EVENT = ColumnDefinition1.SYNC_BACKOUT_EVENT;
	
	public static final ColumnDefinition SYNC_COMMIT_EVENTS = ColumnDefinition1.SYNC_COMMIT_EVENTS;
	
	public static final ColumnDefinition SYNCDLY_COUNT_AVG = ColumnDefinition1.SYNCDLY_COUNT_AVG;
	
	public static final ColumnDefinition SYNCDLY_TIME_AVG = ColumnDefinition1.SYNCDLY_TIME_AVG;
	
	public static final ColumnDefinition SYNCDLY_TIME = ColumnDefinition1.SYNCDLY_TIME;
	
	public static final ColumnDefinition SYNCPOINTS_BKWD = ColumnDefinition1.SYNCPOINTS_BKWD;
	
	public static final ColumnDefinition SYNCPOINTS_FWD = ColumnDefinition1.SYNCPOINTS_FWD;
	
	public static final ColumnDefinition SYNCPT = ColumnDefinition2.SYNCPT;
	
	public static final ColumnDefinition SYNCPT_COUNT_AVG = ColumnDefinition1.SYNCPT_COUNT_AVG;
	
	public static final ColumnDefinition SYNCTIME_COUNT_AVG = ColumnDefinition2.SYNCTIME_COUNT_AVG;
	
	public static final ColumnDefinition SYNCTIME_COUNT = ColumnDefinition2.SYNCTIME_COUNT;
	
	public static final ColumnDefinition SYNCTIME_TIME_AVG = ColumnDefinition2.SYNCTIME_TIME_AVG;
	
	public static final ColumnDefinition SYNCTIME_TIME = ColumnDefinition2.SYNCTIME_TIME;
	
	public static final ColumnDefinition SYSTEM_DUMPS_SUPPR = ColumnDefinition1.SYSTEM_DUMPS_SUPPR;
	
	public static final ColumnDefinition SYSTEM_DUMPS_TAKEN = ColumnDefinition1.SYSTEM_DUMPS_TAKEN;
	
	public static final ColumnDefinition SYSTEM_LOG_FLAG = ColumnDefinition1.SYSTEM_LOG_FLAG;
	
	public static final ColumnDefinition SYSTEM_THREADS_USE = ColumnDefinition1.SYSTEM_THREADS_USE;
	
	public static final ColumnDefinition SYSTEM_THREADS_WAI = ColumnDefinition1.SYSTEM_THREADS_WAI;
	
	public static final ColumnDefinition SYSTEM_TRANS_ENDED = ColumnDefinition2.SYSTEM_TRANS_ENDED;
	
	public static final ColumnDefinition SYS_THREADS_USE = ColumnDefinition1.SYS_THREADS_USE;
	
	public static final ColumnDefinition SYS_THREADS_WAIT = ColumnDefinition1.SYS_THREADS_WAIT;
	
	public static final ColumnDefinition SZWAIT_COUNT_AVG = ColumnDefinition1.SZWAIT_COUNT_AVG;
	
	public static final ColumnDefinition SZWAIT_TIME_AVG = ColumnDefinition1.SZWAIT_TIME_AVG;
	
	public static final ColumnDefinition SZWAIT_TIME = ColumnDefinition1.SZWAIT_TIME;
	
	public static final ColumnDefinition T8CPU_COUNT_AVG = ColumnDefinition1.T8CPU_COUNT_AVG;
	
	public static final ColumnDefinition T8CPU_COUNT = ColumnDefinition2.T8CPU_COUNT;
	
	public static final ColumnDefinition T8CPU_TIME_AVG = ColumnDefinition1.T8CPU_TIME_AVG;
	
	public static final ColumnDefinition T8CPU_TIME = ColumnDefinition1.T8CPU_TIME;
	
	public static final ColumnDefinition T8CPU_TIME_MAX = ColumnDefinition1.T8CPU_TIME_MAX;
	
	public static final ColumnDefinition TAB_ADDS_BY_READS = ColumnDefinition1.TAB_ADDS_BY_READS;
	
	public static final ColumnDefinition TAB_ADDS_BY_WRITES = ColumnDefinition1.TAB_ADDS_BY_WRITES;
	
	public static final ColumnDefinition TAB_CLOSE_STATUS = ColumnDefinition1.TAB_CLOSE_STATUS;
	
	public static final ColumnDefinition TAB_DELETES = ColumnDefinition1.TAB_DELETES;
	
	public static final ColumnDefinition TAB_INDEX_ENT_MAX = ColumnDefinition1.TAB_INDEX_ENT_MAX;
	
	public static final ColumnDefinition TAB_INDEX_ENTRIES = ColumnDefinition1.TAB_INDEX_ENTRIES;
	
	public static final ColumnDefinition TAB_INDX_ENT_DEL = ColumnDefinition1.TAB_INDX_ENT_DEL;
	
	public static final ColumnDefinition TAB_INDX_ENT_READ = ColumnDefinition1.TAB_INDX_ENT_READ;
	
	public static final ColumnDefinition TAB_INDX_ENT_REWRI = ColumnDefinition1.TAB_INDX_ENT_REWRI;
	
	public static final ColumnDefinition TAB_INDX_ENT_WRITE = ColumnDefinition1.TAB_INDX_ENT_WRITE;
	
	public static final ColumnDefinition TABLE_NAME = ColumnDefinition1.TABLE_NAME;

	public static final ColumnDefinition TABLE_SIZE = ColumnDefinition1.TABLE_SIZE;
	
	public static final ColumnDefinition TAB_READ_REQUESTS = ColumnDefinition1.TAB_READ_REQUESTS;
	
	public static final ColumnDefinition TAB_REC_NOT_FOUND = ColumnDefinition1.TAB_REC_NOT_FOUND;
	
	public static final ColumnDefinition TAB_RECORDS_CUR = ColumnDefinition1.TAB_RECORDS_CUR;
	
	public static final ColumnDefinition TAB_RECORDS_PEAK = ColumnDefinition1.TAB_RECORDS_PEAK;
	
	public static final ColumnDefinition TAB_REJECTS_EXIT = ColumnDefinition1.TAB_REJECTS_EXIT;
	
	public static final ColumnDefinition TAB_REJECTS_FULL = ColumnDefinition1.TAB_REJECTS_FULL;
	
	public static final ColumnDefinition TAB_REWRITES = ColumnDefinition1.TAB_REWRITES;
	
	public static final ColumnDefinition TARGET_NAME = ColumnDefinition1.TARGET_NAME;
	
	public static final ColumnDefinition TARGETS = ColumnDefinition1.TARGETS;
	
	public static final ColumnDefinition TASKCNT = ColumnDefinition2.TASKCNT;
	
	public static final ColumnDefinition TASKNO  = ColumnDefinition1.TASKNO;
	
	public static final ColumnDefinition TASK_NUMBER	 = ColumnDefinition1.TASK_NUMBER;
	
	public static final ColumnDefinition TASKS = ColumnDefinition1.TASKS;
	
	public static final ColumnDefinition TASKS_CURRENT = ColumnDefinition1.TASKS_CURRENT;
	
	public static final ColumnDefinition TASKS_PEAK = ColumnDefinition1.TASKS_PEAK;
	
	public static final ColumnDefinition TASKS_TOTAL = ColumnDefinition1.TASKS_TOTAL;

	public static final ColumnDefinition TASKTCNT = ColumnDefinition1.TASKTCNT;
	
	public static final ColumnDefinition TCALLOC = ColumnDefinition2.TCALLOC;
	
	public static final ColumnDefinition TCALLOC_COUNT_AVG = ColumnDefinition2.TCALLOC_COUNT_AVG;
	
	public static final ColumnDefinition TCALWTT_COUNT_AVG = ColumnDefinition1.TCALWTT_COUNT_AVG;
	
	public static final ColumnDefinition TCALWTT_COUNT = ColumnDefinition2.TCALWTT_COUNT;
	
	public static final ColumnDefinition TCALWTT_TIME_AVG = ColumnDefinition1.TCALWTT_TIME_AVG;
	
	public static final ColumnDefinition TCALWTT_TIME = ColumnDefinition1.TCALWTT_TIME;

	public static final ColumnDefinition TCB_ADDRESS = ColumnDefinition1.TCB_ADDRESS;

	public static final ColumnDefinition TCB_ALLOCATES = ColumnDefinition1.TCB_ALLOCATES;
	
	public static final ColumnDefinition TCBATACH = ColumnDefinition1.TCBATACH;
	
	public static final ColumnDefinition TCBATACH_COUNT_AVG = ColumnDefinition1.TCBATACH_COUNT_AVG;
	
	public static final ColumnDefinition TCB_ATTACHES = ColumnDefinition1.TCB_ATTACHES;
	
	public static final ColumnDefinition TCB_ATTACHES_CUR = ColumnDefinition1.TCB_ATTACHES_CUR;
	
	public static final ColumnDefinition TCB_ATTACHES_PEAK = ColumnDefinition1.TCB_ATTACHES_PEAK;
	
	public static final ColumnDefinition TCB_ATTACH_FAILS = ColumnDefinition1.TCB_ATTACH_FAILS;
	
	public static final ColumnDefinition TCBATTCT = ColumnDefinition2.TCBATTCT;
	
	public static final ColumnDefinition TCBATTCT_COUNT_AVG = ColumnDefinition1.TCBATTCT_COUNT_AVG;
		
	public static final ColumnDefinition TCB_CPU_TIME = ColumnDefinition1.TCB_CPU_TIME;

	public static final ColumnDefinition TCB_CUR = ColumnDefinition1.TCB_CUR;
	
	public static final ColumnDefinition TCB_DETACH_EXCESS = ColumnDefinition1.TCB_DETACH_EXCESS;
	
	public static final ColumnDefinition TCB_DETACH_OTHER = ColumnDefinition1.TCB_DETACH_OTHER;
	
	public static final ColumnDefinition TCB_DETACH_STOLEN = ColumnDefinition1.TCB_DETACH_STOLEN;
	
	public static final ColumnDefinition TCB_DETACH_UNCLEAN	= ColumnDefinition1.TCB_DETACH_UNCLEAN;
	
	public static final ColumnDefinition TCB_DS_CPU_TIME = ColumnDefinition1.TCB_DS_CPU_TIME;
	
	public static final ColumnDefinition TCB_FREE_CUR = ColumnDefinition1.TCB_FREE_CUR;
	
	public static final ColumnDefinition TCB_IN_USE_CUR = ColumnDefinition1.TCB_IN_USE_CUR;
	
	public static final ColumnDefinition TCB_IN_USE_PEAK = ColumnDefinition1.TCB_IN_USE_PEAK;
	
	public static final ColumnDefinition TCB_MAX = ColumnDefinition1.TCB_MAX;
	
	public static final ColumnDefinition TCB_MISMATCHES = ColumnDefinition1.TCB_MISMATCHES;
	
	public static final ColumnDefinition TCB_MODE_CURRENT = ColumnDefinition1.TCB_MODE_CURRENT;
	
	public static final ColumnDefinition TCB_MODE_NAME = ColumnDefinition1.TCB_MODE_NAME;
	
	public static final ColumnDefinition TCB_MODE_OPEN = ColumnDefinition1.TCB_MODE_OPEN;
	
	public static final ColumnDefinition TCB_MODE_PEAK = ColumnDefinition1.TCB_MODE_PEAK;
	
	public static final ColumnDefinition TCB_NAME = ColumnDefinition1.TCB_NAME;
	
	public static final ColumnDefinition TCB_PEAK = ColumnDefinition1.TCB_PEAK;

	public static final ColumnDefinition TCB_POOL = ColumnDefinition1.TCB_POOL;
	
	public static final ColumnDefinition TCB_READYQ_TASK_PK = ColumnDefinition1.TCB_READYQ_TASK_PK;
	
	public static final ColumnDefinition TCB_READYQ_TASKS = ColumnDefinition1.TCB_READYQ_TASKS;
	
	public static final ColumnDefinition TCB_STEALS = ColumnDefinition1.TCB_STEALS;
	
	public static final ColumnDefinition TCB_STORAGE_ABOVE = ColumnDefinition1.TCB_STORAGE_ABOVE;
	
	public static final ColumnDefinition TCB_STORAGE_BELOW = ColumnDefinition1.TCB_STORAGE_BELOW;

	public static final ColumnDefinition TCB_SUBTSKS_VALUE = ColumnDefinition1.TCB_SUBTSKS_VALUE;
	
	public static final ColumnDefinition TCB_TOTAL_CPU_TIME = ColumnDefinition1.TCB_TOTAL_CPU_TIME;

	public static final ColumnDefinition TCB_TYPE = ColumnDefinition1.TCB_TYPE;
	
	public static final ColumnDefinition TCC62IN2 = ColumnDefinition2.TCC62IN2;
	
	public static final ColumnDefinition TCC62IN2_COUNT_AVG = ColumnDefinition2.TCC62IN2_COUNT_AVG;
	
	public static final ColumnDefinition TCC62OU2 = ColumnDefinition2.TCC62OU2;
	
	public static final ColumnDefinition TCC62OU2_COUNT_AVG = ColumnDefinition2.TCC62OU2_COUNT_AVG;

	public static final ColumnDefinition TCLASS_NAME = ColumnDefinition1.TCLASS_NAME;
	
	public static final ColumnDefinition TCLASSNM = ColumnDefinition2.TCLASSNM;
	
	public static final ColumnDefinition TCLDELAY_COUNT_AVG = ColumnDefinition1.TCLDELAY_COUNT_AVG;
	
	public static final ColumnDefinition TCLDELAY_COUNT = ColumnDefinition2.TCLDELAY_COUNT;

	public static final ColumnDefinition TCLDELAY_TIME_AVG = ColumnDefinition1.TCLDELAY_TIME_AVG;
	
	public static final ColumnDefinition TCLDELAY_TIME = ColumnDefinition2.TCLDELAY_TIME;
	
	public static final ColumnDefinition TCM62IN2 = ColumnDefinition2.TCM62IN2;
	
	public static final ColumnDefinition TCM62IN2_COUNT_AVG = ColumnDefinition2.TCM62IN2_COUNT_AVG;
	
	public static final ColumnDefinition TCM62OU2 = ColumnDefinition2.TCM62OU2;
	
	public static final ColumnDefinition TCM62OU2_COUNT_AVG = ColumnDefinition2.TCM62OU2_COUNT_AVG;
	
	public static final ColumnDefinition TCP_BIND_ADDRESS = ColumnDefinition1.TCP_BIND_ADDRESS;
	
	public static final ColumnDefinition TCPIP_ADDRESS = ColumnDefinition1.TCPIP_ADDRESS;
	
	public static final ColumnDefinition TCPIP_ASSERTED = ColumnDefinition1.TCPIP_ASSERTED;
	
	public static final ColumnDefinition TCPIP_CLIENTCERT = ColumnDefinition1.TCPIP_CLIENTCERT;
	
	public static final ColumnDefinition TCPIP_UNAUTH_SSL = ColumnDefinition1.TCPIP_UNAUTH_SSL;
	
	public static final ColumnDefinition TCPIP_HOST_NAME = ColumnDefinition1.TCPIP_HOST_NAME;
	
	public static final ColumnDefinition TCPIP_PORT = ColumnDefinition1.TCPIP_PORT;
	
	public static final ColumnDefinition TCPIP_SERVICE = ColumnDefinition1.TCPIP_SERVICE;
	
	public static final ColumnDefinition TCPIPSERVICE_NAME = ColumnDefinition1.TCPIPSERVICE_NAME;
	
	public static final ColumnDefinition TCPIP_TRAN_ID = ColumnDefinition1.TCPIP_TRAN_ID;	
	
	public static final ColumnDefinition TCPIP_UNAUTH = ColumnDefinition1.TCPIP_UNAUTH;	

	
	
}
