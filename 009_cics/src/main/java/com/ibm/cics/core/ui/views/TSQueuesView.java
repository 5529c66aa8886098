/*
 * Gives the shared resource view the TS queue type, a help context id and seven default columns.
 * The columns cover location, item count, queue length and the item length bounds.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TSQueueType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for TS queues
 *
 */
public class TSQueuesView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TSQueuesView() {
		// Passes the TS queue type singleton to the superclass; no other state is set.
		super(TSQueueType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tsqueues";
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name comes from the common resource type; the other six are queue attributes. The
		// list asList returns has a fixed size.
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME, TSQueueType.NAME,
				TSQueueType.LOCATION, TSQueueType.ITEM_COUNT, TSQueueType.QUEUE_LENGTH,
				TSQueueType.MAX_ITEM_LENGTH, TSQueueType.MIN_ITEM_LENGTH);
	}
}
