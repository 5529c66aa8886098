/*
 * Fills a checkbox table with the program call values from SQLDefinitions.PROGRAM_CALLS and
 * returns a map from each value to the table row that shows it.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * A query checkbox table component specifically for Program Call.
 */
public class QueryProgramCallComposite extends QueryCheckboxTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		final Map result = new HashMap();
		final String[] values=SQLDefinitions.PROGRAM_CALLS.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			final String value = values[i];
			// Each value is keyed to the row at the same index, for example values[0] to the first
			// row of the table.
			final TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		
		return result;
	}

}
