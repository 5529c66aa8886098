/*
 * Builds one query that reads dataset-name and program pairs from both the scan summary table and
 * the program information table, combined as a union, and turns each result row into a pair of
 * model resources. getSelectionObject assembles the two selections and returns the first with the
 * second attached as its union. processRow is then applied to each row and reads columns by
 * position, so it depends on DSNAME being selected first and PROGRAM second in both halves.
 * Resources are obtained from the shared ResourceFactory singleton, not constructed here.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindScannerDataCommand extends IASQLCommand {

	/* Static definition of plug-in provider's copyright string */
	static final String COPYRIGHT =	//$NON-NLS-1$
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindScannerDataCommand.class.getPackage().getName());

	public FindScannerDataCommand()	{
		super();
	}
	
	/**
	 * Reads column 1 as the dataset name and column 2 as the program name, matching the order of
	 * the addSelectionColumn calls in getSelectionObject; reordering those calls would swap the
	 * two values here.
	 */
	public Object processRow(ResultSet resultSet) throws SQLException {

		Debug.enter(logger, FindScannerDataCommand.class.getName(), "processRow", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
				
		String dsnName = resultSet.getString(1);
		String programName = resultSet.getString(2);
		
		Program program = ResourceFactory.getSingleton().getProgram(programName);
		
		Resource dsn = ResourceFactory.getSingleton().getResource("DSNAME", dsnName); //$NON-NLS-1$
		
		// Index 0 holds the DSNAME resource and index 1 the program, so anything consuming this
		// row result must read them in that order.
		Resource[] result = {dsn, program};
		
		Debug.exit(logger, FindScannerDataCommand.class.getName(), "processRow"); //$NON-NLS-1$
		
		return result;
	}
	
	public SelectionObject getSelectionObject() {
		
		Debug.enter(logger, FindScannerDataCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Get the scan summary table
		
		String table1 = IAUtilities.getScanSummaryTableName();
		
		// Retrieve all rows from the scan summary table
		
		Selection selection1 = PresentationFactory.getInstance().createSelectForTable(table1,null);
		// The order of these two calls fixes the positions processRow reads: DSNAME at 1, PROGRAM
		// at 2.
		selection1.getSelect().addSelectionColumn("DSNAME",table1,ColumnReference.DataType.String,ColumnReference.Function.NONE); //$NON-NLS-1$
		selection1.getSelect().addSelectionColumn("PROGRAM",table1,ColumnReference.DataType.String,ColumnReference.Function.NONE); //$NON-NLS-1$

		// Union the scan summary table with the program information table

		// Get the program information table

		String table2 = IAUtilities.getProgramInfoTableName();

		// Retrieve all rows from the program info table (ordered by dataset name)

		Selection selection2 = PresentationFactory.getInstance().createSelectForTable(table2,null);
		// The second half selects the same two columns in the same order, so both halves of the
		// union line up by position.
		selection2.getSelect().addSelectionColumn("DSNAME",table2,ColumnReference.DataType.String,ColumnReference.Function.NONE); //$NON-NLS-1$
		selection2.getSelect().addSelectionColumn("PROGRAM",table2,ColumnReference.DataType.String,ColumnReference.Function.NONE); //$NON-NLS-1$
		// The ordering is attached to the program info selection only, not to the scan summary
		// selection.
		selection2.addOrderByCondition("DSNAME", table2, Direction.ASC); //$NON-NLS-1$

		// Only selection1 is returned; selection2 reaches the query solely through this union
		// link.
		selection1.setUnion(selection2, false);
		
		Debug.exit(logger, FindScannerDataCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selection1;
	}
}
