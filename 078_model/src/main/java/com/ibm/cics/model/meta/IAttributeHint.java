package com.ibm.cics.model.meta;

/**
 * Interface implemented by classes describing information
 * about an attribute which will hint to the viewer
 * and/or editor UI how to draw it. 
 */
public interface IAttributeHint {	
	/**
	 * Callers must check hasMaxLength or hasNumericRange before reading the matching getter. The
	 * range array holds the minimum at index 0 and the maximum at index 1. Attribute never
	 * supplies a hint at all.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	/**
	 * Is the maximum length for this attribute specified
	 * @return <code>true</code> if maximum length specified
	 */
	boolean hasMaxLength();
	
	/**
	 * Returns the maximum length of the attribute.
	 * The result is unspecified if {@link #hasMaxLength()} returns
	 * <code>false</code>.
	 * @return the maximum length
	 */
	Integer getMaxLength();
	
	/**
	 * Is a numeric range specified this attribute
	 * @return <code>true</code> if a numeric range is specified
	 */
	boolean hasNumericRange();
	
	/**
	 * Returns a long array of two containing the minimum and maximum range.
	 * The result is unspecified if {@link #hasNumericRange()} returns
	 * <code>false</code>
	 */
	long[] getNumericRange();
	
	
}
