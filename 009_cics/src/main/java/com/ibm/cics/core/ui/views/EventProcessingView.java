/*
 * Shows the event processing resource through ResourcesView, built on the event processing type,
 * and overrides only the help id and the starting columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EventProcessingType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class EventProcessingView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public EventProcessingView() {
		super(EventProcessingType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// The id stays the same for every instance and is excluded from translation.
		return "com.ibm.cics.core.ui.view_eventProcessing"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All five columns are taken from EventProcessingType, REGION_NAME included, rather than
		// from a shared resource-type constant.
		return Arrays.asList(new ICICSAttribute<?>[] {
				EventProcessingType.REGION_NAME,
				EventProcessingType.EVENT_PROCESSING_STATUS,
				EventProcessingType.PUT_EVENTS,
				EventProcessingType.CURRENT_EVENT_CAPTURE_QUEUE,
				EventProcessingType.CURRENT_TRANSACTIONAL_QUEUE
		});
	}

}
