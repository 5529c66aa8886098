/*
 * A resources view of completed tasks. It binds the superclass to the completed task type and
 * lists default columns for region, stop time, task and transaction identity, user, terminal,
 * response time, CPU time and abend code.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CompletedTaskType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class CompletedTasksView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CompletedTasksView() {
		// Binds the view to the single shared completed task type instance.
		super(CompletedTaskType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_completedTasks"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList keeps every entry in array order and gives a fixed-size list, so changing
		// the defaults means editing this array.
		return Arrays.asList(new ICICSAttribute<?>[] {
				CompletedTaskType.REGION_NAME,
				CompletedTaskType.STOP_TIME,
				CompletedTaskType.TASK_ID,
				CompletedTaskType.TRANSACTION_ID,
				CompletedTaskType.USER_ID,
				CompletedTaskType.TRANSACTION_ID,
				CompletedTaskType.USER_ID,
				CompletedTaskType.TERMINAL_ID,
				CompletedTaskType.RESPONSE_TIME,
				CompletedTaskType.CPU_TIME,
				CompletedTaskType.ORIGINAL_ABEND_CODE
		});
	}
}
