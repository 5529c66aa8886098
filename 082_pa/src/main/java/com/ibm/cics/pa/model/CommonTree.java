/*
 * Provides the shared behaviour of explorer tree nodes: each node holds a label, a parent link and
 * an insertion-ordered map of children, and gets its identity from a DataKeyElement built from the
 * labels on its path below the root. The data provider is stored on the root, or on a node where
 * it was set, and other nodes reach it by walking up through their parents. Equality, hashing,
 * status-bar text and reference maps all delegate to that lazily built key, so label and parent
 * must be set before the key is first requested. Child lookup and leaf collection recurse through
 * the children map.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Functionality shared by all ancestors in common CICS PA Explorer stuff
 * 
 * {@link TreeElement}
 */
public class CommonTree {

	static final String COPYRIGHT = "Licensed Materials - Property of Example "
		+ "5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government "
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
		+ " Schedule Contract with Example Corp.";
	
	protected static final Pattern keyValueDivider = Pattern
			.compile("=");

	protected static final Pattern entryDivider = Pattern
	.compile("/");

	/**
	 * Insertion order is kept, so getChildren returns children in the order they were added.
	 */
	protected Map<Object, TreeElement> children = new LinkedHashMap<Object, TreeElement>();

	protected GenericDataProvider source;
	
	protected TreeElement parent;

	/**
	 * -9 means the provider position has not been looked up yet, and -1 marks the root node (see
	 * isRoot).
	 */
	protected int columnRef  = -9;
	protected ColumnDefinition column;
	protected DataProviderKey structureKey;
	
	protected DataKeyElement[] childElements = null;

	protected Object label;
	
	protected DataKeyElement dataKey;
	/*
	 * @inherit
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object comp) 
	{
		if(comp instanceof CommonTree)
		{
			// Two nodes are equal when their keys have the same structure name and the same value
			// strings, whatever their concrete node classes.
			return getDataKey().equals(((CommonTree)comp).getDataKey());
		}
		return false;
	} 
	
	/**
	 * @return The children of the current node.
	 */
	public Object[] getChildren() {
		// The array is typed ExplorerViewModel, so every child must be an ExplorerViewModel or
		// toArray throws ArrayStoreException.
		return children.values().toArray(new ExplorerViewModel[children.size()]);
	}
	
	public ColumnDefinition getColumn() {
		return column;
	}
	
	public int getColumnRef() {
		
		// The lookup runs once and is cached; a root's -1 is never replaced here.
		if(columnRef == -9)
		{
		columnRef =getSourceProvider().getColumnPosition(column);
		}
		return columnRef;
	}


	public DataKeyElement getDataKey() {
		if(dataKey == null)
		{
			if(isRoot())
			{
				dataKey =DataKeyElement.createRootDataKey(getSourceProvider());
			}
			else {
				// The path is gathered from this node upward, excluding the root. For example,
				// label TRN1 under APPL1 under the root gives [TRN1, APPL1], which is reversed to
				// [APPL1, TRN1].
				List<Object> reference = new ArrayList<Object>();
				reference.add(getLabel());
				TreeElement ancestor = getParent();
				
			while(ancestor !=null && !ancestor.isRoot() ){
				
				reference.add(ancestor.getLabel());
				ancestor = ancestor.getParent();
			}
			Collections.reverse(reference)	;
			// The key is cached, so later changes to the label or parent do not alter it, nor the
			// equals and hashCode results.
			dataKey = DataKeyElement.createDataKey(getSourceProvider().getDataProviderKey(), reference.toArray());
			}
		}
		return dataKey;
	}

	public DataProviderKey getDataProviderKey() {
		return getSourceProvider().getDataProviderKey();
	}

	public String[] getHeaders() {
		return getSourceProvider().getHeaders();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		// Column constants are compared by identity; any other column gets no image and null is
		// returned.
		if(((TreeElement)object).getColumn() == ColumnDefinition.TRAN) {
			return Activator.getDefault().getImageDescriptor(Activator.IMGD_TRAN);
		}
		else if(((TreeElement)object).getColumn() == ColumnDefinition.APPLID) {
			return Activator.getDefault().getImageDescriptor(Activator.IMGD_REGION);
		}
		else if(((TreeElement)object).getColumn() == ColumnDefinition.START_DATE) {
			return Activator.getDefault().getImageDescriptor(Activator.IMGD_DATE);
		}
		else if(((TreeElement)object).getColumn() == ColumnDefinition.START_TIME) {
			return Activator.getDefault().getImageDescriptor(Activator.IMGD_WAITING);		
		}
		
		return null;
	}

