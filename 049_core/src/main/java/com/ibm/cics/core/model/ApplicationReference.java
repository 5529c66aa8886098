/*
 * Identifies one installed application within a manager container by five key values: application
 * definition name, major, minor and micro version, and platform definition name. Both constructors
 * build the same ordered attribute/value pairs for CPSMManagerReference. One takes the values from
 * arguments and the other copies them from an IApplication. The getters read each value back by
 * its ApplicationType attribute.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IApplication}, by its key attributes.
 */
public class ApplicationReference extends CPSMManagerReference<IApplication> implements IApplicationReference {

	/**
	 * The argument order differs from ApplicationDefinitionReference: here the three versions come
	 * before the platform definition name, which is last.
	 */
	public ApplicationReference(ICPSMManagerContainer container, String _applicationdefinitionname, Long _majorversion, Long _minorversion, Long _microversion, String _platformdefinitionname) {
		super(ApplicationType.getInstance(), container, AttributeValue.av(ApplicationType.APPLICATION_DEFINITION_NAME, _applicationdefinitionname), AttributeValue.av(ApplicationType.MAJOR_VERSION, _majorversion), AttributeValue.av(ApplicationType.MINOR_VERSION, _minorversion), AttributeValue.av(ApplicationType.MICRO_VERSION, _microversion), AttributeValue.av(ApplicationType.PLATFORM_DEFINITION_NAME, _platformdefinitionname));
	}

	/**
	 * Reads each of the five key values from the object, so the reference keeps only those values.
	 */
	public ApplicationReference(ICPSMManagerContainer container, IApplication object) {
		super(ApplicationType.getInstance(), container, AttributeValue.av(ApplicationType.APPLICATION_DEFINITION_NAME, object.getAttributeValue(ApplicationType.APPLICATION_DEFINITION_NAME)), AttributeValue.av(ApplicationType.MAJOR_VERSION, object.getAttributeValue(ApplicationType.MAJOR_VERSION)), AttributeValue.av(ApplicationType.MINOR_VERSION, object.getAttributeValue(ApplicationType.MINOR_VERSION)), AttributeValue.av(ApplicationType.MICRO_VERSION, object.getAttributeValue(ApplicationType.MICRO_VERSION)), AttributeValue.av(ApplicationType.PLATFORM_DEFINITION_NAME, object.getAttributeValue(ApplicationType.PLATFORM_DEFINITION_NAME)));
	}

	/**
	 * Narrows the return type to ApplicationType and returns the shared instance.
	 */
	public ApplicationType getObjectType() {
		return ApplicationType.getInstance();
	}

	public String getApplicationDefinitionName() {
		return getAttributeValue(ApplicationType.APPLICATION_DEFINITION_NAME);
	}

	public Long getMajorVersion() {
		return getAttributeValue(ApplicationType.MAJOR_VERSION);
	}

	public Long getMinorVersion() {
		return getAttributeValue(ApplicationType.MINOR_VERSION);
	}

	public Long getMicroVersion() {
		return getAttributeValue(ApplicationType.MICRO_VERSION);
	}

	/**
	 * The platform definition name is the last key value.
	 */
	public String getPlatformDefinitionName() {
		return getAttributeValue(ApplicationType.PLATFORM_DEFINITION_NAME);
	}

}
