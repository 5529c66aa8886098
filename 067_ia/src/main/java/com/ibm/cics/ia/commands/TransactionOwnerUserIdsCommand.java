/*
 * Builds a distinct, sorted query that finds the owner user IDs recorded when a given transaction
 * starts, by joining the command flow index table with the command flow table on TRACE_ID.
 * getSelectionObject builds the query from the transaction's name, and processRow turns each
 * returned row into a trimmed user ID string. The transaction is given to the constructor and read
 * only when the query is built.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Used to retrieve the owner user IDs recorded at the start of a Transaction.  The 
 * value returned from processRow is a user ID.
 */
public class TransactionOwnerUserIdsCommand extends IASQLCommand {

	static final String			COPYRIGHT	=
												"Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. "
														+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger	logger		= Logger.getLogger(TransactionOwnerUserIdsCommand.class.getPackage().getName());
	
	/**
	 * Set by the constructor and read in getSelectionObject to supply the TRANSID filter.
	 */
	private Transaction			transaction	= null;
	
	public TransactionOwnerUserIdsCommand(Transaction t){
		this.transaction = t;
		setAsync(false);
	}
	
	public Object processRow( ResultSet row ) throws SQLException
	{	
		// Column 1 is OWNER_USERID, the only selected column, and trim removes leading and
		// trailing blanks from it.
		return row.getString(1).trim();
	}	

	public SelectionObject getSelectionObject()
	{
		Debug.enter(logger, getClass().getName(), "getSelectionObject",
				"Thread ID: " + Thread.currentThread().getId());
		
		// Both table names are fetched from IAUtilities on each call, so the query uses whatever
		// names it returns at that moment.
		String commandFlowIndexTableName = IAUtilities.getCommandFlowIndexTableName();
		String commandFlowTableName = IAUtilities.getCommandFlowTableName();
		
		
		// Build a select statement that will access the appropriate data table
		Selection result = PresentationFactory.getInstance().createSelectForTable(new String[]{commandFlowIndexTableName, commandFlowTableName}, new String[2]);
		
		// Make sure all hits are distinct
		result.getSelect().setDistinct(true);
		
		// Add the columns we want to get back from the select
		result.getSelect().addSelectionColumn("OWNER_USERID", commandFlowIndexTableName, DataType.String, Function.NONE);
		
		ColumnReference traceIdColumnRef = PresentationFactory.getInstance().createBasicColumn("TRACE_ID", commandFlowTableName, DataType.String);
		// The compared value is a column reference, not a literal, so this condition joins the two
		// tables on matching TRACE_ID instead of comparing with a constant.
		result.appendCondition("TRACE_ID", commandFlowIndexTableName, DataType.String, Comparator.EQ, new Object[]{traceIdColumnRef}, Predicate.AND, false);
		
		// TRANSID=? AND FUNCTION=<START OF TRANSACTION>
		result.appendCondition("TRANSID", commandFlowTableName, DataType.String, Comparator.EQ, new Object[] {this.transaction.getName()}, Predicate.AND, false);
		// Keeps only rows whose FUNCTION is the start-of-transaction marker, so only owners
		// recorded at transaction start are returned.
		result.appendCondition("FUNCTION", commandFlowTableName, DataType.String, Comparator.EQ, new Object[] {"START OF TRANSACTION"}, Predicate.AND, false);
		
		// With DISTINCT, each user ID appears once in ascending order; for example, hits "B", "A",
		// "B" come back as "A", "B".
		result.addOrderByCondition("OWNER_USERID", commandFlowIndexTableName, Direction.ASC);
		
		Debug.exit(logger, getClass().getName(), "getSelectionObject");
		return result;
	}


	
}
