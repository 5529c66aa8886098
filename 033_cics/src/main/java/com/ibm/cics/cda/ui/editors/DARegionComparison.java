package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * A class to perform a comparison of the table data.
 * The two lists cannot be empty, and must have the same number of items.
 * The comparison results are stored within a list, which is accessible through the
 * getComparisonResults method.
 */
public class DARegionComparison {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	private final List<BottomPanelElement> region1;
	private final List<BottomPanelElement> region2;
	private List<TopPanelElement> comparisonResults = new ArrayList<TopPanelElement>();

	private static final String CLASS_NAME = DARegionComparison.class.getName();
	private static final Logger logger = Logger.getLogger(DARegionComparison.class.getPackage().getName());

	/**
	 * 
	 * Constructor
	 * 
	 * @param list1
	 * 				The first list to compare
	 * @param list2
	 * 				The second list to compare
	 */
	protected DARegionComparison(List<BottomPanelElement> list1, List<BottomPanelElement> list2) {
		// The two lists are held by reference, not copied, so changes the caller makes before
		// comparing are seen by validateInputs and compareLists.
		logger.entering(CLASS_NAME, "DARegionComparison"); //$NON-NLS-1$
		this.region1 = list1;
		this.region2 = list2;
		
		//Make sure we have a clean list...
		comparisonResults.clear();
		logger.exiting(CLASS_NAME, "DARegionComparison"); //$NON-NLS-1$
	}

	/**
	 * A method to validate the input lists. Returns false if the lists are of
	 * different sizes or contain corrupt data.
	 * 
	 * @return True if inputs are valid; otherwise false.
	 */
	protected boolean validateInputs() {
		logger.entering(CLASS_NAME, "validateInputs"); //$NON-NLS-1$
		boolean validData = true;
		boolean foundLeftSITValid = false;
		boolean foundRightSITValid = false;
		boolean foundSITS = false;
		BottomPanelElement list1Item = null;
		BottomPanelElement list2Item = null;
		String[] split1 = null;
		String[] split2 = null;

		// First check is that the two lists we will compare, are of the same size
		// AND they are not empty
		if ((region1.size() != region2.size()) || (region1.isEmpty()) || (region2.isEmpty())) {
			validData = false;
		} else {

			// If we have passed the same size check, lets look into the data
			Iterator<BottomPanelElement> it1 = region1.iterator();
			Iterator<BottomPanelElement> it2 = region2.iterator();

			// Items are paired by position, so both lists must be in the same key order; a pair
			// whose keys differ fails the check rather than being matched elsewhere.
			while (it1.hasNext() && it2.hasNext() && validData) {

				// Get an item for each list
				if (list1Item == null) {
					list1Item = it1.next();
				}

				if (list2Item == null) {
					list2Item = it2.next();
				}

				// Split the 'name' within each list item
				split1 = list1Item.getSplitName();
				split2 = list2Item.getSplitName();

				// If both items are SIT entries, record whether each one has a non-empty value;
				// otherwise perform the key=value checks

				if (list1Item.isSIT() && list2Item.isSIT()) {
					foundSITS = true;
					// This assumes getSplitName gives at least two parts for a SIT entry; a
					// shorter array throws ArrayIndexOutOfBoundsException here.
					if (!split1[1].trim().isEmpty()) {
						foundLeftSITValid = true;
					}
					if (!split2[1].trim().isEmpty()) {
						foundRightSITValid = true;
					}
				} else {

					// Perform a integrity check to see if the keys match in each list
					if (!split1[0].equals(split2[0])) {
						validData = false;
					}

					// Perform a series of checks on the left hand list
					if (!performChecks(list1Item.getName())) {
						validData = false;
					}

					// Perform a series of checks on the right hand list
					if (!performChecks(list2Item.getName())) {
						validData = false;
					}

				}

				// Reset our variables ready for the next iteration round
				list1Item = null;
				list2Item = null;
			}

			// SIT entries are only accepted if at least one item on each side has a non-blank
			// value; for example, if every left SIT value is blank, the whole input is rejected.
			if (foundSITS == true) {
				if (!foundLeftSITValid || !foundRightSITValid) {
					validData = false;
				}
			}
		}

		logger.exiting(CLASS_NAME, "validateInputs"); // $NON-NLS-1$

		return validData;
	}

	/**
	 * A method to perform checks on the specified key=value combination within
	 * the list. 
	 * 
	 * 1. The string must contain an '=' symbol 
	 * 2. Must have a key value to the left of it
	 * 
	 * @param item
	 * 				Compound string 'key = value'
	 * @return True if the compound string is in the key=value format; otherwise
	 * 				false.
	 */
	protected boolean performChecks(String item) {
		logger.entering(CLASS_NAME, "performChecks", item); //$NON-NLS-1$

		boolean result = true;
		String[] splitItem = null;

		// Does the specified string contain an "=" symbol
		if (!item.contains("=")) { //$NON-NLS-1$
			result = false;
		} else {
			// split the item into its 'key=value'
			splitItem = item.split("=", 2); //$NON-NLS-1$

			// Do we we have a valid 'key' value
			if ((splitItem[0] == null) || "".equals(splitItem[0])) { //$NON-NLS-1$
				result = false;
			}

			// If we have a value and it does not contain a key then decalre this INVALID
			if (!splitItem[0].isEmpty() && "".equals(splitItem[0].trim())) { //$NON-NLS-1$
				result = false;
			}
		}

		logger.exiting(CLASS_NAME, "performChecks"); //$NON-NLS-1$
		return result;
	}

