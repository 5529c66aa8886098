/*
 * Identifies one workload target status entry in a manager container by a two-part key: target
 * region, then reporting CMAS. The constructors build those two attribute values in the same order
 * as the key array in WorkloadTargetStatusType, and the getters read them back through the
 * superclass.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IWorkloadTargetStatus;
import com.ibm.cics.model.IWorkloadTargetStatusReference;

public class WorkloadTargetStatusReference extends CPSMManagerReference<IWorkloadTargetStatus> implements IWorkloadTargetStatusReference {

	public WorkloadTargetStatusReference(ICPSMManagerContainer container, String _aor, String _rptingcmas) {
		super(WorkloadTargetStatusType.getInstance(), container, AttributeValue.av(WorkloadTargetStatusType.TARGET_REGION, _aor), AttributeValue.av(WorkloadTargetStatusType.REPORTING_CMAS, _rptingcmas));
	}

	/**
	 * Copies only the two key values from an existing status object; its other attributes are
	 * dropped.
	 */
	public WorkloadTargetStatusReference(ICPSMManagerContainer container, IWorkloadTargetStatus cicsObject) {
		super(WorkloadTargetStatusType.getInstance(), container, AttributeValue.av(WorkloadTargetStatusType.TARGET_REGION, cicsObject.getAttributeValue(WorkloadTargetStatusType.TARGET_REGION)), AttributeValue.av(WorkloadTargetStatusType.REPORTING_CMAS, cicsObject.getAttributeValue(WorkloadTargetStatusType.REPORTING_CMAS)));
	}

	public WorkloadTargetStatusType getObjectType() {
		return WorkloadTargetStatusType.getInstance();
	}

	/**
	 * Both getters read values the reference was built with, through the same constants that
	 * define the key.
	 */
	public String getTargetRegion() {
		return getAttributeValue(WorkloadTargetStatusType.TARGET_REGION);
	}
	public String getReportingCMAS() {
		return getAttributeValue(WorkloadTargetStatusType.REPORTING_CMAS);
	}

}
