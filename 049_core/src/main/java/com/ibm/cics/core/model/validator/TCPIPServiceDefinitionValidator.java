/*
 * Collects one validator per attribute of a TCP/IP service definition, each a nested class
 * implementing ICICSAttributeValidator for the attribute's Java type. Every validate call fetches
 * its own class's getValuesHint result and passes the value and that hint to
 * SimpleValidationRules.validateFromHint, so the hint is the only thing that differs between
 * classes. Hints come in three kinds: NONE for enum-typed attributes, a maximum length for
 * strings, and a numeric range plus named special values for Long attributes. The Long validators
 * each keep a private static specials map, filled by a static initializer before any method of
 * that class can run.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITCPIPServiceDefinition;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the nested validators and a constant; it has no instance state, so each nested class
 * can be created and used on its own.
 */
public class TCPIPServiceDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor. All Rights Reserved."; //$NON-NLS-1$
	
	/**
	 * The enum-typed validators here (Attachsec, Authenticate, Grpcritical, Privacy, Protocol,
	 * Ssl, Status) all pass CICSAttributeHint.NONE, so this class supplies no length or range; the
	 * allowed values are the constants of the enum type itself.
	 */
	public static class Attachsec implements ICICSAttributeValidator<ITCPIPServiceDefinition.AttachsecValue> {
		public void validate(final ITCPIPServiceDefinition.AttachsecValue expected)
			throws RuntimeException {
				SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Authenticate implements ICICSAttributeValidator<ITCPIPServiceDefinition.AuthenticateValue> {
		public void validate(final ITCPIPServiceDefinition.AuthenticateValue expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Numeric validators pair a range with a specials map, so a value is described either by its
	 * bounds or by a named entry in the map.
	 */
	public static class Backlog implements ICICSAttributeValidator<Long> {
		/**
		 * Static and per class, so Backlog, Maxdatalen, Maxpersist and Portnumber each build their
		 * own map once at class load and share it across all instances.
		 */
		private static Map<String, Long> specials;
		static {
			specials = new HashMap<String, Long>();
			// The empty-string key maps to the unspecified-long constant, giving an empty entry a
			// Long value outside the numeric range below.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
		public void validate(final Long expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 and 32767 are passed to the hint; the same specials map object is handed
			// over on every call rather than being rebuilt.
			return CICSAttributeHint.rangeAndSpecial(0L, 32767L, specials);
	    }
	}

	/**
	 * String validators differ only in the limit passed to maxLength; Certificate, Ciphers and
	 * Realm share the limit 56.
	 */
	public static class Certificate implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}

	public static class Ciphers implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}

	/**
	 * Dnsgroup is limited to 18 characters, whereas Host below allows 116.
	 */
	public static class Dnsgroup implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(18);
		}
	}

	public static class Grpcritical implements ICICSAttributeValidator<ITCPIPServiceDefinition.GrpcriticalValue> {
		public void validate(final ITCPIPServiceDefinition.GrpcriticalValue expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Host implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(116);
		}
	}

	/**
	 * Ipaddress has the 15-character limit; a longer string would fail the length hint.
	 */
	public static class Ipaddress implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(15);
		}
	}

	public static class Maxdatalen implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
		static {
			specials = new HashMap<String, Long>();				
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
		public void validate(final Long expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

	   public ICICSAttributeHint getValuesHint() {
	        // The lower bound here is 3, not 0, so a Maxdatalen of 0, 1 or 2 is outside the range
	        // given to the hint.
	        return CICSAttributeHint.rangeAndSpecial(3L, 524288L, specials);
		}
	}

	public static class Maxpersist implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
		static {
			specials = new HashMap<String, Long>();
			// Adds entries derived from the MaxpersistValue type before the empty-string entry, so
			// Maxpersist is the only numeric validator here whose specials hold more than one key.
			ValidatorHelper.putSpecialFields(ITCPIPServiceDefinition.MaxpersistValue.class, specials);
			// Runs after putSpecialFields, so if that helper also stored an empty-string key,
			// HashMap.put replaces it and the unspecified constant wins.
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
			public void validate(final Long expected)
					throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Bounds 0 to 65535 go to the hint alongside the specials filled above.
			return CICSAttributeHint.rangeAndSpecial(0L, 65535L, specials);
	    }
	}

	public static class Portnumber implements ICICSAttributeValidator<Long> {
		private static Map<String, Long> specials;
        static {
			specials = new HashMap<String, Long>();				
			specials.put("", ICICSAttributeConstants.UNSPECIFIED_LONG); //$NON-NLS-1$
		}
        public void validate(final Long expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The range starts at 1 rather than 0, so a port number of 0 is not within the bounds
			// given to the hint, while 65535 is the upper bound.
			return CICSAttributeHint.rangeAndSpecial(1L, 65535L, specials);
	    }
	}

	public static class Privacy implements ICICSAttributeValidator<ITCPIPServiceDefinition.PrivacyValue> {
		public void validate(final ITCPIPServiceDefinition.PrivacyValue expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Protocol implements ICICSAttributeValidator<ITCPIPServiceDefinition.ProtocolValue> {
		public void validate(final ITCPIPServiceDefinition.ProtocolValue expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Realm implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(56);
		}
	}

	/**
	 * Socketclose is a String validated only by length, limit 6, the same as Tsqprefix below.
	 */
	public static class Socketclose implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
				throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
	}

	public static class Ssl implements ICICSAttributeValidator<ITCPIPServiceDefinition.SslValue> {
		public void validate(final ITCPIPServiceDefinition.SslValue expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Status implements ICICSAttributeValidator<ITCPIPServiceDefinition.StatusValue> {
		public void validate(final ITCPIPServiceDefinition.StatusValue expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Transaction has the shortest limit here, 4 characters.
	 */
	public static class Transaction implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Tsqprefix implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(6);
		}
	}

	/**
	 * Urm and the three Userdata validators below all use a limit of 8.
	 */
	public static class Urm implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Userdata1, Userdata2 and Userdata3 are identical apart from their names, so changing the
	 * limit in one does not change the others.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class Userdata2 implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class Userdata3 implements ICICSAttributeValidator<String> {
		public void validate(final String expected)
		throws RuntimeException {
			SimpleValidationRules.validateFromHint(expected, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
