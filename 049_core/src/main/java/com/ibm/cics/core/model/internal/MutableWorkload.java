/*
 * Wraps a read-only IWorkload as the editable form of a workload, and every attribute getter
 * passes straight through to the wrapped object. A MutableSMRecord created with the workload
 * record type name holds pending changes. isDirty reports whether that record has any entries, and
 * getRecord hands out a new record built from it and stamped with this object's key values.
 * getAttributeValue maps each WorkloadType attribute constant to its getter, and
 * getCICSObjectReference builds the key from the name and owning system ID.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadReference;
import com.ibm.cics.core.model.WorkloadType;
import com.ibm.cics.model.IWorkload;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkload;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkload extends MutableCPSMManager implements IMutableWorkload  {
	/**
	 * Every typed getter in this class reads from this object rather than from record.
	 */
	private IWorkload delegate;
	/**
	 * Pending-change store; the getters here never consult it, so an entry in it shows up in
	 * isDirty and getRecord but not in what the getters return.
	 */
	private MutableSMRecord record;
	
	
	/**
	 * The delegate goes both to the superclass and to the local field, and the typed getters below
	 * use the local field.
	 */
	public MutableWorkload(ICPSM cpsm, IContext ctx, IWorkload delegate) {
		super(cpsm,ctx,delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMAWORK");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Works on a new record built from the pending one instead of returning the field, then
		// setKeyValueFrom adds the values that identify this workload.
		MutableSMRecord ret = new MutableSMRecord(record);
		ret.setKeyValueFrom(this);
		return ret;
	}

	@Override
	public boolean isDirty() {
		// Any entry at all counts as a change; with zero entries the object reports clean.
		if (record.size()!=0) return true;
		return false;
	}

	@Override
	public String getName(){
		return delegate.getName();
	}

	@Override
	public DefaultAffinityTypeValue getDefaultAffinityType(){
		return delegate.getDefaultAffinityType();
	}

	@Override
	public DefaultAffinityLifetimeValue getDefaultAffinityLifetime(){
		return delegate.getDefaultAffinityLifetime();
	}

	@Override
	public Long getActiveRoutingRegions(){
		return delegate.getActiveRoutingRegions();
	}

	@Override
	public Long getActiveTargetRegions(){
		return delegate.getActiveTargetRegions();
	}

	@Override
	public String getDefaultTargetScope(){
		return delegate.getDefaultTargetScope();
	}

	@Override
	public String getDescription(){
		return delegate.getDescription();
	}

	@Override
	public WorkloadStatusValue getWorkloadStatus(){
		return delegate.getWorkloadStatus();
	}

	@Override
	public AlgorithmTypeValue getAlgorithmType(){
		return delegate.getAlgorithmType();
	}

	@Override
	public Long getAbendcrit(){
		return delegate.getAbendcrit();
	}

	@Override
	public Long getAbendthresh(){
		return delegate.getAbendthresh();
	}

	@Override
	public String getEventName(){
		return delegate.getEventName();
	}

	@Override
	public String getOwningSystemID(){
		return delegate.getOwningSystemID();
	}

	@Override
	public AutomaticAffinityCreationValue getAutomaticAffinityCreation(){
		return delegate.getAutomaticAffinityCreation();
	}

	@Override
	public SharedValue getShared(){
		return delegate.getShared();
	}

	@Override
	public OptimizationStatusValue getOptimizationStatus(){
		return delegate.getOptimizationStatus();
	}

	@Override
	public Long getWdefcnt(){
		return delegate.getWdefcnt();
	}

	@Override
	public Long getWtrncnt(){
		return delegate.getWtrncnt();
	}

	@Override
	public Long getWtgpcnt(){
		return delegate.getWtgpcnt();
	}

	@Override
	public Long getWaffcnt(){
		return delegate.getWaffcnt();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches by identity against the WorkloadType constants, so only those exact instances
		// reach a getter. The cast to V is unchecked and holds only while each constant's value
		// type matches its getter's return type; for example, ABENDCRIT returns getAbendcrit() as
		// a Long.
		if (attribute == WorkloadType.NAME) return (V) getName();
		if (attribute == WorkloadType.DEFAULT_AFFINITY_TYPE) return (V) getDefaultAffinityType();
		if (attribute == WorkloadType.DEFAULT_AFFINITY_LIFETIME) return (V) getDefaultAffinityLifetime();
		if (attribute == WorkloadType.ACTIVE_ROUTING_REGIONS) return (V) getActiveRoutingRegions();
		if (attribute == WorkloadType.ACTIVE_TARGET_REGIONS) return (V) getActiveTargetRegions();
		if (attribute == WorkloadType.DEFAULT_TARGET_SCOPE) return (V) getDefaultTargetScope();
		if (attribute == WorkloadType.DESCRIPTION) return (V) getDescription();
		if (attribute == WorkloadType.WORKLOAD_STATUS) return (V) getWorkloadStatus();
		if (attribute == WorkloadType.ALGORITHM_TYPE) return (V) getAlgorithmType();
		if (attribute == WorkloadType.ABENDCRIT) return (V) getAbendcrit();
		if (attribute == WorkloadType.ABENDTHRESH) return (V) getAbendthresh();
		if (attribute == WorkloadType.EVENT_NAME) return (V) getEventName();
		if (attribute == WorkloadType.OWNING_SYSTEM_ID) return (V) getOwningSystemID();
		if (attribute == WorkloadType.AUTOMATIC_AFFINITY_CREATION) return (V) getAutomaticAffinityCreation();
		if (attribute == WorkloadType.SHARED) return (V) getShared();
		if (attribute == WorkloadType.OPTIMIZATION_STATUS) return (V) getOptimizationStatus();
		if (attribute == WorkloadType.WDEFCNT) return (V) getWdefcnt();
		if (attribute == WorkloadType.WTRNCNT) return (V) getWtrncnt();
		if (attribute == WorkloadType.WTGPCNT) return (V) getWtgpcnt();
		if (attribute == WorkloadType.WAFFCNT) return (V) getWaffcnt();
		// Any other attribute, including null, falls through to the superclass lookup.
		return super.getAttributeValue(attribute);
	}

	@Override
	public WorkloadType getObjectType() {
		return WorkloadType.getInstance();
	}

	@Override
	public WorkloadReference getCICSObjectReference() {
		// The owning system ID is part of the key alongside the name, so the same workload name
		// under two owning systems yields references with different keys.
		return new WorkloadReference(getCICSContainer(), getName(), getOwningSystemID());
	}
}
