/*
 * Wraps a read-only RTASpecificationsToSystemGroup together with a pending LNKSRSCG record. No
 * attribute here has a setter, so spec, group and name are all read from the wrapped object and
 * this class never writes to the record.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RTASpecificationsToSystemGroupType;
import com.ibm.cics.model.IRTASpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable RTASpecificationsToSystemGroup: changed values are kept, in their external form, in a pending LNKSRSCG record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRTASpecificationsToSystemGroup extends MutableCPSMDefinition implements IMutableRTASpecificationsToSystemGroup {

	private final IRTASpecificationsToSystemGroup delegate;

	/**
	 * Starts empty, and no method here adds entries to it.
	 */
	private final MutableSMRecord record;

	public MutableRTASpecificationsToSystemGroup(ICPSM cpsm, IContext context, IRTASpecificationsToSystemGroup delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("LNKSRSCG");
	}

	public SMConnectionRecord getRecord() {
		// Key values are set on the new record only, leaving the pending one untouched.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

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

	public RTASpecificationsToSystemGroupType getObjectType() {
		return RTASpecificationsToSystemGroupType.getInstance();
	}

	/**
	 * The reference is passed through unchanged from the wrapped object.
	 */
	public IRTASpecificationsToSystemGroupReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the type's constants. Anything not listed
		// goes to MutableCPSMDefinition.
		if (attribute == RTASpecificationsToSystemGroupType.SPEC) {
			return (V) getSpec();
		}
		if (attribute == RTASpecificationsToSystemGroupType.GROUP) {
			return (V) getGroup();
		}
		return super.getAttributeValue(attribute);
	}
}
