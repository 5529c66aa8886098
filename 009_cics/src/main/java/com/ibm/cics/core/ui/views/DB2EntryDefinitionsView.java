/*
 * Defines a resources view for DB2 entry definitions. It gives ResourcesView the
 * DB2EntryDefinitionType instance and overrides the help context id and the default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.DB2EntryDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for DB2Entry definitions
 */
public class DB2EntryDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DB2EntryDefinitionsView() {
		super(DB2EntryDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_db2EntryDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Only the generic definition attributes from AbstractCICSDefinitionType are used here:
		// none are specific to DB2 entries and there is no region name. The list is fixed-size.
		return Arrays.asList(
			AbstractCICSDefinitionType.NAME,
			AbstractCICSDefinitionType.VERSION,
			AbstractCICSDefinitionType.CREATE_TIME,
			AbstractCICSDefinitionType.CHANGE_TIME,
			AbstractCICSDefinitionType.DESCRIPTION
		);
	}
}
