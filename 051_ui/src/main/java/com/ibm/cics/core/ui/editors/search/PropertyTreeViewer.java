package com.ibm.cics.core.ui.editors.search;

import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;

/**
 * Wraps a TreeViewer whose column 0 is the tree and whose later columns each show one property
 * value, keyed by the property id stored in the column data.
 */
public class PropertyTreeViewer {

	public TreeViewer fTreeViewer;

	private IPropertySourceProvider propertySourceProvider;
	private TreeColumnLayout treeColumnLayout;

	/** The identifier used in the column data of the tree column when storing the id of the column */
	private static final String COLUMN_ID = "ID";

	private TreeViewerColumn treeColumn;

	public PropertyTreeViewer(Composite parent, IPropertySourceProvider propertySourceProvider) {

		this.propertySourceProvider = propertySourceProvider;

		// Create the layout used for the tree viewer so that we can access its column data
		treeColumnLayout = new TreeColumnLayout();
		// The parent's layout is replaced, so the parent must hold only this tree.
		parent.setLayout(treeColumnLayout);

		fTreeViewer = new TreeViewer(parent, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		fTreeViewer.getTree().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		fTreeViewer.setAutoExpandLevel(TreeViewer.ALL_LEVELS);
		parent.layout();
		fTreeViewer.getTree().setHeaderVisible(true);
		fTreeViewer.getTree().setLinesVisible(true);

		// Creates the first column, which holds the tree.
		treeColumn = new TreeViewerColumn(fTreeViewer, SWT.NONE);
		// Tree column starts 200 pixels wide; property columns get 125 unless told otherwise.
		treeColumnLayout.setColumnData(treeColumn.getColumn(), new ColumnPixelData(200));
	}

	public void setComparator(ViewerComparator comparator) {
		fTreeViewer.setComparator(comparator);
	}

	public void setTreeContentProvider(ITreeContentProvider treeContentProvider) {
		fTreeViewer.setContentProvider(treeContentProvider);
	}

	public ITreeContentProvider getTreeContentProvider() {
		return (ITreeContentProvider) fTreeViewer.getContentProvider();
	}

	public void setTreeColumnLabelProvider(CellLabelProvider treeColumnLabelProvider) {
		treeColumn.setLabelProvider(treeColumnLabelProvider);
	}

	public void setTreeColumnName(String treeColumnName) {
		treeColumn.getColumn().setText(treeColumnName);
	}

	/**
	 * Returns the id of the column at the given index.
	 * @param index the index of the column (may not be 0)
	 * @return the id of the column at the given index. (may be null if there is no id set)
	 */
	public Object getColumnID(int index) {
		// The tree column has no id, so index 0 yields null; an index past the last column makes
		// getColumn throw.
		if (index == 0)
			return null;
		return fTreeViewer.getTree().getColumn(index).getData(COLUMN_ID);
	}

	/**
	 * Adds a column for the given property descriptor.
	 * @param descriptor the descriptor of the property to be represented in the new column
	 */
	public void addColumn(IPropertyDescriptor descriptor) {
		addColumn(descriptor, new ColumnPixelData(125));
	}

	/**
	 * Adds a column for the given property descriptor.
	 * @param descriptor the descriptor of the property to be represented in the new column
	 * @param layoutData  the new column's {@link ColumnLayoutData}
	 */
	public void addColumn(IPropertyDescriptor descriptor, ColumnLayoutData layoutData) {

		final TreeViewerColumn viewerColumn = new TreeViewerColumn(fTreeViewer, SWT.NONE);
		// Set the label and properties
		viewerColumn.getColumn().setText(descriptor.getDisplayName());
		// This id is what getColumnID and removeColumn match on later.
		viewerColumn.getColumn().setData(COLUMN_ID, descriptor.getId());
		// Columns can be dragged into a new order, so index positions need not match the order
		// they were added in.
		viewerColumn.getColumn().setMoveable(true);
		// Create the label provider
		viewerColumn.setLabelProvider(new LabelProvider(descriptor));
		// Add the layout data
		treeColumnLayout.setColumnData(viewerColumn.getColumn(),
				layoutData != null ? layoutData : new ColumnPixelData(125));
	}

	/**
	 * Removes the column with the given id.
	 * @param id the id of the property in the column to be removed
	 */
	public void removeColumn(Object id) {
		for (TreeColumn column : fTreeViewer.getTree().getColumns()) {
			// Identity match: only the column whose stored id is this same instance is removed,
			// and only the first one found.
			if (column.getData(COLUMN_ID) == id) {
				column.dispose();
				return;
			}
		}
	}

	/**
	 * Removes the column with the given index.
	 * @param index the index of the column to be removed (may not be 0)
	 */
	public void removeColumn(int index) {
		// Index 0 is the tree column and is never removed.
		if (index == 0)
			return;
		fTreeViewer.getTree().getColumn(index).dispose();
	}

	/**
	 * @param input the input object of the viewer
	 */
	public void setInput(Object input) {
		fTreeViewer.setInput(input);
	}

	/**
	 * Label provider that provides the label of any object by extracting the property specified in the
	 * descriptor from the object's property source and supplying a label provided by the descriptor's label provider
	 * if possible.
	 *
	 */
	private class LabelProvider extends ColumnLabelProvider {

		private final IPropertyDescriptor descriptor;

		public LabelProvider(IPropertyDescriptor descriptor) {
			this.descriptor = descriptor;
		}

		@Override
		public Image getImage(Object element) {
			IPropertySource propertySource = propertySourceProvider.getPropertySource(element);
			if (propertySource != null) {
				Object value = propertySource.getPropertyValue(descriptor.getId());
				if (value != null) {
					ILabelProvider propertyLabelProvider = descriptor.getLabelProvider();
					// Assumes the descriptor has a label provider whenever a value exists.
					return propertyLabelProvider.getImage(value);
				}
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			// Get the property source
			IPropertySource propertySource = propertySourceProvider.getPropertySource(element);
			if (propertySource != null) {
				// Get the property value
				Object value = propertySource.getPropertyValue(descriptor.getId());
				if (value != null) {
					// Put the value into the label provider
					ILabelProvider propertyLabelProvider = descriptor.getLabelProvider();
					return propertyLabelProvider.getText(value);
				}
			}
			// Elements with no property source or no value get an empty cell, not null.
			return ""; //$NON-NLS-1$
		}
	}
}
