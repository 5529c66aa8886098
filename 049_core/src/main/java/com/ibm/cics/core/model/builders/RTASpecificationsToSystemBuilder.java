/*
 * Builds a mutable definition that links a spec to a system, keeping four attributes (spec,
 * system, link, group) in a single MutableSMRecord. Each setter takes a typed value, validates it
 * if it is non-null, converts it to its stored string form with the record's normalizers, and
 * writes it under a fixed key. Each getter reads that string and converts it back. The generic
 * getAttributeValue and setAttributeValue route each attribute constant of
 * RTASpecificationsToSystemType to the matching typed accessor.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.RTASpecificationsToSystemType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.IRTASpecificationsToSystemReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystem;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class RTASpecificationsToSystemBuilder extends DefinitionBuilder implements IMutableRTASpecificationsToSystem {
	/**
	 * Holds every attribute in stored string form, and all getters and setters go through it;
	 * getRecord returns this same instance rather than a snapshot.
	 */
	private MutableSMRecord record;

	public RTASpecificationsToSystemBuilder(String _spec, String _system) {
		// The record must exist before the setters run, because each setter reads
		// record.getNormalizers().
		this.record = new MutableSMRecord("LNKSRSCS");
		setSpec(_spec);
		setSystem(_system);
	}

	/**
	 * Creates a builder and copies the attributes of another definition into it.
	 */
	public RTASpecificationsToSystemBuilder(String _spec, String _system, IRTASpecificationsToSystem anotherDef) throws Exception {
		// Spec and system are set first, then the other definition's attributes are copied in; any
		// exception from the copy propagates out of the constructor.
		this(_spec, _system);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// Builders do not support a container, so any call here fails.
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}

	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	public void setSpec(String _spec) {
		// A null argument skips validation and conversion and stores null under the key.
		String connectionSpecificExternalValue = null;
		if (_spec != null) {
			RTASpecificationsToSystemType.SPEC.validate(_spec);
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}

	public void setSystem(String _system) {
		String connectionSpecificExternalValue = null;
		if (_system != null) {
			RTASpecificationsToSystemType.SYSTEM.validate(_system);
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemType.SYSTEM).set(_system, record.getNormalizers());
		}
		record.set("SYSTEM", connectionSpecificExternalValue);
	}

	public void setLink(IRTASpecificationsToSystem.LinkValue _link) {
		String connectionSpecificExternalValue = null;
		if (_link != null) {
			RTASpecificationsToSystemType.LINK.validate(_link);
			// The enum value is converted to its stored string form here; getLink turns that
			// string back into a LinkValue.
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemType.LINK).set(_link, record.getNormalizers());
		}
		record.set("LINK", connectionSpecificExternalValue);
	}

	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if (_group != null) {
			RTASpecificationsToSystemType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) RTASpecificationsToSystemType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}

	public String getSpec() {
		String result = record.get("SPEC");
		// Reverses the conversion done in setSpec, using the same normalizers; if nothing is
		// stored under the key, the result is null.
		return (result==null) ? (null) : ((String) ((CICSAttribute) RTASpecificationsToSystemType.SPEC).get(result, record.getNormalizers()));
	}

	public String getSystem() {
		String result = record.get("SYSTEM");
		return (result==null) ? (null) : ((String) ((CICSAttribute) RTASpecificationsToSystemType.SYSTEM).get(result, record.getNormalizers()));
	}

	public IRTASpecificationsToSystem.LinkValue getLink() {
		String result = record.get("LINK");
		return (result==null) ? (null) : ((IRTASpecificationsToSystem.LinkValue) ((CICSAttribute) RTASpecificationsToSystemType.LINK).get(result, record.getNormalizers()));
	}

	public String getGroup() {
		String result = record.get("GROUP");
		return (result==null) ? (null) : ((String) ((CICSAttribute) RTASpecificationsToSystemType.GROUP).get(result, record.getNormalizers()));
	}

	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference identity against the type's constants, so only those
		// exact instances are accepted; any other attribute object throws
		// IllegalArgumentException.
		if (attribute == RTASpecificationsToSystemType.SPEC) {
			return (V) (getSpec());
		} else if (attribute == RTASpecificationsToSystemType.SYSTEM) {
			return (V) (getSystem());
		} else if (attribute == RTASpecificationsToSystemType.LINK) {
			return (V) (getLink());
		} else if (attribute == RTASpecificationsToSystemType.GROUP) {
			return (V) (getGroup());
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RTASpecificationsToSystemType.getInstance());
		}
	}

	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == RTASpecificationsToSystemType.SPEC) {
			// getType().cast throws ClassCastException if the value has the wrong class, while
			// null passes the cast and then reaches the setter's null branch.
			setSpec(RTASpecificationsToSystemType.SPEC.getType().cast(value));
		} else if (attribute == RTASpecificationsToSystemType.SYSTEM) {
			setSystem(RTASpecificationsToSystemType.SYSTEM.getType().cast(value));
		} else if (attribute == RTASpecificationsToSystemType.LINK) {
			setLink(RTASpecificationsToSystemType.LINK.getType().cast(value));
		} else if (attribute == RTASpecificationsToSystemType.GROUP) {
			setGroup(RTASpecificationsToSystemType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + RTASpecificationsToSystemType.getInstance());
		}
	}

	public RTASpecificationsToSystemType getObjectType() {
		return RTASpecificationsToSystemType.getInstance();
	}

	public IRTASpecificationsToSystemReference getCICSObjectReference() {
		return null;
	}
}
