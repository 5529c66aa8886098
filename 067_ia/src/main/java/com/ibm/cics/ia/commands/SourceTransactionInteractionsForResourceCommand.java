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
 * Class to define an SQL Command used to return interactions between a transaction and a resource in the reverse direction 
 * i.e. the Resource is the "source" rather than the target
 * 
 */
public class SourceTransactionInteractionsForResourceCommand extends IASQLCommand
{
	// Constants
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger 	logger = Logger.getLogger(SourceTransactionInteractionsForResourceCommand.class.getPackage().getName());		

	/** The resource to be searched for */
	protected Resource resource;
	

	/**
	 * Constructor
	 * 
	 * @param aResource the Resource to be searched for
	 */
	public SourceTransactionInteractionsForResourceCommand(Resource aResource)
	{
		this.resource = aResource;
		// Runs synchronously; the constructor sets no description.
		setAsync(false);
	}

	/**
	 * Method to process the results of executing this SQL Command
	 */
	public Object processRow(ResultSet results) throws SQLException
	{
		Debug.enter(logger, SourceTransactionInteractionsForResourceCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		// Extract results
		String origApplID = results.getString(1);
		String transactionID = results.getString(2);
		// FUNCTION is trimmed and must not be null, since trim() on a null column value throws
		// NullPointerException.
		String verb = results.getString(3).trim();

		// Create data model objects representing the participants in this interaction
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionID);
		// The region appears as both source and owning region of the interaction.
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(origApplID);

		// Create the Interaction object representing the returned interaction
		Interaction interaction = new Interaction(sourceRegion, transaction, verb, this.resource, sourceRegion);
		Debug.exit(logger, SourceTransactionInteractionsForResourceCommand.class.getName(), "processRow"); //$NON-NLS-1$
		return interaction;
	}

	/**
	 * Create a SelectionObject so that the SQL "SELECT" statement has selections and conditions appropriate to retrieve invocations from the source transaction
	 * to the requested Resource.
	 */
	public SelectionObject getSelectionObject()
	{
		// Subclasses reuse getCommonSelectionObject with a different table name.
		String table = IAUtilities.getCICSDataTableName();
		
		return getCommonSelectionObject(table);
	}

	/**
	 * Builds common part of Selection. 
	 * 
	 * @param table the name of a database table (or view) to take source information from
	 * @return the selection for the requested Resource
	 */
	protected SelectionObject getCommonSelectionObject( String table)
	{
		Debug.enter(logger, SourceTransactionInteractionsForResourceCommand.class.getName(), "getCommonSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// DISTINCT removes repeated APPLID/TRANSID/FUNCTION triples.
		result.getSelect().setDistinct(true);

		// Order APPLID, TRANSID, FUNCTION matches positions 1 to 3 read in processRow.
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// Exclude data from other collections
		if( IAUtilities.hasContent(collectionId))
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false); //$NON-NLS-1$  

		// Include only the requested Resource
		result.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		// Rows match on TYPE and OBJECT, so the resource is the object acted on, with the
		// transaction as source.
		result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$

		// Conditions combining TYPE (PROGRAM, TRANSID) with FUNCTION = INQUIRE
		ColumnReference column = PresentationFactory.getInstance().createBasicColumn("TYPE", table, ColumnReference.DataType.String); //$NON-NLS-1$

		// The last argument true with OR-joined FUNCTION means each group is presumably negated.
		// Adding both groups with AND removes PROGRAM or TRANSID rows whose FUNCTION is INQUIRE.
		ConstraintElement condition10 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"PROGRAM"}, true); //$NON-NLS-1$
	    ConstraintElement condition11 = condition10.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$

		ConstraintElement condition20 = PresentationFactory.getInstance().createSimpleCondition( column, Comparator.EQ, new Object[] {"TRANSID"}, true); //$NON-NLS-1$
	    ConstraintElement condition21 = condition20.appendCondition("FUNCTION", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{"INQUIRE"}, QueryElement.Predicate.OR, true); //$NON-NLS-1$ //$NON-NLS-2$


		result.appendCondition(condition11, QueryElement.Predicate.AND);
		result.appendCondition(condition21, QueryElement.Predicate.AND);
		
		Debug.exit(logger, SourceTransactionInteractionsForResourceCommand.class.getName(), "getCommonSelectionObject"); //$NON-NLS-1$
		return result;
	}

}
