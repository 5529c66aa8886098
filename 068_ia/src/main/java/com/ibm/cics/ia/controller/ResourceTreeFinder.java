package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Resource;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Finds tree items at one set depth whose resource name starts with the search text.
 */
public class ResourceTreeFinder extends TreeFinder {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y22 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ResourceTreeFinder.class.getPackage().getName());

	private int resourceDepth;
	
	private String searchText;
	
	public ResourceTreeFinder(Tree resourcesTree, ToolItem searchNextItem, ToolItem searchPreviousItem) {
		super(resourcesTree, searchNextItem, searchPreviousItem);
	}

	/**
	 * Set the tree depth at which items are tested against the search text
	 * @param resourceDepth
	 */
	public void setResourceDepth(int resourceDepth) {
		this.resourceDepth = resourceDepth;
	}
	
	@Override
	public void findMatchingItems() {
		Debug.enter(logger, ResourceTreeFinder.class.getName(), "findMatchingItems", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$

		matchingItems = new ArrayList<TreeItem>();
		
		TreeItem[] rootItems = tree.getItems();
		
		//call the finder for each root item
		for(int i=0; i<rootItems.length; i++) {
			TreeItem item = rootItems[i];
			// Root items count as depth 1, so only items below depth 2 or deeper can match.
			findMatchingItem(item, 2); //children of the root items are counted as depth 2
		}

		Debug.exit(logger, ResourceTreeFinder.class.getName(), "enclosing_method"); //$NON-NLS-1$
	}
	
	
	private void findMatchingItem(TreeItem aParentTreeItem, int depth) {
		Debug.enter(logger, ResourceTreeFinder.class.getName(), "findMatchingItem", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		TreeItem[] items = aParentTreeItem.getItems();
		for(int i=0; i<items.length; i++) {
			//if we are at the appropriate depth, test for matching
			if (depth==this.resourceDepth && matches(items[i].getData())) {
				matchingItems.add(items[i]);
			}
			else {
				findMatchingItem(items[i], depth+1);
			}
		}
		Debug.exit(logger, ResourceTreeFinder.class.getName(), "findMatchingItem"); //$NON-NLS-1$

		
	}

	/**
	 * Test to see if resource matches the search condition
	 */
	private boolean matches(Object aResource) {
		Resource  resource = (Resource)aResource;
		String resourceName = resource.getName();
		// A prefix match that is case sensitive; the search text must be set first, or startsWith
		// throws.
		return resourceName.startsWith(searchText);
	}
	

	/**
	 * Set text for the search
	 * @param text
	 */
	public void setText(String text) {
		// Changing the text drops the old matches, so the next findNext searches again.
		this.searchText = text;
		//remove matching items if the text has changed
		clear();
	}

}
