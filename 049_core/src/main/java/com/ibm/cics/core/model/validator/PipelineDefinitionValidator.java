/*
 * Holds the validators for a pipeline definition's attributes. String paths and names are capped
 * at 255 characters, user data at 8, and a response wait in seconds at 0 through 9999 plus named
 * special values; the enablement enum has no hint. Every validate passes its value and its own
 * getValuesHint result to SimpleValidationRules.validateFromHint, so each hint both describes and
 * drives its check. ResponseWaitSeconds is the only class with state: a static map that is filled
 * once at class load.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IPipelineDefinition;

import java.util.HashMap;
import java.util.Map;

public class PipelineDefinitionValidator {
	static final String COPYRIGHT         = "Licensed Materials - Property of Acme Systems 5655-S97 " +
		"(c) Copyright Acme Systems 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	public static class ConfigurationFile implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	public static class ResponseWaitSeconds  implements ICICSAttributeValidator<Long> {
		/**
		 * Maps special labels to long codes. It is shared by every ResponseWaitSeconds instance
		 * and passed into every hint the class builds.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Fills the map from ResponseWaitSecondsValue first and adds the empty-string entry
			// afterwards. Because HashMap.put replaces an existing mapping, that entry overrides
			// any entry with the same key that the helper added.
			ValidatorHelper.putSpecialFields(IPipelineDefinition.ResponseWaitSecondsValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@SuppressWarnings("unchecked")
		public ICICSAttributeHint getValuesHint() {
			// The hint bounds plain values to 0 through 9999, so 30 is inside and 10000 is
			// outside, and it carries the specials map alongside. The empty Long array adds no
			// further values.
			return CICSAttributeHint.rangeAndSpecial(0L, 9999L, specials, new Long[] {} );
		}
	}
	
	public static class Shelf implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	/**
	 * Status uses the shared enablement enum from ICICSEnums rather than a type nested in
	 * IPipelineDefinition, and it reports no hint.
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {
		public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class WSDirectory implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
}
