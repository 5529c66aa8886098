/*
 * Describes the task association resource to the shared resource-type code as a set of typed
 * attribute descriptors and one shared type object. Each public constant pairs a Java property
 * name with a group name, an upper-case field name, a value class and a validator hint. Some
 * constants also carry a release marker in one of two argument slots. The private constructor
 * passes the implementation and mutable classes, the table name and the key attribute list to
 * AbstractCICSResourceType. Callers reach that object through getInstance, and getPrimaryKey uses
 * it to build a key from a context and a task ID.
 */
package com.ibm.cics.core.model;

import java.util.Date;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTaskAssociation;
import com.ibm.cics.core.model.internal.TaskAssociation;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.mutable.IMutableTaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Typed on ITaskAssociation, so inherited methods work in terms of that interface. The class has
 * no instance fields of its own: all its state is the static descriptors and the singleton built
 * from them.
 */
public class TaskAssociationType extends AbstractCICSResourceType<ITaskAssociation> {

	/**
	 * The key attribute. The constructor lists it as the only element of the key array, and its
	 * field name TASKID matches the key name string passed next to that array. It has the NONE
	 * hint, so unlike most string attributes here no maximum length is declared for it.
	 */
	public static final ICICSAttribute<String> TASK_ID = CICSAttribute.create("taskID", "default", "TASKID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Declared with the NONE hint like TASK_ID, so no length limit is attached even though it is a
	 * plain string in the default group.
	 */
	public static final ICICSAttribute<String> TRANS_GROUP_ID = CICSAttribute.create("transGroupID", "default", "TRNGRPID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	// OD prefix = origin data
	public static final ICICSAttribute<Long> ORIGIN_PORT = CICSAttribute.create("originPort", "TASKASCC.originData", "ODCLNTPORT", Long.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Takes its value class from a nested type of ITaskAssociation and uses the NONE hint. The
	 * same holds for FACILITY_TYPE, SERVER_IP_FORMAT, ORIGIN_IP_ADDRESS_FORMAT and
	 * CLIENT_IP_FORMAT, so these descriptors declare no range or length.
	 */
	public static final ICICSAttribute<ITaskAssociation.OriginFacilityTypeValue> ORIGIN_FACILITY_TYPE = CICSAttribute.create("originFacilityType", "TASKASCC.originData", "ODFACILTYPE", ITaskAssociation.OriginFacilityTypeValue.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Same shape as ORIGIN_FACILITY_TYPE but in the default group under field name FACILTYPE
	 * rather than ODFACILTYPE. The two read different fields, so swapping their group or field
	 * name would quietly return the other value.
	 */
	public static final ICICSAttribute<ITaskAssociation.FacilityTypeValue> FACILITY_TYPE = CICSAttribute.create("facilityType", "default", "FACILTYPE", ITaskAssociation.FacilityTypeValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Server-side address format, paired with SERVER_IP_ADDRESS below. Its client and origin
	 * counterparts are CLIENT_IP_FORMAT and ORIGIN_IP_ADDRESS_FORMAT.
	 */
	public static final ICICSAttribute<ITaskAssociation.ServerIPFormatValue> SERVER_IP_FORMAT = CICSAttribute.create("serverIPFormat", "default", "IPFAMILY", ITaskAssociation.ServerIPFormatValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public static final ICICSAttribute<ITaskAssociation.OriginIPAddressFormatValue> ORIGIN_IP_ADDRESS_FORMAT = CICSAttribute.create("originIPAddressFormat", "TASKASCC.originData", "ODIPFAMILY", ITaskAssociation.OriginIPAddressFormatValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * The range hint runs from Long.MIN_VALUE to Long.MAX_VALUE, which covers every long value. It
	 * therefore adds no bound beyond the Long type itself, and the same is true of every port,
	 * count and major-version attribute declared with this hint.
	 */
	public static final ICICSAttribute<Long> SERVER_PORT = CICSAttribute.create("serverPort", "default", "SERVERPORT", Long.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Date-typed reading of the start under field STARTTIME. START_DATE further down reads a
	 * separate field, STARTTM, as a string of at most 21 characters, so the two are not derived
	 * from each other here.
	 */
	public static final ICICSAttribute<Date> START_TIME = CICSAttribute.create("startTime", "default", "STARTTIME", Date.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Date-typed origin start under ODSTARTTIME. Its string companion is ORIGIN_TASK_START_DATE
	 * under ODSTARTTM, with the same 21-character limit as START_DATE.
	 */
	public static final ICICSAttribute<Date> ORIGIN_TASK_START_TIME = CICSAttribute.create("originTaskStartTime", "TASKASCC.originData", "ODSTARTTIME", Date.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * One of the few limits that is not 4, 8, 21, 39 or 64: the validator hint caps this string at
	 * 40 characters.
	 */
	public static final ICICSAttribute<String> APPL_DATA = CICSAttribute.create("applData", "default", "APPLDATA", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(40)), null, null, null);
	public static final ICICSAttribute<String> APPL_ID = CICSAttribute.create("applID", "default", "APPLID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<Long> CLIENT_PORT = CICSAttribute.create("clientPort", "default", "CLIENTPORT", Long.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	/**
	 * Unlike every later release-tagged attribute, this one puts the release marker in the last
	 * argument slot; CLUSTER_CONN_TYPE and those after it use the slot before. The two slots are
	 * separate parameters of create, so copying a line must keep the marker where it was.
	 */
	public static final ICICSAttribute<String> INITIATING_USER_ID = CICSAttribute.create("initiatingUserID", "default", "INITUSERID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, CICSRelease.e670);
	/**
	 * The property name starts with upper-case letters here, as with VTAMLU_NAME, MVS_IMAGE and
	 * the TCPIP attributes. These property names are used exactly as written and are not
	 * lower-cased to match the others.
	 */
	public static final ICICSAttribute<String> IPCONN_RESOURCE = CICSAttribute.create("IPCONNResource", "default", "IPCONN", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> VTAMLU_NAME = CICSAttribute.create("VTAMLUName", "default", "LUNAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> FACILITY_NAME = CICSAttribute.create("facilityName", "default", "FACILNAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> MVS_IMAGE = CICSAttribute.create("MVSImage", "default", "MVSIMAGE", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_APPL_ID = CICSAttribute.create("originApplID", "TASKASCC.originData", "ODAPPLID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_FACILITY_NAME = CICSAttribute.create("originFacilityName", "TASKASCC.originData", "ODFACILNAME", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_VTAMLU_NAME = CICSAttribute.create("originVTAMLUName", "TASKASCC.originData", "ODLUNAME", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Origin task ID, declared with the NONE hint like TASK_ID, so it carries no length limit
	 * while the other origin strings are capped.
	 */
	public static final ICICSAttribute<String> ORIGIN_TASK = CICSAttribute.create("originTask", "TASKASCC.originData", "ODTASKID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * Transaction IDs are limited to 4 characters throughout: TRANS_ID, PREV_HOP_TRANS_ID and
	 * PREV_TRANSACTION_TRANS_ID use the same maxLength(4) hint.
	 */
	public static final ICICSAttribute<String> ORIGIN_TRANSACTION_ID = CICSAttribute.create("originTransactionID", "TASKASCC.originData", "ODTRANSID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_USER_ID = CICSAttribute.create("originUserID", "TASKASCC.originData", "ODUSERID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> PROGRAM = CICSAttribute.create("program", "default", "PROGRAM", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> TCPIP_JOB = CICSAttribute.create("TCPIPJob", "default", "TCPIPJOB", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> TCPIP_SERVICE = CICSAttribute.create("TCPIPService", "default", "TCPIPSERVICE", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> TCPIP_SECURITY_ZONE = CICSAttribute.create("TCPIPSecurityZone", "default", "TCPIPZONE", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * The property is transID but the field name is TRANSACTION. Lookups by field name must use
	 * the upper-case string, not a form derived from the property name.
	 */
	public static final ICICSAttribute<String> TRANS_ID = CICSAttribute.create("transID", "default", "TRANSACTION", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	/**
	 * Allowed up to 64 characters, the same limit used by the adapter and application-context
	 * strings further down.
	 */
	public static final ICICSAttribute<String> USER_CORRELATION_DATA = CICSAttribute.create("userCorrelationData", "default", "USERCORRDATA", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, null, null);
	public static final ICICSAttribute<String> USER_ID = CICSAttribute.create("userID", "default", "USERID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Origin network ID read from ODNETWORKID. ORIGIN_NET_ID below reads a different field,
	 * ODNETID, with the same 8-character limit, so the two are separate values.
	 */
	public static final ICICSAttribute<String> ORIGIN_APPL_ID_NET_ID = CICSAttribute.create("originApplIDNetID", "TASKASCC.originData", "ODNETWORKID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> NET_ID = CICSAttribute.create("netID", "default", "NETID", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_NET_ID = CICSAttribute.create("originNetID", "TASKASCC.originData", "ODNETID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Address strings share a 39-character limit; ORIGIN_IP_ADDRESS and SERVER_IP_ADDRESS use the
	 * same hint. The matching format attributes are declared separately with their own enum types.
	 */
	public static final ICICSAttribute<String> CLIENT_IP_ADDRESS = CICSAttribute.create("clientIPAddress", "default", "CLIENTIPADDR", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_IP_ADDRESS = CICSAttribute.create("originIPAddress", "TASKASCC.originData", "ODCLNTIPADDR", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, null, null);
	public static final ICICSAttribute<String> SERVER_IP_ADDRESS = CICSAttribute.create("serverIPAddress", "default", "SERVERIPADDR", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(39)), null, null, null);
	public static final ICICSAttribute<String> START_DATE = CICSAttribute.create("startDate", "default", "STARTTM", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(21)), null, null, null);
	public static final ICICSAttribute<String> ORIGIN_TASK_START_DATE = CICSAttribute.create("originTaskStartDate", "TASKASCC.originData", "ODSTARTTM", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(21)), null, null, null);
	/**
	 * First attribute with a marker in the second-to-last slot, set to e660. The property
	 * clusterConnType maps to field name CLIENTLOC, so the field name cannot be inferred from the
	 * property name.
	 */
	public static final ICICSAttribute<String> CLUSTER_CONN_TYPE = CICSAttribute.create("clusterConnType", "default", "CLIENTLOC", String.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(32)), null, CICSRelease.e660, null);
	public static final ICICSAttribute<ITaskAssociation.ClientIPFormatValue> CLIENT_IP_FORMAT = CICSAttribute.create("clientIPFormat", "default", "CLNTIPFAMILY", ITaskAssociation.ClientIPFormatValue.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * Built by calling the CICSUTF8HexStringAttribute constructor directly instead of
	 * CICSAttribute.create, with a String-typed validator. It takes the same argument layout,
	 * including e660 in the second-to-last slot, and sits in the distributedIdentityInformation
	 * group.
	 */
	public static final ICICSAttribute<String> DISTINGUISHED_NAME = new CICSUTF8HexStringAttribute("distinguishedName", "TASKASSC.distributedIdentityInformation", "DNAME", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			new CICSAttributeValidator<String>(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * Built the same way as DISTINGUISHED_NAME, through CICSUTF8HexStringAttribute, in the same
	 * group with the same release marker. Only the property and field names differ.
	 */
	public static final ICICSAttribute<String> REALM = new CICSUTF8HexStringAttribute("realm", "TASKASSC.distributedIdentityInformation", "REALM", String.class, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			new CICSAttributeValidator<String>(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * Opens the previousHopData group. Every attribute in it carries e670 in the second-to-last
	 * slot and uses the PH field prefix.
	 */
	public static final ICICSAttribute<String> PREV_HOP_APPL_ID = CICSAttribute.create("prevHopApplId", "TASKASSC.previousHopData", "PHAPPLID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> PREV_HOP_NET_ID = CICSAttribute.create("prevHopNetID", "TASKASSC.previousHopData", "PHNETWORKID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> PREV_HOP_TRANS_ID = CICSAttribute.create("prevHopTransID", "TASKASSC.previousHopData", "PHTRANSID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> PREV_HOP_START_DATE = CICSAttribute.create("prevHopStartDate", "TASKASSC.previousHopData", "PHSTARTTM", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(21)), null, CICSRelease.e670, null);
	/**
	 * Previous-hop task ID with the NONE hint, following the pattern of TASK_ID and ORIGIN_TASK:
	 * no length limit.
	 */
	public static final ICICSAttribute<String> PREV_HOP_TASK_ID = CICSAttribute.create("prevHopTaskID", "TASKASSC.previousHopData", "PHTASKID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	/**
	 * Date form of the previous-hop start. PREV_HOP_START_DATE above holds the 21-character string
	 * form from a separate field.
	 */
	public static final ICICSAttribute<Date> PREV_HOP_START_TIME = CICSAttribute.create("prevHopStartTime", "TASKASSC.previousHopData", "PHSTARTTIME", Date.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	/**
	 * Long count over the full long range, split over several source lines but with the same
	 * argument order as the other create calls.
	 */
	public static final ICICSAttribute<Long> PREV_HOP_COUNT = CICSAttribute.create("prevHopCount", //$NON-NLS-1$
			"TASKASSC.previousHopData", "PHCOUNT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	/**
	 * The previous transaction of a task started by another task in the same region (its task ID,
	 * transaction, start and count), read like the previous hop.
	 */
	public static final ICICSAttribute<String> PREV_TRANSACTION_TASK_ID = CICSAttribute.create("prevTransactionTaskID", "TASKASSC.previousTransactionData", "PTTASKID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	/**
	 * Belongs to the previousTransactionData group described by the comment above, under the PT
	 * field prefix, with the same 4-character transaction limit.
	 */
	public static final ICICSAttribute<String> PREV_TRANSACTION_TRANS_ID = CICSAttribute.create("prevTransactionTransID", "TASKASSC.previousTransactionData", "PTTRANSID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> PREV_TRANSACTION_START_DATE = CICSAttribute.create("prevTransactionStartDate", "TASKASSC.previousTransactionData", "PTSTARTTM", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(21)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<Date> PREV_TRANSACTION_START_TIME = CICSAttribute.create("prevTransactionStartTime", "TASKASSC.previousTransactionData", "PTSTARTTIME", Date.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e670, null);
	/**
	 * Last member of the previousTransactionData group. Like PREV_HOP_COUNT, it is a Long with the
	 * unbounded range hint and e670 in the second-to-last slot.
	 */
	public static final ICICSAttribute<Long> PREV_TRANSACTION_COUNT = CICSAttribute.create("prevTransactionCount", //$NON-NLS-1$
			"TASKASSC.previousTransactionData", "PTCOUNT", Long.class, //$NON-NLS-1$ //$NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	/**
	 * Returns to the origin group but, unlike the earlier origin attributes, carries e670 in the
	 * second-to-last slot. The same applies to ORIGIN_TCPIP_SERVICE and the adapter attributes
	 * that follow.
	 */
	public static final ICICSAttribute<Long> ORIGIN_SERVER_PORT = CICSAttribute.create("originServerPort", "TASKASCC.originData", "ODSERVERPORT", Long.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> ORIGIN_TCPIP_SERVICE = CICSAttribute.create("originTCPIPService", "TASKASCC.originData", "ODTCPIPS", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e670, null);
	/**
	 * The adapter ID and the three adapter data attributes after it are all strings capped at 64
	 * characters in the origin group with e670. They differ only in property and field names.
	 */
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_ID = CICSAttribute.create("originAdapterID", "TASKASCC.originData", "ODAPTRID", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$ 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_1 = CICSAttribute.create("originAdapterData1", "TASKASCC.originData", "ODAPTRDATA1", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$ 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_2 = CICSAttribute.create("originAdapterData2", "TASKASCC.originData", "ODAPTRDATA2", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$ 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e670, null);
	public static final ICICSAttribute<String> ORIGIN_ADAPTER_DATA_3 = CICSAttribute.create("originAdapterData3", "TASKASCC.originData", "ODAPTRDATA3", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$ 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e670, null);
	/**
	 * Opens the currentApplicationContext group. Every attribute in it carries e680, the latest
	 * marker in this class, in the second-to-last slot.
	 */
	public static final ICICSAttribute<String> APPLICATION_NAME = CICSAttribute.create("applicationName", "TASKASSC.currentApplicationContext", "ACAPPLNAME", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<String> APPLICATION_PLATFORM_NAME = CICSAttribute.create("applicationPlatformName", "TASKASSC.currentApplicationContext", "ACPLATNAME", String.class, // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-3$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);
	public static final ICICSAttribute<String> APPLICATION_OPERATION_NAME = CICSAttribute.create("applicationOperationName", "TASKASSC.currentApplicationContext", "ACOPERNAME", String.class, // $NON-NLS-1$ // $NON-NLS-2$
			new CICSAttributeValidator(CICSAttributeHint.maxLength(64)), null, CICSRelease.e680, null);
	/**
	 * The major version is typed Long with the unbounded range hint, while the minor and micro
	 * versions below are Strings with the NONE hint. Code reading all three must handle the type
	 * difference.
	 */
	public static final ICICSAttribute<Long> APPLICATION_MAJOR_VERSION = CICSAttribute.create("applicationMajorVersion", "TASKASSC.currentApplicationContext", "ACMAJORVER", Long.class, // $NON-NLS-1$
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, CICSRelease.e680, null);
	/**
	 * String-typed with no length hint, unlike the other application-context strings, which are
	 * capped at 64.
	 */
	public static final ICICSAttribute<String> APPLICATION_MINOR_VERSION = CICSAttribute.create("applicationMinorVersion", "TASKASSC.currentApplicationContext", "ACMINORVER", String.class, // $NON-NLS-1$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);
	public static final ICICSAttribute<String> APPLICATION_MICRO_VERSION = CICSAttribute.create("applicationMicroVersion", "TASKASSC.currentApplicationContext", "ACMICROVER", String.class, // $NON-NLS-1$
			new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e680, null);


	/**
	 * Must stay below every attribute constant. Static fields initialize in textual order, and the
	 * constructor reads TASK_ID, so moving this line above it would put null into the key
	 * attribute array.
	 */
	private static final TaskAssociationType instance = new TaskAssociationType();

	/**
	 * Returns the one instance created at class initialization. The constructor is private, so no
	 * other TaskAssociationType can exist.
	 */
	public static TaskAssociationType getInstance() {
		return instance;
	}

	/**
	 * Passes, in order, the implementation class, the interface, the table name TASKASSC, the
	 * mutable implementation and interface, the key name TASKID and a one-element key array
	 * holding TASK_ID, followed by two null arguments.
	 */
	private TaskAssociationType() {
		super(TaskAssociation.class, ITaskAssociation.class, "TASKASSC", MutableTaskAssociation.class, IMutableTaskAssociation.class, "TASKID", new ICICSAttribute[] { TASK_ID }, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Delegates to constructPrimaryKey on the singleton with the context and a single task ID
	 * value. That value corresponds to the one entry in the key array passed in the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _taskid){
		return getInstance().constructPrimaryKey(context, _taskid);
	}
}
