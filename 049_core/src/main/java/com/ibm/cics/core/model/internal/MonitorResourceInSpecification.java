/*
 * Builds a read-only object from one connection record that holds two strings, SPEC and GROUP,
 * each converted once in the constructor through its attribute and the record's normalizers. The
 * getters return the stored values. getAttributeValue matches attribute constants by identity to
 * those getters and defers other attributes to the superclass. It throws IllegalArgumentException
 * when the superclass gives null.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorResourceInSpecificationReference;
import com.ibm.cics.core.model.MonitorResourceInSpecificationType;
import com.ibm.cics.model.IMonitorResourceInSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * MonitorResourceInSpecification read from one MONINSPC record; each field is converted through its attribute in MonitorResourceInSpecificationType.
 */
public class MonitorResourceInSpecification extends CPSMDefinition implements IMonitorResourceInSpecification {

	private String _spec;
	private String _group;

	public MonitorResourceInSpecification(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Conversion happens only here, so the getters return what the record held at
		// construction.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_spec = (String) ((CICSAttribute) MonitorResourceInSpecificationType.SPEC).get(record.get("SPEC"), normalizers);
		_group = (String) ((CICSAttribute) MonitorResourceInSpecificationType.GROUP).get(record.get("GROUP"), normalizers);
	}

	public String getSpec() {
		return _spec;
	}

	public String getGroup() {
		return _group;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Resolved through getAttributeValue using the attribute whose CICS name is NAME. If the
		// dispatch and the superclass cannot give a value, the same IllegalArgumentException is
		// raised.
		return String.valueOf(getAttributeValue(MonitorResourceInSpecificationType.getInstance().findAttributeByCicsName("NAME")));
	}

	public MonitorResourceInSpecificationType getObjectType() {
		return MonitorResourceInSpecificationType.getInstance();
	}

	public MonitorResourceInSpecificationReference getCICSObjectReference() {
		return new MonitorResourceInSpecificationReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// The comparison is by identity, so only the constants of
		// MonitorResourceInSpecificationType match these branches.
		if (attribute == MonitorResourceInSpecificationType.SPEC) {
			return (V) getSpec();
		}
		if (attribute == MonitorResourceInSpecificationType.GROUP) {
			return (V) getGroup();
		}
		// A null from the superclass is taken to mean that the attribute is not valid for this
		// type, so the method throws below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorResourceInSpecificationType.getInstance());
	}
}
