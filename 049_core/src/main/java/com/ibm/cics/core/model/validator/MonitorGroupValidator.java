/*
 * Validates the two monitor group attributes. Desc delegates to
 * SimpleValidationRules.validateFromHint with a 58-character limit. Name checks nothing and only
 * reports an 8-character hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class MonitorGroupValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	public static class Desc implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}
	/**
	 * Because validate is empty, a name of any length passes here, and the maxLength(8) hint is
	 * the only place the limit appears.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
