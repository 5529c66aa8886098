/*
 * Declares a boolean whole-object check and a check on an EMF EList of Table objects.
 */
package com.ibm.cics.explorer.tables.model.validation;

import com.ibm.cics.explorer.tables.model.Table;

import org.eclipse.emf.common.util.EList;

public interface TableValidator {
	final String copyright = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	boolean validate();

	/**
	 * Takes the full list in one call rather than one Table at a time.
	 */
	boolean validateTables(EList<Table> value);
}
