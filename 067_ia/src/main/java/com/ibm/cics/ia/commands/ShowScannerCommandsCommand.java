package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Lists the scanned commands recorded for one program in one dataset, optionally limited to rows
 * flagged as affinities or dependencies.
 */
public class ShowScannerCommandsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Set up the logger
	 */
	private static final Logger logger = Logger.getLogger(ShowScannerCommandsCommand.class.getPackage().getName());

	/**
	 * Both program and dsn are dereferenced in getSelectionObject, so neither may be null when the
	 * selection is built.
	 */
	private Program program;
	private Resource dsn;
	private boolean deps;
	private boolean affs;

	/**
	 * Finds the scanner data available for a program and dataset, optionally restricting the display to affinities or
	 * dependencies only
	 * 
	 * @param aProgram
	 *            the Program
	 * @param aDsn
	 *            the dataset
	 * @param affs
	 *            whether to restrict to affinities
	 * @param deps
	 *            whether to restrict to dependencies
	 */
	public ShowScannerCommandsCommand(Program aProgram, Resource aDsn, boolean affs, boolean deps) {
		Debug.enter(logger, ShowScannerCommandsCommand.class.getName(), "ShowScannerCommandsCommand", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$
		this.program = aProgram;
		this.dsn = aDsn;
		this.deps = deps;
		this.affs = affs;
		Debug.exit(logger, ShowScannerCommandsCommand.class.getName(), "ShowScannerCommandsCommand"); //$NON-NLS-1$
	}

	/**
	 * Rows are not turned into objects; always returns null.
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Results are consumed from the selection rather than built row by row, so callers must
		// not expect objects here.
		return null;
	}

	/**
	 * Builds the selection on the scanner detail table.
	 */
	@Override
	public SelectionObject getSelectionObject() {

		Debug.enter(logger, ShowScannerCommandsCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

		// Select rows from the scanner detail table and add selection conditions

		String table = IAUtilities.getScanDetailTableName();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);

		// Select the offset, command and resource type of each scanned operation
		selection.getSelect().addSelectionColumn("OFFSET", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("COMMAND", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("RESOURCE_TYPE", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

		selection.addOrderByCondition("OFFSET", table, Direction.ASC); //$NON-NLS-1$
		selection.addOrderByCondition("COMMAND", table, Direction.ASC); //$NON-NLS-1$
		selection.addOrderByCondition("RESOURCE_TYPE", table, Direction.ASC); //$NON-NLS-1$

		// Select the relevant rows

		selection.appendCondition("DSNAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { dsn.getName() }, //$NON-NLS-1$
				QueryElement.Predicate.AND, false);
		selection.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { program.getName() }, //$NON-NLS-1$
				QueryElement.Predicate.AND, false);

		// Add additional selections for affinities or dependencies as appropriate

		if (affs) {
			// If both affs and deps are set, the two conditions are combined with AND, so only
			// rows flagged as both are returned.
			selection.appendCondition("AFFINITY", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { "Y" }, //$NON-NLS-1$ //$NON-NLS-2$
					QueryElement.Predicate.AND, false);
		}

		if (deps) {
			selection
					.appendCondition("DEPENDENCY", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { "Y" }, //$NON-NLS-1$ //$NON-NLS-2$
							QueryElement.Predicate.AND, false);
		}

		Debug.exit(logger, ShowScannerCommandsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

		return selection;
	}

}
