/*
 * Converts one management record about a running task into a TaskAssociation resource object
 * holding 67 typed values. The values fall into groups by key prefix: OD for origin data, PH for
 * the previous hop, PT for the previous transaction and AC for the application values, with the
 * task's own values unprefixed. The constructor looks up each raw value by key and converts it
 * through the matching TaskAssociationType attribute with the record's normalizers. The fields,
 * the constructor assignments and the getAttributeValue checks all follow the same order. getName
 * reuses the task id, and getAttributeValue falls back to CICSResource for constants it does not
 * list.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskAssociationReference;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * TaskAssociation read from one record; each field is converted through its attribute in TaskAssociationType.
 */
public class TaskAssociation extends CICSResource implements ITaskAssociation {

	/**
	 * Each of the 67 fields is assigned once in the constructor and may hold null when its
	 * conversion returns null.
	 */
	private String _appldata;
	private String _applid;
	private String _clientipaddress;
	private ClientIPFormatValue _clientipformat;
	private String _clusterconntype;
	private Long _clientport;
	private String _distinguishedname;
	private String _facilityname;
	private FacilityTypeValue _facilitytype;
	private String _ipconnresource;
	private String _initiatinguserid;
	private String _mvsimage;
	private String _netid;
	private String _originnetid;
	private String _originapplid;
	private String _originapplidnetid;
	private String _originfacilityname;
	private OriginFacilityTypeValue _originfacilitytype;
	private String _originipaddress;
	private OriginIPAddressFormatValue _originipaddressformat;
	private Long _originport;
	private String _origintask;
	/**
	 * Each start date is a String and each start time a java.util.Date, read from separate keys
	 * such as "ODSTARTTM" and "ODSTARTTIME". The two values of a pair are therefore converted
	 * independently of each other.
	 */
	private String _origintaskstartdate;
	/**
	 * The Date fields are returned as the same mutable objects, so a caller that changes one
	 * changes this object's value.
	 */
	private java.util.Date _origintaskstarttime;
	private String _origintransactionid;
	private String _originuserid;
	private String _program;
	private String _realm;
	private Long _serverport;
	private ServerIPFormatValue _serveripformat;
	private String _serveripaddress;
	private String _startdate;
	private java.util.Date _starttime;
	private String _taskid;
	private String _tcpipjob;
	private String _tcpipsecurityzone;
	private String _tcpipservice;
	private String _transid;
	private String _transgroupid;
	private String _usercorrelationdata;
	private String _userid;
	private String _vtamluname;
	private String _originvtamluname;
	private String _prevhopapplid;
	private String _prevhopnetid;
	private String _prevhoptransid;
	private String _prevhopstartdate;
	private String _prevhoptaskid;
	private java.util.Date _prevhopstarttime;
	/**
	 * Counts and ports are boxed Long, so unboxing a null one throws NullPointerException.
	 */
	private Long _prevhopcount;
	private String _prevtransactiontaskid;
	private String _prevtransactiontransid;
	private String _prevtransactionstartdate;
	private java.util.Date _prevtransactionstarttime;
	private Long _prevtransactioncount;
	private String _originadapterid;
	private String _originadapterdata1;
	private String _originadapterdata2;
	private String _originadapterdata3;
	private String _applicationname;
	private String _applicationplatformname;
	private String _applicationoperationname;
	/**
	 * Only the major application version is numeric. The minor and micro versions are Strings, so
	 * comparing full versions needs a conversion step.
	 */
	private Long _applicationmajorversion;
	private String _applicationminorversion;
	private String _applicationmicroversion;
	private Long _originserverport;
	private String _origintcpipservice;

