package com.ibm.cics.model;

/**
 * validate reports a rejected value by throwing any RuntimeException. Returning normally means the
 * value was accepted.
 */
public interface ICICSAttributeValidator<T> {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Validates that the value is valid for that attribute
	 */
	public void validate(T value) throws RuntimeException;

	public ICICSAttributeHint getValuesHint();

	/**
	 * Empty validator. Just a null object to avoid null checks
	 */
	static final ICICSAttributeValidator NULLOBJ = new ICICSAttributeValidator() {

		// Accepts every value, null included, and never throws.
		@Override
		public void validate(Object value) {

		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The shared no-restriction hint.
			return ICICSAttributeHint.NONE;
		}

	};

}
