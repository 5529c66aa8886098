/*
 * Workload router status view built on WorkloadAwareResourcesView, so a selected object with an
 * IWorkloadContextProvider adapter supplies the context. It binds to the WorkloadRouterStatusType
 * singleton and returns five default attributes whose constant names match those in
 * WorkloadRoutersView.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadRouterStatusType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Router Status View
 */
public class WorkloadRouterStatusView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadRouterStatusView() {
		// The singleton passes through WorkloadAwareResourcesView, which wraps only the context
		// lookup, not the type.
		super(WorkloadRouterStatusType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadRouterStatus"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Workload, workload owner and routing region come first, then contact status and
		// optimization status. The five entries form a fixed-size list.
		return Arrays.asList(WorkloadRouterStatusType.WORKLOAD,
				WorkloadRouterStatusType.WORKLOAD_OWNER,
				WorkloadRouterStatusType.ROUTING_REGION,
				WorkloadRouterStatusType.CONTACT_STATUS,
				WorkloadRouterStatusType.OPTIMIZATION_STATUS);
	}

}
