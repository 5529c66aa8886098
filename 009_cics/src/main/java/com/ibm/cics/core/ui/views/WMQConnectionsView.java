/*
 * Defines a resource view over WMQ connection records. The constructor binds it to the
 * WMQConnectionType singleton, and the two overrides give the ResourcesView superclass its help
 * context ID and its default attribute list.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.WMQConnectionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * The CICS WMQ connections View
 */
public class WMQConnectionsView extends ResourcesView {

	/** String containing Copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

	/**
	 * Creates a new view
	 */
	public WMQConnectionsView() {
		// Passes the shared type instance to the ResourcesView constructor, which ties this view
		// to its record type.
		super(WMQConnectionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_wmqConnections"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Lists six attributes, region name first. Arrays.asList builds a new fixed-size list on
		// each call, so calling add or remove on the result throws.
		return Arrays.asList(WMQConnectionType.REGION_NAME, WMQConnectionType.NAME,
				WMQConnectionType.CONNECTST, WMQConnectionType.MQNAME, WMQConnectionType.MQQMGR,
				WMQConnectionType.MQRELEASE);
	}

}
