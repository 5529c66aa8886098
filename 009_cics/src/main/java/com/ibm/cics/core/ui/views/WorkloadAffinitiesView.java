/*
 * Workload affinity view. Because it extends WorkloadAwareResourcesView, a selected object's
 * context comes from its IWorkloadContextProvider adapter when one loads, and from the
 * ResourcesView default otherwise. The constructor, the help ID and the eleven default attributes
 * are the only parts specific to this view.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadAffinityType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Affinities View
 */
public class WorkloadAffinitiesView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadAffinitiesView() {
		// The type singleton passes unchanged through WorkloadAwareResourcesView to ResourcesView.
		super(WorkloadAffinityType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadAffinities"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Workload and workload owner lead, followed by transaction group, affinity and lifetime,
		// then target region, user ID, LU name, routing region, terminal ID and BTS activity ID.
		// All eleven come from WorkloadAffinityType.
		return Arrays.asList(WorkloadAffinityType.WORKLOAD,
				WorkloadAffinityType.WORKLOAD_OWNER,
				WorkloadAffinityType.TRANSACTION_GROUP,
				WorkloadAffinityType.AFFINITY,
				WorkloadAffinityType.LIFETIME,
				WorkloadAffinityType.TARGET_REGION,
				WorkloadAffinityType.USER_ID,
				WorkloadAffinityType.LU_NAME,
				WorkloadAffinityType.ROUTING_REGION,
				WorkloadAffinityType.TERMINAL_ID,
				WorkloadAffinityType.BTS_ACTIVITY_ID);
	}

}
