/*
 * Wraps a read-only IWorkloadGroup so that its description can be edited while the name stays
 * fixed. setDescription stores a validated, externally formatted value in a MutableSMRecord. If
 * the new value equals the delegate's description, it clears the entry instead. getDescription
 * reads that entry first and falls back to the delegate. Member definitions, and the
 * specifications that include this group, are both looked up from a reference built from the name.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadGroupReference;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableWorkloadGroup extends MutableCPSMDefinition implements IMutableWorkloadGroup  {
	private IWorkloadGroup delegate;
	private MutableSMRecord record;
	
	
	public MutableWorkloadGroup(ICPSM cpsm, IContext ctx, IWorkloadGroup delegate) {
		super(cpsm,ctx,delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("WLMGROUP");
	}

	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord ret = new MutableSMRecord(record);
		ret.setKeyValueFrom(this);
		return ret;
	}

	@Override
	public boolean isDirty() {
		if (record.size()!=0) return true;
		return false;
	}

	@Override
	public String getName(){
		return delegate.getName();
	}

	@Override
	public String getDescription(){
		// A missing DESC entry means no pending edit, so the delegate's description is returned.
		// Otherwise the stored value is converted back with the record's normalizers.
		String result = record.get("DESC");
		if (result == null) return delegate.getDescription();
		return (String)((CICSAttribute<?>)WorkloadGroupType.DESCRIPTION).get(result, record.getNormalizers());
	}

	@Override
	public void setDescription(String _description) {
		// A null description throws NullPointerException here. Passing the delegate's current
		// text, for example to undo an edit, clears DESC rather than storing it.
		if (_description.equals(delegate.getDescription())) {
			/* reset to original value */
			record.set("DESC", null);
		} else {
			/* change to new value */
			WorkloadGroupType.DESCRIPTION.validate(_description);
			// Validation has already accepted the text at this point, and set turns it into the
			// external form kept in record.
			@SuppressWarnings({ "rawtypes" })
			String connectionSpecificExternalValue = ((CICSAttribute)WorkloadGroupType.DESCRIPTION).set(_description, record.getNormalizers());
			record.set("DESC", connectionSpecificExternalValue);
		}
	}
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadGroupType.NAME) return (V) getName();
		if (attribute == WorkloadGroupType.DESCRIPTION) return (V) getDescription();
		return super.getAttributeValue(attribute);
	}

	@Override
	public WorkloadGroupType getObjectType() {
		return WorkloadGroupType.getInstance();
	}

	@Override
	public WorkloadGroupReference getCICSObjectReference() {
		return new WorkloadGroupReference(getCICSContainer(), getName());
	}

	@Override
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers() {
		// Both membership lookups use the reference built from container and name, so a pending
		// description edit has no effect on either result.
		return WorkloadGroupType.DEFINITION_MEMBERS.getFrom(this.getCICSObjectReference());
	}

	@Override
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships() {
		return WorkloadGroupType.SPEC_MEMBERSHIPS.getFrom(this.getCICSObjectReference());
	}
}
