/*
 * Holds validators for the description and name fields of a resource group definition, each
 * reporting its limit through getValuesHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class ResourceGroupDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems Ltd. 2009, 2012 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Acme Systems Ltd."; //$NON-NLS-1$

	/**
	 * Description values are checked by passing the 58-character hint to
	 * SimpleValidationRules.validateFromHint.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {
		/**
		 * The body is empty, so a value of any length returns without a check here; the
		 * 8-character limit is only reported through getValuesHint.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
