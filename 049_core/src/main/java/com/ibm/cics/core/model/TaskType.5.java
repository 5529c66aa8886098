package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITask;

/*
 * Attribute constants for task resources, covering channel container usage, TCP/IP and web
 * service counters, timing values, and origin association data.
 */
public class TaskType extends AbstractCICSResourceType<ITask> {
	/**
	 * Every long-valued attribute here passes a range of Long.MIN_VALUE to Long.MAX_VALUE, so its
	 * validator accepts any long, including zero and negatives, and only the type is held. The
	 * second argument groups the attribute with others that use the same string. The CICSRelease
	 * argument ties it to a release level: most entries use e640, later ones e650 or e660.
	 */
	public static final ICICSAttribute<Long> PROGRAM_RETURN_WITH_CHANNEL_DATA_LENGTH = CICSAttribute.create(
			"programReturnWithChannelDataLength", "TASK.channelUsage", "TMRPCRCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * Keep each Class argument in step with the field's type parameter: every counter here pairs
	 * Long.class with ICICSAttribute<Long>.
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
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_GET_DATA_LENGTH = CICSAttribute.create(
			"channelContainerGETDataLength", "TASK.channelUsage", "TMRPGGCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	public static final ICICSAttribute<Long> CHANNEL_CONTAINER_PUT_DATA_LENGTH = CICSAttribute.create(
			"channelContainerPUTDataLength", "TASK.channelUsage", "TMRPGPCL", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e640, null);
	/**
	 * Web service and web API counters are grouped under TCPIPUsage, not channelUsage, so they
	 * show up with the TCP/IP figures.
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
	 * Timing values are carried as String with CICSAttributeHint.NONE, so no length or range check
	 * applies. Any numeric reading of them is left to the caller.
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
	/**
	 * CPU time values take the same String form as the timing attributes, although they sit in
	 * their own group.
	 */
	public static final ICICSAttribute<String> X8CPU_TIME = CICSAttribute.create("X8CPUTime",
			"TASK.CPUAndTCBInformation", "TMRX8CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	public static final ICICSAttribute<String> X9CPU_TIME = CICSAttribute.create("X9CPUTime",
			"TASK.CPUAndTCBInformation", "TMRX9CPU", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e640, null);
	/**
	 * START CHANNEL figures are split into local and remote pairs of count and data length. Each
	 * pair shares channelUsage with the container counters.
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
	 * Unlike its neighbours, this attribute sits in the "default" group and is tagged e630, one
	 * level below the e640 entries around it. Its identifier also breaks the TMR pattern, so
	 * copying a neighbour's arguments to build an entry here would tag it wrongly.
	 */
	public static final ICICSAttribute<Long> CURRENT_DISPATCHER_TC_BS = CICSAttribute.create("currentDispatcherTCBs",
			"default", "DFHTASK252", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e630, null);
	/**
	 * Repository read and write lengths also live in TCPIPUsage, even though they are data lengths
	 * like the channel ones.
	 */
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
	 * The release tag moves to e650 from here on. This count goes in the requestCounts group
	 * rather than channelUsage.
	 */
	public static final ICICSAttribute<Long> DOCUMENT_DELETE_COUNT = CICSAttribute.create("documentDeleteCount",
			"TASK.requestCounts", "TMRDHDLC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, CICSRelease.e650, null);
	/**
	 * These two storage figures share the channelUsage group with the container counts but use
	 * identifiers outside the TMR set. Like the counts, they are unbounded longs.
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
	 * Name-like origin fields are capped by maxLength. Network, applid, user, service and facility
	 * names allow 8, the transaction ID allows 4, the user correlation 64 and the client address
	 * 40. A longer string falls outside the hint.
	 */
	public static final ICICSAttribute<String> ORIGIN_NET_ID = CICSAttribute.create("originNetID",
			"TASK.taskAssociationData", "ONETWKID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, CICSRelease.e650, null);
	/**
	 * The origin task number, start time and flags get no hint, so they take a string of any
	 * length, unlike the capped name fields around them.
	 */
	public static final ICICSAttribute<String> ORIGIN_TASK_ID = CICSAttribute.create("originTaskID",
			"TASK.taskAssociationData", "OTRANNUM", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, CICSRelease.e650, null);
	public static final ICICSAttribute<String> ORIGIN_START_TIME = CICSAttribute.create("originStartTime",
			"TASK.taskAssociationData", "OSTART", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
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
	 * The port attributes use the full long range, so any long passes the validator, negative
	 * numbers included.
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
	public static final ICICSAttribute<Long> WMQ_REQUEST_TOTAL_COUNT = CICSAttribute.create("WMQRequestTotalCount",
			"TASK.requestCounts", "TMRWMQRC", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE,
					Long.MAX_VALUE)), null, CICSRelease.e650, null);
	/**
	 * The GET wait figure is a String like the other clock values, while the request count above
	 * it is a long.
	 */
	public static final ICICSAttribute<String> WMQGETWAIT_TIME = CICSAttribute.create("WMQGETWAITTime",
			"TASK.clocksAndTimings", "TMRMQGWT", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null,
			CICSRelease.e650, null);
	public static final ICICSAttribute<Long> CLIENT_PORT = CICSAttribute.create("clientPort",
			"TASK.identificationDetails", "TMRCIPOR", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(
					Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e650, null);
	/**
	 * The connection name is capped at 8 characters, matching the other 8-length name fields.
	 */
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
	 * Entries from here on are tagged e660. This wait time keeps the String form of the
	 * clocksAndTimings group.
	 */
	public static final ICICSAttribute<String> JVM_SERVER_THREAD_WAIT_TIME = CICSAttribute.create(
			"JVMServerThreadWaitTime", "TASK.clocksAndTimings", "TMRJSTWT", String.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public static final ICICSAttribute<Long> EXECCICSXMLTRANSFORM_COUNT = CICSAttribute.create(
			"EXECCICSXMLTRANSFORMCount", "TASK.requestCounts", "TMRMLXTC", Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null,
			CICSRelease.e660, null);
	/**
	 * The WS-Addressing counters are placed in TCPIPUsage alongside the web counters, not in
	 * requestCounts.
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
}
