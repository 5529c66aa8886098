package com.ibm.cics.cda.ui.editors;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * The Tree Viewer in the top of the Compare Editor showing:
 * <ul>
 * <li>Whether elements in lists 1 and 2 are matched and if not, which list the item is unique
 * to</li>
 * </ul>
 * <br><br>
 */
class DACompareEditorTopPanel {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2014 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$

	/**
	 * Each side stays null until its property sheet is set, and the comparison waits until both
	 * are present.
	 */
	private ScrollableDAEditorPropertySheet left;
	private ScrollableDAEditorPropertySheet right;
	
	private List<TopPanelElement> topPanelResults = new ArrayList<TopPanelElement>();

	private final DACompareEditor compareEditor;

	private TreeViewer viewer;
	
	private static final String CLASS_NAME = DACompareEditorTopPanel.class.getName();
	private static final Logger logger = Logger.getLogger(DACompareEditorTopPanel.class.getPackage().getName());

	public DACompareEditorTopPanel(final DACompareEditor compareEditor, Composite parent, int style) {
		viewer = new TreeViewer(parent, style);
		this.compareEditor = compareEditor;
	}

	/**
	 * Obtain the Tree Viewer in the top panel.
	 * 
	 * @return the Tree Viewer
	 */
	public TreeViewer getTreeViewer() {
		return viewer;
	}
	
	/**
	 * Set the Property Sheet on the left of the Properties part of the editor, and check with the
	 * Panel on the right has been initialised. If the right side has also been initialised, drive
	 * the comparison.
	 * 
	 * @param left the PropertySheet on the left.
	 */
	public void setLeft(ScrollableDAEditorPropertySheet left) {
		logger.entering(CLASS_NAME, "setLeft", left);
		this.left = left;
		// Registers back on the sheet so the sheet can reach this panel later.
		this.left.setTopPanel(this);
		driveCompareIfReady();
		logger.exiting(CLASS_NAME, "setLeft");
	}
	
	/**
	 * Set the Property Sheet on the right of the Properties part of the editor, and check with the
	 * Panel on the left has been initialised. If the left side has also been initialised, drive
	 * the comparison.
	 * 
	 * @param right the PropertySheet on the right.
	 */
	public void setRight(ScrollableDAEditorPropertySheet right) {
		logger.entering(CLASS_NAME, "setRight", right);
		this.right = right;
		this.right.setTopPanel(this);
		driveCompareIfReady();
		logger.exiting(CLASS_NAME, "setRight");
	}

	/**
	 * Called when left and right panels in the properties part are initialised so the comparison can be done.
	 */
	void driveCompareIfReady() {
		logger.entering(CLASS_NAME, "driveCompareIfReady");
		// The sheets may be set in either order; only the second call finds both present and runs
		// the comparison.
		if ((left != null) && (right != null)) {
			doCompare();
		}
		logger.exiting(CLASS_NAME, "driveCompareIfReady");
	}

	/**
	 * Do a comparison on the left and the right side of the Compare Editor and set the results.
	 */
	private void doCompare() {
		logger.entering(CLASS_NAME, "doCompare");
		
		List<BottomPanelElement> leftItems = left.getTreeItems();
		List<BottomPanelElement> rightItems = right.getTreeItems();
		
		DARegionComparison regionCompare = new DARegionComparison(leftItems, rightItems);
		
		// When the inputs fail validation, compareLists is skipped, and whatever
		// getComparisonResults returns without it is still stored.
		if (regionCompare.validateInputs()) {
			regionCompare.compareLists();
		}

		topPanelResults = regionCompare.getComparisonResults();

		// The editor refreshes only when the comparison produced results, so an empty outcome
		// leaves the current tree untouched.
		if (!topPanelResults.isEmpty()) compareEditor.updateTopPanel();
		logger.exiting(CLASS_NAME, "doCompare");
	}
	
	/**
	 * Obtain the list of differences found by comparing both the left and right side of 
	 * both the top and bottom panels of the Compare Editor.
	 * 
	 * @return the list of results found by the comparison.
	 */
	public List<TopPanelElement> getTopPanelResults() {
		return topPanelResults;
	}
}
