/*
 * Fills the inherited checkbox-table editor with a copy of SQLDefinitions.NATURAL_FUNCTION_CODES
 * and maps each code string to its row, so the base class can check and read rows by value.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class QueryCommandCodeComposite extends QueryCheckboxTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
	+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		String[] values = SQLDefinitions.NATURAL_FUNCTION_CODES.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Index i lines up with values[i] only because the array content provider keeps input
			// order; a duplicate code would overwrite its earlier map entry.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	}

}
