/*
 * Merges the CICS and CPSM type lists from SQLDefinitions into one sorted array, shows it in a
 * checkbox table viewer and returns a map from each type string to its TableItem row.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Supports the creation of lists to capture type information
 * involving both CICS and CPSM.
 */
public class QueryCICSWithCPSMTypeComposite extends QueryCheckboxTableComposite {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-YB1 (c) Copyright Example Vendor 2009, 2013 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * @see com.ibm.cics.ia.ui.composites.QueryCheckboxTableComposite#createTableItems(org.eclipse.jface.viewers.TableViewer)
	 */
	protected Map createTableItems(TableViewer aTableViewer) {
		
		Map result = new HashMap();
		
		// Holds both lists end to end; for example 4 CICS and 2 CPSM types give 6 slots, filled
		// through the shared index i.
		String[] values = new String[SQLDefinitions.CICS_TYPES.length+SQLDefinitions.CPSM_TYPES.length];
		int i=0;
		for (int j=0;j<SQLDefinitions.CICS_TYPES.length;j++) {
			values[i++]=SQLDefinitions.CICS_TYPES[j];
		}
		for (int j=0;j<SQLDefinitions.CPSM_TYPES.length;j++) {
			values[i++]=SQLDefinitions.CPSM_TYPES[j];
		}
		// The merged copy is sorted before setInput so rows appear alphabetically and row i
		// matches values[i]; the source arrays keep their order.
		Arrays.sort(values);
		
		aTableViewer.setInput(values);
		
		for (i = 0; i < values.length; i++) {
			String value = values[i];
			TableItem item = aTableViewer.getTable().getItem(i);
			// A type found in both lists occupies two rows, but the map keeps only the later one.
			result.put(value, item);
		}
		
		return result;
	}

}
