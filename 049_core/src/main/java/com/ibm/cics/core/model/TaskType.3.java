package com.ibm.cics.core.model;

import static com.ibm.cics.model.CICSAttributeHint.maxLength;
import static com.ibm.cics.model.CICSAttributeHint.range;
import static com.ibm.cics.model.CICSRelease.e530;
import static com.ibm.cics.model.CICSRelease.e620;
import static com.ibm.cics.model.CICSRelease.e630;
import static com.ibm.cics.model.CICSRelease.e670;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;

/**
 * Attribute catalogue for ITask resources. Each constant passes, in order: the model attribute
 * name, a display group, an upper-case field name, the value class, a validator, null, and two
 * CICSRelease arguments. The type argument of each ICICSAttribute must match the Class passed
 * fourth, for example Long with Long.class and String with String.class. None of the constants
 * refers to another, so adding or reordering entries does not change static initialization.
 */
public class TaskType extends AbstractCICSResourceType<ITask> {

	
	/**
	 * range(Long.MIN_VALUE, Long.MAX_VALUE) covers every long value, so for the Long counters the
	 * validator adds no bound beyond the type itself, and negative values pass. Counters in this
	 * block carry e530 as the seventh argument and null as the eighth.
	 */
	public static final ICICSAttribute<Long>    WEB_RECEIVE_COUNT_2		= CICSAttribute.create("WEBReceiveCount2",					"TASK.TCPIPUsage",   "WBRCVCT",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    RECVD_WEB_CHARS		= CICSAttribute.create("recvdWEBChars",						"TASK.TCPIPUsage",   "WBCHRIN",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    WEB_SEND_COUNT_2		= CICSAttribute.create("WEBSendCount2",						"TASK.TCPIPUsage",   "WBSENDCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    SENT_WEB_CHARS		= CICSAttribute.create("sentWEBChars",						"TASK.TCPIPUsage",   "WBCHROUT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    WEB_TOTAL_COUNT		= CICSAttribute.create("WEBTotalCount",						"TASK.TCPIPUsage",   "WBTOTCT",   Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    WEB_REPOSITORY_WRITE_COUNT		= CICSAttribute.create("WEBRepositoryWriteCount",			"TASK.TCPIPUsage",   "WBREPWCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * Document counters share the TCP/IP counters' pattern but are grouped under
	 * TASK.requestCounts rather than TASK.TCPIPUsage.
	 */
	public static final ICICSAttribute<Long>    DOC_CREATES		= CICSAttribute.create("docCreates",							"TASK.requestCounts",   "DHCRECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_INSERTS		= CICSAttribute.create("docInserts",							"TASK.requestCounts",   "DHINSCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_SETS		= CICSAttribute.create("docSets",							"TASK.requestCounts",   "DHSETCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DOC_RETRIEVES		= CICSAttribute.create("docRetrieves",							"TASK.requestCounts",   "DHRETCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DOC_REQUESTS		= CICSAttribute.create("totalDocRequests",							"TASK.requestCounts",   "DHTOTCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DOC_LENGTH		= CICSAttribute.create("totalDocLength",							"TASK.requestCounts",   "DHTOTDCL",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * Timing attributes are typed String, not Long, and use CICSAttributeHint.NONE, so this class
	 * applies no numeric range or length limit to them.
	 */
	public static final ICICSAttribute<String>    IMS_WAIT_TIME		= CICSAttribute.create("IMSWaitTime",							"TASK.clocksAndTimings",   "IMSWAIT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    DB2_READY_Q_WAIT_TIME		= CICSAttribute.create("DB2ReadyQWaitTime",							"TASK.clocksAndTimings",   "DB2RDYQW",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    DB2_CONN_WAIT_TIME		= CICSAttribute.create("DB2ConnWaitTime",							"TASK.clocksAndTimings",   "DB2CONWT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * Unlike its neighbours, this entry has null as the seventh argument and e670 as the eighth,
	 * which reverses the e530/null pattern. J8CPU_TIME does the same. Changing the release
	 * arguments of one of these two without the other makes them diverge.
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
	 * This has the same null/e670 release pair as DB2_WAIT_TIME. The other CPU-time entries around
	 * it use e530/null.
	 */
	public static final ICICSAttribute<String>    J8CPU_TIME		= CICSAttribute.create("J8CPUTime",							"TASK.CPUAndTCBInformation",   "J8CPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, e670);
	public static final ICICSAttribute<String>    S8CPU_TIME		= CICSAttribute.create("S8CPUTime",							"TASK.CPUAndTCBInformation",   "S8CPUT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_IMS_COUNT		= CICSAttribute.create("totalIMSCount",							"TASK.requestCounts",   "IMSREQCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    TOTAL_DB2_REQUESTS		= CICSAttribute.create("totalDB2Requests",							"TASK.requestCounts",   "DB2REQCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * This is the only attribute in the class with both release arguments set, e530 and e630.
	 */
	public static final ICICSAttribute<Long>    DISPATCHER_CHANGE_MODES		= CICSAttribute.create("dispatcherChangeModes",							"TASK.CPUAndTCBInformation",   "CHMODECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, e630);
	public static final ICICSAttribute<Long>    DISPATCHER_TCB_ATTACH_COUNT		= CICSAttribute.create("dispatcherTCBAttachCount",							"TASK.CPUAndTCBInformation",   "TCBATTCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<String>    GLOBAL_ENQ_DELAY		= CICSAttribute.create("globalENQDelay",							"TASK.clocksAndTimings",   "GNQDELAY",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    RRMS_WAIT_TIME		= CICSAttribute.create("RRMSWaitTime",							"TASK.clocksAndTimings",   "RRMSWAIT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    TCPIPIO_WAIT_TIME		= CICSAttribute.create("TCPIPIOWaitTime",							"TASK.TCPIPUsage",   "SOIOWTT",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    RRMSURID		= CICSAttribute.create("RRMSURID",							"TASK.identificationDetails",   "RRMSURID",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<Long>    DPL_COUNT		= CICSAttribute.create("DPLCount",							"TASK.requestCounts",   "PCDPLCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * maxLength caps this at 40 characters. That is wider than the 4- and 8-character identifiers
	 * elsewhere in the class, so it should not be aligned with them.
	 */
	public static final ICICSAttribute<String>    CLIENT_IP_ADDRESS		= CICSAttribute.create("clientIPAddress",							"TASK.TCPIPUsage",   "CLIPADDR",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(40))),  null, e530, null);
	public static final ICICSAttribute<Long>    ENCRYPTED_SOCKET_BYTES		= CICSAttribute.create("encryptedSocketBytes",							"TASK.TCPIPUsage",   "SOBYENCT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	public static final ICICSAttribute<Long>    DECRYPTED_SOCKET_BYTES		= CICSAttribute.create("decryptedSocketBytes",							"TASK.TCPIPUsage",   "SOBYDECT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e530, null);
	/**
	 * Both release arguments are null here. This matches the storage, socket, application-name and
	 * most TMR* attributes below.
	 */
	public static final ICICSAttribute<String>    TERMINAL_ID		= CICSAttribute.create("terminalID",							"TASK.commsRequests",   "TERMID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(4))),  null, null, null);
	public static final ICICSAttribute<String>    TOTAL_JVM_ELAPSED_TIME		= CICSAttribute.create("totalJVMElapsedTime",							"TASK.clocksAndTimings",   "JVMTIME",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	public static final ICICSAttribute<String>    TOTAL_JVM_SUSPEND_TIME		= CICSAttribute.create("totalJVMSuspendTime",							"TASK.clocksAndTimings",   "JVMSUSP",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e530, null);
	/**
	 * BRIDGE_TOKEN is the first entry with e620 as the seventh argument. NETWORK_ID, REAL_LUNAME,
	 * TCPIP_SERVICE_PORT and OTS_TRANSACTION_ID use the same release value.
	 */
	public static final ICICSAttribute<String>    BRIDGE_TOKEN		= CICSAttribute.create("bridgeToken",							"TASK.identificationDetails",   "BRTOKEN",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e620, null);
	/**
	 * This is typed by the enum ITask.PurgeTypeValue rather than String, so only that enum's
	 * constants can be held. It is grouped under "default" and carries e630 as the seventh
	 * argument.
	 */
	public static final ICICSAttribute<ITask.PurgeTypeValue>    PURGE_TYPE		= CICSAttribute.create("purgeType",							"default",   "PURGETYPE",  ITask.PurgeTypeValue.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, e630, null);
	/**
	 * Storage figures sit in the "default" group rather than a TASK.* group. Their third argument
	 * is a longer identifier than the short field names above and is kept exactly as written. All
	 * are unbounded Long counters with both release arguments null.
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
	 * The socket counts follow the storage entries' pattern: "default" group, full-range Long
	 * validator, and no release arguments.
	 */
	public static final ICICSAttribute<Long>    NONPERSISTENT_SOCKETS		= CICSAttribute.create("nonpersistentSockets",							"default",   "DFHSOCK292",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	public static final ICICSAttribute<Long>    PERSISTENT_SOCKETS		= CICSAttribute.create("persistentSockets",							"default",   "DFHSOCK293",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);
	/**
	 * The transaction application name is limited to 4 characters, matching TERMINAL_ID. The
	 * program application name and CURRENT_PROGRAM are limited to 8.
	 */
	public static final ICICSAttribute<String>    TRANSACTION_APPL_NAME		= CICSAttribute.create("transactionApplName",							"TASK.identificationDetails",   "APPLNAMETRAN",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(4))),  null, null, null);
	public static final ICICSAttribute<String>    PROGRAM_APPL_NAME		= CICSAttribute.create("programApplName",							"TASK.identificationDetails",   "APPLNAMEPROG",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, null, null);
	public static final ICICSAttribute<String>    CURRENT_PROGRAM		= CICSAttribute.create("currentProgram",							"default",   "CURRENTPROG",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, null, null);
	/**
	 * TRANS_SEQ_NUMBER and TRANSACTION_GROUP_ID are Strings with no length hint. The TMR*
	 * identifiers that follow are capped at 8 or 128 characters.
	 */
	public static final ICICSAttribute<String>    TRANS_SEQ_NUMBER		= CICSAttribute.create("transSeqNumber",							"default",   "TMRTRSN",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, null);
	public static final ICICSAttribute<String>    TRANSACTION_GROUP_ID		= CICSAttribute.create("transactionGroupID",							"default",   "TMRTGPID",  String.class,    new CICSAttributeValidator(CICSAttributeHint.NONE),  null, null, null);
	public static final ICICSAttribute<String>    NETWORK_ID		= CICSAttribute.create("networkID",							"default",   "TMRNETID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, e620, null);
	public static final ICICSAttribute<String>    REAL_LUNAME		= CICSAttribute.create("realLUNAME",							"default",   "TMRRLUNM",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(8))),  null, e620, null);
	public static final ICICSAttribute<Long>    TCPIP_SERVICE_PORT		= CICSAttribute.create("TCPIPServicePort",							"default",   "TMRPORTN",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, e620, null);
	/**
	 * At 128 characters, this is the largest maxLength in the class.
	 */
	public static final ICICSAttribute<String>    OTS_TRANSACTION_ID		= CICSAttribute.create("OTSTransactionID",							"default",   "TMROTSID",  String.class,    new CICSAttributeValidator(maxLength(Integer.valueOf(128))),  null, e620, null);
	/**
	 * This closes the TMR* group as a Long counter with both release arguments null, unlike
	 * TCPIP_SERVICE_PORT, which carries e620.
	 */
	public static final ICICSAttribute<Long>    OO_CLASS_LIBRARY_API_COUNT		= CICSAttribute.create("OOClassLibraryAPICount",							"default",   "TMRCFACT",  Long.class,    new CICSAttributeValidator(range(Long.MIN_VALUE, Long.MAX_VALUE)),  null, null, null);


}
