/*
 * Turns one connection record into a resource object holding two text values, the adapter and the
 * adapter set, each converted once in the constructor and only read afterwards. getAttributeValue
 * maps the two EPAdapterInSetType attribute constants to those fields. It hands any other
 * attribute to the superclass and throws when that gives null. getName and getCICSObjectReference
 * build on these lookups.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.EPAdapterInSetReference;
import com.ibm.cics.core.model.EPAdapterInSetType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IEPAdapterInSet;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * EPAdapterInSet read from one EPAINSET record; each field is converted through its attribute in EPAdapterInSetType.
 */
public class EPAdapterInSet extends CICSResource implements IEPAdapterInSet {

	private String _epadapter;
	private String _epadapterset;

	public EPAdapterInSet(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The record's normalizer map is fetched once and passed to both conversions below. The
		// superclass constructor has already run with the same record.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_epadapter = (String) ((CICSAttribute) EPAdapterInSetType.EP_ADAPTER).get(record.get("EPADAPTER"), normalizers);
		_epadapterset = (String) ((CICSAttribute) EPAdapterInSetType.EP_ADAPTER_SET).get(record.get("EPADAPTERSET"), normalizers);
	}

	public String getEpAdapter() {
		return _epadapter;
	}

	public String getEpAdapterSet() {
		return _epadapterset;
	}

	/**
	 * The value of the type's name attribute, as text.
	 */
	public String getName() {
		// Finds the attribute whose CICS name is EPADAPTER, the same record key the constructor
		// reads into _epadapter. It then goes through getAttributeValue rather than the field, so
		// the result follows whatever attribute that lookup returns.
		return String.valueOf(getAttributeValue(EPAdapterInSetType.getInstance().findAttributeByCicsName("EPADAPTER")));
	}

	public EPAdapterInSetType getObjectType() {
		return EPAdapterInSetType.getInstance();
	}

	public EPAdapterInSetReference getCICSObjectReference() {
		return new EPAdapterInSetReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == EPAdapterInSetType.EP_ADAPTER) {
			return (V) getEpAdapter();
		}
		if (attribute == EPAdapterInSetType.EP_ADAPTER_SET) {
			return (V) getEpAdapterSet();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + EPAdapterInSetType.getInstance());
	}
}
