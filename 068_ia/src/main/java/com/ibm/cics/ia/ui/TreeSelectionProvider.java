package com.ibm.cics.ia.ui;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;

/**
 * This is a SelectionProvider for a Tree widget. It holds a
 * SelectionListener that listens for selection events on the tree. When a selection
 * is made in the tree, the SelectionListener will get the data object from the selected tree
 * item and will use the setSelection(ISelection selection) method of our parent to let
 * any interested parties know about the current selection (an empty selection if no
 * data object was found).
 * 
 */
public class TreeSelectionProvider extends SelectionProvider {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
  "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
  "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * An array of Strings that, if not null, are used by the selection listener to pull
	 * data objects out of the selected tree item. Each String will be tried in order, and
	 * the first one that does not return null from the tree item will be used. If all keys
	 * return null then the TreeSelectionProvider will not use any data in its setSelection call. 
	 */
	private String[] dataKeys;

	/**
	 * Extract the data object from a tree event
	 * @param e	The SelectionEvent from which we extract the data object
	 * @return The data object, which may be null or an empty object 
	 */
	public Object extractTreeNodeData(SelectionEvent e){
		Object object = null;
		Tree tree = (Tree)e.widget;
		// Only a single selected item yields data. No selection or a multiple selection yields
		// null, which becomes an empty selection.
		if (tree.getSelectionCount() == 1) {
			if (dataKeys!= null && dataKeys.length > 0) {
				// Keys are tried until one returns data, and a null key means the item's unkeyed
				// data. For example, keys {"a", null} try getData("a") and then getData().
				for (int i = 0; i < dataKeys.length && object == null; i++) {
					if (dataKeys[i] == null) {
						object = tree.getSelection()[0].getData();
					} else {
						object = tree.getSelection()[0].getData(dataKeys[i]);
					}
				}
			} else {
				object = tree.getSelection()[0].getData();
			}
		}
		return object;
	}

	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor calls registerTree.
	 */
	private SelectionListener treeSelectionListener = new SelectionAdapter() {  
		@Override
		public void widgetSelected(SelectionEvent e) {
			Object object = extractTreeNodeData(e);
			setAppropriateSelection(object);
		} 
	};

	/**
	 * Applies the same data-key lookup as extractTreeNodeData, but to a Table.
	 */
	private SelectionListener tableSelectionListener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			Object object = null;
			Table table = (Table)e.widget;
			if (table.getSelectionCount() == 1) {
				if (dataKeys!= null && dataKeys.length > 0) {
					for (int i = 0; i < dataKeys.length && object == null; i++) {
						if (dataKeys[i] == null) {
							object = table.getSelection()[0].getData();
						} else {
							object = table.getSelection()[0].getData(dataKeys[i]);
						}
					}
				} else {
					object = table.getSelection()[0].getData();
				}
			}
			setAppropriateSelection(object);
		}
	}; 

	/**
	 * Sets the current selection to either the IStructuredSelection generated
	 * from the supplied object or the EMPTY_SELECTION if object is null
	 * @param object	The object from which we get the selection
	 */
	private void setAppropriateSelection(Object object) {
		if (object == null) {
			setSelection(StructuredSelection.EMPTY);
		} else {
			setSelection(new StructuredSelection(object));
		}
	}

	/**
	 * Create a new TreeSelectionProvider registered with the given tree.
	 * 
	 * @param tree the tree to listen to (and to get the data object from)
	 * @param dataKeys the data keys in order of preference that we should try against each
	 * tree item that is selected in order to extract the data object.
	 */
	public TreeSelectionProvider(Tree tree, String... dataKeys) {
		// Calling with no keys gives an empty array, so the unkeyed data of the selected item is
		// used.
		this.dataKeys = dataKeys;
		registerTree(tree);
	}

	public void registerTree(Tree tree) {
		tree.addSelectionListener(treeSelectionListener);
	}

	/**
	 * The table's selections feed the same provider as the tree's, so whichever widget was
	 * selected last determines the current selection.
	 */
	public void registerTable(Table table) {
		table.addSelectionListener(tableSelectionListener);
	}

}
