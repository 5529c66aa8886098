/*
 * Shows IPIC connection definitions by giving ResourcesView their type, and supplies the help
 * context id and seven starting columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * View for IPIC Connection Definitions
 */
public class IPICConnectionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Constructor
	 */
	public IPICConnectionDefinitionsView() {
		// The definition type passed here decides which definitions the inherited view fetches.
		super(IPICConnectionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// A constant id, the same on every call.
		return "com.ibm.cics.core.ui.view_ipicConnectionDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// All seven columns are referenced through IPICConnectionDefinitionType, unlike the
		// enqueue model and file definition views, which use AbstractCICSDefinitionType constants.
		// There is no create time column, only change time.
		return Arrays.asList(new ICICSAttribute<?>[] {
				IPICConnectionDefinitionType.NAME,
				IPICConnectionDefinitionType.VERSION,
				IPICConnectionDefinitionType.CHANGE_TIME,
				IPICConnectionDefinitionType.PORT,
				IPICConnectionDefinitionType.TCPIP_SERVICE,
				IPICConnectionDefinitionType.APPLICATION_ID,
				IPICConnectionDefinitionType.HOST
				});	
	}

}
