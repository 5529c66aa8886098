/*
 * Resource view for TCP/IP service definitions on ResourcesView, with the definition type, a help
 * context id and five generic definition columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class TCPIPServiceDefinitionsView extends ResourcesView {
	
    static final String COPYRIGHT =
      "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft "+ //$NON-NLS-1$
      "2009, 2014 All Rights Reserved. US Government Users Restricted "+ //$NON-NLS-1$
      "Rights - Use, duplication or disclosure restricted by GSA ADP "+ //$NON-NLS-1$
      "Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Constructor
	 */
	public TCPIPServiceDefinitionsView() {
		super(TCPIPServiceDefinitionType.getInstance());
	}
	
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_tcpipServiceDefinitions"; //$NON-NLS-1$
	}

	/**
	 * All five columns come from AbstractCICSDefinitionType rather than the TCP/IP type: name,
	 * version, create time, change time and description, the same list SessionDefinitionsView
	 * returns, so no TCP/IP-specific attribute shows by default.
	 */
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		return Arrays.<ICICSAttribute<?>>asList(AbstractCICSDefinitionType.NAME, AbstractCICSDefinitionType.VERSION, AbstractCICSDefinitionType.CREATE_TIME, AbstractCICSDefinitionType.CHANGE_TIME, AbstractCICSDefinitionType.DESCRIPTION);
	}
	
}
