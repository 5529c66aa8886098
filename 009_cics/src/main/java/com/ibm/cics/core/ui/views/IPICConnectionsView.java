/*
 * Gives the inherited ResourcesView the IPIC connection resource type, a help context id and a
 * default column list. Each override returns a fixed value, so they may be called in any order and
 * any number of times.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IPICConnectionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * A view representing all the IPIC connection resources.
 */
public class IPICConnectionsView extends ResourcesView {

	/**
	 * Constructor
	 */
	public IPICConnectionsView() {
		// The type singleton goes to ResourcesView at construction; no field here keeps a copy of
		// it.
		super(IPICConnectionType.getInstance());	
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getHelpContextId()
	 */
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_ipicConnections";
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.core.ui.views.ResourcesView#getDefaultColumns()
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {		
		// A new array is built on each call, so every caller gets its own list of eight attributes
		// in the order written. That list is fixed-size: add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(new ICICSAttribute<?>[] {
				IPICConnectionType.REGION_NAME,
				IPICConnectionType.NAME,
				IPICConnectionType.PORT,
				IPICConnectionType.TCPIP_SERVICE,
				IPICConnectionType.APPL_ID,
				IPICConnectionType.HOST,
				IPICConnectionType.CONNECTION_STATUS,
				IPICConnectionType.SERVICE_STATUS				
		});		
	}	
}
