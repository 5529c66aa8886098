/*
 * Abstract base for a monitor resource-in-group entry built from a CPSM connection record, so
 * instances come only from subclasses. The constructor converts the GROUP, DEFNAME and ACTIVETIME
 * raw strings through their MonitorResourceInGroupType attributes using the record's normalizers,
 * and keeps the three String results. The getters and getAttributeValue read those fields and do
 * not touch the record again.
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

import java.util.Map;

public abstract class MonitorResourceInGroupGen extends CPSMDefinition implements IMonitorResourceInGroup {
	private String _group;
	private String _defname;
	private String _activetime;

	/**
	 * Each record lookup pairs a record key with its attribute constant. Adding a field means
	 * adding both a lookup here and a branch in getAttributeValue.
	 */
	public MonitorResourceInGroupGen(ICPSM container, IContext context, SMConnectionRecord record) {
		super(container, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String v = null;

		v = record.get("GROUP");
		_group = (String) ((CICSAttribute<?>) MonitorResourceInGroupType.GROUP).get(v, normalizers);

		v = record.get("DEFNAME");
		_defname = (String) ((CICSAttribute<?>) MonitorResourceInGroupType.DEFNAME).get(v, normalizers);

		v = record.get("ACTIVETIME");
		_activetime = (String) ((CICSAttribute<?>) MonitorResourceInGroupType.ACTIVETIME).get(v, normalizers);
	}

	public String getGroup()
	{
		return _group;
	}

	public String getDefname()
	{
		return _defname;
	}

	public String getActivetime()
	{
		return _activetime;
	}

	public MonitorResourceInGroupType getObjectType() {
		return MonitorResourceInGroupType.getInstance();
	}

	public MonitorResourceInGroupReference getCICSObjectReference() {
		return new MonitorResourceInGroupReference(getCICSContainer(), this);
	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching is by reference on the type's constants. For example, passing ACTIVETIME
		// returns _activetime, while any other attribute goes to the superclass.
		if (attribute == MonitorResourceInGroupType.GROUP) {
			return (V) getGroup();
		} else if (attribute == MonitorResourceInGroupType.DEFNAME) {
			return (V) getDefname();
		} else if (attribute == MonitorResourceInGroupType.ACTIVETIME) {
			return (V) getActivetime();
		} else {
			V value = super.getAttributeValue(attribute);
			// A null from the superclass counts as not belonging to this type and becomes an
			// IllegalArgumentException.
			if (value != null) {
				return value;
			} else {
				throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + MonitorResourceInGroupType.getInstance());
			}
		}
	}

}
