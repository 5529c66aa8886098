/*
 * Workload target status view that extends ResourcesView directly, so it uses the default
 * selection context, while WorkloadTargetsView goes through WorkloadAwareResourcesView. It binds
 * to the WorkloadTargetStatusType singleton and returns eight default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadTargetStatusType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Target Status View
 */
public class WorkloadTargetStatusView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadTargetStatusView() {
		// Ties this view to the target status type through the ResourcesView constructor.
		super(WorkloadTargetStatusType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadTargetStatus"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Target region leads here instead of workload name. Reporting CMAS, routing weight and
		// workload count precede status, contact status, optimization status and events, eight
		// entries in all.
		return Arrays.asList(WorkloadTargetStatusType.TARGET_REGION,
				WorkloadTargetStatusType.REPORTING_CMAS,
				WorkloadTargetStatusType.ROUTING_WEIGHT,
				WorkloadTargetStatusType.WORKLOAD_COUNT,
				WorkloadTargetStatusType.STATUS,
				WorkloadTargetStatusType.CONTACT_STATUS,
				WorkloadTargetStatusType.OPTIMIZATION_STATUS,
				WorkloadTargetStatusType.EVENTS);
	}

}
