/*
 * Lists platform definitions. The constructor passes the platform definition type singleton to the
 * base view, and the overrides supply a help context id and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.PlatformDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class PlatformDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public PlatformDefinitionsView() {
		super(PlatformDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_platformDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// This set differs from the other definition views: it shows platform directory and change
		// user id but has no version or create time.
		return Arrays.<ICICSAttribute<?>>asList(
				PlatformDefinitionType.NAME,
				PlatformDefinitionType.DESCRIPTION, 
				PlatformDefinitionType.PLATFORM_DIRECTORY, 
				PlatformDefinitionType.CHANGE_TIME, 
				PlatformDefinitionType.CHANGE_USER_ID);
	}
}
