/*
 * Builds a query that lists the distinct collection IDs from the region information table in
 * ascending order, and turns each result row into a trimmed collection ID string. A caller may set
 * a filter before asking for the selection. getSelectionObject reads the field each time it runs,
 * so a filter set afterwards affects only later calls. The filter is matched against the
 * upper-cased column, either by equality or by LIKE depending on its form. Every filter is joined
 * with AND to the archive condition, so both must hold.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

public class FindCollectionIdsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
	                                "2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	                                "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	                                "Contract with IBM Corp."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(FindCollectionIdsCommand.class.getPackage().getName());

    /**
     * Optional filter on collection ID. When it is null or has no content according to hasContent,
     * no filter condition is added.
     */
    private String filterCriteria;
    
    @Override
    public Object processRow(ResultSet resultSet) throws SQLException {
        // Column 1 is COLLECTION_ID, the only column that getSelectionObject selects. Trimming
        // removes padding from the value.
        String collectionId = resultSet.getString(1).trim();
        return collectionId;
    }

    public void setFilterCriteria(String aCriteria) {
        this.filterCriteria = aCriteria;
    }

	@Override
	public SelectionObject getSelectionObject() {
        Debug.enter(logger, FindCollectionIdsCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

        String table = IAUtilities.getRegionInfoName();
        Selection result = PresentationFactory.getInstance().createSelectForTable(table, null);
        // DISTINCT is needed because one collection ID can appear on many region rows; with it,
        // each ID comes back once.
        result.getSelect().setDistinct(true);
        result.getSelect().addSelectionColumn("COLLECTION_ID", table, DataType.String, Function.NONE); //$NON-NLS-1$
        result.addOrderByCondition("COLLECTION_ID", table, Direction.ASC); //$NON-NLS-1$
        
		// Filter out any records where the region has been archived
        result.appendCondition("ARCHIVE_DATE", table, DataType.String, Comparator.EQ, new Object[] {":NULL"}, Predicate.AND, false); //$NON-NLS-1$ //$NON-NLS-2$

        // The filter is added only when it has content, so an empty filter lists every collection
        // ID that passes the archive condition.
        if (IAUtilities.hasContent(filterCriteria)) {
        	Clause clause = null;
        	ColumnReference column = PresentationFactory.getInstance().createBasicColumn("COLLECTION_ID", table, DataType.String); //$NON-NLS-1$
        	// The comparison is made against UPPER(COLLECTION_ID), while the filter value is
        	// passed exactly as it was given.
        	column.applyFunction(Function.UPPER);

        	// An exact name uses equals, anything else uses LIKE
        	if (IAUtilities.isExactName(filterCriteria)) {
        		clause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.EQ, new Object[] { filterCriteria }, false);
        	} else if (IAUtilities.containsDB2Wildcard(filterCriteria)) {
        		// Wildcard characters in the filter are escaped with a backslash so they match as
        		// literal characters. The setEscape call two lines below declares backslash as the
        		// LIKE escape character, and the two must use the same character.
        		String str = IAUtilities.escapeDB2Wildcards(filterCriteria, '\\');
        		clause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.LI, new Object[] { str }, false);
        		clause.setEscape('\\');
        	} else {
        		// When the filter is neither an exact name nor contains wildcards, it is handed to
        		// LIKE unchanged.
        		clause = PresentationFactory.getInstance().createSimpleCondition(column, Comparator.LI, new Object[] { filterCriteria }, false);
        	}
        	
        	// The filter clause is joined with AND, so a row must pass both the archive condition
        	// and the filter.
        	result.appendCondition(clause, Predicate.AND);
        }
        
        Debug.exit(logger, FindCollectionIdsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
        return result;
	}

}
