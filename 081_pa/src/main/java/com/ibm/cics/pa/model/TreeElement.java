package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Nodes within a tree.
 * 
 * <p>
 * Contains the value, column it comes from, plus a human readable value and the child subtree underneath.
 * 
 */
public interface TreeElement {

    /**
     * Interface for the nodes of a data provider's tree, where each node matches one column value
     * and leaves are unique records.
     */
    String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2009, 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String ROWMODEL = "RowModel";

    public Object[] getChildren();

    public List<IUniqueRecord> getAllLeafDescendents();

    public String getTreeLabel();

    public boolean hasChildren();

    public boolean isRoot();

    public TreeElement getParent();

    /**
     * The value compared against a row's entry at the column reference when matching rows to tree
     * nodes.
     */
    public Object getLabel();

    /**
     * Index into a data row of the column this node was built from.
     */
    public int getColumnRef();

    public ColumnDefinition getColumn();

    public TreeElement getChild(ColumnDefinition column, Object value_, int columnRef);

    /**
     * Variant that also receives the row being added, for elements that keep it.
     */
    public TreeElement getChild(ColumnDefinition column, Object value_, int columnRef, Object row[]);

    /**
     *
     * @return The source of the element model.
     */
    public GenericDataProvider getSourceProvider();

    /**
     *
     * @return A map of column ref -> value
     */
    public LinkedHashMap<Integer,Object> getReferenceMap();

    public Map<ColumnDefinition, Object> getReferenceMapping();

    /**
     * @return A string that represents the start of a reference
     * string that points to this tree element.  This will be used for tagging Pies
     * and hopefully is understandable by someone reading SMF data.
     */
    public String getReference();

    /**
     * Return a specific record by finding its key within the tree.
     */
    public IUniqueRecord getSpecificChild(DataKeyElement key);

    /**
     * Clear down the entire model and any control information.
     */
    public void clear();

    /**
     * This is the name of the model but without the path.
     */
    public String getRelativeText();

    /**
     * Locates the unique record that a data row belongs to.
     */
    public IUniqueRecord findExplorerViewModelElement(Object[] row);

    public boolean isParentOf(DataKeyElement dataKey);

    /**
     * Key identifying this element; its status bar text is used to build filter references.
     */
    public DataKeyElement getDataKey();
}
