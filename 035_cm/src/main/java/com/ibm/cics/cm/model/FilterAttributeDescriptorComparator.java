package com.ibm.cics.cm.model;

import java.util.Comparator;

/**
 * Orders filter attributes as the user sees them: by their display names, ignoring case.
 */
public class FilterAttributeDescriptorComparator implements Comparator<FilterAttribute> {

	public int compare(FilterAttribute attribute1, FilterAttribute attribute2) {
		// Names differing only in case compare equal, so a sorted set keeps one of them. A null
		// display name throws.
		return String.CASE_INSENSITIVE_ORDER.compare(attribute1.getDisplayName(), attribute2.getDisplayName());
	}
}
