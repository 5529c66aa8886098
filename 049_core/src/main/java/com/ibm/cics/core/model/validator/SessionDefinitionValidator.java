/*
 * Supplies one validator per session definition attribute, each a nested class whose validate
 * method passes the incoming value, together with the hint from its own getValuesHint, to
 * SimpleValidationRules.validateFromHint. That shared routine rejects null first. When the hint
 * carries a length, it applies a maximum length and Latin-1 printable check. When the hint carries
 * a range, it applies an inclusive numeric range that admits listed special values. Enum-typed
 * attributes return CICSAttributeHint.NONE, String attributes return maxLength hints, and Long
 * attributes return rangeAndSpecial hints backed by a static map of specials built once per class.
 * A rejected value surfaces as an IllegalArgumentException carrying a message from Messages.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ISessionDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains nested classes which validate SessionDefinition attributes.
 */
public class SessionDefinitionValidator {


	

	
	/**
	 * Handles validation for the autoconnect attribute
	 */
	
	public static class Autoconnect implements ICICSAttributeValidator<ISessionDefinition.AutoconnectValue> {


		/**
		 * The hint is fetched through getValuesHint on every call, so a subclass that overrides
		 * getValuesHint changes what validate accepts. A null value is rejected by validateNotNull
		 * before the hint is looked at.
		 */
		public void validate(ISessionDefinition.AutoconnectValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Returns the shared NONE constant rather than building a hint, unlike the maxLength
			// and rangeAndSpecial hints used for the String and Long attributes below.
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the buildchain attribute
	 */
	
	public static class Buildchain implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {


		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			// As with every validator here, the generic type is the only thing tying the value to
			// the cast that validateFromHint makes, so a raw call with the wrong type fails with a
			// ClassCastException instead of an IllegalArgumentException.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the connection attribute
	 */
	
	public static class Connection implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Connection values are Strings, so the String cast in validateFromHint succeeds. For
			// example, "ABCDE" has length 5, exceeds 4, and is rejected with the max-length
			// message. A four-character value then goes on to the Latin-1 printable check.
			return CICSAttributeHint.maxLength(4);
		}
	
	}

	
	/**
	 * Handles validation for the discreq attribute
	 */
	
	public static class Discreq implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {


		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the ioarealen attribute
	 */
	
	public static class Ioarealen implements ICICSAttributeValidator<Long> {

		/**
		 * Shared by every Ioarealen instance and filled once during class initialisation. It is
		 * handed to rangeAndSpecial so that a value listed here can pass even when it lies outside
		 * the numeric range.
		 */
		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			// Registers UNSPECIFIED_LONG as a special value. validateMinMaxInclusiveOrSpecial
			// matches specials with Objects.equals, so an equal Long held in a different object
			// still counts as special.
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// A new hint is built on each call. Traced through: 32767 passes, 32768 fails the
			// maximum check (which runs before the minimum check), and -1 fails the minimum check,
			// unless the value equals a special.
			return CICSAttributeHint.rangeAndSpecial(0, 32767, specials);
		}
	
	}

	
	/**
	 * Handles validation for the ioarealen2 attribute
	 */
	
