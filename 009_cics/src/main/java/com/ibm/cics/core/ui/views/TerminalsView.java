/*
 * Table view of local terminal resources. It is bound to the TerminalType instance and supplies a
 * help context id and ten default columns. The first column is the shared region name and the rest
 * are terminal status and identity attributes.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.TerminalType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Local terminal resources view.
 */
public class TerminalsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public TerminalsView() {
		// Hands the TerminalType instance to ResourcesView, which holds the type for this view.
		super(TerminalType.getInstance());
	}

	protected String getHelpContextId() {
		// A fixed string that differs from every other help id among these views. Here it differs
		// from the definitions view only by the suffix "terminals".
		return "com.ibm.cics.core.ui.view_terminals";
	}

	/**
	 * @return the initial attribute columns to display
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// REGION_NAME is taken from AbstractCICSResourceType rather than TerminalType. The other
		// nine come from TerminalType, for ten columns in a fixed-size list.
		return Arrays.asList(AbstractCICSResourceType.REGION_NAME,
							 TerminalType.NAME,
							 TerminalType.NETWORK_NAME, 
							 TerminalType.ACQUIRE_STATUS,
							 TerminalType.SERVICE_STATUS, 
							 TerminalType.ATI_STATUS,
							 TerminalType.TTI_STATUS, 
							 TerminalType.SESSION_STATUS, 
							 TerminalType.USER_ID,
							 TerminalType.TRANSACTION_ID 
		);
	}

}
