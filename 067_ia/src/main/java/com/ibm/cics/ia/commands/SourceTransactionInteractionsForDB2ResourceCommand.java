/*
 * Builds the SQL selection that finds which transactions, in which regions, reached a given
 * resource, reading the DB2 data table. It replaces only the query; the inherited processRow turns
 * each returned row into an Interaction. Collection, resource type and resource name filters are
 * joined with AND.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

/**
 * A subclass of SourceTransactionInteractionsForResourceCommand with selection object modified to get values from DB2 data tables
 * rather than from CICS data tables.
 * 
 */
public class SourceTransactionInteractionsForDB2ResourceCommand extends SourceTransactionInteractionsForResourceCommand
{
	// Constants
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y22 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger 	logger = Logger.getLogger(SourceTransactionInteractionsForDB2ResourceCommand.class.getPackage().getName());		

	/**
	 * The superclass stores the resource used by the name and type filters below and marks the
	 * command as synchronous.
	 */
	public SourceTransactionInteractionsForDB2ResourceCommand(Resource aResource)
	{
		super(aResource);
	}

	/**
	 * Overrides the superclass method to get values from DB2 tables rather than CICS data
	 */
	public SelectionObject getSelectionObject()
	{
		Debug.enter(logger, SourceTransactionInteractionsForDB2ResourceCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		String table = IAUtilities.getDB2DataTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		// DISTINCT collapses repeated rows with the same region, transaction and function into one
		// result, so each one becomes a single Interaction.
		result.getSelect().setDistinct(true);

		// Column order matters: the inherited processRow reads column 1 as the applid, 2 as the
		// transaction ID and 3 as the function, which it trims into the verb.
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// The collection filter is added only when collectionId has content; otherwise rows from
		// every collection match.
		if( IAUtilities.hasContent(collectionId))
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, QueryElement.Predicate.AND, false); //$NON-NLS-1$  

		// This table uses RESTYPE and RESNAME where the CICS table uses TYPE and OBJECT, so
		// getCommonSelectionObject is not reused and no INQUIRE exclusions are added.
		result.appendCondition("RESTYPE", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		result.appendCondition("RESNAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		
		Debug.exit(logger, SourceTransactionInteractionsForDB2ResourceCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

		return result;
	}	

}
