/*
 * Holds the analysis result for one attribute: how many definitions were examined, a tree of value
 * groups under an unnamed root, and flags and constraint details for the attribute. Values are
 * added by name and placed under the deepest existing group whose name is a prefix of theirs. The
 * query methods read the root's direct children and non-grouped count to decide whether the
 * attribute has one value, several, or some definitions with none.
 */
package com.ibm.cics.resourcebuilder.analysis;

import com.ibm.cics.resourcebuilder.resource.AttributeConstraintType;

public class AttributeSummary {

	static final String COPYRIGHT = "Copyright Example Vendor 2022.";

	private String name;
	private int totalCount;
	private AttributeGroupedValue groupedValuesRoot;
	private AttributeAnalysisSource source;
	private AttributeConstraintType constraintType;
	private AttributeConstraintLocation constraintLocation;
	private String constraintValue;
	private boolean isPublic = false;
	private boolean isRequired = false;
	private boolean isStringType = false;
	private boolean isPredicted = false;

	public AttributeSummary(String name, int totalCount) {
		this.name = name;
		this.totalCount = totalCount;
		this.groupedValuesRoot = new AttributeGroupedValue("", false, 0);
		this.source = AttributeAnalysisSource.ANALYSIS;
		this.constraintType = AttributeConstraintType.NONE;
		this.constraintLocation = AttributeConstraintLocation.NONE;
		this.constraintValue = "";
	}

	public String getName() {
		return name;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Definitions with no value are those not covered by any top-level group or non-grouped value.
	 * A total of 10, with groups using 3 and 4 and 2 non-grouped values, gives 1.
	 */
	public int getNoValueCount() {
		int useCount = 0;
		for (AttributeGroupedValue groupedValue : groupedValuesRoot.getChildGroups().values()) {
			useCount += groupedValue.getUseCount();
		}
		useCount += groupedValuesRoot.getNonGroupedValueCount();

		return getTotalCount() - useCount;
	}

	public AttributeAnalysisSource getSource() {
		return source;
	}

	public void setSource(AttributeAnalysisSource source) {
		this.source = source;
	}

	public void setRequired(boolean isRequired) {
		this.isRequired = isRequired;
	}

	public boolean isRequired() {
		return this.isRequired;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

	public boolean isPublic() {
		return this.isPublic;
	}

	public boolean isPrivate() {
		return !this.isPublic;
	}

	public boolean isPredicted() {
		return isPredicted;
	}

	public void setPredicted(boolean isPredicted) {
		this.isPredicted = isPredicted;
	}

	public void setStringType(boolean isStringType) {
		this.isStringType = isStringType;
	}

	public boolean isStringType() {
		return isStringType;
	}

	public void setConstraint(AttributeConstraintType type, AttributeConstraintLocation location, String value) {
		this.constraintType = type;
		this.constraintLocation = location;
		this.constraintValue = value;
	}

	public AttributeConstraintType getConstraintType() {
		return this.constraintType;
	}

	public AttributeConstraintLocation getConstraintLocation() {
		return this.constraintLocation;
	}

	public String getConstraintValue() {
		return this.constraintValue;
	}

	public AttributeGroupedValue getGroupedValues() {
		return groupedValuesRoot;
	}

	public void addGroupedValue(String groupedValueName, boolean isMultiValue, Integer useCount) {
		AttributeGroupedValue groupedValue = getParentGroupedValue(groupedValueName);
		groupedValue.addChildGroupValue(groupedValueName, isMultiValue, useCount);
	}

	public void incrementNonGroupedCount(String groupedValueName) {
		AttributeGroupedValue groupedValue = getParentGroupedValue(groupedValueName);
		groupedValue.incrementNonGroupedCount(groupedValueName);
	}

	public int getNonGroupedValueCount(String groupedValueName) {
		AttributeGroupedValue groupedValue = getParentGroupedValue(groupedValueName);
		return groupedValue.getNonGroupedValueCount();
	}

	/**
	 * True for two or more top-level groups, for a single group that is multi-value or has
	 * non-grouped values beside it, for any definition without a value, or for two or more
	 * non-grouped values. One plain group whose use count equals the total gives false.
	 */
	public boolean hasMultipleValues() {
		if (groupedValuesRoot.getChildGroups().size() > 1) {
			return true;
		} else if (groupedValuesRoot.getChildGroups().size() == 1) {
			String firstGroupedValueName = groupedValuesRoot.getChildGroups().firstKey();
			AttributeGroupedValue groupedValue = groupedValuesRoot.getChildGroups().get(firstGroupedValueName);
			if (groupedValue.isMultiValue()) {
				return true;
			} else if (groupedValuesRoot.getNonGroupedValueCount() > 0) {
				return true;
			}
		}

		if (hasNoValueGrouping()) {
			return true;
		}

		return groupedValuesRoot.getNonGroupedValueCount() > 1;
	}

	public boolean hasNoValueGrouping() {
		return getNoValueCount() > 0;
	}

	public boolean hasSingleMultiValueGrouping() {
		if (groupedValuesRoot.getChildGroups().size() == 1) {
			String firstGroupedValueName = groupedValuesRoot.getChildGroups().firstKey();
			AttributeGroupedValue groupedValue = groupedValuesRoot.getChildGroups().get(firstGroupedValueName);
			return groupedValue.isMultiValue() && groupedValuesRoot.getNonGroupedValueCount() == 0 && !hasNoValueGrouping();
		}

		return false;
	}

	/**
	 * Returns the one group's name, or the one non-grouped value when there are no groups. Returns
	 * null when values differ or nothing was recorded.
	 */
	public String getSingleValue() {
		if (!hasMultipleValues()) {
			if (!groupedValuesRoot.getChildGroups().isEmpty()) {
				return getFirstGroupedValueName();
			} else if (groupedValuesRoot.getNonGroupedValueCount() == 1) {
				return groupedValuesRoot.getSingleNonGroupedValue();
			}
		}

		return null;
	}

	public String getFirstGroupedValueName() {
		if (!groupedValuesRoot.getChildGroups().isEmpty()) {
			return groupedValuesRoot.getChildGroups().firstKey();
		}

		return null;
	}

	/**
	 * Tries each prefix of the name, from one character up to the full name, and descends whenever
	 * the current node has a child with exactly that name. For ABC12, a root child AB holding
	 * child ABC1 yields ABC1. Because the full name is tried too, a name already present as a
	 * group resolves to that group itself.
	 */
	private AttributeGroupedValue getParentGroupedValue(String groupedValueName) {
		AttributeGroupedValue currGroupedValue = groupedValuesRoot;

		for (int i = 0; i < groupedValueName.length(); i++) {
			String prefix = groupedValueName.substring(0, i + 1);
			AttributeGroupedValue childGroupedValue = currGroupedValue.getChildGroupedValue(prefix);
			if (childGroupedValue != null) {
				currGroupedValue = childGroupedValue;
			}
		}

		return currGroupedValue;
	}
}
