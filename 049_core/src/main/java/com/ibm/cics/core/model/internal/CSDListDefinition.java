/*
 * Models one CSD list as its name and CICS system, both converted in the constructor through
 * CSDDefinition's static get. getAttributeValue maps the two CSDListDefinitionType constants back
 * to their getters and passes any other attribute to the superclass.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CSDListDefinitionReference;
import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICSDListDefinition;
import com.ibm.cics.model.ICSDListDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A list of groups of the CSD, read from one CSDLIST record.
 */
public class CSDListDefinition extends CSDDefinition implements ICSDListDefinition {

	private final String name;
	private final String cicsSystem;

	/**
	 * The superclass receives only cpsm and context, so every field of the record is read here.
	 */
	public CSDListDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		name = get(CSDListDefinitionType.NAME, record);
		cicsSystem = get(CSDListDefinitionType.CICS_SYSTEM, record);
	}

	public String getName() {
		return name;
	}

	public String getCICSSystem() {
		return cicsSystem;
	}

	public CSDListDefinitionType getObjectType() {
		return CSDListDefinitionType.getInstance();
	}

	/**
	 * Each call wraps this object and a new CSD container in a new reference.
	 */
	public ICSDListDefinitionReference getCICSObjectReference() {
		return new CSDListDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Identity matching means only the exact CSDListDefinitionType constants select a field.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == CSDListDefinitionType.NAME) {
			return (T) getName();
		}
		if (attribute == CSDListDefinitionType.CICS_SYSTEM) {
			return (T) getCICSSystem();
		}
		return super.getAttributeValue(attribute);
	}
}
