/*
 * Table view of installed URIMAP resources. It is bound to the URIMapType instance and supplies a
 * help id and twelve default columns. The columns cover region, name, status and usage, the
 * related TCP/IP service, pipeline and web service, and the scheme, host and path that the map
 * matches.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.URIMapType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * URIMAP resources view.
 */
public class URIMapsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public URIMapsView() {
		// Passes the URIMapType instance to ResourcesView.
		super(URIMapType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_uriMaps";
	}

	/**
	 * @return the initial attribute columns to display
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Twelve entries: REGION_NAME from AbstractCICSResourceType and eleven from URIMapType.
		// Arrays.asList keeps this order and forbids adding or removing entries.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME,
				URIMapType.NAME, URIMapType.STATUS, 
				URIMapType.AVAILABILITY, 
				URIMapType.USAGE, 
				URIMapType.REFERENCE_COUNT,
				URIMapType.TCPIP_SERVICE, 
				URIMapType.PIPELINE,
				URIMapType.WEB_SERVICE,
				URIMapType.SCHEME,
				URIMapType.HOST,
				URIMapType.PATH
		);
	}

}
