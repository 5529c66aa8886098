/*
 * Builds a distinct query over the command flow table joined to its index table, keeping only rows
 * whose FUNCTION is "START OF TRANSACTION", and turns each result row into a map keyed by column
 * name. getSelectionObject fixes six selected columns in a set order, and processRow reads them
 * back by position in that same order, so the two methods must change together. Rows arrive sorted
 * by user ID, local command time and command flow ID. All map values are strings except one, which
 * holds a Task resolved through the ResourceFactory singleton.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Logger;

public class FindUserCommandFlowRunsCommand extends IASQLCommand{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	private static final  Logger logger = Logger.getLogger(FindUserCommandFlowRunsCommand.class.getPackage().getName());
	

	public  FindUserCommandFlowRunsCommand(){
	}

	/**
	 * Reads columns 1 to 6 by position, trimming each one; JDBC getString returns null for an SQL
	 * NULL, so a NULL in any of the six columns makes trim throw NullPointerException before a map
	 * is built.
	 */
	public Object processRow(ResultSet rs) throws SQLException {
		Debug.enter(logger, FindUserCommandFlowRunsCommand.class.getName(), "processRow",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
			  

int columnIndex = 1;
String userid = null;
String cmdTime = null;
String cmdFlowID = null;
String taskid = null;
String transid = null;
Transaction transaction;
Task task;

// Keys are the column names from getSelectionObject, so a consumer can look values up by the same
// names the query uses.
HashMap<String,Object> cmd=new HashMap<String,Object>();

		userid = rs.getString(columnIndex++).trim();
		cmdTime =  rs.getString(columnIndex++).trim();
		cmdFlowID =  rs.getString(columnIndex++).trim();
		taskid =  rs.getString(columnIndex++).trim();
		transid = rs.getString(columnIndex++).trim();
		String owner = rs.getString(columnIndex++).trim();
		// The transaction is resolved first because getTask takes it as an argument alongside the
		// task ID.
		transaction = ResourceFactory.getSingleton().getTransaction(transid);
		task = ResourceFactory.getSingleton().getTask(taskid, transaction);
		cmd.put("USERID",userid);
		cmd.put("CMD_TIME_LOCAL", cmdTime);
		cmd.put("CMDFLOW_ID", cmdFlowID);
		// The TASKID key maps to a Task object built from the task and transaction IDs, not to the
		// raw ID string; the transaction ID, which the view's labels show, is put under TRANSID.
		cmd.put("TASKID", task);
		cmd.put("TRANSID", transid);
		// the owner of the run's trace, the view's first level
		cmd.put("OWNER_USERID", owner);
		
		Debug.exit(logger, FindUserCommandFlowRunsCommand.class.getName(), "processRow");
		return cmd;
	}

	public SelectionObject getSelectionObject(){
		Debug.enter(logger, FindUserCommandFlowRunsCommand.class.getName(), "getSelectionObject",
				 new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String tableName =   IAUtilities.getCommandFlowTableName();
		String indexTableName = IAUtilities.getCommandFlowIndexTableName();
		// Two tables are named, so the query reads from both, and the TRACE_ID condition below
		// joins them; the second array has one entry per table.
		Selection sel = PresentationFactory.getInstance().createSelectForTable(new String[] {tableName, indexTableName}, new String[2]);
		// DISTINCT collapses repeated start records that carry identical values in all six columns
		// into one row.
		sel.getSelect().setDistinct(true);
		sel.getSelect().addSelectionColumn("USERID",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);  
		sel.getSelect().addSelectionColumn("CMD_TIME_LOCAL",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);  
		sel.getSelect().addSelectionColumn("CMDFLOW_ID",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);  
		sel.getSelect().addSelectionColumn("TASKID",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE); 
		sel.getSelect().addSelectionColumn("TRANSID",tableName,ColumnReference.DataType.String, ColumnReference.Function.NONE);
		// Only the owner comes from the index table; every other column comes from the command
		// flow table.
		sel.getSelect().addSelectionColumn("OWNER_USERID", indexTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		// the index row of the run's trace (TRACE_ID joins the two tables) holds its owner
		sel.appendCondition("TRACE_ID", indexTableName, ColumnReference.DataType.String, Comparator.EQ,
				new Object[] {PresentationFactory.getInstance().createBasicColumn("TRACE_ID", tableName, ColumnReference.DataType.String)}, QueryElement.Predicate.AND, false);
		// Limiting rows to the start of each transaction keeps the later command records of a flow
		// from adding rows.
		sel.appendCondition("FUNCTION",tableName,ColumnReference.DataType.String, Comparator.EQ, new Object[] {"START OF TRANSACTION"}, QueryElement.Predicate.AND, false);
		// The three ORDER BY keys are applied in this order, so runs are grouped per user, then by
		// time, with the flow ID breaking ties.
		sel.addOrderByCondition("USERID", tableName, Direction.ASC);
		sel.addOrderByCondition("CMD_TIME_LOCAL", tableName, Direction.ASC);
		sel.addOrderByCondition("CMDFLOW_ID", tableName, Direction.ASC);
		Debug.exit(logger, FindUserCommandFlowRunsCommand.class.getName(), "getSelectionObject");
		return sel;

	}

	
}
