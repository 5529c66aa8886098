/*
 * Gives the shared resource view the TS model definition type, a help context id and five default
 * columns. All five columns are generic definition attributes: name, version, create and change
 * times, and description.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for TS model definitions
 * 
 */
public class TSModelDefinitionsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TSModelDefinitionsView() {
		// Passes the TS model definition type singleton to the superclass; no other state is set
		// here.
		super(TSModelDefinitionType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tsModelDefinitions";
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The explicit type argument makes asList return List<ICICSAttribute<?>> even though the
		// constants differ in value type. The list asList returns has a fixed size.
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSDefinitionType.NAME, AbstractCICSDefinitionType.VERSION,
				AbstractCICSDefinitionType.CREATE_TIME, AbstractCICSDefinitionType.CHANGE_TIME,
				AbstractCICSDefinitionType.DESCRIPTION);
	}
}