	/**
	 * The superclass constructor runs first, as Java requires, then the 67 fields are converted in
	 * declaration order. The first conversion or cast that fails stops construction.
	 */
	public TaskAssociation(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record is reused for all 67 conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each assignment casts the constant to raw CICSAttribute so get takes the untyped record
		// value, then casts the result to the field's type. A result of another class throws
		// ClassCastException, and null is stored as null.
		_appldata = (String) ((CICSAttribute) TaskAssociationType.APPL_DATA).get(record.get("APPLDATA"), normalizers);
		_applid = (String) ((CICSAttribute) TaskAssociationType.APPL_ID).get(record.get("APPLID"), normalizers);
		_clientipaddress = (String) ((CICSAttribute) TaskAssociationType.CLIENT_IP_ADDRESS).get(record.get("CLIENTIPADDR"), normalizers);
		// Many keys do not follow the constant names. CLIENT_IP_FORMAT reads "CLNTIPFAMILY" and
		// CLUSTER_CONN_TYPE reads "CLIENTLOC", so each key must be copied exactly.
		_clientipformat = (ClientIPFormatValue) ((CICSAttribute) TaskAssociationType.CLIENT_IP_FORMAT).get(record.get("CLNTIPFAMILY"), normalizers);
		_clusterconntype = (String) ((CICSAttribute) TaskAssociationType.CLUSTER_CONN_TYPE).get(record.get("CLIENTLOC"), normalizers);
		_clientport = (Long) ((CICSAttribute) TaskAssociationType.CLIENT_PORT).get(record.get("CLIENTPORT"), normalizers);
		// DISTINGUISHED_NAME reads "DNAME".
		_distinguishedname = (String) ((CICSAttribute) TaskAssociationType.DISTINGUISHED_NAME).get(record.get("DNAME"), normalizers);
		_facilityname = (String) ((CICSAttribute) TaskAssociationType.FACILITY_NAME).get(record.get("FACILNAME"), normalizers);
		_facilitytype = (FacilityTypeValue) ((CICSAttribute) TaskAssociationType.FACILITY_TYPE).get(record.get("FACILTYPE"), normalizers);
		_ipconnresource = (String) ((CICSAttribute) TaskAssociationType.IPCONN_RESOURCE).get(record.get("IPCONN"), normalizers);
		_initiatinguserid = (String) ((CICSAttribute) TaskAssociationType.INITIATING_USER_ID).get(record.get("INITUSERID"), normalizers);
		_mvsimage = (String) ((CICSAttribute) TaskAssociationType.MVS_IMAGE).get(record.get("MVSIMAGE"), normalizers);
		_netid = (String) ((CICSAttribute) TaskAssociationType.NET_ID).get(record.get("NETID"), normalizers);
		// Origin values use OD keys. ORIGIN_NET_ID reads "ODNETID" while ORIGIN_APPL_ID_NET_ID
		// reads "ODNETWORKID", two similar keys that are easy to swap.
		_originnetid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_NET_ID).get(record.get("ODNETID"), normalizers);
		_originapplid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_APPL_ID).get(record.get("ODAPPLID"), normalizers);
		_originapplidnetid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_APPL_ID_NET_ID).get(record.get("ODNETWORKID"), normalizers);
		_originfacilityname = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_FACILITY_NAME).get(record.get("ODFACILNAME"), normalizers);
		_originfacilitytype = (OriginFacilityTypeValue) ((CICSAttribute) TaskAssociationType.ORIGIN_FACILITY_TYPE).get(record.get("ODFACILTYPE"), normalizers);
		_originipaddress = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_IP_ADDRESS).get(record.get("ODCLNTIPADDR"), normalizers);
		_originipaddressformat = (OriginIPAddressFormatValue) ((CICSAttribute) TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT).get(record.get("ODIPFAMILY"), normalizers);
		_originport = (Long) ((CICSAttribute) TaskAssociationType.ORIGIN_PORT).get(record.get("ODCLNTPORT"), normalizers);
		_origintask = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TASK).get(record.get("ODTASKID"), normalizers);
		// ORIGIN_TASK_START_DATE reads "ODSTARTTM", and the next line reads the time from
		// "ODSTARTTIME"; the pair differs only in its key suffix.
		_origintaskstartdate = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TASK_START_DATE).get(record.get("ODSTARTTM"), normalizers);
		_origintaskstarttime = (java.util.Date) ((CICSAttribute) TaskAssociationType.ORIGIN_TASK_START_TIME).get(record.get("ODSTARTTIME"), normalizers);
		_origintransactionid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TRANSACTION_ID).get(record.get("ODTRANSID"), normalizers);
		_originuserid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_USER_ID).get(record.get("ODUSERID"), normalizers);
		_program = (String) ((CICSAttribute) TaskAssociationType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_realm = (String) ((CICSAttribute) TaskAssociationType.REALM).get(record.get("REALM"), normalizers);
		_serverport = (Long) ((CICSAttribute) TaskAssociationType.SERVER_PORT).get(record.get("SERVERPORT"), normalizers);
		// SERVER_IP_FORMAT reads the unprefixed key "IPFAMILY", while the client and origin
		// formats use "CLNTIPFAMILY" and "ODIPFAMILY".
		_serveripformat = (ServerIPFormatValue) ((CICSAttribute) TaskAssociationType.SERVER_IP_FORMAT).get(record.get("IPFAMILY"), normalizers);
		_serveripaddress = (String) ((CICSAttribute) TaskAssociationType.SERVER_IP_ADDRESS).get(record.get("SERVERIPADDR"), normalizers);
		// START_DATE reads "STARTTM" and START_TIME reads "STARTTIME", following the same date and
		// time split as the origin pair.
		_startdate = (String) ((CICSAttribute) TaskAssociationType.START_DATE).get(record.get("STARTTM"), normalizers);
		_starttime = (java.util.Date) ((CICSAttribute) TaskAssociationType.START_TIME).get(record.get("STARTTIME"), normalizers);
		_taskid = (String) ((CICSAttribute) TaskAssociationType.TASK_ID).get(record.get("TASKID"), normalizers);
		_tcpipjob = (String) ((CICSAttribute) TaskAssociationType.TCPIP_JOB).get(record.get("TCPIPJOB"), normalizers);
		_tcpipsecurityzone = (String) ((CICSAttribute) TaskAssociationType.TCPIP_SECURITY_ZONE).get(record.get("TCPIPZONE"), normalizers);
		_tcpipservice = (String) ((CICSAttribute) TaskAssociationType.TCPIP_SERVICE).get(record.get("TCPIPSERVICE"), normalizers);
		// TRANS_ID reads the key "TRANSACTION", not "TRANSID".
		_transid = (String) ((CICSAttribute) TaskAssociationType.TRANS_ID).get(record.get("TRANSACTION"), normalizers);
		_transgroupid = (String) ((CICSAttribute) TaskAssociationType.TRANS_GROUP_ID).get(record.get("TRNGRPID"), normalizers);
		_usercorrelationdata = (String) ((CICSAttribute) TaskAssociationType.USER_CORRELATION_DATA).get(record.get("USERCORRDATA"), normalizers);
		_userid = (String) ((CICSAttribute) TaskAssociationType.USER_ID).get(record.get("USERID"), normalizers);
		_vtamluname = (String) ((CICSAttribute) TaskAssociationType.VTAMLU_NAME).get(record.get("LUNAME"), normalizers);
		_originvtamluname = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_VTAMLU_NAME).get(record.get("ODLUNAME"), normalizers);
		// Previous hop values use PH keys. PREV_HOP_NET_ID reads "PHNETWORKID", spelled like the
		// origin key "ODNETWORKID" rather than "ODNETID".
		_prevhopapplid = (String) ((CICSAttribute) TaskAssociationType.PREV_HOP_APPL_ID).get(record.get("PHAPPLID"), normalizers);
		_prevhopnetid = (String) ((CICSAttribute) TaskAssociationType.PREV_HOP_NET_ID).get(record.get("PHNETWORKID"), normalizers);
		_prevhoptransid = (String) ((CICSAttribute) TaskAssociationType.PREV_HOP_TRANS_ID).get(record.get("PHTRANSID"), normalizers);
		_prevhopstartdate = (String) ((CICSAttribute) TaskAssociationType.PREV_HOP_START_DATE).get(record.get("PHSTARTTM"), normalizers);
		_prevhoptaskid = (String) ((CICSAttribute) TaskAssociationType.PREV_HOP_TASK_ID).get(record.get("PHTASKID"), normalizers);
		_prevhopstarttime = (java.util.Date) ((CICSAttribute) TaskAssociationType.PREV_HOP_START_TIME).get(record.get("PHSTARTTIME"), normalizers);
		_prevhopcount = (Long) ((CICSAttribute) TaskAssociationType.PREV_HOP_COUNT).get(record.get("PHCOUNT"), normalizers);
		// Previous transaction values use PT keys. Unlike the previous hop group, this group has
		// no application or network id.
		_prevtransactiontaskid = (String) ((CICSAttribute) TaskAssociationType.PREV_TRANSACTION_TASK_ID).get(record.get("PTTASKID"), normalizers);
		_prevtransactiontransid = (String) ((CICSAttribute) TaskAssociationType.PREV_TRANSACTION_TRANS_ID).get(record.get("PTTRANSID"), normalizers);
		_prevtransactionstartdate = (String) ((CICSAttribute) TaskAssociationType.PREV_TRANSACTION_START_DATE).get(record.get("PTSTARTTM"), normalizers);
		_prevtransactionstarttime = (java.util.Date) ((CICSAttribute) TaskAssociationType.PREV_TRANSACTION_START_TIME).get(record.get("PTSTARTTIME"), normalizers);
		_prevtransactioncount = (Long) ((CICSAttribute) TaskAssociationType.PREV_TRANSACTION_COUNT).get(record.get("PTCOUNT"), normalizers);
		// The origin adapter values read keys beginning "ODAPTR".
		_originadapterid = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_ADAPTER_ID).get(record.get("ODAPTRID"), normalizers);
		_originadapterdata1 = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_ADAPTER_DATA_1).get(record.get("ODAPTRDATA1"), normalizers);
		_originadapterdata2 = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_ADAPTER_DATA_2).get(record.get("ODAPTRDATA2"), normalizers);
		_originadapterdata3 = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_ADAPTER_DATA_3).get(record.get("ODAPTRDATA3"), normalizers);
		// Application values read keys beginning "AC"; the major version is converted to Long, and
		// the minor and micro versions stay Strings.
		_applicationname = (String) ((CICSAttribute) TaskAssociationType.APPLICATION_NAME).get(record.get("ACAPPLNAME"), normalizers);
		_applicationplatformname = (String) ((CICSAttribute) TaskAssociationType.APPLICATION_PLATFORM_NAME).get(record.get("ACPLATNAME"), normalizers);
		_applicationoperationname = (String) ((CICSAttribute) TaskAssociationType.APPLICATION_OPERATION_NAME).get(record.get("ACOPERNAME"), normalizers);
		_applicationmajorversion = (Long) ((CICSAttribute) TaskAssociationType.APPLICATION_MAJOR_VERSION).get(record.get("ACMAJORVER"), normalizers);
		_applicationminorversion = (String) ((CICSAttribute) TaskAssociationType.APPLICATION_MINOR_VERSION).get(record.get("ACMINORVER"), normalizers);
		_applicationmicroversion = (String) ((CICSAttribute) TaskAssociationType.APPLICATION_MICRO_VERSION).get(record.get("ACMICROVER"), normalizers);
		// ORIGIN_SERVER_PORT reads "ODSERVERPORT" and ORIGIN_TCPIP_SERVICE reads "ODTCPIPS".
		_originserverport = (Long) ((CICSAttribute) TaskAssociationType.ORIGIN_SERVER_PORT).get(record.get("ODSERVERPORT"), normalizers);
		_origintcpipservice = (String) ((CICSAttribute) TaskAssociationType.ORIGIN_TCPIP_SERVICE).get(record.get("ODTCPIPS"), normalizers);
	}

	/**
	 * The getters return the stored fields without copying or conversion. getAttributeValue calls
	 * them, so changing a getter also changes that attribute's looked-up value.
	 */
	public String getApplData() {
		return _appldata;
	}

	public String getApplID() {
		return _applid;
	}

	public String getClientIPAddress() {
		return _clientipaddress;
	}

	public ClientIPFormatValue getClientIPFormat() {
		return _clientipformat;
	}

	public String getClusterConnType() {
		return _clusterconntype;
	}

	public Long getClientPort() {
		return _clientport;
	}

	public String getDistinguishedName() {
		return _distinguishedname;
	}

	public String getFacilityName() {
		return _facilityname;
	}

	public FacilityTypeValue getFacilityType() {
		return _facilitytype;
	}

	public String getIPCONNResource() {
		return _ipconnresource;
	}

	public String getInitiatingUserID() {
		return _initiatinguserid;
	}

	public String getMVSImage() {
		return _mvsimage;
	}

	public String getNetID() {
		return _netid;
	}

	public String getOriginNetID() {
		return _originnetid;
	}

	public String getOriginApplID() {
		return _originapplid;
	}

	public String getOriginApplIDNetID() {
		return _originapplidnetid;
	}

	public String getOriginFacilityName() {
		return _originfacilityname;
	}

	public OriginFacilityTypeValue getOriginFacilityType() {
		return _originfacilitytype;
	}

	public String getOriginIPAddress() {
		return _originipaddress;
	}

	public OriginIPAddressFormatValue getOriginIPAddressFormat() {
		return _originipaddressformat;
	}

	public Long getOriginPort() {
		return _originport;
	}

	public String getOriginTask() {
		return _origintask;
	}

	/**
	 * Returns the String converted from "ODSTARTTM"; the matching time comes from
	 * getOriginTaskStartTime.
	 */
	public String getOriginTaskStartDate() {
		return _origintaskstartdate;
	}

	public java.util.Date getOriginTaskStartTime() {
		return _origintaskstarttime;
	}

	public String getOriginTransactionID() {
		return _origintransactionid;
	}

	public String getOriginUserID() {
		return _originuserid;
	}

	public String getProgram() {
		return _program;
	}

	public String getRealm() {
		return _realm;
	}

	public Long getServerPort() {
		return _serverport;
	}

	public ServerIPFormatValue getServerIPFormat() {
		return _serveripformat;
	}

	public String getServerIPAddress() {
		return _serveripaddress;
	}

	public String getStartDate() {
		return _startdate;
	}

	public java.util.Date getStartTime() {
		return _starttime;
	}

	public String getTaskID() {
		return _taskid;
	}

	public String getTCPIPJob() {
		return _tcpipjob;
	}

	public String getTCPIPSecurityZone() {
		return _tcpipsecurityzone;
	}

	public String getTCPIPService() {
		return _tcpipservice;
	}

	public String getTransID() {
		return _transid;
	}

	public String getTransGroupID() {
		return _transgroupid;
	}

	public String getUserCorrelationData() {
		return _usercorrelationdata;
	}

	public String getUserID() {
		return _userid;
	}

	public String getVTAMLUName() {
		return _vtamluname;
	}

	public String getOriginVTAMLUName() {
		return _originvtamluname;
	}

	public String getPrevHopApplId() {
		return _prevhopapplid;
	}

	public String getPrevHopNetID() {
		return _prevhopnetid;
	}

	public String getPrevHopTransID() {
		return _prevhoptransid;
	}

	public String getPrevHopStartDate() {
		return _prevhopstartdate;
	}

	public String getPrevHopTaskID() {
		return _prevhoptaskid;
	}

	public java.util.Date getPrevHopStartTime() {
		return _prevhopstarttime;
	}

	public String getPrevTransactionTaskID() {
		return _prevtransactiontaskid;
	}

	public String getPrevTransactionTransID() {
		return _prevtransactiontransid;
	}

	public String getPrevTransactionStartDate() {
		return _prevtransactionstartdate;
	}

	public java.util.Date getPrevTransactionStartTime() {
		return _prevtransactionstarttime;
	}

	/**
	 * This getter and getPrevHopCount sit in the reverse of field order, but getAttributeValue
	 * checks PREV_HOP_COUNT first.
	 */
	public Long getPrevTransactionCount() {
		return _prevtransactioncount;
	}

	public Long getPrevHopCount() {
		return _prevhopcount;
	}

	public String getOriginAdapterID() {
		return _originadapterid;
	}

	public String getOriginAdapterData1() {
		return _originadapterdata1;
	}

	public String getOriginAdapterData2() {
		return _originadapterdata2;
	}

	public String getOriginAdapterData3() {
		return _originadapterdata3;
	}

	public String getApplicationName() {
		return _applicationname;
	}

	public String getApplicationPlatformName() {
		return _applicationplatformname;
	}

	public String getApplicationOperationName() {
		return _applicationoperationname;
	}

	public Long getApplicationMajorVersion() {
		return _applicationmajorversion;
	}

	public String getApplicationMinorVersion() {
		return _applicationminorversion;
	}

	public String getApplicationMicroVersion() {
		return _applicationmicroversion;
	}

	public Long getOriginServerPort() {
		return _originserverport;
	}

	public String getOriginTCPIPService() {
		return _origintcpipservice;
	}

	/** Named by its task number, the name attribute of the type. */
	public String getName() {
		// Reads through getTaskID rather than the field, so the name follows the task id,
		// including when it is null.
		return getTaskID();
	}

	public TaskAssociationType getObjectType() {
		return TaskAssociationType.getInstance();
	}

	/**
	 * A new TaskAssociationReference is made on each call from the container and this object.
	 */
	public TaskAssociationReference getCICSObjectReference() {
		return new TaskAssociationReference(getCICSContainer(), this);
	}

	/**
	 * Compares the argument with the 67 TaskAssociationType constants using ==, in field order, so
	 * an attribute near the end needs up to 67 comparisons before reaching the superclass. The (V)
	 * casts are unchecked because of erasure.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Example: TaskAssociationType.TASK_ID fails thirty-three checks and matches the
		// thirty-fourth, returning getTaskID(), the same value getName gives. A match returns even
		// a null field.
		if (attribute == TaskAssociationType.APPL_DATA) {
			return (V) getApplData();
		}
		if (attribute == TaskAssociationType.APPL_ID) {
			return (V) getApplID();
		}
		if (attribute == TaskAssociationType.CLIENT_IP_ADDRESS) {
			return (V) getClientIPAddress();
		}
		if (attribute == TaskAssociationType.CLIENT_IP_FORMAT) {
			return (V) getClientIPFormat();
		}
		if (attribute == TaskAssociationType.CLUSTER_CONN_TYPE) {
			return (V) getClusterConnType();
		}
		if (attribute == TaskAssociationType.CLIENT_PORT) {
			return (V) getClientPort();
		}
		if (attribute == TaskAssociationType.DISTINGUISHED_NAME) {
			return (V) getDistinguishedName();
		}
		if (attribute == TaskAssociationType.FACILITY_NAME) {
			return (V) getFacilityName();
		}
		if (attribute == TaskAssociationType.FACILITY_TYPE) {
			return (V) getFacilityType();
		}
		if (attribute == TaskAssociationType.IPCONN_RESOURCE) {
			return (V) getIPCONNResource();
		}
		if (attribute == TaskAssociationType.INITIATING_USER_ID) {
			return (V) getInitiatingUserID();
		}
		if (attribute == TaskAssociationType.MVS_IMAGE) {
			return (V) getMVSImage();
		}
		if (attribute == TaskAssociationType.NET_ID) {
			return (V) getNetID();
		}
		if (attribute == TaskAssociationType.ORIGIN_NET_ID) {
			return (V) getOriginNetID();
		}
		if (attribute == TaskAssociationType.ORIGIN_APPL_ID) {
			return (V) getOriginApplID();
		}
		if (attribute == TaskAssociationType.ORIGIN_APPL_ID_NET_ID) {
			return (V) getOriginApplIDNetID();
		}
		if (attribute == TaskAssociationType.ORIGIN_FACILITY_NAME) {
			return (V) getOriginFacilityName();
		}
		if (attribute == TaskAssociationType.ORIGIN_FACILITY_TYPE) {
			return (V) getOriginFacilityType();
		}
		if (attribute == TaskAssociationType.ORIGIN_IP_ADDRESS) {
			return (V) getOriginIPAddress();
		}
		if (attribute == TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT) {
			return (V) getOriginIPAddressFormat();
		}
		if (attribute == TaskAssociationType.ORIGIN_PORT) {
			return (V) getOriginPort();
		}
		if (attribute == TaskAssociationType.ORIGIN_TASK) {
			return (V) getOriginTask();
		}
		if (attribute == TaskAssociationType.ORIGIN_TASK_START_DATE) {
			return (V) getOriginTaskStartDate();
		}
		if (attribute == TaskAssociationType.ORIGIN_TASK_START_TIME) {
			return (V) getOriginTaskStartTime();
		}
		if (attribute == TaskAssociationType.ORIGIN_TRANSACTION_ID) {
			return (V) getOriginTransactionID();
		}
		if (attribute == TaskAssociationType.ORIGIN_USER_ID) {
			return (V) getOriginUserID();
		}
		if (attribute == TaskAssociationType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == TaskAssociationType.REALM) {
			return (V) getRealm();
		}
		if (attribute == TaskAssociationType.SERVER_PORT) {
			return (V) getServerPort();
		}
		if (attribute == TaskAssociationType.SERVER_IP_FORMAT) {
			return (V) getServerIPFormat();
		}
		if (attribute == TaskAssociationType.SERVER_IP_ADDRESS) {
			return (V) getServerIPAddress();
		}
		if (attribute == TaskAssociationType.START_DATE) {
			return (V) getStartDate();
		}
		if (attribute == TaskAssociationType.START_TIME) {
			return (V) getStartTime();
		}
		if (attribute == TaskAssociationType.TASK_ID) {
			return (V) getTaskID();
		}
		if (attribute == TaskAssociationType.TCPIP_JOB) {
			return (V) getTCPIPJob();
		}
		if (attribute == TaskAssociationType.TCPIP_SECURITY_ZONE) {
			return (V) getTCPIPSecurityZone();
		}
		if (attribute == TaskAssociationType.TCPIP_SERVICE) {
			return (V) getTCPIPService();
		}
		if (attribute == TaskAssociationType.TRANS_ID) {
			return (V) getTransID();
		}
		if (attribute == TaskAssociationType.TRANS_GROUP_ID) {
			return (V) getTransGroupID();
		}
		if (attribute == TaskAssociationType.USER_CORRELATION_DATA) {
			return (V) getUserCorrelationData();
		}
		if (attribute == TaskAssociationType.USER_ID) {
			return (V) getUserID();
		}
		if (attribute == TaskAssociationType.VTAMLU_NAME) {
			return (V) getVTAMLUName();
		}
		if (attribute == TaskAssociationType.ORIGIN_VTAMLU_NAME) {
			return (V) getOriginVTAMLUName();
		}
		if (attribute == TaskAssociationType.PREV_HOP_APPL_ID) {
			return (V) getPrevHopApplId();
		}
		if (attribute == TaskAssociationType.PREV_HOP_NET_ID) {
			return (V) getPrevHopNetID();
		}
		if (attribute == TaskAssociationType.PREV_HOP_TRANS_ID) {
			return (V) getPrevHopTransID();
		}
		if (attribute == TaskAssociationType.PREV_HOP_START_DATE) {
			return (V) getPrevHopStartDate();
		}
		if (attribute == TaskAssociationType.PREV_HOP_TASK_ID) {
			return (V) getPrevHopTaskID();
		}
		if (attribute == TaskAssociationType.PREV_HOP_START_TIME) {
			return (V) getPrevHopStartTime();
		}
		// PREV_HOP_COUNT is checked right after PREV_HOP_START_TIME, matching the field order.
		if (attribute == TaskAssociationType.PREV_HOP_COUNT) {
			return (V) getPrevHopCount();
		}
		if (attribute == TaskAssociationType.PREV_TRANSACTION_TASK_ID) {
			return (V) getPrevTransactionTaskID();
		}
		if (attribute == TaskAssociationType.PREV_TRANSACTION_TRANS_ID) {
			return (V) getPrevTransactionTransID();
		}
		if (attribute == TaskAssociationType.PREV_TRANSACTION_START_DATE) {
			return (V) getPrevTransactionStartDate();
		}
		if (attribute == TaskAssociationType.PREV_TRANSACTION_START_TIME) {
			return (V) getPrevTransactionStartTime();
		}
		if (attribute == TaskAssociationType.PREV_TRANSACTION_COUNT) {
			return (V) getPrevTransactionCount();
		}
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_ID) {
			return (V) getOriginAdapterID();
		}
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_1) {
			return (V) getOriginAdapterData1();
		}
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_2) {
			return (V) getOriginAdapterData2();
		}
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_3) {
			return (V) getOriginAdapterData3();
		}
		if (attribute == TaskAssociationType.APPLICATION_NAME) {
			return (V) getApplicationName();
		}
		if (attribute == TaskAssociationType.APPLICATION_PLATFORM_NAME) {
			return (V) getApplicationPlatformName();
		}
		if (attribute == TaskAssociationType.APPLICATION_OPERATION_NAME) {
			return (V) getApplicationOperationName();
		}
		if (attribute == TaskAssociationType.APPLICATION_MAJOR_VERSION) {
			return (V) getApplicationMajorVersion();
		}
		if (attribute == TaskAssociationType.APPLICATION_MINOR_VERSION) {
			return (V) getApplicationMinorVersion();
		}
		if (attribute == TaskAssociationType.APPLICATION_MICRO_VERSION) {
			return (V) getApplicationMicroVersion();
		}
		if (attribute == TaskAssociationType.ORIGIN_SERVER_PORT) {
			return (V) getOriginServerPort();
		}
		if (attribute == TaskAssociationType.ORIGIN_TCPIP_SERVICE) {
			return (V) getOriginTCPIPService();
		}
		// Attributes not among the 67 above are looked up by CICSResource's getAttributeValue.
		V value = super.getAttributeValue(attribute);
		// Only a non-null superclass result is returned; null leads to the exception, the same as
		// an unknown attribute.
		if (value != null) {
			return value;
		}
		// The message shows the attribute and the TaskAssociationType instance through their
		// string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TaskAssociationType.getInstance());
	}
}
