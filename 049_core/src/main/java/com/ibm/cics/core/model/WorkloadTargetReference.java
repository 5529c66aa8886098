/*
 * Identifies one workload target inside a manager container by three key values: workload,
 * workload owner and target region. Both constructors turn their input into three attribute values
 * in that same order and hand them to the superclass. The getters read those stored values back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadTarget;
import com.ibm.cics.model.IWorkloadTargetReference;

public class WorkloadTargetReference extends CPSMManagerReference<IWorkloadTarget> implements IWorkloadTargetReference {

	public WorkloadTargetReference(ICPSMManagerContainer container, String _workload, String _wrklowner, String _aor) {
		super(WorkloadTargetType.getInstance(), container, AttributeValue.av(WorkloadTargetType.WORKLOAD, _workload), AttributeValue.av(WorkloadTargetType.WORKLOAD_OWNER, _wrklowner), AttributeValue.av(WorkloadTargetType.TARGET_REGION, _aor));
	}

	/**
	 * Copies just the three key values out of an existing target; its other attributes are not
	 * kept.
	 */
	public WorkloadTargetReference(ICPSMManagerContainer container, IWorkloadTarget cicsObject) {
		super(WorkloadTargetType.getInstance(), container, AttributeValue.av(WorkloadTargetType.WORKLOAD, cicsObject.getAttributeValue(WorkloadTargetType.WORKLOAD)), AttributeValue.av(WorkloadTargetType.WORKLOAD_OWNER, cicsObject.getAttributeValue(WorkloadTargetType.WORKLOAD_OWNER)), AttributeValue.av(WorkloadTargetType.TARGET_REGION, cicsObject.getAttributeValue(WorkloadTargetType.TARGET_REGION)));
	}

	public WorkloadTargetType getObjectType() {
		return WorkloadTargetType.getInstance();
	}

	/**
	 * Each getter returns the stored value for one key attribute, looked up through the matching
	 * WorkloadTargetType constant.
	 */
	public String getWorkload() {
		return getAttributeValue(WorkloadTargetType.WORKLOAD);
	}
	public String getTargetRegion() {
		return getAttributeValue(WorkloadTargetType.TARGET_REGION);
	}
	public String getWorkloadOwner() {
		return getAttributeValue(WorkloadTargetType.WORKLOAD_OWNER);
	}

}
