/*
 * Checks proposed attribute values for a DB2 connection definition, with one validator class for
 * each attribute. Every validate method passes its value, with the hint from its own
 * getValuesHint, to SimpleValidationRules.validateFromHint, so the accepted range and the
 * advertised hint always come from the same place. String attributes get a maxLength hint, Long
 * attributes get rangeAndSpecial bounds plus a map of special entries, and enum-typed attributes
 * get CICSAttributeHint.NONE. The classes share no state with one another, and no call order is
 * needed, because each class builds its hint on demand.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDB2ConnectionDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The outer class holds only a constant, and each validator is a static nested class, so callers
 * create it directly without an instance of this class.
 */
public class DB2ConnectionDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * The value type is IDB2ConnectionDefinition.AccountrecValue, so only that enum's constants
	 * can be passed in, and getValuesHint supplies NONE instead of a length or range bound.
	 */
	public static class Accountrec implements ICICSAttributeValidator<IDB2ConnectionDefinition.AccountrecValue> {

		/**
		 * Nothing here checks for null; what happens to a null value, and any failure, is decided
		 * by validateFromHint, which signals a rejected value by an unchecked exception.
		 */
		public void validate(IDB2ConnectionDefinition.AccountrecValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Authid implements ICICSAttributeValidator<String> {

		/**
		 * validate calls getValuesHint again instead of caching its result, so editing the hint
		 * below changes both what is reported and what is enforced.
		 */
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The length limit is 8 for Authid, and the same limit appears separately in
			// Comauthid, Plan, Planexitname, Signid and the Userdata classes, so changing one does
			// not change the others.
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Authtype implements ICICSAttributeValidator<IDB2ConnectionDefinition.AuthtypeValue> {

		public void validate(IDB2ConnectionDefinition.AuthtypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Comauthid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		/**
		 * This limit matches Authid's 8 but is a separate literal, so each must be kept in step by
		 * hand if they are meant to agree.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Comauthtype implements ICICSAttributeValidator<IDB2ConnectionDefinition.ComauthtypeValue> {

		public void validate(IDB2ConnectionDefinition.ComauthtypeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Comthreadlim is the first Long-valued validator in this class, and each such validator pairs
	 * a numeric range with a map of special entries.
	 */
	public static class Comthreadlim implements ICICSAttributeValidator<Long> {

		/**
		 * The map is static and lives as long as the class, and getValuesHint passes this same
		 * instance on every call. Any entry added to it later therefore affects every hint built
		 * afterwards.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// The single entry pairs the empty-string key with
			// ICICSAttributeConstants.UNSPECIFIED_LONG. It is filled once, when the class is
			// initialised, which happens before any validate or getValuesHint call can run.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The bounds passed here are 0 and 2000, and validateFromHint decides what happens at
			// or beyond them.
			return CICSAttributeHint.rangeAndSpecial(0L, 2000L, specials);
		}

	}

	/**
	 * The value type is the enum ConnecterrorValue, so the set of constants in that enum limits
	 * the accepted values, and this class adds no bound of its own.
	 */
	public static class Connecterror implements ICICSAttributeValidator<IDB2ConnectionDefinition.ConnecterrorValue> {

		public void validate(IDB2ConnectionDefinition.ConnecterrorValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Db2groupid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// Db2groupid and Db2id both use a limit of 4, half the 8 used by the ID and plan-name
			// attributes.
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Db2id implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * Drollback takes the shared ICICSEnums.YesNoValue type, unlike the definition-specific enums
	 * used by Accountrec, Authtype and others.
	 */
	public static class Drollback implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Msgqueue1, Msgqueue2 and Msgqueue3 are three separate classes with identical 4-character
	 * hints, so a caller chooses the queue slot by choosing the class.
	 */
	public static class Msgqueue1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Msgqueue2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Msgqueue3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Nontermrel implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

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


		/**
		 * The plan name is limited to 8, the same literal that Planexitname uses.
		 */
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

	/**
	 * The value type is the enum PriorityValue, so only its constants can be passed in, and
	 * getValuesHint returns NONE.
	 */
	public static class Priority implements ICICSAttributeValidator<IDB2ConnectionDefinition.PriorityValue> {

		public void validate(IDB2ConnectionDefinition.PriorityValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Purgecyclem implements ICICSAttributeValidator<Long> {

		/**
		 * Purgecyclem has its own specials map, separate from the one in Purgecycles, although
		 * both hold the same single entry.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The bounds passed here are 0 and 59, the same pair as Purgecycles.
			return CICSAttributeHint.rangeAndSpecial(0L, 59L, specials);
		}

	}

	public static class Purgecycles implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// These bounds are the same 0 and 59 as Purgecyclem, but each class returns its own
			// hint, so a change to one range does not carry over to the other.
			return CICSAttributeHint.rangeAndSpecial(0L, 59L, specials);
		}

	}

	/**
	 * Resyncmember, like Drollback, Nontermrel and Threadwait in this class, takes YesNoValue.
	 */
	public static class Resyncmember implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Reuselimit implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// Reuselimit has the widest range in this class: the bounds passed are 0 and 10000,
			// where the thread limits use 2000 as the upper bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 10000L, specials);
		}

	}

	public static class Signid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Standbymode implements ICICSAttributeValidator<IDB2ConnectionDefinition.StandbymodeValue> {

		public void validate(IDB2ConnectionDefinition.StandbymodeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Statsqueue implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// Statsqueue uses the same 4-character limit as the three message queue classes.
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Tcblimit implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			// The lower bound passed here is 4, not 0. For example, 2 lies outside the range given
			// to validateFromHint, while 4 and 2000 are the range ends.
			return CICSAttributeHint.rangeAndSpecial(4L, 2000L, specials);
		}

	}

	public static class Threaderror implements ICICSAttributeValidator<IDB2ConnectionDefinition.ThreaderrorValue> {

		public void validate(IDB2ConnectionDefinition.ThreaderrorValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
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
			// The lower bound is 3, so this range differs from Tcblimit's (4 to 2000) and from
			// Comthreadlim's (0 to 2000) only at the low end.
			return CICSAttributeHint.rangeAndSpecial(3L, 2000L, specials);
		}

	}

	/**
	 * Here Threadwait takes YesNoValue, whereas the entry definition's Threadwait takes its own
	 * ThreadwaitValue enum, so the two are not interchangeable.
	 */
	public static class Threadwait implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}


		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Userdata1, Userdata2 and Userdata3 are separate classes with the same 8-character hint.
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


		public ICICSAttributeHint getValuesHint() {
			// This is the last of the three Userdata limits, also 8, and it is set independently
			// of the other two.
			return CICSAttributeHint.maxLength(8);
		}

	}

}
