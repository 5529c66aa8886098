package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Base of the builders that hold every attribute of their type in the record under its CICS name:
 * a value is validated and encoded by its attribute on the way in and decoded on the way out, so
 * any attribute of the type (as a bundle part names them) can be set and read, not only those
 * with a setter of their own.
 */
abstract class RecordDefinitionBuilder extends DefinitionBuilder {

	/**
	 * There is one record per builder, created with the builder. Every set and get goes through
	 * it.
	 */
	private final MutableSMRecord record;

	protected RecordDefinitionBuilder(String resourceTableName) {
		record = new MutableSMRecord(resourceTableName);
	}

	public SMConnectionRecord getRecord() {
		// This returns the live record, so changes made through it show up in the builder's
		// getters.
		return record;
	}

	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]";
	}

	/**
	 * A null value clears the attribute without validation; any other value is validated first,
	 * so a value it rejects leaves the earlier one in place.
	 */
	protected <V> void set(IAttribute<V> attribute, V value) {
		String encodedValue = null;
		if (value != null) {
			attribute.validate(value);
			encodedValue = ((CICSAttribute<V>) attribute).set(value, record.getNormalizers());
		}
		// The record is keyed by the attribute's CICS name, not by the Java constant.
		record.set(((CICSAttribute<V>) attribute).getCicsName(), encodedValue);
	}

	protected <V> V get(IAttribute<V> attribute) {
		String result = record.get(((CICSAttribute<V>) attribute).getCicsName());
		// A missing entry gives null without being decoded.
		return result == null ? null : ((CICSAttribute<V>) attribute).get(result, record.getNormalizers());
	}

	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// A foreign attribute is rejected with IllegalArgumentException even if it has the same
		// CICS name.
		return get(checked(attribute, "a valid"));
	}

	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		set(checked(attribute, "settable"), value);
	}

	/**
	 * Only the type's own attribute constants are accepted (compared by identity).
	 */
	private <V> IAttribute<V> checked(IAttribute<V> attribute, String what) {
		for (IAttribute<?> a : getObjectType().attributes()) {
			if (a == attribute) {
				return attribute;
			}
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not " + what
				+ " attribute for type " + getObjectType());
	}
}
