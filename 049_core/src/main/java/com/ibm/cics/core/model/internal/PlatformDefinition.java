/*
 * Turns one CPSM connection record for a platform definition into a typed model object holding its
 * name, description and directory. Each value is read by record key and converted through a
 * PlatformDefinitionType attribute in the constructor. Attribute lookups fall back to
 * CPSMDefinition for attributes not handled here. Linked application definitions are fetched on
 * demand through a reference to this object.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformDefinitionReference;
import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class PlatformDefinition extends CPSMDefinition implements IPlatformDefinition {
	private String _name;
	private String _description;
	private String _platdir;
	
	public PlatformDefinition(ICPSM cpsm, IContext context, SMConnectionRecord cr) {
		super(cpsm, context, cr);
		
		Map<String, INormalizer> normalizers = cr.getNormalizers();
		
		String stringVal;
		
		// Each field is read as a raw string and converted with the record's normalizers; the key
		// PLATDIR feeds the PLATFORM_DIRECTORY attribute.
		stringVal = cr.get("NAME");
		_name = (String)((CICSAttribute)PlatformDefinitionType.NAME).get(stringVal, normalizers);
		
		stringVal = cr.get("DESCRIPTION");
		_description = (String)((CICSAttribute)PlatformDefinitionType.DESCRIPTION).get(stringVal, normalizers);
		
		stringVal = cr.get("PLATDIR");
		_platdir = (String)((CICSAttribute)PlatformDefinitionType.PLATFORM_DIRECTORY).get(stringVal, normalizers);
	}
	
	public String getName() { 
		return _name;
	}
	
	public String getDescription() { 
		return _description;
	}
	
	public String getPlatformDirectory() { 
		return _platdir;
	}
	
	public PlatformDefinitionType getObjectType() {
		return PlatformDefinitionType.getInstance();
	}

	/**
	 * Each call creates a new reference from the superclass container and this object.
	 */
	public PlatformDefinitionReference getCICSObjectReference() {
		return new PlatformDefinitionReference(getCICSContainer(), this);
	}
	
	/**
	 * Matching is by identity on the three PlatformDefinitionType constants, and their values are
	 * returned even when null. Other attributes go to CPSMDefinition, and a null answer from there
	 * becomes an IllegalArgumentException.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == PlatformDefinitionType.NAME) {
			return (V)getName();
		}
		
		if (attribute == PlatformDefinitionType.DESCRIPTION) {
			return (V)getDescription();
		}
		
		if (attribute == PlatformDefinitionType.PLATFORM_DIRECTORY) {
			return (V)getPlatformDirectory();
		}
		
		V result = super.getAttributeValue(attribute);
		
		if (result != null) {
			return result;
		}
		
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + PlatformDefinitionType.getInstance());
	}
	
	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions() {
		// Application definitions are looked up on every call through the APPLICATION_DEFINITIONS
		// relationship rather than kept in a field.
		return PlatformDefinitionType.APPLICATION_DEFINITIONS.getFrom(getCICSObjectReference());
	}
}
