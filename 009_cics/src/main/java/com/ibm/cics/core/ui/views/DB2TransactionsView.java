/*
 * Defines a resources view for DB2 transactions. It passes the DB2TransactionType instance to
 * ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.DB2TransactionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for DB2 Transactions
 */
public class DB2TransactionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DB2TransactionsView() {
		super(DB2TransactionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_db2Transactions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Three columns are returned: region name, the transaction's name, and the DB2 entry it
		// refers to. Arrays.asList makes the list fixed-size.
		return Arrays.asList(
			AbstractCICSResourceType.REGION_NAME,
			DB2TransactionType.NAME,
			DB2TransactionType.DB2_ENTRY
		);
	}
}
