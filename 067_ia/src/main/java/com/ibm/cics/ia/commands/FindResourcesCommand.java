/*
 * Merges two sorted query results into one list of RegionAndResource entries passed to add. One
 * query returns name/region pairs from the PROGRAM or TRANSID column; the other returns
 * region/object/type rows from the OBJECT column. ensureResultSetExists opens both cursors and
 * reads the first row of each. executeSQL then alternates two inner loops, each draining one
 * cursor while its current row sorts ahead of the other's under the EBCDIC comparator. An entry is
 * not added when it matches the one just added from the other cursor. The chosen column is cached
 * in resourceColumn, so setResourceType has to come before the first query runs.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.RegionAndResource;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.Utilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;

public class FindResourcesCommand extends SQLCommand {
	private static final String COPYRIGHT = "Northwind Confidential \n" + " OCO Source Materials \n" + "5697-J23/CA5D \n"
			+ "(C) Copyright Northwind Ltd. 2005, 2007" + "The source code for the program is not published or"
			+ " otherwise divested of its trade secrets, irrespective of what has" + " been deposited with the U.S. Copyright Office. \n"
			+ "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer" + "\n" + "This applies to all the files listed in the table of contents for this jar file";
	/**
	 * Cursor over the OBJECT query; executeSQL's finally block closes it unless the command is
	 * paused.
	 */
	private ResultSet secondResultSet;
	/**
	 * Orders names by EBCDIC collation rather than Java's String order, to match the order in
	 * which the database returns rows.
	 */
	Comparator comparator = new Utilities.EBCDICStringComparator();
	protected String resourceName;
	private String regionName;
	/**
	 * Trimmed name and region of the row the first cursor sits on; meaningful only while
	 * hasMoreResources is true.
	 */
	private String currentResourceName;
	private String currentObjectName;
	/**
	 * Each flag is true while its cursor sits on a row. Both start false, so executeSQL does
	 * nothing until ensureResultSetExists has primed them.
	 */
	private boolean hasMoreResources = false;
	private boolean hasMoreObjects = false;
	/**
	 * The last resources added from each cursor are compared by reference, so a repeat is skipped
	 * only when ResourceFactory hands back the same instance.
	 */
	private Resource lastIncludedProgram;
	private Resource lastIncludedObject;
	private boolean includeResourceColumn = true;
	private boolean includeObjectColumn = true;
	// Possible values : null, PROGRAM, TRANSID, TS, TD, other CICS resource type
	private String object_type;
	/**
	 * Trimmed region, name and type of the row the object cursor sits on.
	 */
	private String currentObjectType;
	private String currentObjectRegionID;
	private String currentResourceRegionID;
	private Region lastIncludedProgramRegion;
	private Region lastIncludedObjectRegion;
	/**
	 * Cached column name, either PROGRAM, TRANSID or null. executeSQL switches it from PROGRAM to
	 * TRANSID partway through a merge.
	 */
	private String resourceColumn;
	/**
	 * Type of the object row before the current one. It stays null until the object loop has
	 * advanced once, which keeps the first branch of the resource loop's condition false.
	 */
	private String previousObjectType;

	public void setColumns(boolean includeResourceColumn, boolean includeObjectColumn) {
		this.includeResourceColumn = includeResourceColumn;
		this.includeObjectColumn = includeObjectColumn;
	}

	public void setRegionName(String aRegionName) {
		regionName = aRegionName;
	}

	public void setResourceName(String aResourceName) {
		resourceName = aResourceName;
	}

	/**
	 * Throws NullPointerException for a null type. For TS, TD or any other type, resourceColumn
	 * keeps its earlier value, so with no earlier value the first query is never run.
	 */
	public void setResourceType(String resourceType) {
		object_type = resourceType;

		if (object_type.equals("TRANSID")) resourceColumn = "TRANSID";
		else if (object_type.equals("PROGRAM")) resourceColumn = "PROGRAM";
	}

	/**
	 * Chooses the column lazily. No type or PROGRAM gives PROGRAM, TRANSID gives TRANSID, and for
	 * example "TS" gives null, which ensureResultSetExists reads as "no first query".
	 */
	private String getResourceColumn() {
		if (resourceColumn == null) {
			if (!Utilities.hasContent(getObjectType()) || getObjectType().equals("PROGRAM")) {
				resourceColumn = "PROGRAM";
			} else if (getObjectType().equals("TRANSID")) {
				resourceColumn = "TRANSID";
			}
		}
		return resourceColumn;
	}

	private String getObjectType() {
		return object_type;
	}

	// doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * When both filters are set, the region filter is joined with AND; when only the region is
	 * set, it opens the WHERE clause itself. The SELECT order (column, APPLID) is what
	 * initializeResourceResultSet and executeSQL read as positions 1 and 2.
	 */
	protected String getSQLString() {
		StringBuffer buffer = new StringBuffer();

		// SELECT DISTINCT PROGRAM, APPLID FROM <tablename> ORDER BY PROGRAM, APPLID
		buffer.append("SELECT DISTINCT ");
		buffer.append(getResourceColumn());
		buffer.append(" , APPLID");
		buffer.append(" FROM ");
		buffer.append(Host.getDefault().getCICSDataTableName());

		if (Utilities.hasContent(resourceName)) {
			buffer.append(" WHERE ");
			buffer.append(getResourceColumn());
			buffer.append(" LIKE '");
			buffer.append(Utilities.toLikeString(resourceName));
			buffer.append("'");
		}

		if (Utilities.hasContent(regionName)) {
			if (Utilities.hasContent(resourceName)) {
				buffer.append(" AND");
			} else {
				buffer.append(" WHERE");
			}
			buffer.append(" APPLID LIKE '");
			buffer.append(Utilities.toLikeString(regionName));
			buffer.append("'");
		}

		buffer.append(" ORDER BY ");
		buffer.append(getResourceColumn());
		buffer.append(" , APPLID ");

		return buffer.toString();
	}

	/**
	 * WHERE is written only when at least one filter is set. Each filter is wrapped in
	 * parentheses, and hasWhereExpresion adds AND before each one after the first. For example,
	 * type PROGRAM with a region gives WHERE (TYPE = 'PROGRAM') AND (APPLID LIKE ...). Sorting by
	 * TYPE first returns each type as one block.
	 */
	protected String getSecondSQLString() {
		StringBuffer buffer = new StringBuffer();

		// SELECT DISTINCT APPLID, OBJECT, TYPE FROM <tablename> ORDER BY TYPE, OBJECT, APPLID
		buffer.append("SELECT DISTINCT APPLID, OBJECT, TYPE FROM ");
		buffer.append(Host.getDefault().getCICSDataTableName());

		if (Utilities.hasContent(resourceName) || Utilities.hasContent(regionName) || Utilities.hasContent(getObjectType())) {
			buffer.append(" WHERE ");
			boolean hasWhereExpresion = false;

			if (Utilities.hasContent(getObjectType())) {
				// TD and TS go through the LIKE pattern conversion; every other type must match
				// exactly, with its quotes doubled.
				if (getObjectType().equals("TD") || (getObjectType().equals("TS"))) {
					buffer.append(" (TYPE LIKE '");
					buffer.append(Utilities.toLikeString(getObjectType()));
					buffer.append("')");
				} else {
					buffer.append(" (TYPE = '");
					buffer.append(escapeQuotes(getObjectType()));
					buffer.append("')");
				}

				hasWhereExpresion = true;
			}

			if (Utilities.hasContent(resourceName)) {
				if (hasWhereExpresion) {
					buffer.append(" AND");
				}

				buffer.append(" (OBJECT LIKE '");
				buffer.append(Utilities.toLikeString(resourceName));
				buffer.append("')");

				hasWhereExpresion = true;
			}

			if (Utilities.hasContent(regionName)) {
				if (hasWhereExpresion) {
					buffer.append(" AND");
				}

				buffer.append(" (APPLID LIKE '");
				buffer.append(Utilities.toLikeString(regionName));
				buffer.append("')");

				hasWhereExpresion = true;
			}

		}

		buffer.append(" ORDER BY TYPE, OBJECT, APPLID");
		return buffer.toString();
	}

	/**
	 * Rows are read directly by executeSQL, so the per-row hook is left empty.
	 */
	protected void processRow(ResultSet resultSet) throws SQLException {
		//do nothing
	}

	/**
	 * Each cursor is opened only while its field is null, and the first row is read ahead so
	 * executeSQL starts with current values. The first query is skipped when no column applies or
	 * includeResourceColumn is false.
	 */
	protected void ensureResultSetExists() throws SQLException, Host.ConnectionException {
		if (getResourceColumn() != null) {
			if (resultSet == null) {
				if (includeResourceColumn) {
					initializeResourceResultSet();
				} else {
					hasMoreResources = false;
				}
			}
		}

		if (secondResultSet == null) {
			if (includeObjectColumn) {
				secondResultSet = Host.getDefault().runQuery(getSecondSQLString());
				hasMoreObjects = secondResultSet.next();
				if (hasMoreObjects) {
					// Positions follow getSecondSQLString's SELECT: APPLID, OBJECT, TYPE. Values
					// are trimmed so trailing blanks don't affect comparisons.
					currentObjectRegionID = getSecondResultSet().getString(1).trim();
					currentObjectName = secondResultSet.getString(2).trim();
					currentObjectType = getSecondResultSet().getString(3).trim();
				}
			} else {
				hasMoreObjects = false;
			}
		}
	}

	/**
	 * Called both at start-up and after a switch to TRANSID. It relies on the superclass call
	 * having set resultSet, since next() is called on it straight afterwards.
	 */
	private void initializeResourceResultSet() throws SQLException, Host.ConnectionException {
		if ((getObjectType() == null || getObjectType().equals("PROGRAM") || getObjectType().equals("TRANSID"))) {
			super.ensureResultSetExists();
			hasMoreResources = resultSet.next();
			if (hasMoreResources) {
				currentResourceName = resultSet.getString(1).trim();
				currentResourceRegionID = resultSet.getString(2).trim();
			}
		} else {
			hasMoreResources = false;
		}
	}

	private ResultSet getResultSet() {
		return resultSet;
	}

	private ResultSet getSecondResultSet() {
		return secondResultSet;
	}

	protected void executeSQL() throws SQLException, Host.ConnectionException {
		try {
		// Repeats until both cursors are used up, alternating the two inner loops.
		while (hasMoreResources || hasMoreObjects) {
			// add all the programs that are smaller than the current object
			// - or (if there are no objects left) all the programs at all
			while ((hasMoreResources && (("PROGRAM".equals(previousObjectType) || "TRANSID".equals(previousObjectType)) && (!hasMoreObjects || comparator
					.compare(currentResourceName, currentObjectName) < 0)))
					|| (comparator.compare(currentResourceName, currentObjectName) == 0 && comparator.compare(currentResourceRegionID, currentObjectRegionID) < 0) || (!hasMoreObjects)) {

				// The resource loop is entered in three cases. The object just passed was PROGRAM
				// or TRANSID and this name sorts first. Or the names are equal and this region
				// sorts first (for example, resource ABC/R1 against object ABC/R2). Or no objects
				// remain.
				lastIncludedProgram = ResourceFactory.getSingleton().getResource(getResourceColumn(), currentResourceName);
				lastIncludedProgramRegion = ResourceFactory.getSingleton().getRegion(currentResourceRegionID);

				// Skips the pair that was just added from the object cursor, so a region/resource
				// pair present in both queries is listed once.
				if (lastIncludedProgram != lastIncludedObject
						|| ((lastIncludedProgram == lastIncludedObject) && (lastIncludedProgramRegion != lastIncludedObjectRegion))) {

					RegionAndResource regionAndResource = new RegionAndResource(lastIncludedProgramRegion, lastIncludedProgram);

					add(regionAndResource);
				}

				hasMoreResources = getResultSet().next();

				// When the PROGRAM rows run out and no type was set, the same search is rerun over
				// TRANSID. resultSet is cleared so that initializeResourceResultSet opens a new
				// query.
				if (!hasMoreResources && getObjectType() == null && getResourceColumn() == "PROGRAM") {
					// Are there any TRANSIDS to process ?
					resourceColumn = "TRANSID";
					resultSet = null;
					initializeResourceResultSet();
				}
				if (!hasMoreResources)
					break;

				currentResourceName = resultSet.getString(1).trim();
				currentResourceRegionID = resultSet.getString(2).trim();

				// Checked after each row, so the merge can stop between rows when status is 3. The
				// finally block still runs.
				if (status == 3) {
					return;
				}
			}

			// add all the objects that are smaller than the current program
			// - or (if there are no programs left) all the objects at all
			while ((hasMoreObjects && ((!hasMoreResources || (!currentObjectType.equals("PROGRAM") && (!currentObjectType.equals("TRANSID"))) || (comparator.compare(currentObjectName,
					currentResourceName) <= 0) || (comparator.compare(currentObjectName, currentResourceName) == 0 && comparator.compare(currentObjectRegionID, currentResourceRegionID) <= 0))))
					|| (!hasMoreResources && hasMoreObjects)) {

				if (currentObjectType.equals("TRANSID")) {
					Object foo = "Frog";
					foo.toString();
				}
				// The object loop is entered while objects remain, and takes a row when no
				// resources remain, when its type is neither PROGRAM nor TRANSID (so TS rows are
				// taken at once), or when its name sorts at or before the current resource name.
				lastIncludedObject = ResourceFactory.getSingleton().getResource(currentObjectType, currentObjectName);
				lastIncludedObjectRegion = ResourceFactory.getSingleton().getRegion(currentObjectRegionID);

				if (lastIncludedProgram != lastIncludedObject
						|| ((lastIncludedProgram == lastIncludedObject) && (lastIncludedProgramRegion != lastIncludedObjectRegion))) {
					RegionAndResource regionAndResource = new RegionAndResource(lastIncludedObjectRegion, lastIncludedObject);
					add(regionAndResource);
				}

				if (!hasMoreObjects) {
					break;
				}

				// Recorded before advancing, because it controls whether the resource loop may
				// take rows next.
				previousObjectType = currentObjectType;
				hasMoreObjects = getSecondResultSet().next();
				if (!hasMoreObjects)
					break;

				// Same column positions as in ensureResultSetExists.
				currentObjectRegionID = getSecondResultSet().getString(1).trim();
				currentObjectName = getSecondResultSet().getString(2).trim();
				currentObjectType = getSecondResultSet().getString(3).trim();
				if (previousObjectType.equals("PROGRAM") && (!currentObjectType.equals("PROGRAM"))) {
					Object foo = "Frog";
					foo.toString();
				}

				if (status == 3) {
					return;
				}
			}
		}
		} finally {
			// A paused merge keeps its cursor open, as the first one, to carry on when resumed.
			if (secondResultSet != null && status != PAUSED) {
				// The Statement is fetched before the cursor is closed, because JDBC methods on a
				// closed ResultSet throw SQLException.
				Statement statement = secondResultSet.getStatement();
				secondResultSet.close();
				if (statement != null) {
					statement.close();
				}
			}
		}
	}

}
