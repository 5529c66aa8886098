/*
 * Wraps a read-only RTASpecificationsToSystem so that LINK and GROUP can be edited without
 * changing it. Setters encode changed values into a pending LNKSRSCS record. The getters for those
 * two attributes read that record first and fall back to the wrapped object, while spec, system
 * and name come straight from the wrapped object. getRecord produces a keyed copy for sending, and
 * isDirty reports whether any entry is pending.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RTASpecificationsToSystemType;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable RTASpecificationsToSystem: changed values are kept, in their external form, in a pending LNKSRSCS record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableRTASpecificationsToSystem extends MutableCPSMDefinition implements IMutableRTASpecificationsToSystem {

	private final IRTASpecificationsToSystem delegate;

	/**
	 * Holds only changed attributes, as encoded strings under their external keys. It starts
	 * empty, so a new wrapper is not dirty.
	 */
	private final MutableSMRecord record;

	public MutableRTASpecificationsToSystem(ICPSM cpsm, IContext context, IRTASpecificationsToSystem delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("LNKSRSCS");
	}

	public SMConnectionRecord getRecord() {
		// Key values go onto the new record, not the pending one, so they never add to isDirty's
		// count.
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

	public String getSystem() {
		return delegate.getSystem();
	}

	public LinkValue getLink() {
		String result = record.get("LINK");
		if (result == null) {
			return delegate.getLink();
		}
		// A pending string is decoded with the record's normalizers, the same ones setLink used to
		// encode it.
		return ((CICSAttribute<LinkValue>) RTASpecificationsToSystemType.LINK).get(result, record.getNormalizers());
	}

	public String getGroup() {
		String result = record.get("GROUP");
		if (result == null) {
			return delegate.getGroup();
		}
		return ((CICSAttribute<String>) RTASpecificationsToSystemType.GROUP).get(result, record.getNormalizers());
	}

	public String getName() {
		return delegate.getName();
	}

	public void setLink(LinkValue value) {
		// The comparison is with the wrapped value, not the pending one. Setting LINK back to its
		// original writes null, so getLink falls back to the wrapped object again.
		if (Objects.equals(value, delegate.getLink())) {
			record.set("LINK", null);
		} else {
			// Validation comes first, so a value it rejects by throwing leaves the record as it
			// was.
			RTASpecificationsToSystemType.LINK.validate(value);
			record.set("LINK", ((CICSAttribute<LinkValue>) RTASpecificationsToSystemType.LINK).set(value, record.getNormalizers()));
		}
	}

	public void setGroup(String value) {
		if (Objects.equals(value, delegate.getGroup())) {
			record.set("GROUP", null);
		} else {
			RTASpecificationsToSystemType.GROUP.validate(value);
			record.set("GROUP", ((CICSAttribute<String>) RTASpecificationsToSystemType.GROUP).set(value, record.getNormalizers()));
		}
	}

	public RTASpecificationsToSystemType getObjectType() {
		return RTASpecificationsToSystemType.getInstance();
	}

	public IRTASpecificationsToSystemReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RTASpecificationsToSystemType.SPEC) {
			return (V) getSpec();
		}
		if (attribute == RTASpecificationsToSystemType.SYSTEM) {
			return (V) getSystem();
		}
		if (attribute == RTASpecificationsToSystemType.LINK) {
			return (V) getLink();
		}
		if (attribute == RTASpecificationsToSystemType.GROUP) {
			return (V) getGroup();
		}
		return super.getAttributeValue(attribute);
	}
}
