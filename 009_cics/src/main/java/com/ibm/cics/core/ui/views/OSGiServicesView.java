/*
 * Lists OSGi service resources. The base view receives the service type singleton, and six default
 * columns show each service's name, bundle, version and status, then the owning bundle and bundle
 * part.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.OSGiServiceType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class OSGiServicesView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public OSGiServicesView() {
		super(OSGiServiceType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_osgiServices"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The returned list is fixed-size, so adding or removing an element throws
		// UnsupportedOperationException.
		return Arrays.<ICICSAttribute<?>>asList(OSGiServiceType.SERVICE_NAME, OSGiServiceType.OSGI_BUNDLE,
				OSGiServiceType.OSGI_VERSION, OSGiServiceType.SERVICE_STATUS, OSGiServiceType.BUNDLE, OSGiServiceType.BUNDLE_PART); 
	}
}
