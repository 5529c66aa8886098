/*
 * Lists global user exits in a ResourcesView built on the global user exit type, and overrides the
 * help context id and the ten default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.GlobalUserExitType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for Global User Exits
 */
public class GlobalUserExitsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public GlobalUserExitsView() {
		// The exit type passed here selects which records the inherited view shows.
		super(GlobalUserExitType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// Returned unchanged on every call and excluded from translation.
		return "com.ibm.cics.core.ui.view_globalUserExits"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Ten columns, region first, all from GlobalUserExitType. The trailing comma after
		// GA_USER_COUNT is legal and does not add an entry.
		return Arrays.asList(new ICICSAttribute<?>[] { 
				GlobalUserExitType.REGION_NAME, 
				GlobalUserExitType.PROGRAM_NAME,
				GlobalUserExitType.ENTRY_NAME,
				GlobalUserExitType.EXIT_POINT,
				GlobalUserExitType.START_STATUS,
				GlobalUserExitType.NUMBER_OF_ENABLED_EXITS,
				GlobalUserExitType.ENTRY_ADDRESS,
				GlobalUserExitType.GA_ENTRY_NAME,
				GlobalUserExitType.GA_LENGTH,
				GlobalUserExitType.GA_USER_COUNT,
		});
	}

}
