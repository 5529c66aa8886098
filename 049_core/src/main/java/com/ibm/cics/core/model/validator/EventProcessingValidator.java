/*
 * Groups the validators for the attributes of an event-processing resource, one static nested
 * class per attribute, each implementing ICICSAttributeValidator with a validate method and a
 * getValuesHint method. A caller picks the class for an attribute, asks it for a hint describing
 * acceptable values, and passes a candidate value to validate. Only EventProcessingStatus sends
 * its value through SimpleValidationRules, using its own hint. In every other class validate does
 * nothing, so the hint is the only statement of acceptable values. The classes keep no fields and
 * share no state, so they can be created and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IEventProcessing;

/**
 * Serves only as a container: it declares no instance members, and each nested validator is
 * static, so one can be created as new EventProcessingValidator.Evntprio() without any outer
 * instance.
 */
public class EventProcessingValidator {

	/**
	 * Package-visible constant that holds the licence notice as text; no validation logic reads
	 * it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Attribute specific validation for EventProcessingStatus
	 */
	public static class EventProcessingStatus implements ICICSAttributeValidator<IEventProcessing.EventProcessingStatusValue> {
		/**
		 * Hands the value and this class's own hint to SimpleValidationRules.validateFromHint.
		 * Because of this, the rule that is applied and the hint that callers are shown always
		 * come from the same source.
		 */
		@Override
		public void validate(IEventProcessing.EventProcessingStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Returns CICSAttributeHint.NONE. The validate method above feeds this same object
			// into validateFromHint, so changing it to a range or length hint would change both
			// what callers see and what validate checks.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Attribute specific validation for Schemalevel
	 */
	public static class Schemalevel implements ICICSAttributeValidator<String> {
		/**
		 * The body is empty, so every string returns normally without an exception, including null
		 * and a five-character value such as ABCDE. The length rule exists only as the hint below.
		 */
		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Advertises a maximum length of 4 characters: ABCD is within the hint and ABCDE is
			// one character over it. Nothing in this class enforces the limit.
			return CICSAttributeHint.maxLength(4);
		}

	}


	/**
	 * Attribute specific validation for Evntbackout
	 */
	public static class Evntbackout implements ICICSAttributeValidator<java.lang.Long> {
		/**
		 * This method never inspects its argument, like every Long validator below. Null, 0 and
		 * negative numbers all return normally, and no exception is thrown.
		 */
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The bounds are Long.MIN_VALUE (-9223372036854775808) and Long.MAX_VALUE
			// (9223372036854775807), the whole domain of long. The hint therefore tells a caller
			// only that the value is a signed 64-bit number and sets no tighter limit.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntcapopsf
	 */
	public static class Evntcapopsf implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntcommit
	 */
	public static class Evntcommit implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntcurrdsp
	 */
	public static class Evntcurrdsp implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntcustad
	 */
	public static class Evntcustad implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for CurrentEventCaptureQueue
	 */
	public static class CurrentEventCaptureQueue implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A caller that builds an input control or range check from this hint gets the full
			// long span, so -1 falls inside it just as 1 does.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for CurrentTransactionalQueue
	 */
	public static class CurrentTransactionalQueue implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The hint comes from a fresh call to CICSAttributeHint.range on each request. No
			// instance state is involved, so any two instances of this class behave the same.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntdisable
	 */
	public static class Evntdisable implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntdomstid
	 */
	public static class Evntdomstid implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntdspfailc
	 */
	public static class Evntdspfailc implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntdspfailo
	 */
	public static class Evntdspfailo implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntfiltcap
	 */
	public static class Evntfiltcap implements ICICSAttributeValidator<java.lang.Long> {
		/**
		 * The throws clause names RuntimeException, which is unchecked, so callers need no try
		 * block. This particular body never throws.
		 */
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntfiltops
	 */
	public static class Evntfiltops implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntfiltopsf
	 */
	public static class Evntfiltopsf implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnthttpcnt
	 */
	public static class Evnthttpcnt implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntlostau
	 */
	public static class Evntlostau implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Returns the same full-span range as its neighbours, so a hint taken from any of
			// these Long classes sets the same bounds.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntlostco
	 */
	public static class Evntlostco implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntlostot
	 */
	public static class Evntlostot implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntmqadapt
	 */
	public static class Evntmqadapt implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntnorm
	 */
	public static class Evntnorm implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntpeakdsp
	 */
	public static class Evntpeakdsp implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntpeakevq
	 */
	public static class Evntpeakevq implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntpeaktrq
	 */
	public static class Evntpeaktrq implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntprio
	 */
	public static class Evntprio implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// This class's validate does not read the hint, so editing these bounds changes only
			// what callers are shown, not which values are accepted.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntsynccap
	 */
	public static class Evntsynccap implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntsyncfail
	 */
	public static class Evntsyncfail implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evntsyscap
	 */
	public static class Evntsyscap implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnttran
	 */
	public static class Evnttran implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The hint object is built on demand and not cached, so two calls may return different
			// objects that describe the same range. Callers should compare hint contents rather
			// than identity.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnttranatt
	 */
	public static class Evnttranatt implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnttrandis
	 */
	public static class Evnttrandis implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnttransad
	 */
	public static class Evnttransad implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for Evnttsqstat
	 */
	public static class Evnttsqstat implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The Long type argument means validate receives a boxed value. Since the body never
			// unboxes it, a null argument causes no NullPointerException here.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Attribute specific validation for PutEvents
	 */
	public static class PutEvents implements ICICSAttributeValidator<java.lang.Long> {
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// This class follows the same layout as every other Long validator in this file: a
			// validate that does nothing, paired with a hint covering the full long range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
