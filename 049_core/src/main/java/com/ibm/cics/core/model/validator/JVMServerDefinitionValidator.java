/*
 * Supplies nested validators for JVM server definition attributes. Each one pairs a getValuesHint
 * result with a validate method that passes the value and that hint to
 * SimpleValidationRules.validateFromHint. Because validate fetches the hint through getValuesHint
 * on every call, the advertised limit and the checked limit come from one place. The String
 * attributes have a length limit of 8, the enablement enum has no hint, and Threadlimit combines a
 * 1 to 256 range with a static map of special values that is filled when the class is loaded.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * Validators for JVMSERVER
 * 
 *
 */
public class JVMServerDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getEnabledStatus()}
	 */
	public static class EnabledStatus implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICICSEnums.EnablementValue value) throws RuntimeException {
			// validateFromHint receives CICSAttributeHint.NONE here, so the only checking of the
			// enum value is whatever that method does when given no hint.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getJvmProfile()}
	 */
	public static class JvmProfile implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Length limit 8, which validate above passes on to validateFromHint; editing it to
			// 16, for example, changes both the hint and the check.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute
	 * {@link IJVMServerDefinition#getLeRuntimeOptionsProgram()}
	 */
	public static class LeRuntimeOptionsProgram implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same 8-character limit, used both for the hint and for the validate call above.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getThreadlimit()}
	 */
	public static class Threadlimit implements ICICSAttributeValidator<Long> {

		/**
		 * Shared by all Threadlimit instances and passed into every hint this class builds, so any
		 * entry added to it would appear in each later hint.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// Runs once during class initialisation, before any validate or getValuesHint call can
			// run, so the map already holds its single entry: the empty-string key mapped to
			// ICICSAttributeConstants.UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Range bounds 1 and 256 plus the special map; for example, 100 lies between the
			// bounds while 0 and 300 do not. How UNSPECIFIED_LONG is treated is decided by
			// validateFromHint.
			return CICSAttributeHint.rangeAndSpecial(Long.valueOf(1), Long.valueOf(256), specials);
		}

	}

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getUserdata1()}
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			// Checks the value against the 8-character hint below through the shared rule helper.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getUserdata2()}
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Length limit 8, the same as for Userdata1 and Userdata3.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link IJVMServerDefinition#getUserdata3()}
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Length limit 8; because validate reads it through getValuesHint, changing it here
			// also changes what validation applies.
			return CICSAttributeHint.maxLength(8);
		}

	}

}
