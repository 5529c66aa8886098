/*
 * Runs a select-all query on a named table, limited to the first row, so that after start the
 * table's column names can be taken from the executing motor. Row data itself is discarded, since
 * processRow returns null for every row. The table name is fixed at construction and the query
 * runs on the DB2 connection category.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindTableAttributesCommand extends SQLCommand {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindTableAttributesCommand.class.getPackage().getName());

	private String tableName;
	/**
	 * Filled only by start, after super.start() has returned; null before that.
	 */
	private String[] columnNames;

	public FindTableAttributesCommand(String tableName)	{
		super();
		this.connectionCategory = "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		this.tableName = tableName;
	}
	
	public Object processRow(ResultSet resultSet) throws SQLException {

		// Ignore
		return null;
	}
	
	public SelectionObject getSelectionObject() {
		
		Debug.enter(logger, FindTableAttributesCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		Selection selection = PresentationFactory.getInstance().createSelectAllForTable(tableName,null);
		// One row is enough, because only the column list is used, not the data.
		selection.firstRowOnly();
		
		Debug.exit(logger, FindTableAttributesCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selection;
	}

	public void start() {
		Debug.enter(logger, FindTableAttributesCommand.class.getName(), "start", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		super.start();
		// Read from the inherited motor only after super.start() returns, so the query has run by
		// the time the names are taken.
		columnNames = motor.getColumnNames();
		Debug.exit(logger, FindTableAttributesCommand.class.getName(), "start"); //$NON-NLS-1$
	}

}
