/*
 * Table view of URIMAP definition resources. It binds ResourcesView to the URIMapDefinitionType
 * instance and gives a help id. Its default columns are limited to the five attributes shared by
 * all definition types.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * CICS URIMAP DEFINITION resources view.
 */
public class URIMapDefinitionsView extends ResourcesView {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public URIMapDefinitionsView() {
		// Passes the URIMapDefinitionType instance to ResourcesView.
		super(URIMapDefinitionType.getInstance());
	}

	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_uriMapDefinitions";
	}

	/**
	 * @return the attribute columns to display by default
	 */
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Five common definition attributes read from AbstractCICSDefinitionType, none specific to
		// URIMAPs, in a fixed-size list.
		return Arrays.asList(AbstractCICSDefinitionType.NAME, AbstractCICSDefinitionType.VERSION, AbstractCICSDefinitionType.CREATE_TIME, AbstractCICSDefinitionType.CHANGE_TIME,
									AbstractCICSDefinitionType.DESCRIPTION);
	}

}
