/*
 * Holds one monitor group read from a CPSM connection record. The constructor takes the NAME and
 * DESC raw strings from the record, converts each through its MonitorGroupType attribute using the
 * record's normalizers, and stores the results. Later reads use the getters or getAttributeValue,
 * which maps attribute constants onto those same fields.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.MonitorGroupReference;
import com.ibm.cics.core.model.MonitorGroupType;
import com.ibm.cics.model.IMonitorGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class MonitorGroup extends CPSMDefinition implements IMonitorGroup {
	private String _name;
	private String _desc;

	public MonitorGroup(ICPSM container, IContext context, SMConnectionRecord record) {
		super(container, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String v = null;

		v = record.get("NAME");
		// The attribute's get result is cast to String, so a get that returned another type would
		// throw ClassCastException here during construction.
		_name = (String) ((CICSAttribute<?>) MonitorGroupType.NAME).get(v, normalizers);

		v = record.get("DESC");
		_desc = (String) ((CICSAttribute<?>) MonitorGroupType.DESC).get(v, normalizers);
	}

	public String getName()
	{
		return _name;
	}

	public String getDesc()
	{
		return _desc;
	}

	public MonitorGroupType getObjectType() {
		return MonitorGroupType.getInstance();
	}

	public MonitorGroupReference getCICSObjectReference() {
		return new MonitorGroupReference(getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by reference with ==, so only the exact MonitorGroupType
		// constants reach these branches.
		if (attribute == MonitorGroupType.NAME) {
			return (V) getName();
		} else if (attribute == MonitorGroupType.DESC) {
			return (V) getDesc();
		} else {
			V value = super.getAttributeValue(attribute);
			// A null from the superclass is treated as an unknown attribute, so the call ends in
			// IllegalArgumentException naming the attribute and MonitorGroupType.
			if (value != null) {
				return value;
			} else {
				throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorGroupType.getInstance());
			}
		}
	}

}
