package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * The resources of a type held in a region (as FindResourcesForRegionCommand lists them, type and
 * name) that are programs with presentation logic there: programs whose CICS commands include a
 * terminal or screen command (the functions of the query "Programs that contain presentation logic").
 */
public class FindProgramsForRegionWithPresentationLogicCommand extends IASQLCommand {

	/**
	 * The logger is named after the package, not the class, so it shares its level and handlers
	 * with the other commands here.
	 */
	private static final Logger logger = Logger.getLogger(FindProgramsForRegionWithPresentationLogicCommand.class.getPackage().getName());

	/** The CICS commands of presentation logic */
	private static final String[] PRESENTATION_FUNCTIONS = { "ADDRESS", "ASSIGN", "CONVERSE", "DISCPSET", "EXTRACTC", "EXTRACTF", "EXTRACTS", "RECEIVE", "SEND" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	private final Region region;
	private final String resourceType;

	public FindProgramsForRegionWithPresentationLogicCommand(Region aRegion, String aResourceType) {
		region = aRegion;
		resourceType = aResourceType;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Rows are not turned into objects here: every row yields null.
		return null;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, getClass().getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		String resources = IAUtilities.getResourcesTableName();
		String commands = IAUtilities.getCICSDataTableName();
		// Both tables are named in one selection, so the conditions below join them. The second
		// array is as long as the table array and holds nulls.
		Selection result = PresentationFactory.getInstance().createSelectForTable(new String[] { resources, commands }, new String[2]);
		// A program with several presentation commands matches several command rows. Distinct
		// keeps each type and name once.
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("TYPE", resources, DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		result.getSelect().addSelectionColumn("OBJECT", resources, DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		// the region's resources that are the programs of the region's commands
		ColumnReference program = PresentationFactory.getInstance().createBasicColumn("PROGRAM", commands, DataType.String); //$NON-NLS-1$
		ColumnReference applid = PresentationFactory.getInstance().createBasicColumn("APPLID", commands, DataType.String); //$NON-NLS-1$
		// This and the next condition are the join. Without the APPLID pairing, a same-named
		// program's commands in another region would count here.
		result.appendCondition("OBJECT", resources, DataType.String, Comparator.EQ, new Object[] { program }, Predicate.AND, false); //$NON-NLS-1$
		result.appendCondition("APPLID", resources, DataType.String, Comparator.EQ, new Object[] { applid }, Predicate.AND, false); //$NON-NLS-1$
		// region must not be null, because its name is read here.
		result.appendCondition("APPLID", resources, DataType.String, Comparator.EQ, new Object[] { region.getName() }, Predicate.AND, false); //$NON-NLS-1$
		// A null resource type leaves the type open, so resources of every type are listed.
		if (resourceType != null) {
			result.appendCondition("TYPE", resources, DataType.String, Comparator.EQ, new Object[] { resourceType }, Predicate.AND, false); //$NON-NLS-1$
		}
		// Any one of the listed functions is enough for a program to qualify.
		result.appendCondition("FUNCTION", commands, DataType.String, Comparator.IN, PRESENTATION_FUNCTIONS, Predicate.AND, false); //$NON-NLS-1$
		result.addOrderByCondition("TYPE", resources, Direction.ASC); //$NON-NLS-1$
		result.addOrderByCondition("OBJECT", resources, Direction.ASC); //$NON-NLS-1$
		Debug.exit(logger, getClass().getName(), "getSelectionObject"); //$NON-NLS-1$
		return result;
	}
}
