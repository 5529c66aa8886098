/*
 * Defines one validator per IPIC connection definition attribute, each a nested static class that
 * implements ICICSAttributeValidator for that attribute's value type. Every validate method hands
 * its value, together with the hint from its own getValuesHint, to
 * SimpleValidationRules.validateFromHint, so the hint is the single place that states the rule.
 * String attributes get a maximum-length hint, enum-typed attributes get CICSAttributeHint.NONE,
 * and numeric attributes get a range plus a static map of named special values. Callers can also
 * read getValuesHint without validating, to learn what the attribute accepts.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IIPICConnectionDefinition;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
class IPICConnectionDefinitionValidatorGen {

	/**
	 * Limits the service name to 8 characters; unlike the other validators it has no public
	 * modifier, so only code in this package can name it.
	 */
	static class TCPIPService implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			// Because validate reads the same hint that getValuesHint returns, changing the hint
			// changes both the check and what callers are told.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * The value is typed by the AutoconnectValue enum, so the type already restricts it to that
	 * enum's constants.
	 */
	public static class Autoconnect implements ICICSAttributeValidator<IIPICConnectionDefinition.AutoconnectValue> {
		@Override
		public void validate(IIPICConnectionDefinition.AutoconnectValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE adds no constraint of its own here, so validateFromHint is called with no
			// length or range to apply.
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ApplicationID implements ICICSAttributeValidator<String> {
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
	 * Certificate labels may be up to 32 characters, longer than the 8-character names used
	 * elsewhere in this class.
	 */
	public static class Certificate implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
	}
	
	/**
	 * Allows up to 56 characters for the cipher list.
	 */
	public static class Ciphers implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}
	
	/**
	 * Allows up to 116 characters for the host value, the longest string limit in this class.
	 */
	public static class Host implements ICICSAttributeValidator<String> {
		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}
	}
	
	/**
	 * Idprop, Inservice, Linkauth, Mirrorlife, Ssl, Userauth and Xlnaction all follow the
	 * Autoconnect pattern, with an enum type and a NONE hint.
	 */
	public static class Idprop implements ICICSAttributeValidator<IIPICConnectionDefinition.IdpropValue> {
		@Override
		public void validate(IIPICConnectionDefinition.IdpropValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Inservice implements ICICSAttributeValidator<IIPICConnectionDefinition.InserviceValue> {
		@Override
		public void validate(IIPICConnectionDefinition.InserviceValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Linkauth implements ICICSAttributeValidator<IIPICConnectionDefinition.LinkauthValue> {
		@Override
		public void validate(IIPICConnectionDefinition.LinkauthValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Numeric validator whose hint combines the range 0 to 9999 with named special values.
	 */
	public static class Maxqtime implements ICICSAttributeValidator<Long> {
		/**
		 * Static and filled once when the class initializes, so every instance and every
		 * getValuesHint call shares the same map.
		 */
		private static Map<String, Long> specials;
	
		static {
			specials = new HashMap<String, Long>();
			// Copies the special fields declared by MaxqtimeValue into the map, keyed by name.
			ValidatorHelper.putSpecialFields(IIPICConnectionDefinition.MaxqtimeValue.class, specials);
			
			// Added after the copied fields, so through HashMap.put this empty-string entry
			// replaces any copied entry with the same key.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Passes the bounds and the shared specials map; for example 10000 lies above 9999, so
			// whether it passes is up to validateFromHint and the specials in this hint.
			return CICSAttributeHint.rangeAndSpecial(0L, 9999L, specials);
		}
	}
	
	public static class Mirrorlife implements ICICSAttributeValidator<IIPICConnectionDefinition.MirrorlifeValue> {
		@Override
		public void validate(IIPICConnectionDefinition.MirrorlifeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Networkid implements ICICSAttributeValidator<String> {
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
	 * Same layout as Maxqtime, but the specials come from PortValue and the range is 1 to 65535.
	 */
	public static class Port implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
	
		static {
			specials = new HashMap<String, Long>();
			ValidatorHelper.putSpecialFields(IIPICConnectionDefinition.PortValue.class, specials);
			
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The lower bound is 1, so 0 falls outside the range and is judged by validateFromHint
			// against the specials map.
			return CICSAttributeHint.rangeAndSpecial(1L, 65535L, specials);
		}
	}
	
	/**
	 * Same layout as Maxqtime, with specials taken from QueuelimitValue and the range 0 to 9999.
	 */
	public static class Queuelimit implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
	
		static {
			specials = new HashMap<String, Long>();
			ValidatorHelper.putSpecialFields(IIPICConnectionDefinition.QueuelimitValue.class, specials);
			
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(0L, 9999L, specials);
		}
	}
	
	/**
	 * Unlike Maxqtime, Port and Queuelimit, this validator copies no special fields from a value
	 * class.
	 */
	public static class Receivecount implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
	
		static {
			// The map therefore holds only the empty-string entry added below.
			specials = new HashMap<String, Long>();
			
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range starts at 1, whereas Sendcount starts at 0; both end at 999.
			return CICSAttributeHint.rangeAndSpecial(1L, 999L, specials);
		}
	}
	
	public static class Securityname implements ICICSAttributeValidator<String> {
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
	 * Built like Receivecount, with only the empty-string special entry.
	 */
	public static class Sendcount implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
	
		static {
			specials = new HashMap<String, Long>();
			
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Accepts 0 through 999 inside the range, one more value than Receivecount.
			return CICSAttributeHint.rangeAndSpecial(0L, 999L, specials);
		}
	}
	
	public static class Ssl implements ICICSAttributeValidator<IIPICConnectionDefinition.SslValue> {
		@Override
		public void validate(IIPICConnectionDefinition.SslValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Userauth implements ICICSAttributeValidator<IIPICConnectionDefinition.UserauthValue> {
		@Override
		public void validate(IIPICConnectionDefinition.UserauthValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Userdata1, Userdata2 and Userdata3 share the same 8-character limit and are checked
	 * independently of each other.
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
	 * The last enum-typed validator, following the same NONE hint pattern as Autoconnect.
	 */
	public static class Xlnaction implements ICICSAttributeValidator<IIPICConnectionDefinition.XlnactionValue> {
		@Override
		public void validate(IIPICConnectionDefinition.XlnactionValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
}
