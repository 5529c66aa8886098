package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.query.SQLDefinitions;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.TableItem;

/**
 * Composite for selecting affinity types
 */
public class QueryAffinityTypeComposite extends QueryCheckboxTableComposite {
	/**
	 * Create the table items in the specified viewer
	 * @param aTableViewer
	 */
	@Override
	protected Map createTableItems(TableViewer aTableViewer) {
		Map result = new HashMap();
		// Cloning keeps the shared AFFINITY_TYPES array from being held or changed by the viewer
		// input; the map is keyed by these same strings.
		String[] values = SQLDefinitions.AFFINITY_TYPES.clone();
		aTableViewer.setInput(values);
		
		for (int i = 0; i < values.length; i++) {
			String value = values[i];
			// This assumes the viewer creates one table item per input element in the input's
			// order, so item i matches values[i].
			TableItem item = aTableViewer.getTable().getItem(i);
			result.put(value, item);
		}
		return result;
	} 

}
