/*
 * Pairs a tree item with a column creation index, and its setters let a search walk the tree by
 * moving one cell. The column position maps that index onto the order the columns are currently
 * displayed in.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.swt.widgets.TreeItem;

/**
 * This class represents a cell position in the tree.
 * 
 *
 */
public class TreeCell {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " + //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private TreeItem treeItem;
	private int columnIndex;
	
	public TreeCell(TreeItem treeItem, int columnIndex){
		this.treeItem = treeItem;
		setColumnIndex(columnIndex);
	}

	public TreeItem getTreeItem() {
		return treeItem;
	}

	public void setTreeItem(TreeItem treeItem) {
		this.treeItem = treeItem;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}
	
	/**
	 * Example: with column order [2,0,1] and columnIndex 0, the loop stops at i = 1. An index that
	 * is not in the order also gives 0, the same as the first displayed column.
	 */
	public int getColumnPosition(){
		for(int i = 0; i < treeItem.getParent().getColumnOrder().length; i++){
			if(columnIndex == treeItem.getParent().getColumnOrder()[i]) return i;
		}
		return 0;
	}

}
