/*
 * Builds a query against the CSect info table that matches one CSect by its data set name, program
 * name and CSect name, and turns each returned row into a map from column name to trimmed value.
 * getSelectionObject supplies the selection and processRow converts one row at a time. The column
 * count fixed at construction sets how many leading columns go into each map.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.CSect;
import com.ibm.cics.ia.model.CSectPropertySource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 *
 * Retrieves a list of properties for a given CSect object.
 *
 */
public class CSectPropertiesCommand extends IASQLCommand {
	final static String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y22 (c) Copyright Northwind Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private final static Logger logger = Logger.getLogger(CSectPropertiesCommand.class.getPackage().getName());
	private CSect		csect;
	/**
	 * Number of leading result columns copied per row. It comes from CSectPropertySource when the
	 * command is built, not from the result set metadata.
	 */
	private int 		numberColumns;
	
	public CSectPropertiesCommand(CSect aCSect)
	{
		this.csect = aCSect;
		this.numberColumns = CSectPropertySource.getPropertyCount();
	}
	
	/**
	 * Handle a single row of the result set
	 */
	public Object processRow(ResultSet rs) throws SQLException {
		Debug.enter(logger, CSectPropertiesCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());
		Map properties = new HashMap();
		// JDBC columns are 1-based, so with a count of 3 columns 1 to 3 are read. A null column
		// value makes trim throw a NullPointerException. A repeated column name keeps only the
		// later value.
		for(int count = 1; count <= numberColumns; count++)
			properties.put(rs.getMetaData().getColumnName(count), rs.getString(count).trim());  // trim surrounding spaces from each value
		Debug.exit(logger, CSectPropertiesCommand.class.getName(), "processRow");
		return properties;
	}

	public SelectionObject getSelectionObject() {
		Debug.enter(logger, CSectPropertiesCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		String table = IAUtilities.getCSectInfoTableName();
		Selection selectSQL = PresentationFactory.getInstance().createSelectForTable(table, null);
		// The three equality conditions are joined with AND, so a row is selected only when the
		// data set, program and CSect name all match.
		selectSQL.appendCondition("DSNAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{csect.getDsn().getName()}, QueryElement.Predicate.AND, false);
		selectSQL.appendCondition("PROGRAM", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{csect.getProgram().getName()}, QueryElement.Predicate.AND, false);
		selectSQL.appendCondition("CSECT_NAME", table, ColumnReference.DataType.String, Comparator.EQ, new Object[]{csect.getName()}, QueryElement.Predicate.AND, false);
		Debug.exit(logger, CSectPropertiesCommand.class.getName(), "getSelectionObject");
		return selectSQL;
	}

}
