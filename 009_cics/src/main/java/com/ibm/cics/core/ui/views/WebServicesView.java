/*
 * Resource view for installed Web services, bound to the WebServiceType singleton. Its default
 * attributes mix the region name from AbstractCICSResourceType with attributes declared on
 * WebServiceType.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.WebServiceType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS Web Services View
 */
public class WebServicesView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WebServicesView() {
		// Binds the view to WebServiceType through the ResourcesView constructor.
		super(WebServiceType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_webServices"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Region name comes from the abstract resource type; state, use count, pipeline and URI
		// map follow from WebServiceType. That makes six entries in all, returned as a new
		// fixed-size list on each call.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME, WebServiceType.NAME,
				WebServiceType.STATE, WebServiceType.USE_COUNT, WebServiceType.PIPELINE,
				WebServiceType.URI_MAP);
	}

}
