/*
 * Declares the limits a UI can read for an attribute value: a maximum length, a numeric range and
 * named special values, each with a matching has-method.
 */
package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttributeHint;

import java.util.Map;

/**
 * The validation context provides restrictions on the attribute values for UI elements.
 */
public interface ICICSAttributeHint extends IAttributeHint {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Shared hint with no restrictions; ICICSAttributeValidator.NULLOBJ returns it from
	 * getValuesHint.
	 */
	public static final CICSAttributeHint NONE = new CICSAttributeHint();

	@Override
	boolean hasMaxLength();

	@Override
	Integer getMaxLength();

	@Override
	boolean hasNumericRange();

	@Override
	long getNumericRange()[];

	boolean hasSpecialValues();

	Map<String, Long> getSpecialValues();

}
