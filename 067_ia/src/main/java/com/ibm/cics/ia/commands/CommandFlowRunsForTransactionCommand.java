package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Lists each distinct CMDFLOW_ID in the command flow index table whose runs are of the transaction.
 */
public class CommandFlowRunsForTransactionCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CommandFlowRunsForTransactionCommand.class.getPackage().getName());

	private Transaction transaction;
		
	/**
	 * Constructor.
	 * @param aTransaction 
	 */
	public CommandFlowRunsForTransactionCommand(Transaction aTransaction) {
		super();
		// The query keeps the flow IDs whose command rows are of this transaction.
		transaction = aTransaction;
		setAsync(false);
		setDescription("Command flow runs for " + aTransaction.toString()); //$NON-NLS-1$
	}
	
	
	/**
	 * @see com.ibm.cics.ia.commands.IASQLCommand#processRow(ResultSet)
	 */
	public Object processRow(ResultSet rs) throws SQLException {
		Debug.enter(logger, CommandFlowRunsForTransactionCommand.class.getName(),
				"processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Only one column is selected, so column 1 is CMDFLOW_ID; a SQL NULL is returned as null.
		final String commandFlowID = rs.getString(1);

		Debug.exit(logger, CommandFlowRunsForTransactionCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return commandFlowID;
	}

	
	/**
	 * @see com.ibm.cics.ia.commands.IASQLCommand#getSelectionObject()
	 */
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, CommandFlowRunsForTransactionCommand.class.getName(),
				"getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		String tableName = IAUtilities.getCommandFlowIndexTableName();
		String dataTableName = IAUtilities.getCommandFlowTableName();
		Selection selectObject = PresentationFactory.getInstance().createSelectForTable(new String[] {tableName, dataTableName}, new String[2]);
		// DISTINCT gives each flow ID once, even if the index or its run's commands hold several rows for it.
		selectObject.getSelect().setDistinct(true);
		selectObject.getSelect().addSelectionColumn("CMDFLOW_ID", tableName, ColumnReference.DataType.String, null); //$NON-NLS-1$
		// TRACE_ID joins each index row to the command rows of its run, which name the transaction.
		selectObject.appendCondition("TRACE_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
				new Object[] {PresentationFactory.getInstance().createBasicColumn("TRACE_ID", dataTableName, ColumnReference.DataType.String)}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		selectObject.appendCondition("TRANSID", dataTableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		Debug.exit(logger, CommandFlowRunsForTransactionCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selectObject;
	}
		
}
