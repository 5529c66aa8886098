/*
 * Table view of local unit-of-work enqueue resources. It binds ResourcesView to the
 * UnitOfWorkEnqueueType instance and gives a help id. Its seven default columns identify the
 * region, the unit of work, the enqueue and its relation, and the task and transaction involved.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.UnitOfWorkEnqueueType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Local UOW ENQUEUE resources view.
 *
 */
public class UnitOfWorkEnqueuesView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public UnitOfWorkEnqueuesView() {
		// Passes the UnitOfWorkEnqueueType instance to ResourcesView.
		super(UnitOfWorkEnqueueType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_unitOfWorkEnqueues";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// REGION_NAME is read through UnitOfWorkEnqueueType here, with seven entries in total in a
		// fixed-size list.
		return Arrays.asList(UnitOfWorkEnqueueType.REGION_NAME, 
			UnitOfWorkEnqueueType.UNIT_OF_WORK_ID,
			UnitOfWorkEnqueueType.RESOURCE_TYPE,
			UnitOfWorkEnqueueType.ENQUEUE_TYPE,
			UnitOfWorkEnqueueType.RELATION,
			UnitOfWorkEnqueueType.TASK_ID,
			UnitOfWorkEnqueueType.TRANSACTION_ID   		
		);
	}

}
