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
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * A sub-class of SourceTransactionInteractionsForResourceCommand for use with a Program. When used with Program name, 
 * the generated SELECT statement is different and the processRow() method must be overridden accordingly.
 * 
 */
public class SourceTransactionInteractionsForProgramCommand extends SourceTransactionInteractionsForResourceCommand
{
	// Constants
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final Logger 	logger = Logger.getLogger(SourceTransactionInteractionsForProgramCommand.class.getPackage().getName());		

	/**
	 * Constructor.
	 */
	public SourceTransactionInteractionsForProgramCommand(Resource theResource)
	{
		super(theResource);
	}

	/**
	 * Override the superclass method since only the applid and transaction ID are selected;
	 * the verb is left empty.
	 */
	public Object processRow(ResultSet results) throws SQLException
	{
		Debug.enter(logger, SourceTransactionInteractionsForProgramCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Extract results
		String origApplID = results.getString(1);
		String transactionID = results.getString(2);
		// The verb is always empty because FUNCTION is not selected by this command's query.
		String verb = IAUtilities.EMPTY_STRING;
		
		// Create data model objects representing the participants in this interaction
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionID);
		// Column 1 is APPLID and column 2 is TRANSID, matching the selection order in
		// getSelectionObject.
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(origApplID);

		// Create the Interaction object representing the returned interaction
		Interaction interaction = new Interaction(sourceRegion, transaction, verb, this.resource, sourceRegion);
		Debug.exit(logger, SourceTransactionInteractionsForProgramCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return interaction;
	}

	/**
	 * Create a SelectionObject so that the SQL "SELECT" statement has selections and conditions appropriate to retrieve invocations from the source transaction
	 * to the requested Program.
	 */
	public SelectionObject getSelectionObject()
	{
		Debug.enter(logger, SourceTransactionInteractionsForProgramCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Matches on the PROGRAM column, not TYPE/OBJECT, so rows record which transactions ran
		// the program.
		String table = IAUtilities.getCICSDataTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// DISTINCT is needed because many rows can share one APPLID/TRANSID pair once FUNCTION is
		// not selected.
		result.getSelect().setDistinct(true);

		// Only two columns are selected, and processRow depends on this order.
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// Exclude data from other collections
		if( IAUtilities.hasContent(collectionId))
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		// Include only the requested Resource
		result.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		// Conditions combining TYPE (PROGRAM, TRANSID) with FUNCTION = INQUIRE
		ColumnReference column = PresentationFactory.getInstance().createBasicColumn("TYPE", table, ColumnReference.DataType.String); //$NON-NLS-1$

		// Each pair is built with its last argument true and joined by OR, then AND-ed into the
		// query below, so rows of TYPE PROGRAM or TRANSID that also have FUNCTION INQUIRE are
		// dropped.
		ConstraintElement condition10 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"PROGRAM"}, true); //$NON-NLS-1$
	    ConstraintElement condition11 = condition10.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$

		ConstraintElement condition20 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"TRANSID"}, true); //$NON-NLS-1$
	    ConstraintElement condition21 = condition20.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$


		// Both groups are AND-ed, so a row must pass each exclusion separately.
		result.appendCondition(condition11, QueryElement.Predicate.AND);
		result.appendCondition(condition21, QueryElement.Predicate.AND);
		
		Debug.exit(logger, SourceTransactionInteractionsForProgramCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}

}
