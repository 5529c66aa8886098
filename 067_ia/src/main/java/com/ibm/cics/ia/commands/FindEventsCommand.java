/*
 * Queries the events view for the distinct events tied to one resource, matched by its type name
 * and its name. Each row is returned as an array of four strings. The resource is supplied at
 * construction and read each time getSelectionObject runs. processRow reads columns by position,
 * so it depends on the order in which getSelectionObject selects them: event name, capture spec,
 * binding, then function.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.dbfunc.model.ColumnReference.Function;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FindEventsCommand extends IASQLCommand {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. " + //$NON-NLS-1$
	                                "2009, 2012 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	                                "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
	                                "Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(FindEventsCommand.class.getPackage().getName());

	/**
	 * The resource whose events are listed. It is fixed at construction and must be non-null when
	 * the selection is built.
	 */
	private Resource resource;

	public FindEventsCommand(Resource aResource) {
		resource = aResource;
	}

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger, FindEventsCommand.class.getName(), "getSelectionObject", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		
		Map<String, String> tableAliases = new HashMap<String, String>();

		String eventViewName = IAUtilities.getEventsView();
		Selection selection = PresentationFactory.getInstance().createSelectForTable(eventViewName, null);
		selection.getSelect().addSelectionColumn("EVENT_NAME", eventViewName, DataType.String, Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("EVENT_CAPTURE_SPEC", eventViewName, DataType.String, Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("EVENT_BINDING", eventViewName, DataType.String, Function.NONE); //$NON-NLS-1$
		selection.getSelect().addSelectionColumn("FUNCTION", eventViewName, DataType.String, Function.NONE); //$NON-NLS-1$
		// DISTINCT collapses rows that share all four selected values into one.
		selection.getSelect().setDistinct(true);

		// Both conditions are joined with AND, so only rows matching this resource's type name and
		// its name are returned.
		selection.appendCondition("TYPE", eventViewName, DataType.String, Comparator.EQ, new Object[] { resource.getTypeName() }, Predicate.AND, false); //$NON-NLS-1$
		selection.appendCondition("OBJECT", eventViewName, DataType.String, Comparator.EQ, new Object[] { resource.getName() }, Predicate.AND, false); //$NON-NLS-1$

		Debug.exit(logger, FindEventsCommand.class.getName(), "getSelectionObject"); //$NON-NLS-1$
		return selection;
	}

	@Override
	public Object processRow(ResultSet resultSet) throws SQLException {
		// Each value is trimmed to remove padding. The array order follows the selection order;
		// for example, index 3 holds FUNCTION.
		String eventName = resultSet.getString(1).trim();
		String eventCapSpec = resultSet.getString(2).trim();
		String eventBinding = resultSet.getString(3).trim();
        String eventFunction = resultSet.getString(4).trim();
        String[] result = { eventName, eventCapSpec, eventBinding, eventFunction };
		return result;
	}

}
