/*
 * Names one workload in a CPSM manager container by two key values, the workload name and its
 * owning system ID. Both are stored as attribute values and read back through getAttributeValue.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.IWorkloadReference;

/**
 * WorkloadReference
 * 
 */
public class WorkloadReference extends CPSMManagerReference<IWorkload> implements IWorkloadReference {

	/**
	 * Key values are paired with WorkloadType.NAME and OWNING_SYSTEM_ID, in that order.
	 */
	public WorkloadReference(ICPSMManagerContainer container, java.lang.String _workload, java.lang.String _wrklowner) {
		super(WorkloadType.getInstance(), container, AttributeValue.<String>av(WorkloadType.NAME, _workload), AttributeValue.<String>av(WorkloadType.OWNING_SYSTEM_ID, _wrklowner));
	}

	/**
	 * Copies the two key values out of an existing workload, so cicsObject must be non-null.
	 */
	public WorkloadReference(ICPSMManagerContainer container, IWorkload cicsObject) {
		super(WorkloadType.getInstance(), container, AttributeValue.<String>av(WorkloadType.NAME, cicsObject.getAttributeValue(WorkloadType.NAME)), AttributeValue.<String>av(WorkloadType.OWNING_SYSTEM_ID, cicsObject.getAttributeValue(WorkloadType.OWNING_SYSTEM_ID)));
	}

	/**
	 * 
	 * @return WorkloadType
	 */
	@Override
	public WorkloadType getObjectType() {
		return WorkloadType.getInstance();
	}

	public java.lang.String getName(){
		return getAttributeValue(WorkloadType.NAME);
	}
	/**
	 * Returns the value passed as _wrklowner, or the one copied from the source object.
	 */
	public java.lang.String getOwningSystemID(){
		return getAttributeValue(WorkloadType.OWNING_SYSTEM_ID);
	}
		
}
