/*
 * Defines a resources view for DB2 entries. It passes the DB2EntryType instance to ResourcesView
 * and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.DB2EntryType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for DB2 Entries
 */
public class DB2EntriesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DB2EntriesView() {
		super(DB2EntryType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_db2Entries"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The list is fixed-size because it comes from Arrays.asList. It starts with the shared
		// region name attribute, then six entry attributes, ending with the plan.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			DB2EntryType.NAME, 
			DB2EntryType.STATUS,
			DB2EntryType.THREAD_WAIT,
			DB2EntryType.MAX_THREADS,
			DB2EntryType.ACTIVE_THREADS,
			DB2EntryType.PLAN
		);
	}
}
