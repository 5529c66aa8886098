/*
 * Table view of local transaction dump resources. It binds ResourcesView to the
 * TransactionDumpType instance and supplies a help id. Its eight default columns show, per region,
 * the dump code, the dump counts and limit, and the transaction and system dump options.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TransactionDumpType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Local transaction dumps resources view.
 *
 */
public class TransactionDumpsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public TransactionDumpsView() {
		// Passes the TransactionDumpType instance to ResourcesView.
		super(TransactionDumpType.getInstance());
	}

	protected String getHelpContextId() {
		// A fixed string; each view here returns a different one.
		return "com.ibm.cics.core.ui.view_transactionDumps";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Unlike most of these views, REGION_NAME is read through TransactionDumpType instead of
		// AbstractCICSResourceType. The list holds eight entries in fixed order.
		return Arrays.asList(TransactionDumpType.REGION_NAME, 
				TransactionDumpType.TRANSACTION_DUMP_CODE,
				TransactionDumpType.TRANSACTION_DUMPS_SINCE_RESET,
				TransactionDumpType.MAXIMUM_TRANSACTION_DUMPS,
				TransactionDumpType.TRANSACTION_DUMP_OPTION,
				TransactionDumpType.TRANSACTION_DUMPS_TAKEN,
				TransactionDumpType.TRANSACTION_DUMPS_SUPPRESSED,
				TransactionDumpType.SYSTEM_DUMP_OPTION
		);
	}

}
