/*
 * Wraps a read-only entry that links a system to a system group, exposing its group, system name
 * and create origin straight from the wrapped object. No setter exists, so no method in this class
 * writes to the private record, which serves only as the base that getRecord copies. The two
 * relationship getters resolve the containing group and the member system through
 * SystemSystemGroupEntryType.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SystemSystemGroupEntryReference;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableSystemSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableSystemSystemGroupEntry extends MutableCPSMDefinition implements IMutableSystemSystemGroupEntry {
	
	private ISystemSystemGroupEntry delegate;
	private MutableSMRecord record;
	
	public MutableSystemSystemGroupEntry(ICPSM cpsm, IContext context, ISystemSystemGroupEntry cicsObject) {
		super(cpsm, context, cicsObject);
		delegate = cicsObject;
		record = new MutableSMRecord("CSGLCGCS"); //$NON-NLS-1$
		
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Because this class has no setters, the record can only be non-empty through code outside
		// this class.
		if (record.size() != 0)
			return true;
		return false;
	}
	
	public String getGroup() { 
		return delegate.getGroup();
	}
	
	public String getSystemName() { 
		return delegate.getSystemName();
	}
	
	public CreateOriginValue getCreateOrigin() { 
		return delegate.getCreateOrigin();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		
		if (attribute == SystemSystemGroupEntryType.GROUP ) {
			return (V) getGroup();
		}
		
		if (attribute == SystemSystemGroupEntryType.SYSTEM_NAME ) {
			return (V) getSystemName();
		}
		
		if (attribute == SystemSystemGroupEntryType.CREATE_ORIGIN ) {
			return (V) getCreateOrigin();
		}
		
		return super.getAttributeValue(attribute);
	}
	
	@Override
	public SystemSystemGroupEntryType getObjectType() {
		return SystemSystemGroupEntryType.getInstance();
	}
	
	@Override
	public SystemSystemGroupEntryReference getCICSObjectReference() {
		// The reference uses only the group and system name, both read directly from the wrapped
		// object.
		return new SystemSystemGroupEntryReference(getCICSContainer(), getGroup(), getSystemName());
	}
	
	/**
	 * The relationship attribute builds the reference from this entry, so it depends on the group
	 * and system values exposed here.
	 */
	public ICICSRegionGroupDefinitionReference getContainingGroup() {
		return SystemSystemGroupEntryType.CONTAINING_GROUP.getTo(this);
	}
	
	public ICICSRegionDefinitionReference getSystem() {
		return SystemSystemGroupEntryType.SYSTEM.getTo(this);
	}

}
