/*
 * Turns each database result row into a QueryResultRow whose cells are model objects
 * (applications, resources, programs, transactions, tasks, regions) or trimmed strings. Cells
 * follow the order-by columns of the presentation given to the constructor, and getColumns reports
 * the same names in the same order. getSelectionObject rebuilds the presentation's selection with
 * one COLLECTION_ID equality per affected table, and records the collection ID it used. Columns
 * that may be absent are read through attemptColumnFetch, which turns a missing-column SQL error
 * into null.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.ia.model.Platform;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TSApplication;
import com.ibm.cics.ia.model.Task;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Runs a normal query returning all the results in a single go
 * 
 */
public class QueryCommand extends IASQLCommand implements IQueryCommand{
	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft 5655-Y22 " +
					"(c) Copyright Examplesoft 2009, 2013 " +
		"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with Examplesoft.";

	private static final Logger logger = Logger.getLogger(QueryCommand.class.getPackage().getName());

	/**
	 * Source of the select columns, target tables, condition and order-by used to build the
	 * selection and to filter plain cells.
	 */
	private Presentation presentationObject;

	/**
	 * Fixes both the number and the order of cells in every row, and the header names from
	 * getColumns; it is filled once in the constructor, so setPresentation does not change it.
	 */
	private ArrayList<ColumnReference> orderByColumns = new ArrayList<ColumnReference>();

	/**
	 * Whether the query can be run again and its results saved.
	 */
	private boolean saveable = true;
	
	/**
	 * The collection ID used when the selection was built.
	 */
	private String collectionIdAtRuntime = null;

	/**
	 * Creates a new query command with the corresponding presentation as the source of both the 
	 * columns properties and the query properties
	 * @param aPresentation <code>Presentation</code>
	 */
	public QueryCommand(Presentation aPresentation){
		presentationObject = aPresentation;
		// Copies the column references into this command's own list.
		orderByColumns.addAll(presentationObject.getSelection().getOrderBy().getColumns());
	}

	/**
	 * Sets the presentation
	 * @param aPresentation <code>Presentation</code>
	 */
	public void setPresentation(Presentation aPresentation){
		this.presentationObject = aPresentation;
	}

	@Override
	public Presentation getQuery(){
		return presentationObject;
	}

	/**
	 * Whether the query can be run again and its results saved.
	 * @return <code>boolean</code>
	 */
	public boolean isSaveable() {
		return saveable;
	}

	/**
	 * Sets the value if the results can be saved to disk
	 * @param isSaveable <code>boolean<code>
	 */
	public void setSaveable(boolean isSaveable) {
		this.saveable = isSaveable;
	}

