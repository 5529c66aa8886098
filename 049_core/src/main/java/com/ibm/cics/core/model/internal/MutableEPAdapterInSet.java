/*
 * Wraps an IEPAdapterInSet behind a mutable interface that has no setters. Nothing here stores
 * into the "EPAINSET" record, so every value comes from the delegate, and getRecord yields a new
 * record that holds this object's key.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterInSetType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapterInSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableEPAdapterInSet;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable EPAdapterInSet: changed values are kept, in their external form, in a pending EPAINSET record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableEPAdapterInSet extends MutableCICSResource implements IMutableEPAdapterInSet {

	private final IEPAdapterInSet delegate;

	private final MutableSMRecord record;

	public MutableEPAdapterInSet(ICPSM cpsm, IContext context, IEPAdapterInSet delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("EPAINSET");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		// The key is set on the new record only, so the field is left as it was between calls.
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getEpAdapter() {
		return delegate.getEpAdapter();
	}

	public String getEpAdapterSet() {
		return delegate.getEpAdapterSet();
	}

	public String getName() {
		return delegate.getName();
	}

	public EPAdapterInSetType getObjectType() {
		return EPAdapterInSetType.getInstance();
	}

	public IEPAdapterInSetReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Only the two link attributes are matched here, by identity; every other attribute falls
		// through to super.
		if (attribute == EPAdapterInSetType.EP_ADAPTER) {
			return (V) getEpAdapter();
		}
		if (attribute == EPAdapterInSetType.EP_ADAPTER_SET) {
			return (V) getEpAdapterSet();
		}
		return super.getAttributeValue(attribute);
	}
}
