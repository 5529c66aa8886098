package com.ibm.cics.eclipse.common.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Table;

/**
 * 
 * <pre><b>The TableSelectionProvider Class</b>
 * 
 * <pre>Listens for SWT Table selection events and sets the data of the
 * <pre>selected items as the current selection.
 * 
 * <pre>TableSelectionProvider tableSelectionProvider = new TableSelectionProvider(myTableViewer.getTable(), "COLUMN_DATA");
 *
 */
public class TableSelectionProvider extends SelectionProvider{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";
	private Table table;
	private String dataKey;
	private boolean multipleSelections; 

	/**
	 * <pre>Create a new TableSelectionProvider from a table
	 */
	public TableSelectionProvider(Table aTable){
		this(aTable,null);
	}

	/**
	 * <pre>Create a new TableSelectionProvider from a table and key
	 * @param aDataKey The key used to read the data of the selected table items
	 * 
	 */
	public TableSelectionProvider(Table aTable,String aDataKey){
	
		this.table=aTable;
		this.dataKey = aDataKey;
			
			/**
			 * <pre>Sets the data of the selected table items as the selection
			 */		
			aTable.addSelectionListener(new SelectionAdapter() {
				// A single selection always yields one item, even when multiple selection is off.
				// With several items selected and multiple selection off, the result is empty.
				public void widgetSelected(SelectionEvent e) {
					Object resource=null;
					List<Object> resources=null;
					if(table.getSelectionCount()==1){
						// With no key, the item's default data is used; otherwise the data stored
						// under the key is used.
						resource=dataKey == null ?  table.getSelection()[0].getData() : table.getSelection()[0].getData(dataKey);
					}else{
						if(multipleSelections){
							int selectionCount=table.getSelectionCount();
							resources=new ArrayList<Object>();
							for(int i=0;i<selectionCount;i++){
								
								Object selection=dataKey == null ?  table.getSelection()[i].getData() : table.getSelection()[i].getData(dataKey);
								resources.add(selection);
							}
						}
					}
					// If a single selected item has null data, this falls through. Several
					// selected items give a list that may contain nulls.
					if(resource==null){						
						if(resources!=null){
							setSelection(new StructuredSelection(resources));
						}else{
							setSelection(StructuredSelection.EMPTY);
						}
						
					}
					else{
						setSelection(new StructuredSelection(resource));					}
				}
			});
	}
	/**
	 * Allow for multipleSelections, should be used with caution as extra object iteration
	 * occurs
	 * @param allowMultipleSelections
	 */
	public void allowMultipleSelections(boolean allowMultipleSelections) {

		this.multipleSelections = allowMultipleSelections;
		
	}
	
}
