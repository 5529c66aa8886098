/*
 * Supplies the rows for the inherited checkbox-table editor: each string in
 * SQLDefinitions.CMDFLOW_FUNCTIONS becomes a table row and is mapped to its TableItem, so the base
 * class can check or read rows by value.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Composite that displays the CMDFLOW functions as a checkbox table.
 */
public class QueryCMDFLOWFunctionComposite extends QueryCheckboxTableComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
	+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		// The viewer gets a copy, so the shared definition array itself is never set as viewer
		// input.
		String[] values = SQLDefinitions.CMDFLOW_FUNCTIONS.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Row i matches values[i] because the base class's ArrayContentProvider lists array
			// elements in order and no sorter or filter is set; a repeated string would keep only
			// its last row in the map.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);			
		}
		return result;
	}

}
