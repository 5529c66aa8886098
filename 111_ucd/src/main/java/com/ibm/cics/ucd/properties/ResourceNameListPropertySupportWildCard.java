package com.ibm.cics.ucd.properties;

/**
 * Splits a list of resource names on a delimiter, confirms all the resource
 * names have no non CICS allowed characters, and stores the values in a list.
 * A trailing wildcard (*) is allowed in each name. */

class ResourceNameListPropertySupportWildCard extends
		ResourceNameListProperty {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Same as the parent except that validate allows one trailing * per name.
	 */
	public ResourceNameListPropertySupportWildCard(String labelName,
			String resourceType, boolean isNameCaseSensitive, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, resourceType, isNameCaseSensitive, required);
	}

	public ResourceNameListPropertySupportWildCard(String labelName,
			String resourceType, String delimPattern,
			boolean isNameCaseSensitive, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, resourceType, delimPattern, isNameCaseSensitive,
				required);
	}

	@Override
	protected String validate(String label, String resourceNmae,
			String resourceType, boolean isNameCaseSensitive)
			throws ParsePropertyException {
		// The final true allows a trailing *, which is then excluded from the character check.
		return resourceNameValidator.validate(label, resourceNmae,
				resourceType, isNameCaseSensitive, true);
	}
}
