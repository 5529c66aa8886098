package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.DB2Resource;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * This command is used to retrieve a set of <code>Interaction</code> objects for the specified program.  The interactions might be
 * restricted to a specific transaction as well
 * 
 *
 */
@SuppressWarnings("nls")
public class TargetDB2InteractionsForProgramCommand extends IASQLCommand {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd. 5655-Y22 (c) Copyright Example Software Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	private static final Logger logger = Logger.getLogger(TargetDB2InteractionsForProgramCommand.class.getPackage().getName());

	private Program program = null;
	private Transaction transaction;
	
	/**
	 * Creates a command to calculate the set of <code>Interaction</code> objects associated with a program execution in a single
	 * transaction
	 * @param aProgram the <code>Program</code> for which to calculate the interactions.
	 * @param transaction the transaction in which to execute the program.  If null, then return all interactions for the program
	 */
	public TargetDB2InteractionsForProgramCommand(Program aProgram, Transaction transaction) {
		super();
		
		Debug.enter(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "TargetDB2InteractionsForProgramCommand", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		this.program = aProgram ;
		this.transaction = transaction;
		
		setAsync(false);
		setDescription("DB2 Interactions for " + aProgram);
		Debug.exit(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "TargetDB2InteractionsForProgramCommand"); //NON-NLS-1$
	}
	
	/**
	 * Creates a command to calculate the set of <code>Interaction</code> objects associated with a program in all transactions in which it can be executed.
	 * @param aProgram the <code>Program</code> for which to calculate the interactions.
	 */
	public TargetDB2InteractionsForProgramCommand(Program aProgram) {
		this(aProgram, null);
	}
	
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 

		// Columns are read by position, so their order must match the selection columns added in
		// getSelectionObject: APPLID, RESTYPE, RESNAME, FUNCTION.
		String applID = resultSet.getString(1);
		String objectType = resultSet.getString(2);
		// Only the resource name and function are trimmed; a null in either column throws here,
		// while the application id and resource type are passed on as read.
		String objectID = resultSet.getString(3).trim();
		String verb = resultSet.getString(4).trim();
		
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(applID);
		
		DB2Resource object = ResourceFactory.getSingleton().getDB2Resource(objectType, objectID);
		
		// The region read from the row is passed as both the first and last argument, and the
		// program is the one this command was built for, not one read from the row.
		Interaction interaction = new Interaction(sourceRegion, program, verb, object, sourceRegion);
		
		Debug.exit(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "processRow"); //NON-NLS-1$
		return interaction;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //NON-NLS-1$ //$NON-NLS-2$ 
		
		String table = IAUtilities.getDB2DataTableName() ;
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// DISTINCT keeps one row per application id, resource type, resource name and function, so
		// repeated uses of the same resource give one interaction.
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null);
		result.getSelect().addSelectionColumn("RESTYPE", table, ColumnReference.DataType.String, null);
		result.getSelect().addSelectionColumn("RESNAME", table, ColumnReference.DataType.String, null);
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null);
		
		// The collection filter is added only when a collection id has content; otherwise rows
		// from every collection are matched.
		if (IAUtilities.hasContent(collectionId))
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId}, QueryElement.Predicate.AND, false); 

		// The program is required; a null program fails here with a NullPointerException when the
		// query is built.
		result.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {program.getName()}, QueryElement.Predicate.AND, false);
		
		// With no transaction the query spans every transaction that runs the program.
		if (transaction != null)
			result.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] {transaction.getName()}, QueryElement.Predicate.AND, false);

		Debug.exit(logger, TargetDB2InteractionsForProgramCommand.class.getName(), "getSelectionObject"); //NON-NLS-1$
	
		return result;
	}

}
