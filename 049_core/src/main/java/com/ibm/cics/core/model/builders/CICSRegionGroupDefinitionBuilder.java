/*
 * Builds a CICS region group definition in memory as a mutable record of type CSYSGRP. Typed
 * setters validate a value against the matching CICSRegionGroupDefinitionType attribute, normalize
 * it to a string and store it under a record key, and getters convert the stored string back the
 * same way. Only the group name is given at construction; other attributes are set afterwards,
 * either directly or through setAttributeValue, which dispatches by attribute identity. The group
 * membership queries are not available on a builder.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSRegionGroupDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class CICSRegionGroupDefinitionBuilder extends DefinitionBuilder implements IMutableCICSRegionGroupDefinition {
	/**
	 * The single store for all attribute values, keyed by record field name. It must exist before
	 * any setter runs, because setters read its normalizers.
	 */
	private MutableSMRecord record;

	/**
	 * A null group is accepted and leaves GROUP null, since setGroup only validates non-null
	 * values.
	 */
	public CICSRegionGroupDefinitionBuilder(String _group) {
		this.record = new MutableSMRecord("CSYSGRP");
		setGroup(_group);
	}

	/**
	 * The copy from anotherDef runs after the group is set, so an attribute it writes through this
	 * builder replaces that value. Its exceptions reach the caller.
	 */
	public CICSRegionGroupDefinitionBuilder(String _group, ICICSRegionGroupDefinition anotherDef) throws Exception {
		this(_group);
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns the live record itself, so edits made on it are seen by the getters.
	 */
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	public String toString() {	
		return getClass().getName() + "[" + getRecord() + "]";
	}

	public void setGroup(String _group) {
		String value = null;
		if (_group != null) {
			CICSRegionGroupDefinitionType.GROUP.validate(_group);
			value = ((CICSAttribute) CICSRegionGroupDefinitionType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", value);
	}
	
	/**
	 * DESCRIPTION is stored under the short key DESC. getDescription must read that same key, or a
	 * value that was set would read back as null.
	 */
	public void setDescription(String _description) {
		String value = null;
		if (_description != null) {
			CICSRegionGroupDefinitionType.DESCRIPTION.validate(_description);
			value = ((CICSAttribute) CICSRegionGroupDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESC", value);
	}
	
	public void setPlatdef(String _platdef) {
		String value = null;
		if (_platdef != null) {
			CICSRegionGroupDefinitionType.PLATDEF.validate(_platdef);
			value = ((CICSAttribute) CICSRegionGroupDefinitionType.PLATDEF).set(_platdef, record.getNormalizers());
		}
		record.set("PLATDEF", value);
	}
	
	public void setRegiontype(String _regiontype) {
		String value = null;
		if (_regiontype != null) {
			CICSRegionGroupDefinitionType.REGIONTYPE.validate(_regiontype);
			value = ((CICSAttribute) CICSRegionGroupDefinitionType.REGIONTYPE).set(_regiontype, record.getNormalizers());
		}
		record.set("REGIONTYPE", value);
	}
	
	/**
	 * Validates and converts the CreateOriginValue through CREATE_ORIGIN before storing it under
	 * CREATEORIGIN. Passing null clears the field.
	 */
	public void setCreateOrigin(CreateOriginValue _createOrigin) {
		String value = null;
		if (_createOrigin != null) {
			CICSRegionGroupDefinitionType.CREATE_ORIGIN.validate(_createOrigin);
			value = ((CICSAttribute) CICSRegionGroupDefinitionType.CREATE_ORIGIN).set(_createOrigin, record.getNormalizers());
		}
		record.set("CREATEORIGIN", value);
	}
	
	public String getGroup() {
		String result = record.get("GROUP");
		return result == null ? null : (String) ((CICSAttribute) CICSRegionGroupDefinitionType.GROUP).get(result, record.getNormalizers());
	}
	
	public String getDescription() {
		String result = record.get("DESC");
		return result == null ? null : (String) ((CICSAttribute) CICSRegionGroupDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	
	public String getPlatdef() {
		String result = record.get("PLATDEF");
		return result == null ? null : (String) ((CICSAttribute) CICSRegionGroupDefinitionType.PLATDEF).get(result, record.getNormalizers());
	}
	
	public String getRegiontype() {
		String result = record.get("REGIONTYPE");
		return result == null ? null : (String) ((CICSAttribute) CICSRegionGroupDefinitionType.REGIONTYPE).get(result, record.getNormalizers());
	}
	
	public CreateOriginValue getCreateOrigin() {
		String result = record.get("CREATEORIGIN");
		return result == null ? null : (CreateOriginValue) ((CICSAttribute) CICSRegionGroupDefinitionType.CREATE_ORIGIN).get(result, record.getNormalizers());
	}
	
	/**
	 * Matches by object identity against the five attribute constants and casts the getter's
	 * result unchecked to V. Any other attribute, null included, falls through to the exception.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == CICSRegionGroupDefinitionType.GROUP) {
			return (V) this.getGroup();
		}
		if (attribute == CICSRegionGroupDefinitionType.DESCRIPTION) {
			return (V) this.getDescription();
		}
		if (attribute == CICSRegionGroupDefinitionType.PLATDEF) {
			return (V) this.getPlatdef();
		}
		if (attribute == CICSRegionGroupDefinitionType.REGIONTYPE) {
			return (V) this.getRegiontype();
		}
		if (attribute == CICSRegionGroupDefinitionType.CREATE_ORIGIN) {
			return (V) this.getCreateOrigin();
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute
				+ "\" was not a valid attribute for type "
				+ CICSRegionGroupDefinitionType.getInstance());
	}
	
	/**
	 * Class.cast rejects a value of the wrong type with ClassCastException before any setter runs,
	 * so the record stays unchanged. A null value passes the cast and clears that field; for
	 * example, PLATDEF with null stores null under PLATDEF.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == CICSRegionGroupDefinitionType.GROUP) {
			this.setGroup(CICSRegionGroupDefinitionType.GROUP.getType().cast(value));
		} else if (attribute == CICSRegionGroupDefinitionType.DESCRIPTION) {
			this.setDescription(CICSRegionGroupDefinitionType.DESCRIPTION.getType().cast(value));
		} else if (attribute == CICSRegionGroupDefinitionType.PLATDEF) {
			this.setPlatdef(CICSRegionGroupDefinitionType.PLATDEF.getType().cast(value));
		} else if (attribute == CICSRegionGroupDefinitionType.REGIONTYPE) {
			this.setRegiontype(CICSRegionGroupDefinitionType.REGIONTYPE.getType().cast(value));
		} else if (attribute == CICSRegionGroupDefinitionType.CREATE_ORIGIN) {
			this.setCreateOrigin(CICSRegionGroupDefinitionType.CREATE_ORIGIN.getType().cast(value));
		}else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute
					+ "\" was not settable for type "
					+ CICSRegionGroupDefinitionType.getInstance());
		}
	}

	public CICSRegionGroupDefinitionType getObjectType() {
		return CICSRegionGroupDefinitionType.getInstance();
	}
	
	/**
	 * Returns null, so callers must check before using the reference.
	 */
	public ICICSRegionGroupDefinitionReference getCICSObjectReference() {
		return null;
	}
	
	/**
	 * This query and the two after it throw UnsupportedOperationException on a builder.
	 */
	public ICICSObjectSet<IGroupSystemGroupEntry> getGroupsInGroup() {
		throw new UnsupportedOperationException();
	}
	
	public ICICSObjectSet<IGroupSystemGroupEntry> getGroupMemberships() {
		throw new UnsupportedOperationException();
	}
	
	public ICICSObjectSet<ISystemSystemGroupEntry> getSystemsInGroup() {
		throw new UnsupportedOperationException();
	}
	
		
}
