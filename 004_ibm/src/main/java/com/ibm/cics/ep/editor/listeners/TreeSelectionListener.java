package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Listens to a tree and sets the given data-link to the selected item and if setDirtyWhenEdited is true, marks the editor as dirty.
 */
public class TreeSelectionListener implements SelectionListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	/**
	 * The data link that receives the text of the selected tree item.
	 */
	private AbstractDataLink dataLink = null;
	private Tree tree = null;

	/**
	 * Passed through to the data link on every selection; the constructor always sets it.
	 */
	private boolean setDirtyWhenEdited = true;

	public TreeSelectionListener(Tree tree, AbstractDataLink dataLink, boolean setDirtyWhenEdited) {
		this.dataLink = dataLink;
		this.tree = tree;
		this.setDirtyWhenEdited = setDirtyWhenEdited;
	}

	/**
	 * Double-click or Enter is handled exactly like a plain selection.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		widgetSelected(e);
	}

	public void widgetSelected(SelectionEvent e) {
		// Assumes at least one item is selected; with several selected, only the first is used.
		TreeItem selected = tree.getSelection()[0];

		String selectedString = selected.getText();
		// These three item texts are matched exactly, case included, and are stored as an empty
		// value instead of their text.
		if (selectedString.equals("Context") || selectedString.equals("Data Values") || selectedString.equals("Variable Length Data")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			selectedString = ""; //$NON-NLS-1$
		}

		// The empty string from the step above is passed on as well, so choosing one of those
		// items clears the linked data.
		dataLink.setData(selectedString, setDirtyWhenEdited);
	}
}
