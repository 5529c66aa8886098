/*
 * Wraps a workload router as a mutable object whose getters, name and object reference all come
 * from the wrapped router. The class defines no setters, so nothing in it fills the pending
 * WLMAWTOR record. getRecord still builds an outgoing record carrying this object's key values,
 * and attribute lookups are left to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.model.IWorkloadRouter;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadRouter;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WorkloadRouter: changed values are kept, in their external form, in a pending WLMAWTOR record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWorkloadRouter extends MutableCPSMManager implements IMutableWorkloadRouter {

	/**
	 * Answers every getter, including getName.
	 */
	private final IWorkloadRouter delegate;

	private final MutableSMRecord record;

	public MutableWorkloadRouter(ICPSM cpsm, IContext context, IWorkloadRouter delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMAWTOR");
	}

	public SMConnectionRecord getRecord() {
		// Builds a new record from the empty pending one and adds key values taken from this
		// object.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Nothing in this class stores into the record, so this reports false.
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

	public String getCmasOwner() {
		return delegate.getCmasOwner();
	}

	public OptimizationStatusValue getOptimizationStatus() {
		return delegate.getOptimizationStatus();
	}

	public String getName() {
		return delegate.getName();
	}

	public WorkloadRouterType getObjectType() {
		return WorkloadRouterType.getInstance();
	}

	public IWorkloadRouterReference getCICSObjectReference() {
		// The reference comes from the wrapped router rather than being rebuilt here.
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Every attribute lookup is handled by the superclass.
		return super.getAttributeValue(attribute);
	}
}
