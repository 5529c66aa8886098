/*
 * Groups one validator per attribute of a CMAS-in-CICSplex definition, each a static nested class
 * that pairs a getValuesHint describing the allowed values with a validate method. In all but two
 * classes, validate hands the value and its own hint to SimpleValidationRules.validateFromHint, so
 * the hint is the one place the rule is stated, and changing it changes both what callers are told
 * and what is checked. Cicsplex and Cmasname return a hint, but their validate bodies are empty.
 * No class has fields, so instances are interchangeable and need no call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICMASInCICSplexDefinition;

/**
 * Validators for the rules of the CMASInCICSplexDefinition resource that can be obtained using the values hint alone
 */
@SuppressWarnings("nls")
public class CMASInCICSplexDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The hint's bounds are 1 and 25, and validate calls getValuesHint on every call, so editing
	 * the bounds here changes the check with no other edit.
	 */
	public static class Botrsupd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}
	}

	/**
	 * The maxLength(8) hint is only advertised, because validate does nothing, so this class does
	 * not reject a longer name.
	 */
	public static class Cicsplex implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * This class has the same shape as Cicsplex: it returns the eight-character hint to callers,
	 * but validate applies no check.
	 */
	public static class Cmasname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * This is an enum-typed attribute with a NONE hint; validate still delegates, so the permitted
	 * values are the DaylghtsvValue constants rather than any bound declared here.
	 */
	public static class Daylghtsv implements ICICSAttributeValidator<ICMASInCICSplexDefinition.DaylghtsvValue> {
		public void validate(ICMASInCICSplexDefinition.DaylghtsvValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE and so includes every long; the hint
	 * marks a numeric attribute without narrowing it, and Status and Tmezoneo return the same
	 * hint.
	 */
	public static class Interval implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mpname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Mpstatus implements ICICSAttributeValidator<ICMASInCICSplexDefinition.MpstatusValue> {
		public void validate(ICMASInCICSplexDefinition.MpstatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The bounds are 0 and 2000, so, unlike Botrsupd and Toprsupd, zero lies within the hint's
	 * limits, while 2001 lies above the upper bound.
	 */
	public static class Readrs implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 2000L);
		}
	}

	public static class Rodmpop implements ICICSAttributeValidator<ICMASInCICSplexDefinition.RodmpopValue> {
		public void validate(ICMASInCICSplexDefinition.RodmpopValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rspoolid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Secbypass, Seccmdchk and Secreschk share this pattern, where an enum value is passed to
	 * validateFromHint with a NONE hint.
	 */
	public static class Secbypass implements ICICSAttributeValidator<ICMASInCICSplexDefinition.SecbypassValue> {
		public void validate(ICMASInCICSplexDefinition.SecbypassValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Seccmdchk implements ICICSAttributeValidator<ICMASInCICSplexDefinition.SeccmdchkValue> {
		public void validate(ICMASInCICSplexDefinition.SeccmdchkValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Secreschk implements ICICSAttributeValidator<ICMASInCICSplexDefinition.SecreschkValue> {
		public void validate(ICMASInCICSplexDefinition.SecreschkValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class State implements ICICSAttributeValidator<ICMASInCICSplexDefinition.StateValue> {
		public void validate(ICMASInCICSplexDefinition.StateValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Status implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The four-character limit is half the eight used for the name attributes above.
	 */
	public static class Sysid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * This is a single-character limit, so a value such as "AB" has length 2 and exceeds it.
	 */
	public static class Tmezone implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	public static class Tmezoneo implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * It has the same 1 to 25 bounds as Botrsupd, but as a separate class, so changing one hint
	 * leaves the other as it is.
	 */
	public static class Toprsupd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}
	}

	/**
	 * The lower bound is 0 rather than the 1 used by Toprsupd, so 0 is within bounds here but not
	 * there, and 26 lies above both.
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 25L);
		}
	}

}
