/*
 * Holds one validator per attribute of a single statistics record, each a nested static class that
 * implements ICICSAttributeValidator with a validate check and a getValuesHint description of
 * allowed values. Every Long validator except Tsmainlimit has an empty validate, so any value
 * passes, null included, and each of them advertises the whole long range as its hint. Tsmainlimit
 * is the only class that enforces bounds: its validate hands its own hint to
 * SimpleValidationRules.validateFromHint. Tsmainpct takes a String and returns the NONE hint. None
 * of the nested classes has fields, so instances can be created and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * This class contains the validators for all attributes in its intended record.
 */
public class GlobalTSQueueStatisticsValidator {

	/**
	 * Compile-time constant with package access that holds a licence notice; none of the validator
	 * logic in this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";


	/**
	 * Auxfull sets the pattern that most classes here repeat: a validator with no fields, a check
	 * that does nothing and a hint with no real bound.
	 */
	public static class Auxfull implements ICICSAttributeValidator<Long> {

		/**
		 * The body is empty, so it returns normally for every argument, including null, zero and
		 * negative numbers; no value is ever rejected here.
		 */
		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		/**
		 * Builds its answer only from constants and takes no input, so every call describes the
		 * same range.
		 */
		public ICICSAttributeHint getValuesHint() {
			// Long.MIN_VALUE to Long.MAX_VALUE spans every value a long can hold, so the hint says
			// no more than the type itself; anything that reads it is given no narrower range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Buffers repeats the unbounded pattern. Its validate ignores the hint, so narrowing the range
	 * returned below would advertise a limit that validate still does not enforce.
	 */
	public static class Buffers implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Buffwaits and every class after it, up to and including Tsmaininuse, copy the Auxfull shape
	 * exactly; only the class name differs.
	 */
	public static class Buffwaits implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Bufreads implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * To give one of these classes a real check, follow Tsmainlimit: narrow the range in
	 * getValuesHint and have validate pass that hint to SimpleValidationRules.validateFromHint, so
	 * the advertised and enforced limits cannot drift apart.
	 */
	public static class Bufwrites implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Bytesperci implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Bytesperseg implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Cinum, like its neighbours, has no lower bound of zero; a negative number passes validate
	 * and also lies inside the hinted range.
	 */
	public static class Cinum implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Cisinuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Cisize implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Compressions implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Currstg implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Curruwbfr implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Curruwstr implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Entlgque implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Fmtwrt implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Getqaux implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Getqmain implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Ioerrs implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Longauxrec implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Namesinuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		/**
		 * getValuesHint calls the factory each time and stores nothing in a field, so an edited
		 * range takes effect on the very next call, with no cached hint left to update.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Peakciuse is validated on its own, as are the other peak and current values; nothing in this
	 * class compares one attribute with another, for example a peak with the matching current
	 * value.
	 */
	public static class Peakciuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakques implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakstg implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakusdstr implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakuwbuf implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Peakuwstr implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Putqaux and Putqmain, like Getqaux and Getqmain, are separate classes with identical bodies,
	 * so giving one of them a check leaves the other unchanged unless it is edited too.
	 */
	public static class Putqaux implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Putqmain implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Quecrecnt implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Segsperci implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Shrdpoolconn implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Shrdpooldef implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Shrdreadreq implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Shrdwritereq implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Strings implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Stringwait implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Tsmainhit implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class Tsmaininuse implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Tsmainlimit is the only validator in this class whose validate can reject input, and the
	 * only Long validator whose hint is narrower than the full long range.
	 */
	public static class Tsmainlimit implements ICICSAttributeValidator<Long> {

		/**
		 * @throws RuntimeException if the value is invalid
		 */
		public void validate(Long newValue) throws RuntimeException  {
			// Passing getValuesHint() instead of a second copy of the bounds keeps the enforced
			// range and the advertised range the same, so editing the numbers below changes both.
			// Whether the end points count as valid, and what happens with null, is decided inside
			// SimpleValidationRules.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The lower bound 1048576 is 2^20 and the upper bound 34359738368 is 2^35, so the
			// upper bound is 32768 times the lower. The L suffix is needed on the upper literal
			// because it exceeds Integer.MAX_VALUE, 2147483647. Example: 500000 is below 1048576
			// and falls outside the range, while 1073741824 (2^30) lies inside it.
			return CICSAttributeHint.range(1048576L,34359738368L);
		}

	}


	/**
	 * Tsmainmax keeps the empty check and the unbounded hint, so its values are not held to the
	 * range that Tsmainlimit just above enforces.
	 */
	public static class Tsmainmax implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Tsmainpct is typed on String, not Long, so its validate takes a String.
	 */
	public static class Tsmainpct implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			// Returns NONE rather than a range or a maxLength, so nothing about permitted values
			// is advertised; together with the empty validate, this means any string, or null, is
			// accepted.
			return CICSAttributeHint.NONE;
		}

	}


	public static class Wrtfrecvr implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Wrtgtcisz closes the list with the same unbounded Long pattern as Auxfull, so Tsmainlimit
	 * remains the only class in this file that checks anything.
	 */
	public static class Wrtgtcisz implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException  {
			//empty validator
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


}
