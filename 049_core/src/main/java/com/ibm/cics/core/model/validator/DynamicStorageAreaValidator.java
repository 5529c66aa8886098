/*
 * Groups the attribute validators for a dynamic storage area resource, one static nested class per
 * attribute, each implementing ICICSAttributeValidator for that attribute's value type. Each class
 * pairs validate with getValuesHint, which describes the accepted values as a full long range, a
 * range plus named special values, a maximum string length, or no hint at all. Only Cushion and
 * Limit pass their value and their own hint to SimpleValidationRules.validateFromHint; every other
 * validate has an empty body and so returns without throwing for any input, null included. No
 * class holds instance state, so instances are interchangeable and can be created as needed.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDynamicStorageArea;

import java.util.HashMap;
import java.util.Map;

/**
 * The outer class has no methods of its own and acts as a namespace; callers pick a validator by
 * nested class name, for example new DynamicStorageAreaValidator.Limit().
 */
public class DynamicStorageAreaValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " + "5655-S97 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "(c) Copyright Acme Systems 2011, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Validator for an enum-typed attribute: the parameter type already limits the possible values
	 * to the constants of IDynamicStorageArea.AccesstypeValue, so no range or length hint applies.
	 */
	public static class Accesstype implements ICICSAttributeValidator<IDynamicStorageArea.AccesstypeValue> {

		/**
		 * Empty body: no value, null included, causes an exception here.
		 */
		public void validate(IDynamicStorageArea.AccesstypeValue value) throws RuntimeException {
		}

		/**
		 * NONE reports that there is no range, length or special-value description to offer for
		 * this attribute.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long attributes of this kind advertise a range from Long.MIN_VALUE to Long.MAX_VALUE, which
	 * spans every long, so the hint adds no bound beyond the Java type itself.
	 */
	public static class Asactive implements ICICSAttributeValidator<Long> {

		/**
		 * Validation is a no-op here even though a hint exists; the hint is only descriptive
		 * unless validate forwards it, as Cushion and Limit do.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The range is rebuilt on every call rather than cached, so each caller receives the
			// result of a fresh range(...) call.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Asubtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Atbcushlimit implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Atbcushrels implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Cumcmnssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Cumunqssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Curcmnssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Same shape as the other Long validators: empty validate plus a full-width long range hint.
	 */
	public static class Curralloc implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Curunqssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * One of the two validators whose validate actually consults a hint.
	 */
	public static class Cushion implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// Passes the hint from getValuesHint, so validate and the advertised hint stay in
			// step; narrowing the range in getValuesHint would narrow what validate checks with no
			// other edit.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		/**
		 * With bounds of Long.MIN_VALUE and Long.MAX_VALUE, any long value lies inside this range,
		 * e.g. both 0 and -1.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Dsubtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Extentsadded implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Extentscurr implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Extentsdeltd implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Fremtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Gdsaactive implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Getmtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Getstorsize implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Like the other Long validators in this group, accepts any value in validate and only
	 * describes a full long range.
	 */
	public static class Hwmalloc implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Hwmasactive implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Hwmcmnssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Hwmfree implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Hwmgdsaactiv implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Hwmunqssusrs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The second validator, besides Cushion, that routes validate through the shared rule helper.
	 */
	public static class Limit implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			// The hint passed is the same object shape this class advertises to callers, so the
			// check and the description cannot diverge.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Enum-typed location attribute; the enum type is the only constraint, so there is no hint and
	 * no check.
	 */
	public static class Location implements ICICSAttributeValidator<IDynamicStorageArea.LocationValue> {

		public void validate(IDynamicStorageArea.LocationValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Empty validate with a full long range hint, matching the other counters in this group.
	 */
	public static class Lwmfree implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Differs from the plain Long validators by advertising a named special value alongside the
	 * numeric range.
	 */
	public static class Memlimit implements ICICSAttributeValidator<Long> {

		/**
		 * Static map shared by every instance of this class; it is filled once by the static
		 * initializer below before any hint can be built from it.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Maps the display text N/A to the numeric code ICICSAttributeConstants.NA_CODE, so a
			// hint consumer can translate between the text and the stored long.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Every hint returned here is built from the same specials map object together with
			// the full long range.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}

	}

	/**
	 * String attribute whose hint carries a length limit rather than a numeric range.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		/**
		 * Empty body: a string longer than the hinted limit is not rejected here.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Advertises a maximum length of 8 characters, so a 9-character value exceeds the
			// hint.
			return CICSAttributeHint.maxLength(8);
		}

	}

	public static class Nstgcurr implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Nstgtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * String-typed attribute with neither a length nor a range hint.
	 */
	public static class Pctfree implements ICICSAttributeValidator<String> {

		/**
		 * Empty body: any text, including an empty string, passes.
		 */
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Pgmoniu implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Poolpctfree implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Reqswaitmvs implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Enum-typed attribute validated only by its type; the hint is NONE.
	 */
	public static class Rntpgprotect implements ICICSAttributeValidator<IDynamicStorageArea.RntpgprotectValue> {

		public void validate(IDynamicStorageArea.RntpgprotectValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same pattern as the other numeric attributes: no check in validate, full long range in the
	 * hint.
	 */
	public static class Size implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stgcrelc implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stgfsize implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stghwm implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stglsize implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stgnsubp implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Enum-typed attribute; like the other enum validators here it returns NONE and performs no
	 * check.
	 */
	public static class Stgprotect implements ICICSAttributeValidator<IDynamicStorageArea.StgprotectValue> {

		public void validate(IDynamicStorageArea.StgprotectValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Stgpwcnt implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stgshwm implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	public static class Stgsosc implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * String attribute with no hint and no check, like Pctfree and Poolpctfree.
	 */
	public static class Stgsost implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class Stgstotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Full-width long range hint with an empty validate, as in the other Long validators apart
	 * from Cushion and Limit.
	 */
	public static class Stgvtotl implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * String attribute; it reports NONE rather than a length limit, unlike Name.
	 */
	public static class Timewaitmvs implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Enum-typed attribute whose only constraint comes from the
	 * IDynamicStorageArea.TrnisolationValue type.
	 */
	public static class Trnisolation implements ICICSAttributeValidator<IDynamicStorageArea.TrnisolationValue> {

		/**
		 * Empty body: no value of the enum, and no null, causes an exception here.
		 */
		public void validate(IDynamicStorageArea.TrnisolationValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

}
