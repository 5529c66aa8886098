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
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * This class obtains the unique triplets from the CICS data table, for a referenced resource. The triplets are a region, a
 * transaction and a program. This command returns one object for each row in the resultset.
 * 
 */
public class ResourceVisualizationByTransactionsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Set up the logger
	 */
	private static final Logger logger = Logger.getLogger(ResourceVisualizationByTransactionsCommand.class.getPackage()
			.getName());
	private Resource resource;

	/**
	 * Creates a command for creating the model for the Resource Visualization by Transactions View
	 * 
	 * @param aResource
	 *            a resource to focus on (may be null)
	 */
	public ResourceVisualizationByTransactionsCommand(Resource aResource) {
		this.resource = aResource;
	}

	/**
	 * Each row becomes a three-element array of region, transaction and program, in the same order
	 * as the selection columns.
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {

		// Values are passed untrimmed here, unlike the TS command, so any padding in the columns
		// reaches the factory lookups as is.
		String applid = resultSet.getString(1);
		Region region = ResourceFactory.getSingleton().getRegion(applid);

		String transid = resultSet.getString(2);
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transid);

		String programName = resultSet.getString(3);
		Program program = ResourceFactory.getSingleton().getProgram(programName);

		Resource[] result = new Resource[3];
		result[0] = region;
		result[1] = transaction;
		result[2] = program;

		return result;
	}

	@Override
	public SelectionObject getSelectionObject() {

		Debug.enter(logger, ResourceVisualizationByTransactionsCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

		String table = IAUtilities.getCICSDataTableName(); // Avoid repeated calls to the method
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);

		selection.getSelect().setDistinct(true); // Get the unique triplets - APPLID, transid and program

		selection.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("PROGRAM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$

		/*
		 * Add conditions to indicate that only interactions involving the named resource type should be returned. If no
		 * resource is named, then all interactions will be regarded as relevant to this view.
		 */
		if (resource != null) {
			// Only Region, Transaction and Program narrow the query; any other resource type
			// returns every triplet.
			if (resource instanceof Region) {
				selection.appendCondition("APPLID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			} else if (resource instanceof Transaction) {
				selection.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			} else if (resource instanceof Program) {
				selection.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			}
		}

		// With no collection ID the query spans all collections.
		if (IAUtilities.hasContent(collectionId)) {
			selection.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, //$NON-NLS-1$
					QueryElement.Predicate.AND, false);
		}

		// Order by region
		selection.addOrderByCondition("APPLID", table, Direction.ASC); //$NON-NLS-1$

		Debug.exit(logger, ResourceVisualizationByTransactionsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return (selection);
	}
}
