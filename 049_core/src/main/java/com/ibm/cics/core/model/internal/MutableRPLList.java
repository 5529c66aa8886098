/*
 * Wraps an RPL list entry in the editable-resource interface, but has no setters. Its number, data
 * set name and name are read from the wrapped IRPLList. getRecord builds an outgoing record from
 * the pending RPLLIST record plus key values, and getAttributeValue maps the two RPLListType
 * constants to getters before falling back to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.model.IRPLList;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRPLList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable RPLList: changed values are kept, in their external form, in a pending RPLLIST record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRPLList extends MutableCICSResource implements IMutableRPLList {

	private final IRPLList delegate;

	private final MutableSMRecord record;

	public MutableRPLList(ICPSM cpsm, IContext context, IRPLList delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("RPLLIST");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * No method here writes to the record, so this reflects only what MutableSMRecord holds from
	 * construction.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public Long getRPLNumber() {
		return delegate.getRPLNumber();
	}

	public String getDSName() {
		return delegate.getDSName();
	}

	public String getName() {
		return delegate.getName();
	}

	public RPLListType getObjectType() {
		return RPLListType.getInstance();
	}

	public IRPLListReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity checks cover RPL number and data set name. Name and the remaining attributes
		// are left to MutableCICSResource.
		if (attribute == RPLListType.RPL_NUMBER) {
			return (V) getRPLNumber();
		}
		if (attribute == RPLListType.DS_NAME) {
			return (V) getDSName();
		}
		return super.getAttributeValue(attribute);
	}
}
