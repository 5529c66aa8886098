package com.ibm.cics.ucd.properties;

/**
 * Wraps and validates a CICS resource name
 * 
 */
public class ResourceNameProperty extends StringProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	protected ResourceNameValidator resourceNameValidator =
			new ResourceNameValidator();
	protected String resourceType;
	protected boolean isNameCaseSensitive;

	public ResourceNameProperty(String labelName, String resourceType,
			boolean isNameCaseSensitive, boolean required)
			throws PropertyException {
		super(labelName, required);
		this.isNameCaseSensitive = isNameCaseSensitive;
		this.resourceType = resourceType;
	}

	/**
	 * Confirms the input value. CICS objects are normally case insensitive so
	 * this converts the string to uppercase unless the name is case sensitive
	 */
	@Override
	protected String parseValue(String propertyValue)
			throws ParsePropertyException {
		// The length check is 0 here, so the validator applies the length limit for the resource
		// type.
		String resoureName = super.parseValue(propertyValue);
		return resourceNameValidator.validate(label, resoureName,
				resourceType, isNameCaseSensitive, false);
	}
}
