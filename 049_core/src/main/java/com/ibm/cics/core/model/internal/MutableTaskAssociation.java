/*
 * Wraps a read-only task association behind the mutable interface, keeping the wrapped object's
 * values apart from a separate record of pending changes. The constructor passes the wrapped
 * object to the MutableCICSResource superclass and also keeps it as the delegate. Each typed
 * getter forwards to that delegate, and getAttributeValue maps a TaskAssociationType descriptor
 * onto the matching getter. The change record starts empty; isDirty inspects it and getRecord
 * copies it, and the getters never read from it. The object reference is keyed by the container
 * and the task ID alone.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TaskAssociationReference;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTaskAssociation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableTaskAssociation extends MutableCICSResource implements IMutableTaskAssociation {

	/**
	 * Source of the value returned by each typed getter; the same object is also handed to the
	 * superclass constructor.
	 */
	private ITaskAssociation delegate;
	/**
	 * Holds only attribute changes, separate from the delegate's values; its size decides isDirty,
	 * and getRecord returns new objects built from it rather than this field itself.
	 */
	private MutableSMRecord record;
	
	/**
	 * The superclass gets the wrapped object before the delegate field is set, so nothing in this
	 * class reads the delegate during super construction.
	 */
	public MutableTaskAssociation(ICPSM cpsm, IContext context, ITaskAssociation taskassociation) {
		super(cpsm, context, taskassociation);
		this.delegate = taskassociation;
		// Created empty with the TASKASSC record type, so a freshly built wrapper reports isDirty
		// as false.
		record = new MutableSMRecord("TASKASSC");
	}
	
	/**
	 * Builds a new MutableSMRecord from the pending changes and applies this resource's key values
	 * to that new object, not to the stored field. Callers therefore receive key plus changes, and
	 * each call returns a separate object.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True as soon as the change record holds any entry, false while it is empty. The key values
	 * added in getRecord go onto a different object, so they do not make this wrapper dirty.
	 */
	@Override
	public boolean isDirty() {
		if (record.size() != 0) return true;
		else return false;
	}

	/**
	 * The task ID is also the only attribute used as the key in getCICSObjectReference, so it
	 * identifies the association within its container.
	 */
	@Override
	public String getTaskID() {
		return delegate.getTaskID();
	}

	@Override
	public String getTransGroupID() {
		return delegate.getTransGroupID();
	}

	@Override
	public Long getOriginPort() {
		return delegate.getOriginPort();
	}

	/**
	 * Enum-style getters like this one return the nested value types declared on ITaskAssociation
	 * unchanged; getAttributeValue passes them through its cast as they are.
	 */
	@Override
	public ITaskAssociation.OriginFacilityTypeValue getOriginFacilityType() {
		return delegate.getOriginFacilityType();
	}

	@Override
	public ITaskAssociation.FacilityTypeValue getFacilityType() {
		return delegate.getFacilityType();
	}

	@Override
	public ITaskAssociation.ServerIPFormatValue getServerIPFormat() {
		return delegate.getServerIPFormat();
	}

	@Override
	public ITaskAssociation.OriginIPAddressFormatValue getOriginIPAddressFormat() {
		return delegate.getOriginIPAddressFormat();
	}

	@Override
	public Long getServerPort() {
		return delegate.getServerPort();
	}

	/**
	 * Start time comes back as a Date while the start date getter returns a String; neither is
	 * converted here, both come straight from the delegate.
	 */
	@Override
	public java.util.Date getStartTime() {
		return delegate.getStartTime();
	}

	@Override
	public java.util.Date getOriginTaskStartTime() {
		return delegate.getOriginTaskStartTime();
	}

	@Override
	public String getApplData() {
		return delegate.getApplData();
	}

	@Override
	public String getApplID() {
		return delegate.getApplID();
	}

	@Override
	public Long getClientPort() {
		return delegate.getClientPort();
	}

	@Override
	public String getInitiatingUserID() {
		return delegate.getInitiatingUserID();
	}

	@Override
	public String getIPCONNResource() {
		return delegate.getIPCONNResource();
	}

	@Override
	public String getVTAMLUName() {
		return delegate.getVTAMLUName();
	}

	@Override
	public String getFacilityName() {
		return delegate.getFacilityName();
	}

	@Override
	public String getMVSImage() {
		return delegate.getMVSImage();
	}

	@Override
	public String getOriginApplID() {
		return delegate.getOriginApplID();
	}

	@Override
	public String getOriginFacilityName() {
		return delegate.getOriginFacilityName();
	}

	@Override
	public String getOriginVTAMLUName() {
		return delegate.getOriginVTAMLUName();
	}

	@Override
	public String getOriginTask() {
		return delegate.getOriginTask();
	}

	@Override
	public String getOriginTransactionID() {
		return delegate.getOriginTransactionID();
	}

	@Override
	public String getOriginUserID() {
		return delegate.getOriginUserID();
	}

	@Override
	public String getProgram() {
		return delegate.getProgram();
	}

	@Override
	public String getTCPIPJob() {
		return delegate.getTCPIPJob();
	}

	@Override
	public String getTCPIPService() {
		return delegate.getTCPIPService();
	}

	@Override
	public String getTCPIPSecurityZone() {
		return delegate.getTCPIPSecurityZone();
	}

	@Override
	public String getTransID() {
		return delegate.getTransID();
	}

	@Override
	public String getUserCorrelationData() {
		return delegate.getUserCorrelationData();
	}

	@Override
	public String getUserID() {
		return delegate.getUserID();
	}

	@Override
	public String getOriginApplIDNetID() {
		return delegate.getOriginApplIDNetID();
	}

	@Override
	public String getNetID() {
		return delegate.getNetID();
	}

	@Override
	public String getOriginNetID() {
		return delegate.getOriginNetID();
	}

	@Override
	public String getClientIPAddress() {
		return delegate.getClientIPAddress();
	}

	@Override
	public String getOriginIPAddress() {
		return delegate.getOriginIPAddress();
	}

	@Override
	public String getServerIPAddress() {
		return delegate.getServerIPAddress();
	}

	@Override
	public String getStartDate() {
		return delegate.getStartDate();
	}

	@Override
	public String getOriginTaskStartDate() {
		return delegate.getOriginTaskStartDate();
	}

	@Override
	public String getClusterConnType() {
		return delegate.getClusterConnType();
	}

	@Override
	public ITaskAssociation.ClientIPFormatValue getClientIPFormat() {
		return delegate.getClientIPFormat();
	}

	@Override
	public String getDistinguishedName() {
		return delegate.getDistinguishedName();
	}

	@Override
	public String getRealm() {
		return delegate.getRealm();
	}

	@Override
	public String getPrevHopApplId() {
		return delegate.getPrevHopApplId();
	}

	@Override
	public String getPrevHopNetID() {
		return delegate.getPrevHopNetID();
	}

	@Override
	public String getPrevHopTransID() {
		return delegate.getPrevHopTransID();
	}

	@Override
	public String getPrevHopStartDate() {
		return delegate.getPrevHopStartDate();
	}

	@Override
	public String getPrevHopTaskID() {
		return delegate.getPrevHopTaskID();
	}

	@Override
	public java.util.Date getPrevHopStartTime() {
		return delegate.getPrevHopStartTime();
	}

	@Override
	public String getPrevTransactionTaskID() {
		return delegate.getPrevTransactionTaskID();
	}

	@Override
	public String getPrevTransactionTransID() {
		return delegate.getPrevTransactionTransID();
	}

	@Override
	public String getPrevTransactionStartDate() {
		return delegate.getPrevTransactionStartDate();
	}

	@Override
	public java.util.Date getPrevTransactionStartTime() {
		return delegate.getPrevTransactionStartTime();
	}

	@Override
	public Long getPrevTransactionCount() {
		return delegate.getPrevTransactionCount();
	}

	@Override
	public Long getPrevHopCount() {
		return delegate.getPrevHopCount();
	}

	@Override
	public String getOriginAdapterID() {
		return delegate.getOriginAdapterID();
	}

	@Override
	public String getOriginAdapterData1() {
		return delegate.getOriginAdapterData1();
	}

	@Override
	public String getOriginAdapterData2() {
		return delegate.getOriginAdapterData2();
	}

	@Override
	public String getOriginAdapterData3() {
		return delegate.getOriginAdapterData3();
	}

	@Override
	public String getApplicationName() {
		return delegate.getApplicationName();
	}

	@Override
	public String getApplicationPlatformName() {
		return delegate.getApplicationPlatformName();
	}

	@Override
	public String getApplicationOperationName() {
		return delegate.getApplicationOperationName();
	}

	/**
	 * The major version is a Long while the minor and micro versions are Strings, so a caller
	 * using getAttributeValue must use descriptors whose type parameters match each of these.
	 */
	@Override
	public Long getApplicationMajorVersion() {
		return delegate.getApplicationMajorVersion();
	}

	@Override
	public String getApplicationMinorVersion() {
		return delegate.getApplicationMinorVersion();
	}

	@Override
	public String getApplicationMicroVersion() {
		return delegate.getApplicationMicroVersion();
	}

	@Override
	public Long getOriginServerPort() {
		return delegate.getOriginServerPort();
	}

	@Override
	public String getOriginTCPIPService() {
		return delegate.getOriginTCPIPService();
	}
	
	/**
	 * Resolves a descriptor by identity (==), not equals, against each TaskAssociationType
	 * constant in turn and returns the matching getter's result cast to V. The cast is unchecked,
	 * so it relies on each constant's type parameter matching its getter's return type, for
	 * example ORIGIN_PORT paired with the Long from getOriginPort. A descriptor not listed here
	 * goes to the superclass.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The first match returns at once. A descriptor near the end, such as
		// ORIGIN_TCPIP_SERVICE, is therefore compared against every earlier constant before it is
		// found.
		if (attribute == TaskAssociationType.TASK_ID) return (V)getTaskID();		
		if (attribute == TaskAssociationType.TRANS_GROUP_ID) return (V)getTransGroupID();		
		if (attribute == TaskAssociationType.ORIGIN_PORT) return (V)getOriginPort();		
		if (attribute == TaskAssociationType.ORIGIN_FACILITY_TYPE) return (V)getOriginFacilityType();		
		if (attribute == TaskAssociationType.FACILITY_TYPE) return (V)getFacilityType();		
		if (attribute == TaskAssociationType.SERVER_IP_FORMAT) return (V)getServerIPFormat();		
		if (attribute == TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT) return (V)getOriginIPAddressFormat();		
		if (attribute == TaskAssociationType.SERVER_PORT) return (V)getServerPort();		
		if (attribute == TaskAssociationType.START_TIME) return (V)getStartTime();		
		if (attribute == TaskAssociationType.ORIGIN_TASK_START_TIME) return (V)getOriginTaskStartTime();		
		if (attribute == TaskAssociationType.APPL_DATA) return (V)getApplData();		
		if (attribute == TaskAssociationType.APPL_ID) return (V)getApplID();		
		if (attribute == TaskAssociationType.CLIENT_PORT) return (V)getClientPort();		
		if (attribute == TaskAssociationType.INITIATING_USER_ID) return (V)getInitiatingUserID();		
		if (attribute == TaskAssociationType.IPCONN_RESOURCE) return (V)getIPCONNResource();		
		if (attribute == TaskAssociationType.VTAMLU_NAME) return (V)getVTAMLUName();		
		if (attribute == TaskAssociationType.FACILITY_NAME) return (V)getFacilityName();		
		if (attribute == TaskAssociationType.MVS_IMAGE) return (V)getMVSImage();		
		if (attribute == TaskAssociationType.ORIGIN_APPL_ID) return (V)getOriginApplID();		
		if (attribute == TaskAssociationType.ORIGIN_FACILITY_NAME) return (V)getOriginFacilityName();		
		if (attribute == TaskAssociationType.ORIGIN_VTAMLU_NAME) return (V)getOriginVTAMLUName();		
		if (attribute == TaskAssociationType.ORIGIN_TASK) return (V)getOriginTask();		
		if (attribute == TaskAssociationType.ORIGIN_TRANSACTION_ID) return (V)getOriginTransactionID();		
		if (attribute == TaskAssociationType.ORIGIN_USER_ID) return (V)getOriginUserID();		
		if (attribute == TaskAssociationType.PROGRAM) return (V)getProgram();		
		if (attribute == TaskAssociationType.TCPIP_JOB) return (V)getTCPIPJob();		
		if (attribute == TaskAssociationType.TCPIP_SERVICE) return (V)getTCPIPService();		
		if (attribute == TaskAssociationType.TCPIP_SECURITY_ZONE) return (V)getTCPIPSecurityZone();		
		if (attribute == TaskAssociationType.TRANS_ID) return (V)getTransID();		
		if (attribute == TaskAssociationType.USER_CORRELATION_DATA) return (V)getUserCorrelationData();		
		if (attribute == TaskAssociationType.USER_ID) return (V)getUserID();		
		if (attribute == TaskAssociationType.ORIGIN_APPL_ID_NET_ID) return (V)getOriginApplIDNetID();		
		if (attribute == TaskAssociationType.NET_ID) return (V)getNetID();		
		if (attribute == TaskAssociationType.ORIGIN_NET_ID) return (V)getOriginNetID();		
		if (attribute == TaskAssociationType.CLIENT_IP_ADDRESS) return (V)getClientIPAddress();		
		if (attribute == TaskAssociationType.ORIGIN_IP_ADDRESS) return (V)getOriginIPAddress();		
		if (attribute == TaskAssociationType.SERVER_IP_ADDRESS) return (V)getServerIPAddress();		
		if (attribute == TaskAssociationType.START_DATE) return (V)getStartDate();		
		if (attribute == TaskAssociationType.ORIGIN_TASK_START_DATE) return (V)getOriginTaskStartDate();		
		if (attribute == TaskAssociationType.CLUSTER_CONN_TYPE) return (V)getClusterConnType();		
		if (attribute == TaskAssociationType.CLIENT_IP_FORMAT) return (V)getClientIPFormat();		
		if (attribute == TaskAssociationType.DISTINGUISHED_NAME) return (V)getDistinguishedName();		
		if (attribute == TaskAssociationType.REALM) return (V)getRealm();		
		if (attribute == TaskAssociationType.PREV_HOP_APPL_ID) return (V)getPrevHopApplId();		
		if (attribute == TaskAssociationType.PREV_HOP_NET_ID) return (V)getPrevHopNetID();		
		if (attribute == TaskAssociationType.PREV_HOP_TRANS_ID) return (V)getPrevHopTransID();		
		if (attribute == TaskAssociationType.PREV_HOP_START_DATE) return (V)getPrevHopStartDate();		
		if (attribute == TaskAssociationType.PREV_HOP_TASK_ID) return (V)getPrevHopTaskID();		
		if (attribute == TaskAssociationType.PREV_HOP_START_TIME) return (V)getPrevHopStartTime();		
		if (attribute == TaskAssociationType.PREV_HOP_COUNT) return (V)getPrevHopCount();
		if (attribute == TaskAssociationType.PREV_TRANSACTION_TASK_ID) return (V)getPrevTransactionTaskID();
		if (attribute == TaskAssociationType.PREV_TRANSACTION_TRANS_ID) return (V)getPrevTransactionTransID();
		if (attribute == TaskAssociationType.PREV_TRANSACTION_START_DATE) return (V)getPrevTransactionStartDate();
		if (attribute == TaskAssociationType.PREV_TRANSACTION_START_TIME) return (V)getPrevTransactionStartTime();
		if (attribute == TaskAssociationType.PREV_TRANSACTION_COUNT) return (V)getPrevTransactionCount();		
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_ID) return (V)getOriginAdapterID();		
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_1) return (V)getOriginAdapterData1();		
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_2) return (V)getOriginAdapterData2();		
		if (attribute == TaskAssociationType.ORIGIN_ADAPTER_DATA_3) return (V)getOriginAdapterData3();		
		if (attribute == TaskAssociationType.APPLICATION_NAME) return (V)getApplicationName();		
		if (attribute == TaskAssociationType.APPLICATION_PLATFORM_NAME) return (V)getApplicationPlatformName();		
		if (attribute == TaskAssociationType.APPLICATION_OPERATION_NAME) return (V)getApplicationOperationName();		
		if (attribute == TaskAssociationType.APPLICATION_MAJOR_VERSION) return (V)getApplicationMajorVersion();		
		if (attribute == TaskAssociationType.APPLICATION_MINOR_VERSION) return (V)getApplicationMinorVersion();		
		if (attribute == TaskAssociationType.APPLICATION_MICRO_VERSION) return (V)getApplicationMicroVersion();		
		if (attribute == TaskAssociationType.ORIGIN_SERVER_PORT) return (V)getOriginServerPort();		
		if (attribute == TaskAssociationType.ORIGIN_TCPIP_SERVICE) return (V)getOriginTCPIPService();		
		// Reached when none of the constants above matched, and the superclass then decides the
		// value. A new TaskAssociationType attribute needs its own line above to be read from the
		// delegate's getter.
		return super.getAttributeValue(attribute);
	}
	
	/**
	 * Returns what TaskAssociationType.getInstance supplies, from the same type class whose
	 * constants getAttributeValue compares against.
	 */
	public TaskAssociationType getObjectType() {
		return TaskAssociationType.getInstance();
	}

	/**
	 * Builds a new reference on each call from the enclosing container and the task ID. No other
	 * attribute takes part, so two wrappers in one container with the same task ID give references
	 * with the same key parts.
	 */
	public TaskAssociationReference getCICSObjectReference() {
		return new TaskAssociationReference(getCICSContainer(), getTaskID());
	}
	
}
