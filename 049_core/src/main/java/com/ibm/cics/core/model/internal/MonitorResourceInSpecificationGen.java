/*
 * Abstract base holding the specification and group of a monitor resource-in-specification entry,
 * read once from a CPSM connection record. The constructor converts the SPEC and GROUP raw strings
 * through the matching MonitorResourceInSpecificationType attributes with the record's
 * normalizers. The getters, getAttributeValue and the reference built from the container all read
 * those stored fields.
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

import java.util.Map;

public abstract class MonitorResourceInSpecificationGen extends CPSMDefinition implements IMonitorResourceInSpecification {
	private String _spec;
	private String _group;

	public MonitorResourceInSpecificationGen(ICPSM container, IContext context, SMConnectionRecord record) {
		super(container, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String v = null;

		v = record.get("SPEC");
		_spec = (String) ((CICSAttribute<?>) MonitorResourceInSpecificationType.SPEC).get(v, normalizers);

		v = record.get("GROUP");
		_group = (String) ((CICSAttribute<?>) MonitorResourceInSpecificationType.GROUP).get(v, normalizers);
	}

	public String getSpec()
	{
		return _spec;
	}

	public String getGroup()
	{
		return _group;
	}

	public MonitorResourceInSpecificationType getObjectType() {
		return MonitorResourceInSpecificationType.getInstance();
	}

	/**
	 * The reference is given this object itself along with the container, rather than individual
	 * key values.
	 */
	public MonitorResourceInSpecificationReference getCICSObjectReference() {
		return new MonitorResourceInSpecificationReference(getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// SPEC and GROUP are matched by identity. For GROUP the answer is _group as converted at
		// construction.
		if (attribute == MonitorResourceInSpecificationType.SPEC) {
			return (V) getSpec();
		} else if (attribute == MonitorResourceInSpecificationType.GROUP) {
			return (V) getGroup();
		} else {
			V value = super.getAttributeValue(attribute);
			// Any non-null superclass value is passed through. A null is turned into an
			// IllegalArgumentException that names MonitorResourceInSpecificationType.
			if (value != null) {
				return value;
			} else {
				throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorResourceInSpecificationType.getInstance());
			}
		}
	}

}
