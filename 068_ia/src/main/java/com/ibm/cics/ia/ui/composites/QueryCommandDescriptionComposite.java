/*
 * Gives the inherited is/is-not checkbox editor one row per string in a copy of
 * SQLDefinitions.NATURAL_FUNCTION_DESCRIPTIONS and returns a map from each description to its
 * TableItem.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

public class QueryCommandDescriptionComposite extends QueryCheckboxTableComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		String[] values = SQLDefinitions.NATURAL_FUNCTION_DESCRIPTIONS.clone();
		aTableViewer.setInput(values);
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// The table was just filled from this same array in order, so getItem(i) is the row
			// for values[i]; equal strings would leave only the last row mapped.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	}

}
