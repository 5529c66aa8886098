/*
 * Checks proposed attribute values for a DB2 entry definition, with one small validator class per
 * attribute, following the same pattern as the connection-definition validators. Each validate
 * method sends its value, with the hint from its own getValuesHint, to
 * SimpleValidationRules.validateFromHint, so the enforced rule and the advertised hint cannot
 * drift apart. Strings get a maximum length, Long attributes get a range plus a map of special
 * entries, and enum-typed attributes get NONE. No state is shared between classes, and no call
 * order is required.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2EntryDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The validators are static nested classes, so each is created on its own, and none of them reads
 * or changes any state of this class.
 */
public class DB2EntryDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The value type is IDB2EntryDefinition.AccountrecValue, a different enum from the connection
	 * definition's AccountrecValue, even though both classes are named Accountrec.
	 */
	public static class Accountrec implements ICICSAttributeValidator<IDB2EntryDefinition.AccountrecValue> {

		public void validate(IDB2EntryDefinition.AccountrecValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Authid implements ICICSAttributeValidator<String> {

		/**
		 * validate fetches the hint on each call, and any failure from validateFromHint reaches
		 * the caller as an unchecked exception, since validate does not catch it.
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Authtype implements ICICSAttributeValidator<IDB2EntryDefinition.AuthtypeValue> {

		public void validate(IDB2EntryDefinition.AuthtypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Drollback implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Plan implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Planexitname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Priority implements ICICSAttributeValidator<IDB2EntryDefinition.PriorityValue> {

		public void validate(IDB2EntryDefinition.PriorityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Protectnum, like Threadlimit below, keeps its own static specials map, created once per
	 * class and passed to rangeAndSpecial unchanged on each call.
	 */
	public static class Protectnum implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// The only entry maps the empty-string key to
			// ICICSAttributeConstants.UNSPECIFIED_LONG, and it is added during class
			// initialisation, before any method here can be called.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The bounds are 0 and 2000, the same pair that Threadlimit in this class uses.
			return CICSAttributeHint.rangeAndSpecial(0L, 2000L, specials);
		}

	}

	public static class Threadlimit implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The lower bound is 0 here, whereas the connection definition's Threadlimit starts at
			// 3, so the same attribute name carries different ranges in the two definitions.
			return CICSAttributeHint.rangeAndSpecial(0L, 2000L, specials);
		}

	}

	/**
	 * Threadwait takes the definition-specific ThreadwaitValue enum rather than YesNoValue, so the
	 * set of allowed answers is fixed by that enum's constants.
	 */
	public static class Threadwait implements ICICSAttributeValidator<IDB2EntryDefinition.ThreadwaitValue> {

		public void validate(IDB2EntryDefinition.ThreadwaitValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Transid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The transaction ID is limited to 4, half the 8 used for Authid, Plan and
			// Planexitname.
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Userdata1, Userdata2 and Userdata3 are three separate classes with the same 8-character
	 * hint, so changing the limit means editing each of them.
	 */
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


		/**
		 * This hint also gives 8, matching the other two Userdata classes and the connection
		 * definition's Userdata limits, each set independently.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

}
