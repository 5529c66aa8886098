/*
 * Resource view for WMQ initiation queue records, bound to the WMQInitiationQueueType singleton,
 * with a fixed help context ID and a two-attribute default list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WMQInitiationQueueType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS WMQ initiation queues View
 */
public class WMQInitiationQueuesView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WMQInitiationQueuesView() {
		// The type singleton handed to ResourcesView selects the record type this view works on.
		super(WMQInitiationQueueType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_wmqInitiationQueues"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Lists only region name and initiation queue name; the result is a fixed-size list,
		// rebuilt on every call.
		return Arrays.asList(WMQInitiationQueueType.REGION_NAME, WMQInitiationQueueType.INITQNAME);
	}

}
