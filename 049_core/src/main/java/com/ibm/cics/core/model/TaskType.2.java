package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITask;

import java.util.Date;

/**
 * Task attribute constants, each built with CICSAttribute.create and tagged
 * with a CICS release.
 */
public class TaskType extends AbstractCICSResourceType<ITask> {
	
	/**
	 * The hint spans Long.MIN_VALUE to Long.MAX_VALUE, so it rejects no long value, negatives
	 * included; only the Long type limits what passes. Every Long counter below repeats this same
	 * full-range hint.
	 */
	public static final ICICSAttribute<Long> PERFORMANCE_RECORD_COUNT =
	CICSAttribute.create("performanceRecordCount", "TASK.identificationDetails","PERFRECCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	/**
	 * A String with CICSAttributeHint.NONE, so no length limit is set, unlike the maxLength names
	 * that follow. Its category is "default" rather than a TASK.* group, as with UOWID,
	 * TRANSACTION_FLAGS, TERMINAL_INFORMATION and the BTS IDs.
	 */
	public static final ICICSAttribute<String> RECOVERY_MANAGER_UOWID =
	CICSAttribute.create("recoveryManagerUOWID", "default","RECOVERTOKN", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	/**
	 * maxLength(8) caps this name, so a 9-character value falls outside the hint.
	 * WLM_REPORT_CLASS_NAME and DB2_PLAN_NAME use the same cap of 8.
	 */
	public static final ICICSAttribute<String> WLM_SERVICE_CLASS_NAME =
	CICSAttribute.create("WLMServiceClassName", "TASK.identificationDetails","WLMSRVCNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> WLM_REPORT_CLASS_NAME =
	CICSAttribute.create("WLMReportClassName", "TASK.identificationDetails","WLMRPTRCNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> TRANSACTION_FLAGS =
	CICSAttribute.create("transactionFlags", "default","TRANFLAGS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * The cap here is 4, half the 8 used for the class names above. BRIDGE_TRANSACTION_ID shares
	 * this cap of 4.
	 */
	public static final ICICSAttribute<String> TERMINAL_CONNECTION_NAME =
	CICSAttribute.create("terminalConnectionName", "TASK.commsRequests","TERMCONNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_BELOW_16MB =
	CICSAttribute.create("GETMAINRequestsBelow16MB", "TASK.storageUsage","SHSTGGMCBEL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> GETMAIN_BYTES_BELOW_16MB =
	CICSAttribute.create("GETMAINBytesBelow16MB", "TASK.storageUsage","SHSTGBYTEGMB", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
				
	public static final ICICSAttribute<Long> FREEMAIN_BYTES_BELOW_16MB =
	CICSAttribute.create("FREEMAINBytesBelow16MB", "TASK.storageUsage","SHSTGBYTEFMB", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_ABOVE_16MB =
	CICSAttribute.create("GETMAINRequestsAbove16MB", "TASK.storageUsage","SHSTGGMCABV", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> GETMAIN_BYTES_ABOVE_16MB =
	CICSAttribute.create("GETMAINBytesAbove16MB", "TASK.storageUsage","SHSTGBYTEGMA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
					
	public static final ICICSAttribute<Long> FREEMAIN_BYTES_ABOVE_16MB =
	CICSAttribute.create("FREEMAINBytesAbove16MB", "TASK.storageUsage","SHSTGBYTEFMA", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<Long> JOURNAL_WRITE_COUNT =
	CICSAttribute.create("journalWriteCount", "TASK.requestCounts","JRNLWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> CICS_LOGGER_WRITE_COUNT =
	CICSAttribute.create("CICSLoggerWriteCount", "TASK.requestCounts","LOGGRWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	/**
	 * The wait and CPU time attributes in TASK.clocksAndTimings are typed String with hint NONE.
	 * No numeric range or format is checked, and readers get text rather than a number.
	 */
	public static final ICICSAttribute<String> SYNCPOINT_WAIT_TIME =
	CICSAttribute.create("syncpointWaitTime", "TASK.clocksAndTimings","SYNCPTWAITTM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_WAIT_TIME =
	CICSAttribute.create("VSAMRecordSharingWaitTime", "TASK.clocksAndTimings","RLSWAITTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> TERMINAL_INFORMATION =
	CICSAttribute.create("terminalInformation", "default","TERMNALINFO", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * This is the only Date-typed attribute in the class; every other timing here is a String.
	 */
	public static final ICICSAttribute<Date> ATTACH_TIME =
	CICSAttribute.create("attachTime", "TASK.clocksAndTimings","ATTACHTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> UOWID =
	CICSAttribute.create("UOWID", "default","UNITOFWORK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	/**
	 * Allowed values come from the ITask.IndoubtActionValue enum type, not from the hint, which is
	 * NONE. INDOUBT_WAIT and TCB_TYPE follow the same pattern with their own ITask enums.
	 */
	public static final ICICSAttribute<ITask.IndoubtActionValue> INDOUBT_ACTION = CICSAttribute.create("indoubtAction", "TASK.settings","INDOUBT", ITask.IndoubtActionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	/**
	 * A Long with the full-range hint, unlike its neighbours INDOUBT_ACTION and INDOUBT_WAIT,
	 * which are enum-typed.
	 */
	public static final ICICSAttribute<Long> INDOUBT_TIME = CICSAttribute.create("indoubtTime", "TASK.settings","INDOUBTMINS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<ITask.IndoubtWaitValue> INDOUBT_WAIT = CICSAttribute.create("indoubtWait", "TASK.settings","INDOUBTWAIT", ITask.IndoubtWaitValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * This is the first entry tagged e520; earlier ones are e510, and the entries from
	 * CFDT_WAIT_TIME onward are e530. The release is set per attribute, not per category, so
	 * same-category entries can carry different releases.
	 */
	public static final ICICSAttribute<String> BRIDGE_TRANSACTION_ID = CICSAttribute.create("bridgeTransactionID", "TASK.identificationDetails","BRIDGE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e520, null);

	/**
	 * Uses the shared ICICSEnums.YesNoValue rather than an enum nested in ITask.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> STARTED_BY_BRIDGE = CICSAttribute.create("startedByBridge", "TASK.identificationDetails","BRDGTRAN", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> LOCK_MANAGER_WAIT_TIME = CICSAttribute.create("lockManagerWaitTime", "TASK.clocksAndTimings","LOCKMGRWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> EXTERNAL_WAIT_TIME = CICSAttribute.create("externalWaitTime", "TASK.clocksAndTimings","EXTERNWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> CICS_EVENT_WAIT = CICSAttribute.create("CICSEventWait", "TASK.clocksAndTimings","CICSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);
	
	public static final ICICSAttribute<String> IC_DELAY = CICSAttribute.create("ICDelay", "TASK.clocksAndTimings","INTVLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> CONTROL_WAIT_TIME = CICSAttribute.create("controlWaitTime", "TASK.clocksAndTimings","CONTROLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);
	
	public static final ICICSAttribute<String> SHARED_TS_WAIT_TIME = CICSAttribute.create("sharedTSWaitTime", "TASK.clocksAndTimings","SHAREDTSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	/**
	 * Tagged CICSRelease.e510 although it sits among e520 entries. The release comes only from
	 * this argument, so moving the line leaves it unchanged and editing the argument changes it.
	 */
	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_CPU_TIME = CICSAttribute.create("VSAMRecordSharingCPUTime", "TASK.clocksAndTimings","RLSCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<Long> TOTAL_IC_COUNT = 
	CICSAttribute.create("totalICCount", "TASK.requestCounts","INTVLC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e520, null);

	/**
	 * At 48 this is the widest string cap in the class.
	 */
	public static final ICICSAttribute<String> BRIDGE_IDENTIFIER =
	CICSAttribute.create("bridgeIdentifier", "TASK.identificationDetails","IDENT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, CICSRelease.e520, null);

	public static final ICICSAttribute<Long> URM_LINK_COUNT = 
	CICSAttribute.create("URMLinkCount", "TASK.requestCounts","PCLURMCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> DB2_PLAN_NAME =
	CICSAttribute.create("DB2PlanName", "TASK.identificationDetails","DB2PLAN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e520, null);

	/**
	 * From here to the end of the class every attribute is tagged e530.
	 */
	public static final ICICSAttribute<String> CFDT_WAIT_TIME =
	CICSAttribute.create("CFDTWaitTime", "TASK.clocksAndTimings","CFDTWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> CFDT_SYNC_WAIT_TIME =
	CICSAttribute.create("CFDTSyncWaitTime", "TASK.clocksAndTimings","SRVSYWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<ITask.TCBTypeValue> TCB_TYPE =
	CICSAttribute.create("TCBType", "TASK.CPUAndTCBInformation","TCB", ITask.TCBTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * Capped at 36. BTS_PROCESS_TYPE is capped at 8 and ACTIVITY_NAME at 16, while BTS_PROCESS_ID
	 * and ACTIVITY_ID carry no length hint.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_NAME =
	CICSAttribute.create("BTSProcessName", "TASK.CICSBTSRequests","PRCSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(36)), null, CICSRelease.e530, null);
	
	/**
	 * No length hint here, unlike BTS_PROCESS_NAME at 36. Its category is "default" rather than
	 * TASK.CICSBTSRequests.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_ID =
	CICSAttribute.create("BTSProcessID", "default","PRCSID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> BTS_PROCESS_TYPE =
	CICSAttribute.create("BTSProcessType", "TASK.CICSBTSRequests","PRCSTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> ACTIVITY_NAME =
	CICSAttribute.create("activityName", "TASK.CICSBTSRequests","ACTVTYNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> ACTIVITY_ID =
	CICSAttribute.create("activityID", "default","ACTVTYID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_RUN_SYNC = 
	CICSAttribute.create("BTSRunSync", "TASK.CICSBTSRequests","BARSYNCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_RUN_ASYNC = 
	CICSAttribute.create("BTSRunAsync", "TASK.CICSBTSRequests","BARASYCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_LINK = 
	CICSAttribute.create("BTSLink", "TASK.CICSBTSRequests","BALKPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_DEFINE_PROCESS = 
	CICSAttribute.create("BTSDefineProcess", "TASK.CICSBTSRequests","BADPROCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_DEFINE_ACTIVITY = 
	CICSAttribute.create("BTSDefineActivity", "TASK.CICSBTSRequests","BADACTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_RESET = 
	CICSAttribute.create("BTSReset", "TASK.CICSBTSRequests","BARSPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_SUSPEND = 
	CICSAttribute.create("BTSSuspend", "TASK.CICSBTSRequests","BASUPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_RESUME = 
	CICSAttribute.create("BTSResume", "TASK.CICSBTSRequests","BARMPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);
	
	public static final ICICSAttribute<Long> BTS_DELETE_AND_CANCEL = 
	CICSAttribute.create("BTSDeleteAndCancel", "TASK.CICSBTSRequests","BADCPACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_ACQUIRE = 
	CICSAttribute.create("BTSAcquire", "TASK.CICSBTSRequests","BAACQPCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	/**
	 * A separate attribute with its own source name. Nothing in this class ties its value to the
	 * sum of the BTS counters above; BTS_TOTAL_DATA_CONTAINER and BTS_TOTAL_EVENT are likewise
	 * independent of the counters they follow.
	 */
	public static final ICICSAttribute<Long> BTS_TOTAL = 
	CICSAttribute.create("BTSTotal", "TASK.CICSBTSRequests","BATOTPCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_PROCESS_DATA_CONTAINER = 
	CICSAttribute.create("BTSProcessDataContainer", "TASK.CICSBTSRequests","BAPRDCCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_ACTIVITY_DATA_CONTAINER = 
	CICSAttribute.create("BTSActivityDataContainer", "TASK.CICSBTSRequests","BAACDCCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_TOTAL_DATA_CONTAINER = 
	CICSAttribute.create("BTSTotalDataContainer", "TASK.CICSBTSRequests","BATOTCCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_RETRIEVE_REATTACH_EVENT = 
	CICSAttribute.create("BTSRetrieveReattachEvent", "TASK.CICSBTSRequests","BARATECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_DEFINE_INPUT_EVENT = 
	CICSAttribute.create("BTSDefineInputEvent", "TASK.CICSBTSRequests","BADFIECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_TIMER_ASSOC = 
	CICSAttribute.create("BTSTimerAssoc", "TASK.CICSBTSRequests","BATIAECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<Long> BTS_TOTAL_EVENT = 
	CICSAttribute.create("BTSTotalEvent", "TASK.CICSBTSRequests","BATOTECT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> BTS_RUN_SYNC_WAIT_TIME =
	CICSAttribute.create("BTSRunSyncWaitTime", "TASK.clocksAndTimings","RUNTRWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> PARENT_SYNCPOINT_WAIT_TIME =
	CICSAttribute.create("parentSyncpointWaitTime", "TASK.clocksAndTimings","SYNCDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

}
