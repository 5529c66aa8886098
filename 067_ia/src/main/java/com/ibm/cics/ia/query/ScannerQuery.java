/*
 * Queries the scanner table with DSNAME and PROGRAM as its default columns, and builds a query
 * command from its exported presentation.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

public class ScannerQuery
	extends Query {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	public ScannerQuery(String name) {
		this();
		setName(name);
		setDefaultQueryDBVersion();
	}
	
	public ScannerQuery() {
		super();
	}
	
	
	/**
	 * Unlike the resources query, the command keeps its default saveable setting.
	 */
	public QueryCommand createQueryCommand() {
		return new QueryCommand(QueryToDBFuncSelectionHelper
				.exportPresentation(this));
	}
	
	public Resource getResource(String resourceType,
			String resourceName) {
		return null;
	}

	protected String[] getDefaultColumns() {
		return new String[] {"DSNAME","PROGRAM"}; //$NON-NLS-1$  //$NON-NLS-2$
	}

	/**
	 * The table name is read from IAUtilities on every call instead of being stored, unlike the
	 * resources query, which fixes it at construction.
	 */
	@Override
	public String getTableName() {
		return IAUtilities.getScannerTableName();
	}
}
