/*
 * Builds a grouped query over the task flow index table and turns each result row into three
 * integers. getSelectionObject selects, per ID_TREE_GROUP, the row count and the lowest
 * ID_TASK_ROOT, filtered by two conditions that compare ID_TASK_PARENT and ID_TREE_GROUP with
 * null. processRow reads the columns back by position, so both methods must keep the same column
 * order.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Get identical program flows. Every tree whose root node has no parent.
 */
public class GetIdenticalProgramFlowsCommand extends IASQLCommand {

	/** The copyright */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(GetIdenticalProgramFlowsCommand.class.getPackage().getName());

	public GetIdenticalProgramFlowsCommand() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.commands.IASQLCommand#processRow(java.sql.ResultSet)
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Positions 1 to 3 match the order getSelectionObject adds the columns: tree group, count,
		// then minimum root task. Each cast requires the driver to return an Integer or null for
		// that column.
		Integer treeGroupId = (Integer)resultSet.getObject(1);
		Integer count = (Integer)resultSet.getObject(2);
		Integer rootTaskId = (Integer)resultSet.getObject(3);
		Integer[] results = {treeGroupId, count, rootTaskId};
		return results;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ia.commands.IASQLCommand#getSelectionObject()
	 */
	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, getClass().getName(), "getSelectionObject", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		String table = IAUtilities.getTaskFlowIndexTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);

		result.getSelect().addSelectionColumn("ID_TREE_GROUP", table, ColumnReference.DataType.Integer, null); //$NON-NLS-1$		
		// COUNT(*) counts the rows in each tree group, and MIN on the next line keeps the smallest
		// root task id. For example, three matching rows with ID_TASK_ROOT 7, 4 and 9 come back as
		// {group, 3, 4}.
		result.getSelect().addSelectionColumn("*", table, ColumnReference.DataType.String, ColumnReference.Function.COUNT); //$NON-NLS-1$		
		result.getSelect().addSelectionColumn("ID_TASK_ROOT", table, ColumnReference.DataType.Integer, ColumnReference.Function.MIN); //$NON-NLS-1$		
		// Both conditions are joined with AND and compare with null; they differ only in the final
		// flag passed to appendCondition.
		result.appendCondition("ID_TASK_PARENT", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { null }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		result.appendCondition("ID_TREE_GROUP", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { null }, QueryElement.Predicate.AND, true); //$NON-NLS-1$
		// Grouping on ID_TREE_GROUP makes COUNT and MIN apply per group, and it is the only
		// selected column without an aggregate.
		result.addGroupByCondition("ID_TREE_GROUP", table); //$NON-NLS-1$

		Debug.exit(logger, getClass().getName(), "getSelectionObject"); //$NON-NLS-1$

		return result;
	}
}
