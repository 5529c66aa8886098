/*
 * Finds the distinct region, program and function combinations that act on one resource, and turns
 * each result row into an Interaction aimed at that resource. getSelectionObject builds the query
 * through getCommonSelectionObject, which subclasses can call with another table and second column
 * name. processRow then reads each row by position in the order the query selects, so the two
 * methods must agree on column order. The resource set in the constructor is shared by both
 * methods.
 */
package com.ibm.cics.ia.commands;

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
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This class obtains APPLID, PROGRAM, FUNCTION for a resource. APPLID is really region
 */
public class SourceInteractionsForResourceCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted "  //$NON-NLS-1$
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Resource for interaction.
	 */
	protected Resource resource;

	/**
	 * The resource must be non-null before getSelectionObject or processRow runs, because both
	 * read it.
	 */
	public SourceInteractionsForResourceCommand(Resource aResource) {
		this.resource = aResource;
		setAsync(false);
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {

		// Positions 1 to 3 follow the selection order in getCommonSelectionObject: APPLID, then
		// the column named by type, then FUNCTION.
		String applID = resultSet.getString(1); // Region
		String programName = resultSet.getString(2);
		String verb = resultSet.getString(3).trim();

		Program program = ResourceFactory.getSingleton().getProgram(programName);
		Region sourceRegion = ResourceFactory.getSingleton().getRegion(applID);

		// The region read from the row is passed twice, and the command's own resource is the
		// target of every interaction.
		Interaction interaction = new Interaction(sourceRegion, program, verb, resource, sourceRegion);

		return interaction;
	}

	@Override
	public SelectionObject getSelectionObject() {
		String table = IAUtilities.getCICSDataTableName();
		// PROGRAM is the second selected column, so the program name lands at position 2 for
		// processRow.
		return getCommonSelectionObject(table, "PROGRAM"); //$NON-NLS-1$ // Program
	}

	/**
	 * The type parameter is a column name, not a value: it becomes the second selected column. For
	 * example, "PROGRAM" selects APPLID, PROGRAM and FUNCTION.
	 */
	protected SelectionObject getCommonSelectionObject(String table, String type) {

		Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("APPLID", table, ColumnReference.DataType.String, null); //$NON-NLS-1$ // Region
		result.getSelect().addSelectionColumn(type, table, ColumnReference.DataType.String, null);
		result.getSelect().addSelectionColumn("FUNCTION", table, ColumnReference.DataType.String, null); //$NON-NLS-1$
		if (IAUtilities.hasContent(collectionId)) {
			result.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
					new Object[] { collectionId }, QueryElement.Predicate.AND, false);
		}

		// Rows are limited to the resource's type name and name, both compared for equality.
		result.appendCondition("TYPE", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
				new Object[] { resource.getTypeName() }, QueryElement.Predicate.AND, false);
		result.appendCondition("OBJECT", table, ColumnReference.DataType.String, Comparator.EQ, //$NON-NLS-1$
				new Object[] { resource.getName() }, QueryElement.Predicate.AND, false);
		// One column reference for TYPE is shared by both compound constraints below.
		ColumnReference column = PresentationFactory.getInstance().createBasicColumn("TYPE", table, ColumnReference.DataType.String); //$NON-NLS-1$
		ConstraintElement programConstraint = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ,
				new Object[] { "PROGRAM" }, true); //$NON-NLS-1$
		// Joins the TYPE test for PROGRAM with an INQUIRE test on FUNCTION using OR, with the
		// trailing flag set to true as in the simple condition.
		ConstraintElement programInquireConstraint = programConstraint.appendCondition("FUNCTION", table, //$NON-NLS-1$
				ColumnReference.DataType.String, Comparator.EQ, new Object[] { "INQUIRE" }, QueryElement.Predicate.OR, //$NON-NLS-1$
				true);
		ConstraintElement transidConstraint = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ,
				new Object[] { "TRANSID" }, true); //$NON-NLS-1$
		// Built the same way as the PROGRAM pair, but with TRANSID as the TYPE value.
		ConstraintElement transidInquireConstraint = transidConstraint.appendCondition("FUNCTION", table, //$NON-NLS-1$
				ColumnReference.DataType.String, Comparator.EQ, new Object[] { "INQUIRE" }, QueryElement.Predicate.OR, //$NON-NLS-1$
				true);
		// Both compound constraints are ANDed onto the selection, so a row must meet each of them.
		result.appendCondition(programInquireConstraint, QueryElement.Predicate.AND);
		result.appendCondition(transidInquireConstraint, QueryElement.Predicate.AND);
		return result;
	}

}
