/*
 * Lists installed applications in the generic resources view by giving it the application type,
 * its help context id and eight default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ApplicationsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public ApplicationsView() {
		super(ApplicationType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_applications"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Version appears as three separate major, minor and micro columns, followed by the
		// platform definition name and the enable and availability states.
		return Arrays.<ICICSAttribute<?>> asList(
				ApplicationType.NAME, 
				ApplicationType.APPLICATION_DEFINITION_NAME,
				ApplicationType.MAJOR_VERSION,
				ApplicationType.MINOR_VERSION,
				ApplicationType.MICRO_VERSION,
				ApplicationType.PLATFORM_DEFINITION_NAME,
				ApplicationType.ENABLE_STATUS,
				ApplicationType.AVAILABILITY);
	}
}
