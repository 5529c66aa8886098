package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.Presentation;

/**
 * Column results command that is based on a query.
 */
public interface IQueryCommand extends IColumnResultsCommand {
	
	/**
	 * The query that produces the rows returned by getResults.
	 */
	Presentation getQuery();
	
	
}
