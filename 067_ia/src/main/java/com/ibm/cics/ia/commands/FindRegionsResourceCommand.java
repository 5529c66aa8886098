/*
 * Builds an unfiltered distinct query on the APPLID column of the resources table, so each region
 * appears once whatever collections it has rows in, and returns each row's APPLID as a trimmed
 * string.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The names of the regions that have resources recorded, for the collection comparison.
 */
public class FindRegionsResourceCommand extends IASQLCommand {

	@Override
	public SelectionObject getSelectionObject() {
		String tableName = IAUtilities.getResourcesTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		result.getSelect().setDistinct(true);
		// No condition follows, so neither a region nor a collection narrows this result.
		result.getSelect().addSelectionColumn("APPLID", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		return result;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		return resultSet.getString(1).trim();
	}
}
