/*
 * Builds and reads a synchronous SQL query that returns the command flow rows of one task.
 * getSelectionObject selects every column from getColumns with DISTINCT and filters by the task's
 * transaction name and task ID. It adds the distributed UOW filter only when the task has one,
 * adds a condition on PROGRAM, and orders by command time and CPU time when that column exists.
 * processRow then reads each row in the same column order into a name-to-value map and wraps it in
 * a CommandExecution tied to this task. Both methods depend on getColumns returning one shared
 * array order, because rows are read by position.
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
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceAndVerb;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command retrieves all the commands for a task
 * 
 */
public class CommandExecutionForTaskCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(CommandExecutionForTaskCommand.class.getPackage().getName());

	/**
	 * The task whose commands are fetched: it supplies the query's filter values and is attached
	 * to every CommandExecution built from a row.
	 */
	private Task task;
	
	/**
	 * Constructor
	 * @param task
	 */
	public CommandExecutionForTaskCommand(final Task task) {
		super();
		this.task = task;
		setAsync(false);
		setDescription("Command execution for " + task.getTaskID()); //$NON-NLS-1$
	}

	/**
	 * @see com.ibm.cics.ia.commands.IASQLCommand#processRow(java.sql.ResultSet)
	 */
	@Override
	public Object processRow(ResultSet rs) throws SQLException {
		Debug.enter(logger, CommandExecutionForTaskCommand.class.getName(),
				"processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$		

		// JDBC column indexes start at 1, and this index advances once per name from getColumns,
		// which matches the order in which getSelectionObject added the selection columns.
		int columnIndex = 1;
		Map<String,String> commandResults = new HashMap<String,String>();	
		for(String column : getColumns()) {
			// Special case for CMDTCBCPU before and after - round it to 7 decimal places
			if (column.equals("CMD_TCB_CPUTIME_BEFORE") || column.equals("CMD_TCB_CPUTIME_AFTER")) { //$NON-NLS-1$ //$NON-NLS-2$
				// The two CPU time columns go through IAUtilities.getTodMilliseconds and are then
				// rounded HALF_UP to seven places, so a converted 1.23456785 is stored as
				// 1.2345679; toPlainString keeps exponent notation out of the stored text.
				String millis = rs.getString(columnIndex++).trim();
				// Round off to exactly 7 digits after the decimal place.
				BigDecimal tcbCpu = IAUtilities.getTodMilliseconds(millis).setScale(7, RoundingMode.HALF_UP);
				commandResults.put(column, tcbCpu.toPlainString());			
			} else {
				// Every other value is stored trimmed, so later lookups such as the TRANSID passed
				// to ResourceFactory carry no padding blanks.
				commandResults.put(column, rs.getString(columnIndex++).trim());
			}
		}
		String applid = commandResults.get("APPLID"); //$NON-NLS-1$
		String transID = commandResults.get("TRANSID"); //$NON-NLS-1$
		String distributedUOW = commandResults.get("DISTRIBUTED_UOW"); //$NON-NLS-1$
		String programName = commandResults.get("PROGRAM"); //$NON-NLS-1$
		String functionName = commandResults.get("FUNCTION"); //$NON-NLS-1$
		String resourceType = commandResults.get("TYPE"); //$NON-NLS-1$
		String resourceName = commandResults.get("RESOURCE_NAME"); //$NON-NLS-1$
		String tcbMode = commandResults.get("TCBMODE"); //$NON-NLS-1$
		String prevTCBMode = commandResults.get("PREV_TCBMODE"); //$NON-NLS-1$
		// Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws
		// IllegalArgumentException for any other text in CMD_TIME_LOCAL.
		Timestamp commandTime = Timestamp.valueOf(commandResults.get("CMD_TIME_LOCAL")); //$NON-NLS-1$
		String RESP = commandResults.get("CMD_EIBRESP"); //$NON-NLS-1$
		String RESP2 = commandResults.get("CMD_EIBRESP2"); //$NON-NLS-1$
		// Region, program and transaction objects are looked up by name through the shared
		// ResourceFactory singleton rather than built here.
		Region region = ResourceFactory.getSingleton().getRegion(applid);
		Program program = ResourceFactory.getSingleton().getProgram(programName);
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transID);
		ResourceAndVerb resource = new ResourceAndVerb(resourceName, resourceType, functionName);
		// The whole column map is passed as well, so callers can still read any column by name, as
		// the analyzers do with get("TRANSID").
		CommandExecution ce = new CommandExecution(region, task, transaction, 
				distributedUOW, program, resource, tcbMode, prevTCBMode, commandTime, RESP, RESP2, commandResults);
		Debug.exit(logger, CommandExecutionForTaskCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return ce;
	}

	/** 
	 * @see com.ibm.cics.ia.commands.IASQLCommand#getSelectionObject()
	 */
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, CommandExecutionForTaskCommand.class.getName(),
				"getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$		

		String tableName = IAUtilities.getCommandFlowTableName();
		Selection selectObject = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// DISTINCT drops rows that agree on every selected column, so duplicate command records
		// appear once.
		selectObject.getSelect().setDistinct(true);
		String columns[] = getColumns();
		if (columns != null) {
			for (int i = 0; i < columns.length; i++) {
				selectObject.getSelect().addSelectionColumn(columns[i], tableName, ColumnReference.DataType.String, null);
			}
		}
		selectObject.appendCondition("TRANSID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { task.getTransaction().getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		selectObject.appendCondition("TASKID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { task.getTaskID() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		// The UOW condition is added only when the task knows its UOW, so a task without one is
		// matched on transaction and task ID alone.
		if (task.getDistributedUOW() != null) {
			selectObject.appendCondition("DISTRIBUTED_UOW", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { task.getDistributedUOW() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		}
		// A further AND condition compares PROGRAM with a fixed name; its final flag is true,
		// whereas every other condition here passes false.
		selectObject.appendCondition("PROGRAM", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { "IGZCPCC" }, QueryElement.Predicate.AND, true); //$NON-NLS-1$

		// Order by CMD_TIME_LOCAL and CMD_TCB_CPUTIME_BEFORE, if those fields are available
		boolean hasCmdTCBCPUTIMEBefore = false;
		// The CPU column may or may not be among the columns; without it no ORDER BY is added at
		// all, and rows come back in whatever order the database yields.
		for (String column : columns) {
			if (column.equals("CMD_TCB_CPUTIME_BEFORE")) { //$NON-NLS-1$
				hasCmdTCBCPUTIMEBefore = true;
				break;
			}
		}
		if (hasCmdTCBCPUTIMEBefore) {
			// Command time is the main sort key, and CPU time before the command orders commands
			// that share the same timestamp.
			selectObject.addOrderByCondition("CMD_TIME_LOCAL", tableName, Direction.ASC); //$NON-NLS-1$
			selectObject.addOrderByCondition("CMD_TCB_CPUTIME_BEFORE", tableName, Direction.ASC); //$NON-NLS-1$
		}
		Debug.exit(logger, CommandExecutionForTaskCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selectObject;
	}	
	
	/**
	 * @return an array of all the columns in the command flow table
	 */
	public static String[] getColumns() {
		// Used both to build the query and to read its rows, so a change to this list or its order
		// affects both together.
		return SQLDefinitions.CMDFLOW_ATTRIBUTES.getAdjustedAttributes();
	}
}
