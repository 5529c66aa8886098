package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * <p>
 * Provides a query object on the command flow index table.
 * </p>
 */
public class CommandFlowIndexQuery extends Query
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";

	/**
	 * Constructs a query on the command flow index table given a name.
	 * 
	 */
	public CommandFlowIndexQuery (String aName)
	{
		// Runs the no-argument constructor first, so any setup added there also applies here
		// before the name and database version are set.
		this();
		setName (aName);
		setDefaultQueryDBVersion ();
	}

	/**
	 * Constructs a query on the command flow index table.
	 * 
	 */
	public CommandFlowIndexQuery ()
	{
		;
	}

	/**
	 * {@link Query#createQueryCommand()}
	 */
	@Override
	public QueryCommand createQueryCommand ()
	{
		// The command is built from an export of this query's current state, so later changes to
		// the query do not affect a command already created.
		return new QueryCommand (QueryToDBFuncSelectionHelper.exportPresentation (this));
	}

	/**
	 * Return the default columns to display for this query to the user:
	 * the command flow id.
	 *  {@link Query#getDefaultColumns()}
	 */
	@Override
	protected String[] getDefaultColumns ()
	{
		// Always a new array, so a caller may change the result without changing later results.
		return new String [] {"CMDFLOW_ID"};
	}

	/**
	 * {@link Query#getResource(String, String)}
	 */
	@Override
	public Resource getResource (String aResourceType, String aResourceName)
	{
		return ResourceFactory.getSingleton().getResource (aResourceType, aResourceName);
	}

	/**
	 * @return the command flow index table name
	 */
	@Override
	public String getTableName ()
	{
		// The table name comes from IAUtilities each time this is called and is not kept on the
		// query.
		return IAUtilities.getCommandFlowIndexTableName(); 
	}

	/**
	 * {@link Query#getResourceNameColumnID()}
	 */
	@Override
	protected String getResourceNameColumnID ()
	{
		// An empty string is returned because this query names no resource column.
		return "";
	}
}
