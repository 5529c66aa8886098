package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.editors.DACompareEditor.RESULT;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/*
 * List collator (not sorter!) that compares num pair of Strings, and collates the input lists to
 * provide one input on the left list and one on the right list. NOTE: Uses strings of "" for
 * missing values in order to synchronise both left and right lists.
 */
public class DACompareListCollator {

	/**
	 * All five output lists grow in step, so index i in each describes the same row. A missing
	 * side is shown as "" (or {"", ""} in the pair lists).
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y29 (c) Copyright Sample Vendor 2014 " +
            "All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Sample Vendor.";	//$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(DACompareListCollator.class.getPackage().getName());
	private static final String CLASS_NAME = DACompareListCollator.class.getName();

	/*
	 * Orders name=value items by key first, then by whole string, matching the merge order.
	 */
	private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
		public int compare(String s1, String s2) {
			int keyCompare = s1.split("=", 2)[0].compareTo(s2.split("=", 2)[0]); //$NON-NLS-1$ //$NON-NLS-2$
			return keyCompare != 0 ? keyCompare : s1.compareTo(s2);
		}
	};
	
    /*
     * the merged "full" lists that will be sorted/synchronised and used to populate the tree viewer
     */
    private final List<String> out1 = new ArrayList<String>();
    private final List<String> out2 = new ArrayList<String>();
    /*
     * the lists of pairs of strings (NVPs) that actually drive the population of the tree viewer
     */
    private final List<String[]> outPair1 = new ArrayList<String[]>();
    private final List<String[]> outPair2 = new ArrayList<String[]>();
    /*
     * the comparison results
     */
    private final List<RESULT> comparisonResults = new ArrayList<RESULT>();

    /*
     * create the combined list
     */
    /**
     * Construct list collator of two string lists, sorting both first.
     * 
     * @param in1 first list
     * @param in2 second list
     * @param nameValuePairs whether lists are NVPs
     */
    DACompareListCollator(List<String> in1, List<String> in2, boolean nameValuePairs) {
		logger.entering(CLASS_NAME, "DACompareListCollator");

        // Both inputs are sorted in place, so callers' lists are reordered. The merge below
        // depends on that ascending order.
        if (nameValuePairs) {
        	Collections.sort(in1, KEY_ORDER);
        	Collections.sort(in2, KEY_ORDER);
        } else {
        	Collections.sort(in1);
        	Collections.sort(in2);
        }

        Iterator<String> it1 = in1.iterator();
        Iterator<String> it2 = in2.iterator();

        String list1Item = null;
        String list2Item = null;
        String[] split1 = null;
        String[] split2 = null;
        
        // Merge walk: listNItem holds a pending item that was not yet consumed. When one iterator
        // runs dry with nothing pending, the rest of the other list is drained as one-sided items.
        while(it1.hasNext() || it2.hasNext()) {
    		if (list1Item == null && !it1.hasNext()) {
    			appendSingleListItems(list2Item, split2, it2, RESULT.LIST2_ONLY, nameValuePairs);
    			list2Item = null;
            } else if (list2Item == null && !it2.hasNext()){
    			appendSingleListItems(list1Item, split1, it1, RESULT.LIST1_ONLY, nameValuePairs);
    			list1Item = null;
    		} else {
        		if (list1Item == null) {
        			list1Item = it1.next();
        		}
        		if (list2Item == null) {
        			list2Item = it2.next();
        		}
				RESULT result = null;
        		// The limit of 2 splits only at the first "=", so "a=b=c" gives key "a" and value
        		// "b=c". An item with no "=" gives a one-element array.
        		split1 = list1Item.split("=", 2); //$NON-NLS-1$
        		split2 = list2Item.split("=", 2); //$NON-NLS-1$

				if (nameValuePairs) {
					result = compare(split1, split2);
				}
				// A null result means the items were not both name=value, so they are compared as
				// whole strings.
				if (result == null) {
					result = compareStrings(list1Item, list2Item);
				}
				// The smaller item is emitted alone and the other stays pending for the next
				// round, as in a sorted merge.
				if (RESULT.LIST1_ONLY.equals(result)) {
					addListItem(list1Item, split1, result, nameValuePairs);
					list1Item = null;
				} else if (RESULT.LIST2_ONLY.equals(result)) {
					addListItem(list2Item, split2, result, nameValuePairs);
					list2Item = null;
				} else {
					// SAME or SAME_KEY: both items share one row and both are consumed.
					addBothListItems(list1Item, list2Item, split1, split2, result, nameValuePairs);
					list1Item = null;
					list2Item = null;
				}
    		}
        }
        
        // Catches an item still pending when both iterators ended in the same step, so it is not
        // lost.
        if (list1Item != null) {
			addListItem(list1Item, split1, RESULT.LIST1_ONLY, nameValuePairs);
        } else if (list2Item != null) {
			addListItem(list2Item, split2, RESULT.LIST2_ONLY, nameValuePairs);
        }
		logger.exiting(CLASS_NAME, "DACompareListCollator");
    }

	/**
     * the combined list first sorted
     * 
     * @return the combined list of sorted list 1 items
     */
    public List<String> getOut1() {
		return out1;
	}

    /**
     * the combined list second sorted
     * 
     * @return the combined list of synchronised items
     */
    public List<String> getOut2() {
		return out2;
	}

    /**
     * @return the combined list of first NVP items
     */
    public List<String[]> getOutPair1() {
		return outPair1;
	}

    /**
     * @return the combined list of second NVP items
     */
    public List<String[]> getOutPair2() {
		return outPair2;
	}

    /**
     * @return the comparison result for each pair of lists (equal, less than, greater than)
     */
    public List<RESULT> getComparisonResults() {
		return comparisonResults;
	}

    /*
     * Returns RESULT(input 1 "<" input 2 or "=" or ">") based on normal ASCIIbetical
     * ordering. However if NVP-based and both splits are same, will do value string comparisons. If
     * NVP-based but both splits not same, will just do straight compare where key's not the
     * same...
     */
	private RESULT compare(String[] split1, String[] split2) {
    	// Different keys are ordered by key alone, as the inputs are sorted. Equal keys give SAME or
    	// SAME_KEY when both items contain "=", and null otherwise, so the whole strings decide.
    	RESULT compareKeys = compareStrings(split1[0], split2[0]);
    	if (split1.length == 2 && split2.length == 2) {
    		if (RESULT.SAME.equals(compareKeys)) {
    			String value1 = split1[1];
    			String value2 = split2[1];
				if (((value1 == null) && (value2 == null)) || ((value1 != null) && value1.equals(value2))) {
					return RESULT.SAME;
				}
				return RESULT.SAME_KEY;
			}
			return compareKeys;
		}
		return RESULT.SAME.equals(compareKeys) ? null : compareKeys;
    }

	private RESULT compareStrings(String item1, String item2) {
		// String.compareTo orders by UTF-16 code units and is case-sensitive, so "B" sorts before
		// "a".
		int keyCompare = item1.compareTo(item2);
		if (keyCompare < 0) {
			return RESULT.LIST1_ONLY;
		} else if (keyCompare > 0) {
			return RESULT.LIST2_ONLY;
		}
		return RESULT.SAME;
	}

	private void appendSingleListItems(String initialItem, String[] initialSplit, Iterator<String> it, RESULT comparisonResult, boolean asNVP) {
		if (initialItem != null) {
			addListItem(initialItem, initialSplit, comparisonResult, asNVP);
		}
		while (it.hasNext()){
			String item = it.next();
			String[] split = item.split("=", 2); //$NON-NLS-1$
			addListItem(item, split, comparisonResult, asNVP);
		}
	}

    private void addListItem(String item, String[] split, RESULT comparisonResult, boolean asNVP) {
    	// Any result other than LIST1_ONLY is placed on the list 2 side.
    	if (RESULT.LIST1_ONLY.equals(comparisonResult)) {
        	out1.add(item);
        	out2.add(""); //$NON-NLS-1$
        	if (asNVP) {
        		addSplitItem(split, outPair1);
        	} else {
        		addSplitItem(item, outPair1);
        	}
        	addEmptySplit(outPair2);
        } else {
        	out2.add(item);
        	out1.add(""); //$NON-NLS-1$
        	if (asNVP) {
        		addSplitItem(split, outPair2);
        	} else {
        		addSplitItem(item, outPair2);
        	}
        	addEmptySplit(outPair1);
        }
    	comparisonResults.add(comparisonResult);
    }

    private void addBothListItems(String item1, String item2, String[] split1, String[] split2, RESULT comparisonResult, boolean asNVP) {
		out1.add(item1);
		out2.add(item2);
		if (asNVP) {
			addSplitItem(split1, outPair1);
			addSplitItem(split2, outPair2);
		} else {
			addSplitItem(item1, outPair1);
			addSplitItem(item2, outPair2);
		}
		comparisonResults.add(comparisonResult);
	}
    
	private void addSplitItem(String item, List<String[]> outPair) {
		// In non-NVP mode the whole item, including any "=", becomes the name and the value is
		// blank.
		addSplitItem(new String[]{item, ""}, outPair); //$NON-NLS-1$
	}

    private void addSplitItem(String[] split, List<String[]> outPair) {
		// Pads a one-element split so every pair stored has a name and a value.
		if (split.length == 1) {
			split = new String[]{split[0], ""}; //$NON-NLS-1$
		}
		if (split[1] == null) {
			split[1] = ""; //$NON-NLS-1$
		}
		outPair.add(split);
	}

    private void addEmptySplit(List<String[]> outPair) {
		outPair.add(new String[]{"", ""}); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
