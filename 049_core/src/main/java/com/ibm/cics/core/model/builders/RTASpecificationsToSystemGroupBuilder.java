/*
 * Builds a mutable definition that links a spec to a system group, keeping its two attributes in a
 * single MutableSMRecord. Each setter validates a non-null value, converts it to stored form with
 * the record's normalizers, and writes it under a fixed key. Each getter reverses that conversion.
 * The generic attribute accessors route RTASpecificationsToSystemGroupType's constants to these
 * typed methods.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.RTASpecificationsToSystemGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IRTASpecificationsToSystemGroup;
import com.ibm.cics.model.IRTASpecificationsToSystemGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class RTASpecificationsToSystemGroupBuilder extends DefinitionBuilder implements IMutableRTASpecificationsToSystemGroup {
	/**
	 * Holds both attributes in stored string form; getRecord returns this same instance.
	 */
	private MutableSMRecord record;

	public RTASpecificationsToSystemGroupBuilder(String _spec, String _group) {
		// The record is created before the setters run, because they need its normalizers.
		this.record = new MutableSMRecord("LNKSRSCG");
		setSpec(_spec);
		setGroup(_group);
	}

	/**
	 * Creates a builder and copies the attributes of another definition into it.
	 */
	public RTASpecificationsToSystemGroupBuilder(String _spec, String _group, IRTASpecificationsToSystemGroup anotherDef) throws Exception {
		// The constructor sets the two keys, then copies in the other definition's attributes;
		// exceptions from the copy propagate to the caller.
		this(_spec, _group);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// Builders do not support a container, so this method always throws.
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}

	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	public void setSpec(String _spec) {
		// A null argument stores null under the key without validating or converting it.
		String connectionSpecificExternalValue = null;
		if (_spec != null) {
			RTASpecificationsToSystemGroupType.SPEC.validate(_spec);
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemGroupType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}

	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if (_group != null) {
			RTASpecificationsToSystemGroupType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemGroupType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}

	public String getSpec() {
		String result = record.get("SPEC");
		// Converts the stored string back through the attribute's get, using the same normalizers
		// that setSpec used; if nothing is stored, the result is null.
		return (result==null) ? (null) : ((String) ((CICSAttribute) RTASpecificationsToSystemGroupType.SPEC).get(result, record.getNormalizers()));
	}

	public String getGroup() {
		String result = record.get("GROUP");
		return (result==null) ? (null) : ((String) ((CICSAttribute) RTASpecificationsToSystemGroupType.GROUP).get(result, record.getNormalizers()));
	}

	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity with this type's constants; anything else throws
		// IllegalArgumentException.
		if (attribute == RTASpecificationsToSystemGroupType.SPEC) {
			return (V) (getSpec());
		} else if (attribute == RTASpecificationsToSystemGroupType.GROUP) {
			return (V) (getGroup());
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RTASpecificationsToSystemGroupType.getInstance());
		}
	}

	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == RTASpecificationsToSystemGroupType.SPEC) {
			// A value of the wrong class fails in cast with ClassCastException; null passes the
			// cast and reaches the setter's null branch.
			setSpec(RTASpecificationsToSystemGroupType.SPEC.getType().cast(value));
		} else if (attribute == RTASpecificationsToSystemGroupType.GROUP) {
			setGroup(RTASpecificationsToSystemGroupType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + RTASpecificationsToSystemGroupType.getInstance());
		}
	}

	public RTASpecificationsToSystemGroupType getObjectType() {
		return RTASpecificationsToSystemGroupType.getInstance();
	}

	public IRTASpecificationsToSystemGroupReference getCICSObjectReference() {
		return null;
	}
}
