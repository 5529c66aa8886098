/*
 * Feeds the inherited checkbox-table editor with a copy of SQLDefinitions.DB2_FUNCTIONS, one row
 * per entry, and returns each function string mapped to its TableItem for the base class to check
 * and read.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Composite consisting of a series of checkboxes.
 */
public class QueryDB2FunctionComposite extends QueryCheckboxTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
	+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		String[] values = SQLDefinitions.DB2_FUNCTIONS.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Relies on setInput having created the rows synchronously in array order; a repeated
			// function name would map only to its final row.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	}

}
