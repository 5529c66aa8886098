/*
 * getSelectionObject builds a select on the command flow table that returns only the
 * DISTRIBUTED_UOW column, and processRow turns each returned row into that column's string. The
 * two methods must agree that the value sits in column 1. The filters also require FUNCTION to
 * equal START OF TRANSACTION, so only the task's start record is read. The constructor switches
 * off async mode and sets a description that names the task ID.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

// 
// Gets the distributed unit of work identifier as a String for a specific transaction id
// and task id, taken from the first matching row only
//

public class DistributedUOWForTaskCommand extends IASQLCommand {

   final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private final static Logger logger = Logger.getLogger(DistributedUOWForTaskCommand.class
            .getPackage().getName());

   private Task task;

   /**
    * Needs a task whose getTransaction is non-null, since getSelectionObject reads the
    * transaction's name.
    */
   public DistributedUOWForTaskCommand(Task task) {

      this.task = task;
      setAsync(false);
      setDescription("Command execution for " + task.getTaskID()); //$NON-NLS-1$
   }

   @Override
   public Object processRow(ResultSet resultSet) throws SQLException {

      Debug.enter(logger, DistributedUOWForTaskCommand.class.getName(), "processRow", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      // Column 1 is DISTRIBUTED_UOW, the only column added in getSelectionObject; an SQL NULL
      // comes back from getString as null, not as an empty string.
      String distributedUOW = resultSet.getString(1);

      Debug.exit(logger, DistributedUOWForTaskCommand.class.getName(), "processRow"); //$NON-NLS-1$

      return distributedUOW;
   }

   @Override
   public SelectionObject getSelectionObject() {

      Debug.enter(logger, DistributedUOWForTaskCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
               new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

      String table = IAUtilities.getCommandFlowTableName();

      Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);

      result.getSelect().addSelectionColumn("DISTRIBUTED_UOW", table, ColumnReference.DataType.String, null);

      // All three conditions are joined with AND, so a row must match the transaction name, the
      // task ID and the function together.
      result.appendCondition("TRANSID",
               table,
               ColumnReference.DataType.String,
               Comparator.EQ,
               new Object[] { task.getTransaction().getName() },
               QueryElement.Predicate.AND,
               false);
      result.appendCondition("TASKID",
               table,
               ColumnReference.DataType.String,
               Comparator.EQ,
               new Object[] { task.getTaskID() },
               QueryElement.Predicate.AND,
               false);

      result.appendCondition("FUNCTION",
               table,
               ColumnReference.DataType.String,
               Comparator.EQ,
               new Object[] { "START OF TRANSACTION" },
               QueryElement.Predicate.AND,
               false);

      // If the start record exists more than once for the task, only one value is returned.
      result.firstRowOnly();

      Debug.exit(logger, DistributedUOWForTaskCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

      return result;

   }

   /**
    * Returns the full command flow attribute list, not the single column this command selects; it
    * is static and does not depend on any task.
    */
   public static String[] getColumns() {

      return SQLDefinitions.CMDFLOW_ATTRIBUTES.getAdjustedAttributes();
   }
}
