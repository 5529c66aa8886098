/*
 * Queries the scan summary table for the scanner detail columns and turns each row into a map from
 * column name to trimmed value. The same adjusted attribute list drives both the selected columns
 * and the loop in processRow, so the positions read match the columns selected. An optional
 * program name narrows the rows.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FindScanSummaryCommand extends IASQLCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2009, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindScanSummaryCommand.class.getPackage().getName());

	/*
	 * Field declarations
	 */
	private String programName = "";

	/* 
	 * Set the name of a program to filter by.
	 */
	public void setProgramName(String aProgramName){
		programName = aProgramName;
	}

	/* 
	 * Generate a properties map based on the row details
	 */
	public Object processRow(ResultSet aRow) throws SQLException{
		Debug.enter(logger, FindScanSummaryCommand.class.getName(), "processRow", "Thread ID: " + Thread.currentThread().getId());			
		Map<String, String> properties = new HashMap<String, String>();
		// Reads columns 1 through n, where n is the number of adjusted attributes. With three
		// attributes, columns 1, 2 and 3 are read, in the order they were added to the select.
		for (int i=1; i<=SQLDefinitions.SCANNER_DETAILS_ATTRIBUTES.getAdjustedAttributes().length; i++){
			String attrValue = aRow.getString(i);
			// A null column value is stored as an empty string; any other value has its leading
			// and trailing spaces trimmed.
			attrValue = attrValue != null ? attrValue.trim() : "";
			// Keys come from the result metadata column names, so two columns with the same name
			// would leave only the later value.
			properties.put(aRow.getMetaData().getColumnName(i), attrValue);	
		}

		Debug.exit(logger, FindScanSummaryCommand.class.getName(), "processRow");	
		return properties;
	}	

	/*
	 * Return a selection over the scan summary table
	 */
	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindScanSummaryCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());
		final String baseTableName = IAUtilities.getScanSummaryTableName();
		final Selection selection = PresentationFactory.getInstance().createSelectForTable(baseTableName, null);
		// Distinct collapses identical summary rows into one.
		selection.getSelect().setDistinct(true);
		//Add each scanner details column one at a time. 
		for(String attribute : SQLDefinitions.SCANNER_DETAILS_ATTRIBUTES.getAdjustedAttributes()){
			selection.getSelect().addSelectionColumn(attribute, baseTableName, ColumnReference.DataType.String, ColumnReference.Function.NONE);
		}

		// When hasContent rejects the name, no PROGRAM condition is added and rows for every
		// program are returned; otherwise PROGRAM must equal the name exactly.
		if (IAUtilities.hasContent(programName)){
			selection.appendCondition("PROGRAM", baseTableName, ColumnReference.DataType.String, 
					Comparator.EQ, new Object[] {programName}, QueryElement.Predicate.AND, false);					
		}	

		Debug.exit(logger,FindScanSummaryCommand.class.getName(),"getSelectionObject");		
		return selection;
	}			
}
