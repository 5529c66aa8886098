package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Builds comma-separated text from a tree or from command executions.
 */
public final class CSVUtils {
	
	//@formatter:off
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2009, 2014 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with Example Corp."; //$NON-NLS-1$
	//@formatter:on

	private static String PROPERTY_KEY;

	public static final String SEPARATOR = ","; //$NON-NLS-1$
	
	private CSVUtils() {
		super();
	}

	public static List<String> createCSV(Tree tree, String propertyKey) {
		// Kept in a static field so the recursive helpers can read it; calls running at the same
		// time would overwrite each other's key.
		PROPERTY_KEY = propertyKey;
		List<String> result = new ArrayList<>();
		
		// we always have a single root element and if the tree is empty we have no
		// content so the following only directly executed for the root
		if (tree.getItemCount() > 0) {
			parseTree(tree.getItem(0), result);
		}
		return result;
	}
	
	/**
	 * Create the CSV from the command executions.
	 */
	public static StringBuffer createCSVForCmdView(List<CommandExecution> commandExecutions, List<String> columnNames) {
		StringBuffer row = new StringBuffer();
		for (String columnName : columnNames) {
			// Every header and data cell is followed by a separator, so each line ends with a
			// trailing comma.
			row.append(com.ibm.cics.ia.query.Messages.getString("Column." + columnName) + SEPARATOR);
		}
		row.append(IAUtilities.LINE_SEPARATOR);
		
		for (CommandExecution commandExec : commandExecutions) {
				for (String columnName : columnNames) {
					row.append(commandExec.get(columnName) + SEPARATOR);
				}
				row.append(IAUtilities.LINE_SEPARATOR);
		}
		return row;
	}
	/**
	 * We walk from the row up to the root node (= the first item in the source tree)
	 * gathering cell data (property key) on the way.
	 * 
	 */
	private static String createCSVLine(TreeItem treeItem) {
		StringBuffer result = new StringBuffer();
		
		TreeItem currentItem = treeItem;
		
		while (currentItem != null) {
			// Items without a resource under the key give an empty cell but still take a column.
			Resource resource = (Resource)currentItem.getData(PROPERTY_KEY);
			String cellText = resource != null ? resource.getName() : ""; 
			result.insert(0, SEPARATOR + cellText);
			currentItem = currentItem.getParentItem();
		}
	
		// Removes the leading separator added by the first insert; e.g. ",ROOT,CHILD" becomes
		// "ROOT,CHILD".
		return result.delete(0, 1).toString();
	}

	private static void parseTree(TreeItem treeItem, List<String> result) {
		int childItems = treeItem.getItemCount();
		// Only leaf items produce lines; each line holds the whole path from the root to that
		// leaf.
		if (childItems == 0) {
			result.add(createCSVLine(treeItem));
			return;
		}

		for (int i = 0; i < childItems; i++) {
			parseTree(treeItem.getItem(i), result);
		}
	}
}
