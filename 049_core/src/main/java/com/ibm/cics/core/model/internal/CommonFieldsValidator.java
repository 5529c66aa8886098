/*
 * Groups validators for fields that several resource definitions share. In each nested class,
 * validate enforces a limit and getValuesHint reports the same limit, so the two must be changed
 * together. Description and Name reject null, over-length and non-Latin-1 values, and Version
 * checks a numeric range. CSDGgroup only supplies a length hint.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.common.util.SimpleValidationHelper;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class CommonFieldsValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static class Description implements
			ICICSAttributeValidator<String> {

		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationHelper.validateNotNull(value, null);
			// This 58-character limit must stay equal to the maxLength in getValuesHint below.
			SimpleValidationHelper.validateMaxLength(value, 58, null);
			SimpleValidationHelper.validateLatin1CharsOnly(value, null);
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Version implements
			ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long value) throws RuntimeException {
			// 0x0F is 15, so versions 0 through 15 inclusive pass and 16 is rejected; the hint
			// below states the same bounds.
			SimpleValidationHelper.validateMinMaxInclusive(value, 0L, 0x0FL);
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0x00L, 0x0FL);
		}
	}

	public static class Name implements
	ICICSAttributeValidator<String> {

		@Override
		public void validate(String value) throws RuntimeException {

			SimpleValidationHelper.validateNotNull(value, null);
			// Names are limited to 8 characters, matching the hint in getValuesHint.
			SimpleValidationHelper.validateMaxLength(value, 8, null);
			SimpleValidationHelper.validateLatin1CharsOnly(value, null);
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Currently this value is not being validated and the maxLength is 8 characters.
	 */
	public static class CSDGgroup implements
	ICICSAttributeValidator<String> {

		/**
		 * The body is empty, so no value is rejected: null and strings longer than 8 both pass,
		 * and the 8-character hint is advisory only.
		 */
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
