package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.query.QueryResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * A command which returns previously executed results of the execution of a query
 * 
 */
public class QueryResultsCommand extends Command implements IQueryCommand{
	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft 5655-Y22 " +
					"(c) Copyright Examplesoft 2009, 2012 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with Examplesoft.";

	private static final Logger logger = Logger.getLogger(QueryResultsCommand.class.getPackage().getName());

	private QueryResults queryResult;

	/**
	 * Creates a query results command for the specified result set
	 */
	public QueryResultsCommand(QueryResults queryResult){
		this.queryResult = queryResult;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.dbfunc.command.Command#start()
	 */
	@Override
	public void start() {
		Debug.enter(logger, QueryResultsCommand.class.getName(), "start", "Thread ID: "+Thread.currentThread().getId());
		getResults().addAll(queryResult.getInteractions());
		status = 1;
		Debug.exit(logger, QueryResultsCommand.class.getName(), "start");
	}

	@Override
	public Presentation getQuery(){
		return queryResult.getQuery();
	}

	@Override
	public String[] getColumns() {
		// These are the user-facing column names. getGroupByColumns uses getColumnNames instead.
		return queryResult.getUserColumnNames();
	}

	/**
	 * Returns the column names of the query results
	 * @return <code>List</code>
	 */
	public List getGroupByColumns() {
		// The list is copied into a new ArrayList so callers can change it without touching the
		// QueryResults.
		return new ArrayList(Arrays.asList(queryResult.getColumnNames()));
	}
}
