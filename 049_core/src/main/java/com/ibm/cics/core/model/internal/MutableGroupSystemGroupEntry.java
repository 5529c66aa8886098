/*
 * Presents an existing GroupSystemGroupEntry through the mutable interface, reading the group name
 * and togroup from the wrapped object. getAttributeValue routes the two GroupSystemGroupEntryType
 * constants to those getters and passes any other attribute to the superclass. isDirty and
 * getRecord work from a per-instance MutableSMRecord, and the contained and containing group
 * references are resolved through relationship constants on the type.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.GroupSystemGroupEntryReference;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableGroupSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableGroupSystemGroupEntry extends MutableCPSMDefinition implements IMutableGroupSystemGroupEntry {

	private IGroupSystemGroupEntry delegate;
	private MutableSMRecord record;
	
	public MutableGroupSystemGroupEntry(ICPSM cpsm, IContext context, IGroupSystemGroupEntry cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("CSGLCGCG");
	}

	public SMConnectionRecord getRecord() {
		// Returns a new record based on record, with this entry's key values set on it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		if (record.size() != 0) return true;
		return false;
	}

	public String getGroupName() {
		return delegate.getGroupName();
	}

	public String getTogroup() {
		return delegate.getTogroup();
	}

	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == GroupSystemGroupEntryType.GROUP_NAME) {
			return (V) getGroupName();
		} else if (attribute == GroupSystemGroupEntryType.TOGROUP) {
			return (V) getTogroup();
		}
		return super.getAttributeValue(attribute);
	}

	public GroupSystemGroupEntryType getObjectType() {
		return GroupSystemGroupEntryType.getInstance();
	}
	
	/**
	 * The togroup comes before the group name, and this order has to match the
	 * GroupSystemGroupEntryReference constructor's parameters, or the two names end up swapped.
	 */
	public GroupSystemGroupEntryReference getCICSObjectReference() {
		return new GroupSystemGroupEntryReference(getCICSContainer()
			, getTogroup()
			, getGroupName()
		);
	}

	public ICICSRegionGroupDefinitionReference getContainedGroup() {
		return GroupSystemGroupEntryType.CONTAINED_GROUP.getTo(this);
	}

	public ICICSRegionGroupDefinitionReference getContainingGroup() {
		return GroupSystemGroupEntryType.CONTAINING_GROUP.getTo(this);
	}

}
