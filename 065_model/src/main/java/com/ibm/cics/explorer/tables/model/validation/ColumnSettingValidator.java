/*
 * Declares boolean checks for a column setting: one for the whole object and one each for its
 * attribute, index and width.
 */
package com.ibm.cics.explorer.tables.model.validation;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.model.ICICSAttribute;

public interface ColumnSettingValidator {
	final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	boolean validate();

	boolean validateAttribute(ICICSAttribute value);

	/**
	 * Overload on the concrete attribute type; Java picks between the two overloads by the
	 * argument's static type at compile time.
	 */
	boolean validateAttribute(CICSAttribute value);

	boolean validateIndex(int value);

	boolean validateWidth(int value);
}
