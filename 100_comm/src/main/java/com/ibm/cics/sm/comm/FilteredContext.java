package com.ibm.cics.sm.comm;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Context filtered by attribute values
 */
public class FilteredContext extends AbstractFilteredContext {
	/** Copyright header */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Keys are attribute names; setting the same attribute again replaces its earlier value.
	 */
	private Map<String, String> filterCriteria = new HashMap<String, String>();
	
	/**
	 * Constructor
	 * @param context the context to filter on
	 * @param attributeValues filter attributes and values,
	 * use {@link #av(String, String)} for construction convenience
	 * @see #av(String, String)
	 */
	public FilteredContext(IContext context, AttributeValue ... attributeValues) {
		super(context);
		// Later duplicates of an attribute override earlier ones.
		for (AttributeValue av : attributeValues) {
			setAttributeValue(av.ATTRIBUTE, av.VALUE);
		}
	}
	
	/**
	 * Attribute value container
	 */
	public static class AttributeValue {
		/** attribute name */
		private final String ATTRIBUTE;
		/** attribute value */
		private final String VALUE;
		/** Constructor */
		public AttributeValue(String attribute, String value) {
			super();
			ATTRIBUTE = attribute;
			VALUE = value;
		}
	}

	public void setAttributeValue(String attribute, String value) {
		filterCriteria.put(attribute, value);
	}

	/**
	 * Live view of the criteria; changes after this call show through.
	 */
	public Set<String> getAttributeNames() {
		return filterCriteria.keySet();
	}

	/**
	 * Null when the attribute has no criterion or was set to null.
	 */
	public String getAttributeValue(String attributeName) {
		return filterCriteria.get(attributeName);
	}

	public String toString() {
		return super.toString() + " Criteria: " + filterCriteria.toString(); //$NON-NLS-1$
	}
	
	/**
	 * Attribute value convenience
	 * @param attribute attribute to filter on
	 * @param value value to filter on
	 * @return the new attribute value
	 */
	public static AttributeValue av(String attribute, String value) {
		return new AttributeValue(attribute, value);
	}
}
