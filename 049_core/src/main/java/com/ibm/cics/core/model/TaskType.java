package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;

// Static attributes for task request counts, timings, settings, storage usage and communications.
public class TaskType extends AbstractCICSResourceType<ITask> {

	/**
	 * The arguments run: model attribute name, group key, CICS attribute name, value class,
	 * validator, then three further slots. The generic type of the constant, the class literal and
	 * the validator's hint must agree, since nothing here checks them against each other. The
	 * range Long.MIN_VALUE to Long.MAX_VALUE spans every long, including negatives, so this hint
	 * adds no limit beyond the Long type itself. The same full-range hint repeats on every Long
	 * attribute below. All constants are static final, built once when the class initialises, in
	 * declaration order.
	 */
	public static final ICICSAttribute<Long> BMS_MAP_OUT = CICSAttribute.create("BMSMapOut","TASK.requestCounts", "BMSOUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> BMS_TOTAL = CICSAttribute.create("BMSTotal","TASK.requestCounts", "BMSCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> LINK_COUNT = CICSAttribute.create("LINKCount","TASK.requestCounts", "PCLINKCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> XCTL_COUNT = CICSAttribute.create("XCTLCount","TASK.requestCounts", "PCXCTLCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> PROGRAM_LOAD_COUNT = CICSAttribute.create("programLoadCount","TASK.requestCounts", "PCLOADCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> ICSTART_COUNT = CICSAttribute.create("ICSTARTCount","TASK.requestCounts", "ICCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SYNCPOINT_COUNT = CICSAttribute.create("syncpointCount","TASK.requestCounts", "SYNCCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Timings are declared as String with CICSAttributeHint.NONE rather than as Long with a range.
	 * No numeric bound is checked for them, and callers read them through ICICSAttribute<String>,
	 * so moving one to Long changes the type of the public constant as well as its validator.
	 */
	public static final ICICSAttribute<String> DISPATCH_TIME = CICSAttribute.create("dispatchTime","TASK.CPUAndTCBInformation", "DISPTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * CPU_TIME sits in TASK.CPUAndTCBInformation with DISPATCH_TIME; the remaining String timings
	 * use TASK.clocksAndTimings or TASK.commsRequests.
	 */
	public static final ICICSAttribute<String> CPU_TIME = CICSAttribute.create("CPUTime","TASK.CPUAndTCBInformation", "CPUTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TASK_SUSPEND_TIME = CICSAttribute.create("taskSuspendTime","TASK.clocksAndTimings", "SUSPTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> DISPATCH_WAIT_TIME = CICSAttribute.create("dispatchWaitTime","TASK.clocksAndTimings", "WAITTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> EXCEPTION_WAIT_TIME = CICSAttribute.create("exceptionWaitTime","TASK.clocksAndTimings", "EXWAIT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Filed under TASK.commsRequests, not TASK.clocksAndTimings, although it is a wait time like
	 * its neighbours. The group comes from the second argument, not from the constant name, so
	 * regrouping means editing that string.
	 */
	public static final ICICSAttribute<String> TERMINAL_IO_WAIT_TIME = CICSAttribute.create("terminalIOWaitTime","TASK.commsRequests", "TCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> FILE_IO_WAIT_TIME = CICSAttribute.create("fileIOWaitTime","TASK.clocksAndTimings", "FCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> JOURNAL_IO_WAIT_TIME = CICSAttribute.create("journalIOWaitTime","TASK.clocksAndTimings", "JCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TSIO_WAIT_TIME = CICSAttribute.create("TSIOWaitTime","TASK.clocksAndTimings", "TSIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Same placement as TERMINAL_IO_WAIT_TIME: a wait time whose group key is TASK.commsRequests.
	 */
	public static final ICICSAttribute<String> IRCIO_WAIT_TIME = CICSAttribute.create("IRCIOWaitTime","TASK.commsRequests", "IRIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TDIO_WAIT_TIME = CICSAttribute.create("TDIOWaitTime","TASK.clocksAndTimings", "TDIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> PROGRAM_LOAD_TIME = CICSAttribute.create("programLoadTime","TASK.clocksAndTimings", "PCLOADTM",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * maxLength(2) caps STARTCODE at two characters. The other name-like strings use 8 (PROFILE,
	 * TRPROF) or 4 (REMOTENAME, RSYSID), and each limit is local to its own validator.
	 */
	public static final ICICSAttribute<String> START_CODE = CICSAttribute.create("startCode","default", "STARTCODE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(2)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * From here on the seventh argument is CICSRelease.e410 instead of null; every attribute above
	 * this line keeps null in that slot. The two blocks differ only in that argument, so copy a
	 * neighbour from the matching block when adding an attribute, or the new one silently gets the
	 * other block's release setting.
	 */
	public static final ICICSAttribute<ITask.CommandSecurityValue> COMMAND_SECURITY = CICSAttribute.create("commandSecurity","TASK.settings", "CMDSEC",ITask.CommandSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Enumerated settings pass a nested ITask value class as both the type argument and the class
	 * literal, with hint NONE. Any restriction on allowed values lies with that class, not with
	 * this validator.
	 */
	public static final ICICSAttribute<ITask.DTBValue> DTB = CICSAttribute.create("DTB","TASK.settings", "DTB",ITask.DTBValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * DTIMEOUT, RTIMEOUT and RUNAWAY are declared as Long with the full-range hint, unlike the
	 * String timings above. Non-negative values are not enforced here.
	 */
	public static final ICICSAttribute<Long> DEADLOCK_TIMEOUT = CICSAttribute.create("deadlockTimeout","TASK.settings", "DTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.TransactionDumpValue> TRANSACTION_DUMP = CICSAttribute.create("transactionDump","TASK.settings", "DUMPING",ITask.TransactionDumpValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Group key is TASK.storageUsage, while the lines around it use TASK.settings. The group
	 * follows the string, not the position in the file.
	 */
	public static final ICICSAttribute<ITask.DataIsolationTypeValue> DATA_ISOLATION_TYPE = CICSAttribute.create("dataIsolationType","TASK.storageUsage", "ISOLATEST",ITask.DataIsolationTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Group key is "default" rather than a TASK.* key. START_CODE and PURGEABILITY share it, so
	 * these three form their own group.
	 */
	public static final ICICSAttribute<String> TASK_PROFILE = CICSAttribute.create("taskProfile","default", "PROFILE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.PurgeabilityValue> PURGEABILITY = CICSAttribute.create("purgeability","default", "PURGEABILITY",ITask.PurgeabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.RoutingTypeValue> ROUTING_TYPE = CICSAttribute.create("routingType","TASK.settings", "ROUTING",ITask.RoutingTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.ResourceSecurityValue> RESOURCE_SECURITY = CICSAttribute.create("resourceSecurity","TASK.settings", "RESSEC",ITask.ResourceSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> READ_TIMEOUT = CICSAttribute.create("readTimeout","TASK.settings", "RTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> RUNAWAY_TASK_TIME = CICSAttribute.create("runawayTaskTime","TASK.settings", "RUNAWAY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.ScreenSizeValue> SCREEN_SIZE = CICSAttribute.create("screenSize","TASK.storageUsage", "SCRNSIZE",ITask.ScreenSizeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.StorageClearanceStatusValue> STORAGE_CLEARANCE_STATUS = CICSAttribute.create("storageClearanceStatus","TASK.storageUsage", "STORAGECLEAR",ITask.StorageClearanceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.DataStorageKeyValue> DATA_STORAGE_KEY = CICSAttribute.create("dataStorageKey","TASK.storageUsage", "TASKDATAKEY",ITask.DataStorageKeyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.DataLocationValue> DATA_LOCATION = CICSAttribute.create("dataLocation","TASK.storageUsage", "TASKDATALOC",ITask.DataLocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.TaskTracingTypeValue> TASK_TRACING_TYPE = CICSAttribute.create("taskTracingType","TASK.settings", "TRACING",ITask.TaskTracingTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Priority also uses the unbounded range; no upper limit is applied at this level.
	 */
	public static final ICICSAttribute<Long> TRANSACTION_PRIORITY = CICSAttribute.create("transactionPriority","TASK.settings", "TRANPRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TRANSACTION_ROUTING_PROFILE_NAME = CICSAttribute.create("transactionRoutingProfileName","TASK.settings", "TRPROF",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * A size in bytes, yet negative values still pass the full-range hint.
	 */
	public static final ICICSAttribute<Long> TWA_BYTES = CICSAttribute.create("TWABytes","TASK.storageUsage", "TWASIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> REMOTE_TRANSACTION = CICSAttribute.create("remoteTransaction","TASK.settings", "REMOTENAME",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> REMOTE_SYSTEM_ID = CICSAttribute.create("remoteSystemID","TASK.settings", "RSYSID",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The secondary LU62 message and character counts come in receive/send pairs
	 * (TCM62IN2/TCC62IN2, TCM62OU2/TCC62OU2). Keep each model name aligned with its CICS name when
	 * editing.
	 */
	public static final ICICSAttribute<Long> RECVD_SECONDARY_LU62_MESSAGES = CICSAttribute.create("recvdSecondaryLU62Messages","TASK.commsRequests", "TCM62IN2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_RECEIVE_COUNT = CICSAttribute.create("secondaryLU62CharReceiveCount","TASK.commsRequests", "TCC62IN2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SENT_SECONDARY_LU62_MESSAGE = CICSAttribute.create("sentSecondaryLU62Message","TASK.commsRequests", "TCM62OU2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_SEND_COUNT = CICSAttribute.create("secondaryLU62CharSendCount","TASK.commsRequests", "TCC62OU2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The three storage maxima come from the CICS attributes PC24RHWM, PC31SHWM and PC24SHWM. The
	 * model names here are independent of those strings, so renaming one side does not rename the
	 * other.
	 */
	public static final ICICSAttribute<Long> MAX_RDSA_READ_ONLY_STORAGE = CICSAttribute.create("maxRDSAReadOnlyStorage","TASK.storageUsage", "PC24RHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> MAX_ESDSA_SHARED_STORAGE = CICSAttribute.create("maxESDSASharedStorage","TASK.storageUsage", "PC31SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> MAX_SDSA_SHARED_STORAGE = CICSAttribute.create("maxSDSASharedStorage","TASK.storageUsage", "PC24SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The FEPI counts are separate attributes, each read from its own CICS attribute.
	 */
	public static final ICICSAttribute<Long> FEPI_ALLOCATE_REQUEST_COUNT = CICSAttribute.create("FEPIAllocateRequestCount","TASK.commsRequests", "SZALLOCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_RECEIVE_COUNT = CICSAttribute.create("FEPIReceiveCount","TASK.commsRequests", "SZRCVCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_SEND_COUNT = CICSAttribute.create("FEPISendCount","TASK.commsRequests", "SZSENDCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_START_COUNT = CICSAttribute.create("FEPIStartCount","TASK.commsRequests", "SZSTRTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_CHAR_SEND_COUNT = CICSAttribute.create("FEPICharSendCount","TASK.commsRequests", "SZCHROUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_CHAR_RECEIVE_COUNT = CICSAttribute.create("FEPICharReceiveCount","TASK.commsRequests", "SZCHRIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_ALLOCATE_TIMEOUT_COUNT = CICSAttribute.create("FEPIAllocateTimeoutCount","TASK.commsRequests", "SZALLCTO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> FEPI_RECEIVE_TIMEOUT_COUNT = CICSAttribute.create("FEPIReceiveTimeoutCount","TASK.commsRequests", "SZRCVTO", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * FEPI_TOTAL_COUNT is read from SZTOTCT as its own value; nothing in this class sums the other
	 * FEPI counts into it.
	 */
	public static final ICICSAttribute<Long> FEPI_TOTAL_COUNT = CICSAttribute.create("FEPITotalCount","TASK.commsRequests", "SZTOTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The FEPI suspend time is a String timing like the others, but it is grouped with the FEPI
	 * counts under TASK.commsRequests.
	 */
	public static final ICICSAttribute<String> FEPI_SUSPEND_TIME = CICSAttribute.create("FEPISuspendTime","TASK.commsRequests", "SZWAIT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> DISPATCH_DELAY_TIME = CICSAttribute.create("dispatchDelayTime","TASK.clocksAndTimings", "DSPDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TCL_DELAY_TIME = CICSAttribute.create("TCLDelayTime","TASK.clocksAndTimings", "TCLDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The constant name and the model name MXTLimit1stDispatchDelayTime are kept as they stand.
	 * The model name string, not the constant, is what pairs with MXTDELAY.
	 */
	public static final ICICSAttribute<String> MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME = CICSAttribute.create("MXTLimit1stDispatchDelayTime","TASK.clocksAndTimings", "MXTDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> ENQUEUE_DELAY = CICSAttribute.create("enqueueDelay","TASK.clocksAndTimings", "ENQDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The LU61 and LU62 wait times are grouped under TASK.commsRequests, matching the other
	 * communication waits rather than TASK.clocksAndTimings.
	 */
	public static final ICICSAttribute<String> LU61IO_WAIT_TIME = CICSAttribute.create("LU61IOWaitTime","TASK.commsRequests", "LU61WTT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> LU62IO_WAIT_TIME = CICSAttribute.create("LU62IOWaitTime","TASK.commsRequests", "LU62WTT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> RMI_TOTAL_TIME = CICSAttribute.create("RMITotalTime","TASK.clocksAndTimings", "RMITIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> RMI_SUSPEND_TIME = CICSAttribute.create("RMISuspendTime","TASK.clocksAndTimings", "RMISUSP",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
}
