/*
 * Wraps a region group definition and adds one editable value, the description; group, platform,
 * region type, create origin and name always come straight from the wrapped object. getDescription
 * and setDescription share the DESC key of the private record. The setter converts and stores a
 * changed value there, and the getter converts it back. isDirty and getRecord report on that
 * record, and getAttributeValue routes lookups through the getters, so a pending description is
 * visible there too.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSRegionGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable CICSRegionGroupDefinition: changed values are kept, in their external form, in a pending CSYSGRP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableCICSRegionGroupDefinition extends MutableCPSMDefinition implements IMutableCICSRegionGroupDefinition {

	/**
	 * The object being edited; this class only reads from it, and it is the baseline that
	 * setDescription compares against and getDescription falls back to.
	 */
	private final ICICSRegionGroupDefinition delegate;

	/**
	 * Pending changes keyed by CSYSGRP field name, holding the strings produced by the attribute's
	 * set conversion.
	 */
	private final MutableSMRecord record;

	public MutableCICSRegionGroupDefinition(ICPSM cpsm, IContext context, ICICSRegionGroupDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("CSYSGRP");
	}

	public SMConnectionRecord getRecord() {
		// setKeyValueFrom is applied to the new record only, not to the field, so the field keeps
		// holding pending changes alone.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		// Depends only on the record's size; the wrapped object's values are not compared here.
		return record.size() != 0;
	}

	public String getGroup() {
		return delegate.getGroup();
	}

	public String getDescription() {
		// A null here means no pending description, so the wrapped value is used; otherwise the
		// stored string is converted back with the record's normalizers.
		String result = record.get("DESC");
		if (result == null) {
			return delegate.getDescription();
		}
		return ((CICSAttribute<String>) CICSRegionGroupDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public String getPlatdef() {
		return delegate.getPlatdef();
	}

	public String getRegiontype() {
		return delegate.getRegiontype();
	}

	public CreateOriginValue getCreateOrigin() {
		return delegate.getCreateOrigin();
	}

	public String getName() {
		return delegate.getName();
	}

	public void setDescription(String value) {
		// The value is compared with the wrapped object's description, not with a pending one, so
		// setting the original back writes null for DESC instead of a change; Objects.equals makes
		// null match a null original. Validation runs before the store, so if it throws, the
		// record stays as it was.
		if (Objects.equals(value, delegate.getDescription())) {
			record.set("DESC", null);
		} else {
			CICSRegionGroupDefinitionType.DESCRIPTION.validate(value);
			record.set("DESC", ((CICSAttribute<String>) CICSRegionGroupDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
		}
	}

	public CICSRegionGroupDefinitionType getObjectType() {
		return CICSRegionGroupDefinitionType.getInstance();
	}

	public ICICSRegionGroupDefinitionReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity with the type's constants; any other attribute goes
		// to the superclass.
		if (attribute == CICSRegionGroupDefinitionType.GROUP) {
			return (V) getGroup();
		}
		if (attribute == CICSRegionGroupDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == CICSRegionGroupDefinitionType.PLATDEF) {
			return (V) getPlatdef();
		}
		if (attribute == CICSRegionGroupDefinitionType.REGIONTYPE) {
			return (V) getRegiontype();
		}
		if (attribute == CICSRegionGroupDefinitionType.CREATE_ORIGIN) {
			return (V) getCreateOrigin();
		}
		return super.getAttributeValue(attribute);
	}
}
