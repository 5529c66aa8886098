/*
 * Holds the two String validators for region group definitions; each passes the value and its own
 * getValuesHint result to SimpleValidationRules.validateFromHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class CICSRegionGroupDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Uses the same 58-character limit as the region definition Description validator, but the two
	 * classes are independent, so changing one leaves the other as it is.
	 */
	public static class Description implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}

	}

	/**
	 * Group names share the 8-character limit used for most identifier strings in region
	 * definitions.
	 */
	public static class Group implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			String key = value;
			SimpleValidationRules.validateFromHint(key, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

}
