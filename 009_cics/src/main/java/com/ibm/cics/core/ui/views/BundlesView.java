/*
 * Lists installed bundles in the generic resources view, configured with the bundle type, a help
 * context id and ten default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.BundleType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class BundlesView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public BundlesView() {
		super(BundleType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_bundles"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Version is split into major, minor and micro columns; status, availability, install time
		// and the enabled count follow.
		return Arrays.<ICICSAttribute<?>> asList(
				BundleType.REGION_NAME,
				BundleType.NAME, 
				BundleType.BUNDLE_ID,
				BundleType.MAJOR_VERSION,
				BundleType.MINOR_VERSION,
				BundleType.MICRO_VERSION, 
				BundleType.STATUS,
				BundleType.AVAILABILITY,
				BundleType.INSTALL_TIME,
				BundleType.ENABLEDCOUNT);
	}
}
