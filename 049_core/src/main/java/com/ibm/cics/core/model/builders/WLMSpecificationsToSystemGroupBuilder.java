/*
 * Builds a definition that pairs a spec with a group, keeping its two attributes, SPEC and GROUP,
 * as connection-specific strings in one MutableSMRecord. Each setter validates and converts its
 * value through the matching WLMSpecificationsToSystemGroupType attribute using the record's
 * normalizers, and each getter converts the stored string back. The generic attribute methods
 * dispatch to these setters and getters by identity, so every path reads and writes the same
 * record.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class WLMSpecificationsToSystemGroupBuilder extends DefinitionBuilder
		implements IMutableWLMSpecificationsToSystemGroup {

	/**
	 * The builder owns this record, and getRecord returns the object itself; it is the only place
	 * values are kept.
	 */
	private MutableSMRecord record = new MutableSMRecord("LNKSWSCG");

	/**
	 * Both keys are set at construction, and a null argument is stored as null.
	 */
	public WLMSpecificationsToSystemGroupBuilder(String _spec, String _group) {
		setSpec(_spec);
		setGroup(_group);
	}

	/**
	 * The key values are applied before BuilderHelper.copyAttributes runs with anotherDef, and any
	 * exception it raises reaches the caller.
	 */
	public WLMSpecificationsToSystemGroupBuilder(String _spec, String _group, IWLMSpecificationsToSystemGroup anotherDef) throws Exception {
		this(_spec, _group);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * A builder has no container, so any call to this method throws UnsupportedOperationException.
	 */
	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append("[")
				.append(getRecord()).append("]").toString();
	}

	/**
	 * A null argument stores null under SPEC. A non-null value is validated, then converted with
	 * the record's normalizers, and only then stored.
	 */
	public void setSpec(String _spec) {
		String connectionSpecificExternalValue = null;
		if(_spec != null) {
			WLMSpecificationsToSystemGroupType.SPEC.validate(_spec);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemGroupType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}

	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if(_group != null) {
			WLMSpecificationsToSystemGroupType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemGroupType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}

	/**
	 * A null stored value gives null directly; otherwise the SPEC attribute converts the stored
	 * string back with the same normalizers the setter used.
	 */
	public String getSpec() {
		String result = record.get("SPEC");
		return result == null ? null : (String) ((CICSAttribute) WLMSpecificationsToSystemGroupType.SPEC).get(result, record.getNormalizers());
	}

	public String getGroup() {
		String result = record.get("GROUP");
		return result == null ? null : (String) ((CICSAttribute) WLMSpecificationsToSystemGroupType.GROUP).get(result, record.getNormalizers());
	}


	/**
	 * Only the SPEC and GROUP constants match, and they are compared by reference; anything else
	 * raises IllegalArgumentException naming this type.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WLMSpecificationsToSystemGroupType.SPEC) {
			return (V) getSpec();
		} else if (attribute == WLMSpecificationsToSystemGroupType.GROUP) {
			return (V) getGroup();
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WLMSpecificationsToSystemGroupType.getInstance());
		}
	}

	/**
	 * Each value is first cast to its attribute's declared type, so a wrong class fails with
	 * ClassCastException. A null survives the cast and clears the key through the typed setter.
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WLMSpecificationsToSystemGroupType.SPEC) {
			setSpec(WLMSpecificationsToSystemGroupType.SPEC.getType().cast(value));
		} else if (attribute == WLMSpecificationsToSystemGroupType.GROUP) {
			setGroup(WLMSpecificationsToSystemGroupType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WLMSpecificationsToSystemGroupType.getInstance());
		}
	}

	@Override
	public WLMSpecificationsToSystemGroupType getObjectType() {
		return WLMSpecificationsToSystemGroupType.getInstance();
	}

	/**
	 * This method always returns null, so callers must handle the absence of a reference.
	 */
	@Override
	public IWLMSpecificationsToSystemGroupReference getCICSObjectReference() {
		return null;
	}
}
