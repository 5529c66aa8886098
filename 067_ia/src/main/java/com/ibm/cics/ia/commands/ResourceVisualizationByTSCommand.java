package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * This class obtains the unique combinations of a region or platform, a transaction-system application, a transaction and a
 * program from the CICS data table, for a referenced resource. This command returns one object for each row in the resultset.
 * 
 */
public class ResourceVisualizationByTSCommand extends IASQLCommand {

	/**
	 * Indicates how the nodes should be grouped.
	 */
	public enum Mode {
		Regions, Platforms
	};

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/*
	 * Set up the logger
	 */
	private static final Logger logger = Logger.getLogger(ResourceVisualizationByTSCommand.class.getPackage().getName());
	private Resource resource;
	private Mode mode;

	/**
	 * Creates a command for creating the model for the Resource Visualization by Transaction-System View
	 * 
	 * @param aResource
	 *            a resource to focus on (may be null)
	 * @param mode
	 *            whether to group by regions or platforms
	 */
	public ResourceVisualizationByTSCommand(Resource aResource, Mode mode) {
		this.resource = aResource;
		this.mode = mode;
	}

	/**
	 * Each row becomes a four-element array in the order region or platform, application,
	 * transaction, program, matching the column positions set up in getSelectionObject. Any change
	 * to the select list must be mirrored here.
	 */
	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {

		Resource regionOrPlatform = null;

		// Column 1 holds APPLID in Regions mode and PLATFORM otherwise, so this branch must agree
		// with the one that chose the first selection column.
		if (mode.equals(Mode.Regions)) {
			// trim() throws if the column is SQL NULL, since getString returns null for it; the
			// same holds for columns 2, 6 and 7 below.
			String applid = resultSet.getString(1).trim();
			regionOrPlatform = ResourceFactory.getSingleton().getRegion(applid);
		} else {
			String platformName = resultSet.getString(1).trim();
			regionOrPlatform = ResourceFactory.getSingleton().getPlatform(platformName);
		}

		String applName = resultSet.getString(2).trim();
		int applVer1 = 0;
		int applVer2 = 0;
		int applVer3 = 0;
		// Version columns are read only for a named application; an empty name leaves all three
		// versions at 0, so every row without an application maps to the same version key.
		if (IAUtilities.hasContent(applName)) {
			//only look for ints if we have an applName
			applVer1 = resultSet.getInt(3);
			applVer2 = resultSet.getInt(4);
			applVer3 = resultSet.getInt(5);
		}
		TSApplication application = null;
		// In Regions mode the application is looked up with no owner, so one application object is
		// shared across regions; in Platforms mode it is keyed by its platform as well.
		if (mode.equals(Mode.Regions)) {
			application = ResourceFactory.getSingleton().getTSApplication(null, applName, applVer1, applVer2, applVer3); // allow
																															// null
																															// region
																															// or
																															// platform
		} else {
			// The cast is only valid because column 1 was resolved through getPlatform when mode
			// is not Regions.
			application = ResourceFactory.getSingleton().getTSApplication((Platform) regionOrPlatform, applName,
					applVer1, applVer2, applVer3); // allow null region or platform
		}

		String transid = resultSet.getString(6).trim();
		Transaction transaction = ResourceFactory.getSingleton().getTransaction(transid);

		String programName = resultSet.getString(7).trim();
		Program program = ResourceFactory.getSingleton().getProgram(programName);

		Resource[] result = new Resource[4];
		result[0] = regionOrPlatform;
		result[1] = application;
		result[2] = transaction;
		result[3] = program;

		return result;
	}

	/**
	 * Builds a distinct select of seven columns whose order defines the indexes processRow reads.
	 */
	@Override
	public SelectionObject getSelectionObject() {

		Debug.enter(logger, ResourceVisualizationByTSCommand.class.getName(), "getSelectionObject", //$NON-NLS-1$
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$

		String table = IAUtilities.getCICSDataTableName(); // Avoid repeated calls to the method
		Selection selection = PresentationFactory.getInstance().createSelectForTable(table, null);

		selection.getSelect().setDistinct(true); // Only return distinct rows

		if (mode.equals(Mode.Regions)) {
			selection.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$ // Region
		} else {
			selection.getSelect().addSelectionColumn("PLATFORM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$ // Platform
		}
		selection.getSelect().addSelectionColumn("APPL_NAME", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$ // Application
		selection.getSelect().addSelectionColumn("APPL_VER1", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$ // Major
		selection.getSelect().addSelectionColumn("APPL_VER2", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$ // Minor
		selection.getSelect().addSelectionColumn("APPL_VER3", table, ColumnReference.DataType.Integer, ColumnReference.Function.NONE); //$NON-NLS-1$ // Micro
		selection.getSelect().addSelectionColumn("TRANSID", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$ // Transaction
		selection.getSelect().addSelectionColumn("PROGRAM", table, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$ 		// Program

		// Add conditions to indicate that only interactions with the referenced resource should be returned. If no resource is
		// named, then return all interactions.
		if (resource != null) {
			// Only the first matching type adds a filter; a resource of any other type adds no
			// condition and all interactions are returned.
			if (resource instanceof Region) {
				selection.appendCondition("APPLID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			} else if (resource instanceof Platform) {
				selection
						.appendCondition("PLATFORM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
								QueryElement.Predicate.AND, false);
			} else if (resource instanceof TSApplication) {
				TSApplication application = (TSApplication) resource;
				// The application name is trimmed before matching, unlike the other resource
				// names, and all three version parts must match as well.
				selection.appendCondition("APPL_NAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { application //$NON-NLS-1$
						.getName().trim() }, QueryElement.Predicate.AND, false);
				selection.appendCondition("APPL_VER1", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { Integer //$NON-NLS-1$
						.valueOf(application.getMajorVersion()) }, QueryElement.Predicate.AND, false);
				selection.appendCondition("APPL_VER2", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { Integer //$NON-NLS-1$
						.valueOf(application.getMinorVersion()) }, QueryElement.Predicate.AND, false);
				selection.appendCondition("APPL_VER3", table, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] { Integer //$NON-NLS-1$
						.valueOf(application.getMicroVersion()) }, QueryElement.Predicate.AND, false);
			} else if (resource instanceof Transaction) {
				selection.appendCondition("TRANSID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			} else if (resource instanceof Program) {
				selection.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { resource.getName() }, //$NON-NLS-1$
						QueryElement.Predicate.AND, false);
			}
		}

		// The collection filter is added only when a collection ID has content; otherwise rows
		// from every collection are included.
		if (IAUtilities.hasContent(collectionId)) {
			selection.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionId }, //$NON-NLS-1$
					QueryElement.Predicate.AND, false);
		}

		// Order by region or platform, then application name and version
		if (mode.equals(Mode.Regions)) {
			// Sorting starts with the grouping column so rows for one region or platform arrive
			// together, followed by application name and version.
			selection.addOrderByCondition("APPLID", table, Direction.ASC); //$NON-NLS-1$
		} else {
			selection.addOrderByCondition("PLATFORM", table, Direction.ASC); //$NON-NLS-1$
		}

		selection.addOrderByCondition("APPL_NAME", table, Direction.ASC); //$NON-NLS-1$
		selection.addOrderByCondition("APPL_VER1", table, Direction.ASC); //$NON-NLS-1$
		selection.addOrderByCondition("APPL_VER2", table, Direction.ASC); //$NON-NLS-1$
		selection.addOrderByCondition("APPL_VER3", table, Direction.ASC); //$NON-NLS-1$

		Debug.exit(logger, ResourceVisualizationByTSCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return (selection);
	}
}
