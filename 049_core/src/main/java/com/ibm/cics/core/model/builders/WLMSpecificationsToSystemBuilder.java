/*
 * Builds a new definition that pairs a spec with a system, keeping its four attributes (SPEC,
 * SYSTEM, LINK and GROUP) as connection-specific strings in one MutableSMRecord. Each typed setter
 * validates its value with the matching WLMSpecificationsToSystemType attribute, converts it
 * through that attribute with the record's normalizers, and stores the result under a fixed key.
 * Each getter reads the key back and converts the other way. The generic getAttributeValue and
 * setAttributeValue route to those typed methods by attribute identity, so both paths read and
 * write the same record.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.IWLMSpecificationsToSystemReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystem;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class WLMSpecificationsToSystemBuilder extends DefinitionBuilder
		implements IMutableWLMSpecificationsToSystem {

	/**
	 * This record is the only store for attribute values, and getRecord hands out this same
	 * object, so a write through either the builder or the returned record is seen by the other.
	 */
	private MutableSMRecord record = new MutableSMRecord("LNKSWSCS");

	/**
	 * Only spec and system are required up front, and a null for either is stored as null under
	 * its key rather than rejected.
	 */
	public WLMSpecificationsToSystemBuilder(String _spec, String _system) {
		setSpec(_spec);
		setSystem(_system);
	}

	/**
	 * The two key values are set first by the two-argument constructor, and only then are
	 * anotherDef and this builder passed to BuilderHelper.copyAttributes; any exception it raises
	 * reaches the caller, as the throws clause allows.
	 */
	public WLMSpecificationsToSystemBuilder(String _spec, String _system, IWLMSpecificationsToSystem anotherDef) throws Exception {
		this(_spec, _system);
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
		// The result is the class name followed by the record in square brackets, for example
		// "...WLMSpecificationsToSystemBuilder[<record text>]".
		return new StringBuilder(getClass().getName()).append("[")
				.append(getRecord()).append("]").toString();
	}

	/**
	 * A null argument clears the SPEC key. Otherwise the caller's value is validated first and
	 * then converted to its external string with the record's normalizers before it is stored.
	 */
	public void setSpec(String _spec) {
		String connectionSpecificExternalValue = null;
		if(_spec != null) {
			WLMSpecificationsToSystemType.SPEC.validate(_spec);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.SPEC).set(_spec, record.getNormalizers());
		}
		record.set("SPEC", connectionSpecificExternalValue);
	}

	public void setSystem(String _system) {
		String connectionSpecificExternalValue = null;
		if(_system != null) {
			WLMSpecificationsToSystemType.SYSTEM.validate(_system);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.SYSTEM).set(_system, record.getNormalizers());
		}
		record.set("SYSTEM", connectionSpecificExternalValue);
	}

	/**
	 * This follows the same steps as setSpec, but the input is a LinkValue, which the LINK
	 * attribute turns into the string stored under LINK.
	 */
	public void setLink(IWLMSpecificationsToSystem.LinkValue _link) {
		String connectionSpecificExternalValue = null;
		if(_link != null) {
			WLMSpecificationsToSystemType.LINK.validate(_link);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.LINK).set(_link, record.getNormalizers());
		}
		record.set("LINK", connectionSpecificExternalValue);
	}

	public void setGroup(String _group) {
		String connectionSpecificExternalValue = null;
		if(_group != null) {
			WLMSpecificationsToSystemType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute) WLMSpecificationsToSystemType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}

	/**
	 * A null stored value returns null without any conversion; otherwise the SPEC attribute maps
	 * the stored string back through the same normalizers that setSpec used.
	 */
	public String getSpec() {
		String result = record.get("SPEC");
		return result == null ? null : (String) ((CICSAttribute) WLMSpecificationsToSystemType.SPEC).get(result, record.getNormalizers());
	}

	public String getSystem() {
		String result = record.get("SYSTEM");
		return result == null ? null : (String) ((CICSAttribute) WLMSpecificationsToSystemType.SYSTEM).get(result, record.getNormalizers());
	}

	public IWLMSpecificationsToSystem.LinkValue getLink() {
		String result = record.get("LINK");
		return result == null ? null : (IWLMSpecificationsToSystem.LinkValue) ((CICSAttribute) WLMSpecificationsToSystemType.LINK).get(result, record.getNormalizers());
	}

	public String getGroup() {
		String result = record.get("GROUP");
		return result == null ? null : (String) ((CICSAttribute) WLMSpecificationsToSystemType.GROUP).get(result, record.getNormalizers());
	}


	/**
	 * Matching is by reference (==), so the argument must be one of the four
	 * WLMSpecificationsToSystemType constants. Any other attribute, including null, raises
	 * IllegalArgumentException.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WLMSpecificationsToSystemType.SPEC) {
			return (V) getSpec();
		} else if (attribute == WLMSpecificationsToSystemType.SYSTEM) {
			return (V) getSystem();
		} else if (attribute == WLMSpecificationsToSystemType.LINK) {
			return (V) getLink();
		} else if (attribute == WLMSpecificationsToSystemType.GROUP) {
			return (V) getGroup();
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WLMSpecificationsToSystemType.getInstance());
		}
	}

	/**
	 * The value is cast to the attribute's declared type before the typed setter runs, so a value
	 * of the wrong class fails with ClassCastException. A null passes the cast and clears the key:
	 * setAttributeValue(SPEC, null) ends in record.set("SPEC", null).
	 */
	@Override
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WLMSpecificationsToSystemType.SPEC) {
			setSpec(WLMSpecificationsToSystemType.SPEC.getType().cast(value));
		} else if (attribute == WLMSpecificationsToSystemType.SYSTEM) {
			setSystem(WLMSpecificationsToSystemType.SYSTEM.getType().cast(value));
		} else if (attribute == WLMSpecificationsToSystemType.LINK) {
			setLink(WLMSpecificationsToSystemType.LINK.getType().cast(value));
		} else if (attribute == WLMSpecificationsToSystemType.GROUP) {
			setGroup(WLMSpecificationsToSystemType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WLMSpecificationsToSystemType.getInstance());
		}
	}

	@Override
	public WLMSpecificationsToSystemType getObjectType() {
		return WLMSpecificationsToSystemType.getInstance();
	}

	/**
	 * This method always returns null, so callers must not expect a reference from this builder.
	 */
	@Override
	public IWLMSpecificationsToSystemReference getCICSObjectReference() {
		return null;
	}
}
