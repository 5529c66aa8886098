/*
 * Declares boolean checks for a sort setting: one for the whole object and one each for its
 * attribute, index and direction.
 */
package com.ibm.cics.explorer.tables.model.validation;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.explorer.tables.model.SortDirection;
import com.ibm.cics.model.ICICSAttribute;

public interface SortSettingValidator {
	final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	boolean validate();

	boolean validateAttribute(ICICSAttribute value);

	boolean validateAttribute(CICSAttribute value);

	boolean validateIndex(int value);

	/**
	 * SortDirection is a reference type, so null is a possible argument and each implementor
	 * decides how to treat it.
	 */
	boolean validateDirection(SortDirection value);
}
