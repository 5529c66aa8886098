package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttribute;

/**
 * A model attribute of a CICS object
 */
public interface ICICSAttribute<T> extends IAttribute<T> {

	/**
	 * Constant fields in an interface are implicitly public static final, so every implementing
	 * class inherits this field.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Get the java type of the attribute
	 * @return Class of type T
	 */
	public Class<T> getType();
	
	/**
	 * @return attribute values hint similar to an enumeration parameter that is shown to user 
	 * to help them in specifying the attribute value via a list of possible values if any.
	 */
	public ICICSAttributeHint getValuesHint();

	/**
	 * Validates the internal value of the model field
	 * 
	 * @param valueObject
	 *            the value to be validated
	 */
	@Override
	public void validate(Object valueObject) throws IllegalCICSAttributeException;
	
	/**
	 * @return the CICS parameter name for this attribute
	 */
	public String getCicsName();

	/**
	 * @return a special value to represent a response for this attribute which is of the wrong type 
	 */
	public T getUnexpectedValue();

	/**
	 * @return a special value to represent a response for this attribute which is not supported by the CICS region 
	 */
	public T getUnsupportedValue();

	/**
	 * @return the default value for this attribute
	 */
	public T getDefaultValue();

	/**
	 * Returns the first CICS release that this attribute is valid for
	 * @return the first CICS release that this attribute is valid for
	 */
	public CICSRelease getValidFrom();
	
	/**
	 * Returns the last CICS release that this attribute is valid for
	 * @return the last CICS release that this attribute is valid for
	 */
	public CICSRelease getValidTo();

	/**
	 * Converts an external value for an attribute to its Java representation.
	 * @param externalForm The external form of the data as a string
	 * @return the Java representation of this parameter
	 * @throws IllegalCICSAttributeException If the format of the string is invalid
	 */
	public T externalToInternal(String externalForm) throws IllegalCICSAttributeException;
	
	/**
	 * Convert an Java representation of an attribute to its external string representation
	 * @param internalForm The value to be converted
	 * @return the external string representation of this parameter
	 * @throws IllegalCICSAttributeException If the format is invalid
	 */
	public String internalToExternal(T internalForm) throws IllegalCICSAttributeException;

}
