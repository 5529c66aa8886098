/*
 * Builds an immutable snapshot of one application definition from a connection record and serves
 * its values by getter or by attribute constant. The constructor reads each raw string by its
 * record key and converts it with the matching ApplicationDefinitionType attribute and the
 * record's normalizers. The fields are never reassigned after that. getAttributeValue checks this
 * type's own attributes first, then defers to CPSMDefinition, and throws if neither yields a
 * value.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.ApplicationDefinitionReference;
import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.IPlatformDefinitionReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class ApplicationDefinition extends CPSMDefinition implements IApplicationDefinition {

	private String _name;
	private String _description;
	private String _platdef;
	private String _appldir;
	private Long _majorversion;
	private Long _minorversion;
	private Long _microversion;
	private String _binddir;

	public ApplicationDefinition(ICPSM cpsm,
			com.ibm.cics.sm.comm.IContext context,
			SMConnectionRecord record) {
		// The superclass receives the same cpsm, context and record, so any state it derives from
		// the record is in place before the fields below are filled.
		super(cpsm, context, record);
		// This one normalizer map is passed to every conversion below, so each attribute is
		// normalized against the same record.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue = record.get("NAME");
		// Each field follows the same two steps: look up the raw string by key, then let the
		// attribute object convert it. The outer cast must match the type that attribute produces,
		// or construction fails with a ClassCastException.
		this._name = (String) ((CICSAttribute) ApplicationDefinitionType.NAME).get(stringValue, normalizers);
		stringValue = record.get("DESCRIPTION");
		this._description = (String) ((CICSAttribute) ApplicationDefinitionType.DESCRIPTION).get(stringValue, normalizers);
		stringValue = record.get("PLATDEF");
		this._platdef = (String) ((CICSAttribute) ApplicationDefinitionType.PLATFORM_DEFINITION).get(stringValue, normalizers);
		stringValue = record.get("APPLDIR");
		this._appldir = (String) ((CICSAttribute) ApplicationDefinitionType.APPLICATION_DIRECTORY).get(stringValue, normalizers);
		stringValue = record.get("MAJORVERSION");
		// The three version parts arrive as text and come out as Long, so their numeric form
		// depends on the attribute's conversion rather than on parsing here.
		this._majorversion = (Long) ((CICSAttribute) ApplicationDefinitionType.MAJOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("MINORVERSION");
		this._minorversion = (Long) ((CICSAttribute) ApplicationDefinitionType.MINOR_VERSION).get(stringValue, normalizers);
		stringValue = record.get("MICROVERSION");
		this._microversion = (Long) ((CICSAttribute) ApplicationDefinitionType.MICRO_VERSION).get(stringValue, normalizers);
		stringValue = record.get("BINDDIR");
		this._binddir = (String) ((CICSAttribute) ApplicationDefinitionType.BINDING_DIRECTORY).get(stringValue, normalizers);
	}

	@Override
	public String getName() {
		return this._name;
	}

	@Override
	public String getDescription() {
		return this._description;
	}

	@Override
	public String getPlatformDefinition() {
		return this._platdef;
	}

	@Override
	public String getApplicationDirectory() {
		return this._appldir;
	}

	@Override
	public Long getMajorVersion() {
		return this._majorversion;
	}

	@Override
	public Long getMinorVersion() {
		return this._minorversion;
	}

	@Override
	public Long getMicroVersion() {
		return this._microversion;
	}

	@Override
	public String getBindingDirectory() {
		return this._binddir;
	}

	@Override
	public ApplicationDefinitionType getObjectType() {
		return ApplicationDefinitionType.getInstance();
	}

	@Override
	public ApplicationDefinitionReference getCICSObjectReference() {
		// Each call builds a new reference from the current container and this object, so two
		// calls give two distinct reference objects.
		return new com.ibm.cics.core.model.ApplicationDefinitionReference(this.getCICSContainer(), this);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity with ==, so only the exact constants from
		// ApplicationDefinitionType take these branches; any other attribute object falls through
		// to the superclass.
		if(attribute == ApplicationDefinitionType.NAME) {
			// The cast to V is unchecked and erased at runtime, so it relies on the attribute
			// constant's declared value type matching what the getter returns.
			return (V)getName();
		}
		if(attribute == ApplicationDefinitionType.DESCRIPTION) {
			return (V)getDescription();
		}
		if(attribute == ApplicationDefinitionType.PLATFORM_DEFINITION) {
			return (V)getPlatformDefinition();
		}
		if(attribute == ApplicationDefinitionType.APPLICATION_DIRECTORY) {
			return (V)getApplicationDirectory();
		}
		if(attribute == ApplicationDefinitionType.MAJOR_VERSION) {
			return (V)getMajorVersion();
		}
		if(attribute == ApplicationDefinitionType.MINOR_VERSION) {
			return (V)getMinorVersion();
		}
		if(attribute == ApplicationDefinitionType.MICRO_VERSION) {
			return (V)getMicroVersion();
		}
		if(attribute == ApplicationDefinitionType.BINDING_DIRECTORY) {
			return (V)getBindingDirectory();
		}
		// Attributes not listed above, such as those CPSMDefinition handles, are resolved by the
		// superclass.
		V value = super.getAttributeValue(attribute);
		if(value != null) {
			return value;
		}
		// Any null from the superclass ends here, so the message names both the attribute and this
		// type to show where the lookup failed.
		throw new IllegalArgumentException(new StringBuilder("Supplied attribute \"").append(attribute).append("\" was not a valid attribute for type ").append(ApplicationDefinitionType.getInstance()).toString());
	}

	public IPlatformDefinitionReference getPlatformDefinitionReference() {
		// The link to the platform definition is resolved by the type's reference attribute, which
		// is given this object as its source.
		return ApplicationDefinitionType.PLATFORM_DEFINITION_REFERENCE.getTo(this);
	}

}
