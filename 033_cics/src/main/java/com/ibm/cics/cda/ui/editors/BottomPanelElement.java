package com.ibm.cics.cda.ui.editors;

import org.eclipse.swt.widgets.TreeItem;

/**
 * Elements are built out of bottom half of the editor's left side.
 */
public class BottomPanelElement {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2014 All Rights Reserved. US " //$NON-NLS-1$
			+ "Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with " //$NON-NLS-1$
			+ "IBM Corp."; //$NON-NLS-1$
	
	/** Full name of element - Key=Value name for normal attributes, name without "=" for attributes without "="
	 * Ex: for normal attribute "MAXACTIV=4" name would be "MAXACTIV=4" and for attribute without  "=" the name would be "MAXACTIV"
	*/
	private final String name;
	/** true if element is from SIT, false otherwise */
	private final boolean isSIT;
	/** The GUI tree item associated with this element */
	private final TreeItem treeItemReference;

	/**
	 * BottomPanelElement constructor
	 * 
	 * @param name - name of element to be created
	 * @param isSIT - true if creating an element from SIT, false if creating from DB
	 * @param treeItemReference - the tree item associated with this element
	 */
	BottomPanelElement(String name, boolean isSIT, TreeItem treeItemReference) {
		super();
		this.name = name;
		this.isSIT = isSIT;
		this.treeItemReference = treeItemReference;
	}

	/**
	 * Returns the full name of this element.<br>
	 * Name as "key=value" for normal attributes and "key" for attributes without "=" 
	 * @return the full name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns whether attribute is from SIT ( true) or DB ( false)
	 * @return true if from SIT
	 */
	public boolean isSIT() {
		return isSIT;
	}

	/**
	 * Returns the name to displayed in tree...
	 * Removes the "= value" from key-value attributes, keeps the complete name from attributes without "="
	 * @return displayName
	 */
	public String getDisplayName() {
		// Splits at the first "=" only: "A=B=C" shows as "A". "=X" shows as an empty name.
		String displayName = name;
		if (name.contains("=")) { //$NON-NLS-1$ 
			String[] s = name.split("=", 2); //$NON-NLS-1$
			displayName = s[0];
		}
		return displayName;
	}
	
	/**
	 * Returns the name of this element, split in two if it contains "=", else splitName[1] will be null
	 * @return the split name
	 */
	public String[] getSplitName() {
		// Always two elements. With no "=", index 1 is null; "MAXACTIV=4" gives ["MAXACTIV","4"],
		// and "KEY=" gives ["KEY",""].
		String[] splitName;
		if (name.contains("=")) { //$NON-NLS-1$
			splitName = name.split("=", 2); //$NON-NLS-1$
		} else {
			splitName = new String[2];
			splitName[0] = name;
		}
		return splitName;
	}
	
	/**
	 * Returns the GUI tree item associated with this element
	 * @return the tree item
	 */
	public TreeItem getTreeItemReference() {
		return treeItemReference;
	}
}
