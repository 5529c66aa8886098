/*
 * Adapts a selectable column figure into the explorer tree element for its data row, so the
 * platform adapter mechanism can map a figure selection to a tree element.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.figures.SelectableColumn;

import org.eclipse.core.runtime.IAdapterFactory;

public class SelectableColumnAdapterFactory implements IAdapterFactory {

	/**
	 * TreeElement is the only type offered, as getAdapterList reports.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] {TreeElement.class};
	
	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		TreeElement theDaddy = null;
		// Only a TreeElement request for a SelectableColumn whose model has a data provider, with
		// a key other than NONE, yields a result; every other case returns null.
		if (TreeElement.class.equals(adapterType) &&
				adaptableObject instanceof SelectableColumn && 
				((SelectableColumn)adaptableObject).getModel().getDataProvider() != null){
			
			DataProviderKey structureKey = ((SelectableColumn)adaptableObject).getModel().getDataProvider().getDataProviderKey();
			if (DataProviderKey.NONE != structureKey){
				theDaddy = ExplorerViewModel.createExplorerViewModel(((SelectableColumn)adaptableObject).getModel().getDataProvider(),structureKey);
				Object[] row  = ((SelectableColumn)adaptableObject).getDataRow();				
				// The explorer model built from the provider and key is searched for the element
				// matching this column's data row.
				theDaddy = theDaddy.findExplorerViewModelElement(row);				
			}
		}
		return theDaddy;
	}
	
	@Override
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
