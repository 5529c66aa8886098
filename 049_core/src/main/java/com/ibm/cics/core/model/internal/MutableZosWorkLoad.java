/*
 * Wraps a read-only z/OS workload object behind the mutable interface without offering any
 * setters. Every getter returns the wrapped object's value, and getAttributeValue maps each of
 * this type's attribute constants to the matching getter. The change record is created with the
 * type name "MVSWLM", but no method of this class adds entries to it. isDirty and getRecord work
 * from that record in the same way as the other mutable wrappers.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ZosWorkLoadReference;
import com.ibm.cics.core.model.ZosWorkLoadType;
import com.ibm.cics.model.IZosWorkLoad;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableZosWorkLoad;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableZosWorkLoad extends MutableCICSResource implements IMutableZosWorkLoad {
	/**
	 * Source of every attribute value this class returns.
	 */
	private IZosWorkLoad delegate;
	/**
	 * Nothing in this class writes to it, so it stays in whatever state the constructor leaves it.
	 */
	private MutableSMRecord record;

	public MutableZosWorkLoad(ICPSM cpsm, IContext context, IZosWorkLoad cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("MVSWLM");
	}

	public SMConnectionRecord getRecord() {
		// Builds a new record from the change record and adds key values from this object before
		// returning it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Reports whether the change record has any entries; no method here adds one.
		if (record.size() != 0)
			return true;
		return false;
	}

	public GoalModeValue getGoalMode() {
		return delegate.getGoalMode();
	}

	public WlmServerValue getWlmServer() {
		return delegate.getWlmServer();
	}

	public String getServiceClass() {
		return delegate.getServiceClass();
	}

	public String getReportClass() {
		return delegate.getReportClass();
	}

	public String getResourceGroup() {
		return delegate.getResourceGroup();
	}

	public String getWorkloadName() {
		return delegate.getWorkloadName();
	}

	public GoalTypeValue getGoalType() {
		return delegate.getGoalType();
	}

	public Long getVelocityGoalValue() {
		return delegate.getVelocityGoalValue();
	}

	public CpuCriticalValue getCpuCritical() {
		return delegate.getCpuCritical();
	}

	public StorageCriticalValue getStorageCritical() {
		return delegate.getStorageCritical();
	}

	public Long getGoalImportance() {
		return delegate.getGoalImportance();
	}

	public GoalManagementValue getGoalManagement() {
		return delegate.getGoalManagement();
	}

	public String getCECMachineType() {
		return delegate.getCECMachineType();
	}

	public String getCECModel() {
		return delegate.getCECModel();
	}


	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches attributes by identity against the type's constants and hands anything unmatched
		// to the superclass.
		if (attribute == ZosWorkLoadType.GOAL_MODE)
			return (V)getGoalMode();
		if (attribute == ZosWorkLoadType.WLM_SERVER)
			return (V)getWlmServer();
		if (attribute == ZosWorkLoadType.SERVICE_CLASS)
			return (V)getServiceClass();
		if (attribute == ZosWorkLoadType.REPORT_CLASS)
			return (V)getReportClass();
		if (attribute == ZosWorkLoadType.RESOURCE_GROUP)
			return (V)getResourceGroup();
		if (attribute == ZosWorkLoadType.WORKLOAD_NAME)
			return (V)getWorkloadName();
		if (attribute == ZosWorkLoadType.GOAL_TYPE)
			return (V)getGoalType();
		if (attribute == ZosWorkLoadType.VELOCITY_GOAL_VALUE)
			return (V)getVelocityGoalValue();
		if (attribute == ZosWorkLoadType.CPU_CRITICAL)
			return (V)getCpuCritical();
		if (attribute == ZosWorkLoadType.STORAGE_CRITICAL)
			return (V)getStorageCritical();
		if (attribute == ZosWorkLoadType.GOAL_IMPORTANCE)
			return (V)getGoalImportance();
		if (attribute == ZosWorkLoadType.GOAL_MANAGEMENT)
			return (V)getGoalManagement();
		if (attribute == ZosWorkLoadType.CEC_MACHINE_TYPE)
			return (V)getCECMachineType();
		if (attribute == ZosWorkLoadType.CEC_MODEL)
			return (V)getCECModel();
		return super.getAttributeValue(attribute);
	}

	public ZosWorkLoadType getObjectType() {
		return ZosWorkLoadType.getInstance();
	}

	public ZosWorkLoadReference getCICSObjectReference() {
		// The reference is built only from the container, with no attribute of the wrapped object.
		return new ZosWorkLoadReference(getCICSContainer());
	}
}
