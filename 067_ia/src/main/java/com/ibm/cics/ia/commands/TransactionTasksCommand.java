/*
 * Lists the tasks of one transaction from the command flow table. getSelectionObject selects
 * distinct transaction id, task id, distributed unit of work and local command time for that
 * transaction's START OF TRANSACTION rows. processRow turns each row into a Task that shares the
 * command's Transaction object.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Logger;

public class TransactionTasksCommand extends IASQLCommand
{
	static final String COPYRIGHT =
		    "Licensed Materials - Property of IBM " +
		    "5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		    + "US Government Users Restricted Rights - Use, duplication or "
		    + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private static final Logger logger = Logger.getLogger(TransactionTasksCommand.class.getPackage().getName());

		/**
		 * Set once in the constructor; its name filters the query, and the same object is given to
		 * every Task built from a row.
		 */
		private Transaction transaction = null;

		public TransactionTasksCommand(Transaction aTransaction)
		{
			Debug.enter(logger, TransactionTasksCommand.class.getName(), TransactionTasksCommand.class.getSimpleName(), "Thread ID: " + Thread.currentThread().getId());				
			transaction = aTransaction;
			setAsync(false);
			Debug.exit(logger, TransactionTasksCommand.class.getName(), TransactionTasksCommand.class.getSimpleName());				
		}

		/**
		 * Column 1, TRANSID, is not read because every row already matches this transaction.
		 * Columns 2 to 4 map to task id, distributed unit of work and command time, in the order
		 * getSelectionObject adds them.
		 */
		@Override
		public Object processRow(ResultSet resultSet) throws SQLException
		{
			Debug.enter(logger, TransactionTasksCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());				
			//this list matches {Transaction, TaskId, DistributedUOW, CMD_TIME_LOCAL}
			String taskID = resultSet.getString(2).trim();
			String distributedUOW = resultSet.getString(3).trim();
			// getTimestamp yields null for an SQL NULL, and that null is passed on to the Task as
			// it is.
			Timestamp commandTime = resultSet.getTimestamp(4);
			Task task = new Task(transaction, taskID, distributedUOW, commandTime);
			
			Debug.exit(logger, TransactionTasksCommand.class.getName(), "processRow");				
			return task;			
		}

		@Override
		public SelectionObject getSelectionObject()
		{		
			Debug.enter(logger, TransactionTasksCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());				
			String table = IAUtilities.getCommandFlowTableName();
			Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
			// Rows that repeat the same transaction, task, unit of work and time come back once.
			result.getSelect().setDistinct(true);

			result.getSelect().addSelectionColumn("TRANSID", table, DataType.String, null);
			result.getSelect().addSelectionColumn("TASKID", table, DataType.String, null);
			result.getSelect().addSelectionColumn("DISTRIBUTED_UOW", table, DataType.String, null);
			result.getSelect().addSelectionColumn("CMD_TIME_LOCAL", table, DataType.Timestamp, null);
						
			result.appendCondition("TRANSID", table, DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, Predicate.AND, false); 
			// Together with the TRANSID condition this keeps only START OF TRANSACTION entries, so
			// the time in each Task is the time of that entry.
			result.appendCondition("FUNCTION", table, DataType.String, Comparator.EQ, new Object[] {"START OF TRANSACTION"}, Predicate.AND, false); 
			
			Debug.exit(logger, TransactionTasksCommand.class.getName(), "getSelectionObject");				
			return result;
		}
}
