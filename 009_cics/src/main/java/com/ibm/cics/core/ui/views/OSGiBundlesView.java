/*
 * Lists OSGi bundle resources, giving the base view the bundle type singleton, a help context id
 * and five default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.OSGiBundleType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class OSGiBundlesView extends ResourcesView {

	static final String COPYRIGHT =
		  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public OSGiBundlesView() {
		super(OSGiBundleType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_osgiBundles"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList builds a new fixed-size list on every call, so callers cannot add or
		// remove columns from it.
		return Arrays.<ICICSAttribute<?>>asList(OSGiBundleType.SYMBOLIC_NAME, OSGiBundleType.OSGI_VERSION,
				OSGiBundleType.OSGI_STATE, OSGiBundleType.BUNDLE, OSGiBundleType.BUNDLE_PART); 
	}
}
