/*
 * Runs a DB2 resource search on one managed CICS region. The inherited doSearch connects and finds
 * the region, then calls createDelegate here to get the query that performs the search.
 */
package com.ibm.cics.cda.ui.search;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.model.IManagedRegionReference;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;

/**
 * Search for resources in a CICS region.
 * 
 */
public class DB2SearchQuery extends ManagedCICSRegionSearch
{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5655-Y29 (c) Copyright Northwind Ltd. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	public DB2SearchQuery(IManagedCICSRegion subSystem) {
		super(subSystem);
	}

	@Override
	protected AbstractExplorerSearchQuery createDelegate(final ICPSM cpsm, final IManagedRegionReference managedRegion) {
		// The core query takes the region reference first and the connection second, which is the
		// reverse of this method's parameter order.
		return new com.ibm.cics.core.ui.editors.search.DB2SearchQuery(managedRegion, cpsm);
	}
}
