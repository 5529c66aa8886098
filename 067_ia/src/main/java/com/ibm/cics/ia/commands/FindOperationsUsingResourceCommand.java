/*
 * Builds a distinct, ordered SQL selection over the resources table for the applications and
 * operations that use a given resource, and turns each result row into a two-element array of
 * region and application. getSelectionObject and processRow must stay in step: the APPLID column
 * is selected first only when no region was given, and processRow reads columns by position on
 * that same rule. Region, type-name and object-name filters are each added only when their value
 * has content, so null or blank values widen the search instead of matching empty text.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindOperationsUsingResourceCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"5655-Y22 " +
	"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(FindOperationsUsingResourceCommand.class.getPackage().getName());

	/**
	 * If region is defined, then this is initialised.
	 * If region is null, then a column must be added
	 */
	private Region region;

	/**
	 * The resource to look for.
	 */
	private Resource resource;

	/**
	 * Either argument may be null. A null region makes each row carry its own region from the
	 * APPLID column, and a null resource drops the type and object filters.
	 */
	public FindOperationsUsingResourceCommand(Region thisRegion, Resource thisResource) {
		region = thisRegion;
		resource = thisResource;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, FindOperationsUsingResourceCommand.class.getName(), "processRow", 
				"Thread ID: " + Thread.currentThread().getId());
		// Index 0 holds the region and index 1 the application, and callers read the array by
		// these positions.
		Object[] thisObject = new Object[2];
		int pos = 0;

		// JDBC columns are numbered from 1, so pos is bumped before each read. With no region,
		// APPLID is column 1 and APPL_NAME column 2; with a region, APPL_NAME is column 1.
		if (region == null) {
			//
			// column for APPLID of the region
			//
			pos++;
			// The region comes from the row's APPLID string through the factory singleton, not
			// from the constructor field.
			thisObject[0] = ResourceFactory.getSingleton().getRegion(resultSet.getString(pos));
		} else {
			// if a region was set, then we already have it.
			thisObject[0] = region;
		}

		// create application
		TSApplication application = null;
		pos++;
		// Leading and trailing blanks are trimmed so that padded column values reach the factory
		// as plain names.
		final String name = resultSet.getString(pos).trim();
		pos++;
		// The three version columns are read as ints in select order APPL_VER1, APPL_VER2,
		// APPL_VER3. For example, when a region was given they are columns 2, 3 and 4.
		final int int1 = resultSet.getInt(pos);
		pos++;
		final int int2 = resultSet.getInt(pos);
		pos++;
		final int int3 = resultSet.getInt(pos);
		application = ResourceFactory.getSingleton().getTSApplication(null, name, int1, int2, int3);
		thisObject[1] = application;


		// finished with this row
		Debug.exit(logger, FindOperationsUsingResourceCommand.class.getName(), "processRow");
		return thisObject;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, FindOperationsUsingResourceCommand.class.getName(), "getSelectionObject",
				"Thread ID: " + Thread.currentThread().getId());
		final String table = IAUtilities.getResourcesTableName();
		final PresentationFactory factory = PresentationFactory.getInstance();
		final Selection selection = factory.createSelectForTable(table, null);
		// Distinct drops rows whose selected columns are all identical, so each application and
		// operation pair is returned once.
		selection.getSelect().setDistinct(true);

		//
		// add a column for the APPLID if one wasn't passed in
		//
		if (region == null) {
			// This column must be added before the application columns so that it is column 1,
			// which processRow relies on. Its sort is added before the later sorts, so results
			// group by region first.
			selection.getSelect().addSelectionColumn("APPLID", table, DataType.String, Function.NONE);
			// also add an order by column
			selection.addOrderByCondition("APPLID", table, Direction.ASC);
		}


		//
		// now add the columns related to applications
		//
		selection.getSelect().addSelectionColumn("APPL_NAME", table, DataType.String, Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER1", table, DataType.String, Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER2", table, DataType.String, Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_VER3", table, DataType.String, Function.NONE);
		selection.getSelect().addSelectionColumn("APPL_OPER", table, DataType.String, Function.NONE);

		// Each filter is joined with AND, so giving both a type and a name narrows the search to
		// that exact resource, while a type alone matches every object of that type.
		if (resource != null && IAUtilities.hasContent(resource.getTypeName())) {
			selection.appendCondition(
					"TYPE",
					table, 
					DataType.String, 
					Comparator.EQ, 
					new Object[] {resource.getTypeName()}, 
					Predicate.AND, false);
		}
		if (resource != null && IAUtilities.hasContent(resource.getName())) {
			selection.appendCondition(
					"OBJECT", 
					table, 
					DataType.String, 
					Comparator.EQ, 
					new Object[] {resource.getName()}, 
					Predicate.AND, false);
		}
		// A region whose name is blank adds no APPLID filter, so rows are not limited to one
		// region.
		if (region != null &&
				IAUtilities.hasContent(region.getName())) {
			selection.appendCondition(
					"APPLID", 
					table, 
					DataType.String, 
					Comparator.EQ, 
					new Object[] {region.getName()}, 
					Predicate.AND, false);
		}

		// These sorts come after any APPLID sort, giving the order APPLID, APPL_NAME, APPL_OPER.
		selection.addOrderByCondition("APPL_NAME", table, Direction.ASC);
		selection.addOrderByCondition("APPL_OPER", table, Direction.ASC);

		Debug.exit(logger, FindOperationsUsingResourceCommand.class.getName(), "getSelectionObject");
		return selection;
	}

}
