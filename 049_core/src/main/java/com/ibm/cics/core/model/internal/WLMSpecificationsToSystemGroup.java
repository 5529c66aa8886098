/*
 * Holds two values, SPEC and GROUP, read from a single connection record and fixed after
 * construction. The constructor converts each raw record field through its attribute in
 * WLMSpecificationsToSystemGroupType using the record's normalizers. The getters return the stored
 * results, and getAttributeValue routes an attribute constant to the matching getter, defers to
 * the superclass, and throws IllegalArgumentException when nothing answers.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupReference;
import com.ibm.cics.core.model.WLMSpecificationsToSystemGroupType;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WLMSpecificationsToSystemGroup read from one record; each field is converted through its attribute in WLMSpecificationsToSystemGroupType.
 */
public class WLMSpecificationsToSystemGroup extends CPSMDefinition implements IWLMSpecificationsToSystemGroup {

	private String _spec;
	private String _group;

	public WLMSpecificationsToSystemGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record serves both conversions.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_spec = (String) ((CICSAttribute) WLMSpecificationsToSystemGroupType.SPEC).get(record.get("SPEC"), normalizers);
		_group = (String) ((CICSAttribute) WLMSpecificationsToSystemGroupType.GROUP).get(record.get("GROUP"), normalizers);
	}

	public String getSpec() {
		return _spec;
	}

	public String getGroup() {
		return _group;
	}

	/** Named by its specification, as the monitor specification links are. */
	public String getName() {
		return getSpec();
	}

	public WLMSpecificationsToSystemGroupType getObjectType() {
		return WLMSpecificationsToSystemGroupType.getInstance();
	}

	public WLMSpecificationsToSystemGroupReference getCICSObjectReference() {
		// Each call builds a new reference bound to the current container.
		return new WLMSpecificationsToSystemGroupReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Identity comparison, so only the constants of WLMSpecificationsToSystemGroupType match;
		// a null field is returned as it is.
		if (attribute == WLMSpecificationsToSystemGroupType.SPEC) {
			return (V) getSpec();
		}
		if (attribute == WLMSpecificationsToSystemGroupType.GROUP) {
			return (V) getGroup();
		}
		// A null here, for an unknown attribute or a null inherited value, falls through to the
		// exception.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WLMSpecificationsToSystemGroupType.getInstance());
	}
}
