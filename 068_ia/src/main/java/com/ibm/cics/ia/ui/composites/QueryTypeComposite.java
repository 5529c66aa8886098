/*
 * Fills a checkbox table with the values of SQLDefinitions.CICS_TYPES and returns a map from each
 * value to the table row that shows it, so callers can find a type's row by its name.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class QueryTypeComposite extends QueryCheckboxTableComposite {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected Map createTableItems(TableViewer tableViewer) {
		Map result = new HashMap();
		// The viewer gets a copy, so the shared array itself is never handed to it.
		String[] values = SQLDefinitions.CICS_TYPES.clone();
		tableViewer.setInput(values);

		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Row i is paired with values[i], which relies on the viewer listing the input array
			// in its given order.
			TableItem item = tableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	}
}
