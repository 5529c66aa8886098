/*
 * Sets up a query over the resources table with TYPE and OBJECT as its default columns, and turns
 * itself into a query command by exporting itself as a presentation through
 * QueryToDBFuncSelectionHelper.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

public class ResourceQuery extends Query {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	private static final long serialVersionUID = 5173278253570915624L;

	/**
	 * Runs the no-argument constructor first so the table name is in place before the name and the
	 * default database version are set.
	 */
	public ResourceQuery(String name) {
		this();
		setName(name);
		setDefaultQueryDBVersion();
	}
	
	public ResourceQuery() {
		setTableName(IAUtilities.getResourcesTableName());
	}
	
	@Override
	public QueryCommand createQueryCommand() {
		QueryCommand queryCommand = new QueryCommand(QueryToDBFuncSelectionHelper
				.exportPresentation(this)) {
		};
		// Commands built from resource queries are marked as not saveable.
		queryCommand.setSaveable(false);
		return queryCommand;
	}
	
	public Resource getResource(String resourceType,
			String resourceName) {
		return null;
	}

	protected String[] getDefaultColumns() {
		return new String[] {"TYPE","OBJECT"}; //$NON-NLS-1$  //$NON-NLS-2$
	}
}
