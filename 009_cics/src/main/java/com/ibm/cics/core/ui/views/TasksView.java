/*
 * Gives the shared resource view the task type, a help context id and nine default columns. The
 * columns run from task and transaction ids through status, user, facility, priority and class to
 * the current suspend time.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for tasks
 *
 */
public class TasksView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TasksView() {
		// Passes the task type singleton to the superclass; nothing else is set.
		super(TaskType.getInstance());
	}

	protected String getHelpContextId(){
		return "com.ibm.cics.core.ui.view_tasks";
	}
	
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// No region column is listed. Task id comes first, and all nine attributes come from
		// TaskType.
		return Arrays.<ICICSAttribute<?>>asList(TaskType.TASK_ID, TaskType.TRANSACTION_ID, TaskType.RUN_STATUS, TaskType.USER_ID, TaskType.PRINCIPAL_FACILITY, TaskType.LU_NAME, TaskType.PRIORITY, TaskType.CLASS_NAME, TaskType.CURRENT_SUSPEND_TIME);
	}
}
