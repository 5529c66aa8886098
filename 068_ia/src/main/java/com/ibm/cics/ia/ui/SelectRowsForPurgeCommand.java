/*
 * Reads every row of the ProgramTemp2 table through the IASQLCommand row callback, turning each
 * result row into a map from column name to string value.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * SelectRowsForPurgeCommand is command class responsible for selecting the
 * rows for purging the ProgramTemp2 table
 */
public class SelectRowsForPurgeCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 "
			+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	@Override
	public Object processRow(ResultSet rs) throws SQLException {
		// Columns are read by position 1 to 6, so the select-all's column order must be collection
		// id, applid, program, length, first run, last run; numeric columns arrive as strings and
		// SQL NULL as a null map value.
		HashMap<String, String> row = new HashMap<String, String>();
		row.put("COLLECTION_ID", rs.getString(1));
		row.put("APPLID", rs.getString(2));
		row.put("PROGRAM", rs.getString(3));
		row.put("PROGLEN", rs.getString(4));
		row.put("FIRST_RUN", rs.getString(5));
		row.put("LAST_RUN", rs.getString(6));
		return row;
	}

	@Override
	public SelectionObject getSelectionObject() {

		// The table name comes from IAUtilities, so the query follows whatever name it returns.
		return PresentationFactory.getInstance()
				.createSelectAllForTable(IAUtilities.getProgramTemp2TableName(), null);
	}

}
