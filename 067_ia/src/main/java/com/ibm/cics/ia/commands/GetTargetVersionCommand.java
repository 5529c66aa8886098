package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GetTargetVersionCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y22 (c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * SQL query: select distinct EXP_LATEST_VER from &lt;DB Schema&gt;.&lt;Version Table&gt;
	 * @return A presentation of the query
	 */
	@Override
	public SelectionObject getSelectionObject() {
		// Distinct, so each exported version string comes back once no matter how many rows carry
		// it.
		String versionTable = IAUtilities.getVersionTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(versionTable,null);
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("EXP_LATEST_VER", versionTable, DataType.String, Function.NONE);
		return result;
	}
	
	/**
	 * Reads instances from a ResultSet
	 * @return A String representation of an exported version number
	 */
    @Override
    public Object processRow(ResultSet aResultSet) throws SQLException {
    	// The value is trimmed before it is returned, so fixed-width padding does not reach
    	// callers.
    	return aResultSet.getString(1).trim();
    }

	

}
