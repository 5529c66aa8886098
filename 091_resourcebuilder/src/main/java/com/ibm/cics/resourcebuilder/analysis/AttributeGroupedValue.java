/*
 * Forms one node of a tree of attribute values, where each node has a name, a use count, a
 * multi-value flag and children sorted by name that link back to their parent. Besides its
 * children, a node counts values that fell into no child group. It remembers such a value only
 * while there is exactly one, so callers can show it in place.
 */
package com.ibm.cics.resourcebuilder.analysis;

import java.util.SortedMap;
import java.util.TreeMap;

public class AttributeGroupedValue {

	static final String COPYRIGHT = "Copyright Example Vendor 2022.";

	private String name;
	private boolean isMultiValue;
	private int useCount;
	private AttributeGroupedValue parent;
	private SortedMap<String, AttributeGroupedValue> childGroups;
	private int nonGroupedCount;
	private String singleNonGroupedValue;

	public AttributeGroupedValue(String name, boolean isMultiValue, int useCount) {
		this.name = name;
		this.childGroups = new TreeMap<String, AttributeGroupedValue>();
		this.isMultiValue = isMultiValue;
		this.useCount = useCount;
		this.nonGroupedCount = 0;
		this.singleNonGroupedValue = null;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isMultiValue() {
		return isMultiValue;
	}

	public void setMultiValue(boolean isMultiValue) {
		this.isMultiValue = isMultiValue;
	}

	public int getUseCount() {
		return useCount;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}

	public AttributeGroupedValue getParent() {
		return parent;
	}

	public void setParent(AttributeGroupedValue parent) {
		this.parent = parent;
	}

	public SortedMap<String, AttributeGroupedValue> getChildGroups() {
		return childGroups;
	}

	/**
	 * Creates the child and links it back to this node. A name already present replaces the
	 * earlier child along with its whole subtree, since the map keeps one entry per key.
	 */
	public void addChildGroupValue(String groupValueName, boolean isMultiValue, int useCount) {
		AttributeGroupedValue childGroup = new AttributeGroupedValue(groupValueName, isMultiValue, useCount);
		childGroup.setParent(this);
		childGroups.put(groupValueName, childGroup);
	}

	public AttributeGroupedValue getChildGroupedValue(String groupValueName) {
		return childGroups.get(groupValueName);
	}

	/**
	 * The remembered value is kept only after the first call, and any later call clears it, so it
	 * is non-null exactly when the count is one. For example, calls with X then Y leave a count of
	 * 2 and a null value.
	 */
	public void incrementNonGroupedCount(String nonGroupedValue) {
		if (this.nonGroupedCount == 0) {
			this.singleNonGroupedValue = nonGroupedValue;
		} else {
			this.singleNonGroupedValue = null;
		}
		this.nonGroupedCount++;
	}

	public int getNonGroupedValueCount() {
		return this.nonGroupedCount;
	}

	public String getSingleNonGroupedValue() {
		return this.singleNonGroupedValue;
	}
}
