/*
 * Lists application definitions in the generic resources view, supplying only the element type, a
 * help context id and ten default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ApplicationDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ApplicationDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public ApplicationDefinitionsView() {
		// Passing the type singleton is what selects which resources the base view shows.
		super(ApplicationDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_applicationDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The ten columns run from name and description through the platform, directory and three
		// version attributes to the last change time and user id; the returned list is fixed size.
		return Arrays.<ICICSAttribute<?>> asList(
				ApplicationDefinitionType.NAME,
				ApplicationDefinitionType.DESCRIPTION,
				ApplicationDefinitionType.PLATFORM_DEFINITION,
				ApplicationDefinitionType.APPLICATION_DIRECTORY,
				ApplicationDefinitionType.BINDING_DIRECTORY,
				ApplicationDefinitionType.MAJOR_VERSION,
				ApplicationDefinitionType.MINOR_VERSION,
				ApplicationDefinitionType.MICRO_VERSION,
				ApplicationDefinitionType.CHANGE_TIME,
				ApplicationDefinitionType.CHANGE_USER_ID
				);
	}
}