	public Object getLabel() {
		return label;
	}

	public String getLabel(Object value) {
		// The value argument is ignored for the root.
		if(isRoot())
		{
			return "Root";
		}
		else { 
		return DataTypeUtilities
				.getAsString(value);
		}
	}
	
	public TreeElement getParent() {
		return parent;
	}

	/**
	 * @return the label of this node in the tree
	 */
	public String getTreeLabel() {
		return getDataKey().getTreeLeafLabel();
	}
	
	public GenericDataProvider getSourceProvider() {
		// A root returns its own source even when it is null; a non-root node with no source and
		// no parent yields null.
		if(isRoot() || source !=null )
		{
			return source;
		}
		else {
			if (parent !=null) {
			return parent.getSourceProvider();
			}
		}
		return null;
	}

	/*
	 * @inherit
	 * @see com.ibm.cics.pa.model.ExplorerViewModel#isContainer()
	 */
	public boolean isContainer() {
		return true;
	}

	/**
	 * @return true if this is the root of the current tree
	 */
	public boolean isRoot() {
		if(columnRef ==-1) {
		return true;
		}
		else {
		return false;
		}
	}

	public IUniqueRecord getSpecificChild(DataKeyElement dataKey) {
		
		for(Object child: getChildren())
		{
			// Only the first child whose key is a prefix of the target is followed. If that branch
			// holds no match, null comes back without trying the remaining children.
			if(((TreeElement)child).isParentOf(dataKey))
			{
				if((child instanceof IUniqueRecord)
				   && ((IUniqueRecord)child).getDataKey().equals(dataKey))
				{
					return (IUniqueRecord)child;
				}
				else
				{
					return ((TreeElement)child).getSpecificChild(dataKey);
				}				
			}
		}
		return null;
	}

	/**
	 * @param dataKey the key of a possible descendant
	 * @return whether this node is a parent of the given key
	 */
	public boolean isParentOf(DataKeyElement dataKey) {
		return getDataKey().isParentOf(dataKey);
	}

	public void setParent(TreeElement parent) {
		this.parent = parent;
	}
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		if(dataKey != null)
		{
			return getClass().getName() + getDataKey().getFullDescriptiveReference();
		}
		else
		{
		return 	getClass().getName();
		}
	}

	/**
	 * Fetch by recursive inspection
	 * @return<code> collection of IUniqueRecord</code>
	 */
	public ArrayList<IUniqueRecord> getAllLeafDescendents() {
		ArrayList<IUniqueRecord> collection = new ArrayList<IUniqueRecord>();
		// A record node yields itself; any other node collects records from every branch,
		// recursing through non-record children.
		if(!(this instanceof IUniqueRecord))
		{	
			for(Object childObject :getChildren())
			{
				TreeElement child =(TreeElement)childObject;
				if(child instanceof IUniqueRecord)
				{
					collection.add((IUniqueRecord)child);
				}
				else
				{
					collection.addAll(child.getAllLeafDescendents());
				}
			}
			return collection;
		}
		else
		{
			collection.add((IUniqueRecord)this);
			return collection;
		}	
	}

	public LinkedHashMap<Integer, Object> getReferenceMap() {
		return getDataKey().getReferenceMapFor(getSourceProvider());
	}

	public Map<ColumnDefinition, Object> getReferenceMapping() {
		return getDataKey().getReferenceMapping();
	}
	
	public String getReference() {
	  return getDataKey().getStatusBarText();
	}
	
	public String getRelativeText() {
		// Same text as getReference with each ':' turned into '.'.
		return getDataKey().getStatusBarText().replace(':', '.');
	}
	
	public int hashCode() {
		// Hashes the same key that equals compares, so nodes equal by key share a hash.
		return getDataKey().hashCode();
	}
}
