/*
 * Presents the rows of another data provider sorted by one column, ascending or descending. Column
 * metadata, headers and the tree root are delegated to the source. getData copies the source's row
 * array once, sorts the copy and caches it, and the value, count and populated accessors read that
 * cache. The constructor registers a workspace resource listener on the file path of the CSVFile
 * found at the root of the source chain.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A data provider which hands off the data for a CSVFile except it is sorted
 */
public class SortedCSVFile extends ChartingFile {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	boolean sortDescending;
	ColumnDefinition sortColumn;
	private GenericDataProvider source;

	protected SortedCSVFile(final GenericDataProvider source, ColumnDefinition sortColumn, boolean sortDescending) {
		// The sub-reference key is the sort column's DB reference plus "-desc" or "-asc", so each
		// column and direction of one source gets its own key.
		super(source.deriveSubReferenceFor(new StringBuilder().append(sortColumn.getDBColumnRef()).append(sortDescending?"-desc":"-asc").toString())); //$NON-NLS-1$ //$NON-NLS-2$
		this.source = source;
		setSortColumn(sortColumn);
		setDescending(sortDescending);
		// The cast assumes getRootSource reaches a CSVFile; if the chain ends in null this throws.
		resourceListener = new PAResourceChangeListener(this, ((CSVFile)getRootSource()).getRealPath()); 
		ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
	}
	
	public static SortedCSVFile getFor(final GenericDataProvider source, ColumnDefinition sortColumn) {
		// Defaults to descending.
		return getFor(source, sortColumn, true);
	}
	
	public static SortedCSVFile getFor(final GenericDataProvider source, ColumnDefinition sortColumn, boolean sortDescending) {
		return new SortedCSVFile(source, sortColumn, sortDescending);
	}

	private void setSortColumn(ColumnDefinition sortColumn) {
		this.sortColumn = sortColumn;
		
	}

	private void setDescending(boolean sortDescending) {
		this.sortDescending = sortDescending;
		
	}
	
	public boolean isSortDescending() {
		return sortDescending;
	}
	
	public ColumnDefinition[] getColumnDefinitions() {
		return source.getColumnDefinitions();
	}

	public int getColumnPosition(ColumnDefinition col) {
		return source.getColumnPosition(col);
	}

	public int[] getColumnPositions(DataProviderKey key) {
		return source.getColumnPositions(key);
	}

	public DataProviderKey getDataProviderKey() {
		return source.getDataProviderKey();
	}

	public String[] getHeaders() {
		return source.getHeaders();
	}

	public String getId() {
		// Source id followed by column reference and direction, e.g. id "S" sorted descending on
		// column ref "C" gives "SC-desc".
		return new StringBuilder().append(source.getId()).append(sortColumn.getDBColumnRef()).append(sortDescending?"-desc":"-asc").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Finds the column by identity and copies that cell from every cached row; returns null if the
	 * column is absent, and needs getData to have filled data first.
	 */
	public Object[] getValuesFor(ColumnDefinition col) {
		Object[] vals = null;

		for (int colNo = 0; colNo < getColumnDefinitions().length; colNo++) {
			if (getColumnDefinitions()[colNo] == col) {
				vals = new Object[data.length];

				for (int pos = 0; pos < data.length; pos++) {
					vals[pos] = data[pos][colNo];
				}
			}
		}
		return vals;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return getTabName();
	}

	public String getToolTipText() {
		if (source != null) {
			return new StringBuilder().append(source.getToolTipText()).append(" (").append(sortColumn.getLabel(null)).append(")").toString();  //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	public boolean isPopulated() {
		if (data != null) {
			return true;
		} else {
			return false;
		}
	}
	public String getTabName() {
		// When a source exists, the composed name is rebuilt on each call and never stored; only
		// the empty name for a missing source is cached.
		if (tabName == null) {
			if (source != null) {
				return new StringBuilder().append(source.getTabName()).append(" (").append(sortColumn.getLabel(null)).append(")").toString();  //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				tabName = ""; //$NON-NLS-1$
			}
		}
		return tabName;
	}

	@SuppressWarnings("synthetic-access")
	public Object[][] getData(IProgressMonitor monitor) {
		if (data == null) {
			// Array clone copies only the outer array, so the row arrays are shared with the
			// source while their order here is independent of it.
			data = source.getData().clone();
			
			// Arrays.sort on objects is stable, so rows with equal keys keep their order from the
			// source.
			Arrays.sort(data, new Comparator<Object[]>() {
				public int compare(Object[] a, Object[] b) {
					// 1024 sorts descending, 128 ascending
					return DataTypeUtilities.compare(sortColumn, sortDescending ? 1024 : 128, a[getColumnPosition(sortColumn)], b[getColumnPosition(sortColumn)]);
				}
			
			});

			
			// Forcibly populate the explorer view model
			getExplorerViewModel();
		}
		return data;
	}

	public TreeElement getRootTreeElement() {
		return source.getRootTreeElement();
	}
	
	public GenericDataProvider getRootSource() {
		GenericDataProvider immediateParent = source;
		
		// Climbs through wrappers until a CSVFile or null is reached.
		while (immediateParent != null && !(immediateParent instanceof CSVFile)) {
			immediateParent = immediateParent.getRootSource();
		}

		return immediateParent; 
	}

	public int getTotalRows() {
		// Zero until getData has run.
		return data!=null ? data.length : 0;
	}

}
