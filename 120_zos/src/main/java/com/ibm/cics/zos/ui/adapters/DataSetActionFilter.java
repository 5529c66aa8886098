/*
 * Answers the "organization" attribute test for data sets and lets every other test pass.
 */
package com.ibm.cics.zos.ui.adapters;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataSet;

import org.eclipse.ui.IActionFilter;

public class DataSetActionFilter implements IActionFilter, IZOSConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-S97 (c) Copyright ExampleCo 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	@Override
	public boolean testAttribute(Object target, String name, String value) {
		if ("organization".equals(name)) { //$NON-NLS-1$
			if (target instanceof DataSet) {
				DataSet dataSet = (DataSet) target;

				String organization = dataSet.getOrganization();
				// Compares trimmed values without regard to case, so an organization of "PO "
				// matches a value of "po"; neither the organization nor the value may be null.
				return organization.trim().equalsIgnoreCase(value.trim());
			}
		}
		// Unknown attribute names and non-DataSet targets evaluate to true, so they never hide an
		// action.
		return true;
	}

}
