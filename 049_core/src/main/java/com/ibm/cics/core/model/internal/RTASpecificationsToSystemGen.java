/*
 * Decodes one specification-to-system link record into typed fields. The constructor runs the
 * CPSMDefinition setup, then converts SPEC, SYSTEM, LINK and GROUP through the
 * RTASpecificationsToSystemType attributes using the record's normalizers. The getters expose the
 * stored values, and getAttributeValue routes each of the four attribute constants to its getter
 * before falling back to CPSMDefinition. The class is abstract, so it is used through a subclass,
 * such as the one that names the link after its system.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RTASpecificationsToSystemReference;
import com.ibm.cics.core.model.RTASpecificationsToSystemType;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public abstract class RTASpecificationsToSystemGen extends CPSMDefinition implements IRTASpecificationsToSystem {
	
	private String _spec;
	private String _system;
	/**
	 * LINK is decoded into a LinkValue enum rather than kept as text.
	 */
	private LinkValue _link;
	private String _group;

	/**
	 * The superclass constructor must run first on the same record. The four conversions then
	 * share the one normalizer map.
	 */
	public RTASpecificationsToSystemGen(ICPSM cpsm, IContext context, SMConnectionRecord record) { 
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue;

		stringValue = record.get("SPEC");	 
		_spec = (String) ((CICSAttribute<?>)RTASpecificationsToSystemType.SPEC).get(stringValue, normalizers);
		stringValue = record.get("SYSTEM");	 
		_system = (String) ((CICSAttribute<?>)RTASpecificationsToSystemType.SYSTEM).get(stringValue, normalizers);
		stringValue = record.get("LINK");	 
		_link = (LinkValue) ((CICSAttribute<?>)RTASpecificationsToSystemType.LINK).get(stringValue, normalizers);
		stringValue = record.get("GROUP");	 
		_group = (String) ((CICSAttribute<?>)RTASpecificationsToSystemType.GROUP).get(stringValue, normalizers);

	}

	public String getSpec() { return _spec; }
	public String getSystem() { return _system; }
	public LinkValue getLink() { return _link; }
	public String getGroup() { return _group; }

	public RTASpecificationsToSystemType getObjectType() { return RTASpecificationsToSystemType.getInstance(); }
	public RTASpecificationsToSystemReference getCICSObjectReference() { return new RTASpecificationsToSystemReference(getCICSContainer(), this); }

	/**
	 * Matching is by object identity with this type's constants. Unmatched attributes go to
	 * CPSMDefinition, and a null answer there, whether for an unknown attribute or an unset value,
	 * becomes an IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RTASpecificationsToSystemType.SPEC) {
			return (V) getSpec();
		}	
		if (attribute == RTASpecificationsToSystemType.SYSTEM) {
			return (V) getSystem();
		}	
		if (attribute == RTASpecificationsToSystemType.LINK) {
			return (V) getLink();
		}	
		if (attribute == RTASpecificationsToSystemType.GROUP) {
			return (V) getGroup();
		}	
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RTASpecificationsToSystemType.getInstance());
	}
}
