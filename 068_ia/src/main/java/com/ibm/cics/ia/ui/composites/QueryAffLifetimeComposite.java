/*
 * Loads the affinity lifetime values from SQLDefinitions into a checkbox table viewer and returns
 * a map from each value string to the TableItem row showing it.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Supports the creation of lists to capture 
 * Affinity Lifetime information. 
 */
public class QueryAffLifetimeComposite extends QueryCheckboxTableComposite {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-YB1 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * @see com.ibm.cics.ia.ui.composites.QueryCheckboxTableComposite#createTableItems(org.eclipse.jface.viewers.TableViewer)
	 */
	protected Map createTableItems(TableViewer aTableViewer) {
		
		Map result = new HashMap();
		
		// Passing a clone keeps any change the viewer makes to its input away from the shared
		// SQLDefinitions array.
		String[] values = SQLDefinitions.AFFINITY_LIFETIME.clone();
		aTableViewer.setInput(values);
		
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// Row i is taken to show values[i], which depends on setInput having created the rows
			// in array order.
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		
		return result;
	}

}
