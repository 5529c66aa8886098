/*
 * Finds the distinct regions, by APPLID, in which a given task appears in the command flow table,
 * and turns each result row into a Region. getSelectionObject builds the query from the task
 * passed to the constructor, and processRow maps each returned row to a Region through the
 * ResourceFactory singleton.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class RegionsForTaskCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Logger logger = Logger.getLogger(RegionsForTaskCommand.class.getPackage().getName());
	
	private Task task;
	
	public RegionsForTaskCommand(Task aTask) {
		task = aTask;
		// The command is marked synchronous rather than asynchronous.
		setAsync(false);
		setDescription("Regions for " + aTask.toString());
		
	}
	
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Column 1 is APPLID, the only column the selection returns.
		String regionID = resultSet.getString(1);
		Region region = ResourceFactory.getSingleton().getRegion(regionID);
		return region;
	}
	
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, RegionsForTaskCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		String table = IAUtilities.getCommandFlowTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// A task usually has many command flow rows in the same region, so DISTINCT gives one row
		// per region rather than one per recorded command.
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null);
		// Restricts rows to those whose TASKID equals the task's name, joined to the selection
		// with AND.
		result.appendCondition("TASKID", table,  ColumnReference.DataType.String, Comparator.EQ, new Object[]{task.getName()}, QueryElement.Predicate.AND, false);
		Debug.exit(logger, RegionsForTaskCommand.class.getName(), "getSelectionObject");
		return result;
	}
}