	/**
	 * This is the collection ID used when the selection was built.
	 * @return <code>String</code>
	 */
	public String getCollectionIdAtRuntime() {
		return collectionIdAtRuntime;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		Debug.enter(logger, QueryCommand.class.getName(), "processRow", "Thread ID: "+Thread.currentThread().getId());
		
		QueryResultRow row = new QueryResultRow();

		// Every branch below writes slot j and then increments it, so j ends at columnCount; a
		// slot can still stay null when defaultProcessMethod skips a column.
		int columnCount = orderByColumns.size();
		Object[] rowData = new Object[columnCount];

		int j=0;
		// Passed as null on each call, so defaultProcessMethod builds the list of select-column
		// names itself every time it runs.
		List columnsToInclude = null;
		
		ArrayList<String> columnNames = new ArrayList<String>();
		for (ColumnReference column : orderByColumns) {
			columnNames.add(column.getColumnName());
		}

		for (int i=0; i<columnNames.size(); i++) {
			String columnName = columnNames.get(i);
			// An application name that is empty after trimming makes the method return null in
			// place of a row.
			if (columnName.equals("APPL_NAME") || columnName.equals("APP_NAME")) {
				String applName = resultSet.getString(columnName).trim();
				if (applName.isEmpty()){
					return null;
				} else if ((columnNames.contains("APPL_VER1") && columnNames.contains("APPL_VER2") && columnNames.contains("APPL_VER3")) || (columnNames.contains("APP_VER1") && columnNames.contains("APP_VER2") && columnNames.contains("APP_VER3"))) {
					rowData[j++] = applName;
				} else {
					// Set the versions to null.  If the versions are not requested we still want to be able to 
					// deal with versioned applications.
					String platformName = null;
					Integer majorVersion = null;
					Integer minorVersion = null;
					Integer microVersion = null;

					// Version and platform columns may be in the result set without being order-by
					// columns; attemptColumnFetch yields null when they are absent, leaving the
					// matching variable null.
					if (attemptColumnFetch(resultSet, "PLATFORM") != null) {
						platformName = resultSet.getString("PLATFORM");
					}
					if (attemptColumnFetch(resultSet, "APPL_VER1") != null ) {
						majorVersion = resultSet.getInt("APPL_VER1");
					} else if (attemptColumnFetch(resultSet, "APP_VER1") != null) {
						majorVersion = resultSet.getInt("APP_VER1");
					} 

					if (attemptColumnFetch(resultSet, "APPL_VER2") != null) {
						minorVersion = resultSet.getInt("APPL_VER2");
					} else if (attemptColumnFetch(resultSet, "APP_VER2") != null) {
						minorVersion = resultSet.getInt("APP_VER2");
					}

					if (attemptColumnFetch(resultSet, "APPL_VER3") != null ) {
						microVersion = resultSet.getInt("APPL_VER3");
					} else if (attemptColumnFetch(resultSet, "APP_VER3") != null) {
						microVersion = resultSet.getInt("APP_VER3");
					}

					// A TSApplication is built only when this database-version check passes and
					// all three versions were found, e.g. APPL_VER1=2, APPL_VER2=1, APPL_VER3=0
					// gives the application at 2.1.0; otherwise the cell is the plain name.
					if (((Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION) && (platformName!=null)) ||
							(Version.getInstance().getDBVersion() >= Version.CIU_51_VERSION)) {
						if ((majorVersion != null) &&
								(minorVersion != null) &&
								(microVersion != null)) {

							// With no PLATFORM column the application is looked up with a null
							// platform.
							Platform platform = (platformName == null? null : ResourceFactory.getSingleton().getPlatform(platformName));
							TSApplication tsApplication = ResourceFactory.getSingleton().getTSApplication(platform, applName, majorVersion, minorVersion, microVersion);
							rowData[j++] = tsApplication;
						} else {
							rowData[j++] = applName;
						}

					} else {
						rowData[j++] = applName;
					}
				}
			} else if (columnName.equals("OBJECT")) {
				// TYPE is read directly, so an OBJECT order-by column needs TYPE in the result set
				// as well, or getString throws.
				String objectName = resultSet.getString("OBJECT");
				String typeName = resultSet.getString("TYPE");

				Resource resource = ResourceFactory.getSingleton().getResource(typeName, objectName);
				rowData[j++] = resource;
			} else if (columnName.equals("RESNAME")) {
				// Same pairing as OBJECT, with RESTYPE supplying the type.
				String objectName = resultSet.getString("RESNAME");
				String typeName = resultSet.getString("RESTYPE");

				Resource resource = ResourceFactory.getSingleton().getResource(typeName, objectName);
				rowData[j++] = resource;
			} else if (columnName.equals("PROGRAM")) {
				String programName = resultSet.getString("PROGRAM");
				Program program = ResourceFactory.getSingleton().getProgram(programName);
				rowData[j++] = program;
			} else if (columnName.equals("TRANSID")) {
				String transactionName = resultSet.getString("TRANSID");
				Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionName);
				rowData[j++] = transaction;
			} else if (columnName.equals("TASKID")) {
				// A task cell also needs TRANSID in the result set, since the task is looked up
				// under its transaction.
				String taskName = resultSet.getString("TASKID");
				String transactionName = resultSet.getString("TRANSID");
				Transaction transaction = ResourceFactory.getSingleton().getTransaction(transactionName);
				// The region and trace, where the row has them (a query grouping by TASKID selects
				// APPLID too), tell apart tasks of the same number.
				Task task = ResourceFactory.getSingleton().getTask(transaction, taskName,
						attemptColumnFetch(resultSet, "APPLID"), attemptColumnFetch(resultSet, "TRACE_ID"));
				rowData[j++] = task;
			} else if (columnName.equals("RESOURCE")) {
				String resourceName = resultSet.getString("RESOURCE");
				String resType = null;
				// TYPE is preferred; RESTYPE is tried when TYPE is absent or has no content.
				resType = attemptColumnFetch(resultSet, "TYPE");
				if (!IAUtilities.hasContent(resType)) {
					resType = attemptColumnFetch(resultSet, "RESTYPE");
				}
				// Without a type or a resource name the column falls back to plain string
				// handling.
				if (resType != null && IAUtilities.hasContent(resType) && IAUtilities.hasContent(resourceName)) {
					Resource resource = ResourceFactory.getSingleton().getResource(resType, resourceName);
					rowData[j++] = resource;
				} else {
					defaultProcessMethod(resultSet, rowData, j++, columnName, columnsToInclude);
				}
			} else if (columnName.equals("APPLID")) {
				String name = resultSet.getString("APPLID");
				Region region = ResourceFactory.getSingleton().getRegion(name);
				rowData[j++] = region;
			} else if (columnName.equals("CMD_TCB_CPUTIME_BEFORE") ||
					       columnName.equals("CMD_TCB_CPUTIME_AFTER")) { 
				// The TOD value is converted to milliseconds and rounded half-up to 7 decimal
				// places, written without an exponent, e.g. 1.23456785 becomes "1.2345679".
				String todValue = resultSet.getString(columnName).trim();
				rowData[j++] = IAUtilities.getTodMilliseconds(todValue).setScale(7,RoundingMode.HALF_UP).toPlainString();
			} else {
				defaultProcessMethod(resultSet, rowData, j++, columnName, columnsToInclude);
			}
		}

