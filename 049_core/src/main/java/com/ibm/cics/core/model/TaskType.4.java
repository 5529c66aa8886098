package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITask;

/**
 * Descriptor constants for the task resource, typed on ITask. Each constant comes from one
 * CICSAttribute.create call with the same argument order: attribute name, category, an uppercase
 * identifier, value class, validator, a null, then two CICSRelease slots that may each be null.
 * When retyping an attribute, change the constant's type parameter and its class literal together.
 */
public class TaskType extends AbstractCICSResourceType<ITask> {

	/**
	 * Both release slots are null here, while the web and socket counters that follow put
	 * CICSRelease.e620 in the first slot. The range hint spans Long.MIN_VALUE to Long.MAX_VALUE,
	 * so every long fits and the hint sets no bound narrower than the type itself.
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
	 * Timing values in this group are typed String with CICSAttributeHint.NONE. No length or range
	 * hint applies, and the value is carried as text rather than as a number. This entry and
	 * ROCPU_TIME put e620 in the first release slot.
	 */
	public static final ICICSAttribute<String> RO_DISPATCH_TIME = CICSAttribute.create(
			"RODispatchTime", "default", "TMRRODSP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> ROCPU_TIME = CICSAttribute.create(
			"ROCPUTime", "default", "TMRROCPU", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * The key 8 pair puts CICSRelease.e610 in the first slot. The key 9 pair further down uses
	 * e630 and otherwise differs only in name and identifier.
	 */
	public static final ICICSAttribute<String> KEY_8_DISPATCH_TIME = CICSAttribute.create(
			"key8DispatchTime", "default", "TMRKY8DS", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	public static final ICICSAttribute<String> KEY_8CPU_TIME = CICSAttribute.create(
			"key8CPUTime", "default", "TMRKY8CP", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e610, null);

	/**
	 * Only the second release slot is set here, to e670, with the first left null.
	 * CORBA_SERVER_NAME, J9CPU_TIME and the bean counters share this shape. It differs from the
	 * entries that fill the first slot with e610 to e640.
	 */
	public static final ICICSAttribute<String> MAX_JVMTCB_DELAY_TIME = CICSAttribute.create(
			"maxJVMTCBDelayTime", "default", "TMRJTDLY", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, CICSRelease.e670);

	/**
	 * This is the only constant in the class with both release slots filled, e620 first and e630
	 * second. Changing either value affects this attribute alone.
	 */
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
	 * The JVM initialize and reset times are a pair with the same shape apart from name and
	 * identifier: String, no hint, and e620 in the first slot.
	 */
	public static final ICICSAttribute<String> JVM_INITIALIZE_ELAPSED_TIME = CICSAttribute.create(
			"JVMInitializeElapsedTime", "default", "TMRJVMIT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	public static final ICICSAttribute<String> JVM_RESET_ELAPSED_TIME = CICSAttribute.create(
			"JVMResetElapsedTime", "default", "TMRJVMRT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * The name string sits on its own line only for layout. The remaining arguments match the
	 * other e620 timing entries.
	 */
	public static final ICICSAttribute<String> PARTNER_WAIT_TIME = CICSAttribute.create(
			"partnerWaitTime",
			"default", "TMRPTPWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e620, null);

	/**
	 * This is typed to the ITask.TransactionTypeDetailsValue enum rather than String, so the value
	 * is held as a constant of that enum. Neither release slot is set.
	 */
	public static final ICICSAttribute<ITask.TransactionTypeDetailsValue> TRANSACTION_TYPE_DETAILS = CICSAttribute.create(
			"transactionTypeDetails", "default", "DETTRANTYPE", ITask.TransactionTypeDetailsValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * This run of flags uses ICICSEnums.YesNoValue and leaves both release slots null. Each flag
	 * is held as a YesNoValue constant rather than a boolean or a String.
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

	/**
	 * TransOriginTypeValue is the enum nested in ITask, not one of the shared ICICSEnums types
	 * used by the neighbouring flags.
	 */
	public static final ICICSAttribute<ITask.TransOriginTypeValue> TRANS_ORIGIN_TYPE = CICSAttribute.create(
			"transOriginType", "default", "ORIGINTYPE", ITask.TransOriginTypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * Like the completion flags above, these unit-of-work flags use identifiers without the TMR
	 * prefix that the counters and timings carry.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> UOW_RESOLVED_INDOUBT = CICSAttribute.create(
			"UOWResolvedIndoubt", "default", "RESOLVEACT", ICICSEnums.YesNoValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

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
	 * Response time is a String with no hint and neither release slot set. Most timing entries in
	 * this class set the first slot.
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
	 * The key 9 timing pair puts e630 in the first slot, where the key 8 pair uses e610.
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

}
