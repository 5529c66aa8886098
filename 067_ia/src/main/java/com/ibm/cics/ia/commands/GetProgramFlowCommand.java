/*
 * Builds a query for the program flow rows that belong to one root task and returns each row as
 * five untyped values. The constructor fixes the root task id, getSelectionObject filters
 * ID_TASK_ROOT by it and sorts by ID, and processRow reads the five selected columns back by
 * position. The id is an ID_TASK_ROOT value, such as the third value that
 * GetIdenticalProgramFlowsCommand.processRow returns.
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
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Class to generate a program flow
 * 
 */

public class GetProgramFlowCommand extends IASQLCommand {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(GetProgramFlowCommand.class.getPackage().getName());

	// Command parameters:
	private int rootTaskId;

	public GetProgramFlowCommand(int rootTaskId) {
		this.rootTaskId = rootTaskId;
	}

	/**
	 * @see com.ibm.cics.ia.commands.IASQLCommand#processRow(java.sql.ResultSet)
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// The values stay typed as Object, so callers get whatever types the driver returns.
		// Position i here is the i-th column added in getSelectionObject.
		Object id = resultSet.getObject(1);
		Object parentNodeId = resultSet.getObject(2);
		Object nodeName = resultSet.getObject(3);
		Object nodeType = resultSet.getObject(4);
		Object sourceFunction = resultSet.getObject(5);
		Object[] results = {id, parentNodeId, nodeName, nodeType, sourceFunction};
		return results;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.commands.IASQLCommand#getSelectionObject()
	 */
	@Override
	public SelectionObject getSelectionObject() {
		// The entry trace records the calling thread id, and the Debug.exit call pairs with it
		// before the method returns.
		Debug.enter(logger, getClass().getName(), "getSelectionObject", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		String table = IAUtilities.getProgramFlowTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);

		result.getSelect().addSelectionColumn("ID", table, ColumnReference.DataType.Integer, null); //$NON-NLS-1$		
		result.getSelect().addSelectionColumn("ID_PARENT_NODE", table, ColumnReference.DataType.Integer, null); //$NON-NLS-1$		
		result.getSelect().addSelectionColumn("NODE_NAME", table, ColumnReference.DataType.String, null); //$NON-NLS-1$		
		result.getSelect().addSelectionColumn("NODE_TYPE", table, ColumnReference.DataType.String, null); //$NON-NLS-1$		
		result.getSelect().addSelectionColumn("SOURCE_FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$		
		// Only rows of the requested root task match. An id with no rows gives an empty result, so
		// processRow is never called.
		result.appendCondition("ID_TASK_ROOT", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { rootTaskId }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		// Sorting by ascending ID gives the rows of a root task the same order on every run.
		result.addOrderByCondition("ID", table, Direction.ASC); //$NON-NLS-1$

		Debug.exit(logger, getClass().getName(), "getSelectionObject"); //$NON-NLS-1$

		return result;
	}
}
