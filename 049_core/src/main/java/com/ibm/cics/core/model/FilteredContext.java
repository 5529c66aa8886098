package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A context which takes in criteria defining a resource filter
 */
public class FilteredContext extends AbstractFilteredContext {
	/**
	 * Only the static field is shown here; this class has no code that reads it.
	 */
	static final String COPYRIGHT =
		    "Licensed Materials - Property of Example Corp. " +
		    "5655-Y04 " +
		    "(c) Copyright Example Corp. 2009, 2013 All Rights Reserved. " +
		    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/** Criteria for the filter */
	private final Map<String, String> filterCriteria = new HashMap<String, String>();
	
	/**
	 * Construct
	 * @param delegateContext the delegate context to use for all other purposes
	 */
	public FilteredContext(IContext delegateContext) {
		super(delegateContext);
	}

	/**
	 * Construct
	 * @param delegateContext the delegate context to use for all other purposes
	 * @param criteria the filter criteria
	 */
	public FilteredContext(IContext delegateContext, AttributeValue<?>... criteria) {
		// Each criterion goes through setAttributeValue in array order. If two criteria name the
		// same attribute, the later one wins, because the map keeps a single value per CICS name.
		// An empty array leaves the filter with no criteria.
		super(delegateContext);
		for (AttributeValue<?> next : criteria) {
			setAttributeValue(next);
		}
	}
	
	/**
	 * Captures the wildcard type of the criterion as A. This lets its attribute and value be
	 * passed together to the typed overload without an unchecked cast.
	 */
	private <A> void setAttributeValue(AttributeValue<A> criterion) {
		setAttributeValue(criterion.getAttribute(), criterion.getValue());
	}
	
	/**
	 * Set a single filter criterion in the context, overriding any existing attribute value
	 * @param <A> the type of the attribute
	 * @param attribute the attribute to set
	 * @param value the value of the attribute
	 */
	public <A> void setAttributeValue(ICICSAttribute<? super A> attribute, A value) {
		// Filter values are stored in external (string) form, converted by the attribute itself.
		// The map therefore holds the same text that getAttributeValue later hands out.
		String externalValue = attribute.internalToExternal(value);
		// Keyed by the attribute's CICS name rather than the attribute object. Setting the same
		// attribute again replaces its earlier value instead of adding a second criterion.
		filterCriteria.put(attribute.getCicsName(), externalValue);
	}
	
	/**
	 * Get the set of attribute names for filter criteria
	 */
	@Override
	public Set<String> getAttributeNames() {
		// Returns the live key set of the backing HashMap, not a copy. Later calls to
		// setAttributeValue show up in it, and removing an element from it removes that criterion.
		// Iteration order is unspecified.
		return filterCriteria.keySet();
	}

	/**
	 * Get the criteria for a given attribute
	 * @param attrName the attribute name
	 * @return the filter criteria
	 */
	@Override
	public String getAttributeValue(String attrName) {
		// Returns null when no criterion was set for attrName. The lookup uses the CICS name,
		// case-sensitively, as stored by setAttributeValue.
		return filterCriteria.get(attrName);
	}

	@Override
	public String toString() {
		// Appends the criteria map to the delegate's description, so filtered contexts can be told
		// apart in logs.
		return super.toString() + " Criteria: " + filterCriteria.toString();
	}
	
	

}
