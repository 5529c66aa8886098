package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * This class represents a query on the CICS database
 */
public class CICSQuery extends Query
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -6549947442569284546L;

	/**
	 * Create a named query using the default database version
	 * 
	 * @param name of the query
	 */
	public CICSQuery(String name)
	{
		// The name and default database version are applied after the no-argument constructor
		// runs.
		this();
		setName(name);
		setDefaultQueryDBVersion();
	}

	/**
	 * Create an unnamed query
	 */
	public CICSQuery()
	{
		super();
	}

	/**
	 * @see com.ibm.cics.ia.query.Query#createQueryCommand()
	 */
	@Override
	public QueryCommand createQueryCommand() {
		// The command is built from this query as converted by the selection helper.
		return new QueryCommand(QueryToDBFuncSelectionHelper.exportPresentation(this));
	}

	/**
	 * @return the resource for finding resource names
	 */
	@Override
	public Resource getResource(String resourceType, String resourceName)
	{
		// Resources are resolved through the shared factory, not created per query.
		return ResourceFactory.getSingleton().getResource(resourceType, resourceName);
	}

	/**
	 * The preset final column list for the default query view.
	 * 
	 * @return the list of strings to display for columns
	 */
	@Override
	protected String[] getDefaultColumns()
	{
		// A fresh array is returned on each call, so callers may change it.
		return new String[] { "TYPE", "OBJECT" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String getTableName() 
	{
		// Column labels in ClauseToStringHelper use the CICS message prefix when a table matches
		// this name.
		return IAUtilities.getCICSDataTableName();
	}
}
