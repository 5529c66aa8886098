/*
 * A resources view of connection definitions. It binds the superclass to the connection definition
 * type and shows name, version, creation and change times, and description by default.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

public class ConnectionDefinitionsView extends ResourcesView {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public ConnectionDefinitionsView() {
		// Binds the view to the single shared connection definition type instance.
		super(ConnectionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		// A constant ID, so every instance of this view shares one help context.
		return "com.ibm.cics.core.ui.view_connectionDefinitions"; //$NON-NLS-1$
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// A fixed-size list from Arrays.asList, so any attempt to add or remove columns throws.
		return Arrays.asList(new ICICSAttribute<?>[] {
				ConnectionDefinitionType.NAME,
				ConnectionDefinitionType.VERSION,
				ConnectionDefinitionType.CREATE_TIME, 
				ConnectionDefinitionType.CHANGE_TIME, 
				ConnectionDefinitionType.DESCRIPTION });
	}

}
