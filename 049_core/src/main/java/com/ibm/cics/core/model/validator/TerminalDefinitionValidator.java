/*
 * Collects one validator per terminal definition attribute, each a static nested class
 * implementing ICICSAttributeValidator for that attribute's value type. Every validate method
 * passes its value, with its own class's getValuesHint result, to
 * SimpleValidationRules.validateFromHint. That makes the hint the one place a constraint is
 * written, and callers that read the hint see the same rule validate applies. String attributes
 * carry maxLength hints and enum attributes carry CICSAttributeHint.NONE. The three Long
 * attributes carry a range plus a static map of named special values, filled once at class
 * initialization and passed to every hint that class returns.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITerminalDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * The outer class has no methods of its own and only groups the validators, so a caller names one
 * as TerminalDefinitionValidator.Netname and so on.
 */
public class TerminalDefinitionValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";
	/**
	 * The validators here hold no instance fields, so one instance can serve any number of
	 * validate calls. The limit of 4 in getValuesHint is both the rule validate applies and what a
	 * caller reading the hint is shown, so changing that number changes both.
	 */
	public static class AlternatePrinterName implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Altprintcopy implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * Enum values get NONE, so any further check rests on validateFromHint alone; the enum
		 * type already limits the value to its declared constants or null.
		 */
		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}public static class Assocprntr implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Attachsec implements ICICSAttributeValidator<ITerminalDefinition.AttachsecValue> {

		public void validate(ITerminalDefinition.AttachsecValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}public static class Autoinsmodel implements ICICSAttributeValidator<ITerminalDefinition.AutoinsmodelValue> {

		public void validate(ITerminalDefinition.AutoinsmodelValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Autoinsname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Bindpassword implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// At 16 this is the widest length limit among this file's string validators; the
			// others use 1, 4 or 8.
			return CICSAttributeHint.maxLength(16);
		}
	}public static class Bindsecurity implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Consname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Console implements ICICSAttributeValidator<Long> {
		/**
		 * Static and mutable, so it is shared by every hint this class returns, and anything added
		 * to it later would appear in all of them.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Loads entries derived from the ConsoleValue type through
			// ValidatorHelper.putSpecialFields before the empty-key entry is added.
			ValidatorHelper.putSpecialFields(ITerminalDefinition.ConsoleValue.class, specials);
			// Runs after putSpecialFields, so if that helper already stored something under the
			// empty key, HashMap.put replaces it with UNSPECIFIED_LONG.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The bounds 0 and 250 and the specials map are separate inputs to the hint, so
			// changing the bounds leaves the special values untouched and the reverse.
			return CICSAttributeHint.rangeAndSpecial(0l, 250l, specials);
		}
	}public static class Inservice implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}public static class Modename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Natlang implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit of 1 is the smallest in this file; a two-character value such as "EN" is
			// already longer than it.
			return CICSAttributeHint.maxLength(1);
		}
	}
	public static class Netname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Pool implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Printer implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}public static class Printercopy implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}public static class Remotename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}public static class Remotesysnet implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}public static class Remotesystem implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}public static class Securityname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}public static class Tasklimit implements ICICSAttributeValidator<Long> {
		/**
		 * Built the same way as Console's map, from TasklimitValue constants and then the empty
		 * key, but it is a separate static map, so edits here do not affect Console or
		 * Termpriority.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			ValidatorHelper.putSpecialFields(ITerminalDefinition.TasklimitValue.class, specials);
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The lower bound is 1 here, rather than the 0 used by Console and Termpriority.
			return CICSAttributeHint.rangeAndSpecial(1l, 32767l, specials);
		}
	}
	public static class Termpriority implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Unlike Console and Tasklimit, no enum constants are loaded, so the empty key is the
			// only special value this class supplies.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}

		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0l, 255l, specials);
		}
	}public static class Transaction implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}public static class Typeterm implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Usedfltuser implements ICICSAttributeValidator<ITerminalDefinition.UsedfltuserValue> {

		public void validate(ITerminalDefinition.UsedfltuserValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Userdata1, Userdata2 and Userdata3 are identical apart from their names, so a change to the
	 * limit of 8 has to be made in all three.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata2 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Userdata3 implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Userid's limit of 8 matches Securityname's, but the two classes are independent, so changing
	 * one leaves the other unchanged.
	 */
	public static class Userid implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
