/*
 * Gives a CSD group an editable face whose every read, attribute lookups included, goes straight
 * to the wrapped group. Change state lives in a MutableSMRecord of type CSDGROUP: isDirty reports
 * whether it holds any entries, and getRecord hands out a copy with the key values stamped on it.
 * The stored record is never passed out directly, so callers cannot alter it through the returned
 * copy.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCSDGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Editable view of a CSD group. Its name and system are its key, so the change record only ever
 * carries the key values.
 */
public class MutableCSDGroupDefinition extends CSDDefinition implements IMutableCoreObject, IMutableCSDGroupDefinition {

	private final ICSDGroupDefinition delegate;
	/**
	 * Pending change record, created empty; only copies of it leave this object.
	 */
	private final MutableSMRecord record;

	public MutableCSDGroupDefinition(ICPSM cpsm, IContext context, ICSDGroupDefinition delegate) {
		super(cpsm, context);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CSDGROUP");
	}

	public SMConnectionRecord getRecord() {
		// Copying first keeps the stored record unchanged: calling getRecord twice yields two
		// separate objects, and setting the key on one does not affect the other.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// An empty record, as built by the constructor, counts as clean; a single entry makes the
		// group dirty.
		return record.size() != 0;
	}

	public IContext getIContext() {
		return context;
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// The wrapped group must also be an ICoreObject, or this cast throws ClassCastException.
		return ((ICoreObject) delegate).getAdapter(adapter);
	}

	public String getName() {
		return delegate.getName();
	}

	public String getCICSSystem() {
		return delegate.getCICSSystem();
	}

	public CSDGroupDefinitionType getObjectType() {
		return CSDGroupDefinitionType.getInstance();
	}

	public ICSDGroupDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Unlike the other wrappers, this one has no local attribute branches: every attribute,
		// including name and system, is answered by the wrapped group.
		return delegate.getAttributeValue(attribute);
	}
}
