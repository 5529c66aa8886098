/*
 * Names one workload router in a CPSM manager container by three key values: the workload, the
 * workload owner and the routing region. The getters read those values back by attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.IWorkloadRouterReference;

/**
 * WorkloadRouterReference
 * 
 */
public class WorkloadRouterReference extends CPSMManagerReference<IWorkloadRouter> implements IWorkloadRouterReference {

	/**
	 * Parameters run in the order workload, owner, routing region.
	 * WorkloadRouterType.getPrimaryKey instead takes workload, routing region, owner, so callers
	 * must match values by name rather than by position.
	 */
	public WorkloadRouterReference(ICPSMManagerContainer container, java.lang.String _workload, java.lang.String _wrklowner, java.lang.String _tor) {
		super(WorkloadRouterType.getInstance(), container, AttributeValue.<String>av(WorkloadRouterType.WORKLOAD, _workload), AttributeValue.<String>av(WorkloadRouterType.WORKLOAD_OWNER, _wrklowner), AttributeValue.<String>av(WorkloadRouterType.ROUTING_REGION, _tor));
	}

	/**
	 * Copies all three key values from an existing router, so cicsObject must be non-null.
	 */
	public WorkloadRouterReference(ICPSMManagerContainer container, IWorkloadRouter cicsObject) {
		super(WorkloadRouterType.getInstance(), container, AttributeValue.<String>av(WorkloadRouterType.WORKLOAD, cicsObject.getAttributeValue(WorkloadRouterType.WORKLOAD)), AttributeValue.<String>av(WorkloadRouterType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadRouterType.WORKLOAD_OWNER)), AttributeValue.<String>av(WorkloadRouterType.ROUTING_REGION, cicsObject.getAttributeValue(WorkloadRouterType.ROUTING_REGION)));
	}

	/**
	 * 
	 * @return WorkloadRouterType
	 */
	@Override
	public WorkloadRouterType getObjectType() {
		return WorkloadRouterType.getInstance();
	}

	public java.lang.String getWorkload(){
		return getAttributeValue(WorkloadRouterType.WORKLOAD);
	}
	/**
	 * Returns the value given as _tor.
	 */
	public java.lang.String getRoutingRegion(){
		return getAttributeValue(WorkloadRouterType.ROUTING_REGION);
	}
	/**
	 * Returns the value given as _wrklowner.
	 */
	public java.lang.String getWorkloadOwner(){
		return getAttributeValue(WorkloadRouterType.WORKLOAD_OWNER);
	}
		
}
