package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Workload Groups View
 */
public class WorkloadGroupsView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WorkloadGroupsView() {
		// Plain ResourcesView, so the selection context comes from the base adapter.
		super(WorkloadGroupType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// This ID must match a declared help context, or help lookup finds nothing for this view.
		return "com.ibm.cics.core.ui.view_workloadGroups"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The name comes first, then the description, with audit fields last.
		return Arrays.asList(WorkloadGroupType.NAME,
				WorkloadGroupType.DESCRIPTION,
				WorkloadGroupType.CHANGE_TIME,
				WorkloadGroupType.CHANGE_USER_ID);
	}

}
