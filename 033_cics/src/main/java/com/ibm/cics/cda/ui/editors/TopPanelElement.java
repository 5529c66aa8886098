/*
 * Immutable holder for one entry in the top panel of the compare view. It keeps the entry's name,
 * whether it is a SIT entry, its RESULT, and the tree items in the left and right bottom panels
 * that the entry corresponds to.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.editors.DACompareEditor.RESULT;

import org.eclipse.swt.widgets.TreeItem;

public class TopPanelElement {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final String name;
	private final boolean isSIT;
	private final RESULT result;

	/**
	 * The tree items are stored by reference, so they stay tied to the live widgets; using them
	 * after disposal fails in SWT.
	 */
	private final TreeItem leftBottomPanelTreeReference;
	private final TreeItem rightBottomPanelTreeReference;

	/**
	 * Package-private, so only code in this package creates entries.
	 */
	TopPanelElement(String name, boolean isSIT, RESULT result, TreeItem leftBottomPanelTreeReference, TreeItem rightBottomPanelTreeReference) {
		this.name = name;
		this.isSIT = isSIT;
		this.result = result;
		this.leftBottomPanelTreeReference = leftBottomPanelTreeReference;
		this.rightBottomPanelTreeReference = rightBottomPanelTreeReference;
	}

	public String getName() {
		return name;
	}

	public boolean isSIT() {
		return isSIT;
	}

	public RESULT getResult() {
		return result;
	}

	public TreeItem getLeftBottomPanelTreeReference() {
		return leftBottomPanelTreeReference;
	}

	public TreeItem getRightBottomPanelTreeReference() {
		return rightBottomPanelTreeReference;
	}

}
