/*
 * Copies the items of an SWT table or tree to the system clipboard as plain text, one line per
 * item. The table entry point writes each row's resource name followed by a comma. The tree entry
 * point writes each top-level item and then recurses through the TreeItem overload, which indents
 * each deeper level with one more tab and prefixes nested string nodes with "+ ". Both public
 * entry points put a header line starting ";Name," in front of the rows and place the text on a
 * Clipboard built on the given Display, using TextTransfer.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourcePropertySource;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

class Resource2CSV {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
		/**
		 * The logger is named after the package, not the class, so entries go to the package-wide
		 * logger.
		 */
		private static final Logger logger = Logger.getLogger(Resource2CSV.class.getPackage().getName());

	/*
	 * A table resource
	 */
	public static void parse(final Table table, final Display display) {
		Debug.enter(logger, Resource2CSV.class.getName(), "parse",
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		
		// SWT requires the Clipboard to be created on the Display's user-interface thread, as the
		// table reads below also are, so this must run there.
		Clipboard clipboard = new Clipboard(display);

		StringBuffer result = new StringBuffer();
		
		String title = "";
		for (int i = 0; i < table.getItemCount(); i++) {
			// Every row's data must be a Resource: any other type makes this cast throw
			// ClassCastException, and null data fails when getName is called.
			Resource resource = (Resource) table.getItem(i).getData();
			ResourcePropertySource propSource = null;
			IPropertyDescriptor[] propDesc = null;
				
			// String.valueOf writes a null name as "null". For example, rows PROGA and PROGB
			// produce "PROGA," and "PROGB," on separate lines.
			result.append(new StringBuilder(String.valueOf(resource.getName())).append(",").append(IAUtilities.LINE_SEPARATOR).toString());
		}
		// The header goes in front only after the loop has built all the rows.
		final String tStr = new StringBuilder(";Name,").append(title).append(IAUtilities.LINE_SEPARATOR).append(result).toString();
		
		// This replaces whatever the clipboard held with one plain-text flavour.
		clipboard.setContents(new Object[] { tStr }, new Transfer[] { TextTransfer.getInstance() });

		Debug.exit(logger, Resource2CSV.class.getName(), "parse");
	}

	/*
	 * A list of tree items
	 */
	public static void parse(final TreeItem treeItem, final StringBuffer result, String tabs) {
		// The whole accumulated buffer is logged on entry and again on exit at each level, so
		// tracing output grows with the size of the tree.
		Debug.enter(logger, Resource2CSV.class.getName(), "parse", new String[] {
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(),
				new StringBuilder("treeItem: ").append(treeItem.getText()).toString(),
				new StringBuilder("result: ").append(result).toString(),
				new StringBuilder("tabs: ").append(tabs).toString() });

		// The walk is depth-first pre-order: each child's line is written before its own subtree.
		// For example, a top-level string node A with a resource child B, which has a child C,
		// yields "A", then "\tB,", then "\t\tC,".
		for (int i = 0; i < treeItem.getItemCount(); i++) {
			Object data = treeItem.getItem(i).getData();
			// A child whose data is neither a Resource nor a String writes no line, but its
			// children are still visited by the recursion below.
			if (data instanceof Resource) {
				Resource resource = (Resource) data;
				ResourcePropertySource propSource = null;
				IPropertyDescriptor[] propDesc = null;
					
				result.append(new StringBuilder(String.valueOf(tabs)).append(resource.getName()).append(",").append(IAUtilities.LINE_SEPARATOR).toString());
			} else if (data instanceof String) {
				// For string nodes the item's displayed text is used, not its data object.
				String str = treeItem.getItem(i).getText();
				result.append(new StringBuilder(String.valueOf(tabs)).append("+ ").append(str).append(IAUtilities.LINE_SEPARATOR).toString());
			}
			// Every child recurses with one more tab, whatever its type.
			parse(treeItem.getItem(i), result, new StringBuilder(String.valueOf(tabs)).append("\t").toString());
		}

		if (tabs.length() > 0) {
			tabs = tabs.substring(0, tabs.length() - 1);
		}
		Debug.exit(logger, Resource2CSV.class.getName(), "parse", new StringBuilder("result: ").append(result).toString());
	}

	/*
	 * A tree
	 */public static void parse(final Tree tree, final Display display) {
		Debug.enter(logger, Resource2CSV.class.getName(), "parse",
				new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		
		Clipboard clipboard = new Clipboard(display);

		StringBuffer result = new StringBuffer();
		
		String title = "";
		// Starting from an empty indent means the first nested level gets one tab and top-level
		// items get none.
		String tabs = "";
		for (int j = 0; j < tree.getItemCount(); j++) {
			Object data = tree.getItem(j).getData();
			if (data instanceof Resource) {
				Resource resource = (Resource) data;
				ResourcePropertySource propSource = null;
				IPropertyDescriptor[] propDesc = null;
					
				result.append(new StringBuilder(String.valueOf(resource.getName())).append(",").append(IAUtilities.LINE_SEPARATOR).toString());
			} else if (data instanceof String) {
				String str = tree.getItem(j).getText();
				// Top-level string nodes are written bare, without the "+ " marker that the
				// TreeItem overload adds to nested ones.
				result.append(new StringBuilder(String.valueOf(str)).append(IAUtilities.LINE_SEPARATOR).toString());
			}
			parse(tree.getItem(j), result, new StringBuilder(String.valueOf(tabs)).append("\t").toString());
		}
		final String tStr = new StringBuilder(";Name,").append(title).append(IAUtilities.LINE_SEPARATOR).append(result).toString();
		
		clipboard.setContents(new Object[] { tStr }, new Transfer[] { TextTransfer.getInstance() });

		Debug.exit(logger, Resource2CSV.class.getName(), "parse");
	}
}
