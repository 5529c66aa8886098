package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * A class which can be used by SQLCommands searching for target interactions between a transaction and a program.
 * This class is not instantiated as a SQLCommand but used by others.
 * 
 */
public class TargetCommonInteractionForProgramCommand extends IASQLCommand
{
	// Constants
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger 	logger = Logger.getLogger(TargetCommonInteractionForProgramCommand.class.getPackage().getName());		
	
	/** 
	 * Constructor
	 */
	public TargetCommonInteractionForProgramCommand()
	{
	}
	
	/**
	 * Not used by this class
	 * 
	 * @see IASQLCommand#processRow(java.sql.ResultSet)
	 */
	public Object processRow(ResultSet results) throws SQLException
	{
		// This class exists only to share the static builder, so it never handles rows.
		return null;
	}

	/**
	 * Not used by this class
	 */
	public SelectionObject getSelectionObject()
	{
		// Callers use getCommonSelectionObject instead of this method.
		return null;
	}


	/**
	 * Builds common part of Selection specifying target interactions between a transaction and a program. 
	 * 
	 * @param table the name of a database table (or view) to take information from
	 * @param program the Program to be searched for
	 * @param transaction the Transaction to restrict the search to, or null for any
	 * @return the common selection
	 */
	protected static SelectionObject getCommonSelectionObject(String table, Program program, Transaction transaction)
	{
		Debug.enter(logger, TargetCommonInteractionForProgramCommand.class.getName(), "getCommonSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// DISTINCT is applied here for all callers.
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		result.getSelect().setDistinct(true);

		// Column order is APPLID, FUNCTION, TYPE, OBJECT; callers read them by position and append
		// further columns after these.
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		result.getSelect().addSelectionColumn("TYPE", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("OBJECT", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// Exclude data from other collections
		if( IAUtilities.hasContent(collectionId))
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false); //$NON-NLS-1$  

		// Include only the requested Program and Transaction
		result.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { program.getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		// A null transaction leaves TRANSID unfiltered, so interactions from every transaction
		// running the program are returned.
		if( transaction != null)
			result.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { transaction.getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		Debug.exit(logger, TargetCommonInteractionForProgramCommand.class.getName(), "getCommonSelectionObject"); //$NON-NLS-1$
		return result;
	}

}
