/*
 * Supplies one nested validator per JVM profile attribute, each implementing
 * ICICSAttributeValidator for the attribute's type: Long, String, or a nested IJVMProfile enum.
 * Every validate body is empty, so nothing passed in, null included, is rejected or thrown on;
 * what each class adds is the hint from getValuesHint. Every Long attribute reports the full long
 * range, the String attributes report a maximum length of 8 or 255, and the two enum attributes
 * report CICSAttributeHint.NONE. The classes hold no fields and share no state, so instances can
 * be created and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJVMProfile;

/**
 * Validators for JVMPROFILE
 * 
 *
 */
public class JVMProfileValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Validator for attribute {@link IJVMProfile#getCcurprofuse()}
	 */
	public static class Ccurprofuse implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Bounds are Long.MIN_VALUE and Long.MAX_VALUE, the whole long domain, so every
			// non-null Long lies inside this hint; for example, -1, 0 and 42 all fall within it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCjvmdestrsos()}
	 */
	public static class Cjvmdestrsos implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same unbounded long range as the other Long validators here; nothing narrower is
			// advertised for this attribute.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCjvmheaphwm()}
	 */
	public static class Cjvmheaphwm implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Returns a full-domain range rather than NONE, so callers still receive a numeric
			// range hint, just one with no effective limit.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCjvmsunreset()}
	 */
	public static class Cjvmsunreset implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Changing these bounds alters only the advertised hint: validate above does not call
			// getValuesHint, so the set of accepted values would stay the same.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getClassCacheStatus()}
	 */
	public static class ClassCacheStatus implements ICICSAttributeValidator<IJVMProfile.ClassCacheStatusValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IJVMProfile.ClassCacheStatusValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// NONE carries no range or length; the possible values are the constants of
			// IJVMProfile.ClassCacheStatusValue, fixed by the generic type rather than by this
			// hint.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCleheaphwm()}
	 */
	public static class Cleheaphwm implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Unbounded long range; Long.MAX_VALUE itself is the upper bound, so no overflow-sized
			// value lies above it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCmismavictim()}
	 */
	public static class Cmismavictim implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range with no special values registered, unlike a range-and-special hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCmismstealer()}
	 */
	public static class Cmismstealer implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range, identical to the hint of the Cmismavictim validator above.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCnewjvmscrt()}
	 */
	public static class Cnewjvmscrt implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Unbounded range; a negative value such as -5 lies inside it just as 5 does.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCpeakprofuse()}
	 */
	public static class Cpeakprofuse implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// The lower bound is Long.MIN_VALUE, not zero, so the hint advertises no sign
			// restriction.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCprofilereqs()}
	 */
	public static class Cprofilereqs implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range, matching the Uprofilereqs validator further down.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getCprofxmxvalu()}
	 */
	public static class Cprofxmxvalu implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Caps the String length at 8; for example, a nine-character value exceeds it. No
			// numeric range applies because the attribute is a String.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getHfsname()}
	 */
	public static class Hfsname implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Allows up to 255 characters, the largest length limit in this class; each of the
			// other String attributes stops at 8.
			return CICSAttributeHint.maxLength(255);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getName()}
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Length limit 8, the same as Cprofxmxvalu and Uprofxmxvalu; the hint says nothing
			// about which characters are allowed.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getReusest()}
	 */
	public static class Reusest implements ICICSAttributeValidator<IJVMProfile.ReusestValue> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(IJVMProfile.ReusestValue value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// No hint; the possible values are the IJVMProfile.ReusestValue constants, and because
			// validate has an empty body, null passes it as well.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUcurprofuse()}
	 */
	public static class Ucurprofuse implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range, the same hint as the Ccurprofuse validator.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUjvmdestrsos()}
	 */
	public static class Ujvmdestrsos implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Unbounded long range, matching Cjvmdestrsos.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUjvmheaphwm()}
	 */
	public static class Ujvmheaphwm implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range; any Long from Long.MIN_VALUE to Long.MAX_VALUE fits.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUjvmsunreset()}
	 */
	public static class Ujvmsunreset implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same full-range hint as Cjvmsunreset; neither bound excludes a Long value.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUleheaphwm()}
	 */
	public static class Uleheaphwm implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Unbounded range, identical to Cleheaphwm.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUmismavictim()}
	 */
	public static class Umismavictim implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range, the same as Cmismavictim.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUmismstealer()}
	 */
	public static class Umismstealer implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Unbounded long range, matching Cmismstealer.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUnewjvmscrt()}
	 */
	public static class Unewjvmscrt implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range; zero and negative values are inside it, as with Cnewjvmscrt.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUpeakprofuse()}
	 */
	public static class Upeakprofuse implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same full-domain hint as Cpeakprofuse.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUprofilereqs()}
	 */
	public static class Uprofilereqs implements ICICSAttributeValidator<Long> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(Long value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Full long range, matching Cprofilereqs.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for attribute {@link IJVMProfile#getUprofxmxvalu()}
	 */
	public static class Uprofxmxvalu implements ICICSAttributeValidator<String> {

		/**
		 * {@inheritDoc}
		 */
		public void validate(String value) throws RuntimeException {
		}

		/**
		 * {@inheritDoc}
		 */
		public ICICSAttributeHint getValuesHint() {
			// Length limit 8, the same as Cprofxmxvalu; each class returns its own literal, so
			// editing one limit leaves the other unchanged.
			return CICSAttributeHint.maxLength(8);
		}

	}

}
