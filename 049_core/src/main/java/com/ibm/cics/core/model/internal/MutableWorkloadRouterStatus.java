/*
 * Wraps a workload router's status as a mutable object in which every value comes from the wrapped
 * status: contact and optimization states, unit-of-work completions, system and release details,
 * and owners. No setter exists here, so the pending WLMAROUT record stays empty. getRecord still
 * returns a record built from it plus this object's key values. The object reference is delegated,
 * and attribute lookups go to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadRouterStatusType;
import com.ibm.cics.model.IWorkloadRouterStatus;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadRouterStatus;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadRouterStatus: changed values are kept, in their external form, in a pending WLMAROUT record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadRouterStatus extends MutableCPSMManager implements IMutableWorkloadRouterStatus {

	/**
	 * Source of every value returned here; the same object is passed to the superclass.
	 */
	private final IWorkloadRouterStatus delegate;

	private final MutableSMRecord record;

	public MutableWorkloadRouterStatus(ICPSM cpsm, IContext context, IWorkloadRouterStatus delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Created empty; no member of this class adds fields later.
		this.record = new MutableSMRecord("WLMAROUT");
	}

	public SMConnectionRecord getRecord() {
		// The new record is built from the empty pending one and gets only the key values taken
		// from this object.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Always false here, because the record this reads is private and no member of this class
		// writes to it.
		return record.size() != 0;
	}

	public String getWorkload() {
		return delegate.getWorkload();
	}

	public String getRoutingRegion() {
		return delegate.getRoutingRegion();
	}

	public ContactStatusValue getContactStatus() {
		return delegate.getContactStatus();
	}

	public String getWorkloadOwner() {
		return delegate.getWorkloadOwner();
	}

	public String getTorOwner() {
		return delegate.getTorOwner();
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return delegate.getOptimizationStatus();
	}

	public Long getUowCompletes() {
		// Returns the wrapped value unchanged, with no conversion or null handling in this class.
		return delegate.getUowCompletes();
	}

	public String getMvsSystemName() {
		return delegate.getMvsSystemName();
	}

	public String getFmidSequence() {
		return delegate.getFmidSequence();
	}

	public String getStartTime() {
		return delegate.getStartTime();
	}

	public String getRelease() {
		return delegate.getRelease();
	}

	public AbendCompensationStatusValue getAbendCompensationStatus() {
		return delegate.getAbendCompensationStatus();
	}

	public String getReportingCMAS() {
		return delegate.getReportingCMAS();
	}

	public String getName() {
		return delegate.getName();
	}

	public WorkloadRouterStatusType getObjectType() {
		return WorkloadRouterStatusType.getInstance();
	}

	public IWorkloadRouterStatusReference getCICSObjectReference() {
		// The reference is the wrapped status's own, not one built from this object.
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// No attribute is handled here, so every lookup is answered by the superclass.
		return super.getAttributeValue(attribute);
	}
}
