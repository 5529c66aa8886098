/*
 * Wraps a read-only IWorkloadDefinitionInWorkloadGroup, which links a workload group to a workload
 * definition, and returns its group and definition names unchanged. It has no setters. isDirty and
 * getRecord work off a MutableSMRecord of pending changes. The two navigation methods resolve the
 * linked group and definition references from this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupReference;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupType;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionReference;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkloadDefinitionInWorkloadGroup extends MutableCPSMDefinition implements IMutableWorkloadDefinitionInWorkloadGroup  {
	private IWorkloadDefinitionInWorkloadGroup delegate;
	private MutableSMRecord record;
	
	
	public MutableWorkloadDefinitionInWorkloadGroup(ICPSM cpsm, IContext ctx, IWorkloadDefinitionInWorkloadGroup delegate) {
		super(cpsm,ctx,delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMINGRP");
	}

	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord ret = new MutableSMRecord(record);
		ret.setKeyValueFrom(this);
		return ret;
	}

	@Override
	public boolean isDirty() {
		// True only when record holds at least one entry.
		if (record.size()!=0) return true;
		return false;
	}

	@Override
	public String getGroup(){
		return delegate.getGroup();
	}

	@Override
	public String getDefinition(){
		return delegate.getDefinition();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Both attributes here are Strings, so the unchecked cast to V matches; anything else goes
		// to the superclass.
		if (attribute == WorkloadDefinitionInWorkloadGroupType.GROUP) return (V) getGroup();
		if (attribute == WorkloadDefinitionInWorkloadGroupType.DEFINITION) return (V) getDefinition();
		return super.getAttributeValue(attribute);
	}

	@Override
	public WorkloadDefinitionInWorkloadGroupType getObjectType() {
		return WorkloadDefinitionInWorkloadGroupType.getInstance();
	}

	@Override
	public WorkloadDefinitionInWorkloadGroupReference getCICSObjectReference() {
		// The group and definition names together identify the membership.
		return new WorkloadDefinitionInWorkloadGroupReference(getCICSContainer(), getGroup(), getDefinition());
	}

	@Override
	public IWorkloadGroupReference getWorkloadGroup() {
		// getTo is passed this object itself rather than its reference, unlike the getFrom lookups
		// on definitions and groups.
		return WorkloadDefinitionInWorkloadGroupType.WORKLOAD_GROUP.getTo(this);
	}

	@Override
	public IWorkloadDefinitionReference getWorkloadDefinition() {
		return WorkloadDefinitionInWorkloadGroupType.WORKLOAD_DEFINITION.getTo(this);
	}
}
