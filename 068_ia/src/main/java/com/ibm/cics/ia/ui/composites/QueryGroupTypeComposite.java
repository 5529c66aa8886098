package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Checkbox table of the affinity group type values from SQLDefinitions.
 */
public class QueryGroupTypeComposite extends QueryCheckboxTableComposite {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Exemplar Holdings " + //$NON-NLS-1$
        "5655-YB1 " +  //$NON-NLS-1$
        "(c) Copyright Exemplar Holdings 2009, 2011 All Rights Reserved. " +  //$NON-NLS-1$
        "US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
        "Contract with Exemplar Holdings."; //$NON-NLS-1$

	
	/**
	 * Constructor for QueryGroupTypeComposite.
	 *
     */
    public QueryGroupTypeComposite() {
        super();
    }

    /**
     * Maps each group type value to its row by index, assuming the viewer makes one row per
     * element in array order. A duplicate value would keep only its last row.
     */
    protected Map/* <String,TableItem> */createTableItems(final TableViewer aTableViewer) {
        Map result = new HashMap();
        // Cloned so the viewer never holds the shared definition array.
        String[] values = SQLDefinitions.AFFINITY_GROUP_TYPE.clone();
        aTableViewer.setInput(values);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            TableItem item = aTableViewer.getTable().getItem(i);
            result.put(value, item);
        }
        return result;
    }

}
