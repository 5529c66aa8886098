/*
 * Validates the attributes of a monitor resource placed in a group. Activetime is the only one
 * that checks its value, passing it with an 8-character hint to
 * SimpleValidationRules.validateFromHint. Defname and Group report the same 8-character hint, but
 * their validate methods do nothing.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class MonitorResourceInGroupValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Activetime is held as a String, so the limit of 8 applies to the length of its text, not to
	 * a numeric value.
	 */
	public static class Activetime implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Defname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Group implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
