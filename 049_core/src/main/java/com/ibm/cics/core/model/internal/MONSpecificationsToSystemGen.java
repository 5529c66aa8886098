/*
 * Holds one record that links a monitor specification to a system, together with a LINK value and
 * a group. The constructor reads each field's raw string from the connection record and converts
 * it through the matching MONSpecificationsToSystemType attribute, using the record's normalizers.
 * The getters return those stored values. getAttributeValue maps each type attribute back to its
 * getter and defers anything else to the parent class. The class is abstract, so instances always
 * come from a subclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MONSpecificationsToSystemReference;
import com.ibm.cics.core.model.MONSpecificationsToSystemType;
import com.ibm.cics.model.IMONSpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class MONSpecificationsToSystemGen extends CPSMDefinition implements IMONSpecificationsToSystem {

	/**
	 * The fields are assigned only in the constructor, so each instance is a snapshot of the
	 * record as it stood when the object was built.
	 */
	private String _spec;
	private String _system;
	private LinkValue _link;
	private String _group;

	public MONSpecificationsToSystemGen(ICPSM objectFactory, IContext context, SMConnectionRecord record) {
		super(objectFactory, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
			String value = null;
			// Each step looks up the raw string under the record's column key and lets the
			// attribute convert it. Both casts throw ClassCastException if the type constant is
			// not a CICSAttribute or the converted value has another class.
			value = record.get("SPEC");
			_spec = (String) ((CICSAttribute) MONSpecificationsToSystemType.SPEC).get(value, normalizers);
			value = record.get("SYSTEM");
			_system = (String) ((CICSAttribute) MONSpecificationsToSystemType.SYSTEM).get(value, normalizers);
			value = record.get("LINK");
			_link = (LinkValue) ((CICSAttribute) MONSpecificationsToSystemType.LINK).get(value, normalizers);
			value = record.get("GROUP");
			_group = (String) ((CICSAttribute) MONSpecificationsToSystemType.GROUP).get(value, normalizers);

	}

	@Override
	public String getSpec() {
		return _spec;
	}

	@Override
	public String getSystem() {
		return _system;
	}

	@Override
	public LinkValue getLink() {
		return _link;
	}

	@Override
	public String getGroup() {
		return _group;
	}


	@Override
	public MONSpecificationsToSystemType getObjectType() {
		return MONSpecificationsToSystemType.getInstance();
	}

	@Override
	public MONSpecificationsToSystemReference getCICSObjectReference() {
		return new MONSpecificationsToSystemReference(this.getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity, so only the exact MONSpecificationsToSystemType
		// constants reach these branches. Each branch returns its stored value even when that
		// value is null.
		if (attribute == MONSpecificationsToSystemType.SPEC) {
			return (V)getSpec();
		} else if (attribute == MONSpecificationsToSystemType.SYSTEM) {
			return (V)getSystem();
		} else if (attribute == MONSpecificationsToSystemType.LINK) {
			return (V)getLink();
		} else if (attribute == MONSpecificationsToSystemType.GROUP) {
			return (V)getGroup();
		}


		// An attribute not handled above goes to the parent class. A null from there is treated as
		// unknown and ends in the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}

	     throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MONSpecificationsToSystemType.getInstance());
	}

}
