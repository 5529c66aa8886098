/*
 * Defines a resources view for event processing adapters. It passes the EPAdapterType instance to
 * ResourcesView and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for Event Processing Adapters
 */
public class EPAdaptersView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public EPAdaptersView() {
		super(EPAdapterType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_epAdapters"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Unlike most views here, this list has no region name column. It holds six adapter
		// attributes, starting with name and enable status, and it is fixed-size.
		return Arrays.asList(
			EPAdapterType.NAME, 
			EPAdapterType.ENABLESTATUS,
			EPAdapterType.BUNDLE,
			EPAdapterType.ADAPTERTYPE,
			EPAdapterType.DATAFORMAT,
			EPAdapterType.INSTALL_TIME
		);
	}
}
