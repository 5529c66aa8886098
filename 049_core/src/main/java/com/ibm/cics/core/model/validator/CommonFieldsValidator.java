/*
 * Holds validators for attributes shared by every definition: group, description, name and
 * version. Description, Name and Version enforce their rules in validate by calling
 * SimpleValidationRules, and their hints repeat the same limits so that what callers read from the
 * hint matches what validate checks. CSDGgroup carries only a length hint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * A container for attribute validators common to all CICS System Definitions.
 */
public class CommonFieldsValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2011 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Only the 8-character hint describes this attribute; its validate body is empty.
	 */
	public static class CSDGgroup implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Description implements ICICSAttributeValidator<String> {
		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			// The rules run one after another, and if one throws the later ones are skipped, so
			// this order decides which failure a caller sees.
			SimpleValidationRules.validateNotNull(value);
			SimpleValidationRules.validateMaxLength(value, 58);
			SimpleValidationRules.validateLatin1CharsOnly(value);
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Must stay equal to the 58 passed to validateMaxLength above, or the hint and
			// validate would disagree.
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {
		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			// Same three rules as Description, in the same order, but with a limit of 8.
			SimpleValidationRules.validateNotNull(value);
			SimpleValidationRules.validateMaxLength(value, 8);
			SimpleValidationRules.validateLatin1CharsOnly(value);
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Keep this in step with the 8 used in validate.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Version implements ICICSAttributeValidator<Long> {
		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
			// The bounds 0 and 15 are repeated in getValuesHint, so change both pairs of literals
			// together.
			SimpleValidationRules.validateMinMaxInclusive(value, 0L, 15L);
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 15L);
		}
	}

}
