/*
 * Groups one nested validator per capture specification attribute, each implementing
 * ICICSAttributeValidator for that attribute's value type: a String, a Long counter, or one of the
 * value types nested in ICaptureSpecification. Every validate method here has an empty body, so it
 * never throws and lets any value through, null included. The only per-attribute information these
 * classes carry is the hint returned by getValuesHint, which is a maximum string length, a Long
 * range, or CICSAttributeHint.NONE. The nested classes hold no state and don't call each other, so
 * they can be created and used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICaptureSpecification;

/**
 * A container for Capture Specification attribute validators.
 */
public class CaptureSpecificationValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract " //$NON-NLS-1$
			+ "with Example Vendor Ltd."; //$NON-NLS-1$

	/**
	 * Capture point attribute, a String whose only stated limit is the length in its hint;
	 * validate applies no check of its own.
	 */
	public static class CapturePoint implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// A cap of 25 characters; for example, a 25-character name sits exactly at the limit
			// and 26 characters exceed it.
			return CICSAttributeHint.maxLength(25);
		}

	}

	/**
	 * String attribute with the longest cap in this group, shared only with Primpred.
	 */
	public static class CaptureSpecification implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// A cap of 32 characters, the same value Primpred returns.
			return CICSAttributeHint.maxLength(32);
		}

	}

	/**
	 * The parameter type already limits what can be passed, so the hint adds no length or range
	 * and is NONE.
	 */
	public static class CaptureType implements ICICSAttributeValidator<ICaptureSpecification.CaptureTypeValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.CaptureTypeValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute with an 8-character cap in its hint.
	 */
	public static class Currpgm implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Typed by ICaptureSpecification.CurrpgmopValue, so, like the other value-typed attributes
	 * here, its hint is NONE.
	 */
	public static class Currpgmop implements ICICSAttributeValidator<ICaptureSpecification.CurrpgmopValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.CurrpgmopValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute with the shortest cap in this group.
	 */
	public static class Currtranid implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// A cap of 4 characters: "ABCD" is at the limit, while "ABCDE" is one over.
			return CICSAttributeHint.maxLength(4);
		}

	}

	public static class Currtranidop implements ICICSAttributeValidator<ICaptureSpecification.CurrtranidopValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.CurrtranidopValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute capped at 8 characters, like Currpgm.
	 */
	public static class Curruserid implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Curruseridop implements ICICSAttributeValidator<ICaptureSpecification.CurruseridopValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.CurruseridopValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String attribute that, unlike most strings in this group, reports no length cap at all.
	 */
	public static class EventBinding implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Another String attribute without a length cap; its hint is NONE, as for EventBinding.
	 */
	public static class EventName implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long counter; its hint spans the whole type, so it sets no real bound.
	 */
	public static class EventsCaptured implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// The range runs from Long.MIN_VALUE to Long.MAX_VALUE, so every Long, whether -1, 0
			// or Long.MAX_VALUE, lies inside it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Same full-range Long hint as EventsCaptured.
	 */
	public static class Evntcapfail implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Full-range Long hint; the counters in this class differ only by name.
	 */
	public static class Numdatapred implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Full-range Long hint, identical to the counters above.
	 */
	public static class Numinfosrce implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Last of the full-range Long counters in this class.
	 */
	public static class Numoptpred implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * String attribute capped at 32 characters, matching CaptureSpecification.
	 */
	public static class Primpred implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}

	}

	/**
	 * Typed by ICaptureSpecification.PrimpredopValue, with no extra hint.
	 */
	public static class Primpredop implements ICICSAttributeValidator<ICaptureSpecification.PrimpredopValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.PrimpredopValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Typed by ICaptureSpecification.PrimpredtypeValue; the hint is NONE, as for the other
	 * value-typed attributes here.
	 */
	public static class Primpredtype implements ICICSAttributeValidator<ICaptureSpecification.PrimpredtypeValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(ICaptureSpecification.PrimpredtypeValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

}
