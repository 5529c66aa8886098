package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.CommonTree;
import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * An element in the model from a remote data source
 *
 * @see TreeElement
 *
 */
public class HierarchicalRemoteElement extends CommonTree implements TreeElement {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected static final Logger logger = Logger
			.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	protected boolean treePopulated = false;

	/**
	 * Identifier for this class
	 */
	public static final String REMOTE = "RemoteElement"; //$NON-NLS-1$

	/**
	 * Holds the leaf records made from data rows. Once it has entries, getChildren returns it in
	 * place of the label-keyed children map.
	 */
	private List<RemoteUniqueRecord> allChildren = new ArrayList<RemoteUniqueRecord>();

	/**
	 * @param column
	 *            the column for this element
	 * @param label
	 *            the label for this element
	 * @param columnRef
	 *            the reference column for this element
	 */
	public HierarchicalRemoteElement(ColumnDefinition column, Object label,
			int columnRef) {
		this.column = column;
		this.columnRef = columnRef;
		parent = null;
		this.label = label;
	}

	/**
	 * Factory method for the root for this tree
	 *
	 * @param adaptableObject
	 *            for the root
	 * @return model
	 */
	public static HierarchicalRemoteElement createExplorerViewModel(
			RemoteConnectionProvider adaptableObject) {
		Debug.enter(logger, HierarchicalRemoteElement.class.getName(),
				"HierarchicalRemoteElement"); //$NON-NLS-1$
		HierarchicalRemoteElement model = new HierarchicalRemoteElement(adaptableObject);
		Debug.exit(logger, HierarchicalRemoteElement.class.getName(),
				"HierarchicalRemoteElement", model); //$NON-NLS-1$
		return model;
	}

	/**
	 * @param adaptableObject
	 *            for this element
	 */
	protected HierarchicalRemoteElement(RemoteConnectionProvider adaptableObject) {
		// -1 marks an element that is not tied to a column of the data row, such as the root.
		columnRef = -1;
		this.source = adaptableObject;
	}

	/**
	 * @param provider
	 *            to generate this view
	 * @param key
	 *            to draw the rows from - this is a top-level key
	 */
	public HierarchicalRemoteElement(GenericDataProvider provider, DataKeyElement key) {
		this.source = provider;
		this.dataKey = key;
		Map<ColumnDefinition, Object> mapping = key.getReferenceMapping();
		if (mapping.isEmpty()) {
			columnRef = -1;
		}
		else
		{
			// The last key of the reference mapping becomes this element's column, so the order
			// the mapping iterates in decides the column.
			column = (ColumnDefinition) mapping.keySet().toArray()[mapping.size() - 1];
		}
	}

	@Override
	public boolean hasChildren() {
		if (this.getChildren().length > 0)
			return true;
		else
			return false;
	}

	public boolean isTreePopulated() {
		return this.treePopulated;
	}

	@Override
	public void clear() {
	}

	@Override
	public Object[] getChildren() {
		return getChildren(this);
	}

	public Object[] getChildren(Object o) {
		// The argument is ignored; which collection is returned depends only on whether any leaf
		// records have been added.
		if (allChildren.isEmpty())
			return children.values().toArray();
		else
			return allChildren.toArray();
	}

	/**
	 * @return the data provider key of the source provider
	 */
	protected DataProviderKey getStructureKey() {
		return getSourceProvider().getDataProviderKey();
	}

	@Override
	public int getColumnRef() {
		return columnRef;
	}

	/**
	 * @return the last collection of items in this tree
	 */
	@Override
	public ArrayList<IUniqueRecord> getAllLeafDescendents() {
		ArrayList<IUniqueRecord> collection = new ArrayList<IUniqueRecord>();

		// A record is its own only leaf. Otherwise children are walked, records are taken as they
		// are and other elements are searched recursively.
		if (! (this instanceof IUniqueRecord)){
			for (Object child : getChildren()) {
				TreeElement treeChild = (TreeElement) child;
				if (treeChild instanceof IUniqueRecord)
					collection.add( (IUniqueRecord) treeChild);
				else
					collection.addAll(treeChild.getAllLeafDescendents());
			}
		}
		else
			collection.add((IUniqueRecord)this);

		return collection;
	}

