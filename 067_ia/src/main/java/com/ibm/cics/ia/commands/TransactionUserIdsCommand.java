/*
 * Lists the distinct user ids recorded on command flow rows of one transaction whose FUNCTION is
 * START OF TRANSACTION. getSelectionObject builds that query, and processRow returns each id as a
 * trimmed String.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class TransactionUserIdsCommand extends IASQLCommand
{
	static final String COPYRIGHT =
		    "Licensed Materials - Property of IBM " +
		    "5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. "
		    + "US Government Users Restricted Rights - Use, duplication or "
		    + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		private static final Logger logger = Logger.getLogger(TransactionUserIdsCommand.class.getPackage().getName());

		/**
		 * Transaction whose name filters the query; it must be non-null when getSelectionObject
		 * runs.
		 */
		private Transaction transaction = null;

		/**
		 * Clears the async flag; unlike the other methods here, no Debug entry or exit is logged.
		 */
		public TransactionUserIdsCommand(Transaction aTransaction)
		{
			transaction = aTransaction;
			setAsync(false);
		}

		/**
		 * USERID is the only selected column, so it is read from position 1 and trimmed of
		 * surrounding spaces.
		 */
		@Override
		public Object processRow(ResultSet resultSet) throws SQLException
		{
			String userId = resultSet.getString(1).trim();
		
			return userId;			
		}

		@Override
		public SelectionObject getSelectionObject()
		{		
			Debug.enter(logger, TransactionUserIdsCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());				
			String table = IAUtilities.getCommandFlowTableName();
			Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
			result.getSelect().setDistinct(true);

			result.getSelect().addSelectionColumn("USERID", table, DataType.String, null);
			
			// Both conditions are joined with AND, so a user id appears only if it is on a START
			// OF TRANSACTION row of this transaction, and the distinct select returns each such id
			// once.
			result.appendCondition("TRANSID", table, DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, Predicate.AND, false); 
			result.appendCondition("FUNCTION", table, DataType.String, Comparator.EQ, new Object[] {"START OF TRANSACTION"}, Predicate.AND, false); 
						
			Debug.exit(logger, TransactionUserIdsCommand.class.getName(), "getSelectionObject");				
			return result;
		}
}
