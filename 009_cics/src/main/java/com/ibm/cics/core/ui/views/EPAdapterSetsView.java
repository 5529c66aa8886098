/*
 * Defines a resources view for event processing adapter sets. It hands the EPAdapterSetType
 * instance to ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for Event Processing Adapter Sets
 */
public class EPAdapterSetsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public EPAdapterSetsView() {
		super(EPAdapterSetType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_epAdapterSets"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is taken from EPAdapterSetType itself. It is followed by name, status,
		// adapter count and install time, in a fixed-size list from Arrays.asList.
		return Arrays.asList(
			EPAdapterSetType.REGION_NAME,
			EPAdapterSetType.NAME, 
			EPAdapterSetType.STATUS,
			EPAdapterSetType.EP_ADAPTER_NUMBER,
			EPAdapterSetType.INSTALL_TIME
		);
	}
}