	/**
	 * @param columnDefinition
	 *            of this element
	 * @param label
	 *            for this element
	 * @param i
	 *            reference
	 * @return child element
	 */
	@Override
	public TreeElement getChild(ColumnDefinition columnDefinition, Object label, int i) {
		// Children are keyed by label, so a second call with the same label returns the existing
		// child and ignores the other arguments.
		TreeElement child = children.get(label);
		if (child == null) {
			child = new HierarchicalRemoteElement(columnDefinition, label, i);
			addChild(child);
		}
		return child;
	}

	/**
	 * @param modelItem
	 *            to add as a child
	 */
	protected void addChild(TreeElement modelItem) {
		// A child with the same label as an existing one replaces it in the map. The cast requires
		// every child to be a HierarchicalRemoteElement.
		children.put(modelItem.getLabel(), modelItem);
		((HierarchicalRemoteElement) modelItem).setParent(this);
		treePopulated = true;
	}

	/**
	 * @param columnDefinition
	 *            of this element
	 * @param label
	 *            for this element
	 * @param i
	 *            reference
	 * @param dataRow
	 *            for this element
	 * @return child element
	 */
	@Override
	public TreeElement getChild(ColumnDefinition columnDefinition, Object label,
			int i, Object[] dataRow) {
		RemoteUniqueRecord child = null;
		for (RemoteUniqueRecord record : allChildren) {
			// Every record is checked and the last one matching wins.
			if (record.getRow().equals(dataRow)) //match
				child = record;
		}
		if (child == null) {
			// TRAN and ACOPERNM columns get their own record subclasses; any other column gets a
			// plain RemoteUniqueRecord.
			if (columnDefinition == ColumnDefinition.TRAN)
				child = new RemotePerfSummUniqueRecord(columnDefinition, label, i, dataRow);
			else if (columnDefinition == ColumnDefinition.ACOPERNM)
				child = new RemoteAppSummUniqueRecord(columnDefinition, label, i, dataRow);
			else
				child = new RemoteUniqueRecord(columnDefinition, label, i, dataRow);
			allChildren.add(child);
			// The record goes into both allChildren and the label-keyed map.
			addChild(child);
		}
		return child;
	}

	/**
	 * @param row
	 *            to match
	 * @return a matching element
	 */
	@Override
	public IUniqueRecord findExplorerViewModelElement(Object[] row) {
		TreeElement model = null;
		ArrayList<IUniqueRecord> elements = new ArrayList<IUniqueRecord>();
		if (row != null) {
			Object[] children = getChildren();
			for (int i = 0; i < children.length; i++) {
				((HierarchicalRemoteElement) children[i])
						.findExplorerViewModelElement(elements, row);
			}
			// When several records match, only the first one found is returned; with no match or a
			// null row, the result is null.
			if (elements.size() > 0)
				model = elements.get(0);
		}
		return (IUniqueRecord) model;
	}

	/*
	 * Find the element in the tree
	 */
	private void findExplorerViewModelElement(ArrayList<IUniqueRecord> elements,
			Object[] row) {
		if (row == null)
			return;

		// A row reaches a record only when every element on the path has its label equal to the
		// row value at its column index. The column index must be a valid index into the row.
		if (row[getColumnRef()].equals(getLabel())) {
			if (! (this instanceof IUniqueRecord)) {
				for (Object element : getChildren()) {
					((HierarchicalRemoteElement) element).findExplorerViewModelElement(elements, row);
				}
			}
			else
				elements.add((IUniqueRecord)this);
		}
	}

	/**
	 * @param provider
	 *            to generate this view
	 * @param key
	 *            to draw the rows from - this is a top-level key
	 * 
	 * @return wrapper for this key
	 */
	public static HierarchicalRemoteElement createForParent(GenericDataProvider provider, DataKeyElement key) {
		return new HierarchicalRemoteElement(provider, key);
	}

	public ISchedulingRule getRule(Object object) {
		// No scheduling rule, so jobs on this element are not serialised against each other.
		return null;
	}

	public Object getParent(Object o) {
		return getParent();
	}

}
