/*
 * Wraps one connection record as a read-only object. The constructor converts each raw field once,
 * through the matching ResourceGroupEntryType attribute and the record's normalizers, into a typed
 * field. Values are then read either by the typed getters or generically through
 * getAttributeValue. getAttributeValue maps each attribute constant to its getter and passes any
 * other attribute to CPSMDefinition. getName and the reference factory both build on that lookup.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupEntryReference;
import com.ibm.cics.core.model.ResourceGroupEntryType;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * ResourceGroupEntryGen read from one RESINGRP record; each field is converted through its attribute in ResourceGroupEntryType.
 */
public abstract class ResourceGroupEntryGen extends CPSMDefinition implements IResourceGroupEntry {

	/**
	 * The eight fields are assigned only in the constructor and no setter is shown, so each keeps
	 * the value converted at construction, which may be null.
	 */
	private String _resgroup;
	private String _deftype;
	private String _defname;
	private Long _defver;
	private String _defdesc;
	private String _deftypex;
	private String _ingptype;
	private String _ingptypx;

	public ResourceGroupEntryGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map, taken from the record itself, is passed to every conversion below.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// record.get fetches the raw field by its CICS name and the attribute converts it. A cast
		// that does not fit the converted value throws ClassCastException here, during
		// construction.
		_resgroup = (String) ((CICSAttribute) ResourceGroupEntryType.RESGROUP).get(record.get("RESGROUP"), normalizers);
		_deftype = (String) ((CICSAttribute) ResourceGroupEntryType.DEFTYPE).get(record.get("DEFTYPE"), normalizers);
		_defname = (String) ((CICSAttribute) ResourceGroupEntryType.DEFNAME).get(record.get("DEFNAME"), normalizers);
		_defver = (Long) ((CICSAttribute) ResourceGroupEntryType.DEFVER).get(record.get("DEFVER"), normalizers);
		_defdesc = (String) ((CICSAttribute) ResourceGroupEntryType.DEFDESC).get(record.get("DEFDESC"), normalizers);
		_deftypex = (String) ((CICSAttribute) ResourceGroupEntryType.DEFTYPEX).get(record.get("DEFTYPEX"), normalizers);
		_ingptype = (String) ((CICSAttribute) ResourceGroupEntryType.INGPTYPE).get(record.get("INGPTYPE"), normalizers);
		_ingptypx = (String) ((CICSAttribute) ResourceGroupEntryType.INGPTYPX).get(record.get("INGPTYPX"), normalizers);
	}

	public String getResgroup() {
		return _resgroup;
	}

	public String getDeftype() {
		return _deftype;
	}

	public String getDefname() {
		return _defname;
	}

	public Long getDefver() {
		return _defver;
	}

	public String getDefdesc() {
		return _defdesc;
	}

	public String getDeftypex() {
		return _deftypex;
	}

	public String getIngptype() {
		return _ingptype;
	}

	public String getIngptypx() {
		return _ingptypx;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the attribute by its CICS name "DEFNAME" and reads it through getAttributeValue.
		// String.valueOf turns a null value into the text "null" rather than returning null.
		return String.valueOf(getAttributeValue(ResourceGroupEntryType.getInstance().findAttributeByCicsName("DEFNAME")));
	}

	public ResourceGroupEntryType getObjectType() {
		return ResourceGroupEntryType.getInstance();
	}

	public ResourceGroupEntryReference getCICSObjectReference() {
		// A new reference is built on every call from the container and this object.
		return new ResourceGroupEntryReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched with ==, so only the ResourceGroupEntryType constant objects
		// themselves are recognised. A matched attribute returns its field even when that field is
		// null.
		if (attribute == ResourceGroupEntryType.RESGROUP) {
			return (V) getResgroup();
		}
		if (attribute == ResourceGroupEntryType.DEFTYPE) {
			return (V) getDeftype();
		}
		if (attribute == ResourceGroupEntryType.DEFNAME) {
			return (V) getDefname();
		}
		if (attribute == ResourceGroupEntryType.DEFVER) {
			return (V) getDefver();
		}
		if (attribute == ResourceGroupEntryType.DEFDESC) {
			return (V) getDefdesc();
		}
		if (attribute == ResourceGroupEntryType.DEFTYPEX) {
			return (V) getDeftypex();
		}
		if (attribute == ResourceGroupEntryType.INGPTYPE) {
			return (V) getIngptype();
		}
		if (attribute == ResourceGroupEntryType.INGPTYPX) {
			return (V) getIngptypx();
		}
		// Any other attribute goes to the superclass. A null from there is taken to mean the
		// attribute does not belong to this type, and leads to the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ResourceGroupEntryType.getInstance());
	}
}
