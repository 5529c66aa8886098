/*
 * Resource view for TCP/IP services, giving ResourcesView the TCP/IP service type, a help context
 * id and nine default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TCPIPServiceType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TCPIPServicesView extends ResourcesView {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
    
	/**
	 * Constructor
	 */
	public TCPIPServicesView() {
		super(TCPIPServiceType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tcpipServices"; //$NON-NLS-1$
	}
	
	/**
	 * Region name comes from AbstractCICSResourceType and the other eight are TCP/IP service
	 * attributes: name, port, status, connection count, backlog, IP address, TS queue prefix and
	 * socket close action; the returned list is fixed-size.
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSResourceType.REGION_NAME, TCPIPServiceType.NAME, TCPIPServiceType.PORT, TCPIPServiceType.SERVICE_STATUS,
				TCPIPServiceType.NUM_OF_CONNECTIONS, TCPIPServiceType.BACKLOG, TCPIPServiceType.IP_ADDRESS, TCPIPServiceType.TS_QUEUE_PREFIX,
				TCPIPServiceType.SOCKET_CLOSE_ACTION);
	}

}
