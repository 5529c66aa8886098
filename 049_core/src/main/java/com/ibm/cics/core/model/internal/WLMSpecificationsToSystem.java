/*
 * Holds four values read from a single connection record and fixed once the constructor ends. The
 * constructor takes each raw field from the record by key, converts it through its attribute in
 * WLMSpecificationsToSystemType with the record's normalizers, and stores the typed result. The
 * getters return those stored values, and getAttributeValue maps an attribute constant onto the
 * matching getter so generic code can read a field without knowing this class. Attributes not
 * declared here go to the superclass, and one that nothing answers ends in
 * IllegalArgumentException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WLMSpecificationsToSystemReference;
import com.ibm.cics.core.model.WLMSpecificationsToSystemType;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WLMSpecificationsToSystem read from one record; each field is converted through its attribute in WLMSpecificationsToSystemType.
 */
public class WLMSpecificationsToSystem extends CPSMDefinition implements IWLMSpecificationsToSystem {

	private String _spec;
	private String _system;
	private IWLMSpecificationsToSystem.LinkValue _link;
	private String _group;

	public WLMSpecificationsToSystem(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// Fetched once, so all four conversions below share the same normalizer map from this
		// record.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_spec = (String) ((CICSAttribute) WLMSpecificationsToSystemType.SPEC).get(record.get("SPEC"), normalizers);
		_system = (String) ((CICSAttribute) WLMSpecificationsToSystemType.SYSTEM).get(record.get("SYSTEM"), normalizers);
		// LINK is the one field not held as a String; the cast fails with ClassCastException if
		// the attribute yields something other than IWLMSpecificationsToSystem.LinkValue.
		_link = (IWLMSpecificationsToSystem.LinkValue) ((CICSAttribute) WLMSpecificationsToSystemType.LINK).get(record.get("LINK"), normalizers);
		_group = (String) ((CICSAttribute) WLMSpecificationsToSystemType.GROUP).get(record.get("GROUP"), normalizers);
	}

	public String getSpec() {
		return _spec;
	}

	public String getSystem() {
		return _system;
	}

	public IWLMSpecificationsToSystem.LinkValue getLink() {
		return _link;
	}

	public String getGroup() {
		return _group;
	}

	/** Named by its specification, as the monitor specification links are. */
	public String getName() {
		// The name is therefore null whenever SPEC converted to null.
		return getSpec();
	}

	public WLMSpecificationsToSystemType getObjectType() {
		return WLMSpecificationsToSystemType.getInstance();
	}

	public WLMSpecificationsToSystemReference getCICSObjectReference() {
		// A fresh reference is built on each call, tied to this object's container.
		return new WLMSpecificationsToSystemReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity, so only the exact constants of
		// WLMSpecificationsToSystemType hit these branches; a field stored as null is returned as
		// null here instead of raising.
		if (attribute == WLMSpecificationsToSystemType.SPEC) {
			return (V) getSpec();
		}
		if (attribute == WLMSpecificationsToSystemType.SYSTEM) {
			return (V) getSystem();
		}
		if (attribute == WLMSpecificationsToSystemType.LINK) {
			return (V) getLink();
		}
		if (attribute == WLMSpecificationsToSystemType.GROUP) {
			return (V) getGroup();
		}
		// Any null from the superclass, for an unknown attribute or for an inherited one whose
		// value is null, leads to the exception below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WLMSpecificationsToSystemType.getInstance());
	}
}
