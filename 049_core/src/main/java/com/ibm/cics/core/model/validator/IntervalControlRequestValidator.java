/*
 * Supplies one validator for each interval control request attribute, each a nested class
 * implementing ICICSAttributeValidator. Every validate method is empty, so values pass unchecked.
 * Callers can read getValuesHint to learn a maximum length for name-like strings, an unbounded
 * long range, or NONE for enums and for the Interval and Time strings. No state is held or shared
 * between the classes.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Holds only the nested validators and a string constant.
 */
public class IntervalControlRequestValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Enum-typed attribute with a NONE hint and no check in validate.
	 */
	public static class Fmhstatus implements ICICSAttributeValidator<com.ibm.cics.model.IIntervalControlRequest.FmhstatusValue> {

		@Override
		public void validate(com.ibm.cics.model.IIntervalControlRequest.FmhstatusValue value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * Although Interval is a String, its hint is NONE rather than a maximum length, as is Time's,
	 * so no length is advertised for either.
	 */
	public static class Interval implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * 8-character limit in the hint, twice the 4 used for the terminal and transaction IDs below.
	 */
	public static class Name implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * 8-character limit in the hint.
	 */
	public static class Queue implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * Enum-typed attribute with a NONE hint.
	 */
	public static class RequestType implements ICICSAttributeValidator<com.ibm.cics.model.IIntervalControlRequest.RequestTypeValue> {

		@Override
		public void validate(com.ibm.cics.model.IIntervalControlRequest.RequestTypeValue value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE admits every long, so this hint sets no
	 * bound.
	 */
	public static class Rseq implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}


	}
	/**
	 * 4-character limit, the same as TermID.
	 */
	public static class Rtermid implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * 4-character limit, the same as TransID.
	 */
	public static class Rtransid implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	public static class TermID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * String with a NONE hint, the same as Interval.
	 */
	public static class Time implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * 4-character limit in the hint.
	 */
	public static class TransID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * 8-character limit in the hint. The empty validate method leaves the limit unapplied.
	 */
	public static class UserID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
}
