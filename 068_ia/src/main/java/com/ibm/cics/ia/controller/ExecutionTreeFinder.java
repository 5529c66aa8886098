/*
 * Finds tree items whose stored resource is in a given list, for the next/previous navigation that
 * TreeFinder manages. findMatchingItems first repopulates the execution tree, then walks every
 * item depth-first and records matches in the inherited matchingItems list. setResources must be
 * called before searching.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.ui.ExecutionTree;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class ExecutionTreeFinder extends TreeFinder {
	/**
	 * Resources to match. contains compares them with each item's RESOURCE data, so equals decides
	 * a match.
	 */
	private List searchResources;
	private ExecutionTree executionTree;

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(ExecutionTreeFinder.class.getPackage().getName()); 

	public ExecutionTreeFinder(Tree aTree,
			                   ToolItem aNextItem,
			                   ToolItem aPreviousItem,
			                   ExecutionTree aTrace) {
		super(aTree, aNextItem, aPreviousItem);
		executionTree = aTrace;
	}
	
	public void setResources(List aResourcesList) {
		searchResources = aResourcesList;
	}
	
	public void findMatchingItems() {
		
		Debug.enter(logger, ExecutionTreeFinder.class.getName(), "findMatchingItems", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$

		// The tree is repopulated before its items are read, so matches reflect the current trace.
		// Display.getCurrent returns null off the UI thread, so this must be called on it.
		Display.getCurrent().syncExec(new Runnable() {
			public void run() {

				Debug.enter(logger, "ExecutionTreeFinder.findMatchingItems().Runnable", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				executionTree.populateExecutionTree();
				Debug.exit(logger, "ExecutionTreeFinder.findMatchingItems().Runnable", "run"); //$NON-NLS-1$ //$NON-NLS-2$

			}
		} );

		// A fresh list discards matches from an earlier search.
		matchingItems = new ArrayList();
		TreeItem[] rootIndex = tree.getItems();
		for (TreeItem rootItem: rootIndex) {
			findMatchingItems(rootItem);
		}
		
		Debug.exit(logger, ExecutionTreeFinder.class.getName(), "findMatchingItems"); //$NON-NLS-1$
	}
	
	/**
	 * Pre-order traversal adds a parent before its descendants, so results follow top-to-bottom
	 * tree order. An item with no RESOURCE data matches only if the list contains null.
	 */
	private void findMatchingItems(TreeItem aRootItem) {
		
		Debug.enter(logger, ExecutionTreeFinder.class.getName(), "findMatchingItems", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		Object data = aRootItem.getData("RESOURCE"); //$NON-NLS-1$
		if (data == null) {
			"Foo".toString(); //$NON-NLS-1$
		}
		if (searchResources.contains(data)) {
			matchingItems.add(aRootItem);
		}
		
		TreeItem[] rootIndex = aRootItem.getItems();
		for (TreeItem child: rootIndex) {
			findMatchingItems(child);
		}
		
		Debug.exit(logger, ExecutionTreeFinder.class.getName(), "findMatchingItems"); //$NON-NLS-1$
	}
}
