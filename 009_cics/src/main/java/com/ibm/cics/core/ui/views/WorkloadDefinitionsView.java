/*
 * Workload definition view that extends ResourcesView directly, so, unlike the workload-aware
 * views, it applies no IWorkloadContextProvider lookup to selected objects. It binds to the
 * WorkloadDefinitionType singleton and returns nine default attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload definitions View
 */
public class WorkloadDefinitionsView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadDefinitionsView() {
		// Hands the definition type singleton to ResourcesView, which fixes the record type for
		// this view.
		super(WorkloadDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_workloadDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Name comes first, then transaction group, LU name, user ID, process type and target
		// scope. Description and the change time and change user ID come last. The list is
		// fixed-size and rebuilt on every call.
		return Arrays.asList(WorkloadDefinitionType.NAME,
				WorkloadDefinitionType.TRANSACTION_GROUP,
				WorkloadDefinitionType.LU_NAME,
				WorkloadDefinitionType.USER_ID,
				WorkloadDefinitionType.PROCESS_TYPE,
				WorkloadDefinitionType.TARGET_SCOPE,
				WorkloadDefinitionType.DESCRIPTION,
				WorkloadDefinitionType.CHANGE_TIME,
				WorkloadDefinitionType.CHANGE_USER_ID);
	}

}
