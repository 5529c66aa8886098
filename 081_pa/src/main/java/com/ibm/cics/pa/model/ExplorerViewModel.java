package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.remote.HierarchicalRemoteElement;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Class designed to contain any revised data structure, presented in the hierarchical Browse view
 * 
 * 
 */
public class ExplorerViewModel extends CommonTree implements TreeElement
{

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y23 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Static factory method
	 * 
	 * There is a separate part of the model hierarchy for the Remote case
	 * 
	 * createExplorerViewModel should get called with the 'correct' hierarchy depending on the
	 * input
	 * 
	 * @param adaptableObject the data provider
	 * @param structureKey the structure key
	 * @return the view model
	 */
	public static TreeElement createExplorerViewModel(
	        GenericDataProvider adaptableObject,
	        DataProviderKey structureKey)
    {
        // Remote providers get their own hierarchy, so this factory never builds an
        // ExplorerViewModel for them; every other provider gets a root node holding the provider
        // and key.
        if (adaptableObject instanceof RemoteConnectionProvider)
            return HierarchicalRemoteElement
                    .createExplorerViewModel((RemoteConnectionProvider) adaptableObject);

        return new ExplorerViewModel(adaptableObject, structureKey);
    }

	/**
	 * Locate the unique record within the model object representing the row of data
	 * 
	 * @param startModel start model
	 * @param row data row
	 * @return unique record for row or null if not found
	 */
	public static IUniqueRecord findExplorerViewModelElement(
			TreeElement startModel,
			Object[] row)
    {
        // Stays null when the start node or row is null or no leaf matches, so callers must handle
        // a null result.
        TreeElement model = (TreeElement) null;
        ArrayList<ExplorerViewModel> elements = new ArrayList<ExplorerViewModel>();

        if (startModel != null && row != null)
        {
            Object[] children = startModel.getChildren();

            // Every child is cast to ExplorerViewModel, so a child of any other TreeElement type
            // fails with a ClassCastException.
            for (int i = 0; i < children.length; i++)
                ((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);

            // Several leaves can match; the first one found in child insertion order wins.
            if (elements.size() > 0)
                model = elements.get(0);
        }

        return (IUniqueRecord) model;
    }

	/**
	 * Child node constructor: the parent is left null until addChild links it.
	 */
	protected ExplorerViewModel(
			ColumnDefinition column,
			Object label,
			int columnRef)
    {
        this.column = column;
        this.columnRef = columnRef;
        this.parent = null;
        this.label = label;
    }

	protected ExplorerViewModel(
			GenericDataProvider adaptableObject,
			DataProviderKey structureKey)
    {
        // A columnRef of -1 marks the root; it is never used to index a row because the search
        // starts from the children.
        columnRef = -1;
        source = adaptableObject;
        this.structureKey = structureKey;
    }

    /**
     * Locate the unique record within the model object representing the row of data
     * 
     * @param row data row
     * @return unique record for row or null if not found
     */
    @Override
    public IUniqueRecord findExplorerViewModelElement(Object[] row)
    {
        TreeElement model = null;
        ArrayList<ExplorerViewModel> elements = new ArrayList<ExplorerViewModel>();

        // A null row yields null rather than an exception.
        if (row != null)
        {
            Object[] children = getChildren();

            for (int i = 0; i < children.length; i++)
                ((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);

            if (elements.size() > 0)
                model = elements.get(0);
        }

        return (IUniqueRecord) model;
    }

	/**
	 * Depth-first match: a node only descends when its own label equals the row value at its
	 * column, so a mismatch prunes the whole branch.
	 */
	private void findExplorerViewModelElement(
			ArrayList<ExplorerViewModel> elements,
			Object[] row)
    {
        // The row must be long enough for getColumnRef(), and the row value must be non-null, or
        // this throws.
        if (row == null || !row[getColumnRef()].equals(getLabel()))
            return;

        // Only IUniqueRecord nodes are collected; intermediate nodes just pass the search down.
        if (!(this instanceof IUniqueRecord))
        {
            Object[] children = getChildren();

            for (int i = 0; i < children.length; i++)
                ((ExplorerViewModel) children[i]).findExplorerViewModelElement(elements, row);
        } else
            elements.add(this);
    }

    /*
     * adds a child node keyed by its label and makes this node its parent
     */
	private void addChild(TreeElement modelItem)
    {
        // Children are keyed by label, so a second child with an equal label replaces the first in
        // the map.
        children.put(modelItem.getLabel(), modelItem);
        ((ExplorerViewModel) modelItem).setParent(this);
    }

    /**
     * Indicates whether or not this node has children
     * 
     * @return true if children exist at this node false otherwise
     */
    @Override
    public boolean hasChildren()
    {
        // A freshly built leaf has an empty map and reports no children.
        if (children.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * Retrieve the label from a specific tree column, walking up from the start node until a node
     * for the given column is found
     * 
     * @param startModel node to start calculation from
     * @param defn column definition
     * @return labeled column from a specific tree column
     */
    public static String getLabel(TreeElement startModel, ColumnDefinition defn)
    {
        // Compares by reference, so defn must be the same enum constant that the node holds.
        TreeElement model = startModel;
        String lab = null;

        // Stops at the root without checking it, so null comes back when no node on the path uses
        // defn. A null start node throws.
        while (lab == null && !model.isRoot())
            if (model.getColumn() == defn)
                lab = (String) model.getLabel();
            else
                model = model.getParent();

        return lab;
    }

    /**
     * Obtain the child element representing the specified column definition
     * 
     * @param columnDefinition definition
     * @param label field in column definition
     * @param i column reference
     * @return tree element
     */
    @Override
    public TreeElement getChild(
            ColumnDefinition columnDefinition,
            Object label,
            int i)
    {
        // Get-or-create: repeated rows with the same label reuse one node, which is how the tree
        // merges rows.
        TreeElement child = children.get(label);

        if (child == null)
        {
            child = new ExplorerViewModel(columnDefinition, label, i);
            addChild(child);
        }

        return child;
    }

    /**
     * Obtain the child element representing the specified column definition - supports drill down
     * case
     * 
     * @param columnDefinition definition
     * @param label field in column definition
     * @param i column reference
     * @param dataRow data row
     * @return tree element
     */
    @Override
    public TreeElement getChild(
            ColumnDefinition columnDefinition,
            Object label,
            int i,
            Object[] dataRow)
    {
        // An existing node is returned as it is, even if it was first created with a different
        // type or data row.
        TreeElement child = children.get(label);

        if (child == null)
        {
            // handle special case where we are drilling down
            if (columnDefinition == ColumnDefinition.TRAN)
                child = new PAPerfSummUniqueRecord(columnDefinition, label, i, dataRow);
            else
            {
                // TRAN leaves become performance summary records and ACOPERNM leaves become
                // application summary records. Both kinds are adaptable by the Historical
                // factories.
                if (columnDefinition == ColumnDefinition.ACOPERNM)
                    child = new PAAppSummUniqueRecord(columnDefinition, label, i, dataRow);
                else
                    child = new PAUniqueRecord(columnDefinition, label, i, dataRow);
            }
            addChild(child);
        }

        return child;
    }

    /**
     * Obtain the structure key held at the root of the tree
     * 
     * @return key (default STARTTIME_APPLID_TRAN)
     */
    protected DataProviderKey getStructureKey()
    {
        // Only the root holds the key. A detached non-root node falls back to
        // STARTTIME_APPLID_TRAN.
        if (isRoot())
            return this.structureKey;
        else if (parent != null)
            return ((ExplorerViewModel) parent).getStructureKey();
        else
            return DataProviderKey.STARTTIME_APPLID_TRAN;
    }

    /**
     * Clear all elements from representative tree structure
     */
    @Override
	public void clear()
    {
        // Clears the subtree depth-first before replacing the map, so descendants are emptied as
        // well.
        for (Iterator<TreeElement> i = children.values().iterator(); i.hasNext();)
            (i.next()).clear();

        children = new LinkedHashMap<Object, TreeElement>();
        parent = (TreeElement) null;
    }
}