	/**
	 * A method to compare each successive item in the input lists. Results of the
	 * comparison are stored as a TopPanelElement object in comparisonResults.
	 */
	protected void compareLists() {
		logger.entering(CLASS_NAME, "compareLists"); //$NON-NLS-1$

		Iterator<BottomPanelElement> it1 = region1.iterator();
		Iterator<BottomPanelElement> it2 = region2.iterator();
		BottomPanelElement list1Item = null;
		BottomPanelElement list2Item = null;

		// This uses || where validateInputs uses &&, so it relies on validateInputs having
		// confirmed equal sizes; with unequal lists, next() throws NoSuchElementException.
		while (it1.hasNext() || it2.hasNext()) {
			// Get an item for each list
			if (list1Item == null) {
				list1Item = it1.next();
			}

			if (list2Item == null) {
				list2Item = it2.next();
			}

			TopPanelElement result = null;
			result = compareListItems(list1Item, list2Item);
			// Only differences are kept, and a null result from a key or format mismatch is
			// dropped without notice.
			if (result != null && !result.getResult().equals(DACompareEditor.RESULT.SAME)) {
				comparisonResults.add(result);
			}

			list1Item = null;
			list2Item = null;
		}

		logger.exiting(CLASS_NAME, "compareLists"); //$NON-NLS-1$
	}

	/**
	 * A method to compare the specified list items and return a relationship.
	 * Possible relationships are listed in the RESULT enum in DACompareEditor.
	 * 
	 * @param list1Item
	 * 				The item to compare from the first list
	 * @param list2Item
	 * 				The item to compare from the second list
	 * 
	 * @return A TopPanelElement that contains the result of the comparison. This
	 * 		is shown in the top list of the editor.
	 */
	protected TopPanelElement compareListItems(BottomPanelElement list1Item, BottomPanelElement list2Item) {

		logger.entering(CLASS_NAME, "compareListItems"); //$NON-NLS-1$

		TopPanelElement element;
		String[] split1 = list1Item.getSplitName();
		String[] split2 = list2Item.getSplitName();

		// Each name must split into exactly two parts, key and value; any other length gives null
		// and a warning.
		if ((split1.length == 2) && (split2.length == 2)) {

			//Are the keys equivalent?
			if (compareKeys(list1Item, list2Item)) {

				//If the key is the same, is the value the same?
				String value1 = split1[1];
				String value2 = split2[1];
				if (value1 != null) {
					value1 = value1.trim();
				}
				if (value2 != null) {
					value2 = value2.trim();
				}

				// Values are trimmed before comparing, so "A= X" and "A=X " count as the same.
				if ((value1 == null && value2 == null) || (value1 != null && value1.equals(value2))) {
					element = new TopPanelElement(list1Item.getDisplayName(), list1Item.isSIT(), DACompareEditor.RESULT.SAME,
							list1Item.getTreeItemReference(), list2Item.getTreeItemReference());

				} else {
					//If values are different, is one of them empty?
					if ("".equals(value1.trim())) { //$NON-NLS-1$
						element = new TopPanelElement(list2Item.getDisplayName(), list2Item.isSIT(),
								DACompareEditor.RESULT.LIST2_ONLY, list1Item.getTreeItemReference(), list2Item.getTreeItemReference());

					} else if ("".equals(value2.trim())) { //$NON-NLS-1$
						element = new TopPanelElement(list1Item.getDisplayName(), list1Item.isSIT(),
								DACompareEditor.RESULT.LIST1_ONLY, list1Item.getTreeItemReference(), list2Item.getTreeItemReference());

					} else {
						//Neither value is empty, so we can just return two different values
						element = new TopPanelElement(list1Item.getDisplayName(), list1Item.isSIT(),
								DACompareEditor.RESULT.SAME_KEY, list1Item.getTreeItemReference(), list2Item.getTreeItemReference());
					}
				}
			} else {

				//Key mismatch. Return an error. The calling method will use this as
				//a signal not to add the result to the list.
				logger.warning(MessageFormat.format(DAUIMessages.DACompareEditor_Error_MismatchedKeys,
						list1Item.getDisplayName(), list2Item.getDisplayName()));

				element = null;
			}
		} else {

			//Invalid string arrays. Return an error.
			logger.warning(MessageFormat.format(DAUIMessages.DACompareEditor_Error_InvalidStringArrays,
					list1Item.getName(), list2Item.getName()));

			element = null;
		}

		logger.exiting(CLASS_NAME, "compareListItems"); //$NON-NLS-1$

		return element;
	}

	/**
	 * A method to compare the keys of the provided items.
	 * 
	 * @param list1Item
	 * 				The item to compare from the first list
	 * @param list2Item
	 * 				The item to compare from the second list
	 * 
	 * @return true if the keys are the same; otherwise false.
	 */
	protected boolean compareKeys(BottomPanelElement list1Item, BottomPanelElement list2Item) {

		String[] split1 = list1Item.getSplitName();
		String[] split2 = list2Item.getSplitName();

		// Differing keys only match when both items are SITs and one of the keys is empty
		if ((!split1[0].equals(split2[0])) && (!(list1Item.isSIT() && list2Item.isSIT())
				|| (!split1[0].isEmpty() && !split2[0].isEmpty()))) {
			return false;
		}

		return true;
	}

	/**
	 * A method to get the result of the DARegionComparison.
	 * 
	 * @return The list containing the result of the comparison.
	 */
	protected List<TopPanelElement> getComparisonResults() {
		return comparisonResults;
	}

}
