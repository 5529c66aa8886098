/*
 * Decodes a specification-to-system-group link record. After CPSMDefinition is set up from the
 * record, the SPEC and GROUP columns are converted through RTASpecificationsToSystemGroupType
 * attributes using the record's normalizers. getAttributeValue maps those two attribute constants
 * to their getters and otherwise defers to CPSMDefinition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RTASpecificationsToSystemGroupReference;
import com.ibm.cics.core.model.RTASpecificationsToSystemGroupType;
import com.ibm.cics.model.IRTASpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class RTASpecificationsToSystemGroupGen extends CPSMDefinition implements IRTASpecificationsToSystemGroup {
	
	private String _spec;
	private String _group;

	/**
	 * The superclass constructor must run first and reads the same record. Both conversions then
	 * share the one normalizer map.
	 */
	public RTASpecificationsToSystemGroupGen(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue;

		stringValue = record.get("SPEC");	 
		_spec = (String) ((CICSAttribute<?>)RTASpecificationsToSystemGroupType.SPEC).get(stringValue, normalizers);
		stringValue = record.get("GROUP");	 
		_group = (String) ((CICSAttribute<?>)RTASpecificationsToSystemGroupType.GROUP).get(stringValue, normalizers);

	}

	public String getSpec() { return _spec; }
	public String getGroup() { return _group; }

	public RTASpecificationsToSystemGroupType getObjectType() { return RTASpecificationsToSystemGroupType.getInstance(); }
	public RTASpecificationsToSystemGroupReference getCICSObjectReference() { return new RTASpecificationsToSystemGroupReference(getCICSContainer(), this); }

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RTASpecificationsToSystemGroupType.SPEC) {
			return (V) getSpec();
		}	
		if (attribute == RTASpecificationsToSystemGroupType.GROUP) {
			return (V) getGroup();
		}	
		// For any other attribute, the superclass answer is used only when it is non-null.
		// Otherwise an IllegalArgumentException naming the attribute and this type is thrown.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RTASpecificationsToSystemGroupType.getInstance());
	}
}
