package com.ibm.cics.model.meta;

/**
 * Interface implemented by all classes which describe a
 * particular attribute
 */
public interface IAttribute<T> {
	/**
	 * Interface fields are implicitly public, static and final. Types look attributes up by the
	 * value of getPropertyId, so ids should be distinct within one type, or only the first match
	 * is found.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$

	/**
	 * Returns the unique id of this attribute
	 */
	public String getPropertyId();

	/**
	 * Returns the unique id of the category to which this attribute binds
	 */
	public String getCategoryId();

	/**
	 * Returns the java class required for a value of this attribute
	 */
	public Class<T> getType();

	/**
	 * Returns a hint associated with this attribute, for example to 
	 * infer limits on the values of this attribute.
	 * @return a hint, or <code>null</code> if none
	 */
	public IAttributeHint getValuesHint();
	
	/**
	 * Validates the value passed.
	 * 
	 * @param value the value to be validated
	 * @throws IllegalAttributeException if the value is not valid for this attribute
	 */
	public void validate(Object value) throws IllegalAttributeException;	

}