		row.setData(rowData);
		Debug.exit(logger, QueryCommand.class.getName(), "processRow");
		return row;
	}

	/**
	 * Writes the trimmed string only when the column is one of the selection's select columns;
	 * otherwise the slot keeps its null.
	 */
	private void defaultProcessMethod(ResultSet resultSet, Object[] rowData, int rowDataIndex, String columnName, List columnsToInclude) throws SQLException {
		Debug.enter(logger, QueryCommand.class.getName(), "defaultProcessMethod", "Thread ID: "+Thread.currentThread().getId());

		if (columnsToInclude == null) {
			columnsToInclude = new ArrayList(presentationObject.getSelection().getSelect().getColumns().size());
			for (int k=0; k<presentationObject.getSelection().getSelect().getColumns().size(); k++) {
				columnsToInclude.add(presentationObject.getSelection().getSelect().getColumns().get(k).getColumnName());
			}
		}
		if (columnsToInclude.contains(columnName)) {
			rowData[rowDataIndex] = resultSet.getString(columnName).trim();
		}
		Debug.exit(logger, QueryCommand.class.getName(), "defaultProcessMethod");
	}

	@Override
	public String[] getColumns(){
		Debug.enter(logger, QueryCommand.class.getName(), "getColumns", "Thread ID: "+Thread.currentThread().getId());

		// Names come from the same list processRow walks, so header i describes cell i of every
		// row.
		Iterator<ColumnReference> iter = orderByColumns.iterator();
		String[] result = new String[orderByColumns.size()];
		int i = 0;
		while (iter.hasNext()){
			ColumnReference column = iter.next();
			result[i] = column.getColumnName();
			i++;
		}
		Debug.exit(logger, QueryCommand.class.getName(), "getColumns");
		return result;
	}

	/**
	 * Returns the target tables of the selection that have a collection ID column,
	 * when a collection ID is set on the command.
	 */
	public List<String> getTablesAffectedByCollectionID() {
		// Returns an empty list when no collection ID has content; otherwise the selection's
		// target tables that carry a COLLECTION_ID column, in the selection's order.
		Debug.enter(logger, QueryCommand.class.getName(), "getTablesAffectedByCollectionID", "Thread ID: "+Thread.currentThread().getId());
		ArrayList<String> result = new ArrayList<String>();
		//gets the table name for the collectionId column and compare it with the ones in the selection.
		if ((IAUtilities.hasContent(collectionId))){
			// Recorded so getCollectionIdAtRuntime reports the ID built into the most recent
			// selection.
			collectionIdAtRuntime = collectionId;
			Collection<String> tables = presentationObject.getSelection().getTargetTables();
			List<String> affectedTables = IAUtilities.getTablesWithCollectionId();
			Iterator<String> iter = tables.iterator();
			while (iter.hasNext()){
				String table = iter.next();
				if (affectedTables.contains(table)){
					result.add(table);
				}
			}
		}
		Debug.exit(logger, QueryCommand.class.getName(), "getTablesAffectedByCollectionID");
		return result;
	}

	/**
	 * Add the collection ID condition to the selection for each  table that
	 * supports it in the selection.
	 */
	@Override
	public Selection getSelectionObject() {
		Debug.enter(logger, QueryCommand.class.getName(), "getSelectionObject", "Thread ID: "+Thread.currentThread().getId());
		// Computed first because it also records collectionIdAtRuntime.
		List<String> tables = getTablesAffectedByCollectionID(); 
		Iterator<String> iter = tables.iterator();
		Selection sourceSelection = presentationObject.getSelection();
		sourceSelection.getTargetTables();
		String[] sourceTablesArray = tables.toArray(new String[0]);
		// The new selection is created for the affected tables only; select columns, the original
		// condition and the order-by are then taken from the presentation's selection.
		Selection selection = PresentationFactory.getInstance().createSelectForTable(sourceTablesArray, new String[0]);
		selection.setSelect(sourceSelection.getSelect());
		ConstraintElement condition = sourceSelection.getCondition();
		if (condition!=null){    
			// The original condition is appended first, so the collection-ID conditions are ANDed
			// after it.
			selection.appendCondition(condition, QueryElement.Predicate.AND);
		}
		selection.setOrderBy(sourceSelection.getOrderBy());
		while (iter.hasNext()){
			String table = iter.next();
			// One equality per affected table, e.g. two affected tables give two COLLECTION_ID
			// conditions joined by AND.
			selection.appendCondition("COLLECTION_ID", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{collectionId}, QueryElement.Predicate.AND, false);
		}
		Debug.exit(logger, QueryCommand.class.getName(), "getSelectionObject");
		return selection;
	}

	/**
	 * Returns the column's string value, or null when the column is not in the result set; a SQL
	 * NULL value also gives null, so callers cannot tell the two apart.
	 */
	private String attemptColumnFetch(ResultSet rs, String columnName) throws SQLException {
		Debug.enter(logger, QueryCommand.class.getName(), "attemptColumnFetch", "Thread ID: "+Thread.currentThread().getId());
		String result = null;
		try {
			result = rs.getString(columnName);
		} catch (SQLException sqle) {

			if (DBUtilities.matchSQLException(sqle, "10150", "10300") ) {
				// The 10150 and 10300 SQL codes are sent when the column does not exist in the resultSet.  
				// This is not an error in this case, we are just specifying optional columns.
				Debug.exit(logger, QueryCommand.class.getName(), "attemptColumnFetch");
				return result;
			}
			// Any other SQL error is logged and rethrown to the caller.
			Debug.warning(logger, QueryCommand.class.getName(), "attemptColumnFetch", sqle, new HashMap());
			throw sqle;
		}
		Debug.exit(logger, QueryCommand.class.getName(), "attemptColumnFetch");
		return result;
	}
}
