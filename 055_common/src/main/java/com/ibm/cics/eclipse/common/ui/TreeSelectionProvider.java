package com.ibm.cics.eclipse.common.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * 
 * <pre>The TreeSelectionProvider Class
 * 
 * <pre>Listens for SWT Tree and Table selection events and sets the data of
 * <pre>the selected items as the current selection.
 * 
 *
 */
public class TreeSelectionProvider extends SelectionProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	private String dataKey;
	private boolean multipleSelections;

	/**
	 * Create a new TreeSelectionProvider from a tree
	 */
	public TreeSelectionProvider(Tree aTree) {
		this(aTree, null);
	}

	/**
	 * Create a new TreeSelectionProvider from a tree and key
	 * 
	 * @param aDataKey
	 *            The key used to read the data of the selected items
	 * 
	 */
	public TreeSelectionProvider(Tree aTree, String aDataKey) {
		this.dataKey = aDataKey;
		registerTree(aTree);
	}

	private SelectionListener treeSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			Object resource = null;
			// Only the multi branch fills this list, and resource then holds the last item's data.
			List<Object> selectedResources = new ArrayList<Object>();
			Tree tree = (Tree) e.widget;
			if (tree.getSelectionCount() == 1) {
				resource = dataKey == null ? tree.getSelection()[0].getData()
						: tree.getSelection()[0].getData(dataKey);
			} else if (multipleSelections && tree.getSelectionCount() > 1) {
				/*
				 * Note: Even if you set SWT.MULTI on the Tree, SWT gives you a
				 * selection count of one when a single item is selected. So we
				 * have to explicitly check for more than one item selected.
				 */
				TreeItem[] selectedItems = tree.getSelection();
				TreeItem[] items = selectedItems;
				int length = items.length;
				for (int i = 0; i < length; ++i) {
					TreeItem item = items[i];
					resource = dataKey == null ? item.getData() : item
							.getData(dataKey);
					selectedResources.add(resource);
				}
			}
			// The selection is empty if the last selected item's data is null, even when earlier
			// items had data.
			if (resource == null) {
				setSelection(StructuredSelection.EMPTY);
			} else if (selectedResources.size() > 0) {
				setSelection(new StructuredSelection(selectedResources));
			} else {
				setSelection(new StructuredSelection(resource));
			}
		}
	};

	/**
	 * Tables report only single selections; several selected rows give an empty selection.
	 */
	private SelectionListener tableSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			Object resource = null;
			Table table = (Table) e.widget;
			if (table.getSelectionCount() == 1) {
				resource = dataKey == null ? table.getSelection()[0].getData()
						: table.getSelection()[0].getData(dataKey);
			}
			if (resource == null) {
				setSelection(StructuredSelection.EMPTY);
			} else {
				setSelection(new StructuredSelection(resource));
			}
		}
	};

	/**
	 * Allow for multipleSelections, should be used with caution as extra object
	 * iteration occurs
	 * 
	 * @param allowMultipleSelections
	 */
	public void allowMultipleSelections(boolean allowMultipleSelections) {
		this.multipleSelections = allowMultipleSelections;
	}

	/**
	 * Register a tree to provide selection for. If a data key is set, the
	 * data associated with the key is used as the current selection.
	 * 
	 * @param aTree
	 */
	public void registerTree(Tree aTree) {
		// The same listener instance is shared, so many trees can report to one provider.
		aTree.addSelectionListener(treeSelectionListener);
	}

	/**
	 * Register a table to provide selection for. If a data key is set, the
	 * data associated with the key is used as the current selection.
	 * 
	 * @param aTable
	 */
	public void registerTable(Table aTable) {
		aTable.addSelectionListener(tableSelectionListener);
	}
}
