/*
 * Table view of transaction class resources across regions. It binds ResourcesView to the
 * TransactionClassType instance. Its six default columns pair the region and class name with
 * counts of active, maximum and peak transactions and of times the maximum was reached.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TransactionClassType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Transaction class resources view.
 */
public class TransactionClassesView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public TransactionClassesView() {
		// Passes the TransactionClassType instance to ResourcesView.
		super(TransactionClassType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_transactionClasses";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name comes from AbstractCICSResourceType and the five class attributes from
		// TransactionClassType. Arrays.asList fixes the list at six entries in this order.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, 
						TransactionClassType.NAME,
					    TransactionClassType.MAX_ACTIVE_TRANS,
					    TransactionClassType.ACTIVE_TRANS,
					    TransactionClassType.PEAK_ACTIVE_TRANS,
					    TransactionClassType.MAX_REACHED_COUNT
		);
	}

}
