/*
 * Groups one nested validator per stream-name attribute, each implementing ICICSAttributeValidator
 * for that attribute's value type: Long, String, or one of the value enums nested in IStreamName.
 * Each getValuesHint returns one of three kinds of hint: NONE, a maximum length, or a range
 * covering every long value. Most validate bodies are empty and accept whatever they receive. Only
 * Lggakpfreq and Lgglgdefer pass the value to SimpleValidationRules.validateFromHint, together
 * with the hint from their own getValuesHint. None of the nested classes has fields, so an
 * instance needs no setup and its two methods can be called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IStreamName;

/**
 * Validator for the IStreamName.Attribute enum
 */
public class StreamNameValidator  {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator class for {@link IStreamName.Attribute#autodel autodel}.
	 */
	public static class Autodel implements ICICSAttributeValidator<IStreamName.AutodelValue> {

		/**
		 * Checks nothing; the AutodelValue parameter type already limits the argument to that
		 * enum's constants or null.
		 */
		@Override
		public void validate(IStreamName.AutodelValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE reports no range or length limit, which fits an enum-typed attribute whose
			// choices are fixed by its type.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#brwread brwread}.
	 */
	public static class Brwread implements ICICSAttributeValidator<Long> {

		/**
		 * Performs no check here, so a Long is not compared against the range reported below.
		 */
		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range runs from Long.MIN_VALUE to Long.MAX_VALUE, every value a long can hold,
			// so the hint excludes no number; both -1 and 9223372036854775807 fall inside it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#brwstrt brwstrt}.
	 */
	public static class Brwstrt implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The same full long range as Brwread; it reports that the attribute is numeric but
			// places no bound on it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#bufappndrq bufappndrq}.
	 */
	public static class Bufappndrq implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#buffwait buffwait}.
	 */
	public static class Buffwait implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A full long range, as for the other counters here, so a wait value of 0 and a
			// negative value both lie inside it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#bytes bytes}.
	 */
	public static class Bytes implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#cufwtrs cufwtrs}.
	 */
	public static class Cufwtrs implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#dasdonly dasdonly}.
	 */
	public static class Dasdonly implements ICICSAttributeValidator<IStreamName.DasdonlyValue> {

		/**
		 * Accepts any DasdonlyValue without checking, like the other enum-typed validators in this
		 * class.
		 */
		@Override
		public void validate(IStreamName.DasdonlyValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE, because a DasdonlyValue is chosen from an enum rather than bounded by a number
			// or a length.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#deletes deletes}.
	 */
	public static class Deletes implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#lggakpfreq lggakpfreq}.
	 */
	public static class Lggakpfreq implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			// Passes the value with this class's own getValuesHint result, so the check and the
			// advertised hint come from one place; changing the range in getValuesHint changes
			// what is passed for checking.
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// validate depends on this hint, so it must stay suited to a Long; with the full long
			// range, any non-null Long lies inside it, for example 0 or Long.MIN_VALUE.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#lggakpstkn lggakpstkn}.
	 */
	public static class Lggakpstkn implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#lgglgdefer lgglgdefer}.
	 */
	public static class Lgglgdefer implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			// Works like Lggakpfreq.validate: the value and this class's own hint go to
			// SimpleValidationRules.validateFromHint in one call.
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// validate reads this hint, so narrowing the range here, for example to 0 through 100,
			// would change the range handed over for checking.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#lgsqueries lgsqueries}.
	 */
	public static class Lgsqueries implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#maxblk maxblk}.
	 */
	public static class Maxblk implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range; the hint sets no upper bound on a block size.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#pkfwtrs pkfwtrs}.
	 */
	public static class Pkfwtrs implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#retpd retpd}.
	 */
	public static class Retpd implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#retryerrs retryerrs}.
	 */
	public static class Retryerrs implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#rwrites rwrites}.
	 */
	public static class Rwrites implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE rather than maxLength, so no length is reported for this String attribute,
			// unlike Strcname and Streamname below.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#status status}.
	 */
	public static class Status implements ICICSAttributeValidator<IStreamName.StatusValue> {

		@Override
		public void validate(IStreamName.StatusValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE, since StatusValue is an enum and its constants already define the choices.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#strcname strcname}.
	 */
	public static class Strcname implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reports at most 16 characters; a 17-character name exceeds this hint, but the empty
			// validate above does not itself compare against it.
			return CICSAttributeHint.maxLength(16);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#streamname streamname}.
	 */
	public static class Streamname implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reports at most 26 characters, the longest String limit in this class; a
			// 26-character name fits and a 27-character one does not.
			return CICSAttributeHint.maxLength(26);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#systemlog systemlog}.
	 */
	public static class Systemlog implements ICICSAttributeValidator<IStreamName.SystemlogValue> {

		@Override
		public void validate(IStreamName.SystemlogValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE, as for the other enum-typed attributes Autodel, Dasdonly and Status.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#tfcwait tfcwait}.
	 */
	public static class Tfcwait implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#usecount usecount}.
	 */
	public static class Usecount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range; a use count of 0 or any larger long lies within it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link IStreamName.Attribute#writes writes}.
	 */
	public static class Writes implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range, the same hint shape used by every Long attribute in this class.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
