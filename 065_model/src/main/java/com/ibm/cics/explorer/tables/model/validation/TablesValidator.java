/*
 * Declares a boolean whole-object check plus one check for each of the three setting lists
 * (column, filter and sort), each passed as an EMF EList.
 */
package com.ibm.cics.explorer.tables.model.validation;

import com.ibm.cics.explorer.tables.model.ColumnSetting;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.SortSetting;

import org.eclipse.emf.common.util.EList;

/**
 * A validator interface for {@link com.ibm.cics.explorer.tables.model.Tables}.
 */
public interface TablesValidator {
	/**
	 * Interface fields are implicitly public static final, so this string is a compile-time
	 * constant shared by every implementor.
	 */
	final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	boolean validate();

	boolean validateColumnSettings(EList<ColumnSetting> value);

	boolean validateFilterSettings(EList<FilterSetting> value);

	boolean validateSortSettings(EList<SortSetting> value);
}
