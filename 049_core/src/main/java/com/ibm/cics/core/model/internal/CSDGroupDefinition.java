/*
 * Models one CSD group as its name and CICS system. Both values are read in the constructor
 * through CSDDefinition's static get, which takes each key from the attribute and converts it with
 * the record's normalizers. getAttributeValue exposes the two fields by attribute identity and
 * defers the rest.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CSDGroupDefinitionReference;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A group of the CSD, read from one CSDGROUP record.
 */
public class CSDGroupDefinition extends CSDDefinition implements ICSDGroupDefinition {

	private final String name;
	private final String cicsSystem;

	/**
	 * The record is not passed to the superclass; only this constructor reads from it.
	 */
	public CSDGroupDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		name = get(CSDGroupDefinitionType.NAME, record);
		cicsSystem = get(CSDGroupDefinitionType.CICS_SYSTEM, record);
	}

	public String getName() {
		return name;
	}

	public String getCICSSystem() {
		return cicsSystem;
	}

	public CSDGroupDefinitionType getObjectType() {
		return CSDGroupDefinitionType.getInstance();
	}

	/**
	 * Builds a new reference over the CSD container on every call.
	 */
	public ICSDGroupDefinitionReference getCICSObjectReference() {
		return new CSDGroupDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Only the NAME and CICS_SYSTEM constants match here; any other attribute goes to CICSObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == CSDGroupDefinitionType.NAME) {
			return (T) getName();
		}
		if (attribute == CSDGroupDefinitionType.CICS_SYSTEM) {
			return (T) getCICSSystem();
		}
		return super.getAttributeValue(attribute);
	}
}
