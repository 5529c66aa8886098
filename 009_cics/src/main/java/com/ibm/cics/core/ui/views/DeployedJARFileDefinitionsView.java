/*
 * Defines a resources view for deployed JAR file definitions. It passes the
 * DeployedJARFileDefinitionType instance to ResourcesView and overrides the help context id and
 * the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for deployed JAR file definitions
 */
public class DeployedJARFileDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DeployedJARFileDefinitionsView() {
		super(DeployedJARFileDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_deployedJARFileDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns are the five generic definition attributes: name, version, create time,
		// change time and description. There is no region name and nothing specific to JAR files.
		// Arrays.asList makes the list fixed-size, so callers cannot add or remove entries.
		return Arrays.asList(
			AbstractCICSDefinitionType.NAME,
			AbstractCICSDefinitionType.VERSION,
			AbstractCICSDefinitionType.CREATE_TIME,
			AbstractCICSDefinitionType.CHANGE_TIME,
			AbstractCICSDefinitionType.DESCRIPTION
		);
	}
}
