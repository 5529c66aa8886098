package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Checkbox table of the CICS function values from SQLDefinitions.
 */
public class QueryFunctionComposite extends QueryCheckboxTableComposite {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Exemplar Holdings " + //$NON-NLS-1$
        "5655-YB1 " +  //$NON-NLS-1$
        "(c) Copyright Exemplar Holdings 2009, 2011 All Rights Reserved. " +  //$NON-NLS-1$
        "US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
        "Contract with Exemplar Holdings."; //$NON-NLS-1$

    
public QueryFunctionComposite() {
	super();
}

/**
 * Maps each value to the table row at the same index, which relies on the viewer making one row
 * per array element in order. Duplicate values would keep only the last row.
 */
protected Map createTableItems(TableViewer aTableViewer) {
	Map result = new HashMap();
	// A clone is used so the shared array is never handed to the viewer.
	String [] values = SQLDefinitions.CICS_FUNCTIONS.clone();
	aTableViewer.setInput(values);
	for (int i = 0; i < values.length; i++) {
		String value = values[i];
		TableItem item = aTableViewer.getTable().getItem(i);
		result.put(value, item);
	}
	return result;
}

}
