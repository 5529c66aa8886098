/*
 * Workload transaction view on WorkloadAwareResourcesView, bound to the WorkloadTransactionType
 * singleton. A selected object's IWorkloadContextProvider adapter supplies the context when
 * present, and the default context is used otherwise. It returns five default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadTransactionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Transactions View
 */
public class WorkloadTransactionsView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	@SuppressWarnings("unchecked")
	public WorkloadTransactionsView() {
		// Passes the transaction type singleton through WorkloadAwareResourcesView to
		// ResourcesView.
		super(WorkloadTransactionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadTransactions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Workload and workload owner first, then transaction ID, pseudo mode and transaction
		// group. The list is fixed-size and rebuilt on each call.
		return Arrays.asList(WorkloadTransactionType.WORKLOAD,
				WorkloadTransactionType.WORKLOAD_OWNER,
				WorkloadTransactionType.TRANSACTION_ID,
				WorkloadTransactionType.PSEUDO_MODE,
				WorkloadTransactionType.TRANSACTION_GROUP);
	}

}
