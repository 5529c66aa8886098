/*
 * A resources view of connections. It binds the superclass to the connection type and shows
 * region, name, type, net name and three status columns by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ConnectionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view that shows connections
 */
public class ConnectionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ConnectionsView() {
		// Binds the view to the single shared connection type instance.
		super(ConnectionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_connections"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The region column comes from the shared AbstractCICSResourceType attribute, not from
		// ConnectionType. The list is fixed-size from Arrays.asList.
		return Arrays.asList(new ICICSAttribute<?>[] {
				AbstractCICSResourceType.REGION_NAME,
				ConnectionType.NAME,
				ConnectionType.TYPE,
				ConnectionType.NET_NAME,
				ConnectionType.STATUS,
				ConnectionType.SERVICE_STATUS,
				ConnectionType.PENDING_STATUS
		});
	}

}
