package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Checkbox table of the scanner LE options from SQLDefinitions.
 */
public class QueryLEComposite extends QueryCheckboxTableComposite {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Exemplar Holdings " + //$NON-NLS-1$
        "5655-YB1 " +  //$NON-NLS-1$
        "(c) Copyright Exemplar Holdings 2009, 2011 All Rights Reserved. " +  //$NON-NLS-1$
        "US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
        "Contract with Exemplar Holdings."; //$NON-NLS-1$

    /**
     * Kept as a field, so calling createTableItems again replaces entries with the same key rather
     * than starting a new map.
     */
    private Map result = new HashMap();

    protected Map /* <String,TableItem> */createTableItems(final TableViewer aTableViewer) {

        // Unlike the sibling composites, the shared array goes to the viewer directly, not a
        // clone; rows are matched to values by index.
        aTableViewer.setInput(SQLDefinitions.SCANNER_LE_OPTIONS);
        for (int i = 0; i < SQLDefinitions.SCANNER_LE_OPTIONS.length; i++) {
            TableItem tableItem = aTableViewer.getTable().getItem(i);
            result.put(SQLDefinitions.SCANNER_LE_OPTIONS[i], tableItem);
        }

        return result;
    }
}
