/*
 * Validates the numeric and user-data attributes of a transaction class definition, with each
 * validate passing its value and its own getValuesHint result to
 * SimpleValidationRules.validateFromHint. The two Long validators each own a static map of special
 * values, built once at class initialization and shared by every hint they return.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITransactionClassDefinition;

import java.util.HashMap;
import java.util.Map;

public class TransactionClassDefinitionValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	public static class Maxactive implements ICICSAttributeValidator<Long> {
		/**
		 * Holds only the empty key, since no enum constants are loaded; the bounds 0 and 999 are
		 * supplied separately in getValuesHint.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0l, 999l, specials);
		}
	}
	public static class Purgethresh implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// PurgethreshValue constants go in first, so the empty-key put that follows overwrites
			// any empty-key entry they produced.
			ValidatorHelper.putSpecialFields(ITransactionClassDefinition.PurgethreshValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Not the same class as TransactionClassValidator.Purgethresh, which has a full long
			// range and no specials, so an import must name the right outer class.
			return CICSAttributeHint.rangeAndSpecial(1l, 1000000l, specials);
		}
	}
	/**
	 * Userdata1 to Userdata3 repeat the same limit of 8 and must be changed together.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}public static class Userdata2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}public static class Userdata3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
