/*
 * Queries the command flow table for one distributed unit of work and turns each returned row into
 * a CommandExecution tied to its region, program, transaction and task. The static getColumns
 * supplies one column list to both getSelectionObject, which selects those columns in order, and
 * processRow, which reads them back by position. Changing that list therefore changes both sides
 * together. Results are distinct and sorted by local command time, then by the CPU time before the
 * command.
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

import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Interactive Analyzer SQL Command
 */
public class CommandExecutionForDistributedUOWCommand extends IASQLCommand {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " + //$NON-NLS-1$
				"5655-Y22 " + //$NON-NLS-1$
				"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " + //$NON-NLS-1$
				"US Government Users Restricted Rights - " + //$NON-NLS-1$
				"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
				"Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger
			.getLogger(CommandExecutionForDistributedUOWCommand.class.getPackage().getName());

	/**
	 * UOW value matched for equality against the DISTRIBUTED_UOW column when the selection is
	 * built.
	 */
	private String distributedUOW;

	/**
	 * Calls setAsync(false) and sets a description built from the UOW, so a UOW of X gives
	 * "Command execution for X".
	 */
	public CommandExecutionForDistributedUOWCommand(String distributedUOW) {
		this.distributedUOW = distributedUOW;
		setAsync(false);
		setDescription("Command execution for " + distributedUOW);
	}

	@Override
	public Object processRow(ResultSet result) throws SQLException {
		Debug.enter(logger, CommandExecutionForDistributedUOWCommand.class.getName(),
				"processRow", "Thread ID: " + //$NON-NLS-1$ //$NON-NLS-2$
						Thread.currentThread().getId());

		//The ResultSet is one-based so start count at 1
		int count = 1; 
		// Maps each column name to its trimmed text; the full map also goes into the
		// CommandExecution, keeping every selected attribute available.
		Map<String,String> cmdFlowAttributesMap = new HashMap<String, String>();
		
		final String[] allPossibleAttributes = getColumns(); 
		// The nth name from getColumns reads ResultSet column n, the same position
		// getSelectionObject gave it. Each value is trimmed, so a null column makes trim throw
		// NullPointerException.
		for (String attrName : allPossibleAttributes) {
			if (attrName.equals("CMD_TCB_CPUTIME_BEFORE") || attrName.equals("CMD_TCB_CPUTIME_AFTER")) {
				//Value is in time-of-day format. Convert to milliseconds and round
				String value = IAUtilities.getTodMilliseconds(result.getString(count++).trim()).setScale(7, RoundingMode.HALF_UP).toPlainString();
				// Example: a millisecond value of 0.123456750 rounds HALF_UP at seven places to
				// 0.1234568, written out in plain decimal form.
				cmdFlowAttributesMap.put(attrName, value);
			} else {
				cmdFlowAttributesMap.put(attrName, result.getString(count++).trim());
			}
		}
		
		String applid = cmdFlowAttributesMap.get("APPLID"); //$NON-NLS-1$
		String transId = cmdFlowAttributesMap.get("TRANSID"); //$NON-NLS-1$
		String taskId = cmdFlowAttributesMap.get("TASKID"); //$NON-NLS-1$
		String uow = cmdFlowAttributesMap.get("DISTRIBUTED_UOW"); //$NON-NLS-1$
		String program = cmdFlowAttributesMap.get("PROGRAM");
		String function = cmdFlowAttributesMap.get("FUNCTION"); //$NON-NLS-1$
		String type = cmdFlowAttributesMap.get("TYPE"); //$NON-NLS-1$
		String resourceName = cmdFlowAttributesMap.get("RESOURCE_NAME"); //$NON-NLS-1$
		String tcbMode = cmdFlowAttributesMap.get("TCBMODE"); //$NON-NLS-1$
		String prevTCBMode = cmdFlowAttributesMap.get("PREV_TCBMODE"); //$NON-NLS-1$
		// The stored text must be in yyyy-mm-dd hh:mm:ss[.fffffffff] form, or Timestamp.valueOf
		// throws IllegalArgumentException.
		Timestamp cmdTimeLocal = Timestamp.valueOf(cmdFlowAttributesMap.get("CMD_TIME_LOCAL")); //$NON-NLS-1$
		String RESP = cmdFlowAttributesMap.get("CMD_EIBRESP");
		String RESP2 = cmdFlowAttributesMap.get("CMD_EIBRESP2");
		

		// Lookups go through the shared ResourceFactory singleton; the transaction is resolved
		// before the task because the task lookup takes it.
		Region region = ResourceFactory.getSingleton().getRegion(applid);
		Program programResource = ResourceFactory.getSingleton().getProgram(program);
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transId);
		Task task = ResourceFactory.getSingleton().getTask(taskId, transaction);
		ResourceAndVerb resourceAndVerb = new ResourceAndVerb(resourceName, type, function);

		// Response codes are passed as the raw trimmed strings from the map, with no numeric
		// conversion.
		CommandExecution commandExecution = new CommandExecution(region, task, transaction, uow, programResource,
				resourceAndVerb, tcbMode, prevTCBMode, cmdTimeLocal, RESP, RESP2, cmdFlowAttributesMap);

		Debug.exit(logger, CommandExecutionForDistributedUOWCommand.class.getName(),
				"processRow"); //$NON-NLS-1$
		
		
		return commandExecution;
	}

	/** Creates the selection of the command flow for the distributed UOW
	 * @return the selection 
	 */
	@Override
	public SelectionObject getSelectionObject(){
		Debug.enter(logger, CommandExecutionForDistributedUOWCommand.class.getName(),
				"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-1$ //$NON-NLS-2$
		String table = IAUtilities.getCommandFlowTableName();

		Selection select = PresentationFactory.getInstance().createSelectForTable(table, null);
		// DISTINCT removes rows whose values are identical in every selected column.
		select.getSelect().setDistinct(true);
		
		final String[] cmdAttrArray = getColumns();
		
		if(cmdAttrArray != null && cmdAttrArray.length > 0) {
			for(int i=0;i<cmdAttrArray.length;i++) {
				select.getSelect().addSelectionColumn(cmdAttrArray[i], table, ColumnReference.DataType.String, null);
			}
		}
		
		// Restricts rows to this UOW and adds a PROGRAM condition on IGZCPCC whose last flag is
		// true, unlike the false on the UOW condition; Selection.appendCondition defines what the
		// flag does.
		select.appendCondition("DISTRIBUTED_UOW", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{distributedUOW}, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		select.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"IGZCPCC"}, QueryElement.Predicate.AND, true); //$NON-NLS-1$ //$NON-NLS-2$
		// Ordering is by local command time, with CMD_TCB_CPUTIME_BEFORE breaking ties, both
		// ascending.
		select.addOrderByCondition("CMD_TIME_LOCAL", table, Direction.ASC); //$NON-NLS-1$
		select.addOrderByCondition("CMD_TCB_CPUTIME_BEFORE", table, Direction.ASC); //$NON-NLS-1$
		
		Debug.exit(logger, CommandExecutionForDistributedUOWCommand.class.getName(),
				"getSelectionObject"); //$NON-NLS-1$
		return select;
	}
	
	/**
	 * Gets the list of columns returned by the object
	 * @return The list of columns
	 */
	public static String[] getColumns() {
		// Both the selected columns and the positional reads in processRow come from this one
		// array.
		return SQLDefinitions.CMDFLOW_ATTRIBUTES.getAdjustedAttributes();
	}
}
