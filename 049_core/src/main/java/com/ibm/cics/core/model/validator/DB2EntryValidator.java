/*
 * Holds one static nested validator class per IDB2Entry attribute, each implementing
 * ICICSAttributeValidator for that attribute's Java type (Long, String, Date or an IDB2Entry value
 * type). Each class pairs getValuesHint, which describes the allowed values as a maximum string
 * length, a full long range with or without named special values, or NONE, with a validate method.
 * Some validate methods pass the value and that same hint to
 * SimpleValidationRules.validateFromHint. The others return without checking anything. Classes
 * that have special values fill a private static map once when the class is initialized and pass
 * it to each hint they build, and the classes share no state with one another.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDB2Entry;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DB2EntryValidator {

	/**
	 * The trailing NON-NLS marker tells Eclipse string-externalization tooling to leave this
	 * literal as it is.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Validator for a long attribute whose hint covers every long value plus the single special
	 * label N/A; validate itself accepts any value.
	 */
	public static class Aborts implements
			ICICSAttributeValidator<Long> {


		/**
		 * One map per nested class, shared by all its instances and written only in the static
		 * block below, so every hint this class builds sees just the N/A entry.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    // Maps the label N/A to ICICSAttributeConstants.NA_CODE, so a consumer of the hint can
		    // show or recognise that label instead of a raw number.
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Empty body: any Long, null included, returns normally, and the range from getValuesHint
		 * is not applied here.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Long.MIN_VALUE to Long.MAX_VALUE spans every long, so the range rules nothing out;
			// 0, -1 and NA_CODE all fall inside it, and the specials map only adds the N/A label
			// on top.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Accountrec implements
			ICICSAttributeValidator<IDB2Entry.AccountrecValue> {

		
		public void validate(IDB2Entry.AccountrecValue value)
				throws RuntimeException {
			// Passes the value together with this class's NONE hint to validateFromHint, so
			// whatever that rule does for NONE is all that is checked; changing getValuesHint
			// changes what validate accepts.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE carries no range, length or special values for this enum-typed attribute.
			return CICSAttributeHint.NONE;
		}
	}

	public static class ActiveThreads implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Accepts every value, like Aborts; only the hint describes the range and the N/A label.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Authid implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			// Checks the string against the 8-character limit from getValuesHint through
			// validateFromHint; an 8-character ID is at the limit, while a 9-character one exceeds
			// it.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Authtype implements
			ICICSAttributeValidator<IDB2Entry.AuthtypeValue> {

		
		public void validate(IDB2Entry.AuthtypeValue value)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Basdefinever implements
			ICICSAttributeValidator<Long> {

		
		/**
		 * Accepts every value, so the range in the hint below is advisory only.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// A plain range with no specials map, so unlike Aborts no N/A label is offered; every
			// long still lies inside it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Calls implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class ChangeAgent implements
			ICICSAttributeValidator<IDB2Entry.ChangeAgentValue> {

		
		/**
		 * Returns without checking, so any ChangeAgentValue, or null, is accepted.
		 */
		public void validate(IDB2Entry.ChangeAgentValue value)
				throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeAgentRelease implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The 4-character maximum is advertised only; because validate above does nothing, a
			// 5-character string still passes validate.
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class ChangeTime implements
			ICICSAttributeValidator<Date> {

		
		/**
		 * Accepts any Date, or null, without checks; getValuesHint gives NONE, so no time range is
		 * described either.
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeUserID implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Advertises an 8-character limit that validate above does not apply.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Commits implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * No check here; callers that need the range or the N/A label read it from getValuesHint.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class DefineSource implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Eight characters at most, advertised only, because validate above has an empty body.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineTime implements
			ICICSAttributeValidator<Date> {

		
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Disabledact implements
			ICICSAttributeValidator<IDB2Entry.DisabledactValue> {

		
		public void validate(IDB2Entry.DisabledactValue value)
				throws RuntimeException {
			// Forwards to validateFromHint with NONE, the same pattern Accountrec and Authtype use
			// for their enum values.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Drollback implements
			ICICSAttributeValidator<IDB2Entry.DrollbackValue> {

		
		/**
		 * Unlike Disabledact, this enum validator returns without calling validateFromHint, so no
		 * rule is applied.
		 */
		public void validate(IDB2Entry.DrollbackValue value)
				throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallAgent implements
			ICICSAttributeValidator<IDB2Entry.InstallAgentValue> {

		
		public void validate(IDB2Entry.InstallAgentValue value)
				throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallTime implements
			ICICSAttributeValidator<Date> {

		
		/**
		 * Accepts any Date, matching ChangeTime and DefineTime.
		 */
		public void validate(Date value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallUserID implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Advertised 8-character limit; validate above performs no length check.
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class MaxThreads implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
			// One of the two Long validators here, with Protectnum, that forwards to
			// validateFromHint, so the full-range-plus-N/A hint is applied to the value instead of
			// being advertised only.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Name implements
			ICICSAttributeValidator<String> {

		
		/**
		 * Empty body, so the 8-character hint below is not enforced for this attribute.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Plan implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			// Applies maxLength(8) through validateFromHint; a 9-character plan name exceeds the
			// limit, while 8 characters are at it.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Planexitname implements
			ICICSAttributeValidator<String> {

		
		public void validate(String value) throws RuntimeException {
			// Same 8-character check as Plan, made by handing this class's own hint to
			// validateFromHint.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Priority implements
			ICICSAttributeValidator<IDB2Entry.PriorityValue> {

		
		public void validate(IDB2Entry.PriorityValue value)
				throws RuntimeException {
			// Delegates to validateFromHint with NONE, so the outcome depends only on how that
			// rule treats a NONE hint.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Protectnum implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
			// Like MaxThreads, applies the hint instead of ignoring it; any long, including
			// NA_CODE, lies within Long.MIN_VALUE to Long.MAX_VALUE.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Ptcurr implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Accepts any value; the hint's N/A label lets a consumer display NA_CODE as N/A.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Pthreads implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Pthwm implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Ptlim implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Reuselimct implements
			ICICSAttributeValidator<Long> {

		
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Full long range without specials, as in Basdefinever, so no N/A label is offered for
			// this value.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Rqcur implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Returns without checking, so the hint below is purely descriptive.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Rqhwm implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Signons implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Sphase implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Status implements
			ICICSAttributeValidator<IDB2Entry.StatusValue> {

		
		public void validate(IDB2Entry.StatusValue value)
				throws RuntimeException {
			// Checks the StatusValue through validateFromHint using the NONE hint returned below.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Tcurr implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class ThreadWait implements
			ICICSAttributeValidator<IDB2Entry.ThreadWaitValue> {

		
		public void validate(IDB2Entry.ThreadWaitValue value)
				throws RuntimeException {
			// Delegates to validateFromHint with NONE, as Status and Priority do.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Thwm implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * No validation; the map and range exist only for getValuesHint consumers.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Tlimit implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Treuse implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Empty body, so any Long, null included, is accepted.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Tterm implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Tworo implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * Accepts every value, as most Long validators in this class do.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Xcurr implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		/**
		 * No check; the same range and N/A map pattern as Aborts is exposed through getValuesHint.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Xhwm implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Xtotal implements
			ICICSAttributeValidator<Long> {


		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
		    specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Each call builds a hint from the same static map, so entries added to specials later
			// would show up in every hint built after that.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

}