	public static class Ioarealen2 implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Same bounds and special value as Ioarealen, but held in a separate static map, so
			// changing one class's specials leaves the other untouched.
			return CICSAttributeHint.rangeAndSpecial(0, 32767, specials);
		}
	
	}

	
	/**
	 * Handles validation for the maxctwin attribute
	 */
	
	public static class Maxctwin implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Traced through: 999 passes, and 1000 is rejected with the maximum-value message
			// naming both the number and the limit.
			return CICSAttributeHint.rangeAndSpecial(0, 999, specials);
		}
	
	}

	
	/**
	 * Handles validation for the maxingrp attribute
	 */
	
	public static class Maxingrp implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Same 0 to 999 inclusive range as Maxctwin, checked against this class's own specials
			// map.
			return CICSAttributeHint.rangeAndSpecial(0, 999, specials);
		}
	
	}

	
	/**
	 * Handles validation for the modename attribute
	 */
	
	public static class Modename implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Eight characters is the limit. validateMaxLength runs before
			// validateLatin1CharsOnly, so a nine-character name is reported as too long even if it
			// also contains a non-Latin-1 character.
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
	/**
	 * Handles validation for the nepclass attribute
	 */
	
	public static class Nepclass implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Bounds 0 and 255 are both inclusive, so 255 passes and 256 fails the maximum check.
			return CICSAttributeHint.rangeAndSpecial(0, 255, specials);
		}
	
	}

	
	/**
	 * Handles validation for the netnameq attribute
	 */
	
	public static class Netnameq implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Like Modename, the limit is 8 characters followed by the Latin-1 printable check.
			// Character classes beyond that are not restricted.
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
	/**
	 * Handles validation for the protocol attribute
	 */
	
	public static class Protocol implements ICICSAttributeValidator<ISessionDefinition.ProtocolValue> {


		public void validate(ISessionDefinition.ProtocolValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the receivecount attribute
	 */
	
	public static class Receivecount implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// The lower bound is 1, not 0, so a count of 0 is rejected with the minimum-value
			// message unless it equals a special value.
			return CICSAttributeHint.rangeAndSpecial(1, 999, specials);
		}
	
	}

	
	/**
	 * Handles validation for the receivepfx attribute
	 */
	
	public static class Receivepfx implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// A two-character limit: "AB" passes, "ABC" fails with the max-length message, and an
			// empty String passes both the length and Latin-1 checks.
			return CICSAttributeHint.maxLength(2);
		}
	
	}

	
	/**
	 * Handles validation for the receivesize attribute
	 */
	
	public static class Receivesize implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Range 1 to 30720 inclusive. For example, 30721 fails the maximum check and 0 fails
			// the minimum check, unless either equals a special value.
			return CICSAttributeHint.rangeAndSpecial(1, 30720, specials);
		}
	
	}

	
	/**
	 * Handles validation for the recovoption attribute
	 */
	
	public static class Recovoption implements ICICSAttributeValidator<ISessionDefinition.RecovoptionValue> {


		public void validate(ISessionDefinition.RecovoptionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Returns the NONE constant, as the other enum-typed validators in this class do.
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the relreq attribute
	 */
	
	public static class Relreq implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {


		public void validate(ICICSEnums.YesNoValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.NONE;
		}
	
	}

	
	/**
	 * Handles validation for the sendcount attribute
	 */
	
	public static class Sendcount implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Same 1 to 999 inclusive range as Receivecount, so a count of 0 is likewise refused
			// by the minimum check unless it is special.
			return CICSAttributeHint.rangeAndSpecial(1, 999, specials);
		}
	
	}

	
	/**
	 * Handles validation for the sendpfx attribute
	 */
	
	public static class Sendpfx implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Mirrors Receivepfx: at most two Latin-1 printable characters.
			return CICSAttributeHint.maxLength(2);
		}
	
	}

	
	/**
	 * Handles validation for the sendsize attribute
	 */
	
	public static class Sendsize implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Mirrors Receivesize with the range 1 to 30720, but keeps its own specials map.
			return CICSAttributeHint.rangeAndSpecial(1, 30720, specials);
		}
	
	}

	
	/**
	 * Handles validation for the sessname attribute
	 */
	
	public static class Sessname implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Four characters at most, the same limit as Connection.
			return CICSAttributeHint.maxLength(4);
		}
	
	}

	
	/**
	 * Handles validation for the sesspriority attribute
	 */
	
	public static class Sesspriority implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Traced through: 0 and 255 pass as the inclusive ends of the range, and 256 fails the
			// maximum check.
			return CICSAttributeHint.rangeAndSpecial(0, 255, specials);
		}
	
	}

	
	/**
	 * Handles validation for the userarealen attribute
	 */
	
	public static class Userarealen implements ICICSAttributeValidator<Long> {

		private static Map<String,Long> specials;

		static {
			specials = new HashMap<String,Long>();
			specials.put("",ICICSAttributeConstants.UNSPECIFIED_LONG);

		}
	
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Same 0 to 255 inclusive range as Sesspriority and Nepclass, each backed by a
			// separate specials map.
			return CICSAttributeHint.rangeAndSpecial(0, 255, specials);
		}
	
	}

	
	/**
	 * Handles validation for the userdata1 attribute
	 */
	
	public static class Userdata1 implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Eight-character limit plus the Latin-1 check, shared with Userdata2 and Userdata3.
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
	/**
	 * Handles validation for the userdata2 attribute
	 */
	
	public static class Userdata2 implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
	/**
	 * Handles validation for the userdata3 attribute
	 */
	
	public static class Userdata3 implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
	/**
	 * Handles validation for the userid attribute
	 */
	
	public static class Userid implements ICICSAttributeValidator<String> {


		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {			
			// Only length and Latin-1 printable characters are checked here. The stricter
			// character set applied by SimpleValidationRules.validateUseridChars is not used by
			// this validator.
			return CICSAttributeHint.maxLength(8);
		}
	
	}

	
}
