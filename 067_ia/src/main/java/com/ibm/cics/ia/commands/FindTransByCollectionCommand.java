/*
 * Builds a query for the distinct resource names of type TRANSID in the resources table, narrowed
 * by the inherited region and collectionIdByResource fields, and returns each name trimmed. The
 * three conditions are joined with AND, so a row must match type, region and collection together.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The transactions of the region set by {@link IASQLCommand#setRegion} recorded under the
 * collection set by {@link IASQLCommand#setCollectionIdByResource}, for the collection comparison.
 */
public class FindTransByCollectionCommand extends IASQLCommand {

	@Override
	public SelectionObject getSelectionObject() {
		String tableName = IAUtilities.getResourcesTableName();
		Selection result = PresentationFactory.getInstance().createSelectForTable(tableName, null);
		result.getSelect().setDistinct(true);
		result.getSelect().addSelectionColumn("OBJECT", tableName, ColumnReference.DataType.String, ColumnReference.Function.NONE); //$NON-NLS-1$
		result.appendCondition("TYPE", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { "TRANSID" }, QueryElement.Predicate.AND, false); //$NON-NLS-1$ //$NON-NLS-2$
		// The region and the collection ID are both read when the query is built, so both must be
		// set before getSelectionObject is called.
		result.appendCondition("APPLID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { region }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		result.appendCondition("COLLECTION_ID", tableName, ColumnReference.DataType.String, Comparator.EQ, new Object[] { collectionIdByResource }, QueryElement.Predicate.AND, false); //$NON-NLS-1$
		return result;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Each row holds only the OBJECT column; it is read by index 1, and its leading and
		// trailing blanks are dropped.
		return resultSet.getString(1).trim();
	}
}
