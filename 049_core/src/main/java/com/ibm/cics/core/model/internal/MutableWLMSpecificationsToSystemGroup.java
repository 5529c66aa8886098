/*
 * Wraps a link between a WLM specification and a system group, with nothing editable. No method
 * here writes to the pending LNKSWSCG record, so spec, group and name are all read from the
 * wrapped object. getRecord still builds a record from the pending one with its key taken from
 * this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable WLMSpecificationsToSystemGroup: changed values are kept, in their external form, in a pending LNKSWSCG record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableWLMSpecificationsToSystemGroup extends MutableCPSMDefinition implements IMutableWLMSpecificationsToSystemGroup {

	private final IWLMSpecificationsToSystemGroup delegate;

	/**
	 * No method of this class writes to this record.
	 */
	private final MutableSMRecord record;

	public MutableWLMSpecificationsToSystemGroup(ICPSM cpsm, IContext context, IWLMSpecificationsToSystemGroup delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("LNKSWSCG");
	}

	/**
	 * Key values go onto the new record, not onto the pending one.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * No method here adds entries, so this shows only the record's state as constructed.
	 */
	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getSpec() {
		return delegate.getSpec();
	}

	public String getGroup() {
		return delegate.getGroup();
	}

	public String getName() {
		return delegate.getName();
	}

	public WLMSpecificationsToSystemGroupType getObjectType() {
		return WLMSpecificationsToSystemGroupType.getInstance();
	}

	public IWLMSpecificationsToSystemGroupReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * No attribute is matched here; spec and group are reachable only through their own getters.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		return super.getAttributeValue(attribute);
	}
}
