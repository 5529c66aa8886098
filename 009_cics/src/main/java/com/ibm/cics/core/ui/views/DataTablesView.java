/*
 * Defines a resources view for data tables. It supplies the DataTableType instance to
 * ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.DataTableType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for data tables
 */
public class DataTablesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DataTablesView() {
		super(DataTableType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_dataTables"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// This returns ten columns in a fixed-size list. STATUS and OPENSTATUS are separate
		// attributes, and TABLE and TABLENAME are separate attributes, each listed as written.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			DataTableType.NAME,
			DataTableType.STATUS,
			DataTableType.OPENSTATUS,
			DataTableType.DSNAME,
			DataTableType.TABLE,
			DataTableType.RECORD_COUNT,
			DataTableType.MAX_TABLE_SIZE,
			DataTableType.INSTALL_TIME,
			DataTableType.TABLENAME
		);
	}
}
