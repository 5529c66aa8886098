/*
 * Defines a resources view for physical data sets. It passes the PhysicalDataSetType instance to
 * ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.PhysicalDataSetType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for physical datasets
 */
public class DsNamesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DsNamesView() {
		super(PhysicalDataSetType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_dsnames"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Three columns are returned in a fixed-size list: region name, data set name, and the
		// file count attribute of PhysicalDataSetType.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			PhysicalDataSetType.DSNAME,
			PhysicalDataSetType.FILE_COUNT
		);
	}
}
