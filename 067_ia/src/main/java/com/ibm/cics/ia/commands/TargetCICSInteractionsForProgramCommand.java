package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * SQL Command returning the target CICS interactions of a Program
 * 
 */
public class TargetCICSInteractionsForProgramCommand extends IASQLCommand
{
	// Constants
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger 	logger = Logger.getLogger(TargetCICSInteractionsForProgramCommand.class.getPackage().getName());		
	
	/** The Program that is the source of the target CICS interactions we are looking for. */
	private Program			program;
	/** The Transaction that is used to access the program */
	private Transaction		transaction;
	
	/**
	 * Constructor
	 * 
	 * @param aProgram the Program to be searched for
	 * @param aTransaction the Transaction to access the program
	 */
	public TargetCICSInteractionsForProgramCommand(Program aProgram, Transaction aTransaction)
	{
		// aTransaction may be null, which means the search covers every transaction.
		Debug.enter(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "TargetCICSInteractionsForProgramCommand", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.program = aProgram;
		this.transaction = aTransaction;
		setAsync(false);
		// The description embeds the Program's string form.
		setDescription("CICS Interactions for " + aProgram); //$NON-NLS-1$
		Debug.exit(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "TargetCICSInteractionsForProgramCommand"); //$NON-NLS-1$
	}
	/**
	 * Constructor
	 * 
	 * @param aProgram the Program to be searched for
	 */
	public TargetCICSInteractionsForProgramCommand(Program aProgram)
	{
		this(aProgram, null);
	}

	/**
	 * Method to process the results of executing this SQL Command
	 */
	public Object processRow(ResultSet results) throws SQLException
	{
		Debug.enter(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Extract results
		// The data returned corresponds with the columns listed on the selection object below.
		String origApplID = results.getString(1);
		// Columns 2 to 6 are trimmed and must not be null, or trim() throws NullPointerException.
		String verb = results.getString(2).trim();
		// Columns 1 to 4 come from the common selection and columns 5 and 6 come from RMTSYSID and
		// RMTNAME added in getSelectionObject, so the order must be kept.
		String objectType = results.getString(3);
		String objectID = results.getString(4).trim();
		String remoteSysid = results.getString(5).trim();
		String remoteName = results.getString(6).trim();
		
		// Create data model objects representing the participants in this interaction
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(origApplID);
		// The target resource is looked up by the TYPE and OBJECT values of the row.
		Resource object = ResourceFactory.getSingleton().getResource(objectType, objectID);

		// Create the Interaction object representing the returned interaction
		Interaction interaction = new Interaction(sourceRegion, this.program, verb, object, sourceRegion, remoteSysid, remoteName);
		
		Debug.exit(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return interaction;
	}

	/**
	 * Create a SelectionObject so that the SQL "SELECT" statement has selections and conditions appropriate to retrieve an interaction between the
	 * requested program and resources.
	 */
	public SelectionObject getSelectionObject()
	{
		Debug.enter(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// The common selection is built first so that the remote columns land at positions 5 and
		// 6.
		String table = IAUtilities.getCICSDataTableName();

		// Build common part of query using TargetCommonInteractionForProgramCommand
		SelectionObject result = TargetCommonInteractionForProgramCommand.getCommonSelectionObject(table, program, transaction);

		// The cast below assumes the common builder returns a Selection.
		result.getSelection().getSelect().addSelectionColumn("RMTSYSID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelection().getSelect().addSelectionColumn("RMTNAME", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// Conditions combining TYPE (PROGRAM, TRANSID) with FUNCTION = INQUIRE
		ColumnReference column = PresentationFactory.getInstance().createBasicColumn("TYPE", table, ColumnReference.DataType.String); //$NON-NLS-1$

		// Rows whose TYPE is PROGRAM or TRANSID with FUNCTION INQUIRE are excluded, using the same
		// pattern as the source command.
		ConstraintElement condition10 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"PROGRAM"}, true); //$NON-NLS-1$
	    ConstraintElement condition11 = condition10.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$

		ConstraintElement condition20 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"TRANSID"}, true); //$NON-NLS-1$
	    ConstraintElement condition21 = condition20.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$


	    ((Selection)result).appendCondition(condition11, QueryElement.Predicate.AND);
		((Selection)result).appendCondition(condition21, QueryElement.Predicate.AND);
	    
		Debug.exit(logger, TargetCICSInteractionsForProgramCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
