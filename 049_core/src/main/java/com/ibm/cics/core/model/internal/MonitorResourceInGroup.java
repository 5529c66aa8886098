/*
 * Builds a read-only object from one connection record. The constructor converts the GROUP,
 * DEFNAME and ACTIVETIME fields once, each through its attribute and the record's normalizers, and
 * stores the three strings. The getters return those stored strings. getAttributeValue matches
 * attribute constants to the getters and passes any other attribute to the superclass. It throws
 * when the superclass yields null, and getName reuses that same dispatch.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorResourceInGroupReference;
import com.ibm.cics.core.model.MonitorResourceInGroupType;
import com.ibm.cics.model.IMonitorResourceInGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * MonitorResourceInGroup read from one MONINGRP record; each field is converted through its attribute in MonitorResourceInGroupType.
 */
public class MonitorResourceInGroup extends CPSMDefinition implements IMonitorResourceInGroup {

	private String _group;
	private String _defname;
	private String _activetime;

	public MonitorResourceInGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map from the record serves all three conversions below. Each raw value is
		// fetched by its field key and converted by the attribute constant for that key.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_group = (String) ((CICSAttribute) MonitorResourceInGroupType.GROUP).get(record.get("GROUP"), normalizers);
		_defname = (String) ((CICSAttribute) MonitorResourceInGroupType.DEFNAME).get(record.get("DEFNAME"), normalizers);
		_activetime = (String) ((CICSAttribute) MonitorResourceInGroupType.ACTIVETIME).get(record.get("ACTIVETIME"), normalizers);
	}

	public String getGroup() {
		return _group;
	}

	public String getDefname() {
		return _defname;
	}

	public String getActivetime() {
		return _activetime;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// The attribute is looked up by its CICS name on every call and resolved through
		// getAttributeValue, so the same dispatch and exception rules apply. String.valueOf then
		// turns the result into text.
		return String.valueOf(getAttributeValue(MonitorResourceInGroupType.getInstance().findAttributeByCicsName("NAME")));
	}

	public MonitorResourceInGroupType getObjectType() {
		return MonitorResourceInGroupType.getInstance();
	}

	public MonitorResourceInGroupReference getCICSObjectReference() {
		return new MonitorResourceInGroupReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by identity, so only the constants held by
		// MonitorResourceInGroupType take these branches.
		if (attribute == MonitorResourceInGroupType.GROUP) {
			return (V) getGroup();
		}
		if (attribute == MonitorResourceInGroupType.DEFNAME) {
			return (V) getDefname();
		}
		if (attribute == MonitorResourceInGroupType.ACTIVETIME) {
			return (V) getActivetime();
		}
		// Any null from the superclass ends in the exception below rather than a null return. This
		// covers both an attribute the superclass does not know and one whose value is null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorResourceInGroupType.getInstance());
	}
}
