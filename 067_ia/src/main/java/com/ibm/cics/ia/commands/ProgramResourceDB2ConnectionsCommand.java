/*
 * Queries the table named by IAUtilities.getDB2DataTableName for the given programs and resource
 * types, and relies on the inherited processRow to build program, resource and access triples.
 * getSelectionObject repeats the base query but selects RESTYPE and RESNAME in place of TYPE and
 * OBJECT, and filters the type list against RESTYPE. Its columns keep the same four positions, so
 * the inherited row reader still works.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ProgramResourceDB2ConnectionsCommand extends ProgramResourceConnectionsCommand {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Debug calls here use getClass().getName(), so a further subclass is logged under its own
	 * class name.
	 */
	private static final Logger logger = Logger.getLogger(ProgramResourceDB2ConnectionsCommand.class.getPackage().getName());

	public ProgramResourceDB2ConnectionsCommand(Region region, Platform platform, TSApplication tsApplication, List<Program> programs,
			List<String> resources) {
		super(region, platform, tsApplication, programs, resources);
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, getClass().getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		String tableName = getTableName();
		Selection selectionObject =  PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// Distinct keeps one row per program, resource type, resource name and function.
		selectionObject.getSelect().setDistinct(true);
		
		// Order matters: processRow reads PROGRAM, RESTYPE, RESNAME and FUNCTION as columns 1 to
		// 4, so reordering these calls would swap the resource type and name.
		selectionObject.getSelect().addSelectionColumn("PROGRAM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("RESTYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("RESNAME", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("FUNCTION", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		
		// Region, platform and application filters are added only when non-null, each joined with
		// AND; an application at version 2.0.1 adds APPL_VER1 = 2, APPL_VER2 = 0 and APPL_VER3 =
		// 1.
		if (region != null) {
			selectionObject.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {region.getName()}, QueryElement.Predicate.AND, false);
		}

		if (platform != null) {
			selectionObject.appendCondition("PLATFORM", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {platform.getName()}, QueryElement.Predicate.AND, false);
		}

		if (tsApplication != null) {
			selectionObject.appendCondition("APPL_NAME", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {tsApplication.getName()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER1", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMajorVersion()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER2", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMinorVersion()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER3", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMicroVersion()}, QueryElement.Predicate.AND, false);
		}

		// Programs and resources must be non-null because they are iterated and turned into
		// arrays. The program names and the resource types become IN lists on PROGRAM and RESTYPE.
		ArrayList<String> programnames = new ArrayList<String>();
		for (Program program : programs) {
			programnames.add(program.getName());
		}

		selectionObject.appendCondition("PROGRAM", tableName, ColumnReference.DataType.String, Comparator.IN, programnames.toArray(), QueryElement.Predicate.AND, false);
		selectionObject.appendCondition("RESTYPE", tableName, ColumnReference.DataType.String, Comparator.IN, resources.toArray(), QueryElement.Predicate.AND, false);

		// COLLECTION_ID is matched only when the inherited collectionId passes
		// IAUtilities.hasContent.
		if (IAUtilities.hasContent(collectionId)) {
			selectionObject.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId}, QueryElement.Predicate.AND, false);
		}
		
		Debug.exit(logger, getClass().getName(), "getSelectionObject");

		return selectionObject;
	}

	/**
	 * Supplies the table name that getSelectionObject above uses for every column and condition.
	 */
	@Override
	public String getTableName() {
		return IAUtilities.getDB2DataTableName();
	}

}
