/*
 * Provides next and previous navigation through tree items that match a search: a subclass fills
 * matchingItems in findMatchingItems, and this class keeps a cursor into that list, reveals and
 * selects the item at the cursor, and enables the two toolbar buttons to suit. The constructor
 * wires those buttons to findNext and findPrevious. clear() resets the list to null so the next
 * findNext starts a fresh search at index 0, and after each move the search is rerun so the list
 * tracks the tree's current items.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Superclass representing a mechanism for searching the resources in a tree.
 */
public abstract class TreeFinder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "+ //$NON-NLS-1$
	    "5655-YB1 " + //$NON-NLS-1$
	    "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " + //$NON-NLS-1$
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
	    "GSA ADP Schedule Contract with IBM Corp.";	 //$NON-NLS-1$
	
	private static final Logger logger = Logger
	.getLogger(TreeFinder.class.getPackage().getName());
	
	protected final Tree tree;
	private final ToolItem searchNextItem;
	private final ToolItem searchPreviousItem;
	
	/**
	 * Null means no search since construction or clear(); findNext treats that as the start of a
	 * new search.
	 */
	protected List<TreeItem> matchingItems;
	/**
	 * Position of the current match in matchingItems; 0 both at the first match and when nothing
	 * has been found.
	 */
	private int matchingIndex;

	public TreeFinder(Tree resourcesTree, ToolItem searchNextItem, ToolItem searchPreviousItem) {
		
		Debug.enter(logger, TreeFinder.class.getName(), "TreeFinder", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		this.tree = resourcesTree;
		this.searchNextItem = searchNextItem;
		this.searchPreviousItem = searchPreviousItem;
		
		searchNextItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				findNext();
			} 
		});
		searchPreviousItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				findPrevious();
			} 
		});	

		
		Debug.exit(logger, TreeFinder.class.getName(), "TreeFinder"); //$NON-NLS-1$
		
	}

	
	public int getNumberOfMatches() {
		return matchingItems == null ? 0 : matchingItems.size();
	}
	
	public int getMatchingIndex() {
		return matchingIndex;
	}
	
	public void findNext() {
		Debug.enter(logger, TreeFinder.class.getName(), "findNext", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The first call searches and starts at index 0; later calls step forward, e.g. with 3
		// matches the indexes go 0, 1, 2.
		if (matchingItems == null) {
			findMatchingItems();
			matchingIndex = 0;
		} else {
			matchingIndex++;
		}
		if (matchingItems.size() > matchingIndex) {
			TreeItem matchingItem = matchingItems.get(matchingIndex);
			// Disposal is checked again after showItem, because revealing an item can expand its
			// ancestors and run other code before selection.
			if (!matchingItem.isDisposed()) {
				tree.showItem(matchingItem);
				if (!matchingItem.isDisposed()) {
					tree.setSelection(matchingItem);
				}
			}
			// The list is rebuilt after each move but matchingIndex is kept, so if matches appear
			// or vanish earlier in the tree the same index can name a different item.
			findMatchingItems();
		}
		updateToolItemState();

		Debug.exit(logger, TreeFinder.class.getName(), "findNext"); //$NON-NLS-1$

	}

	public void findPrevious() {
		Debug.enter(logger, TreeFinder.class.getName(), "findPrevious", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// At index 0 there is nothing earlier, so no item moves, but the buttons are still
		// refreshed.
		if (matchingIndex > 0) {
			matchingIndex--;
			TreeItem matchingItem = matchingItems.get(matchingIndex);
			if (!matchingItem.isDisposed()) {
				tree.showItem(matchingItem);

				if (!matchingItem.isDisposed()) {
					tree.setSelection(matchingItem);
				}
			}
			findMatchingItems();
		}
		updateToolItemState();

		Debug.exit(logger, TreeFinder.class.getName(), "findPrevious"); //$NON-NLS-1$
	}

	private void updateToolItemState() {
		// Next is enabled only when an item exists past the cursor: with 3 matches, index 1 gives
		// 3 > 2 (enabled) and index 2 gives 3 > 3 (disabled).
		searchNextItem.setEnabled(matchingItems.size() > (matchingIndex + 1));
		searchPreviousItem.setEnabled(matchingIndex > 0);
	}

	/**
	 * Creates a completely new list of TreeItems which match the current search criteria. 
	 */
	public abstract void findMatchingItems();

	/**
	 * Clears any current list of TreeItems defined by any previous search
	 */
	public void clear() {
		Debug.enter(logger, TreeFinder.class.getName(), "clear", //$NON-NLS-1$
			"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// The null and disposed checks let clear() run after the toolbar items have been disposed.
		if (searchNextItem != null && !searchNextItem.isDisposed()) {
			searchNextItem.setEnabled(false);
		} 
		if (searchPreviousItem != null && !searchPreviousItem.isDisposed()) {
			searchPreviousItem.setEnabled(false);
		}
		matchingItems = null;
		matchingIndex = 0;

		Debug.exit(logger, TreeFinder.class.getName(), "clear"); //$NON-NLS-1$
	}
}
