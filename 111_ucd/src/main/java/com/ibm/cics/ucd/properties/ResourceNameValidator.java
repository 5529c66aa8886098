package com.ibm.cics.ucd.properties;

import java.util.Arrays;
import java.util.List;

/**
 * Confirms that a resource name has no non CICS allowed characters and does
 * not exceed the maximum length for its resource type.
 */
public class ResourceNameValidator {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "CA0U (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. "
					+ "US Government Users Restricted Rights -"
					+ " Use, duplication or disclosure restricted "
					+ "by GSA ADP Schedule Contract with IBM Corp.";

	private StringValidator stringValidator = new StringValidator();

	/**
	 * These types allow names of up to 32 characters, those in the next list up to 4, and all
	 * others up to 8.
	 */
	public static final List<String> RESOURCE_TYPE_MAX32_LENGTH = Arrays.asList(
			"EPADAPT", "EPADSET", "EVNTBIND");
	public static final List<String> RESOURCE_TYPE_MAX4_LENGTH = Arrays.asList(
			"TERMDEF", "TRANDEF", "TERMNL", "LOCTRAN", "TDQDEF", "EXTRATDQ",
			"INDTDQ", "INTRATDQ", "REMTDQ");

	/**
	 * Confirms the name in the input value. The trimmed name is confirmed to be
	 * no more than the maximum length of the type of CICS object and to contain
	 * no embedded spaces or non allowed characters. If the name is invalid,
	 * throws a ParsePropertyException.
	 * 
	 * @param value the value is a single resource name that is used to validate.
	 * @return the trimmed name, in uppercase unless case sensitive, or an
	 *         empty string for a null value
	 */
	protected String validate(String label, String value, String resourceType,
			boolean ifCaseSensitive, boolean ifSupportWildCard)
			throws ParsePropertyException {
		// Null is treated as no name and returns an empty string, which list callers then drop.
		if (value == null) {
			return "";
		}
		String resourceName = value.trim();
		if (resourceName.length() > 0) {
			stringValidator.validateNoEmbeddedSpaces(label, resourceName);
			// Length is checked on the trimmed name including any *, so a wildcard uses one
			// character of the limit.
			checkMaxLength(label, resourceName, resourceType);
			// We allow trailing wildcard (*) for querying resources if
			// supported.
			if (ifSupportWildCard & resourceName.endsWith("*")) {
				stringValidator.validateCharacters(label,
						resourceName.substring(0, resourceName.length() - 1));
			} else {
				stringValidator.validateCharacters(label, resourceName);
			}
			// Case-sensitive names are returned as entered, only trimmed.
			if (!ifCaseSensitive) {
				resourceName = resourceName.toUpperCase();
			}
		}
		return resourceName;
	}

	private void checkMaxLength(String label, String resourceName,
			String resourceType) throws ParsePropertyException {
		if (RESOURCE_TYPE_MAX32_LENGTH.contains(resourceType)) {
			stringValidator.validateMaxLength(label, resourceName, 32);
		} else if (RESOURCE_TYPE_MAX4_LENGTH.contains(resourceType)) {
			stringValidator.validateMaxLength(label, resourceName, 4);
		} else {
			stringValidator.validateMaxLength(label, resourceName, 8);
		}
	}
}
