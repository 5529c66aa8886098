/*
 * Workload transaction group view on WorkloadAwareResourcesView, bound to the
 * WorkloadTransactionGroupType singleton. A selected object's IWorkloadContextProvider adapter,
 * when one loads, supplies the context; otherwise the ResourcesView default applies. Its own parts
 * are the help ID and eleven default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadTransactionGroupType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Transaction Group View
 */
public class WorkloadTransactionGroupsView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	@SuppressWarnings("unchecked")
	public WorkloadTransactionGroupsView() {
		// Forwards the transaction group type singleton through the workload-aware superclass to
		// ResourcesView.
		super(WorkloadTransactionGroupType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// The NON-NLS marker exempts this help ID from Eclipse string externalization checks.
		return "com.ibm.cics.core.ui.view_workloadTransactionGroups"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Workload, workload owner and transaction group come first, then status, automatic
		// affinity creation, filter, affinity, affinity lifetime, event name, abend criteria and
		// algorithm type. The eleven entries are returned as a fixed-size list.
		return Arrays.asList(WorkloadTransactionGroupType.WORKLOAD,
				WorkloadTransactionGroupType.WORKLOAD_OWNER,
				WorkloadTransactionGroupType.TRANSACTION_GROUP,
				WorkloadTransactionGroupType.STATUS,
				WorkloadTransactionGroupType.AUTOMATIC_AFFINITY_CREATION,
				WorkloadTransactionGroupType.FILTER,
				WorkloadTransactionGroupType.AFFINITY,
				WorkloadTransactionGroupType.AFFINITY_LIFETIME,
				WorkloadTransactionGroupType.EVENT_NAME,
				WorkloadTransactionGroupType.ABEND_CRIT,
				WorkloadTransactionGroupType.ALGORITHM_TYPE);
	}

}
