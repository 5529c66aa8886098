/*
 * Describes the CICS TASK resource type to the model layer as a single shared instance that holds
 * a long table of attribute descriptors. Each public constant comes from CICSAttribute.create,
 * which receives a display name, a group string, an upper-case token, the Java value type, a
 * validator wrapping a length or range hint, a null, and two release slots that may be null. The
 * private constructor passes the model classes, the name TASK and a key array holding only TASK_ID
 * to AbstractCICSResourceType. getPrimaryKey turns a task id string into a key through that
 * instance, which is built only after the constants above it are assigned.
 */
package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.maxLength;
import static com.ibm.cics.model.CICSAttributeHint.range;
import static com.ibm.cics.model.CICSRelease.e530;
import static com.ibm.cics.model.CICSRelease.e620;
import static com.ibm.cics.model.CICSRelease.e630;
import static com.ibm.cics.model.CICSRelease.e670;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTask;
import com.ibm.cics.core.model.internal.Task;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITask;
import com.ibm.cics.model.mutable.IMutableTask;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import java.util.Date;

// Static attributes for task request counts, timings, settings, storage usage and communications.
public class TaskType extends AbstractCICSResourceType<ITask> {

	/**
	 * Opens a block of Long counters in the TASK.requestCounts group with both release slots null,
	 * unlike later entries that name a release. The range hint runs from Long.MIN_VALUE to
	 * Long.MAX_VALUE, which is the whole of the long type, so it sets no bound that a Long value
	 * could break: a count of 0, 42 or even -1 fits it equally. Any rule that counts must be
	 * non-negative has to be enforced somewhere other than this descriptor.
	 */
	public static final ICICSAttribute<Long> BMS_MAP_OUT = CICSAttribute.create("BMSMapOut","TASK.requestCounts", "BMSOUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * BMS_TOTAL sits beside BMS_MAP_OUT here, while BMS_MAP and BMS_MAP_IN are declared near the
	 * bottom of the class in the default group. A maintainer gathering all the BMS counters has to
	 * look in both places, because the file is not ordered by subject. The strings given to create
	 * are data carried by the attribute object; renaming the Java field changes only source
	 * references, whereas editing either string changes what the attribute holds.
	 */
	public static final ICICSAttribute<Long> BMS_TOTAL = CICSAttribute.create("BMSTotal","TASK.requestCounts", "BMSCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * LINK_COUNT and XCTL_COUNT share group, type, validator and release slots and differ only in
	 * their three name strings. Copying one line to add another counter means changing the field
	 * name, the display name and the token together, since create receives them as separate
	 * arguments and nothing in this class checks that they agree with one another.
	 */
	public static final ICICSAttribute<Long> LINK_COUNT = CICSAttribute.create("LINKCount","TASK.requestCounts", "PCLINKCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> XCTL_COUNT = CICSAttribute.create("XCTLCount","TASK.requestCounts", "PCXCTLCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * PROGRAM_LOAD_COUNT is a Long, while PROGRAM_LOAD_TIME further down is a String. In this
	 * table one subject can be numeric for its count and textual for its time, so code that reads
	 * both values for a task must handle two different value types rather than assuming one.
	 */
	public static final ICICSAttribute<Long> PROGRAM_LOAD_COUNT = CICSAttribute.create("programLoadCount","TASK.requestCounts", "PCLOADCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * ICSTART_COUNT carries the token ICCOUNT. A later constant, TOTAL_IC_COUNT, carries INTVLC
	 * and names e520 in its first release slot, so the two are separate attributes despite their
	 * similar names; choosing the wrong field reads a different value.
	 */
	public static final ICICSAttribute<Long> ICSTART_COUNT = CICSAttribute.create("ICSTARTCount","TASK.requestCounts", "ICCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * SYNCPOINT_COUNT closes the opening run of Long counters. The related SYNCPOINT_WAIT_TIME,
	 * declared later with e510, is a String rather than a Long, matching how the other times in
	 * the class are typed.
	 */
	public static final ICICSAttribute<Long> SYNCPOINT_COUNT = CICSAttribute.create("syncpointCount","TASK.requestCounts", "SYNCCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Times in this class are typed String and use the NONE hint, so no length or range is
	 * declared for them. Because they are strings, comparing two of them with compareTo orders
	 * them by character rather than by amount: "10" sorts before "9". Any sort, sum or threshold
	 * on these values needs them parsed into numbers first.
	 */
	public static final ICICSAttribute<String> DISPATCH_TIME = CICSAttribute.create("dispatchTime","TASK.CPUAndTCBInformation", "DISPTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * CPU_TIME shares the TASK.CPUAndTCBInformation group with DISPATCH_TIME. The later per-TCB
	 * CPU times, such as QRCPU_TIME, L8CPU_TIME and X8CPU_TIME, use the same group and the same
	 * String type, so an added CPU time should match both to sit with its neighbours.
	 */
	public static final ICICSAttribute<String> CPU_TIME = CICSAttribute.create("CPUTime","TASK.CPUAndTCBInformation", "CPUTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Starts the TASK.clocksAndTimings wait and suspend times. TASK_SUSPEND_TIME uses the token
	 * SUSPTIME, while CURRENT_SUSPEND_TIME near the end uses SUSPENDTIME in the default group. The
	 * two tokens differ by a few letters and name separate attributes, so a search for one should
	 * not stop at the other.
	 */
	public static final ICICSAttribute<String> TASK_SUSPEND_TIME = CICSAttribute.create("taskSuspendTime","TASK.clocksAndTimings", "SUSPTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> DISPATCH_WAIT_TIME = CICSAttribute.create("dispatchWaitTime","TASK.clocksAndTimings", "WAITTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> EXCEPTION_WAIT_TIME = CICSAttribute.create("exceptionWaitTime","TASK.clocksAndTimings", "EXWAIT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Although it is a wait time, this entry is placed in TASK.commsRequests rather than
	 * TASK.clocksAndTimings, as is IRCIO_WAIT_TIME below. The group string is chosen per attribute
	 * by its second argument, not derived from its type or name, so the group cannot be predicted
	 * from the field name alone.
	 */
	public static final ICICSAttribute<String> TERMINAL_IO_WAIT_TIME = CICSAttribute.create("terminalIOWaitTime","TASK.commsRequests", "TCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> FILE_IO_WAIT_TIME = CICSAttribute.create("fileIOWaitTime","TASK.clocksAndTimings", "FCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * JOURNAL_IO_WAIT_TIME, TSIO_WAIT_TIME and TDIO_WAIT_TIME follow one pattern: a String value,
	 * the NONE hint, the clocksAndTimings group and both release slots null. A new I/O wait time
	 * added to this opening block would copy that shape.
	 */
	public static final ICICSAttribute<String> JOURNAL_IO_WAIT_TIME = CICSAttribute.create("journalIOWaitTime","TASK.clocksAndTimings", "JCIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TSIO_WAIT_TIME = CICSAttribute.create("TSIOWaitTime","TASK.clocksAndTimings", "TSIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> IRCIO_WAIT_TIME = CICSAttribute.create("IRCIOWaitTime","TASK.commsRequests", "IRIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TDIO_WAIT_TIME = CICSAttribute.create("TDIOWaitTime","TASK.clocksAndTimings", "TDIOTIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * PROGRAM_LOAD_TIME is the last entry with both release slots null before the e410 block
	 * begins on the next line; from there on most entries name a release in the first slot.
	 */
	public static final ICICSAttribute<String> PROGRAM_LOAD_TIME = CICSAttribute.create("programLoadTime","TASK.clocksAndTimings", "PCLOADTM",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * START_CODE is the first String here with a length hint: maxLength(2) declares at most two
	 * characters, so a value such as AB fits and ABC is one over. It sits in the default group
	 * with both release slots null.
	 */
	public static final ICICSAttribute<String> START_CODE = CICSAttribute.create("startCode","default", "STARTCODE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(2)), null, null, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * From here the entries name CICSRelease.e410 in the first release slot and leave the second
	 * null. COMMAND_SECURITY is typed by the ITask.CommandSecurityValue enum, so its values come
	 * from that enum instead of free text, and the NONE hint adds no further limit.
	 */
	public static final ICICSAttribute<ITask.CommandSecurityValue> COMMAND_SECURITY = CICSAttribute.create("commandSecurity","TASK.settings", "CMDSEC",ITask.CommandSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * DTB is one of the few entries whose field name, display name and token are the same string;
	 * RRMSURID later is another. It is typed by its own ITask.DTBValue enum in the TASK.settings
	 * group.
	 */
	public static final ICICSAttribute<ITask.DTBValue> DTB = CICSAttribute.create("DTB","TASK.settings", "DTB",ITask.DTBValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * DEADLOCK_TIMEOUT, READ_TIMEOUT and RUNAWAY_TASK_TIME are Long settings with the full-range
	 * hint. That hint accepts a negative number as readily as a positive one, so any sign or unit
	 * rule for these timeouts has to live outside this descriptor.
	 */
	public static final ICICSAttribute<Long> DEADLOCK_TIMEOUT = CICSAttribute.create("deadlockTimeout","TASK.settings", "DTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.TransactionDumpValue> TRANSACTION_DUMP = CICSAttribute.create("transactionDump","TASK.settings", "DUMPING",ITask.TransactionDumpValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * DATA_ISOLATION_TYPE is an enum-typed value placed in TASK.storageUsage rather than
	 * TASK.settings, alongside SCREEN_SIZE, STORAGE_CLEARANCE_STATUS, DATA_STORAGE_KEY and
	 * DATA_LOCATION; enum-typed entries are spread across groups here, not kept in one.
	 */
	public static final ICICSAttribute<ITask.DataIsolationTypeValue> DATA_ISOLATION_TYPE = CICSAttribute.create("dataIsolationType","TASK.storageUsage", "ISOLATEST",ITask.DataIsolationTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * TASK_PROFILE declares an eight-character length, the same as
	 * TRANSACTION_ROUTING_PROFILE_NAME below; a nine-character name such as ABCDEFGHI is one over.
	 * It sits in the default group, unlike the routing profile, which is in TASK.settings.
	 */
	public static final ICICSAttribute<String> TASK_PROFILE = CICSAttribute.create("taskProfile","default", "PROFILE",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * PURGEABILITY is in the default group although most e410 settings around it are in
	 * TASK.settings. It is a different attribute from PURGE_TYPE, declared later with e630 and its
	 * own ITask.PurgeTypeValue enum.
	 */
	public static final ICICSAttribute<ITask.PurgeabilityValue> PURGEABILITY = CICSAttribute.create("purgeability","default", "PURGEABILITY",ITask.PurgeabilityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.RoutingTypeValue> ROUTING_TYPE = CICSAttribute.create("routingType","TASK.settings", "ROUTING",ITask.RoutingTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.ResourceSecurityValue> RESOURCE_SECURITY = CICSAttribute.create("resourceSecurity","TASK.settings", "RESSEC",ITask.ResourceSecurityValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * READ_TIMEOUT uses the full long range like DEADLOCK_TIMEOUT above; the two are independent
	 * attributes, and nothing here relates one timeout to the other.
	 */
	public static final ICICSAttribute<Long> READ_TIMEOUT = CICSAttribute.create("readTimeout","TASK.settings", "RTIMEOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> RUNAWAY_TASK_TIME = CICSAttribute.create("runawayTaskTime","TASK.settings", "RUNAWAY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.ScreenSizeValue> SCREEN_SIZE = CICSAttribute.create("screenSize","TASK.storageUsage", "SCRNSIZE",ITask.ScreenSizeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.StorageClearanceStatusValue> STORAGE_CLEARANCE_STATUS = CICSAttribute.create("storageClearanceStatus","TASK.storageUsage", "STORAGECLEAR",ITask.StorageClearanceStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.DataStorageKeyValue> DATA_STORAGE_KEY = CICSAttribute.create("dataStorageKey","TASK.storageUsage", "TASKDATAKEY",ITask.DataStorageKeyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.DataLocationValue> DATA_LOCATION = CICSAttribute.create("dataLocation","TASK.storageUsage", "TASKDATALOC",ITask.DataLocationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<ITask.TaskTracingTypeValue> TASK_TRACING_TYPE = CICSAttribute.create("taskTracingType","TASK.settings", "TRACING",ITask.TaskTracingTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * TRANSACTION_PRIORITY, with token TRANPRIORITY and release e410, is separate from PRIORITY
	 * near the end of the class, whose token is PRIORITY and whose release slots are both null.
	 * Picking the wrong constant reads a different value.
	 */
	public static final ICICSAttribute<Long> TRANSACTION_PRIORITY = CICSAttribute.create("transactionPriority","TASK.settings", "TRANPRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TRANSACTION_ROUTING_PROFILE_NAME = CICSAttribute.create("transactionRoutingProfileName","TASK.settings", "TRPROF",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * TWA_BYTES is a Long byte count in TASK.storageUsage with the full-range hint, so a value of
	 * 0 is as acceptable to the hint as any positive size.
	 */
	public static final ICICSAttribute<Long> TWA_BYTES = CICSAttribute.create("TWABytes","TASK.storageUsage", "TWASIZE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * REMOTE_TRANSACTION and REMOTE_SYSTEM_ID both declare a four-character length; a value such
	 * as ABCD fits and ABCDE is one over.
	 */
	public static final ICICSAttribute<String> REMOTE_TRANSACTION = CICSAttribute.create("remoteTransaction","TASK.settings", "REMOTENAME",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> REMOTE_SYSTEM_ID = CICSAttribute.create("remoteSystemID","TASK.settings", "RSYSID",String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The four secondary LU62 counters split messages from characters and received from sent; each
	 * is its own attribute with its own token, and nothing here derives one from another.
	 */
	public static final ICICSAttribute<Long> RECVD_SECONDARY_LU62_MESSAGES = CICSAttribute.create("recvdSecondaryLU62Messages","TASK.commsRequests", "TCM62IN2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_RECEIVE_COUNT = CICSAttribute.create("secondaryLU62CharReceiveCount","TASK.commsRequests", "TCC62IN2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SENT_SECONDARY_LU62_MESSAGE = CICSAttribute.create("sentSecondaryLU62Message","TASK.commsRequests", "TCM62OU2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> SECONDARY_LU62_CHAR_SEND_COUNT = CICSAttribute.create("secondaryLU62CharSendCount","TASK.commsRequests", "TCC62OU2", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * These three maximum storage values are Long entries in TASK.storageUsage; the range hint
	 * spans the whole long type, so it does not mark any value as out of range.
	 */
	public static final ICICSAttribute<Long> MAX_RDSA_READ_ONLY_STORAGE = CICSAttribute.create("maxRDSAReadOnlyStorage","TASK.storageUsage", "PC24RHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> MAX_ESDSA_SHARED_STORAGE = CICSAttribute.create("maxESDSASharedStorage","TASK.storageUsage", "PC31SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<Long> MAX_SDSA_SHARED_STORAGE = CICSAttribute.create("maxSDSASharedStorage","TASK.storageUsage", "PC24SHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * Begins the FEPI counters in TASK.commsRequests, each a Long with the full-range hint and
	 * e410 in the first release slot.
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
	 * FEPI_TOTAL_COUNT is its own attribute with token SZTOTCT. This class does not add the other
	 * FEPI counts to produce it, so the total and its parts are read independently.
	 */
	public static final ICICSAttribute<Long> FEPI_TOTAL_COUNT = CICSAttribute.create("FEPITotalCount","TASK.commsRequests", "SZTOTCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,Long.MAX_VALUE)), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * FEPI_SUSPEND_TIME is the one String among the FEPI entries; like the other times it has no
	 * hint and is compared as text unless parsed.
	 */
	public static final ICICSAttribute<String> FEPI_SUSPEND_TIME = CICSAttribute.create("FEPISuspendTime","TASK.commsRequests", "SZWAIT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> DISPATCH_DELAY_TIME = CICSAttribute.create("dispatchDelayTime","TASK.clocksAndTimings", "DSPDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> TCL_DELAY_TIME = CICSAttribute.create("TCLDelayTime","TASK.clocksAndTimings", "TCLDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * The field name splits 1st into 1_ST while the display name passed to create keeps
	 * MXTLimit1stDispatchDelayTime whole. Code that looks an attribute up by its display string
	 * must use the create argument, not a form built from the field name.
	 */
	public static final ICICSAttribute<String> MXT_LIMIT_1_ST_DISPATCH_DELAY_TIME = CICSAttribute.create("MXTLimit1stDispatchDelayTime","TASK.clocksAndTimings", "MXTDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> ENQUEUE_DELAY = CICSAttribute.create("enqueueDelay","TASK.clocksAndTimings", "ENQDELAY",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * LU61IO_WAIT_TIME and LU62IO_WAIT_TIME sit in TASK.commsRequests, the same group as
	 * TERMINAL_IO_WAIT_TIME, rather than in clocksAndTimings.
	 */
	public static final ICICSAttribute<String> LU61IO_WAIT_TIME = CICSAttribute.create("LU61IOWaitTime","TASK.commsRequests", "LU61WTT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> LU62IO_WAIT_TIME = CICSAttribute.create("LU62IOWaitTime","TASK.commsRequests", "LU62WTT",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	/**
	 * RMI_TOTAL_TIME and RMI_SUSPEND_TIME are separate String times; neither is computed from the
	 * other in this class.
	 */
	public static final ICICSAttribute<String> RMI_TOTAL_TIME = CICSAttribute.create("RMITotalTime","TASK.clocksAndTimings", "RMITIME",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$
	public static final ICICSAttribute<String> RMI_SUSPEND_TIME = CICSAttribute.create("RMISuspendTime","TASK.clocksAndTimings", "RMISUSP",String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);//$NON-NLS-1$//$NON-NLS-2$

	/*
	 * Task attribute constants, each built with CICSAttribute.create and tagged
	 * with a CICS release.
	 */
	public static final ICICSAttribute<Long> PERFORMANCE_RECORD_COUNT =
	CICSAttribute.create("performanceRecordCount", "TASK.identificationDetails","PERFRECCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	/**
	 * Starts the entries written across two lines, the declaration on the first and the create
	 * call on the second; layout carries no meaning, so a new attribute can follow either form.
	 * This one is a String in the default group with no length hint and e510 in the first release
	 * slot.
	 */
	public static final ICICSAttribute<String> RECOVERY_MANAGER_UOWID =
	CICSAttribute.create("recoveryManagerUOWID", "default","RECOVERTOKN", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	/**
	 * WLM_SERVICE_CLASS_NAME and WLM_REPORT_CLASS_NAME both declare an eight-character length in
	 * TASK.identificationDetails; a name of eight characters fits and nine is one over.
	 */
	public static final ICICSAttribute<String> WLM_SERVICE_CLASS_NAME =
	CICSAttribute.create("WLMServiceClassName", "TASK.identificationDetails","WLMSRVCNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> WLM_REPORT_CLASS_NAME =
	CICSAttribute.create("WLMReportClassName", "TASK.identificationDetails","WLMRPTRCNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e510, null);

	/**
	 * TRANSACTION_FLAGS is held as a String, not a number, with no length hint; any bit testing
	 * would need the text parsed first.
	 */
	public static final ICICSAttribute<String> TRANSACTION_FLAGS =
	CICSAttribute.create("transactionFlags", "default","TRANFLAGS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * TERMINAL_CONNECTION_NAME declares four characters in TASK.commsRequests, matching the
	 * four-character limit of TERMINAL_ID later in the class.
	 */
	public static final ICICSAttribute<String> TERMINAL_CONNECTION_NAME =
	CICSAttribute.create("terminalConnectionName", "TASK.commsRequests","TERMCONNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e510, null);

	/**
	 * The six storage counters from here pair GETMAIN requests and GETMAIN bytes with FREEMAIN
	 * bytes, first below 16MB and then above; each is a separate Long, so a net figure would have
	 * to be computed by the reader as GETMAIN bytes minus FREEMAIN bytes.
	 */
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
	
	/**
	 * JOURNAL_WRITE_COUNT and CICS_LOGGER_WRITE_COUNT are distinct counters in TASK.requestCounts
	 * with different tokens, JRNLWRITREQ and LOGGRWRITREQ.
	 */
	public static final ICICSAttribute<Long> JOURNAL_WRITE_COUNT =
	CICSAttribute.create("journalWriteCount", "TASK.requestCounts","JRNLWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	public static final ICICSAttribute<Long> CICS_LOGGER_WRITE_COUNT =
	CICSAttribute.create("CICSLoggerWriteCount", "TASK.requestCounts","LOGGRWRITREQ", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);

	/**
	 * SYNCPOINT_WAIT_TIME is a String time, while SYNCPOINT_COUNT near the top is a Long; both
	 * describe syncpoints but use different value types.
	 */
	public static final ICICSAttribute<String> SYNCPOINT_WAIT_TIME =
	CICSAttribute.create("syncpointWaitTime", "TASK.clocksAndTimings","SYNCPTWAITTM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_WAIT_TIME =
	CICSAttribute.create("VSAMRecordSharingWaitTime", "TASK.clocksAndTimings","RLSWAITTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	public static final ICICSAttribute<String> TERMINAL_INFORMATION =
	CICSAttribute.create("terminalInformation", "default","TERMNALINFO", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * ATTACH_TIME is one of only two attributes typed java.util.Date, the other being
	 * ORIGIN_START_TIME. The other time-like values here, including START_TIME and STOP_TIME, are
	 * Strings, so a Date and one of those cannot be compared without converting one side.
	 */
	public static final ICICSAttribute<Date> ATTACH_TIME =
	CICSAttribute.create("attachTime", "TASK.clocksAndTimings","ATTACHTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * The field UOWID carries the token UNITOFWORK, while LOCAL_UOWID2 near the end carries the
	 * token UOWID. A lookup by the token UOWID therefore matches LOCAL_UOWID2, not this field,
	 * despite the name.
	 */
	public static final ICICSAttribute<String> UOWID =
	CICSAttribute.create("UOWID", "default","UNITOFWORK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	/**
	 * INDOUBT_ACTION, INDOUBT_TIME and INDOUBT_WAIT form a trio in TASK.settings: two enums and
	 * one Long whose token is INDOUBTMINS; the Long uses the full-range hint, so no minimum or
	 * maximum is declared for it.
	 */
	public static final ICICSAttribute<ITask.IndoubtActionValue> INDOUBT_ACTION = CICSAttribute.create("indoubtAction", "TASK.settings","INDOUBT", ITask.IndoubtActionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<Long> INDOUBT_TIME = CICSAttribute.create("indoubtTime", "TASK.settings","INDOUBTMINS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<ITask.IndoubtWaitValue> INDOUBT_WAIT = CICSAttribute.create("indoubtWait", "TASK.settings","INDOUBTWAIT", ITask.IndoubtWaitValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);

	/**
	 * Starts the e520 entries. BRIDGE_TRANSACTION_ID declares four characters, whereas
	 * BRIDGE_IDENTIFIER below declares forty-eight; the two bridge strings have separate limits.
	 */
	public static final ICICSAttribute<String> BRIDGE_TRANSACTION_ID = CICSAttribute.create("bridgeTransactionID", "TASK.identificationDetails","BRIDGE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e520, null);

	/**
	 * STARTED_BY_BRIDGE is typed by ICICSEnums.YesNoValue rather than Boolean, so callers read an
	 * enum constant, not true or false.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> STARTED_BY_BRIDGE = CICSAttribute.create("startedByBridge", "TASK.identificationDetails","BRDGTRAN", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> LOCK_MANAGER_WAIT_TIME = CICSAttribute.create("lockManagerWaitTime", "TASK.clocksAndTimings","LOCKMGRWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> EXTERNAL_WAIT_TIME = CICSAttribute.create("externalWaitTime", "TASK.clocksAndTimings","EXTERNWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	/**
	 * CICS_EVENT_WAIT and IC_DELAY are times even though their names do not end in Time; they
	 * follow the String type and NONE hint of the other waits.
	 */
	public static final ICICSAttribute<String> CICS_EVENT_WAIT = CICSAttribute.create("CICSEventWait", "TASK.clocksAndTimings","CICSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);
	
	public static final ICICSAttribute<String> IC_DELAY = CICSAttribute.create("ICDelay", "TASK.clocksAndTimings","INTVLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> CONTROL_WAIT_TIME = CICSAttribute.create("controlWaitTime", "TASK.clocksAndTimings","CONTROLWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);
	
	public static final ICICSAttribute<String> SHARED_TS_WAIT_TIME = CICSAttribute.create("sharedTSWaitTime", "TASK.clocksAndTimings","SHAREDTSWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e520, null);

	/**
	 * This entry names e510 though it sits among e520 entries; the release slot comes from the
	 * argument, not from position, so file order says nothing about release.
	 */
	public static final ICICSAttribute<String> VSAM_RECORD_SHARING_CPU_TIME = CICSAttribute.create("VSAMRecordSharingCPUTime", "TASK.clocksAndTimings","RLSCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e510, null);
	
	public static final ICICSAttribute<Long> TOTAL_IC_COUNT = 
	CICSAttribute.create("totalICCount", "TASK.requestCounts","INTVLC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e520, null);

	/**
	 * BRIDGE_IDENTIFIER declares a length of 48, one of the longer limits in the class; a
	 * 48-character identifier fits and 49 is one over.
	 */
	public static final ICICSAttribute<String> BRIDGE_IDENTIFIER =
	CICSAttribute.create("bridgeIdentifier", "TASK.identificationDetails","IDENT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, CICSRelease.e520, null);

	public static final ICICSAttribute<Long> URM_LINK_COUNT = 
	CICSAttribute.create("URMLinkCount", "TASK.requestCounts","PCLURMCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e520, null);

	public static final ICICSAttribute<String> DB2_PLAN_NAME =
	CICSAttribute.create("DB2PlanName", "TASK.identificationDetails","DB2PLAN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e520, null);

	/**
	 * Starts the e530 entries. CFDT_WAIT_TIME and CFDT_SYNC_WAIT_TIME are separate String times
	 * with tokens CFDTWAIT and SRVSYWTT.
	 */
	public static final ICICSAttribute<String> CFDT_WAIT_TIME =
	CICSAttribute.create("CFDTWaitTime", "TASK.clocksAndTimings","CFDTWAIT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> CFDT_SYNC_WAIT_TIME =
	CICSAttribute.create("CFDTSyncWaitTime", "TASK.clocksAndTimings","SRVSYWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * TCB_TYPE uses the ITask.TCBTypeValue enum in TASK.CPUAndTCBInformation, unlike the CPU and
	 * dispatch times in that group, which are Strings.
	 */
	public static final ICICSAttribute<ITask.TCBTypeValue> TCB_TYPE =
	CICSAttribute.create("TCBType", "TASK.CPUAndTCBInformation","TCB", ITask.TCBTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * BTS_PROCESS_NAME declares a length of 36 in TASK.CICSBTSRequests, while BTS_PROCESS_ID just
	 * below has no hint and sits in the default group; the name and its id are grouped
	 * differently.
	 */
	public static final ICICSAttribute<String> BTS_PROCESS_NAME =
	CICSAttribute.create("BTSProcessName", "TASK.CICSBTSRequests","PRCSNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(36)), null, CICSRelease.e530, null);
	
	public static final ICICSAttribute<String> BTS_PROCESS_ID =
	CICSAttribute.create("BTSProcessID", "default","PRCSID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> BTS_PROCESS_TYPE =
	CICSAttribute.create("BTSProcessType", "TASK.CICSBTSRequests","PRCSTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e530, null);

	/**
	 * ACTIVITY_NAME declares 16 characters, while ACTIVITY_ID has no hint and sits in the default
	 * group, mirroring the process name and id pair above.
	 */
	public static final ICICSAttribute<String> ACTIVITY_NAME =
	CICSAttribute.create("activityName", "TASK.CICSBTSRequests","ACTVTYNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> ACTIVITY_ID =
	CICSAttribute.create("activityID", "default","ACTVTYID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * Begins the BTS request counters, all Long values in TASK.CICSBTSRequests with the full-range
	 * hint and e530 in the first release slot.
	 */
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
	 * BTS_TOTAL, BTS_TOTAL_DATA_CONTAINER and BTS_TOTAL_EVENT are their own attributes; none is
	 * summed here from the counters beside it.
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

	/**
	 * BTS_RUN_SYNC_WAIT_TIME is placed in TASK.clocksAndTimings, not in the BTS group, even though
	 * its subject is a BTS request.
	 */
	public static final ICICSAttribute<String> BTS_RUN_SYNC_WAIT_TIME =
	CICSAttribute.create("BTSRunSyncWaitTime", "TASK.clocksAndTimings","RUNTRWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	public static final ICICSAttribute<String> PARENT_SYNCPOINT_WAIT_TIME =
	CICSAttribute.create("parentSyncpointWaitTime", "TASK.clocksAndTimings","SYNCDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e530, null);

	/**
	 * From here the lines use the statically imported range, maxLength and release constants e530,
	 * e620, e630 and e670, so range here is the same CICSAttributeHint.range used above; the wide
	 * spacing is alignment only. WEB_RECEIVE_COUNT_2, token WBRCVCT, is distinct from
	 * WEB_RECEIVE_COUNT, token TMRWBIRC.
	 */
	public static final ICICSAttribute<Long>    WEB_RECEIVE_COUNT_2		= CICSAttribute.create("WEBReceiveCount2",					"TASK.TCPIPUsage",   "WBRCVCT",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    RECVD_WEB_CHARS		= CICSAttribute.create("recvdWEBChars",						"TASK.TCPIPUsage",   "WBCHRIN",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    WEB_SEND_COUNT_2		= CICSAttribute.create("WEBSendCount2",						"TASK.TCPIPUsage",   "WBSENDCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    SENT_WEB_CHARS		= CICSAttribute.create("sentWEBChars",						"TASK.TCPIPUsage",   "WBCHROUT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * WEB_TOTAL_COUNT is a separate counter from the receive and send counts above it; this class
	 * does not add them to produce it.
	 */
	public static final ICICSAttribute<Long>    WEB_TOTAL_COUNT		= CICSAttribute.create("WEBTotalCount",						"TASK.TCPIPUsage",   "WBTOTCT",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    WEB_REPOSITORY_WRITE_COUNT		= CICSAttribute.create("WEBRepositoryWriteCount",			"TASK.TCPIPUsage",   "WBREPWCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * The document counters DOC_CREATES through TOTAL_DOC_LENGTH are Long values in
	 * TASK.requestCounts. TOTAL_DOC_LENGTH here, token DHTOTDCL, is not the same attribute as
	 * TOTAL_DOCUMENT_LENGTH later, token TMRMLTDL.
	 */
	public static final ICICSAttribute<Long>    DOC_CREATES		= CICSAttribute.create("docCreates",							"TASK.requestCounts",   "DHCRECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_INSERTS		= CICSAttribute.create("docInserts",							"TASK.requestCounts",   "DHINSCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_SETS		= CICSAttribute.create("docSets",							"TASK.requestCounts",   "DHSETCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_RETRIEVES		= CICSAttribute.create("docRetrieves",							"TASK.requestCounts",   "DHRETCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DOC_REQUESTS		= CICSAttribute.create("totalDocRequests",							"TASK.requestCounts",   "DHTOTCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DOC_LENGTH		= CICSAttribute.create("totalDocLength",							"TASK.requestCounts",   "DHTOTDCL",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<String>    IMS_WAIT_TIME		= CICSAttribute.create("IMSWaitTime",							"TASK.clocksAndTimings",   "IMSWAIT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    DB2_READY_Q_WAIT_TIME		= CICSAttribute.create("DB2ReadyQWaitTime",							"TASK.clocksAndTimings",   "DB2RDYQW",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    DB2_CONN_WAIT_TIME		= CICSAttribute.create("DB2ConnWaitTime",							"TASK.clocksAndTimings",   "DB2CONWT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * DB2_WAIT_TIME passes null in the first release slot and e670 in the second, the reverse of
	 * the neighbouring e530 entries; code that reads these slots must not assume the first is set
	 * when the second is.
	 */
	public static final ICICSAttribute<String>    DB2_WAIT_TIME		= CICSAttribute.create("DB2WaitTime",							"TASK.clocksAndTimings",   "DB2WAIT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, e670);
	public static final ICICSAttribute<String>    MAX_OPEN_TCB_DELAY_TIME		= CICSAttribute.create("maxOpenTCBDelayTime",							"TASK.CPUAndTCBInformation",   "MXTOTDLY",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    QR_DELAY_TIME		= CICSAttribute.create("QRDelayTime",							"TASK.CPUAndTCBInformation",   "QRMODDLY",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    QR_DISPATCH_TIME		= CICSAttribute.create("QRDispatchTime",							"TASK.CPUAndTCBInformation",   "QRDISPT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    QRCPU_TIME		= CICSAttribute.create("QRCPUTime",							"TASK.CPUAndTCBInformation",   "QRCPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    OTHER_TCB_DISPATCH_TIME		= CICSAttribute.create("otherTCBDispatchTime",							"TASK.CPUAndTCBInformation",   "MSDISPT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    OTHER_TCBCPU_TIME		= CICSAttribute.create("otherTCBCPUTime",							"TASK.CPUAndTCBInformation",   "MSCPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    L8CPU_TIME		= CICSAttribute.create("L8CPUTime",							"TASK.CPUAndTCBInformation",   "L8CPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * J8CPU_TIME shares the null, e670 release pattern with DB2_WAIT_TIME, while L8CPU_TIME and
	 * S8CPU_TIME around it use e530 and null.
	 */
	public static final ICICSAttribute<String>    J8CPU_TIME		= CICSAttribute.create("J8CPUTime",							"TASK.CPUAndTCBInformation",   "J8CPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, e670);
	public static final ICICSAttribute<String>    S8CPU_TIME		= CICSAttribute.create("S8CPUTime",							"TASK.CPUAndTCBInformation",   "S8CPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_IMS_COUNT		= CICSAttribute.create("totalIMSCount",							"TASK.requestCounts",   "IMSREQCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DB2_REQUESTS		= CICSAttribute.create("totalDB2Requests",							"TASK.requestCounts",   "DB2REQCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * DISPATCHER_CHANGE_MODES fills both release slots, e530 and e630, one of the few entries that
	 * sets both; MAX_HOT_POOLING_TCB_DELAY is another.
	 */
	public static final ICICSAttribute<Long>    DISPATCHER_CHANGE_MODES		= CICSAttribute.create("dispatcherChangeModes",							"TASK.CPUAndTCBInformation",   "CHMODECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, e630);
	public static final ICICSAttribute<Long>    DISPATCHER_TCB_ATTACH_COUNT		= CICSAttribute.create("dispatcherTCBAttachCount",							"TASK.CPUAndTCBInformation",   "TCBATTCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<String>    GLOBAL_ENQ_DELAY		= CICSAttribute.create("globalENQDelay",							"TASK.clocksAndTimings",   "GNQDELAY",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    RRMS_WAIT_TIME		= CICSAttribute.create("RRMSWaitTime",							"TASK.clocksAndTimings",   "RRMSWAIT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    TCPIPIO_WAIT_TIME		= CICSAttribute.create("TCPIPIOWaitTime",							"TASK.TCPIPUsage",   "SOIOWTT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * RRMSURID uses one string for field, display name and token, like DTB; it lives in
	 * TASK.identificationDetails with no hint.
	 */
	public static final ICICSAttribute<String>    RRMSURID		= CICSAttribute.create("RRMSURID",							"TASK.identificationDetails",   "RRMSURID",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<Long>    DPL_COUNT		= CICSAttribute.create("DPLCount",							"TASK.requestCounts",   "PCDPLCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * Integer.valueOf(40) passes the same 40 as the plain literals elsewhere; both spellings
	 * compile against maxLength, so a 40-character address fits and 41 is one over.
	 */
	public static final ICICSAttribute<String>    CLIENT_IP_ADDRESS		= CICSAttribute.create("clientIPAddress",							"TASK.TCPIPUsage",   "CLIPADDR",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(40))),  null, e530, null);
	public static final ICICSAttribute<Long>    ENCRYPTED_SOCKET_BYTES		= CICSAttribute.create("encryptedSocketBytes",							"TASK.TCPIPUsage",   "SOBYENCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DECRYPTED_SOCKET_BYTES		= CICSAttribute.create("decryptedSocketBytes",							"TASK.TCPIPUsage",   "SOBYDECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * TERMINAL_ID leaves both release slots null, unlike the e530 entries around it, and declares
	 * four characters.
	 */
	public static final ICICSAttribute<String>    TERMINAL_ID		= CICSAttribute.create("terminalID",							"TASK.commsRequests",   "TERMID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(4))),  null, null, null);
	public static final ICICSAttribute<String>    TOTAL_JVM_ELAPSED_TIME		= CICSAttribute.create("totalJVMElapsedTime",							"TASK.clocksAndTimings",   "JVMTIME",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    TOTAL_JVM_SUSPEND_TIME		= CICSAttribute.create("totalJVMSuspendTime",							"TASK.clocksAndTimings",   "JVMSUSP",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * BRIDGE_TOKEN names e620, while the other bridge attributes above name e520; release comes
	 * from this argument, not from the subject.
	 */
	public static final ICICSAttribute<String>    BRIDGE_TOKEN		= CICSAttribute.create("bridgeToken",							"TASK.identificationDetails",   "BRTOKEN",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e620, null);
	public static final ICICSAttribute<ITask.PurgeTypeValue>    PURGE_TYPE		= CICSAttribute.create("purgeType",							"default",   "PURGETYPE",  ITask.PurgeTypeValue.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e630, null);
	/**
	 * These storage attributes carry tokens of the form DFHSTOR plus three digits rather than
	 * short mnemonics; the digits are opaque to this class and must be copied exactly when adding
	 * or moving an entry. Both release slots are null.
	 */
	public static final ICICSAttribute<Long>    TASK_STORAGE_UDSA		= CICSAttribute.create("taskStorageUDSA",							"default",   "DFHSTOR033",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    TASK_STORAGE_EUDSA		= CICSAttribute.create("taskStorageEUDSA",							"default",   "DFHSTOR106",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    TASK_STORAGE_CDSA		= CICSAttribute.create("taskStorageCDSA",							"default",   "DFHSTOR116",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    TASK_STORAGE_ECDSA		= CICSAttribute.create("taskStorageECDSA",							"default",   "DFHSTOR119",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_TOTAL		= CICSAttribute.create("progStorageTotal",							"default",   "DFHSTOR087",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_ABOVE		= CICSAttribute.create("progStorageAbove",							"default",   "DFHSTOR139",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_BELOW		= CICSAttribute.create("progStorageBelow",							"default",   "DFHSTOR108",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_ECDSA		= CICSAttribute.create("progStorageECDSA",							"default",   "DFHSTOR142",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_CSDA		= CICSAttribute.create("progStorageCSDA",							"default",   "DFHSTOR143",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_ERDSA		= CICSAttribute.create("progStorageERDSA",							"default",   "DFHSTOR122",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_RSDA		= CICSAttribute.create("progStorageRSDA",							"default",   "DFHSTOR162",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_ESDSA		= CICSAttribute.create("progStorageESDSA",							"default",   "DFHSTOR161",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PROG_STORAGE_SDSA		= CICSAttribute.create("progStorageSDSA",							"default",   "DFHSTOR160",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	/**
	 * NONPERSISTENT_SOCKETS and PERSISTENT_SOCKETS use DFHSOCK tokens and no release; they differ
	 * from CREATE_NON_PERSISTENT_SOCKET_COUNT and the socket high-water marks later, which use TMR
	 * tokens and e620.
	 */
	public static final ICICSAttribute<Long>    NONPERSISTENT_SOCKETS		= CICSAttribute.create("nonpersistentSockets",							"default",   "DFHSOCK292",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PERSISTENT_SOCKETS		= CICSAttribute.create("persistentSockets",							"default",   "DFHSOCK293",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	/**
	 * TRANSACTION_APPL_NAME declares four characters and PROGRAM_APPL_NAME eight, matching the
	 * lengths used for transaction and program names elsewhere in the class.
	 */
	public static final ICICSAttribute<String>    TRANSACTION_APPL_NAME		= CICSAttribute.create("transactionApplName",							"TASK.identificationDetails",   "APPLNAMETRAN",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(4))),  null, null, null);
	public static final ICICSAttribute<String>    PROGRAM_APPL_NAME		= CICSAttribute.create("programApplName",							"TASK.identificationDetails",   "APPLNAMEPROG",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, null, null);
	public static final ICICSAttribute<String>    CURRENT_PROGRAM		= CICSAttribute.create("currentProgram",							"default",   "CURRENTPROG",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, null, null);
	public static final ICICSAttribute<String>    TRANS_SEQ_NUMBER		= CICSAttribute.create("transSeqNumber",							"default",   "TMRTRSN",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, null);
	public static final ICICSAttribute<String>    TRANSACTION_GROUP_ID		= CICSAttribute.create("transactionGroupID",							"default",   "TMRTGPID",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, null);
	/**
	 * NETWORK_ID, REAL_LUNAME, TCPIP_SERVICE_PORT and OTS_TRANSACTION_ID name e620 through the
	 * static import; OTS_TRANSACTION_ID declares 128 characters, the largest length hint in the
	 * class.
	 */
	public static final ICICSAttribute<String>    NETWORK_ID		= CICSAttribute.create("networkID",							"default",   "TMRNETID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, e620, null);
	public static final ICICSAttribute<String>    REAL_LUNAME		= CICSAttribute.create("realLUNAME",							"default",   "TMRRLUNM",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, e620, null);
	public static final ICICSAttribute<Long>    TCPIP_SERVICE_PORT		= CICSAttribute.create("TCPIPServicePort",							"default",   "TMRPORTN",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e620, null);
	public static final ICICSAttribute<String>    OTS_TRANSACTION_ID		= CICSAttribute.create("OTSTransactionID",							"default",   "TMROTSID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(128))),  null, e620, null);
	/**
	 * OO_CLASS_LIBRARY_API_COUNT leaves both release slots null although the entries just before
	 * it name e620.
	 */
	public static final ICICSAttribute<Long>    OO_CLASS_LIBRARY_API_COUNT		= CICSAttribute.create("OOClassLibraryAPICount",							"default",   "TMRCFACT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);

	/**
	 * REPOSITORY_READ_COUNT, token TMRWBRPR, has no release, while REPOSITORY_READ_DATA_LENGTH
	 * later is a separate e640 attribute; one counts reads and the other measures data length.
	 */
	public static final ICICSAttribute<Long> REPOSITORY_READ_COUNT = CICSAttribute.create(
			"repositoryReadCount", "default", "TMRWBRPR", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * webEXTRACTCount
	 */
	public static final ICICSAttribute<Long> WEB_EXTRACT_COUNT = CICSAttribute.create(
			"webEXTRACTCount", "default", "TMRWBERC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * serverWebBrowseCount
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_BROWSE_COUNT = CICSAttribute.create(
			"serverWebBrowseCount", "default", "TMRWBBRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * serverWebREADCount
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_READ_COUNT = CICSAttribute.create(
			"serverWebREADCount", "default", "TMRWBRRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * serverWebWRITECount
	 */
	public static final ICICSAttribute<Long> SERVER_WEB_WRITE_COUNT = CICSAttribute.create(
			"serverWebWRITECount", "default", "TMRWBWRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * EXTRACTTCPIPAndCERTIFICATECount
	 */
	public static final ICICSAttribute<Long> EXTRACTTCPIP_AND_CERTIFICATE_COUNT = CICSAttribute.create(
			"EXTRACTTCPIPAndCERTIFICATECount", "default", "TMRSOERC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * CREATENonPersistentSocketCount
	 */
	public static final ICICSAttribute<Long> CREATE_NON_PERSISTENT_SOCKET_COUNT = CICSAttribute.create(
			"CREATENonPersistentSocketCount", "default", "TMRSOCNS",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * CREATEPersistentSocketCount
	 */
	public static final ICICSAttribute<Long> CREATE_PERSISTENT_SOCKET_COUNT = CICSAttribute.create(
			"CREATEPersistentSocketCount", "default", "TMRSOCPS", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * nonpersistentSocketHWM
	 */
	public static final ICICSAttribute<Long> NONPERSISTENT_SOCKET_HWM = CICSAttribute.create(
			"nonpersistentSocketHWM", "default", "TMRSONHW", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * persistentSocketHWM
	 */
	public static final ICICSAttribute<Long> PERSISTENT_SOCKET_HWM = CICSAttribute.create(
			"persistentSocketHWM", "default", "TMRSOPHW", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * socketReceiveCount
	 */
	public static final ICICSAttribute<Long> SOCKET_RECEIVE_COUNT = CICSAttribute.create(
			"socketReceiveCount", "default", "TMRSORCT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * recvdSocketChars
	 */
	public static final ICICSAttribute<Long> RECVD_SOCKET_CHARS = CICSAttribute.create(
			"recvdSocketChars", "default", "TMRSOCIN", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * socketSendCount
	 */
	public static final ICICSAttribute<Long> SOCKET_SEND_COUNT = CICSAttribute.create(
			"socketSendCount", "default", "TMRSOSCT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * sentSocketChars
	 */
	public static final ICICSAttribute<Long> SENT_SOCKET_CHARS = CICSAttribute.create(
			"sentSocketChars", "default", "TMRSOCOT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * socketTotalRequestCount
	 */
	public static final ICICSAttribute<Long> SOCKET_TOTAL_REQUEST_COUNT = CICSAttribute.create(
			"socketTotalRequestCount", "default", "TMRSOTC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * recvdInboundSocketCount
	 */
	public static final ICICSAttribute<Long> RECVD_INBOUND_SOCKET_COUNT = CICSAttribute.create(
			"recvdInboundSocketCount", "default", "TMRSOIMC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * recvdInboundSocketChars
	 */
	public static final ICICSAttribute<Long> RECVD_INBOUND_SOCKET_CHARS = CICSAttribute.create(
			"recvdInboundSocketChars", "default", "TMRSOI1C", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * sendInboundSocketCount
	 */
	public static final ICICSAttribute<Long> SEND_INBOUND_SOCKET_COUNT = CICSAttribute.create(
			"sendInboundSocketCount", "default", "TMRSOOMC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * sendInboundSocketChars
	 */
	public static final ICICSAttribute<Long> SEND_INBOUND_SOCKET_CHARS = CICSAttribute.create(
			"sendInboundSocketChars", "default", "TMRSOO1C", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e620, null);

	/**
	 * RO_DISPATCH_TIME and ROCPU_TIME are e620 String times in the default group, separate from
	 * RO_DELAY_TIME, which is e680 in clocksAndTimings.
	 */
	public static final ICICSAttribute<String> RO_DISPATCH_TIME = CICSAttribute.create(
			"RODispatchTime", "default", "TMRRODSP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> ROCPU_TIME = CICSAttribute.create(
			"ROCPUTime", "default", "TMRROCPU", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * KEY_8_DISPATCH_TIME and KEY_8CPU_TIME name e610; the key9 pair later names e630, so the two
	 * pairs are not tied to one release.
	 */
	public static final ICICSAttribute<String> KEY_8_DISPATCH_TIME = CICSAttribute.create(
			"key8DispatchTime", "default", "TMRKY8DS", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	public static final ICICSAttribute<String> KEY_8CPU_TIME = CICSAttribute.create(
			"key8CPUTime", "default", "TMRKY8CP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * MAX_JVMTCB_DELAY_TIME passes null then e670, while MAX_HOT_POOLING_TCB_DELAY just below
	 * passes e620 then e630; the release slots vary entry by entry.
	 */
	public static final ICICSAttribute<String> MAX_JVMTCB_DELAY_TIME = CICSAttribute.create(
			"maxJVMTCBDelayTime", "default", "TMRJTDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, CICSRelease.e670);

	public static final ICICSAttribute<String> MAX_HOT_POOLING_TCB_DELAY = CICSAttribute.create(
			"maxHotPoolingTCBDelay", "default", "TMRHTDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, CICSRelease.e630);

	/**
	 * outboundSocketIOWaitTime
	 */
	public static final ICICSAttribute<String> OUTBOUND_SOCKET_IO_WAIT_TIME = CICSAttribute.create(
			"outboundSocketIOWaitTime", "default", "TMRSOOWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * requestReceiverWaitTime
	 */
	public static final ICICSAttribute<String> REQUEST_RECEIVER_WAIT_TIME = CICSAttribute.create(
			"requestReceiverWaitTime", "default", "TMRRQRWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * requestProcessorWaitTime
	 */
	public static final ICICSAttribute<String> REQUEST_PROCESSOR_WAIT_TIME = CICSAttribute.create(
			"requestProcessorWaitTime", "default", "TMRRQPWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * OTSInDoubtWaitTime
	 */
	public static final ICICSAttribute<String> OTS_IN_DOUBT_WAIT_TIME = CICSAttribute.create(
			"OTSInDoubtWaitTime", "default", "TMROIDWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * JVM_INITIALIZE_ELAPSED_TIME and JVM_RESET_ELAPSED_TIME are separate from
	 * TOTAL_JVM_ELAPSED_TIME above; none is derived from another here.
	 */
	public static final ICICSAttribute<String> JVM_INITIALIZE_ELAPSED_TIME = CICSAttribute.create(
			"JVMInitializeElapsedTime", "default", "TMRJVMIT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> JVM_RESET_ELAPSED_TIME = CICSAttribute.create(
			"JVMResetElapsedTime", "default", "TMRJVMRT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> PARTNER_WAIT_TIME = CICSAttribute.create(
			"partnerWaitTime",
			"default", "TMRPTPWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * TRANSACTION_TYPE_DETAILS is typed by its own enum, whereas TRANSACTION_TYPE near the end is
	 * a plain String with token TRANTYPE; the two are distinct attributes.
	 */
	public static final ICICSAttribute<ITask.TransactionTypeDetailsValue> TRANSACTION_TYPE_DETAILS = CICSAttribute.create(
			"transactionTypeDetails", "default", "DETTRANTYPE", ITask.TransactionTypeDetailsValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Begins a run of ICICSEnums.YesNoValue flags in the default group with both release slots
	 * null; each flag is read as an enum constant, not a Boolean.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> BTE_PHASE_COMPLETE = CICSAttribute.create(
			"BTEPhaseComplete", "default", "BTECOMP", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> WLM_EXEC_COMPLETE = CICSAttribute.create(
			"WLMExecComplete", "default", "EXECOMP", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> WLM_SUBSET_EXEC_COMPLETE = CICSAttribute.create(
			"WLMSubsetExecComplete", "default", "SUBEXECOMP", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ITask.TransOriginTypeValue> TRANS_ORIGIN_TYPE = CICSAttribute.create(
			"transOriginType", "default", "ORIGINTYPE", ITask.TransOriginTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_RESOLVED_INDOUBT = CICSAttribute.create(
			"UOWResolvedIndoubt", "default", "RESOLVEACT", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * RECOVERY_MANAGER_UOW_SHUNTED and UOW_UNSHUNTED are two independent flags with tokens SHUNTED
	 * and UNSHUNTED; this class does not enforce that they disagree.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> RECOVERY_MANAGER_UOW_SHUNTED = CICSAttribute.create(
			"recoveryManagerUOWShunted", "default", "SHUNTED", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_UNSHUNTED = CICSAttribute.create(
			"UOWUnshunted", "default", "UNSHUNTED", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> INDOUBT_FAILURE = CICSAttribute.create(
			"indoubtFailure", "default", "INDOUBTFAIL", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_RESOURCE_OWNER_FAILURE = CICSAttribute.create(
			"UOWResourceOwnerFailure", "default", "ROFAIL", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * RESPONSE_TIME is a String like the other times, so ordering tasks by response time needs the
	 * value parsed first.
	 */
	public static final ICICSAttribute<String> RESPONSE_TIME = CICSAttribute.create(
			"responseTime", "default", "RESPTIME", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * LU62UOWSequenceNumber
	 */
	public static final ICICSAttribute<String> LU62UOW_SEQUENCE_NUMBER = CICSAttribute.create(
			"LU62UOWSequenceNumber", "default", "TMRNETSX", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * TCPIPServiceName
	 */
	public static final ICICSAttribute<String> TCPIP_SERVICE_NAME = CICSAttribute.create(
			"TCPIPServiceName", "default", "TMRTCPSV", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null);

	/**
	 * CORBAServerName
	 */
	public static final ICICSAttribute<String> CORBA_SERVER_NAME = CICSAttribute.create(
			"CORBAServerName", "default", "TMRCBRNM", String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, CICSRelease.e670);

	/**
	 * dispatcherTCBHWM
	 */
	public static final ICICSAttribute<Long> DISPATCHER_TCBHWM = CICSAttribute.create(
			"dispatcherTCBHWM", "default", "TMRDSTHW", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e630, null);

	/**
	 * beanStateActivationCount
	 */
	public static final ICICSAttribute<Long> BEAN_STATE_ACTIVATION_COUNT = CICSAttribute.create(
			"beanStateActivationCount", "default", "TMREJBAC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * beanStatePassivationCount
	 */
	public static final ICICSAttribute<Long> BEAN_STATE_PASSIVATION_COUNT = CICSAttribute.create(
			"beanStatePassivationCount", "default", "TMREJBPC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * beanCreationCount
	 */
	public static final ICICSAttribute<Long> BEAN_CREATION_COUNT = CICSAttribute.create(
			"beanCreationCount", "default", "TMREJBCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * beanRemovalCount
	 */
	public static final ICICSAttribute<Long> BEAN_REMOVAL_COUNT = CICSAttribute.create(
			"beanRemovalCount", "default", "TMREJBRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * beanMethodCallCount
	 */
	public static final ICICSAttribute<Long> BEAN_METHOD_CALL_COUNT = CICSAttribute.create(
			"beanMethodCallCount", "default", "TMREJMCT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * beanTotalCount
	 */
	public static final ICICSAttribute<Long> BEAN_TOTAL_COUNT = CICSAttribute.create(
			"beanTotalCount", "default", "TMREJBTC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, null, CICSRelease.e670);

	/**
	 * KEY_9_DISPATCH_TIME and KEY_9CPU_TIME name e630 in the default group, while J9CPU_TIME below
	 * uses TASK.CPUAndTCBInformation and null then e670.
	 */
	public static final ICICSAttribute<String> KEY_9_DISPATCH_TIME = CICSAttribute.create(
			"key9DispatchTime", "default", "TMRKY9DS", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	public static final ICICSAttribute<String> KEY_9CPU_TIME = CICSAttribute.create(
			"key9CPUTime", "default", "TMRKY9CP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * J9CPUTime
	 */
	public static final ICICSAttribute<String> J9CPU_TIME = CICSAttribute.create(
			"J9CPUTime", "TASK.CPUAndTCBInformation", "TMRJ9CPU", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, CICSRelease.e670);

	/**
	 * dispatcherTCBMismatchWaitTime
	 */
	public static final ICICSAttribute<String> DISPATCHER_TCB_MISMATCH_WAIT_TIME = CICSAttribute.create(
			"dispatcherTCBMismatchWaitTime", "default", "TMRDSMWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * DSStorageWaitTime
	 */
	public static final ICICSAttribute<String> DS_STORAGE_WAIT_TIME = CICSAttribute.create(
			"DSStorageWaitTime", "TASK.clocksAndTimings", "TMRDSCWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e630, null);

	/**
	 * correlationUOW
	 */
	public static final ICICSAttribute<String> CORRELATION_UOW = CICSAttribute.create(
			"correlationUOW", "default", "CORREUOW", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * networkUOWID
	 */
	public static final ICICSAttribute<String> NETWORK_UOWID = CICSAttribute.create(
			"networkUOWID", "default", "NETUOWID", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * DPLWithChannelDataLength
	 */
	public static final ICICSAttribute<Long> DPL_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create(
			"DPLWithChannelDataLength",
			"TASK.channelUsage", "TMRPCDLL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * DPLReturnWithChannelDataLength
	 */
	public static final ICICSAttribute<Long> DPL_RETURN_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create(
			"DPLReturnWithChannelDataLength", "TASK.channelUsage", "TMRPCDRL",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * programLinkWithChannelCount
	 */
	public static final ICICSAttribute<Long> PROGRAM_LINK_WITH_CHANNEL_COUNT = CICSAttribute.create(
			"programLinkWithChannelCount", "TASK.channelUsage", "TMRPCLCC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * XCTLWithChannelCount
	 */
	public static final ICICSAttribute<Long> XCTL_WITH_CHANNEL_COUNT = CICSAttribute.create(
			"XCTLWithChannelCount", "TASK.channelUsage", "TMRPCXCC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * DPLWithChannelCount
	 */
	public static final ICICSAttribute<Long> DPL_WITH_CHANNEL_COUNT = CICSAttribute.create(
			"DPLWithChannelCount", "TASK.channelUsage", "TMRPCDCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/**
	 * programReturnWithChannelCount
	 */
	public static final ICICSAttribute<Long> PROGRAM_RETURN_WITH_CHANNEL_COUNT = CICSAttribute.create(
			"programReturnWithChannelCount", "TASK.channelUsage", "TMRPCRCC",
			Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e640, null);

	/*
	 * Attribute constants for task resources, covering channel container usage, TCP/IP and web
	 * service counters, timing values, and origin association data.
	 */
	public static final ICICSAttribute<Long> PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create(
			"programReturnWithChannelDataLength", "TASK.channelUsage", "TMRPCRCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * Continues the e640 channel usage counters, each a Long in TASK.channelUsage with the
	 * full-range hint; TOTAL_CHANNEL_CONTAINER_COUNT is not summed here from the browse, GET, PUT
	 * and MOVE counts that follow.
	 */
	public static final ICICSAttribute<Long> TOTAL_CHANNEL_CONTAINER_COUNT = CICSAttribute.create(
			"totalChannelContainerCount", "TASK.channelUsage", "TMRPGCTC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_BROWSE_COUNT = CICSAttribute.create(
			"channelContainerBrowseCount", "TASK.channelUsage", "TMRPGBCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_GET_COUNT = CICSAttribute.create(
			"channelContainerGETCount", "TASK.channelUsage", "TMRPGGCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_PUT_COUNT = CICSAttribute.create(
			"channelContainerPUTCount", "TASK.channelUsage", "TMRPGPCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_MOVE_COUNT = CICSAttribute.create(
			"channelContainerMOVECount", "TASK.channelUsage", "TMRPGMCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * The GET and PUT data lengths are separate from the GET and PUT counts above; a mean length
	 * per request, for example 1000 bytes over 4 GETs giving 250, would have to be computed by the
	 * reader.
	 */
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_GET_DATA_LENGTH = CICSAttribute.create(
			"channelContainerGETDataLength", "TASK.channelUsage", "TMRPGGCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_PUT_DATA_LENGTH = CICSAttribute.create(
			"channelContainerPUTDataLength", "TASK.channelUsage", "TMRPGPCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * Begins the e640 web counters in TASK.TCPIPUsage, written with the fully qualified
	 * CICSAttributeHint.range instead of the static import.
	 */
	public static final ICICSAttribute<Long> INVOKE_WEB_SERVICE_COUNT = CICSAttribute.create("invokeWebServiceCount",
			"TASK.TCPIPUsage", "TMRWBIWC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CLIENT_WEB_READ_COUNT = CICSAttribute.create("clientWebREADCount",
			"TASK.TCPIPUsage", "TMRWBROC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CLIENT_WEB_WRITE_COUNT = CICSAttribute.create("clientWebWRITECount",
			"TASK.TCPIPUsage", "TMRWBWOC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * WEB_RECEIVE_COUNT, display name webRECEIVECount and token TMRWBIRC, is not the same
	 * attribute as WEB_RECEIVE_COUNT_2 earlier; the numeric suffix only keeps the Java names
	 * apart.
	 */
	public static final ICICSAttribute<Long> WEB_RECEIVE_COUNT = CICSAttribute.create("webRECEIVECount",
			"TASK.TCPIPUsage", "TMRWBIRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> WEB_RECEIVE_BYTES = CICSAttribute.create("webRECEIVEBytes",
			"TASK.TCPIPUsage", "TMRWBI1C", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> WEB_SEND_COUNT = CICSAttribute.create("webSENDCount",
			"TASK.TCPIPUsage", "TMRWBOSC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> WEB_SEND_BYTES = CICSAttribute.create("webSENDBytes",
			"TASK.TCPIPUsage", "TMRWBO1C", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> WEB_PARSEURL_COUNT = CICSAttribute.create("webPARSEURLCount",
			"TASK.TCPIPUsage", "TMRWBPRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CLIENT_WEB_BROWSE_COUNT = CICSAttribute.create("clientWebBrowseCount",
			"TASK.TCPIPUsage", "TMRWBBOC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * MAX_CICSSSLTCB_DELAY_TIME, MAX_CICSXP_LINK_TCB_DELAY_TIME and TCB_CHANGE_MODE_DELAY_TIME are
	 * e640 String times in clocksAndTimings, while MAX_THREAD_TCB_DELAY_TIME later sits in
	 * CPUAndTCBInformation.
	 */
	public static final ICICSAttribute<String> MAX_CICSSSLTCB_DELAY_TIME = CICSAttribute.create(
			"maxCICSSSLTCBDelayTime", "TASK.clocksAndTimings", "TMRSTDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e640, null);
	public static final ICICSAttribute<String> MAX_CICSXP_LINK_TCB_DELAY_TIME = CICSAttribute.create(
			"maxCICSXPLinkTCBDelayTime", "TASK.clocksAndTimings", "TMRXTDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e640, null);
	public static final ICICSAttribute<String> TCB_CHANGE_MODE_DELAY_TIME = CICSAttribute.create(
			"TCBChangeModeDelayTime", "TASK.clocksAndTimings", "TMRCMDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e640, null);
	public static final ICICSAttribute<String> X8CPU_TIME = CICSAttribute.create("X8CPUTime",
			"TASK.CPUAndTCBInformation", "TMRX8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<String> X9CPU_TIME = CICSAttribute.create("X9CPUTime",
			"TASK.CPUAndTCBInformation", "TMRX9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	/**
	 * The local and remote START CHANNEL entries pair a count with a data length; each is a
	 * separate Long in TASK.channelUsage.
	 */
	public static final ICICSAttribute<Long> LOCAL_STARTCHANNEL_TOTAL_COUNT = CICSAttribute.create(
			"localSTARTCHANNELTotalCount", "TASK.channelUsage", "TMRICSCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> LOCAL_STARTCHANNEL_DATA_LENGTH = CICSAttribute.create(
			"localSTARTCHANNELDataLength", "TASK.channelUsage", "TMRICSCD", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> REMOTE_STARTCHANNEL_TOTAL_COUNT = CICSAttribute.create(
			"remoteSTARTCHANNELTotalCount", "TASK.channelUsage", "TMRICSRC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> REMOTE_STARTCHANNEL_DATA_LENGTH = CICSAttribute.create(
			"remoteSTARTCHANNELDataLength", "TASK.channelUsage", "TMRICSRD", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<String> L9CPU_TIME = CICSAttribute.create("L9CPUTime",
			"TASK.CPUAndTCBInformation", "TMRL9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	/**
	 * The field name splits TCBs into TC_BS while the display name keeps currentDispatcherTCBs;
	 * its token, DFHTASK252, follows the DFH pattern and is opaque here.
	 */
	public static final ICICSAttribute<Long> CURRENT_DISPATCHER_TC_BS = CICSAttribute.create("currentDispatcherTCBs",
			"default", "DFHTASK252", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e630, null);
	public static final ICICSAttribute<Long> REPOSITORY_READ_DATA_LENGTH = CICSAttribute.create(
			"repositoryReadDataLength", "TASK.TCPIPUsage", "TMRWBRDL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> REPOSITORY_WRITE_DATA_LENGTH = CICSAttribute.create(
			"repositoryWriteDataLength", "TASK.TCPIPUsage", "TMRWBWDL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_CREATE_COUNT = CICSAttribute.create(
			"channelContainerCreateCount", "TASK.channelUsage", "TMRPGCCC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * Starts the e650 entries. DOCUMENT_DELETE_COUNT is in TASK.requestCounts alongside the
	 * earlier document counters.
	 */
	public static final ICICSAttribute<Long> DOCUMENT_DELETE_COUNT = CICSAttribute.create("documentDeleteCount",
			"TASK.requestCounts", "TMRDHDLC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e650, null);
	/**
	 * CURRENT_CONTAINER_STORAGE and MAX_CONTAINER_STORAGE are separate Longs; this class does not
	 * check that the current value stays at or below the maximum.
	 */
	public static final ICICSAttribute<Long> CURRENT_CONTAINER_STORAGE = CICSAttribute.create(
			"currentContainerStorage", "TASK.channelUsage", "DFHCHNL329", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e650, null);
	public static final ICICSAttribute<Long> MAX_CONTAINER_STORAGE = CICSAttribute.create("maxContainerStorage",
			"TASK.channelUsage", "PGCSTHWM", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e650, null);
	public static final ICICSAttribute<Long> ASSOCIATED_IP_FACILITIES_COUNT = CICSAttribute.create(
			"associatedIPFacilitiesCount", "TASK.TCPIPUsage", "IPFACCNT", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e650, null);
	/**
	 * Begins the origin association data in TASK.taskAssociationData; the length hints vary by
	 * field, from four characters for ORIGIN_TRANS_ID up to 64 for ORIGIN_USER_CORRELATION.
	 */
	public static final ICICSAttribute<String> ORIGIN_NET_ID = CICSAttribute.create("originNetID",
			"TASK.taskAssociationData", "ONETWKID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_TASK_ID = CICSAttribute.create("originTaskID",
			"TASK.taskAssociationData", "OTRANNUM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e650, null);
	/**
	 * ORIGIN_START_TIME is typed Date, like ATTACH_TIME, unlike the String times elsewhere.
	 */
	public static final ICICSAttribute<Date> ORIGIN_START_TIME = CICSAttribute.create("originStartTime",
			"TASK.taskAssociationData", "OSTART", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_APPLID = CICSAttribute.create("originAPPLID",
			"TASK.taskAssociationData", "OAPPLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_TRANS_ID = CICSAttribute.create("originTransID",
			"TASK.taskAssociationData", "OTRAN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_USER_ID = CICSAttribute.create("originUserID",
			"TASK.taskAssociationData", "OUSERID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_USER_CORRELATION = CICSAttribute.create("originUserCorrelation",
			"TASK.taskAssociationData", "OUSERCOR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_TCPIPSERVICE = CICSAttribute.create("originTCPIPSERVICE",
			"TASK.taskAssociationData", "OTCPSVCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	/**
	 * ORIGIN_PORT and ORIGIN_CLIENT_PORT use the full long range, so a port of 70000 or -1 fits
	 * the hint as well as 8080; no port bounds are declared here.
	 */
	public static final ICICSAttribute<Long> ORIGIN_PORT = CICSAttribute.create("originPort",
			"TASK.taskAssociationData", "OPORTNUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_CLIENT_IP = CICSAttribute.create("originClientIP",
			"TASK.taskAssociationData", "OCLIPADR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(40)),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> ORIGIN_CLIENT_PORT = CICSAttribute.create("originClientPort",
			"TASK.taskAssociationData", "OCLIPORT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_TRANS_FLAGS = CICSAttribute.create("originTransFlags",
			"TASK.taskAssociationData", "OTRANFLG", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_FACILITY = CICSAttribute.create("originFacility",
			"TASK.taskAssociationData", "OFCTYNME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	/**
	 * WMQ_REQUEST_TOTAL_COUNT is a Long counter and WMQGETWAIT_TIME a String time, both e650.
	 */
	public static final ICICSAttribute<Long> WMQ_REQUEST_TOTAL_COUNT = CICSAttribute.create("WMQRequestTotalCount",
			"TASK.requestCounts", "TMRWMQRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> WMQGETWAIT_TIME = CICSAttribute.create("WMQGETWAITTime",
			"TASK.clocksAndTimings", "TMRMQGWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e650, null);
	/**
	 * CLIENT_PORT and IPCONN_NAME sit in TASK.identificationDetails, while IPCONN_ALLOCATE_COUNT
	 * and IPCONNIO_WAIT_TIME use TCPIPUsage and clocksAndTimings.
	 */
	public static final ICICSAttribute<Long> CLIENT_PORT = CICSAttribute.create("clientPort",
			"TASK.identificationDetails", "TMRCIPOR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> IPCONN_NAME = CICSAttribute.create("IPCONNName",
			"TASK.identificationDetails", "TMRISCNM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(
					8)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<Long> IPCONN_ALLOCATE_COUNT = CICSAttribute.create("IPCONNAllocateCount",
			"TASK.TCPIPUsage", "TMRISACT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> IPCONNIO_WAIT_TIME = CICSAttribute.create("IPCONNIOWaitTime",
			"TASK.clocksAndTimings", "TMRISWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e650, null);
	/**
	 * Starts the e660 entries. JVM_SERVER_THREAD_WAIT_TIME is a String time in clocksAndTimings.
	 */
	public static final ICICSAttribute<String> JVM_SERVER_THREAD_WAIT_TIME = CICSAttribute.create(
			"JVMServerThreadWaitTime", "TASK.clocksAndTimings", "TMRJSTWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> EXECCICSXMLTRANSFORM_COUNT = CICSAttribute.create(
			"EXECCICSXMLTRANSFORMCount", "TASK.requestCounts", "TMRMLXTC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e660, null);
	/**
	 * The WSA counters are separate Longs; WS_ADDRESSING_REQUEST_COUNT is not computed here from
	 * the three above it.
	 */
	public static final ICICSAttribute<Long> WSACONTEXTBUILD_COUNT = CICSAttribute.create("WSACONTEXTBUILDCount",
			"TASK.TCPIPUsage", "TMRWSCBC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> WSACONTEXTGET_COUNT = CICSAttribute.create("WSACONTEXTGETCount",
			"TASK.TCPIPUsage", "TMRWSCGC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> WSAEPR_CREATE_COUNT = CICSAttribute.create("WSAEPRCreateCount",
			"TASK.TCPIPUsage", "TMRWSEPC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> WS_ADDRESSING_REQUEST_COUNT = CICSAttribute.create(
			"WSAddressingRequestCount", "TASK.TCPIPUsage", "TMRWSATC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e660, null);

	/**
	 * TASK_ID is the attribute the constructor passes as the only key attribute, so
	 * getPrimaryKey's single task value pairs with it. It is a String with no hint and no release,
	 * and its token is TASK, the same string the constructor uses as the type name.
	 */
	public static final ICICSAttribute<String>				TASK_ID							= CICSAttribute.create("taskID", "default", "TASK", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * T8CPU_TIME and MAX_THREAD_TCB_DELAY_TIME are e660 Strings in CPUAndTCBInformation; this
	 * block returns to the tab-aligned one-line layout.
	 */
	public static final ICICSAttribute<String>				T8CPU_TIME						= CICSAttribute.create("T8CPUTime", "TASK.CPUAndTCBInformation", "TMRT8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				MAX_THREAD_TCB_DELAY_TIME		= CICSAttribute.create("maxThreadTCBDelayTime", "TASK.CPUAndTCBInformation", "TMRTTDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	/**
	 * TOTAL_EXECCICS_COUNT is a standalone counter; this class does not sum the other EXEC CICS
	 * counters into it.
	 */
	public static final ICICSAttribute<Long>				TOTAL_EXECCICS_COUNT			= CICSAttribute.create("totalEXECCICSCount", "TASK.requestCounts", "TMREICTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				SIGNALEVENT_COUNT				= CICSAttribute.create("SIGNALEVENTCount", "TASK.requestCounts", "TMRECSGE", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * EVENT_FILTER_COUNT and EVENT_CAPTURED_COUNT are separate from
	 * SYNC_EMISSION_EVENT_CAPTURED_COUNT, which names e670 instead of e660.
	 */
	public static final ICICSAttribute<Long>				EVENT_FILTER_COUNT				= CICSAttribute.create("EVENTFilterCount", "TASK.requestCounts", "TMRECFOC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EVENT_CAPTURED_COUNT			= CICSAttribute.create("EVENTCapturedCount", "TASK.requestCounts", "TMRECEVC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * URI_MAP_NAME, PIPELINE_NAME and ATOM_SERVICE_NAME declare eight characters, while
	 * WEBSERVICE_NAME declares 32 and WEB_SERVICES_OPERATION_NAME 64.
	 */
	public static final ICICSAttribute<String>				URI_MAP_NAME					= CICSAttribute.create("URIMapName", "TASK.TCPIPUsage", "TMRURIMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				PIPELINE_NAME					= CICSAttribute.create("pipelineName", "TASK.TCPIPUsage", "TMRPIPLN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				ATOM_SERVICE_NAME				= CICSAttribute.create("atomServiceName", "TASK.TCPIPUsage", "TMRATMSN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				WEBSERVICE_NAME					= CICSAttribute.create("webserviceName", "TASK.TCPIPUsage", "TMRWSVCN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e660, null);

	/**
	 * PROGRAM_NAME here, token TMRWPBMN, is in TASK.TCPIPUsage and is distinct from
	 * CURRENT_PROGRAM and FIRST_PROGRAM elsewhere.
	 */
	public static final ICICSAttribute<String>				PROGRAM_NAME					= CICSAttribute.create("programName", "TASK.TCPIPUsage", "TMRWPBMN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				EXECCICSASKTIME_COUNT			= CICSAttribute.create("EXECCICSASKTIMECount", "TASK.requestCounts", "TMRTIATC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * The field and display names use the literal Xxx as written; the token TMRTITC is what sets
	 * it apart from EXECCICSASKTIME_COUNT above.
	 */
	public static final ICICSAttribute<Long>				EXECCICS_XXX_TIME_COUNT			= CICSAttribute.create("EXECCICSXxxTIMECount", "TASK.requestCounts", "TMRTITC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				BIFDIGEST_COUNT					= CICSAttribute.create("BIFDIGESTCount", "TASK.requestCounts", "TMRBFDGC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				BIF_COUNT						= CICSAttribute.create("BIFCount", "TASK.requestCounts", "TMRBFTC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * TOTAL_DOCUMENT_LENGTH, token TMRMLTDL, is unrelated in this code to TOTAL_DOC_LENGTH, token
	 * DHTOTDCL, despite the similar field names.
	 */
	public static final ICICSAttribute<Long>				TOTAL_DOCUMENT_LENGTH			= CICSAttribute.create("totalDocumentLength", "default", "TMRMLTDL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				XMLSSCPU_TIME					= CICSAttribute.create("XMLSSCPUTime", "TASK.CPUAndTCBInformation", "TMRMLCTM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<String>				WEB_SERVICES_OPERATION_NAME		= CICSAttribute.create("webServicesOperationName", "TASK.TCPIPUsage", "TMRWSOPN", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e660, null);

	/**
	 * WMQAPISRB_TIME is a String time placed in the default group rather than clocksAndTimings.
	 */
	public static final ICICSAttribute<String>				WMQAPISRB_TIME					= CICSAttribute.create("WMQAPISRBTime", "default", "TMRMQAST", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				SYNC_EMISSION_EVENT_CAPTURED_COUNT			= CICSAttribute.create("syncEmissionEVENTCapturedCount", "TASK.requestCounts", "TMRECSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);

	/**
	 * Starts the e680 entries. The TD lock times are Strings in clocksAndTimings.
	 */
	public static final ICICSAttribute<String>				TD_INTRA_LOCK_TIME				= CICSAttribute.create("TDIntraLockTime", "TASK.clocksAndTimings", "TDILWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				TD_EXTRA_LOCK_TIME				= CICSAttribute.create("TDExtraLockTime", "TASK.clocksAndTimings", "TDELWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				RO_DELAY_TIME					= CICSAttribute.create("RODelayTime", "TASK.clocksAndTimings", "ROMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				SO_DELAY_TIME					= CICSAttribute.create("SODelayTime", "TASK.clocksAndTimings", "SOMODDLY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * SESSION_ALLOCATION_WAIT_TIME uses the default group while I_S_ALLOCATE_WAIT_TIME just below
	 * uses clocksAndTimings.
	 */
	public static final ICICSAttribute<String>				SESSION_ALLOCATION_WAIT_TIME	= CICSAttribute.create("sessionAllocationWaitTime", "default", "TCALWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				I_S_ALLOCATE_WAIT_TIME			= CICSAttribute.create("iSAllocateWaitTime", "TASK.clocksAndTimings", "ISALWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CIPHER_SELECTED					= CICSAttribute.create("cipherSelected", "TASK.TCPIPUsage", "SOCIPHER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * MAX_TASKS and CURRENT_TASKS are separate Longs with the full-range hint; nothing here keeps
	 * the current count at or below the maximum.
	 */
	public static final ICICSAttribute<Long>				MAX_TASKS						= CICSAttribute.create("maxTasks", "default", "MAXTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				CURRENT_TASKS					= CICSAttribute.create("currentTasks", "default", "CURTASKS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * CEC_MACHINE_TYPE declares four characters and CEC_MODEL sixteen.
	 */
	public static final ICICSAttribute<String>				CEC_MACHINE_TYPE				= CICSAttribute.create("CECMachineType", "default", "CECMCHTP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CEC_MODEL						= CICSAttribute.create("CECModel", "default", "CECMDLID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, CICSRelease.e680, null);

	/**
	 * The GCDSA and GUDSA pairs give a GETMAIN request count and a peak for each area; the DFHSTOR
	 * based GCDSA_PEAK_BYTES and GUDSA_PEAK_BYTES below are separate attributes.
	 */
	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_GCDSA			= CICSAttribute.create("GETMAINRequestsGCDSA", "TASK.storageUsage", "GCDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				PEAK_STORAGE_GCDSA				= CICSAttribute.create("peakStorageGCDSA", "TASK.storageUsage", "GCDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_GUDSA			= CICSAttribute.create("GETMAINRequestsGUDSA", "TASK.storageUsage", "GUDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				PEAK_STORAGE_GUDSA				= CICSAttribute.create("peakStorageGUDSA", "TASK.storageUsage", "GUDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * The above-2GB storage counters follow the same request, GETMAIN bytes, FREEMAIN bytes
	 * pattern as the 16MB ones declared earlier.
	 */
	public static final ICICSAttribute<Long>				GETMAIN_REQUESTS_ABOVE_2GB		= CICSAttribute.create("GETMAINRequestsAbove2GB", "TASK.storageUsage", "SHSTGGMCBAR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GETMAIN_BYTES_ABOVE_2GB			= CICSAttribute.create("GETMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEGMG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				FREEMAIN_BYTES_ABOVE_2GB		= CICSAttribute.create("FREEMAINBytesAbove2GB", "TASK.storageUsage", "SHSTGBYTEFMG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				FILE_EXCLUSIVE_CONTROL_WAIT_TIME 		= CICSAttribute.create("fileExclusiveControlWaitTime", "TASK.clocksAndTimings", "FCXCWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				FILE_VSAM_STRING_WAIT_TIME 		= CICSAttribute.create("fileVSAMStringWaitTime", "TASK.clocksAndTimings", "FCVSWTT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * The initial application context strings declare up to 64 characters, while the three version
	 * entries below have no hint.
	 */
	public static final ICICSAttribute<String>				APPLICATION_NAME 		= CICSAttribute.create("applicationName", "TASK.initialApplicationContext", "ACAPPLNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_PLATFORM_NAME 		= CICSAttribute.create("applicationPlatformName", "TASK.initialApplicationContext", "ACPLATNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_OPERATION_NAME 		= CICSAttribute.create("applicationOperationName", "TASK.initialApplicationContext", "ACOPERNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);

	/**
	 * The major, minor and micro versions are Strings with no hint, so comparing versions needs
	 * each part parsed; as text, 10 sorts before 9.
	 */
	public static final ICICSAttribute<String>				APPLICATION_MAJOR_VERSION 		= CICSAttribute.create("applicationMajorVersion", "TASK.initialApplicationContext", "ACMAJORVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_MINOR_VERSION 		= CICSAttribute.create("applicationMinorVersion", "TASK.initialApplicationContext", "ACMINORVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				APPLICATION_MICRO_VERSION 		= CICSAttribute.create("applicationMicroVersion", "TASK.initialApplicationContext", "ACMICROVER", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				CPU_TIME_ON_CP 		= CICSAttribute.create("CPUTimeOnCP", "TASK.CPUAndTCBInformation", "CPUTONCP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<String>				OFFLOAD_ELIGIBLE_CPU_TIME_ON_STANDARD_CP 		= CICSAttribute.create("offloadEligibleCPUTimeOnStandardCP", "TASK.CPUAndTCBInformation", "OFFLCPUT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	/**
	 * THRESHOLD_COUNT is typed String despite its name, so it cannot be added or compared
	 * numerically without parsing.
	 */
	public static final ICICSAttribute<String>				THRESHOLD_COUNT 		= CICSAttribute.create("thresholdCount", "default", "MPPRTXCD", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GCDSA_PEAK_BYTES 		= CICSAttribute.create("GCDSAPeakBytes", "TASK.storageUsage", "DFHSTOR442", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	public static final ICICSAttribute<Long>				GUDSA_PEAK_BYTES 		= CICSAttribute.create("GUDSAPeakBytes", "TASK.storageUsage", "DFHSTOR444", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);

	/**
	 * These five lower-case display names repeat their tokens in lower case; they name e660
	 * although they follow e680 entries in the file.
	 */
	public static final ICICSAttribute<Long>				WBSFCRCT 		= CICSAttribute.create("wbsfcrct", "default", "WBSFCRCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSFTOCT 		= CICSAttribute.create("wbsftoct", "default", "WBSFTOCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBISSFCT 		= CICSAttribute.create("wbissfct", "default", "WBISSFCT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSREQBL 		= CICSAttribute.create("wbsreqbl", "default", "WBSREQBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<Long>				WBSRSPBL 		= CICSAttribute.create("wbsrspbl", "default", "WBSRSPBL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e660, null);

	/**
	 * Starts the e700 entries. TS_GET_SHARED_COUNT and TS_PUT_SHARED_COUNT are separate from
	 * TS_GET_COUNT and the TS put counts near the end of the class, which have no release.
	 */
	public static final ICICSAttribute<Long>				TS_GET_SHARED_COUNT			= CICSAttribute.create("TSGetSHAREDCount", "TASK.requestCounts", "TSGETSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				TS_PUT_SHARED_COUNT			= CICSAttribute.create("TSPutSHAREDCount", "TASK.requestCounts", "TSPUTSCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				NAMED_COUNTER_GET_COUNT		= CICSAttribute.create("namedCounterGetCount", "TASK.requestCounts", "NCGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * JSON_REQUEST_BODY_LENGTH and JSON_RESPONSE_BODY_LENGTH are Long lengths in the default group
	 * with the full-range hint.
	 */
	public static final ICICSAttribute<Long>				JSON_REQUEST_BODY_LENGTH	= CICSAttribute.create("JSONRequestBodyLength", "default", "WBJSNRQL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	public static final ICICSAttribute<Long>				JSON_RESPONSE_BODY_LENGTH	= CICSAttribute.create("JSONResponseBodyLength", "default", "WBJSNRPL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e700, null);

	/**
	 * This field must stay below every attribute constant. Static fields are initialised in
	 * textual order, and the constructor reads TASK_ID into its attribute array. If this line
	 * moved above TASK_ID, the singleton would be built while TASK_ID is still null, and that null
	 * would sit in the array for good.
	 */
	// The task's identity, state and origin.
	public static final ICICSAttribute<Long> PRIORITY = CICSAttribute.create("priority", "default", "PRIORITY", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * RUN_STATUS is typed by ITask.RunStatusValue, so its states come from that enum; the entries
	 * from here to the end mostly sit in the default group with both release slots null.
	 */
	public static final ICICSAttribute<ITask.RunStatusValue> RUN_STATUS = CICSAttribute.create("runStatus", "default", "RUNSTATUS", ITask.RunStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * CLASS_NAME, TRANSACTION_ID, USER_ID and LU_NAME are Strings with no length hint, unlike
	 * similar names earlier that declare one.
	 */
	public static final ICICSAttribute<String> CLASS_NAME = CICSAttribute.create("className", "default", "TRANCLASS", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> TRANSACTION_ID = CICSAttribute.create("transactionID", "default", "TRANID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> LU_NAME = CICSAttribute.create("lUName", "default", "LUNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	public static final ICICSAttribute<String> PRINCIPAL_FACILITY = CICSAttribute.create("principalFacility", "default", "FACILITY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * FACILITY_TYPE is an enum paired with the String PRINCIPAL_FACILITY above; the two are read
	 * separately.
	 */
	public static final ICICSAttribute<ITask.FacilityTypeValue> FACILITY_TYPE = CICSAttribute.create("facilityType", "default", "FACILITYTYPE", ITask.FacilityTypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * CURRENT_SUSPEND_TIME, SUSPEND_REASON and SUSPENDED_FOR_RESOURCE describe the current
	 * suspend; CURRENT_SUSPEND_TIME is a String time distinct from TASK_SUSPEND_TIME at the top.
	 */
	public static final ICICSAttribute<String> CURRENT_SUSPEND_TIME = CICSAttribute.create("currentSuspendTime", "default", "SUSPENDTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> SUSPEND_REASON = CICSAttribute.create("suspendReason", "default", "SUSPENDTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> SUSPENDED_FOR_RESOURCE = CICSAttribute.create("suspendedForResource", "default", "SUSPENDVALUE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * LOCAL_UOWID2 is the attribute whose token is UOWID; the field named UOWID uses UNITOFWORK
	 * instead, so lookups by token must take that into account.
	 */
	public static final ICICSAttribute<String> LOCAL_UOWID2 = CICSAttribute.create("localUOWID2", "default", "UOWID", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> TRANSACTION_TYPE = CICSAttribute.create("transactionType", "default", "TRANTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> RECORD_TYPE = CICSAttribute.create("recordType", "default", "RECTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * START_TIME and STOP_TIME are Strings, while ATTACH_TIME is a Date; converting between them
	 * is left to the caller.
	 */
	public static final ICICSAttribute<String> START_TIME = CICSAttribute.create("startTime", "default", "START", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> STOP_TIME = CICSAttribute.create("stopTime", "default", "STOP", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> FIRST_PROGRAM = CICSAttribute.create("firstProgram", "default", "FIRSTPRGM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_SYSTEM_NETNAME = CICSAttribute.create("originSystemNetname", "default", "NETNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * ERROR_FLAGS is a Long, whereas TRANSACTION_FLAGS and ORIGIN_TRANS_FLAGS are Strings; flag
	 * values here do not share one type.
	 */
	public static final ICICSAttribute<Long> ERROR_FLAGS = CICSAttribute.create("errorFlags", "default", "TASKFLAG", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * ORIGINAL_ABEND_CODE and CURRENT_ABEND_CODE are separate Strings with no length hint.
	 */
	public static final ICICSAttribute<String> ORIGINAL_ABEND_CODE = CICSAttribute.create("originalABENDCode", "default", "ABCODEO", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<String> CURRENT_ABEND_CODE = CICSAttribute.create("currentABENDCode", "default", "ABCODEC", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The eight primary and secondary TC counters split messages from characters and received from
	 * sent, each its own Long in the default group.
	 */
	public static final ICICSAttribute<Long> RECVD_PRIMARY_TC_MSGS = CICSAttribute.create("recvdPrimaryTCMsgs", "default", "MSGIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> RECVD_PRIMARY_TC_CHARS = CICSAttribute.create("recvdPrimaryTCChars", "default", "CHARIN", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SENT_PRIMARY_TC_MSGS = CICSAttribute.create("sentPrimaryTCMsgs", "default", "MSGOUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SENT_PRIMARY_TC_CHARS = CICSAttribute.create("sentPrimaryTCChars", "default", "CHAROUT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> RECVD_SECONDARY_TC_MSGS = CICSAttribute.create("recvdSecondaryTCMsgs", "default", "MSGINSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> RECVD_SECONDARY_TC_CHARS = CICSAttribute.create("recvdSecondaryTCChars", "default", "CHARINSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SENT_SECONDARY_TC_MSGS = CICSAttribute.create("sentSecondaryTCMsgs", "default", "MSGOUTSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> SENT_SECONDARY_TC_CHARS = CICSAttribute.create("sentSecondaryTCChars", "default", "CHAROUTSEC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * ALLOCATE_REQUEST_COUNT is separate from FEPI_ALLOCATE_REQUEST_COUNT and
	 * IPCONN_ALLOCATE_COUNT; the three use different tokens.
	 */
	public static final ICICSAttribute<Long> ALLOCATE_REQUEST_COUNT = CICSAttribute.create("ALLOCATERequestCount", "default", "ALLOCATES", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Begins the default-group storage counts and peaks; the averages further down are Longs too,
	 * so any fraction is not carried by the type.
	 */
	public static final ICICSAttribute<Long> USER_GETMAIN_REQUESTS_BELOW16_MB = CICSAttribute.create("userGETMAINRequestsBelow16MB", "default", "USTG24CNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> USER_GETMAIN_REQUESTS_ABOVE16_MB = CICSAttribute.create("userGETMAINRequestsAbove16MB", "default", "USTG31CNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> CDSA_REQUEST_GETMAIN = CICSAttribute.create("CDSARequestGETMAIN", "default", "CDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> GETMAIN_REQUESTS_ECDSA = CICSAttribute.create("GETMAINRequestsECDSA", "default", "ECDSAGETM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> UDSA_PEAK_BYTES = CICSAttribute.create("UDSAPeakBytes", "default", "USTG24HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> EUDSA_PEAK_BYTES = CICSAttribute.create("EUDSAPeakBytes", "default", "USTG31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> CDSA_TASK_PEAK_BYTES = CICSAttribute.create("CDSATaskPeakBytes", "default", "CDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> PEAK_BYTES_ECDSA = CICSAttribute.create("peakBytesECDSA", "default", "ECDSASHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> AVG_STORAGE_USAGE_BELOW16_MB = CICSAttribute.create("avgStorageUsageBelow16MB", "default", "USTG24OCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> AVG_STORAGE_USAGE_ABOVE16_MB = CICSAttribute.create("avgStorageUsageAbove16MB", "default", "USTG31OCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> AVG_CDSA_STORAGE = CICSAttribute.create("avgCDSAStorage", "default", "CDSASOCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> AVERAGE_STORAGE_ECDSA = CICSAttribute.create("averageStorageECDSA", "default", "ECDSASOCC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The program storage high-water marks below are separate Longs; MAX_PROG_STORAGE_ALL_DS_AS is
	 * not computed here from the others.
	 */
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ALL_DS_AS = CICSAttribute.create("maxProgStorageAllDSAs", "default", "PSTGHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_BELOW16_MB = CICSAttribute.create("maxProgStorageBelow16MB", "default", "PSTG24HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ABOVE16_MB = CICSAttribute.create("maxProgStorageAbove16MB", "default", "PSTG31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_EUDSA_PROGRAM_STORAGE = CICSAttribute.create("maxEUDSAProgramStorage", "default", "USRPS31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_UDSA_PROGRAM_STORAGE = CICSAttribute.create("maxUDSAProgramStorage", "default", "USRPS24HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_PROG_STORAGE_ECDSA = CICSAttribute.create("maxProgStorageECDSA", "default", "ECDSAPSHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> CDSA_MAX_PROGRAM_STORAGE = CICSAttribute.create("CDSAMaxProgramStorage", "default", "CDSAPSHWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> MAX_STORAGE_ERDSA = CICSAttribute.create("maxStorageERDSA", "default", "ROPS31HWM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * The file counters are separate Longs; TOTAL_FILE_CONTROL_COUNT is not summed here from the
	 * READ, REWRITE, browse, WRITE and DELETE counts.
	 */
	public static final ICICSAttribute<Long> FILE_READ_COUNT = CICSAttribute.create("fileREADCount", "default", "FCGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FILE_REWRITE_COUNT = CICSAttribute.create("fileREWRITECount", "default", "FCPUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FILE_BROWSE_COUNT = CICSAttribute.create("fileBrowseCount", "default", "FCBRWCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FILE_WRITE_COUNT = CICSAttribute.create("fileWRITECount", "default", "FCADDCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FILE_DELETE_COUNT = CICSAttribute.create("fileDELETECount", "default", "FCDELCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TOTAL_FILE_CONTROL_COUNT = CICSAttribute.create("totalFileControlCount", "default", "FCCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> FILE_ACCESS_COUNT = CICSAttribute.create("fileAccessCount", "default", "FCAMCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * TOTAL_TD_COUNT is held separately from TD_GET_COUNT, TD_PUT_COUNT and TD_PURGE_COUNT.
	 */
	public static final ICICSAttribute<Long> TD_GET_COUNT = CICSAttribute.create("TDGetCount", "default", "TDGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TD_PUT_COUNT = CICSAttribute.create("TDPutCount", "default", "TDPUTCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TD_PURGE_COUNT = CICSAttribute.create("TDPurgeCount", "default", "TDPURCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TOTAL_TD_COUNT = CICSAttribute.create("totalTDCount", "default", "TDCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * TS_REQUEST_COUNT is held separately from the TS get and put counts; the shared-queue
	 * counters are the e700 entries earlier.
	 */
	public static final ICICSAttribute<Long> TS_GET_COUNT = CICSAttribute.create("TSGetCount", "default", "TSGETCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TS_PUT_AUX_COUNT = CICSAttribute.create("TSPutAUXCount", "default", "TSPUTACNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TS_PUT_MAIN_COUNT = CICSAttribute.create("TSPutMAINCount", "default", "TSPUTMCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> TS_REQUEST_COUNT = CICSAttribute.create("TSRequestCount", "default", "TSCOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * BMS_MAP and BMS_MAP_IN complete the BMS counters whose other members, BMS_MAP_OUT and
	 * BMS_TOTAL, sit at the top of the class.
	 */
	public static final ICICSAttribute<Long> BMS_MAP = CICSAttribute.create("BMSMap", "default", "BMSMAPCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	public static final ICICSAttribute<Long> BMS_MAP_IN = CICSAttribute.create("BMSMapIn", "default", "BMSINCNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Declared after every attribute field, so the static initialiser has assigned TASK_ID and the
	 * rest before this constructor runs; getInstance hands out this one object.
	 */
	private static final TaskType instance = new TaskType();

	/**
	 * Returns the same instance on each call; the JVM runs the class's static initialisation once,
	 * so any caller sees the one object built on the line above.
	 */
	public static TaskType getInstance() {
		return instance;
	}

	/**
	 * Private, so getInstance is the only way to reach the type; nothing outside the class can
	 * build a second one.
	 */
	private TaskType(){	
		// Passes the implementation and interface classes, the mutable pair, the name TASK twice,
		// a one-element key array holding TASK_ID, and two nulls to AbstractCICSResourceType.
		super(Task.class, ITask.class, "TASK", MutableTask.class, IMutableTask.class, "TASK", new ICICSAttribute[]{
			TASK_ID,
		}, null, null);
	}

	/**
	 * Wraps _task in a one-element array, the same length as the one-attribute key array the
	 * constructor passes, and builds the key through the shared instance with the given context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _task) {
		return getInstance().constructPrimaryKey(context, new Object[] { _task });
	}
}
