package com.ibm.cics.resourcebuilder.formatting;

import com.ibm.cics.resourcebuilder.analysis.AttributeGroupedValue;
import com.ibm.cics.resourcebuilder.analysis.AttributeGroupedValueFormatter;

import org.apache.commons.lang3.StringUtils;

/**
 * A domain specific formatter for attribute values designed to present those values in an optimised tree format
 * aided by the usage of symbol characters.
 * 
 */
public class GroupedValueTreeFormatter extends AttributeGroupedValueFormatter {

    final static String COPYRIGHT = "Copyright IBM Corp. 2022.";

    // String for an image to represent the parent branch of a tree
    private static final String TREE_PARENT_BRANCH = "\u2502 ";
    private static final String TREE_PARENT_BRANCH_ASCII = "| ";
    private static final int TREE_PARENT_BRANCH_PAD_SIZE = 1;

    // String for an image to represent the child branch of a tree
    private static final String TREE_CHILD_BRANCH = "\u251c\u2500";
    private static final String TREE_CHILD_BRANCH_ASCII = "|-";
    private static final int TREE_CHILD_BRANCH_PAD_SIZE = 1;

    // String for an image to represent the last child branch of a tree
    private static final String TREE_CHILD_BRANCH_END = "\u2514\u2500";
    /**
     * In ASCII the last child uses the same string as a middle child, since there is no corner
     * character.
     */
    private static final String TREE_CHILD_BRANCH_END_ASCII = "|-";

    // Strings for an image to mark grouped values for formatting like a tree
    private static final String TREE_VALUE_MULTI_SUFFIX = "*";
    private static final String TREE_VALUE_USE_COUNT_LB = "(";
    private static final String TREE_VALUE_USE_COUNT_RB = ")";

    // Text formatter for number of non-grouped values
    private static final String TREE_VALUE_NON_GROUP_COUNT_FORMAT = "+%d more";

    // Text formatter for number of entries with no value
    private static final String TREE_VALUE_NOVALUE_COUNT_FORMAT = "<No value>(%d)";

    // Maximum size of a value which can be formatted into fixed width space
    private static final int MAXIMUM_FIXED_FORMAT_FIELD = 16;

    private String treeParentBranch;
    private String treeChildBranch;
    private String treeChildBranchEnd;

    /**
     * Creates a new instance of the GroupedValueTreeFormatter class to format collections representing
     * nested grouped values into a tree-like list of formatted strings.
     * @param isWideMode True if table output is to be wide, false for narrow table output.
     * @param isSymbolSupport True if symbols are supported, false for ASCII only.
     */
    public GroupedValueTreeFormatter(boolean isWideMode, boolean isSymbolSupport) {

        super(isWideMode, isSymbolSupport);

        // If in wide mode
        String treeParentBranchPadding, treeChildBranchPadding;
        if (isWideMode) {

            treeParentBranchPadding = StringUtils.repeat(" ", TREE_PARENT_BRANCH_PAD_SIZE);
            treeChildBranchPadding = StringUtils.repeat(" ", TREE_CHILD_BRANCH_PAD_SIZE);

        // Narrow mode
        } else {

            treeParentBranchPadding = "";
            treeChildBranchPadding = "";

        }

        // Determine which branch strings to use depending on whether symbols are supported
        if (isSymbolSupport) {

            treeParentBranch = TREE_PARENT_BRANCH;
            treeChildBranch = TREE_CHILD_BRANCH;
            treeChildBranchEnd = TREE_CHILD_BRANCH_END;

        } else {

            treeParentBranch = TREE_PARENT_BRANCH_ASCII;
            treeChildBranch = TREE_CHILD_BRANCH_ASCII;
            treeChildBranchEnd = TREE_CHILD_BRANCH_END_ASCII;

        }

        // Padding is appended after choosing symbol or ASCII strings so both sets get the same
        // wide-mode spacing.
        treeParentBranch += treeParentBranchPadding;
        treeChildBranch += treeChildBranchPadding;
        treeChildBranchEnd += treeChildBranchPadding;

    }

    @Override
    public void onFormatStart(AttributeGroupedValue attr) {
        // No starting actions needed
    }

    @Override
    public void onGroupedValueStart(int level, int childIndex, int childTotal, AttributeGroupedValue attr) {

        // Create a simple parent child tree structure
        StringBuilder lineBuilder = new StringBuilder();
        // Level 0 is the root and gets no branch prefix; deeper values get one parent branch per
        // ancestor level beyond the first, then a child branch.
        if (level > 0) {

            // Parent branch
            lineBuilder.append(StringUtils.repeat(treeParentBranch, level - 1));

            // Last child branch
            if (childTotal > 0 && childIndex == childTotal - 1) {
                lineBuilder.append(treeChildBranchEnd);
            } else {
                // Middle child branch
                lineBuilder.append(treeChildBranch);
            }

        }

        // Value
        lineBuilder.append(
            FixedLengthValueFormatter.format(attr.getName(), MAXIMUM_FIXED_FORMAT_FIELD)
        );
        if (attr.isMultiValue()) {
            lineBuilder.append(TREE_VALUE_MULTI_SUFFIX);
        }

        // Attribute value use count
        lineBuilder.append(TREE_VALUE_USE_COUNT_LB + attr.getUseCount() + TREE_VALUE_USE_COUNT_RB);

        formattedValues.add(lineBuilder.toString());

    }

    @Override
    public void onChildGroupedValueStart(int childLevel, AttributeGroupedValue parent) {
        // No pre-actions needed
    }

    @Override
    public void onChildGroupedValueEnd(int childLevel, AttributeGroupedValue parent) {

        // Only display when we have a truncated list
        StringBuilder lineBuilder = new StringBuilder();
        // A "+N more" line is only added under a parent that has child groups and more than one
        // ungrouped value; a single leftover value produces no summary line.
        if (!parent.getChildGroups().isEmpty() &&
            parent.getNonGroupedValueCount() > 1) {

            // Parent branches
            if (childLevel > 0) {
                lineBuilder.append(StringUtils.repeat(treeParentBranch, childLevel - 1));
            }

            // Child branch end
            lineBuilder.append(treeChildBranchEnd);
            lineBuilder.append(String.format(TREE_VALUE_NON_GROUP_COUNT_FORMAT, parent.getNonGroupedValueCount()));
            formattedValues.add(lineBuilder.toString());

        }

    }

    @Override
    public void onGroupedValueEnd(int level, int childIndex, int childTotal, AttributeGroupedValue attr) {
        // No post-actions needed
    }

    @Override
    public void onFormatEnd(AttributeGroupedValue attr) {

        // Summarize number of no-value entries
        if (attributeSummary.getNoValueCount() > 0) {

            formattedValues.add(String.format(TREE_VALUE_NOVALUE_COUNT_FORMAT, attributeSummary.getNoValueCount()));

        }

        // If the response is truncated
        if (attr.getNonGroupedValueCount() > 1) {

            formattedValues.add(String.format(TREE_VALUE_NON_GROUP_COUNT_FORMAT, attr.getNonGroupedValueCount()));

        }

    }
    
}
