/*
 * Identifies one application definition in a definition container by five key values: name,
 * platform definition, and major, minor and micro version. Both constructors hand the same five
 * ordered attribute/value pairs to CPSMDefinitionReference. One takes the values as arguments and
 * the other reads them from an existing definition. Each getter reads one value back through
 * getAttributeValue, using the matching ApplicationDefinitionType attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IApplicationDefinition}, by its key attributes.
 */
public class ApplicationDefinitionReference extends CPSMDefinitionReference<IApplicationDefinition> implements IApplicationDefinitionReference {

	/**
	 * The key values must come in the order name, platform definition, major, minor, micro, the
	 * same order as the key array in ApplicationDefinitionType. They are wrapped as given, with no
	 * check here.
	 */
	public ApplicationDefinitionReference(ICPSMDefinitionContainer container, String _name, String _platformdefinition, Long _majorversion, Long _minorversion, Long _microversion) {
		super(ApplicationDefinitionType.getInstance(), container, AttributeValue.av(ApplicationDefinitionType.NAME, _name), AttributeValue.av(ApplicationDefinitionType.PLATFORM_DEFINITION, _platformdefinition), AttributeValue.av(ApplicationDefinitionType.MAJOR_VERSION, _majorversion), AttributeValue.av(ApplicationDefinitionType.MINOR_VERSION, _minorversion), AttributeValue.av(ApplicationDefinitionType.MICRO_VERSION, _microversion));
	}

	/**
	 * Copies the five key values out of an existing definition, so the reference holds only those
	 * values and never the object itself.
	 */
	public ApplicationDefinitionReference(ICPSMDefinitionContainer container, IApplicationDefinition object) {
		super(ApplicationDefinitionType.getInstance(), container, AttributeValue.av(ApplicationDefinitionType.NAME, object.getAttributeValue(ApplicationDefinitionType.NAME)), AttributeValue.av(ApplicationDefinitionType.PLATFORM_DEFINITION, object.getAttributeValue(ApplicationDefinitionType.PLATFORM_DEFINITION)), AttributeValue.av(ApplicationDefinitionType.MAJOR_VERSION, object.getAttributeValue(ApplicationDefinitionType.MAJOR_VERSION)), AttributeValue.av(ApplicationDefinitionType.MINOR_VERSION, object.getAttributeValue(ApplicationDefinitionType.MINOR_VERSION)), AttributeValue.av(ApplicationDefinitionType.MICRO_VERSION, object.getAttributeValue(ApplicationDefinitionType.MICRO_VERSION)));
	}

	/**
	 * Narrows the return type to ApplicationDefinitionType and returns the shared instance, not a
	 * new one.
	 */
	public ApplicationDefinitionType getObjectType() {
		return ApplicationDefinitionType.getInstance();
	}

	public String getName() {
		return getAttributeValue(ApplicationDefinitionType.NAME);
	}

	public String getPlatformDefinition() {
		return getAttributeValue(ApplicationDefinitionType.PLATFORM_DEFINITION);
	}

	/**
	 * The three version getters return Long, matching the Long-typed version attributes.
	 */
	public Long getMajorVersion() {
		return getAttributeValue(ApplicationDefinitionType.MAJOR_VERSION);
	}

	public Long getMinorVersion() {
		return getAttributeValue(ApplicationDefinitionType.MINOR_VERSION);
	}

	public Long getMicroVersion() {
		return getAttributeValue(ApplicationDefinitionType.MICRO_VERSION);
	}

}
