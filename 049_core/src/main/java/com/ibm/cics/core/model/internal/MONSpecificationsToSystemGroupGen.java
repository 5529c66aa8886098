/*
 * Holds one record pairing a monitor specification with a group. The constructor reads SPEC and
 * GROUP from the connection record and converts them through the type's attributes with the
 * record's normalizers. getAttributeValue routes those two attributes to their getters and sends
 * everything else to the parent class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MONSpecificationsToSystemGroupReference;
import com.ibm.cics.core.model.MONSpecificationsToSystemGroupType;
import com.ibm.cics.model.IMONSpecificationsToSystemGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class MONSpecificationsToSystemGroupGen extends CPSMDefinition implements IMONSpecificationsToSystemGroup {

	private String _spec;
	private String _group;

	public MONSpecificationsToSystemGroupGen(ICPSM objectFactory, IContext context, SMConnectionRecord record) {
		super(objectFactory, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
			String value = null;
			// The raw string is looked up by column key, and the attribute then turns it into the
			// stored String using the normalizers supplied with the same record.
			value = record.get("SPEC");
			_spec = (String) ((CICSAttribute) MONSpecificationsToSystemGroupType.SPEC).get(value, normalizers);
			value = record.get("GROUP");
			_group = (String) ((CICSAttribute) MONSpecificationsToSystemGroupType.GROUP).get(value, normalizers);

	}

	@Override
	public String getSpec() {
		return _spec;
	}

	@Override
	public String getGroup() {
		return _group;
	}


	@Override
	public MONSpecificationsToSystemGroupType getObjectType() {
		return MONSpecificationsToSystemGroupType.getInstance();
	}

	@Override
	public MONSpecificationsToSystemGroupReference getCICSObjectReference() {
		return new MONSpecificationsToSystemGroupReference(this.getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// This is an identity comparison. For example, passing
		// MONSpecificationsToSystemGroupType.GROUP returns getGroup(), which is the value read
		// from key "GROUP", even when that value is null.
		if (attribute == MONSpecificationsToSystemGroupType.SPEC) {
			return (V)getSpec();
		} else if (attribute == MONSpecificationsToSystemGroupType.GROUP) {
			return (V)getGroup();
		}


		// A null from the parent class is indistinguishable from an unknown attribute and leads to
		// the IllegalArgumentException below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}

	     throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MONSpecificationsToSystemGroupType.getInstance());
	}

}
