package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * A selection provider for tables. It uses a selection listener for the
 * table (see constructor) and allows to extract the data object for an 
 * implicit data key. Refer to {@link SelectionProvider} for details.
 * 
 */
public class TableSelectionProvider extends SelectionProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 "
        + "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";
		
	private Table table;
	private String dataKey;
	
	/**
	 * Initialize a newly created selection provider by setting the table from 
	 * which to extract data to the given table. The provider registers a 
	 * selection listener to the table and identifies the target resource based 
	 * on the selectable data object (default SWT item data).
	 *  
	 * @param aTable
	 */
	public TableSelectionProvider(Table aTable) {
		this(aTable, null);
	}
	
	
	/**
	 * Initialize a newly created selection provider by setting the table from 
	 * which to extract data to the given table and setting the data key for 
	 * which to look for the selectable data object using {@link TableItem#getData(String)}
	 * 
	 * @param aTable
	 * @param aDataKey
	 */
	public TableSelectionProvider(Table aTable, String aDataKey) {
		table = aTable;
		dataKey = aDataKey;
		aTable.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object resource = null;
				// Multi-selection counts as no selection, so the provider publishes a resource
				// only for exactly one selected row.
				if (table.getSelectionCount() == 1) {
					TableItem[] tableItem = table.getSelection();
					// Check, whether a TableItem is actually selected
					if (tableItem.length > 0) {
						resource = (dataKey == null) ? tableItem[0].getData() : tableItem[0].getData(dataKey);
					}
				}
				// Also covers a selected row whose data, or data under dataKey, is null; the
				// provider then publishes an empty selection instead of keeping the old one.
				if( resource == null ) {
					// Reset the previous selection in case nothing is selected (reset to empty selection)
					setSelection(StructuredSelection.EMPTY);
				} else {
					// Set the selection for the given resource, based on the selection listener and data key
					setSelection(new StructuredSelection(resource));
				}
				
			}
			
		});
	}
	
}
