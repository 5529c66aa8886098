/*
 * Lists event bindings by giving ResourcesView the event binding type, then overriding the help
 * context id and the default columns that the superclass reads.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.EventBindingType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class EventBindingsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public EventBindingsView() {
		super(EventBindingType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// This is a fixed string with a translation-exclusion marker, returned unchanged each
		// time.
		return "com.ibm.cics.core.ui.view_eventbindings"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name comes from AbstractCICSResourceType and the other seven from
		// EventBindingType, giving a fixed-size list of eight in this order.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSResourceType.REGION_NAME, 
				EventBindingType.NAME, 
				EventBindingType.STATUS, 
				EventBindingType.BUNDLE,
				EventBindingType.EPADAPTER,
				EventBindingType.EPADAPTERRES,
				EventBindingType.EPADAPTERSET,
				EventBindingType.INSTALL_TIME
		});
	}

}
