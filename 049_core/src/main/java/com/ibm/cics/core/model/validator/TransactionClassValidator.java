/*
 * Defines one validator per transaction class attribute, each a static nested class implementing
 * ICICSAttributeValidator. Most validate bodies are empty, so they accept any value, null
 * included, and never read their own hint. Only MaxActiveTrans and Purgethresh pass the value and
 * hint to SimpleValidationRules.validateFromHint. Long attributes describe a range from
 * Long.MIN_VALUE to Long.MAX_VALUE, String attributes a maxLength hint or NONE, and enum and Date
 * attributes NONE. The nested classes hold no fields and share no state, so no order of calls is
 * needed.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITransactionClass;

import java.util.Date;

public class TransactionClassValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	/**
	 * Every Long validator in this class advertises the full long range, so the range itself
	 * excludes no long value.
	 */
	public static class Acceptaftrqd implements ICICSAttributeValidator<Long> {

		/**
		 * Returns without calling getValuesHint, so whatever the value is, it passes; the hint is
		 * only information for a caller that reads it.
		 */
		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Acceptimmed implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class ActiveTrans implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Attaches implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Enum-typed attributes such as ChangeAgent and InstallAgent get NONE, and their validate
	 * ignores even that.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<ITransactionClass.ChangeAgentValue> {

		public void validate(ITransactionClass.ChangeAgentValue value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			// ChangeAgentRelease advertises a limit of 4, yet its validate never looks at it, so a
			// five-character string still passes validate; a caller that needs the limit applied
			// must read the hint itself.
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Date attributes, here and in DefineTime and InstallTime, have neither a hint nor a check.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		public void validate(Date value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Curquedtime is a String but, unlike most String validators here, returns NONE rather than a
	 * maxLength hint.
	 */
	public static class Curquedtime implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class DefineSource implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		public void validate(Date value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallAgent implements ICICSAttributeValidator<ITransactionClass.InstallAgentValue> {

		public void validate(ITransactionClass.InstallAgentValue value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallTime implements ICICSAttributeValidator<Date> {

		public void validate(Date value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Installdefs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * MaxActiveTrans is one of only two validators in this class whose validate calls
	 * validateFromHint; its range from Long.MIN_VALUE to Long.MAX_VALUE places no bound on any
	 * long value.
	 */
	public static class MaxActiveTrans implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class MaxReachedCount implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Name's limit of 8 is advisory only; a nine-character name passes validate because the body
	 * is empty.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class PeakActiveTrans implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Purgeimmed implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Shares its simple name with TransactionClassDefinitionValidator.Purgethresh but is a
	 * distinct class, with no specials map and no bounds narrower than long.
	 */
	public static class Purgethresh implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// Because this body delegates, a narrower range written into getValuesHint would reach
			// validateFromHint here; in the empty-bodied validators the same edit would change
			// only what callers are shown.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Purgewhileqd implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Purgthrtimes implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Queued implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Queuedpeak implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Queuetime, like Curquedtime, is a String with a NONE hint and an empty validate, so this
	 * class places no restriction on it.
	 */
	public static class Queuetime implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * As with the other counters, adding a real check means writing a body for validate, since an
	 * empty validate never consults the hint.
	 */
	public static class Totquedcnt implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// no constraints currently
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
}
