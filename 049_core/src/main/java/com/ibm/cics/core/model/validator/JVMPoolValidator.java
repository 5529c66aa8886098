/*
 * Provides per-attribute validators for a JVM pool model, each a stateless nested class
 * implementing ICICSAttributeValidator. getValuesHint gives a full-long range for the Long
 * attributes, a 240-character cap for the string settings, or NONE for the enablement status. The
 * four trace-string validators and Status hand their value and hint to
 * SimpleValidationRules.validateFromHint; the rest have empty validate bodies and return normally
 * for any input. Because validate fetches the hint through getValuesHint, changing a limit in one
 * place changes both what callers see and what is checked.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class JVMPoolValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Empty validate, so any Long, null included, passes; the full-long range hint puts no bound
	 * on it either.
	 */
	public static class Current implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Trace setting capped at 240 characters; validate checks against this hint, so a string of
	 * length 240 is at the limit and one of length 241 is over it.
	 */
	public static class Jvmlvl0trace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}

	}


	/**
	 * Same 240-character rule and delegation as Jvmlvl0trace.
	 */
	public static class Jvmlvl1trace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}

	}


	public static class Jvmlvl2trace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}

	}


	/**
	 * The user trace string follows the same delegating pattern and length cap as the level trace
	 * classes.
	 */
	public static class Jvmusertrace implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}

	}


	/**
	 * Long attribute with the same full-range hint and no check as Current.
	 */
	public static class PhasingOut implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Profiledir shares the 240-character hint with the trace classes, but its validate is empty,
	 * so a longer string is not rejected by this method.
	 */
	public static class Profiledir implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(240);
		}

	}


	/**
	 * The Sjg classes from here through Sjgreqstotal are all Long attributes with the full-long
	 * range hint and an empty validate.
	 */
	public static class Sjgcurrcache implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The range ends are Long.MIN_VALUE and Long.MAX_VALUE, so the hint cannot exclude any
			// long value, negative ones included.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgpeakcache implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgpeakjvms implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqscache implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqsinit implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqsmisma implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqsreset implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqsreuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqstermi implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Sjgreqstotal implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Uses the ICICSEnums enablement type with a NONE hint and, unlike the Long attributes, passes
	 * the value to validateFromHint.
	 */
	public static class Status implements ICICSAttributeValidator<com.ibm.cics.model.ICICSEnums.EnablementValue> {

		public void validate(com.ibm.cics.model.ICICSEnums.EnablementValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * Last Long attribute in the class: full-range hint and no check.
	 */
	public static class Total implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
