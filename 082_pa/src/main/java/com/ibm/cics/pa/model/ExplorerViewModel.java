package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Model elements for Explorer View
 *
 */
public class ExplorerViewModel extends CommonTree implements TreeElement {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";


	/**
	 * Create model element
	 * 
	 * @param adaptableObject Data provider
	 * @param structureKey Structure for explorer
	 * @return Root model element
	 */
	public static TreeElement createExplorerViewModel(GenericDataProvider adaptableObject, DataProviderKey structureKey) {
		// Remote connection providers build their own hierarchy; every other provider gets a plain
		// root that keeps the structure key.
		if (adaptableObject instanceof RemoteConnectionProvider) {
			return HierarchicalRemoteElement.createExplorerViewModel(
					 (RemoteConnectionProvider) adaptableObject);
		} else {
			return new ExplorerViewModel(adaptableObject, structureKey);
		}
	}

	/**
	 * Find model element for the supplied row
	 * 
	 * @param startModel Element to start at
	 * @param row Row to find
	 * @return Associated {@link IUniqueRecord}
	 */
	public static IUniqueRecord findExplorerViewModelElement(TreeElement startModel, Object[] row) {
		// Returns the first matching unique record found depth first, or null when nothing matches
		// or either argument is null.
		TreeElement model = null;
		ArrayList<ExplorerViewModel> elements = new ArrayList<ExplorerViewModel>();
		if (startModel != null && row != null) {
			Object[] children = startModel.getChildren();
			// Every child is assumed to be an ExplorerViewModel; any other TreeElement here fails
			// the cast.
			for (int i = 0; i < children.length; i++) {
				((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);
			}
			if (elements.size() > 0) {
				model = elements.get(0);
			}
		}
		return (IUniqueRecord) model;
	}

	/**
	 * Construct model element
	 * 
	 * @param column Column this corresponds to
	 * @param label Label for element
	 * @param columnRef Reference for associated column
	 */
	protected ExplorerViewModel(ColumnDefinition column, Object label, int columnRef) {
		this.column = column;
		this.columnRef = columnRef;
		this.parent = null;
		this.label = label;
	}

	/**
	 * Construct model element
	 * 
	 * @param adaptableObject Data provider
	 * @param structureKey Structure key
	 */
	protected ExplorerViewModel(GenericDataProvider adaptableObject, DataProviderKey structureKey) {
		this.columnRef = -1;
		this.source = adaptableObject;
		this.structureKey = structureKey;
	}

	/* @see com.ibm.cics.pa.model.CommonTree#findExplorerViewModelElement(java.lang.Object[]) */
	public IUniqueRecord findExplorerViewModelElement(Object[] row) {
		TreeElement model = null;
		ArrayList<ExplorerViewModel> elements = new ArrayList<ExplorerViewModel>();
		if (row != null) {
			Object[] children = this.getChildren();
			for (int i = 0; i < children.length; i++) {
				((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);
			}
			if (elements.size() > 0) {
				model = elements.get(0);
			}
		}
		return (IUniqueRecord) model;
	}

	/**
	 * Descends only through nodes whose label equals the row value at their column index, so a row
	 * prunes the walk level by level. Collection stops at the first IUniqueRecord on a path, so
	 * leaves below one are never visited.
	 */
	private void findExplorerViewModelElement(ArrayList<ExplorerViewModel> elements, Object[] row) {
		if (row != null) {
			// The row must be long enough for this column reference. A null row entry throws here
			// because equals is called on it.
			if (row[this.getColumnRef()].equals(this.getLabel())) {
				if (this instanceof IUniqueRecord) {
					elements.add(this);
				} else {
					Object[] children = this.getChildren();
					for (int i = 0; i < children.length; i++) {
						((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);
					}
				}
			}
		}
	}

	private void addChild(TreeElement modelItem) {
		// Children are keyed by label, so a second child with an equal label replaces the first in
		// the map.
		children.put(modelItem.getLabel(), modelItem);
		((ExplorerViewModel) modelItem).setParent(this);
	}

	/* @see com.ibm.cics.pa.model.CommonTree#hasChildren() */
	public boolean hasChildren() {
		if (children.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get label for a specific column
	 * 
	 * @param startModel Start element
	 * @param defn Column definition
	 * @return Label for column
	 */
	public static String getLabel(TreeElement startModel, ColumnDefinition defn) {
		TreeElement model = startModel;
		String lab = null;

		// Walks towards the root until an ancestor built for this column is found. Returns null if
		// none is found before the root, and the root itself is never checked.
		while (lab == null) {
			if (model.isRoot()) {
				break;
			}
			if (model.getColumn() == defn) {
				// Assumes labels of the matching column are Strings.
				lab = (String) model.getLabel();
			} else {
				model = model.getParent();
			}
		}
		return lab;
	}

	/* @see com.ibm.cics.pa.model.TreeElement#getChild(com.ibm.cics.pa.model.definitions.ColumnDefinition, java.lang.Object, int) */
	public TreeElement getChild(ColumnDefinition columnDefinition, Object label, int i) {
		// Reuses an existing child with the same label, so repeated rows with one key share a
		// single node whatever column or index is passed.
		TreeElement child = children.get(label);
		if (child == null) {
			child = new ExplorerViewModel(columnDefinition, label, i);
			addChild(child);
		}
		return child;
	}

	/* @see com.ibm.cics.pa.model.CommonTree#getChild(com.ibm.cics.pa.model.definitions.ColumnDefinition, java.lang.Object, int, java.lang.Object[]) */
	public TreeElement getChild(ColumnDefinition columnDefinition, Object label, int i, Object[] dataRow) {
		TreeElement child = children.get(label);
		if (child == null) {
			// Transaction and operation-name columns get summary record types; every other column
			// gets a plain unique record.
			if (columnDefinition == ColumnDefinition.TRAN) {
				child = new PAPerfSummUniqueRecord(columnDefinition, label, i, dataRow);
			} else {
				if (columnDefinition == ColumnDefinition.ACOPERNM) {
					child = new PAAppSummUniqueRecord(columnDefinition, label, i, dataRow);
				} else {
					child = new PAUniqueRecord(columnDefinition, label, i, dataRow);
				}
			}
			addChild(child);
		}
		return child;
	}

	/**
	 * Get the structure for this part of the tree
	 * 
	 * @return Structure for this part of the tree
	 */
	protected DataProviderKey getStructureKey() {
		if (isRoot()) {
			return structureKey;
		} else {
			if (parent != null) {
				return ((ExplorerViewModel) parent).getStructureKey();
			} else {
				// A non-root node with no parent, for example after clear, falls back to this
				// structure key.
				return DataProviderKey.STARTTIME_APPLID_TRAN;
			}
		}
	}

	/* @see com.ibm.cics.pa.model.CommonTree#clear() */
	public void clear() {
		// Children are cleared depth first, then the map is replaced rather than emptied.
		for (TreeElement child : children.values()) {
			child.clear();
		}
		children = new LinkedHashMap<Object, TreeElement>();
		this.parent = null;
	}
}
