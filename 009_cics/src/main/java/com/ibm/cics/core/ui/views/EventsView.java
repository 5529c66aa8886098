/*
 * Displays events in a ResourcesView built on the event type, supplying the help context id and
 * eleven default columns through the two overrides.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EventType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class EventsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public EventsView() {
		super(EventType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// Always returns this literal, excluded from translation.
		return "com.ibm.cics.core.ui.view_events"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Eleven columns, with severity and priority first. Arrays.asList keeps this order and
		// returns a list whose size cannot change.
		return Arrays.asList(new ICICSAttribute<?>[] {
				EventType.SEVERITY, 
				EventType.PRIORITY, 
				EventType.NAME, 
				EventType.EVENT_TYPE, 
				EventType.DETAIL, 
				EventType.VIEW,
				EventType.RESOURCE_TYPE,
				EventType.RESOURCE_NAME,
				EventType.DESCRIPTION, 
				EventType.TARGET, 
				EventType.DATETIME
		});
	}

}
