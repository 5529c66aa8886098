package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * A command which returns the complete list in inCommands minus any results in notInCommands
 * Currently requires that all commands return the same structure
 * 
 */
public class QueryDifferenceCommand extends Command implements IColumnResultsCommand {
	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft 5655-Y22 " +
					"(c) Copyright Examplesoft 2009, 2012 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with Examplesoft.";

	private static final Logger logger = Logger.getLogger(QueryDifferenceCommand.class.getPackage().getName());

	/** The commands whose results should be included (less any from notInCommands)  */
	private List inCommands = new ArrayList();
	/** The commands whose results should be removed from those of inCommands  */
	private List notInCommands = new ArrayList();

	protected Object processRow(ResultSet resultSet) {
		// do nothing
		return null;
	}

	public Collection getInCommands() {
		return inCommands;
	}

	public Collection getNotInCommands() {
		return notInCommands;
	}

	@Override
	public String[] getColumns() {
		Debug.enter(logger, QueryDifferenceCommand.class.getName(), "getColumns", "Thread ID: "+Thread.currentThread().getId());

		// Takes the columns from the first in-command, then from the first not-in-command, and
		// otherwise returns an empty array. This relies on all the commands sharing one row
		// structure.
		Iterator iterator = null;
		if (inCommands!=null) {
			iterator = inCommands.iterator();
			if (iterator.hasNext()) {
				Command firstInCommand = (Command)iterator.next();
				if (firstInCommand instanceof IQueryCommand) {
					return ((IQueryCommand)firstInCommand).getColumns();
				}
			}
		}

		if (notInCommands!=null) {
			iterator = notInCommands.iterator();
			if (iterator.hasNext()) {
				Command firstNotInCommand = (Command)iterator.next();
				if (firstNotInCommand instanceof IQueryCommand) {
					return ((IQueryCommand)firstNotInCommand).getColumns();
				}
			}
		}

		Debug.exit(logger, QueryDifferenceCommand.class.getName(), "getColumns");
		return new String[0];
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.dbfunc.command.Command#start()
	 */
	@Override
	public void start() {
		Debug.enter(logger, QueryDifferenceCommand.class.getName(), "start", "Thread ID: "+Thread.currentThread().getId());

		List in = new ArrayList();
		Iterator iter = inCommands.iterator();
		while (iter.hasNext()){
			Command inCommand=(Command)iter.next();
			in.addAll(inCommand.getResults());
		}
		// get the unique list in
		List uniqueIn = IAUtilities.asUniqueCollection(in);
		iter = notInCommands.iterator();
		while (iter.hasNext()){
			Command notInCommand=(Command)iter.next();
			// remove the results of each not-in command from the unique list
			uniqueIn = QueryResultRow.inFirstListNotInSecond(uniqueIn, notInCommand.getResults());
		}
		getResults().addAll(uniqueIn);
		// The status is set only after the results have been filled in.
		status = 1;

		Debug.exit(logger, QueryDifferenceCommand.class.getName(), "start");		
	}
}
