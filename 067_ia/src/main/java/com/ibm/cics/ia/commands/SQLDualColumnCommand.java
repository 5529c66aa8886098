/*
 * Abstract base that merges two name-ordered queries into a single stream of Resources passed to
 * add. One query returns distinct values of a subclass-chosen column; the other returns distinct
 * OBJECT values of a subclass-chosen TYPE. Subclasses supply the column, the type and
 * createResource. ensureResultSetExists opens both cursors and reads the first row of each, then
 * executeSQL alternately drains each cursor while its name sorts ahead of the other's under the
 * EBCDIC comparator. A name found in both queries is added once when createResource returns the
 * same object for it.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.Utilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Comparator;

public abstract class SQLDualColumnCommand extends SQLCommand {
	private static final String COPYRIGHT = "Northwind Confidential \n" + " OCO Source Materials \n" + "5697-J23/CA5D \n" + "(C) Copyright Northwind Ltd. 2005, 2007" + "The source code for the program is not published or" +
	" otherwise divested of its trade secrets, irrespective of what has" + " been deposited with the U.S. Copyright Office. \n" + "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer" + "\n" + "This applies to all the files listed in the table of contents for this jar file";
	private ResultSet secondResultSet;
	Comparator comparator = new Utilities.EBCDICStringComparator();

	protected String resourceName;
	private String regionName;
	private String currentResourceName;
	private String currentObjectName;
	/**
	 * Both flags start false, so executeSQL does nothing unless ensureResultSetExists has primed
	 * the cursors.
	 */
	private boolean hasMoreResources;
	private boolean hasMoreObjects;
	/**
	 * Compared by reference to suppress a name just added from the other cursor.
	 */
	private Resource lastIncludedProgram;
	private Resource lastIncludedObject;
	private boolean includeResourceColumn = true;
	private boolean includeObjectColumn = true;

	protected abstract String getObjectType();

	protected abstract String getResourceColumn();

	public void setColumns(boolean includeResourceColumn, boolean includeObjectColumn) {
		this.includeResourceColumn = includeResourceColumn;
		this.includeObjectColumn = includeObjectColumn;
	}

	public void setRegionName(String aRegionName) {
		regionName = aRegionName;
	}

	/**
	 * Sorted by the single selected column, which ensureResultSetExists and executeSQL read at
	 * position 1.
	 */
	protected String getSQLString() {
		// SELECT DISTINCT PROGRAM FROM <tablename> ORDER BY PROGRAM
		StringBuffer buffer = new StringBuffer ();
		buffer.append ("SELECT DISTINCT ");
		buffer.append (getResourceColumn ());
		buffer.append (" FROM ");
		buffer.append (Host.getDefault ().getCICSDataTableName ());

		if (Utilities.hasContent (resourceName)) {
			buffer.append (" WHERE ");
			buffer.append (getResourceColumn ());
			buffer.append (" LIKE '");
			buffer.append (Utilities.toLikeString (resourceName));
			buffer.append ("'");
		}

		if (Utilities.hasContent (regionName)) {
			if (Utilities.hasContent (resourceName)) {
				buffer.append (" AND");
			} else {
				buffer.append (" WHERE");
			}

			buffer.append (" APPLID LIKE '");
			buffer.append (Utilities.toLikeString (regionName));
			buffer.append ("'");
		}

		buffer.append (" ORDER BY ");
		buffer.append (getResourceColumn());
		return buffer.toString ();
	}

	/**
	 * The TYPE condition is always present, so the name and region filters are always joined with
	 * AND.
	 */
	protected String getSecondSQLString() {
		// SELECT DISTINCT OBJECT FROM <tablename> WHERE TYPE = '<objectType>' ORDER BY OBJECT
		StringBuffer buffer = new StringBuffer ();
		buffer.append ("SELECT DISTINCT OBJECT FROM ");
		buffer.append (Host.getDefault ().getCICSDataTableName ());

		buffer.append (" WHERE TYPE = '");
		buffer.append (getObjectType ());
		buffer.append ("'");

		if (Utilities.hasContent (resourceName)) {
			buffer.append (" AND OBJECT LIKE '");
			buffer.append (Utilities.toLikeString (resourceName));
			buffer.append ("'");
		}

		if (Utilities.hasContent (regionName)) {
			buffer.append (" AND");
			buffer.append (" APPLID LIKE '");
			buffer.append (Utilities.toLikeString (regionName));
			buffer.append ("'");
		}

		buffer.append (" ORDER BY OBJECT");
		return buffer.toString ();
	}

	protected void processRow(ResultSet resultSet) throws SQLException {
		//do nothing
	}

	/**
	 * Each cursor is opened at most once and its first row is read ahead. When a column is
	 * excluded, its flag is set false and its query is never run.
	 */
	protected void ensureResultSetExists () throws SQLException, Host.ConnectionException {
		if (resultSet == null) {
			if (includeResourceColumn) {
				super.ensureResultSetExists ();
				hasMoreResources = resultSet.next ();
				if (hasMoreResources) {
					currentResourceName = resultSet.getString (1).trim ();
				}
			} else {
				hasMoreResources = false;
			}
		}

		if (secondResultSet == null) {
			if (includeObjectColumn) {
				secondResultSet = Host.getDefault ().runQuery (getSecondSQLString ());
				hasMoreObjects = secondResultSet.next ();
				if (hasMoreObjects) {
					currentObjectName = secondResultSet.getString (1).trim ();
				}

			} else {
				hasMoreObjects = false;
			}
		}
	}

	private ResultSet getResultSet () {
		return resultSet;
	}

	private ResultSet getSecondResultSet () {
		return secondResultSet;
	}

	/**
	 * On equal names, the resource loop takes only names that sort strictly first, while the
	 * object loop takes names that sort at or before. For example, resources A, C and objects A, B
	 * give: object A added, resource A skipped if it is the same instance, object B added, then
	 * resource C added once objects run out.
	 */
	protected void executeSQL() throws SQLException, Host.ConnectionException {
		try {
		while (hasMoreResources || hasMoreObjects) {

			// add all the programs that are smaller than the current object
			// - or (if there are no objects left) all the programs at all
			while ((hasMoreResources && (!hasMoreObjects || comparator.compare(currentResourceName, currentObjectName) < 0))
					|| (!hasMoreObjects)) {
				lastIncludedProgram = createResource(currentResourceName);

				// don't add the resource again if it was just added from the other column
				if (lastIncludedProgram != lastIncludedObject) {
					add(lastIncludedProgram);
				}

				hasMoreResources = getResultSet().next();
				if (!hasMoreResources)
					break;

				currentResourceName = resultSet.getString(1).trim();
				// Checked after each row, so the merge can stop between rows when status is 3. The
				// finally block still runs.
				if (status == 3) {
					return;
				}
			}

			// add all the objects that are smaller than the current program
			// - or (if there are no programs left) all the objects at all
			while ((hasMoreObjects && (!hasMoreResources || (comparator.compare(currentObjectName, currentResourceName) <= 0)))
					|| (!hasMoreResources && hasMoreObjects)) {

				lastIncludedObject = createResource(currentObjectName);

				// don't add the resource again if it was just added from the other column
				if (lastIncludedProgram != lastIncludedObject) {
					add(lastIncludedObject);
				}

				if (!hasMoreObjects) {
					break;
				}

				hasMoreObjects = getSecondResultSet().next();
				if (!hasMoreObjects)
					break;
				currentObjectName = secondResultSet.getString(1).trim();

				if (status == 3) {
					return;
				}
			}
		}
		} finally {
			// A paused merge keeps its cursor open, as the first one, to carry on when resumed.
			if (secondResultSet != null && status != PAUSED) {
				// The Statement is fetched first, because calls on a closed ResultSet throw
				// SQLException.
				Statement statement = secondResultSet.getStatement ();
				secondResultSet.close ();
				if (statement != null) {
					statement.close ();
				}
			}
		}
	}

	/**
	 * Duplicate names across the two queries are suppressed only when this returns the identical
	 * object for a repeated name.
	 */
	protected abstract Resource createResource(String resourceName);

}
