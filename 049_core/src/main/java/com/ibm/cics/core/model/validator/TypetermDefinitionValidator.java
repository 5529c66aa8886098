/*
 * Supplies one validator per typeterm definition attribute, each a public static nested class that
 * implements ICICSAttributeValidator. Every validate method hands its value to
 * SimpleValidationRules.validateFromHint together with whatever the same class's getValuesHint
 * returns, so the check and the advertised hint always come from one place. Long attributes build
 * a range-plus-specials hint from fixed bounds and a class-level specials map filled once in a
 * static initializer. String attributes use a maximum-length hint, and attributes typed by
 * ITypetermDefinition value types return CICSAttributeHint.NONE. No validator keeps instance
 * state, so one instance can serve any number of calls.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITypetermDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for the nested validators; it declares no methods of its own, so callers instantiate the
 * nested class that matches the attribute they are checking.
 */
public class TypetermDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97" + 
			" (c) Copyright Examplesoft Ltd. 2009, 2012 All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted" +
			" by GSA ADP Schedule Contract with Examplesoft Ltd.";

	/**
	 * Accepts a Long between the bounds 0 and 999, plus the named values in specials; editing the
	 * bounds in getValuesHint changes both what validate checks and what the hint reports to
	 * callers.
	 */
	public static class Altpagecol implements ICICSAttributeValidator<Long> {
		/**
		 * Static, so one map is shared by every Altpagecol instance; the class initialiser fills
		 * it before any instance or method can use it.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// Only entry: the empty-string key mapped to ICICSAttributeConstants.UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			// Nothing is caught here, so any exception thrown by validateFromHint reaches the
			// caller unchanged; the declared RuntimeException keeps the signature free of checked
			// exceptions.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Called on every validate, so the hint reflects the specials map as it stands at that
			// moment; with bounds 0 and 999, a value of 1000 lies above the upper bound.
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Same shape as Altpagecol: a Long bounded by 0 and 999 with its own separate specials map.
	 */
	public static class Altpagerow implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// Gives this class its own empty-string entry, because its map is a different object
			// from Altpagecol's.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Long validator for Altscreencol with the same 0 to 999 bounds and its own specials map.
	 */
	public static class Altscreencol implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 999; for example 80 lies inside them and -1 lies below the lower one.
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Long validator for Altscreenrow, again 0 to 999 with a private specials map filled at class
	 * initialisation.
	 */
	public static class Altscreenrow implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * String validator with no specials map; its only constraint comes from the length hint.
	 */
	public static class Altsuffix implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Length limit of 1: "A" fits and "AB" is one character too long.
			return CICSAttributeHint.maxLength(1);
		}

	}

	/**
	 * Value-typed validator: the hint is CICSAttributeHint.NONE, so no bounds, length or specials
	 * map reaches validateFromHint.
	 */
	public static class Aplkybd implements ICICSAttributeValidator<ITypetermDefinition.AplkybdValue> {
		@Override
		public void validate(ITypetermDefinition.AplkybdValue value) throws RuntimeException {
			// The value is passed through as typed; the validator itself does no null check or
			// conversion.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Apltext that supplies CICSAttributeHint.NONE as its hint.
	 */
	public static class Apltext implements ICICSAttributeValidator<ITypetermDefinition.ApltextValue> {
		@Override
		public void validate(ITypetermDefinition.ApltextValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator whose specials come from two sources: the named fields of
	 * ITypetermDefinition.AsciiValue and the empty-string entry shared with the other Long
	 * validators.
	 */
	public static class Ascii implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			// ValidatorHelper copies the special fields of AsciiValue into this class's map, so
			// additions to that type change what this validator lists.
			ValidatorHelper.putSpecialFields(ITypetermDefinition.AsciiValue.class, specials);
			// Runs after putSpecialFields, so if the helper stored an empty-string key too, this
			// put replaces its value with UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Narrow bounds of 7 and 8: both 7 and 8 lie inside them, while 6 and 9 lie outside.
			return CICSAttributeHint.rangeAndSpecial(7L, 8L, specials);
		}

	}

	/**
	 * Value-typed validator for Ati; getValuesHint returns NONE.
	 */
	public static class Ati implements ICICSAttributeValidator<ITypetermDefinition.AtiValue> {
		@Override
		public void validate(ITypetermDefinition.AtiValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Audiblealarm; like the other enum-style attributes, no range or
	 * length is involved.
	 */
	public static class Audiblealarm implements ICICSAttributeValidator<ITypetermDefinition.AudiblealarmValue> {
		@Override
		public void validate(ITypetermDefinition.AudiblealarmValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Autoconnect with a NONE hint.
	 */
	public static class Autoconnect implements ICICSAttributeValidator<ITypetermDefinition.AutoconnectValue> {
		@Override
		public void validate(ITypetermDefinition.AutoconnectValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Autopage with a NONE hint.
	 */
	public static class Autopage implements ICICSAttributeValidator<ITypetermDefinition.AutopageValue> {
		@Override
		public void validate(ITypetermDefinition.AutopageValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Backtrans; the hint carries no constraints of its own.
	 */
	public static class Backtrans implements ICICSAttributeValidator<ITypetermDefinition.BacktransValue> {
		@Override
		public void validate(ITypetermDefinition.BacktransValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Bracket with a NONE hint.
	 */
	public static class Bracket implements ICICSAttributeValidator<ITypetermDefinition.BracketValue> {
		@Override
		public void validate(ITypetermDefinition.BracketValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Buildchain with a NONE hint.
	 */
	public static class Buildchain implements ICICSAttributeValidator<ITypetermDefinition.BuildchainValue> {
		@Override
		public void validate(ITypetermDefinition.BuildchainValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator with the widest numeric bounds shown before the size attributes: 0 to 65535.
	 */
	public static class Cgcsgidcode implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// With bounds 0 and 65535, 65535 lies inside the range and 65536 lies one above it.
			return CICSAttributeHint.rangeAndSpecial(0L, 65535L, specials);
		}

	}

	/**
	 * Same bounds and specials pattern as Cgcsgidcode, but with a separate static map.
	 */
	public static class Cgcsgidgblid implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 65535L, specials);
		}

	}

	/**
	 * Value-typed validator for Color with a NONE hint.
	 */
	public static class Color implements ICICSAttributeValidator<ITypetermDefinition.ColorValue> {
		@Override
		public void validate(ITypetermDefinition.ColorValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Copy with a NONE hint.
	 */
	public static class Copy implements ICICSAttributeValidator<ITypetermDefinition.CopyValue> {
		@Override
		public void validate(ITypetermDefinition.CopyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Createsess with a NONE hint.
	 */
	public static class Createsess implements ICICSAttributeValidator<ITypetermDefinition.CreatesessValue> {
		@Override
		public void validate(ITypetermDefinition.CreatesessValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator for Defscreencol using the 0 to 999 bounds shared with the alternate screen
	 * and page attributes.
	 */
	public static class Defscreencol implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Long validator for Defscreenrow, 0 to 999, with its own specials map.
	 */
	public static class Defscreenrow implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * String validator for Device, capped by length only.
	 */
	public static class Device implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Length limit of 8: "ABCDEFGH" fits exactly and a nine-character string exceeds it.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed validator for Discreq with a NONE hint.
	 */
	public static class Discreq implements ICICSAttributeValidator<ITypetermDefinition.DiscreqValue> {
		@Override
		public void validate(ITypetermDefinition.DiscreqValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Dualcasekybd with a NONE hint.
	 */
	public static class Dualcasekybd implements ICICSAttributeValidator<ITypetermDefinition.DualcasekybdValue> {
		@Override
		public void validate(ITypetermDefinition.DualcasekybdValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Errcolor with a NONE hint.
	 */
	public static class Errcolor implements ICICSAttributeValidator<ITypetermDefinition.ErrcolorValue> {
		@Override
		public void validate(ITypetermDefinition.ErrcolorValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Errhilight with a NONE hint.
	 */
	public static class Errhilight implements ICICSAttributeValidator<ITypetermDefinition.ErrhilightValue> {
		@Override
		public void validate(ITypetermDefinition.ErrhilightValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Errintensify with a NONE hint.
	 */
	public static class Errintensify implements ICICSAttributeValidator<ITypetermDefinition.ErrintensifyValue> {
		@Override
		public void validate(ITypetermDefinition.ErrintensifyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Errlastline with a NONE hint.
	 */
	public static class Errlastline implements ICICSAttributeValidator<ITypetermDefinition.ErrlastlineValue> {
		@Override
		public void validate(ITypetermDefinition.ErrlastlineValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Extendedds with a NONE hint.
	 */
	public static class Extendedds implements ICICSAttributeValidator<ITypetermDefinition.ExtendeddsValue> {
		@Override
		public void validate(ITypetermDefinition.ExtendeddsValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Fmhparm with a NONE hint.
	 */
	public static class Fmhparm implements ICICSAttributeValidator<ITypetermDefinition.FmhparmValue> {
		@Override
		public void validate(ITypetermDefinition.FmhparmValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Formfeed with a NONE hint.
	 */
	public static class Formfeed implements ICICSAttributeValidator<ITypetermDefinition.FormfeedValue> {
		@Override
		public void validate(ITypetermDefinition.FormfeedValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Hilight with a NONE hint.
	 */
	public static class Hilight implements ICICSAttributeValidator<ITypetermDefinition.HilightValue> {
		@Override
		public void validate(ITypetermDefinition.HilightValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Horizform with a NONE hint.
	 */
	public static class Horizform implements ICICSAttributeValidator<ITypetermDefinition.HorizformValue> {
		@Override
		public void validate(ITypetermDefinition.HorizformValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator bounded by 0 and 32767, plus the empty-string special.
	 */
	public static class Ioarealen implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// With bounds 0 and 32767, 32767 lies inside the range and 32768 lies just above it.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Same 0 to 32767 bounds as Ioarealen, but keeps a separate specials map, so changing one map
	 * does not affect the other.
	 */
	public static class Ioarealenalt implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
		}

	}

	/**
	 * Value-typed validator for Katakana with a NONE hint.
	 */
	public static class Katakana implements ICICSAttributeValidator<ITypetermDefinition.KatakanaValue> {
		@Override
		public void validate(ITypetermDefinition.KatakanaValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String validator for Ldclist with an 8-character limit.
	 */
	public static class Ldclist implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed validator for Lightpen with a NONE hint.
	 */
	public static class Lightpen implements ICICSAttributeValidator<ITypetermDefinition.LightpenValue> {
		@Override
		public void validate(ITypetermDefinition.LightpenValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * String validator for Logmode with an 8-character limit and no specials.
	 */
	public static class Logmode implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed validator for Logonmsg with a NONE hint.
	 */
	public static class Logonmsg implements ICICSAttributeValidator<ITypetermDefinition.LogonmsgValue> {
		@Override
		public void validate(ITypetermDefinition.LogonmsgValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Msrcontrol with a NONE hint.
	 */
	public static class Msrcontrol implements ICICSAttributeValidator<ITypetermDefinition.MsrcontrolValue> {
		@Override
		public void validate(ITypetermDefinition.MsrcontrolValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator with bounds 0 and 255 and the empty-string special.
	 */
	public static class Nepclass implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// With bounds 0 and 255, 255 lies inside the range and 256 lies outside it.
			return CICSAttributeHint.rangeAndSpecial(0L, 255L, specials);
		}

	}

	/**
	 * Value-typed validator for Obformat with a NONE hint.
	 */
	public static class Obformat implements ICICSAttributeValidator<ITypetermDefinition.ObformatValue> {
		@Override
		public void validate(ITypetermDefinition.ObformatValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Oboperid with a NONE hint.
	 */
	public static class Oboperid implements ICICSAttributeValidator<ITypetermDefinition.OboperidValue> {
		@Override
		public void validate(ITypetermDefinition.OboperidValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Outline with a NONE hint.
	 */
	public static class Outline implements ICICSAttributeValidator<ITypetermDefinition.OutlineValue> {
		@Override
		public void validate(ITypetermDefinition.OutlineValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator for Pagesizecol, 0 to 999, matching the other page and screen dimensions.
	 */
	public static class Pagesizecol implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Long validator for Pagesizerow, 0 to 999, with its own specials map.
	 */
	public static class Pagesizerow implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}

	}

	/**
	 * Value-typed validator for Partitions with a NONE hint.
	 */
	public static class Partitions implements ICICSAttributeValidator<ITypetermDefinition.PartitionsValue> {
		@Override
		public void validate(ITypetermDefinition.PartitionsValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Printadapter with a NONE hint.
	 */
	public static class Printadapter implements ICICSAttributeValidator<ITypetermDefinition.PrintadapterValue> {
		@Override
		public void validate(ITypetermDefinition.PrintadapterValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Progsymbols with a NONE hint.
	 */
	public static class Progsymbols implements ICICSAttributeValidator<ITypetermDefinition.ProgsymbolsValue> {
		@Override
		public void validate(ITypetermDefinition.ProgsymbolsValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Query with a NONE hint.
	 */
	public static class Query implements ICICSAttributeValidator<ITypetermDefinition.QueryValue> {
		@Override
		public void validate(ITypetermDefinition.QueryValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator with bounds 0 and 30720 and the empty-string special.
	 */
	public static class Receivesize implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// With bounds 0 and 30720, 30720 lies inside the range and 30721 lies outside it.
			return CICSAttributeHint.rangeAndSpecial(0L, 30720L, specials);
		}

	}

	/**
	 * Value-typed validator for Recovnotify with a NONE hint.
	 */
	public static class Recovnotify implements ICICSAttributeValidator<ITypetermDefinition.RecovnotifyValue> {
		@Override
		public void validate(ITypetermDefinition.RecovnotifyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Recovoption with a NONE hint.
	 */
	public static class Recovoption implements ICICSAttributeValidator<ITypetermDefinition.RecovoptionValue> {
		@Override
		public void validate(ITypetermDefinition.RecovoptionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Relreq with a NONE hint.
	 */
	public static class Relreq implements ICICSAttributeValidator<ITypetermDefinition.RelreqValue> {
		@Override
		public void validate(ITypetermDefinition.RelreqValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Routedmsgs with a NONE hint.
	 */
	public static class Routedmsgs implements ICICSAttributeValidator<ITypetermDefinition.RoutedmsgsValue> {
		@Override
		public void validate(ITypetermDefinition.RoutedmsgsValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Rstsignoff with a NONE hint.
	 */
	public static class Rstsignoff implements ICICSAttributeValidator<ITypetermDefinition.RstsignoffValue> {
		@Override
		public void validate(ITypetermDefinition.RstsignoffValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Same 0 to 30720 bounds as Receivesize; the two maps are separate objects filled by separate
	 * initialisers.
	 */
	public static class Sendsize implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 30720L, specials);
		}

	}

	/**
	 * String validator for Sessiontype with an 8-character limit.
	 */
	public static class Sessiontype implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed validator for Shippable with a NONE hint.
	 */
	public static class Shippable implements ICICSAttributeValidator<ITypetermDefinition.ShippableValue> {
		@Override
		public void validate(ITypetermDefinition.ShippableValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Signoff with a NONE hint.
	 */
	public static class Signoff implements ICICSAttributeValidator<ITypetermDefinition.SignoffValue> {
		@Override
		public void validate(ITypetermDefinition.SignoffValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Sosi with a NONE hint.
	 */
	public static class Sosi implements ICICSAttributeValidator<ITypetermDefinition.SosiValue> {
		@Override
		public void validate(ITypetermDefinition.SosiValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator whose range starts at 1 rather than 0, with 2 as the upper bound.
	 */
	public static class Termmodel implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Bounds 1 and 2: 1 and 2 lie inside them, while 0, which the other Long validators
			// admit, lies below the lower bound here.
			return CICSAttributeHint.rangeAndSpecial(1L, 2L, specials);
		}

	}

	/**
	 * Value-typed validator for Textkybd with a NONE hint.
	 */
	public static class Textkybd implements ICICSAttributeValidator<ITypetermDefinition.TextkybdValue> {
		@Override
		public void validate(ITypetermDefinition.TextkybdValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Textprint with a NONE hint.
	 */
	public static class Textprint implements ICICSAttributeValidator<ITypetermDefinition.TextprintValue> {
		@Override
		public void validate(ITypetermDefinition.TextprintValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Tti with a NONE hint.
	 */
	public static class Tti implements ICICSAttributeValidator<ITypetermDefinition.TtiValue> {
		@Override
		public void validate(ITypetermDefinition.TtiValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Uctran with a NONE hint.
	 */
	public static class Uctran implements ICICSAttributeValidator<ITypetermDefinition.UctranValue> {
		@Override
		public void validate(ITypetermDefinition.UctranValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Long validator with the same 0 to 255 bounds as Nepclass and its own specials map.
	 */
	public static class Userarealen implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();

		static {
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// With bounds 0 and 255, 128 lies inside the range and 300 lies above it.
			return CICSAttributeHint.rangeAndSpecial(0L, 255L, specials);
		}

	}

	/**
	 * String validator with an 8-character limit; Userdata2 and Userdata3 repeat it exactly, each
	 * in its own class.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * String validator with the same 8-character limit as Userdata1.
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * String validator with the same 8-character limit as Userdata1 and Userdata2.
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Value-typed validator for Validation with a NONE hint.
	 */
	public static class Validation implements ICICSAttributeValidator<ITypetermDefinition.ValidationValue> {
		@Override
		public void validate(ITypetermDefinition.ValidationValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Value-typed validator for Verticalform with a NONE hint; like every validator here, validate
	 * goes through validateFromHint with the class's own getValuesHint result.
	 */
	public static class Verticalform implements ICICSAttributeValidator<ITypetermDefinition.VerticalformValue> {
		@Override
		public void validate(ITypetermDefinition.VerticalformValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


}
