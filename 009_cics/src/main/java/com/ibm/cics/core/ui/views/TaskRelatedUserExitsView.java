/*
 * Gives the shared resource view the task-related user exit type, a help context id and seven
 * default columns. The columns cover region, program and entry names, and the start, concurrency,
 * open API and task start statuses.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskRelatedUserExitType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for task-related user exits
 *
 */
public class TaskRelatedUserExitsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TaskRelatedUserExitsView() {
		// Passes the task-related user exit type singleton to the superclass; no other state is
		// set.
		super(TaskRelatedUserExitType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_taskRelatedUserExits";
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All seven attributes, region name included, are referenced through
		// TaskRelatedUserExitType, and asList returns a fixed-size list.
		return Arrays.<ICICSAttribute<?>>asList(TaskRelatedUserExitType.REGION_NAME, TaskRelatedUserExitType.PROGRAM_NAME
				, TaskRelatedUserExitType.ENTRY_NAME, TaskRelatedUserExitType.START_STATUS
				, TaskRelatedUserExitType.CONCURRENCY_TYPE, TaskRelatedUserExitType.OPEN_API_STATUS
				, TaskRelatedUserExitType.TASK_START_STATUS);
	}
}
