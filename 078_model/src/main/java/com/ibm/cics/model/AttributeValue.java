package com.ibm.cics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Pair of attribute-value
 * 
 *
 * @param <E> attribute object type
 */
public class AttributeValue<E> {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final ICICSAttribute<E> attribute;
	private final E value;

	/**
	 * @param attribute
	 * @param value
	 */
	public AttributeValue(ICICSAttribute<E> attribute, E value) {
		this.attribute = attribute;
		this.value = value;
	}
	
	/**
	 * @return the attribute
	 */
	public ICICSAttribute<E> getAttribute() {
		return attribute;
	}
	
	/**
	 * @return the value
	 */
	public E getValue() {
		return value;
	}
	
	/**
	 * Returns the external string representation of the value
	 * @return the external string representation
	 */
	public String getExternalValue() {
		// The conversion is delegated to the attribute, so a null attribute fails here and not at
		// construction.
		return attribute.internalToExternal(value);
	}
	
	/**
	 * Factory method for convenience to avoid needing to explicitly declare type
	 * 
	 * @param attribute
	 * @param value
	 * @return the new attribute-value pair
	 */
	public static <E> AttributeValue<E> av(ICICSAttribute<E> attribute, E value) {
		// Lets the compiler infer E from the arguments, so attribute and value types must agree at
		// compile time.
		return new AttributeValue<E>(attribute, value);
	}
	
	/**
	 * Converts {@link AttributeValue} vargs to map
	 * 
	 * @param attributeValues
	 * @return map of attribute to value
	 */
	public static Map<ICICSAttribute<?>, Object> mapify(AttributeValue<?> ...attributeValues) {
		// A fresh mutable map is returned on each call; with no arguments it is empty.
		Map<ICICSAttribute<?>, Object> map = new HashMap<ICICSAttribute<?>, Object>();
		for (AttributeValue<?> attributeValue: attributeValues) {
			// Duplicate attributes keep only the last value given, since HashMap.put replaces the
			// earlier entry.
			map.put(attributeValue.getAttribute(), attributeValue.getValue());
		}
		return map;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Formats as "[attribute, value]" using each object's own toString, and prints "null" for
		// null parts.
		return new StringBuilder().append("[").append(attribute).append(", ").append(value).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
	
}
