/*
 * Presents the rows of a source provider that a filter accepts as a provider of its own. Columns,
 * headers, key and tree root come straight from the source; only the rows differ. The first
 * getData call filters the rows and keeps them in the inherited data field, which isPopulated,
 * getTotalRows and getValuesFor read.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.editors.PAResourceChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * A data provider which hands off the rows of another provider that a filter accepts.
 */
public class CSVDataExtract extends ChartingFile {

	private final GenericDataProvider source;

	private final CSVDataProviderFilter filter;

	protected CSVDataExtract(final GenericDataProvider source, CSVDataProviderFilter filter) {
		super(source.deriveSubReferenceFor(filter.getId()));
		this.source = source;
		this.filter = filter;
		// getRootSource reads the source field, so that field must be set before this check. A
		// listener on the file's path is registered only when the chain of sources leads to a
		// CSVFile.
		if (getRootSource() instanceof CSVFile) {
			resourceListener = new PAResourceChangeListener(this, ((CSVFile) getRootSource()).getRealPath());
			ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceListener);
		}
	}

	public static CSVDataExtract getFor(final GenericDataProvider source, CSVDataProviderFilter filter) {
		return new CSVDataExtract(source, filter);
	}

	public CSVDataProviderFilter getFilter() {
		return filter;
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

	/**
	 * For example, a source id A and a filter id B give AB.
	 */
	public String getId() {
		return new StringBuilder().append(source.getId()).append(filter.getId()).toString();
	}

	public Object[] getValuesFor(ColumnDefinition col) {
		Object[][] rows = getData();
		// Columns are matched by identity. For a match at index 2 over 3 kept rows, the result
		// holds those rows' third values; a column the source lacks gives null.
		for (int colNo = 0; colNo < getColumnDefinitions().length; colNo++) {
			if (getColumnDefinitions()[colNo] == col) {
				Object[] vals = new Object[rows.length];
				for (int pos = 0; pos < rows.length; pos++) {
					vals[pos] = rows[pos][colNo];
				}
				return vals;
			}
		}
		return null;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return getTabName();
	}

	public String getToolTipText() {
		return new StringBuilder().append(source.getToolTipText()).append(" (").append(filter.getReference()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isPopulated() {
		return data != null;
	}

	public String getTabName() {
		// Built on the first call and cached, so a later change to the source's tab name or the
		// filter's reference is not seen.
		if (tabName == null) {
			tabName = new StringBuilder().append(source.getTabName()).append(" (").append(filter.getReference()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return tabName;
	}

	public Object[][] getData(IProgressMonitor monitor) {
		if (data == null) {
			List<Object[]> rows = new ArrayList<Object[]>();
			// Source order is kept, and the accepted row arrays themselves are stored, not copies.
			for (Object[] row : source.getData(monitor)) {
				if (filter.accepts(row)) {
					rows.add(row);
				}
			}
			data = rows.toArray(new Object[rows.size()][]);
			getExplorerViewModel();
		}
		return data;
	}

	public TreeElement getRootTreeElement() {
		return source.getRootTreeElement();
	}

	/**
	 * Walks up through the sources to the first CSVFile; the immediate source when there is none.
	 */
	public GenericDataProvider getRootSource() {
		GenericDataProvider immediateParent = source;
		// Stops at a CSVFile, at null, or at a provider that is its own root, which ends the walk
		// instead of looping on it.
		while (immediateParent != null && !(immediateParent instanceof CSVFile) && immediateParent.getRootSource() != immediateParent) {
			immediateParent = immediateParent.getRootSource();
		}
		return immediateParent != null ? immediateParent : source;
	}

	public int getTotalRows() {
		// Zero until getData has filtered the rows, whatever the source holds.
		return data != null ? data.length : 0;
	}
}
