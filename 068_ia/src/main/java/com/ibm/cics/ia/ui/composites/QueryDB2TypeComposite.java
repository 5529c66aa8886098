/*
 * Populates the inherited is/is-not checkbox table from a copy of SQLDefinitions.DB2_TYPES and
 * returns a map from each type string to the TableItem showing it.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class QueryDB2TypeComposite extends QueryCheckboxTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
	+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		String[] values = SQLDefinitions.DB2_TYPES.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Rows follow the array order of the input, so item i belongs to values[i]; duplicate
			// type strings would keep just the last item.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	}
}
