/*
 * Models one CSD group member: the group it belongs to, the definition name and type, the CPSM
 * type and the CICS system. The constructor reads the five fields through CSDDefinition's generic
 * get, so no casts are needed and the attribute's type parameter fixes each field's type. getName
 * reuses the definition name, and getContainingGroup resolves the owning group through the type's
 * relationship rather than from a stored field.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CSDResourceDefinitionReference;
import com.ibm.cics.core.model.CSDResourceDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.ICSDResourceDefinition;
import com.ibm.cics.model.ICSDResourceDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * One member of a CSD group, read from a CSDINGRP record: which definition of which type it is.
 */
public class CSDResourceDefinition extends CSDDefinition implements ICSDResourceDefinition {

	private final String csdgroup;
	private final String defname;
	private final DeftypeValue deftype;
	private final String cpsmtype;
	private final String cicssys;

	/**
	 * Each get call converts the record value found under the attribute's CICS name with the
	 * record's own normalizers.
	 */
	public CSDResourceDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		csdgroup = get(CSDResourceDefinitionType.CSDGROUP, record);
		defname = get(CSDResourceDefinitionType.DEFNAME, record);
		deftype = get(CSDResourceDefinitionType.DEFTYPE, record);
		cpsmtype = get(CSDResourceDefinitionType.CPSMTYPE, record);
		cicssys = get(CSDResourceDefinitionType.CICSSYS, record);
	}

	/**
	 * Returns defname, so the object's name and its DEFNAME attribute are always the same value.
	 */
	public String getName() {
		return defname;
	}

	public String getCsdgroup() {
		return csdgroup;
	}

	public String getDefname() {
		return defname;
	}

	public DeftypeValue getDeftype() {
		return deftype;
	}

	public String getCpsmtype() {
		return cpsmtype;
	}

	public String getCicssys() {
		return cicssys;
	}

	/**
	 * The group reference comes from the CONTAINING_GROUP relationship declared on the type,
	 * applied to this object.
	 */
	public ICSDGroupDefinitionReference getContainingGroup() {
		return CSDResourceDefinitionType.CONTAINING_GROUP.getTo(this);
	}

	public CSDResourceDefinitionType getObjectType() {
		return CSDResourceDefinitionType.getInstance();
	}

	public ICSDResourceDefinitionReference getCICSObjectReference() {
		return new CSDResourceDefinitionReference(getCICSContainer(), this);
	}

	/**
	 * Covers the five record attributes by identity; getName has no separate attribute, and
	 * anything unmatched goes to CICSObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == CSDResourceDefinitionType.CSDGROUP) {
			return (T) getCsdgroup();
		}
		if (attribute == CSDResourceDefinitionType.DEFNAME) {
			return (T) getDefname();
		}
		if (attribute == CSDResourceDefinitionType.DEFTYPE) {
			return (T) getDeftype();
		}
		if (attribute == CSDResourceDefinitionType.CPSMTYPE) {
			return (T) getCpsmtype();
		}
		if (attribute == CSDResourceDefinitionType.CICSSYS) {
			return (T) getCicssys();
		}
		return super.getAttributeValue(attribute);
	}
}
