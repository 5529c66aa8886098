package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Checkbox table of the IMS function values from SQLDefinitions.
 */
public class QueryIMSFunctionComposite extends QueryCheckboxTableComposite {
	
	static final String COPYRIGHT =
        "Licensed Materials - Property of Exemplar Holdings " + //$NON-NLS-1$
        "5655-YB1 " +  //$NON-NLS-1$
        "(c) Copyright Exemplar Holdings 2009, 2011 All Rights Reserved. " +  //$NON-NLS-1$
        "US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
        "Contract with Exemplar Holdings."; //$NON-NLS-1$

	/**
	 * Constructor for QueryIMSFunctionComposite.
	 *
     */
    public QueryIMSFunctionComposite() {
        super();
    }

    /**
     * Maps each IMS function value to its row by index, assuming one row per element in array
     * order. A duplicate value would keep only its last row.
     */
    protected Map/* <String,TableItem> */createTableItems(final TableViewer aTableViewer) {
        Map result = new HashMap();
        // Cloned so the viewer never holds the shared definition array.
        String[] values = SQLDefinitions.IMS_FUNCTIONS.clone();
        aTableViewer.setInput(values);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            TableItem item = aTableViewer.getTable().getItem(i);
            result.put(value, item);
        }
        return result;
    }

}
