/*
 * Gives the shared resource view the task association type, a help context id and seventeen
 * default columns. The columns describe a task and where it came from.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for task associations
 */
public class TaskAssociationsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TaskAssociationsView() {
		// Passes the task association type singleton to the superclass; nothing else is set up
		// here.
		super(TaskAssociationType.getInstance());
	}

	protected String getHelpContextId(){
		return "com.ibm.cics.core.ui.view_taskAssociations";
	}
	
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is referenced through TaskAssociationType rather than the common resource
		// type. The ten origin attributes sit together after region, task id, start time and
		// transaction id, and identity details close the list. The explicit type argument keeps
		// the result a List<ICICSAttribute<?>>.
		return Arrays.<ICICSAttribute<?>>asList(TaskAssociationType.REGION_NAME, TaskAssociationType.TASK_ID
				, TaskAssociationType.START_TIME, TaskAssociationType.TRANS_ID, TaskAssociationType.ORIGIN_TRANSACTION_ID
				, TaskAssociationType.ORIGIN_APPL_ID, TaskAssociationType.ORIGIN_USER_ID, TaskAssociationType.ORIGIN_TASK
				, TaskAssociationType.ORIGIN_FACILITY_TYPE, TaskAssociationType.ORIGIN_FACILITY_NAME
				, TaskAssociationType.ORIGIN_IP_ADDRESS, TaskAssociationType.ORIGIN_PORT
				, TaskAssociationType.ORIGIN_IP_ADDRESS_FORMAT, TaskAssociationType.ORIGIN_VTAMLU_NAME
				, TaskAssociationType.USER_CORRELATION_DATA, TaskAssociationType.DISTINGUISHED_NAME
				, TaskAssociationType.REALM);
	}	
}
