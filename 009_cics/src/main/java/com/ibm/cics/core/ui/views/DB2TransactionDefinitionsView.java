/*
 * Defines a resources view for DB2 transaction definitions. It supplies the
 * DB2TransactionDefinitionType instance to ResourcesView and overrides the help context id and the
 * default columns.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.DB2TransactionDefinitionType;
import com.ibm.cics.model.ICICSAttribute;

import java.util.Arrays;
import java.util.List;

/**
 * Resources view for DB2Transaction definitions
 */
public class DB2TransactionDefinitionsView extends ResourcesView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	/**
	 * constructor
	 */
	public DB2TransactionDefinitionsView() {
		super(DB2TransactionDefinitionType.getInstance());
	}

	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_db2TransactionDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// The columns are the same five generic definition attributes used by the other definition
		// views, with no region name and nothing specific to DB2 transactions. The list is
		// fixed-size.
		return Arrays.asList(
			AbstractCICSDefinitionType.NAME,
			AbstractCICSDefinitionType.VERSION,
			AbstractCICSDefinitionType.CREATE_TIME,
			AbstractCICSDefinitionType.CHANGE_TIME,
			AbstractCICSDefinitionType.DESCRIPTION
		);
	}
}
