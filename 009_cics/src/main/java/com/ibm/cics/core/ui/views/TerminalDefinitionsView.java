/*
 * Table view of terminal definition resources. The constructor binds it to the
 * TerminalDefinitionType instance. The two overrides supply its help context id and the seven
 * attributes it shows as default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * CICS TERMINAL DEFINITION resources view
 */
public class TerminalDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public TerminalDefinitionsView() {
		// Passes the type instance up to ResourcesView, so the view's rows and the column
		// constants below all come from the same resource type.
		super(TerminalDefinitionType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_terminalDefinitions";
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Arrays.asList returns a fixed-size list in the order written. Callers can replace
		// entries but cannot add or remove columns.
		return Arrays.asList(
				TerminalDefinitionType.NAME, 
				TerminalDefinitionType.VERSION,  
				TerminalDefinitionType.CREATE_TIME, 
				TerminalDefinitionType.CHANGE_TIME, 
				TerminalDefinitionType.DESCRIPTION,
				TerminalDefinitionType.TYPETERM, 
				TerminalDefinitionType.NETNAME
				);
	}

}
