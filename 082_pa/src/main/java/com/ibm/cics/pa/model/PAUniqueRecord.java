/*
 * Wraps one result row as a leaf in the explorer tree and shows its columns in the Eclipse
 * property view. Every read indexes the row with the column's position, taken from the source
 * provider. To the property view the record is read-only: the setters do nothing and no property
 * reports as set.
 */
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

public class PAUniqueRecord extends ExplorerViewModel implements IUniqueRecord {
	/**
	 * Identifies the copyright for this source code
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y23 (c) Copyright Northwind Software 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * Column values in the source provider's column order; clear sets this back to null.
	 */
	private Object[] row = null;

	protected PAUniqueRecord(ColumnDefinition column, Object label, int count,
			Object[] row) {
		super(column, label, count);
		this.row = row;
	}

	public Object[] getRow() {
		return row;
	}

	public String getTreeLabel() {
		String treeLabel = super.getTreeLabel();
		// Only the start time/applid/transaction structure gets the task count appended, and only
		// if the provider has that column. For example, label TRN1 with 42 at the count column's
		// index becomes TRN1 (42).
		if (getStructureKey() == DataProviderKey.STARTTIME_APPLID_TRAN) {
			int colPos = getSourceProvider().getColumnPosition(ColumnDefinition.TASKTCNT);
			if(colPos > -1){
				treeLabel += " (" + getRow()[colPos] + ")"; 
			}
		}
		return treeLabel;
	}

	public void clear() {
		super.clear();
		row = null;
	}

	/**
	 * Returns itself whatever data is passed.
	 */
	public IUniqueRecord findEquivalentIn(Object[] data) {
		return this;
	}

	public Object getEditableValue() {
		return this;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return ColumnDefinitionHelper
				.createPropertyDescriptors(getSourceProvider()
						.getColumnDefinitions());
	}

	public Object getPropertyValue(Object id) {
		return DataTypeUtilities
				.getAsString(getRow()[getSourceProvider()
						.getColumnPosition(ColumnDefinition
								.getByDBColumnRef((String) id))]);
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}

	/**
	 * Answers property source and workbench adapter requests with itself; every other type goes to
	 * the platform adapter manager.
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == IPropertySource.class) {
			return this;
		}
		if (adapter == IWorkbenchAdapter.class) {
			return this;
		}
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	public Object[] getChildren(Object o) {
		return new Object[] {};
	}

	public String getDescription(Object anElement) {
		return (String) getLabel();
	}

	public Object getParent(Object o) {
		return getParent();
	}

	/**
	 * Maps each column to its row value. With mutations on, each mutation name is also turned into
	 * a definition and given that same value; a later put with an equal key replaces the earlier
	 * one.
	 */
	public Map<ColumnDefinition, Object> getCompleteMapping(boolean withMutations) {
		Map<ColumnDefinition, Object> map = new HashMap<ColumnDefinition, Object>();
		for (ColumnDefinition defn : getSourceProvider()
				.getColumnDefinitions()) {
			map.put(
					defn,
					getRow()[getSourceProvider()
							.getColumnPosition(defn)]);
			if (withMutations) {
				for (String mutation : defn.getMutations()) {
					map.put(
							ColumnDefinition.getByDBColumnRef(mutation),
							getRow()[getSourceProvider()
									.getColumnPosition(defn)]);
				}
			}
		}
		return map;
	}

}
