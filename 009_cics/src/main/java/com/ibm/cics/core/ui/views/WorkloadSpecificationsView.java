/*
 * Workload specification view that extends ResourcesView directly and is bound to the
 * WorkloadSpecificationType singleton. It supplies a fixed help ID and eleven default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Specifications View
 */
public class WorkloadSpecificationsView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadSpecificationsView() {
		// Because the superclass is ResourcesView, selected objects get the default context, not
		// one from an IWorkloadContextProvider adapter.
		super(WorkloadSpecificationType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadSpecifications"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Name comes first, then default affinity, affinity lifetime, target scope, automatic
		// affinity creation, match, event name and algorithm type. Description, change time and
		// change user ID close the list, eleven entries in all, as a fixed-size list.
		return Arrays.asList(WorkloadSpecificationType.NAME,
				WorkloadSpecificationType.DEFAULT_AFFINITY,
				WorkloadSpecificationType.AFFINITY_LIFETIME,
				WorkloadSpecificationType.TARGET_SCOPE,
				WorkloadSpecificationType.AUTOMATIC_AFFINITY_CREATION,
				WorkloadSpecificationType.MATCH,
				WorkloadSpecificationType.EVENT_NAME,
				WorkloadSpecificationType.ALGORITHM_TYPE,
				WorkloadSpecificationType.DESCRIPTION,
				WorkloadSpecificationType.CHANGE_TIME,
				WorkloadSpecificationType.CHANGE_USER_ID);
	}

}
