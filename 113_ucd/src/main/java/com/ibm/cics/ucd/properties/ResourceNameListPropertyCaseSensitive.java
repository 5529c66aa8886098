package com.ibm.cics.ucd.properties;

import java.util.ArrayList;
import java.util.List;

/**
 * List property whose entries are validated resource names kept in their original case.
 */
class ResourceNameListPropertyCaseSensitive extends ListProperty {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor CA0U (c) Copyright Sample Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	/**
	 * Construct a parsed property from a name only.
	 * 
	 * @param labelName
	 *            property source label/name
	 * @param required
	 *            true if the property is a required one.
	 * @throws ParsePropertyException
	 *             if the parsed value of the property is not valid
	 * @throws RequiredPropertyException
	 *             if a required parsed property has no value
	 */
	public ResourceNameListPropertyCaseSensitive(String labelName, boolean required) throws ParsePropertyException,
			RequiredPropertyException {
		super(labelName, required);
	}

	/**
	 * Construct a parsed property from a name and regular expression delimiter.
	 * 
	 * @param labelName
	 *            property source label/name
	 * @param delimPattern
	 *            regular expression to parse the property on
	 * @param required
	 *            true if the property is a required one.
	 * @throws ParsePropertyException
	 *             if the parsed value of the property is not valid
	 * @throws RequiredPropertyException
	 *             if a required parsed property has no value
	 */
	public ResourceNameListPropertyCaseSensitive(String labelName, String delimPattern, boolean required)
			throws ParsePropertyException, RequiredPropertyException {
		super(labelName, delimPattern, required);
	}

	/**
	 * Parse the value of the base list property and construct the resulting value of this property
	 * from it.
	 * 
	 * @param propertyValue
	 *            value of the list as defined in its properties.
	 * @return value of parsed list property as derived from the string value
	 * @throws ParsePropertyException
	 *             if the input string does not represent a valid value for the property.
	 */
	@Override
	protected List<String> parseValue(String propertyValue) throws ParsePropertyException {

		List<String> values = super.parseValue(propertyValue);

		List<String> resourceNameList = new ArrayList<String>();

		for (String item : values) {

			// Null entries from the base split are ignored rather than rejected.
			if (item != null) {
				// Surrounding whitespace is dropped before validation, but case is kept as given;
				// this class never upper-cases names.
				String resourceName = item.trim();
				// Blank entries, such as those between doubled delimiters, are skipped, so an
				// all-blank value yields an empty list.
				if (resourceName.length() > 0) { // skip empty entries
					// Checks run in this order, and the first failing check throws
					// ParsePropertyException, which aborts the whole list.
					validateNoEmbeddedSpaces(resourceName);
					// Each name is capped at 8 characters after trimming, so a 9-character entry
					// fails parsing even though the other entries are valid.
					validateMaxLength(resourceName, 8);
					validateCharacters(resourceName);

					resourceNameList.add(resourceName);
				}
			}
		}

		return resourceNameList;
	}
}
