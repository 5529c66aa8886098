/*
 * Builds a distinct query over a table of program-to-resource links and turns each row into a
 * program, resource and access triple. The subclass names the table through getTableName, which
 * getSelectionObject calls once and reuses for every column and condition. The stored filters
 * become AND-joined conditions. processRow reads the four selected columns by position, so the
 * order of the addSelectionColumn calls and the column indexes read must stay in step.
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
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public abstract class ProgramResourceConnectionsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ProgramResourceConnectionsCommand.class.getPackage().getName());

	/**
	 * Set once by the constructor and read by getSelectionObject here and in subclass overrides.
	 * Region, platform and tsApplication may be null to skip their filter, but programs and
	 * resources must not be, since both are iterated or turned into arrays.
	 */
	protected Region region;
	protected Platform platform;
	protected TSApplication tsApplication;
	protected List<Program> programs;
	protected List<String> resources;

	public ProgramResourceConnectionsCommand(Region region, Platform platform, TSApplication tsApplication, List<Program> programs, List<String> resources) {
		super();

		this.region = region;
		this.tsApplication = tsApplication;
		this.platform = platform;
		this.programs = programs;
		this.resources = resources;
	}

	@Override
	public Object processRow(ResultSet result) throws SQLException {
		
		Debug.enter(logger, ProgramResourceConnectionsCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());

		// Column 1 is PROGRAM. Each of the four columns is trimmed without a null check, so a null
		// value throws NullPointerException. The name becomes a Program through the shared
		// ResourceFactory singleton.
		String programname = result.getString(1).trim();
		Program program = ResourceFactory.getSingleton().getProgram(programname);

		// Columns 2 and 3 are the resource type and name; in the DB2 subclass they come from
		// RESTYPE and RESNAME instead of TYPE and OBJECT.
		String resourceType = result.getString(2).trim();
		String resourceName = result.getString(3).trim();
		Resource resource = ResourceFactory.getSingleton().getResource(resourceType, resourceName);

		String access = result.getString(4).trim();

		// Callers get an array of length 3: the Program, the Resource and the FUNCTION text as the
		// access string.
		Object[] ret = new Object[3];
		ret[0] = program;
		ret[1] = resource;
		ret[2] = access;
		
		Debug.exit(logger, ProgramResourceConnectionsCommand.class.getName(), "processRow");

		return ret;
	}

	@Override
	public SelectionObject getSelectionObject() {
		
		Debug.enter(logger, ProgramResourceConnectionsCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());

		String tableName = getTableName();
		Selection selectionObject =  PresentationFactory.getInstance().createSelectForTable(tableName, null);
		// Distinct, so a program, resource and function seen in several rows comes back once.
		selectionObject.getSelect().setDistinct(true);
		
		selectionObject.getSelect().addSelectionColumn("PROGRAM", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("TYPE", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("OBJECT", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		selectionObject.getSelect().addSelectionColumn("FUNCTION", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		
		// Each optional filter adds an equality test only when its object is non-null; a region
		// named R1 with no platform gives APPLID = R1 and no PLATFORM test.
		if (region != null) {
			selectionObject.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {region.getName()}, QueryElement.Predicate.AND, false);
		}

		if (platform != null) {
			selectionObject.appendCondition("PLATFORM", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {platform.getName()}, QueryElement.Predicate.AND, false);
		}

		// An application matches on its name plus all three version parts, so version 1.2.3 needs
		// APPL_VER1 = 1, APPL_VER2 = 2 and APPL_VER3 = 3.
		if (tsApplication != null) {
			selectionObject.appendCondition("APPL_NAME", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {tsApplication.getName()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER1", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMajorVersion()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER2", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMinorVersion()}, QueryElement.Predicate.AND, false);
			selectionObject.appendCondition("APPL_VER3", tableName, ColumnReference.DataType.Integer, Comparator.EQ, new Object[] {tsApplication.getMicroVersion()}, QueryElement.Predicate.AND, false);
		}

		ArrayList<String> programnames = new ArrayList<String>();
		for (Program program : programs) {
			programnames.add(program.getName());
		}

		// Both IN lists are always added, limiting rows to the given program names and resource
		// types.
		selectionObject.appendCondition("PROGRAM", tableName, ColumnReference.DataType.String, Comparator.IN, programnames.toArray(), QueryElement.Predicate.AND, false);
		selectionObject.appendCondition("TYPE", tableName, ColumnReference.DataType.String, Comparator.IN, resources.toArray(), QueryElement.Predicate.AND, false);

		// The inherited collectionId is applied only when IAUtilities.hasContent accepts it.
		if (IAUtilities.hasContent(collectionId)) {
			selectionObject.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] {collectionId}, QueryElement.Predicate.AND, false);
		}
		
		Debug.exit(logger, ProgramResourceConnectionsCommand.class.getName(), "getSelectionObject");

		return selectionObject;
	}

	/**
	 * Names the table that every column and condition in getSelectionObject refers to.
	 */
	public abstract String getTableName();

}
