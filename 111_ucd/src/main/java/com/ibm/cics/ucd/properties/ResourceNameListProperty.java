package com.ibm.cics.ucd.properties;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list of resource names on a delimiter, confirms all the resource
 * names have no non CICS allowed characters, and stores the values in a list.
 */
class ResourceNameListProperty extends ListProperty {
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

	/**
	 * Constructs a new ResourceNameListProperty instance using the default
	 * delimiter
	 * 
	 * @param labelName
	 * @param resourceType is the resource type
	 * @param required
	 * @throws ParsePropertyException
	 * @throws RequiredPropertyException
	 */
	public ResourceNameListProperty(String labelName, String resourceType,
			boolean isNameCaseSensitive, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, required);
		this.isNameCaseSensitive = isNameCaseSensitive;
		this.resourceType = resourceType;
	}

	/**
	 * Constructs a new ResourceNameListProperty instance using the specified
	 * delimiter regex pattern
	 * 
	 * @param labelName
	 * @param resourceType is the resource type
	 * @param delimPattern
	 * @param required
	 * @throws ParsePropertyException
	 * @throws RequiredPropertyException
	 */
	public ResourceNameListProperty(String labelName, String resourceType,
			String delimPattern, boolean isNameCaseSensitive, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, delimPattern, required);
		this.isNameCaseSensitive = isNameCaseSensitive;
		this.resourceType = resourceType;
	}

	/**
	 * Confirms each name in the input value. Each name is split up based on the
	 * delimPattern, and each item is confirmed to be no more than the maximum
	 * length of the type of CICS object and contains no non allowed characters.
	 * Values are stored and returned as a list
	 */
	@Override
	protected List<String> parseValue(String propertyValue)
			throws ParsePropertyException {
		// The parent class splits the input on the delimiter; each piece is then validated for
		// this resource type.
		List<String> values = super.parseValue(propertyValue);
		List<String> resourceNameList = new ArrayList<String>();
		for (String it : values) {
			String value =
					validate(label, it, resourceType, isNameCaseSensitive);
			// Blank pieces, such as those from "A,,B" or a trailing delimiter, are dropped rather
			// than rejected.
			if (value.length() > 0) {
				resourceNameList.add(value);
			}
		}
		return resourceNameList;
	}

	/**
	 * Wildcards are not allowed here; the subclass overrides this to allow a trailing *.
	 */
	protected String validate(String label, String resourceNmae,
			String resourceType, boolean isNameCaseSensitive)
			throws ParsePropertyException {
		return resourceNameValidator.validate(label, resourceNmae,
				resourceType, isNameCaseSensitive, false);
	}
}
