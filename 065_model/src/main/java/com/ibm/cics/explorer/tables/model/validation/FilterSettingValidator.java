/*
 * Declares boolean checks for a filter setting: one for the whole object and one each for its
 * attribute and its value string.
 */
package com.ibm.cics.explorer.tables.model.validation;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.model.ICICSAttribute;

public interface FilterSettingValidator {
	final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	boolean validate();

	boolean validateAttribute(ICICSAttribute value);

	boolean validateAttribute(CICSAttribute value);

	/**
	 * The value is a String, so null can reach this check, unlike the int checks in the column and
	 * sort validators.
	 */
	boolean validateValue(String value);
}
