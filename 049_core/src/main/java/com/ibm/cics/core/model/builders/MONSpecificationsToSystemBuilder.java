/*
 * Builds a link between a monitoring specification and a system as a mutable record, without
 * reaching any connection. Each setter validates a typed value, turns it into a string using the
 * attribute's conversion and the record's normalizers, and stores it under a fixed key. Each
 * getter reads that string back and converts it to the typed value. The generic getAttributeValue
 * and setAttributeValue route to these typed accessors by attribute identity. getRecord hands the
 * underlying record to whatever submits the definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.MONSpecificationsToSystemType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMONSpecificationsToSystem;
import com.ibm.cics.model.IMONSpecificationsToSystemReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystem;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MONSpecificationsToSystemBuilder extends DefinitionBuilder implements IMutableMONSpecificationsToSystem {

	/**
	 * Every attribute lives here as a string keyed by field name; all getters and setters read and
	 * write this one record, so it is the builder's only state.
	 */
	private MutableSMRecord record = new MutableSMRecord("LNKSMSCS");

	/**
	 * The two key values go through the same validating setters as later updates; null for either
	 * stores null under its key.
	 */
	public MONSpecificationsToSystemBuilder(String _spec, String _system) {
		setSpec(_spec);
		setSystem(_system);
	}

	/**
	 * Construct this builder with the attributes copied from the supplied
	 * MONSpecificationsToSystem.
	 */
	public MONSpecificationsToSystemBuilder(String _spec, String _system, IMONSpecificationsToSystem anotherDef) throws Exception {
		// Delegating first puts the key values in the record before the other definition's
		// attributes are copied onto it; the throws clause covers failures raised by the copy.
		this(_spec, _system);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		// This builder reports no container; every call throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	public void setSpec(String _spec) {
		// A null spec skips validation and conversion and stores null; otherwise validate runs
		// first, so any exception it throws is raised before record.set is reached.
		String connectionSpecificExternalValue = null;
		if (_spec != null) {
			MONSpecificationsToSystemType.SPEC.validate(_spec);
			// The cast to CICSAttribute gives access to set, which turns the typed value into the
			// string form the record holds, using the record's own normalizers.
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}


	public void setSystem(String _system) {
		String connectionSpecificExternalValue = null;
		if (_system != null) {
			MONSpecificationsToSystemType.SYSTEM.validate(_system);
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemType.SYSTEM).set(_system, record.getNormalizers());
		}
		record.set("SYSTEM", connectionSpecificExternalValue);
	}


	@Override
	public void setLink(IMONSpecificationsToSystem.LinkValue _link) {
		String connectionSpecificExternalValue = null;
		if (_link != null) {
			MONSpecificationsToSystemType.LINK.validate(_link);
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemType.LINK).set(_link, record.getNormalizers());
		}
		record.set("LINK", connectionSpecificExternalValue);
	}


	@Override
	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if (_group != null) {
			MONSpecificationsToSystemType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) MONSpecificationsToSystemType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}


	@Override
	public String getSpec() {
		String result = record.get("SPEC");
		// An absent stored value returns null without conversion; otherwise the string is
		// converted back through the same attribute and normalizers the setter used.
		return result == null ? null : (String) ((CICSAttribute)MONSpecificationsToSystemType.SPEC).get(result, record.getNormalizers());
	}


	@Override
	public String getSystem() {
		String result = record.get("SYSTEM");
		return result == null ? null : (String) ((CICSAttribute)MONSpecificationsToSystemType.SYSTEM).get(result, record.getNormalizers());
	}


	@Override
	public IMONSpecificationsToSystem.LinkValue getLink() {
		String result = record.get("LINK");
		return result == null ? null : (IMONSpecificationsToSystem.LinkValue) ((CICSAttribute)MONSpecificationsToSystemType.LINK).get(result, record.getNormalizers());
	}


	@Override
	public String getGroup() {
		String result = record.get("GROUP");
		return result == null ? null : (String) ((CICSAttribute)MONSpecificationsToSystemType.GROUP).get(result, record.getNormalizers());
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference identity, so only this type's exact attribute constants are
		// recognised; the unchecked cast to V relies on each getter returning that attribute's
		// value type.
		if (attribute == MONSpecificationsToSystemType.SPEC) {
			return (V)getSpec();
		}
		if (attribute == MONSpecificationsToSystemType.SYSTEM) {
			return (V)getSystem();
		}
		if (attribute == MONSpecificationsToSystemType.LINK) {
			return (V)getLink();
		}
		if (attribute == MONSpecificationsToSystemType.GROUP) {
			return (V)getGroup();
		}
		// Any other attribute, including null, ends here with IllegalArgumentException naming this
		// type.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MONSpecificationsToSystemType.getInstance());
	}

	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == MONSpecificationsToSystemType.SPEC) {
			// Class.cast throws ClassCastException when the value's runtime class does not match
			// the attribute's type and passes null through, so the setter stores null. Example:
			// setAttributeValue(LINK, v) casts v to the LINK type, then setLink validates and
			// converts it and stores the string under LINK.
			setSpec(MONSpecificationsToSystemType.SPEC.getType().cast(value));
		} else if (attribute == MONSpecificationsToSystemType.SYSTEM) {
			setSystem(MONSpecificationsToSystemType.SYSTEM.getType().cast(value));
		} else if (attribute == MONSpecificationsToSystemType.LINK) {
			setLink(MONSpecificationsToSystemType.LINK.getType().cast(value));
		} else if (attribute == MONSpecificationsToSystemType.GROUP) {
			setGroup(MONSpecificationsToSystemType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + MONSpecificationsToSystemType.getInstance());
		}
	}

	@Override
	public MONSpecificationsToSystemType getObjectType() {
		return MONSpecificationsToSystemType.getInstance();
	}

	@Override
	public IMONSpecificationsToSystemReference getCICSObjectReference() {
		// This builder provides no object reference, so callers always receive null.
		return null;
	}

}
