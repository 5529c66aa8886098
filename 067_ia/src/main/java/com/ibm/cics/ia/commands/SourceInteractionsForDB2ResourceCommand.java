/*
 * Builds the query for a DB2 resource's source interactions, against the DB2 data table instead of
 * the CICS data table. Only getSelectionObject is overridden, so each row is still turned into an
 * Interaction by the inherited processRow, which reads the columns by position as APPLID (the
 * region), PROGRAM and then FUNCTION. The resource is matched on RESTYPE and RESNAME instead of
 * TYPE and OBJECT. The PROGRAM/TRANSID and INQUIRE constraints that getCommonSelectionObject adds
 * are not applied here.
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

/*
 * This class obtains APPLID, PROGRAM and FUNCTION from the DB2 data table for a referenced DB2 resource. The APPLID
 * mentioned above is really the region.
 * 
 */
public class SourceInteractionsForDB2ResourceCommand extends SourceInteractionsForResourceCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Set up the logger
	 */
	private static final Logger logger = Logger.getLogger(SourceInteractionsForDB2ResourceCommand.class.getPackage()
			.getName());

	/**
	 * The superclass constructor stores the resource in its protected field and calls
	 * setAsync(false).
	 */
	public SourceInteractionsForDB2ResourceCommand(Resource aResource) {
		super(aResource);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.cics.ia.commands.SourceInteractionsForResourceCommand#getSelectionObject()
	 */
	@Override
	public SelectionObject getSelectionObject() {

		Debug.enter(logger, SourceInteractionsForDB2ResourceCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

		// This table has its own column names, so getCommonSelectionObject cannot be reused.
		String table = IAUtilities.getDB2DataTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		result.getSelect().setDistinct(true);
		// The column order must stay APPLID, PROGRAM, FUNCTION, because processRow reads columns 1
		// to 3 in that order.
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$

		// Get the PROGRAM name
		result.getSelect().addSelectionColumn("PROGRAM", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { collectionId }, QueryElement.Predicate.AND, false);
		}

		// The resource must be non-null here, since both its type name and its name are read to
		// restrict the rows.
		result.appendCondition("RESTYPE", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
				new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false);
		result.appendCondition("RESNAME", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
				new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);

		Debug.exit(logger, SourceInteractionsForDB2ResourceCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$

		return result;
	}

}
