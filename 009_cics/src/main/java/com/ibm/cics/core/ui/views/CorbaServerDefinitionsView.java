/*
 * A resources view of CORBA server definitions. It binds the superclass to the CORBA server
 * definition type and shows name, version, creation and change times, and description by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View to show CORBA server definitions
 */
public class CorbaServerDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CorbaServerDefinitionsView() {
		// Binds the view to the single shared CORBA server definition type instance.
		super(CorbaServerDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_corbaServerDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All five columns are shared AbstractCICSDefinitionType attributes, not ones declared on
		// the CORBA server definition type. The list is fixed-size.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSDefinitionType.NAME,
				AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME, 
				AbstractCICSDefinitionType.CHANGE_TIME, 
				AbstractCICSDefinitionType.DESCRIPTION });
	}
	
}
