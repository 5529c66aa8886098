package com.ibm.cics.ia.query;

import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

/**
 * <p>
 * Provides a query object on the command flow table.
 * </p>
 */
public class CommandFlowQuery extends Query
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (c) Copyright Example Corp. 2009, 2011 All Rights Reserved.";

	/**
	 * Constructs a query on the command flow table given a name.
	 * 
	 */
	public CommandFlowQuery (String aName)
	{
		// Runs the no-argument constructor first, then sets the name and the default database
		// version in that order.
		this();
		setName (aName);
		setDefaultQueryDBVersion ();
	}

	/**
	 * Constructs a query on the command flow table.
	 * 
	 */
	public CommandFlowQuery ()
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
	 * Return the default columns to display for this query to the user. By
	 * default, all command flow queries should display the transaction id,
	 * task number.
	 *  {@link Query#getDefaultColumns()}
	 */
	@Override
	protected String[] getDefaultColumns ()
	{
		// Always a new array holding the transaction id and the task id, in that order.
		return new String [] {"TRANSID", "TASKID"};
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
	 * @return the command flow table name
	 */
	@Override
	public String getTableName ()
	{
		// The table name comes from IAUtilities on each call, so it follows any change made there.
		return IAUtilities.getCommandFlowTableName(); 
	}

	/**
	 * {@link Query#getResourceNameColumnID()}
	 */
	@Override
	protected String getResourceNameColumnID ()
	{
		// This column holds the resource name used for resource lookups.
		return "RESOURCE_NAME";
	}
}
