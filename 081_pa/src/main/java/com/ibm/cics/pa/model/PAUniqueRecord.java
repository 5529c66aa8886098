package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinitionHelper;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Specific UniqueRecord implementation to represent SMF Data
 */
@SuppressWarnings("restriction")
public class PAUniqueRecord extends ExplorerViewModel 
	implements IUniqueRecord {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y23 (c) Copyright Sample Vendor 2008, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	private Object[] row = null;
	
	/**
	 * New Instance
	 * 
	 * @param column defining the column that contains this unique record
	 * @param label human readable label
	 * @param columnRef of the group by column corresponding to this unique record
	 * @param row of associated data
	 */
	protected PAUniqueRecord(ColumnDefinition column, Object label, int columnRef, Object[] row) {
		super(column, label, columnRef);
		this.row = row;
	}
	
	/**
	 * Returns an array of data accross all columns that are associated with 
	 * this data element
	 * 
	 * @return the row - an array of objects of the correct types
	 */
	@Override
	public Object[] getRow() {
		return row;
	}
	
	/**
	 * Overrides to show the task count after the label
	 */
	@Override
	public String getTreeLabel() {
		String treeLabel = super.getTreeLabel();
		// Only the STARTTIME_APPLID_TRAN structure gets the task count suffix; other structures
		// keep the plain label.
		if (getStructureKey() == DataProviderKey.STARTTIME_APPLID_TRAN) {
			int colPos = getSourceProvider().getColumnPosition(ColumnDefinition.TASKTCNT);
			// A negative position means the provider has no TASKTCNT column, so the suffix is
			// skipped rather than indexing the row with -1.
			if (colPos > -1) {
				// For a label "CICSA" and a task count of 12 this yields "CICSA (12)".
				treeLabel += " (" + getRow()[colPos] + ')'; //$NON-NLS-1$
			}
		}
		return treeLabel;
	}
	
	/**
	 * Dispose method - release the objects allocated to this interface and 
	 * drop the clearable caches held in the data providers associated with this
	 * record.
	 */
	@Override
	public void clear() {
		super.clear();
		// After clear the row is null, so getRow, getPropertyValue, getTreeLabel and
		// getCompleteMapping will fail on this record.
		row = null;
	}
	
	/**
	 * Returns a PAUniqueRecord implementation for the PA Data store, in this case 
	 * this record itself.
	 * @see com.ibm.cics.pa.model.ExplorerViewModel#findEquivalentIn(java.lang.Object[])
	 * @return a unique record equivalent to this one in the new rowset
	 */
	@Override
	public IUniqueRecord findEquivalentIn(Object[] newRowset) {
		// This record already holds its own row, so it is returned for any rowset, including a
		// null or empty one.
		return this;
	}

	public Object getEditableValue() {
		return this;
	}
	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return ColumnDefinitionHelper.createPropertyDescriptors(getSourceProvider().getColumnDefinitions());			
	}

	public Object getPropertyValue(Object id) {
		// The id must be a String DB column reference; any other type throws ClassCastException on
		// the cast.
		return DataTypeUtilities.getAsString(getRow()[getSourceProvider().getColumnPosition(ColumnDefinition.getByDBColumnRef((String) id))]);
	}

	/**
	 * Always false: this property source is read only, matching the empty reset and set methods.
	 */
	public boolean isPropertySet(Object id) { return false; }
	

	public void resetPropertyValue(Object id) {
		//Not Implemented
	}

	public void setPropertyValue(Object id, Object value) {
		//Not Implemented
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.IUniqueRecord#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Both interfaces resolve to this record itself; other types go to the platform adapter
		// manager.
		if(adapter == IPropertySource.class){
			return this;
		}
		if(adapter == IWorkbenchAdapter.class){
			return this;
		}
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object o) {
		return new Object[0];
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getDescription(java.lang.Object)
	 */
	public String getDescription(Object anElement) {
		// The cast assumes the label is a String; a label of any other type throws
		// ClassCastException.
		return (String)getLabel();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
	 */
	public Object getParent(Object o) {
		return getParent();
	}
	
	/**
	 * This method returns a Mapping of the complete row data, including split out
	 * attributes of mapped Group Bys.
	 * 
	 * @param withMutations set to include mapped attributes.
	 * @return a map of the column definition key to the value corresponding to the record.
	 */
	@Override
	public Map<ColumnDefinition, Object> getCompleteMapping(boolean withMutations) {
		HashMap<ColumnDefinition, Object> map = new HashMap<ColumnDefinition, Object>();
		for(ColumnDefinition defn : getSourceProvider().getColumnDefinitions()){
			// Each column maps to the row value at the position the source provider reports for
			// it.
			map.put(defn, getRow()[getSourceProvider().getColumnPosition(defn)]);
			if(withMutations){
				// A mutation key receives the same raw value as its parent column, so split-out
				// attributes mirror the group by value.
				for(String mutation : defn.getMutations()){
					// A later put for the same key overwrites an earlier one, so the last column
					// or mutation seen for a key wins.
					map.put(ColumnDefinition.getByDBColumnRef(mutation), 
							getRow()[getSourceProvider().getColumnPosition(defn)]); 
				}
			}
		}		
		return map;
	}
}
