/*
 * Wraps a read-only IWorkloadAffinity as its editable form, with every getter passing through to
 * the wrapped object and no setters. Pending changes live in a MutableSMRecord whose size decides
 * isDirty, and getRecord builds a new record from it and stamps it with this object's key values.
 * getAttributeValue dispatches WorkloadAffinityType constants to the getters, and the object
 * reference is assembled from the container plus nine of those getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadAffinityReference;
import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.model.IWorkloadAffinity;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadAffinity;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkloadAffinity extends MutableCPSMManager implements IMutableWorkloadAffinity  {
	/**
	 * Source of every attribute value this class returns; the getters never read record.
	 */
	private IWorkloadAffinity delegate;
	private MutableSMRecord record;
	
	
	public MutableWorkloadAffinity(ICPSM cpsm, IContext ctx, IWorkloadAffinity delegate) {
		super(cpsm,ctx,delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMATAFF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// A new record is built from the pending one rather than handing out the field, and
		// setKeyValueFrom then fills in the values that identify this affinity.
		MutableSMRecord ret = new MutableSMRecord(record);
		ret.setKeyValueFrom(this);
		return ret;
	}

	@Override
	public boolean isDirty() {
		// Non-empty means at least one pending change.
		if (record.size()!=0) return true;
		return false;
	}

	@Override
	public String getTransactionGroup(){
		return delegate.getTransactionGroup();
	}

	@Override
	public String getWorkload(){
		return delegate.getWorkload();
	}

	@Override
	public AffinityValue getAffinity(){
		return delegate.getAffinity();
	}

	@Override
	public LifetimeValue getLifetime(){
		return delegate.getLifetime();
	}

	@Override
	public String getUserId(){
		return delegate.getUserId();
	}

	@Override
	public String getLuName(){
		return delegate.getLuName();
	}

	@Override
	public String getRoutingRegion(){
		return delegate.getRoutingRegion();
	}

	@Override
	public String getTerminalId(){
		return delegate.getTerminalId();
	}

	@Override
	public String getCbtsActivityID(){
		return delegate.getCbtsActivityID();
	}

	@Override
	public String getTargetRegion(){
		return delegate.getTargetRegion();
	}

	@Override
	public String getWorkloadOwner(){
		return delegate.getWorkloadOwner();
	}

	@Override
	public String getBtsActivityID(){
		return delegate.getBtsActivityID();
	}

	@Override
	public String getLocalUOWID(){
		return delegate.getLocalUOWID();
	}

	@Override
	public String getNetworkUOWID(){
		return delegate.getNetworkUOWID();
	}

	@Override
	public String getAffinityKey(){
		return delegate.getAffinityKey();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison against WorkloadAffinityType constants. The cast to V is unchecked
		// and holds only while each constant's type matches its getter: AFFINITY yields an
		// AffinityValue and USER_ID a String.
		if (attribute == WorkloadAffinityType.TRANSACTION_GROUP) return (V) getTransactionGroup();
		if (attribute == WorkloadAffinityType.WORKLOAD) return (V) getWorkload();
		if (attribute == WorkloadAffinityType.AFFINITY) return (V) getAffinity();
		if (attribute == WorkloadAffinityType.LIFETIME) return (V) getLifetime();
		if (attribute == WorkloadAffinityType.USER_ID) return (V) getUserId();
		if (attribute == WorkloadAffinityType.LU_NAME) return (V) getLuName();
		if (attribute == WorkloadAffinityType.ROUTING_REGION) return (V) getRoutingRegion();
		if (attribute == WorkloadAffinityType.TERMINAL_ID) return (V) getTerminalId();
		if (attribute == WorkloadAffinityType.CBTS_ACTIVITY_ID) return (V) getCbtsActivityID();
		if (attribute == WorkloadAffinityType.TARGET_REGION) return (V) getTargetRegion();
		if (attribute == WorkloadAffinityType.WORKLOAD_OWNER) return (V) getWorkloadOwner();
		if (attribute == WorkloadAffinityType.BTS_ACTIVITY_ID) return (V) getBtsActivityID();
		if (attribute == WorkloadAffinityType.LOCAL_UOWID) return (V) getLocalUOWID();
		if (attribute == WorkloadAffinityType.NETWORK_UOWID) return (V) getNetworkUOWID();
		if (attribute == WorkloadAffinityType.AFFINITY_KEY) return (V) getAffinityKey();
		// Unmatched attributes, or null, go to the superclass lookup.
		return super.getAttributeValue(attribute);
	}

	@Override
	public WorkloadAffinityType getObjectType() {
		return WorkloadAffinityType.getInstance();
	}

	@Override
	public WorkloadAffinityReference getCICSObjectReference() {
		// The key combines workload, owner and transaction group with user, LU name, routing
		// region, terminal, CBTS activity and affinity key. Target region, lifetime, affinity
		// value, BTS activity and both UOW IDs are left out, so they play no part in which
		// affinity the reference names.
		return new WorkloadAffinityReference(getCICSContainer(), getWorkload(), getWorkloadOwner(), getTransactionGroup(), getUserId(), getLuName(), getRoutingRegion(), getTerminalId(), getCbtsActivityID(), getAffinityKey());
	}
}
