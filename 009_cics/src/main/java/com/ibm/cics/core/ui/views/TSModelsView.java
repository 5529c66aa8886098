/*
 * Gives the shared resource view the TS model type, a help context id and four default columns:
 * region, model name, queue prefix and security status.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TSModelType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for TS models
 * 
 */
public class TSModelsView extends ResourcesView {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public TSModelsView() {
		// Passes the TS model type singleton to the superclass; nothing else is set up here.
		super(TSModelType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tsModels";
	}

	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name is read from the common resource type; the other three are TS model
		// attributes. asList returns a fixed-size list.
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME, TSModelType.NAME,
				TSModelType.TS_QUEUE_PREFIX, TSModelType.SECURITY_STATUS);
	}
}
