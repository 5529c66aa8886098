/*
 * Workload target view on WorkloadAwareResourcesView, so an IWorkloadContextProvider adapter of
 * the selection can supply the context. It binds to the WorkloadTargetType singleton and returns
 * six default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadTargetType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Targets View
 */
public class WorkloadTargetsView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadTargetsView() {
		// The type singleton travels through WorkloadAwareResourcesView to ResourcesView.
		super(WorkloadTargetType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadRouters"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Workload, workload owner and target region come first, then status, contact status and
		// optimization status. The six entries form a new fixed-size list per call.
		return Arrays.asList(WorkloadTargetType.WORKLOAD,
				WorkloadTargetType.WORKLOAD_OWNER,
				WorkloadTargetType.TARGET_REGION,
				WorkloadTargetType.STATUS,
				WorkloadTargetType.CONTACT_STATUS,
				WorkloadTargetType.OPTIMIZATION_STATUS);
	}

}
