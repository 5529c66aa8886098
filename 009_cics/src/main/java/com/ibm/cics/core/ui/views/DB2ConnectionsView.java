/*
 * Defines a resources view for DB2 connections. The constructor hands the DB2ConnectionType
 * instance to ResourcesView, and two overrides supply this view's help context id and its default
 * column attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.DB2ConnectionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for DB2 Connections
 */
public class DB2ConnectionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DB2ConnectionsView() {
		// The call to super has to be the first statement, so the resource type is fixed before
		// any code in this class runs.
		super(DB2ConnectionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_db2Connections"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list, so adding or removing a column on the result
		// throws UnsupportedOperationException. Region name comes first, then seven connection
		// attributes.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			DB2ConnectionType.NAME,
			DB2ConnectionType.SUBSYSTEM_ID,
			DB2ConnectionType.DATA_SHARING_GROUP_ID,
			DB2ConnectionType.RELEASE,
			DB2ConnectionType.STATUS,
			DB2ConnectionType.TCB_LIMIT,
			DB2ConnectionType.CURRENT_TC_BS
		);
	}
}
