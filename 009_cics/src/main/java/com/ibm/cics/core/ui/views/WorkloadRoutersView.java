/*
 * Workload router view on WorkloadAwareResourcesView, bound to the WorkloadRouterType singleton,
 * with a fixed help ID and five default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadRouterType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Routers View
 */
public class WorkloadRoutersView extends WorkloadAwareResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadRoutersView() {
		// Hands WorkloadRouterType to the workload-aware superclass, which forwards it to
		// ResourcesView.
		super(WorkloadRouterType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadRouters"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Uses the same five attribute names as the router status view, but takes them from
		// WorkloadRouterType. Arrays.asList returns a new fixed-size list each time.
		return Arrays.asList(WorkloadRouterType.WORKLOAD,
				WorkloadRouterType.WORKLOAD_OWNER,
				WorkloadRouterType.ROUTING_REGION,
				WorkloadRouterType.CONTACT_STATUS,
				WorkloadRouterType.OPTIMIZATION_STATUS);
	}

}
