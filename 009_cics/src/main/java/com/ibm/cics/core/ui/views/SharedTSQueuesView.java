/*
 * Resource view for shared TS queues, handing ResourcesView the shared TS queue type and a help
 * context id.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.CICSSharedTSQueueType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class SharedTSQueuesView extends ResourcesView {
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2013, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public SharedTSQueuesView() {
		super(CICSSharedTSQueueType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_sharedTsqueues"; //$NON-NLS-1$
	}
	
	/**
	 * Eleven default columns in this order: region name first, then queue name, pool, location,
	 * item count, queue length, the maximum and minimum item lengths, LASTUSEDINT, EXPIRYINT and
	 * recovery status; the fixed-size list must be copied before anyone adds or removes a column.
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME, CICSSharedTSQueueType.NAME, CICSSharedTSQueueType.POOLNAME, CICSSharedTSQueueType.LOCATION,
				CICSSharedTSQueueType.ITEM_COUNT,CICSSharedTSQueueType.QUEUE_LENGTH, CICSSharedTSQueueType.MAX_ITEM_LENGTH, CICSSharedTSQueueType.MIN_ITEM_LENGTH,
				CICSSharedTSQueueType.LASTUSEDINT, CICSSharedTSQueueType.EXPIRYINT, CICSSharedTSQueueType.RECOVSTATUS);
	}

}
