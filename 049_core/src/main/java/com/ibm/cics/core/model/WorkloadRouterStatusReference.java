/*
 * Names one workload router status record in a CPSM manager container by four key values. These
 * are the workload, the workload owner, the routing region and the reporting CMAS, each stored
 * under the matching WorkloadRouterStatusType attribute and read back by its getter. Two status
 * records that differ only in reporting CMAS are therefore distinct references.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadRouterStatus;
import com.ibm.cics.model.IWorkloadRouterStatusReference;

/**
 * WorkloadRouterStatusReference
 * 
 */
public class WorkloadRouterStatusReference extends CPSMManagerReference<IWorkloadRouterStatus> implements IWorkloadRouterStatusReference {

	/**
	 * The argument order is workload, owner, routing region, reporting CMAS.
	 * WorkloadRouterStatusType.getPrimaryKey takes workload, routing region, owner, reporting
	 * CMAS, so values must be matched by parameter name rather than by position.
	 */
	public WorkloadRouterStatusReference(ICPSMManagerContainer container, java.lang.String _workload, java.lang.String _wrklowner, java.lang.String _tor, java.lang.String _rptingcmas) {
		super(WorkloadRouterStatusType.getInstance(), container, AttributeValue.<String>av(WorkloadRouterStatusType.WORKLOAD, _workload), AttributeValue.<String>av(WorkloadRouterStatusType.WORKLOAD_OWNER, _wrklowner), AttributeValue.<String>av(WorkloadRouterStatusType.ROUTING_REGION, _tor), AttributeValue.<String>av(WorkloadRouterStatusType.REPORTING_CMAS, _rptingcmas));
	}

	/**
	 * Copies all four key values from an existing status object, so cicsObject must be non-null.
	 */
	public WorkloadRouterStatusReference(ICPSMManagerContainer container, IWorkloadRouterStatus cicsObject) {
		super(WorkloadRouterStatusType.getInstance(), container, AttributeValue.<String>av(WorkloadRouterStatusType.WORKLOAD, cicsObject.getAttributeValue(WorkloadRouterStatusType.WORKLOAD)), AttributeValue.<String>av(WorkloadRouterStatusType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadRouterStatusType.WORKLOAD_OWNER)), AttributeValue.<String>av(WorkloadRouterStatusType.ROUTING_REGION, cicsObject.getAttributeValue(WorkloadRouterStatusType.ROUTING_REGION)), AttributeValue.<String>av(WorkloadRouterStatusType.REPORTING_CMAS, cicsObject.getAttributeValue(WorkloadRouterStatusType.REPORTING_CMAS)));
	}

	/**
	 * 
	 * @return WorkloadRouterStatusType
	 */
	@Override
	public WorkloadRouterStatusType getObjectType() {
		return WorkloadRouterStatusType.getInstance();
	}

	public java.lang.String getWorkload(){
		return getAttributeValue(WorkloadRouterStatusType.WORKLOAD);
	}
	/**
	 * Returns the value given as _tor.
	 */
	public java.lang.String getRoutingRegion(){
		return getAttributeValue(WorkloadRouterStatusType.ROUTING_REGION);
	}
	/**
	 * Returns the value given as _wrklowner.
	 */
	public java.lang.String getWorkloadOwner(){
		return getAttributeValue(WorkloadRouterStatusType.WORKLOAD_OWNER);
	}
	/**
	 * Returns the value given as _rptingcmas.
	 */
	public java.lang.String getReportingCMAS(){
		return getAttributeValue(WorkloadRouterStatusType.REPORTING_CMAS);
	}
		
}
